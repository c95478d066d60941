package com.tornevo.core.activity;

import android.os.Bundle;

import app.binding.TestimonialBinding;
import app.listeners.BaseActivity;
import util.LoginManager;

/**
 * The testimonial screen: the signed-in user rates the institute and writes a review.
 */
public class TestimonialActivity extends BaseActivity {

    public TestimonialBinding binding;
    public LoginManager userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestimonialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userSession = new LoginManager(this);
    }
}
