package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.tornevo.core.activity.MainActivity;

import activities.InstallStateListener;

/**
 * MainActivity's in-app update install listener (named after a payment class by the build): once
 * the update has downloaded, the user is offered the restart.
 */
public final class PaytmCallbackListener implements InstallStateListener {
    public final MainActivity activity;

    public PaytmCallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
