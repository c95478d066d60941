/*
 * Lists one class's courses: the class id travels in the fragment arguments and loadCourses passes
 * it to the view model.
 */
package fragments;

import android.os.Bundle;

import app.fragments.CourseListPageFragment;

/** The courses of one class (CourseActivity opened with a "class" extra). */
public class CourseClassFragment extends CourseListPageFragment {

    /**
     * Needed so the system can re-create the fragment; the arguments survive that, so the class id
     * is kept.
     */
    public CourseClassFragment() {
    }

    public CourseClassFragment(int classId) {
        Bundle args = new Bundle();
        args.putInt("class", classId);
        setArguments(args);
    }

    @Override
    protected void loadCourses() {
        // -1 is sent when no arguments or no class id were given.
        courseViewModel.fetchAllCoursesByClass(getArguments() == null ? -1 : getArguments().getInt("class", -1), this);
    }
}
