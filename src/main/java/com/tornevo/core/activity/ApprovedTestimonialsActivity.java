/*
 * Loads the testimonials through DashboardViewModel into the shared tile list, putting the one
 * passed in the "testimonial" extra on top. loadList shows the loading state and makes the
 * request. showTestimonials builds the rows, and onTestimonialsEmpty calls it with null, so the
 * tapped testimonial still appears when the server returns none.
 */
package com.tornevo.core.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.course.folder.TitleRowAdapter;
import app.view.callback.TestimonialView;

/**
 * The approved testimonials (get/testimonials): who wrote each and what; a testimonial tapped on the
 * home screen (the "testimonial" extra) comes first.
 */
public class ApprovedTestimonialsActivity extends TileListActivity implements TestimonialView {

    @Override
    protected String getScreenTitle() {
        return "Testimonials";
    }

    @Override
    protected void loadList() {
        showLoading();
        new ViewModelProvider(this).get(DashboardViewModel.class).getTestimonials(this);
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> testimonials) {
        List<TestimonialsDataModel> rows = new ArrayList<>();
        TestimonialsDataModel tapped = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        if (tapped != null) {
            rows.add(tapped);
        }
        if (testimonials != null) {
            for (TestimonialsDataModel t : testimonials) {
                // A fetched testimonial is dropped as the tapped one only when both name and
                // message match. Objects.equals counts two nulls as equal, and the same name with
                // a different message is kept.
                if (tapped == null || !Objects.equals(t.getName(), tapped.getName()) || !Objects.equals(t.getMessage(), tapped.getMessage())) {
                    rows.add(t);
                }
            }
        }
        showList(new TitleRowAdapter<TestimonialsDataModel>(rows) {
            @Override
            protected String titleOf(TestimonialsDataModel item) {
                // A row reads "name: message", or just the message when the name is null.
                return item.getName() == null ? String.valueOf(item.getMessage()) : item.getName() + ": " + item.getMessage();
            }

            @Override
            protected View.OnClickListener clickOf(TestimonialsDataModel item, RowHolder holder) {
                // No listener, so rows do nothing when tapped.
                return null;
            }
        }, rows);
    }

    @Override
    public void onTestimonialsEmpty() {
        showTestimonials(null);
    }
}
