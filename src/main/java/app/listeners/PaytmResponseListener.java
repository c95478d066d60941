package app.listeners;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.tornevo.core.activity.MainActivity;

/**
 * The Play Store's update information for MainActivity (named after a payment class by the build):
 * an update that finished downloading while the app was away is offered for restart.
 */
public final class PaytmResponseListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public PaytmResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
