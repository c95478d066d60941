/*
 * Builds a list of exam categories from the Drive course list held by the activity-scoped course
 * view model. Each time the observed response changes, showCategories collects the first course of
 * each category into a linked map and sets a new adapter with the resulting rows. The linked map
 * keeps the categories in the order they first appear. Each row carries the exam name and logo of
 * the first course seen in that category, and the empty text shows when no category is found.
 */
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

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.course.folder.GoogleDriveCategoryHolder;

/**
 * The Google Drive course screen's first page: the exam categories of the Drive courses; a tap
 * opens the category's Drive courses (GoogleDriveCategoryFragmentArgs).
 */
public class GoogleDriveCategoryFragment extends BaseFragment implements GoogleDriveCategoryHolder.GoogleDriveCategoryListener {
    public CourseViewModel courseViewModel;
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_list_page, container, false);
        recyclerView = view.findViewById(R.id.course_page_list);
        emptyText = view.findViewById(R.id.course_page_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // The observer is tied to the view's lifecycle, and each new response rebuilds the whole
        // category list.
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), this::showCategories);
    }

    /** One row per exam category found among the Drive courses, in the order they come. */
    public void showCategories(GoogleDriveCourseListResponse response) {
        // The map is keyed by exam category, and LinkedHashMap keeps the order in which categories
        // were first inserted.
        Map<String, CourseCategoryItem> categories = new LinkedHashMap<>();
        if (response != null && response.getData() != null) {
            for (GoogleDriveCourseModel course : response.getData()) {
                // Courses without a category are skipped, and later courses of a category already
                // seen add nothing. For example, courses in categories A, B, A give the rows A and
                // B, each with the name and logo of its first course.
                if (course.getExamCategory() != null && !categories.containsKey(course.getExamCategory())) {
                    CourseCategoryItem item = new CourseCategoryItem();
                    item.setExamCategory(course.getExamCategory());
                    item.setExamName(course.getExamName());
                    item.setLogo(course.getExamLogo());
                    categories.put(course.getExamCategory(), item);
                }
            }
        }
        List<CourseCategoryItem> items = new ArrayList<>(categories.values());
        // A new adapter is set on every response rather than updating the old one.
        recyclerView.setAdapter(new GoogleDriveCategoryHolder(items, this));
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
