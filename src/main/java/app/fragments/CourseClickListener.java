package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.FolderCoursesActivity;

import app.config.AppConfig;
import utils.AppUtils;

/**
 * Clicks on the home screen (HomeFragment2), by id: 0 "see all" of folder filter one, 1 the main
 * tile (the paid courses), 2-5 the fixed social icons with no configured link (Facebook, Telegram,
 * WhatsApp, phone).
 */
public final class CourseClickListener implements View.OnClickListener {

    private final HomeFragment2 owner;
    private final int id;

    public CourseClickListener(HomeFragment2 owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                // The filter key is stored before the list opens; FolderCoursesActivity reads it.
                owner.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterOneKey()).apply();
                owner.startActivity(new Intent(owner.requireContext(), FolderCoursesActivity.class)
                        .putExtra("title", owner.binding.folderFilterOneTitle.getText().toString()));
                return;
            case 1:
                owner.onSectionClicked(1);
                return;
            case 2:
                AppUtils.launchWithMessage(owner.requireContext(), "");
                return;
            case 3:
                AppUtils.openTelegram("", owner.requireContext());
                return;
            case 4:
                AppUtils.openWhatsApp(owner.requireContext(), "");
                return;
            default:
                owner.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
        }
    }
}
