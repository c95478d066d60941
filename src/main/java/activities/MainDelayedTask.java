package activities;

import android.view.View;

import com.tornevo.core.activity.MainActivity;

/**
 * Work MainActivity posts with a delay. Kind 1 (after onCreate) fetches the pop-ups, which come
 * back to showPopUps; kind 0 (after onResume) refreshes the unread-notification badge.
 */
public final class MainDelayedTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainDelayedTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 1) {
            activity.popUpViewModel.fetchPopUps(activity);
        } else if (activity.notificationCount != null) {
            int count = activity.userSession.getNotificationCount();
            activity.notificationCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            activity.notificationCount.setText(String.valueOf(count));
        }
    }
}
