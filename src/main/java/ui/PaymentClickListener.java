package ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CustomOrderModel;

/**
 * The app's R8-merged click listener of FolderCourseDetailActivity, built with the screen and an
 * id: 0 "View demo" opens the course's tabs before it is bought (their free items play, the rest
 * stay locked); 1 the payment sheet's wallet option closes the sheet and pays the current order.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final FolderCourseDetailActivity activity;
    public final int id;

    public PaymentClickListener(FolderCourseDetailActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.folderCourseViewModel.setSelectedCourse(activity.courseModel);
                activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                return;
            case 1: {
                CustomOrderModel order = activity.customPaymentViewModel.getCurrentOrderModel();
                activity.paymentDialog.dismiss();
                if (order != null) {
                    activity.onCustomOrderSelected(order);
                }
                return;
            }
            default:
                break;
        }
    }
}
