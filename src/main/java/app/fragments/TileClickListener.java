package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;

import app.config.AppConfig;
import utils.AppUtils;

/**
 * Clicks on the home screen (HomeFragment2), by id: 0 "see all" of folder filter two, 1 the
 * testimonials card (all approved testimonials), 2-4 the fixed social icons with no configured
 * link (Instagram, Twitter, website).
 */
public final class TileClickListener implements View.OnClickListener {

    private final HomeFragment2 owner;
    private final int id;

    public TileClickListener(HomeFragment2 owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                owner.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterTwoKey()).apply();
                owner.startActivity(new Intent(owner.requireContext(), FolderCoursesActivity.class)
                        .putExtra("title", owner.binding.folderFilterTwoTitle.getText().toString()));
                return;
            case 1:
                owner.startActivity(new Intent(owner.requireContext(), ApprovedTestimonialsActivity.class));
                return;
            default:
                AppUtils.launchWithMessage(owner.requireContext(), "");
        }
    }
}
