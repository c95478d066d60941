package listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;

/**
 * The app's R8-merged click listener of FolderNewCourseDetailActivity, built with the screen and
 * an id: 0 "View Course" on a bought course opens its tabs; 1 "Have a coupon?" on the payment
 * sheet shows the coupon input in its place.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final FolderNewCourseDetailActivity activity;
    public final int id;

    public ActivityClickListener(FolderNewCourseDetailActivity activity, int id) {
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
            case 1:
                activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                activity.paymentsBinding.haveCouponView.setVisibility(View.GONE);
                return;
            default:
                break;
        }
    }
}
