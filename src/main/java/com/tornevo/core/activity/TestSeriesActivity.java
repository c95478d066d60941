package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.officers_academy.R;

import app.fragments.TestSeriesFragment2;

/**
 * The test series screen: its list of test series (in R.id.test_series_container), sold through the
 * Razorpay checkout.
 */
public class TestSeriesActivity extends CheckoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        pendingItemType = PurchaseType.TestSeries.getKey();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_series_container, createContent(), "TestSeries")
                    .commit();
        }
    }

    /** The list this screen shows: the test series tabs (live, mine, all, previous years...). */
    protected Fragment createContent() {
        return new TestSeriesFragment2(getString(R.string.all_test_series));
    }
}
