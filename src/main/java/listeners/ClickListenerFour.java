package listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;

/**
 * FitAppSliderCourseActivity's payment sheet "Continue" (id 2): records the payment's start with
 * the add-ons the sheet was opened with; an order is then made and the gateway opens
 * (callPaymentApi mode 0, onCourseRetry).
 */
public final class ClickListenerFour implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int studyMaterialSelected;
    public final int bookSelected;
    public final int id;

    public ClickListenerFour(FitAppSliderCourseActivity activity, int studyMaterialSelected, int bookSelected, int id) {
        this.activity = activity;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FitAppSliderCourseActivity activity = this.activity;
        activity.isStudyMaterialSelected = studyMaterialSelected;
        activity.isBookSelected = bookSelected;
        activity.courseViewModel.callPaymentApi(activity, activity.course, 0, studyMaterialSelected, bookSelected, activity.courseId, activity.itemType, false);
    }
}
