/*
 * Maps the selected bottom-bar item id to a MainActivity action. The returned boolean tells
 * NavigationBarView whether to mark the item selected: true for home, zone or my courses,
 * subscriptions, special classes and help, and false for the rest, which open other screens or
 * call other activity methods.
 */
package activities;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.officers_academy.R;

import app.config.AppConfig;

/**
 * MainActivity's bottom bar: each item opens its tab (a fragment in the content area, which stays
 * selected) or its screen (an activity; the tab selection stays where it was).
 */
public final class BottomNavSelectionListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public BottomNavSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.openBottomNavHome(item);
            return true;
        } else if (id == R.id.navigation_zone || id == R.id.navigation_my_courses) {
            activity.openZone(item);
            return true;
        } else if (id == R.id.navigation_subscriptions || id == R.id.navigation_folder_subscriptions) {
            activity.openSubscriptions(item);
            return true;
        } else if (id == R.id.navigation_special_classes) {
            activity.openBottomLiveClasses(item);
            return true;
        } else if (id == R.id.navigation_chat) {
            // Chat opens but then falls through to return false, so the bar keeps its previous
            // selection.
            activity.openBottomNavChat(item);
        } else if (id == R.id.navigation_purchases) {
            // These open calls get a null View argument because no clicked view exists here.
            activity.openMyPurchase(null);
        } else if (id == R.id.navigation_downloads) {
            activity.openDownloads(null);
        } else if (id == R.id.navigation_feed) {
            activity.openFeed(null);
        } else if (id == R.id.navigation_timetable) {
            activity.openMytimetable(null);
        } else if (id == R.id.navigation_discuss) {
            activity.openMyDoubts(null);
        } else if (id == R.id.navigation_help || id == R.id.navigation_whatsapp_help) {
            // Help returns true, so its item is marked selected like the tab items.
            activity.openHelp(null);
            return true;
        } else if (id == R.id.navigation_notifications) {
            // Notifications reuse MainViewClickListener kind 0 directly, with a null view.
            new MainViewClickListener(activity, 0).onClick(null);
        } else if (id == R.id.navigation_profile) {
            activity.openSettings(null);
        } else if (id == R.id.navigation_free_course) {
            activity.startActivity(new Intent(activity, FolderFreeCourseActivity.class));
        } else if (id == R.id.navigation_shorts) {
            activity.startActivity(new Intent(activity, ShortsActivity.class));
        } else if (id == R.id.navigation_code_lab || id == R.id.navigation_code_help) {
            // The configured code lab page, or its help page.
            activity.startActivity(new Intent(activity, WebViewActivity.class)
                    .putExtra("url", id == R.id.navigation_code_lab ? AppConfig.getCodeLabLink() : AppConfig.getCodeLabHelp()));
        }
        // Reached by every branch without its own return, and by unknown ids, which do nothing.
        return false;
    }
}
