package activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SearchActivity;

/**
 * MainActivity's clicks, by kind: 0 the app-category label (category chooser), 1 the toolbar
 * search, 2 and 4 the fixed YouTube and LinkedIn icons, 3 the e-mail icon (links are the views'
 * tags), 5 "RESTART" on the update-downloaded snackbar (installs the downloaded update).
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActionClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, PreferenceCategoryActivity.class));
                return;
            case 1: {
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("ScreenName", "HOME");
                intent.putExtra("showOnlyFolder", false);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + view.getTag()));
                activity.startActivity(Intent.createChooser(intent, "Send e-mail"));
                return;
            }
            case 5:
                if (activity.appUpdateManager != null) {
                    activity.appUpdateManager.completeUpdate();
                }
                return;
            default:
                activity.openSocialLink(view);
        }
    }
}
