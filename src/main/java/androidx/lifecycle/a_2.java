package androidx.lifecycle;

import android.view.View;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;

/**
 * The app's delayed actions (the build merged these Runnable lambdas into one class and placed it
 * in this package): the id given with the target picks what runs.
 */
public final class a_2 implements Runnable {
    private final Object target;
    private final int id;

    public a_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 8: {
                // The comment box takes a new comment again once the wait after the last one is over.
                ((AllCommentsActivity) target).canPost = true;
                break;
            }
            case 12: {
                // A second after a qualification is picked, the calculator moves to the date-of-birth step.
                EligibilityCalculatorActivity activity = (EligibilityCalculatorActivity) target;
                activity.firstLayout.setVisibility(View.GONE);
                activity.secondLayout.setVisibility(View.GONE);
                activity.thirdLayout.setVisibility(View.VISIBLE);
                activity.fourthLayout.setVisibility(View.GONE);
                break;
            }
            case 13: {
                // The course screen's "transaction failed" dialog, shown a moment after the purchase could not be saved.
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                if (!activity.isFinishing()) {
                    activity.loaderDialog.show();
                }
                break;
            }
            case 14: {
                // The store's "coming soon" dialog, shown a moment after the user skipped.
                HomeStoreActivity activity = (HomeStoreActivity) target;
                if (!activity.isFinishing()) {
                    activity.soonDialog.show();
                }
                break;
            }
            default:
                break;
        }
    }
}
