/*
 * Hosts ExamSpecialFragment below a toolbar and a titled header. onCreate inflates the layout
 * itself and checks that the fragment container and the title TextView exist. It then builds a
 * HeaderItemBinding from the root and the title, sets the content, toolbar and title text, and
 * replaces the container's content with a new fragment. If either view is missing, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.listeners.BaseActivity;
import app.binding.HeaderItemBinding;
import app.fragments.ExamSpecialFragment;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

public class ExamSpecialActivtiy extends BaseActivity {

    public HeaderItemBinding binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The layout root must be a LinearLayout, because it is cast to one once both child views
        // are found.
        View view = getLayoutInflater().inflate(R.layout.activity_exam_special_activtiy, null, false);
        // id of the required child view reported when it is missing
        int missingId = R.id.special_fragment_container;
        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.special_fragment_container) != null) {
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_exam_special);
            if (titleView != null) {
                LinearLayout layout = (LinearLayout) view;
                binding = new HeaderItemBinding(layout, titleView);
                setContentView(layout);
                setSupportActionBar(findViewById(R.id.maintoolbar));
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
                // The title string resource is a format string, and this fills its placeholder
                // with a fixed institute name.
                binding.label.setText(getResources().getString(R.string.exam_special_title, "Brightfield Institute"));

                ExamSpecialFragment newFragment = new ExamSpecialFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace runs on every onCreate, including recreation after a configuration
                // change, so any fragment restored into the container is swapped for a new one.
                transaction.replace(R.id.special_fragment_container, newFragment, null);
                transaction.commit();
                // Returning here skips the throw below, which runs only when a required view was
                // missing.
                return;
            }
            // Reached only when the container exists but the title does not, so the error names
            // the title ID instead of the container's.
            missingId = R.id.tv_exam_special;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
