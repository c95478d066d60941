package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.CourseListAdapter;
import app.view.callback.CourseFolderView;
import app.view.callback.CourseHostView;

/**
 * Base of the course list pages of the course screens (a class's courses, free courses, trending,
 * a category's courses...): a list of course cards, or the "no data" line. Subclasses start the
 * load in loadCourses; CourseViewModel hands the courses back through the CourseHostView /
 * CourseFolderView callbacks. A tap shows the course's details on the host screen, or opens a
 * bought course.
 */
public abstract class CourseListPageFragment extends BaseFragment implements CourseHostView, CourseFolderView, CourseListAdapter.CourseAdapterListener {
    public CourseViewModel courseViewModel;
    public CourseListAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_list_page, container, false);
        recyclerView = view.findViewById(R.id.course_page_list);
        emptyText = view.findViewById(R.id.course_page_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        adapter = new CourseListAdapter(this, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadCourses();
    }

    /** Starts loading the page's courses. */
    protected abstract void loadCourses();

    /** Shows the courses, or the "no data" line for none. */
    public void showCourses(List<? extends CourseModel> courses) {
        if (adapter == null) {
            return;
        }
        adapter.setItems(courses == null ? new ArrayList<>() : new ArrayList<>(courses));
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCourseGroups(List<CourseModel> groups) {
        showCourses(groups);
    }

    @Override
    public void showCourseHistory(List<CourseModel> history) {
        showCourses(history);
    }

    @Override
    public void showCourseFolderList(List<? extends CourseModel> data) {
        showCourses(data);
    }

    @Override
    public void onCourseOpen(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        showCourseDetails();
    }

    @Override
    public void onCourseBack() {
    }

    /** The load failed or the device is offline: what is shown stays, an empty page says so. */
    @Override
    public void onCourseRefresh() {
        if (adapter != null && emptyText != null) {
            emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
