package common;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

/**
 * SliderCourseActivity's payment sheet "Pay" button: records the payment's start with the chosen
 * add-ons, then an order is made and the gateway opens (callPaymentApi mode 0, onCourseRetry).
 */
public final class CoursePaymentClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int studyMaterialSelected;
    public final int bookSelected;
    public final int itemId;
    public final int itemType;

    public CoursePaymentClickListener(SliderCourseActivity activity, int studyMaterialSelected, int bookSelected, int itemId, int itemType) {
        this.activity = activity;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    @Override
    public void onClick(View view) {
        SliderCourseActivity activity = this.activity;
        activity.studyMaterialSelected = studyMaterialSelected;
        activity.bookSelected = bookSelected;
        activity.courseViewModel.callPaymentApi(activity, activity.course, 0, studyMaterialSelected, bookSelected, itemId, itemType, activity.isStudyPass);
    }
}
