package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.TestimonialViewModel;

import app.binding.TestimonialBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import util.LoginManager;

/**
 * The testimonial screen: the signed-in user rates the institute and writes a review; submit
 * (ActionClickListener's testimonial action) posts it through TestimonialViewModel.
 */
public class TestimonialActivity extends BaseActivity {

    public TestimonialBinding binding;
    public LoginManager userSession;
    public TestimonialViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestimonialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userSession = new LoginManager(this);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 29));
    }
}
