/*
 * Shows course names as rows and keeps the matching CourseModel list, so a row's position picks
 * its course. Loaded courses arrive through the CourseHostView callbacks. showCourseGroups
 * forwards to showCourseHistory, which stores the list and shows one name per course, in the same
 * order. A row tap goes through onRowClick to onCourseOpen.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.CourseHostView;

/**
 * A list of courses by name, loaded through CourseViewModel (the subclass picks the list); a tap
 * opens the course: in MainActivity through its openCourse, elsewhere in MyCourseActivity.
 */
public abstract class CourseTitleListFragment extends TitleListFragment implements CourseHostView {
    public CourseViewModel courseViewModel;
    /** Who the loaded courses go to: this list. */
    public CourseHostView courseListener = this;
    /**
     * Kept parallel to the rows shown, so row i is courses.get(i).
     */
    private List<CourseModel> courses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the view model exists before a subclass starts its load.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
    }

    @Override
    public void showCourseGroups(List<CourseModel> groups) {
        showCourseHistory(groups);
    }

    @Override
    public void showCourseHistory(List<CourseModel> history) {
        // A null list becomes empty; otherwise the given list is stored as is, not copied.
        courses = history == null ? new ArrayList<>() : history;
        List<String> names = new ArrayList<>();
        for (CourseModel course : courses) {
            names.add(course.getCourseName());
        }
        showRows(names);
    }

    @Override
    public void onCourseOpen(CourseModel course) {
        // MainActivity opens the course itself. Any other host stores the course as selected and
        // starts MyCourseActivity with the course id, test series id and paid flag as extras.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
        } else {
            courseViewModel.setSelectedCourse(course);
            Intent intent = new Intent(requireContext(), MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", course.getIsPaid());
            startActivity(intent);
        }
    }

    @Override
    public void onCourseBack() {
    }

    @Override
    public void onCourseRefresh() {
        // Clears the rows by passing null; the stored course list is left as it was.
        showRows(null);
    }

    @Override
    protected void onRowClick(int position) {
        // Tapping the third row opens courses.get(2).
        onCourseOpen(courses.get(position));
    }
}
