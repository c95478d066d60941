package listeners;

import android.content.DialogInterface;

import app.listeners.BaseActivity;
import com.tornevo.core.activity.CourseActivity;

/**
 * Dialog callbacks that close or clean up: built with no arguments it is a button that dismisses
 * its dialog (the test's "No"); built with a screen and an id it is the dismiss listener of a
 * payment sheet (CourseActivity 0, FolderNewCourseDetailActivity 1), which drops the add-ons and
 * the coupon the sheet applied so the next sheet starts from the undiscounted price.
 */
public final class DismissListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    private final Object target;
    private final int id;

    public DismissListener() {
        this(null, -1);
    }

    public DismissListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (id) {
            case 0: {
                // The course payment sheet was closed: its add-on choice and coupon are dropped.
                CourseActivity activity = (CourseActivity) target;
                activity.studyMaterialSelected = 0;
                activity.bookSelected = 0;
                activity.paymentViewModel.resetDiscountModel();
                break;
            }
            case 1:
                ((BaseActivity) target).paymentViewModel.resetDiscountModel();
                break;
            default:
                break;
        }
    }
}
