/*
 * Startup tasks for the main activity, chosen by kind: kind 0 fetches user details when the
 * referral flag is "1" or AppConfig.isEnableAadhar() is true, and any other kind sets up Play
 * in-app update checks. Both write their results onto the activity's fields.
 */
package app.listeners;

import timber.log.Timber;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.ConfigurationModel;

import app.config.AppConfig;
import app.utils.StringUtils;

public final class MainStartupRunnable implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public MainStartupRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) { case 0 -> {
            MainActivity activity = this.activity;
            ConfigurationModel c = activity.dashboardViewModel.getConfigurationModel();
            // A missing configuration or empty flag fails only the referral test, so the Aadhar
            // setting alone still triggers the fetch; any flag other than exactly "1" counts as
            // off.
            if (((c != null
                    && !StringUtils.isEmpty(c.getEnableReferEarn())
                    && c.getEnableReferEarn().equals("1"))
                    || AppConfig.isEnableAadhar())) {
                activity.dashboardViewModel.getUserDetails(null);
            }
        }
        default -> {
            MainActivity activity = this.activity;
            // In-app update is set up only when it is enabled.
            if (AppConfig.isInAppUpdate()) {
                try {
                    activity.appUpdateManager =
                            AppUpdateManagerFactory.create(activity);
                    // The listener is stored on the activity before being registered, so the same
                    // instance is kept there.
                    activity.installStateListener = new PaytmCallbackListener(activity);
                    activity.appUpdateManager
                            .getAppUpdateInfo().addOnSuccessListener(new PaytmResponseListener(activity));
                    activity.appUpdateManager.registerListener(activity.installStateListener);
                } catch (Exception e) {
                    Timber.d(e.toString());
                }
            }
        }
        }

    }
}
