/*
 * Closes the activity's payment dialog, stores the whole course as JSON under
 * COURSE_INSTALLMENT_MODEL in the activity's shared preferences, then starts
 * CourseInstallmentActivity. The intent carries no extras, so the course reaches the next screen
 * only through that preference.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;

/**
 * FitAppSliderCourseActivity's payment sheet installment button (id 0): hands the course to the
 * installment screen (COURSE_INSTALLMENT_MODEL) and opens it.
 */
public final class PurchaseOptionHandler implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int id;

    public PurchaseOptionHandler(FitAppSliderCourseActivity activity, int itemType, int itemId, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FitAppSliderCourseActivity activity = this.activity;
        activity.paymentDialog.dismiss();
        // apply() updates the in-memory preferences before it returns, so the value can be read
        // when the next activity starts, even if the disk write is still pending.
        activity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(activity.course)).apply();
        activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
    }
}
