/*
 * Closes the payment sheet, saves the current course as JSON in sharedPreferences under
 * COURSE_INSTALLMENT_MODEL, and starts CourseInstallmentActivity.
 */
package common;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.SliderCourseActivity;

/**
 * SliderCourseActivity's payment sheet installment button (id 4): hands the course to the
 * installment screen (COURSE_INSTALLMENT_MODEL) and opens it.
 */
public final class CourseDemoClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int id;

    public CourseDemoClickListener(SliderCourseActivity activity, int itemType, int itemId, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        SliderCourseActivity activity = this.activity;
        activity.checkoutDialog.dismiss();
        // The course travels through preferences, not the Intent. apply() writes to disk in the
        // background, but the in-memory preferences already hold the value when the next activity
        // starts.
        activity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(activity.course)).apply();
        activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
    }
}
