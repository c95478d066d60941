package activities;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tornevo.core.activity.MainActivity;

import java.util.List;

import utils.AppUtils;

/**
 * Timed work of MainActivity. Kind 0 (after onResume) keeps the push-topic subscription of each
 * of the user's app categories; kind 1 refreshes the cached social links; kind 2 (after onSkip)
 * shows the blocking dialog of a purchase the server did not record.
 */
public final class MainTimedTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainTimedTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 0: {
                String categoryIds = activity.userSession.getCategoryIds();
                if (categoryIds.contains("-")) {
                    return;
                }
                List<Integer> ids = AppUtils.parseIds(categoryIds);
                for (Integer id : ids) {
                    FirebaseMessaging.getInstance().subscribeToTopic("com.tornevo.officers_academy-appcategory-" + id);
                }
                return;
            }
            case 1:
                activity.dashboardViewModel.getSocialLinksJsonUrl();
                return;
            default:
                if (activity.blockingDialog != null && !activity.blockingDialog.isShowing()) {
                    activity.blockingDialog.show();
                }
        }
    }
}
