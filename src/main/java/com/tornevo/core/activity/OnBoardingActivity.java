package com.tornevo.core.activity;

import android.os.Bundle;

import app.binding.OnBoardingBinding;
import app.course.folder.OnboardingPagerAdapter;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * The first-run pages (OnboardingPagerAdapter, three of them): Next turns the page and, past the
 * last one, opens OpeningActivity (devmenu a_2 kind 19); Skip opens it at once (ActionClickListener
 * kind 16).
 */
public class OnBoardingActivity extends BaseActivity {
    public OnBoardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager(), this));
        binding.nextButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 19));
        binding.skipButton.setOnClickListener(new ActionClickListener(this, 16));
    }

    /** The page Next goes to: one past the shown one (so 3 means the last page was shown). */
    public int currentPage() {
        return binding.pager.getCurrentItem() + 1;
    }
}
