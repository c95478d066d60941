/*
 * Closes the payment sheet, then passes the course to CourseInstallmentActivity through shared
 * preferences and opens that screen.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;

/**
 * The instalment button of CategorizedCourseActivity's payment sheet: hands the course to the
 * instalment screen (COURSE_INSTALLMENT_MODEL) and opens it.
 */
public final class InstallmentClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final CourseModel course;
    public final int itemType;
    public final int itemId;
    public final int id;

    public InstallmentClickListener(CategorizedCourseActivity activity, CourseModel course, int itemType, int itemId, int id) {
        this.activity = activity;
        this.course = course;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.paymentDialog.dismiss();
        // The course is stored as Gson JSON before startActivity; apply updates the in-memory
        // preferences at once, so the new screen can read it although the disk write finishes
        // later. FolderCourseDetailActivity's coupon listener writes the same key.
        activity.sharedpreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
        activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
    }
}
