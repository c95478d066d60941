/*
 * Lists the titles of the Drive courses in the exam category given in the "category" argument,
 * through the hooks of the title-list base class. Whenever the activity-scoped Drive course
 * response changes, the course list is rebuilt from the view model's category filter. Row
 * positions index into that course list. A tapped row stores its course as the selected Drive
 * course and, when the host is the Drive course activity, opens the detail page there.
 */
package app.fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Google Drive courses of one exam category (a row per course title); a tap selects the
 * course and opens its detail page on the Drive course screen.
 */
public class GoogleDriveCategoryFragmentArgs extends TitleListFragment {
    private final List<GoogleDriveCourseModel> courses = new ArrayList<>();

    /**
     * The system uses this constructor to recreate the fragment; the category then comes from the
     * saved arguments.
     */
    public GoogleDriveCategoryFragmentArgs() {
    }

    public GoogleDriveCategoryFragmentArgs(String examCategory) {
        Bundle args = new Bundle();
        args.putString("category", examCategory);
        setArguments(args);
    }

    @Override
    protected void loadRows() {
        CourseViewModel courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), response -> {
            // The list is cleared before each refill, so the titles and the courses stay the same
            // length and in the same order.
            courses.clear();
            // When the arguments or the category are missing, the empty string is passed as the
            // category.
            courses.addAll(courseViewModel.getCategoryGoogleDriveCourses(getArguments() == null ? "" : getArguments().getString("category", "")));
            List<String> titles = new ArrayList<>();
            for (GoogleDriveCourseModel course : courses) {
                titles.add(course.getTitle());
            }
            showRows(titles);
        });
    }

    @Override
    protected void onRowClick(int position) {
        // A position outside the current list does nothing; for example, a tap on row 5 when only
        // 3 courses are loaded.
        if (position < 0 || position >= courses.size()) {
            return;
        }
        CourseViewModel courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.setSelectedGDCourse(courses.get(position));
        // In any other host activity the selection is still stored, but nothing opens.
        if (getActivity() instanceof GoogleDriveCourseActivity) {
            ((GoogleDriveCourseActivity) getActivity()).openCourseDetail();
        }
    }
}
