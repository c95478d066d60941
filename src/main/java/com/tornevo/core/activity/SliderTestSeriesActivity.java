/*
 * Resolves a test series id from the launching intent, asks TestSeriesViewModel to load its
 * subjects with this activity as the callback, then forwards to the next screen and finishes. Back
 * navigation depends on whether the screen was opened from a notification or from an "Eligibility"
 * screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.BaseActivity;
import utils.AppUtils;
import app.view.callback.TestSeriesView;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;
import java.util.Objects;

public class SliderTestSeriesActivity extends BaseActivity implements TestSeriesView {
    public TestSeriesViewModel testSeriesViewModel;
    public String testSeriesId;
    public boolean fromNotification;

    /**
     * Every branch ends in finish(), so this screen never stays on the back stack after back is
     * pressed.
     */
    @Override
    public final void onBackPressed() {
        if (fromNotification) {
            startActivity(new Intent(SliderTestSeriesActivity.this, SplashActivity.class));
        } else {
            // Outside the notification path the intent must carry extras, otherwise this throws a
            // NullPointerException.
            Objects.requireNonNull(getIntent().getExtras());
            if (Objects.equals(getIntent().getExtras().get("previous"), "Eligibility")) {
                super.onBackPressed();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording when secure mode is on
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // paymentViewModel is an inherited field, filled here so that the base activity's payment
        // code has a view model to use.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        setContentView(R.layout.activity_slider_test_series);

        Intent intent = getIntent();
        // testSeriesId may be null if the extra is missing. It is later parsed with
        // Integer.parseInt, which throws for null or non-numeric ids.
        testSeriesId = intent.getStringExtra("id");
        fromNotification = intent.getBooleanExtra("is_notification",false);

        // The load reports back through onSubjectsLoaded, which performs the actual navigation.
        testSeriesViewModel.fetchTestSeriesSlider(this,testSeriesId);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection ever reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

    @Override
    public final void onSubjectsLoaded(List<TestSeriesSubjectDataModel> subjects) {
        if (!AppUtils.isEmptyList(subjects)) {
            // Two or more subjects open the subject list; with 3 subjects the user picks one
            // there. With exactly 1 subject, the title screen opens directly for subjects.get(0).
            if (subjects.size() >= 2) {
                Intent i = new Intent(this, TestSeriesSubjectActivity.class);
                i.putExtra("type","test");
                i.putExtra("testid", Integer.parseInt(testSeriesId));
                startActivity(i);
            } else {
                Intent intent = new Intent(this, NewTestTitleActivity.class);
                intent.putExtra("isPurchased", testSeriesViewModel.getSelectedTestSeries().isPaid());
                intent.putExtra("testid", Integer.parseInt(testSeriesId));
                intent.putExtra("subjectId",subjects.get(0).getSubjectid());
                startActivity(intent);
            }
        } else {
            // With no subjects, the title screen opens without a subjectId extra, so it receives
            // only the test id and purchase flag.
            Intent intent = new Intent(this, NewTestTitleActivity.class);
            intent.putExtra("testid", Integer.parseInt(testSeriesId));
            intent.putExtra("isPurchased", testSeriesViewModel.getSelectedTestSeries().isPaid());
            startActivity(intent);
        }
        finish();
    }
}
