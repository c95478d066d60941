/*
 * On click, closes the payment sheet, stores the selected course as Gson JSON in preferences, then
 * starts CourseInstallmentActivity. The course is handed over through preferences, not through
 * intent extras.
 */
package activities;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;

/**
 * ExampurStyleCourseActivity's payment sheet installment ("EMI") button (id 0): hands the selected
 * course to the installment screen (COURSE_INSTALLMENT_MODEL) and opens it.
 */
public final class EmiClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final String amount;
    public final int itemType;
    public final int itemId;
    public final int id;

    public EmiClickListener(ExampurStyleCourseActivity activity, String amount, int itemType, int itemId, int id) {
        this.activity = activity;
        this.amount = amount;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ExampurStyleCourseActivity activity = this.activity;
        activity.paymentSheet.dismiss();
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so reads through the same preferences see the JSON right away. A null selected course is
        // written as the JSON text null.
        activity.prefs.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(activity.courseViewModel.getSelectedCourse())).apply();
        activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
    }
}
