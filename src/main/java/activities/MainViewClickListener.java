package activities;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NotificationActivity;

/**
 * MainActivity's clicks, by kind: 0 the notification bell, 1-3 the fixed Instagram, Twitter and
 * web icons (their link is the view's tag), 4 "set password" in the password prompt, 5 the
 * alternate (Play billing) button of the payment sheet.
 */
public final class MainViewClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainViewClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                return;
            case 1:
            case 2:
            case 3:
                activity.openSocialLink(view);
                return;
            case 4:
                // The prompt is shown once: the flag is cleared as the user goes to set a password.
                activity.sharedPreferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                if (activity.showPasswordDialog != null) {
                    activity.showPasswordDialog.dismiss();
                }
                activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
                return;
            default:
                if (activity.paymentDialog != null) {
                    activity.paymentDialog.dismiss();
                }
                activity.billingHelper.launchPurchase();
        }
    }
}
