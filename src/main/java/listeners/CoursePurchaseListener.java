package listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.officers_academy.R;

import utils.AppUtils;

/**
 * The app's R8-merged click listener of FolderNewCourseDetailActivity, built with the screen and
 * an id: 0 "Buy" starts the purchase (a negative price on an unbought course is refused), 1 the
 * payment sheet's alternate payment closes the sheet and starts a Play purchase.
 */
public final class CoursePurchaseListener implements View.OnClickListener {
    public final FolderNewCourseDetailActivity activity;
    public final int id;

    public CoursePurchaseListener(FolderNewCourseDetailActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                if (Integer.parseInt(activity.courseModel.getPrice()) < 0 && "0".equals(activity.courseModel.getIsPaid())) {
                    Toast.makeText(activity, AppUtils.getStringResource(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.showPricingPlansDialog();
                return;
            case 1:
                activity.paymentDialog.dismiss();
                activity.billingHelper.launchPurchase();
                return;
            default:
                break;
        }
    }
}
