/*
 * Loads one teacher's courses through the activity-scoped course view model and shows their names
 * in a list filtered by a search box. Every result comes back through showCourseHistory, or
 * through showCourseGroups, which forwards to it. showCourseHistory replaces the full course list
 * and applies the current search text again. Each keystroke calls filter, which builds the shown
 * rows from that full list, so the full list and the shown rows are kept apart. A refresh loads
 * again with the same instructor id.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.InstructorCoursesBinding;
import app.course.folder.TitleRowAdapter;
import app.listeners.MultiActionClickListener3;
import app.view.callback.CourseHostView;

/**
 * One teacher's courses ("instructorId" argument), with a search box that filters them by name;
 * its clear button empties the box and loads the list again (MultiActionClickListener3 28).
 */
public class InstructorCoursesFragment extends BaseFragment implements CourseHostView {
    public InstructorCoursesBinding binding;
    public CourseViewModel viewModel;
    public View loaderView;
    /**
     * Read from the arguments in onViewCreated; it is empty when there are no arguments.
     */
    public String instructorId = "";
    /**
     * Every course that was loaded, unfiltered; filter reads this list and never changes it.
     */
    public final List<CourseModel> courses = new ArrayList<>();
    public CourseRows rows;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InstructorCoursesBinding.inflate(inflater, container, false);
        loaderView = binding.loader;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing key both give an empty id.
        instructorId = getArguments() != null ? getArguments().getString("instructorId", "") : "";
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        rows = new CourseRows();
        binding.coursesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.coursesRecycler.setAdapter(rows);
        ((EditText) binding.searchInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every change to the text, against the courses already loaded,
                // with no new request.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.searchClear.setOnClickListener(new MultiActionClickListener3(this, 28));
        // The loader stays visible until the first result reaches showCourseHistory.
        viewModel.getInstructorCourses(this, instructorId);
    }

    /** Shows the courses whose name contains the text (all of them for empty text). */
    public void filter(String text) {
        List<CourseModel> shown = new ArrayList<>();
        for (CourseModel course : courses) {
            // The match is a case-insensitive substring test: the text "his" keeps "Modern
            // History" but not "Physics". A course with no name appears only when the text is
            // empty.
            if (text.isEmpty() || (course.getCourseName() != null && course.getCourseName().toLowerCase().contains(text.toLowerCase()))) {
                shown.add(course);
            }
        }
        rows.setItems(shown);
        // The empty layout shows whenever no course matches, including when nothing was loaded.
        binding.emptyLayout.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCourseHistory(List<CourseModel> history) {
        // The loader is hidden before the rows change, also for a null result.
        loaderView.setVisibility(View.GONE);
        courses.clear();
        // A null result leaves the full list empty, so filter shows the empty layout.
        if (history != null) {
            courses.addAll(history);
        }
        // The current search text is applied again, so a reload keeps the user's filter.
        filter(((EditText) binding.searchInput).getText().toString());
    }

    @Override
    public void showCourseGroups(List<CourseModel> groups) {
        showCourseHistory(groups);
    }

    @Override
    public void onCourseOpen(CourseModel course) {
    }

    @Override
    public void onCourseBack() {
    }

    @Override
    public void onCourseRefresh() {
        viewModel.getInstructorCourses(this, instructorId);
    }

    /** The course names. */
    public static final class CourseRows extends TitleRowAdapter<CourseModel> {
        CourseRows() {
            super(null);
        }

        @Override
        protected String titleOf(CourseModel item) {
            return item.getCourseName();
        }

        @Override
        protected View.OnClickListener clickOf(CourseModel item, RowHolder holder) {
            return null;
        }
    }
}
