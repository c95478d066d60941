/*
 * Handles a click on a teacher's paid course: it logs the model's string form, stores the model as
 * the selected teacher course in the adapter's view model, then opens course details.
 */
package app.course.folder;

import android.view.View;

import logging.Logger;
import com.tornevo.core.model.TeacherPaidCourseModel;

public final class TeacherPaidCourseClickListener implements View.OnClickListener {

    public final TeacherPaidCourseAdapter owner;
    public final TeacherPaidCourseModel model;

    public TeacherPaidCourseClickListener(TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel model) {
        this.owner = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Logger.log(this.model.toString());
        this.owner.viewModel.setSelectedTeacherCourse(this.model);
        this.owner.activity.openCourseDetails();
    }
}
