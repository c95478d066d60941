/*
 * Shows one level of a folder-course tree in a list and moves through the tree. The first request
 * asks the activity-scoped view model for the root level. Every result comes back through
 * showCourseSearch, which replaces the adapter's rows. Tapping a folder or filtering requests the
 * level under the given id. A course is stored as the selected course in the shared view model
 * before the detail activity or the contents activity is started.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import adapters.FolderLevelCourseAdapter;
import app.binding.FolderLevelCoursesBinding;
import app.listeners.MultiActionClickListener3;
import app.view.callback.CourseFilterView;

/**
 * The folder-course tree in a page: a heading that, tapped, opens the top level
 * (MultiActionClickListener3's default case); a folder opens its level, a course its detail or,
 * once bought, its contents.
 */
public class FolderLevelCoursesFragment extends BaseFragment implements CourseFilterView, FolderLevelCourseAdapter.Listener {
    /**
     * The id passed to the view model to ask for the top level of the tree.
     */
    public static final String ROOT_LEVEL = "-1";

    public FolderLevelCoursesBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public FolderLevelCourseAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_level_courses, container, false);
        // The collapsed and expanded layouts are cast to RelativeLayout and LinearLayout, so the
        // layout file must use those view types for these ids.
        binding = new FolderLevelCoursesBinding(view, (RelativeLayout) view.findViewById(R.id.folder_level_collapsed),
                (LinearLayout) view.findViewById(R.id.folder_level_expanded));
        RecyclerView recycler = view.findViewById(R.id.folder_level_recycler);
        adapter = new FolderLevelCourseAdapter(inflater.getContext(), this);
        recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(requireActivity()).get(FolderCourseViewModel.class);
        ((RelativeLayout) binding.collapsedLayout).setOnClickListener(new MultiActionClickListener3(this, -1));
        // The root level is requested as soon as the view exists, and its rows arrive in
        // showCourseSearch.
        folderCourseViewModel.getFolderLevelCourses(this, ROOT_LEVEL);
    }

    @Override
    public void showCourseSearch(List<? extends CourseModel> courses, String parentId) {
        // A null result clears the rows; otherwise the rows are copied into a new list owned by
        // the adapter, and the adapter is told to redraw.
        adapter.courseList = new ArrayList<>(courses == null ? new ArrayList<CourseModel>() : courses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseFilter(String parentId, String courseName) {
        // Filtering loads the level under parentId again.
        folderCourseViewModel.getFolderLevelCourses(this, parentId);
    }

    @Override
    public void onFolderCourseClicked(CourseModel course) {
        // Opening a folder replaces the rows with that folder's contents, using the folder's id as
        // the parent.
        folderCourseViewModel.getFolderLevelCourses(this, course.getId());
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // The selection is set before the activity starts, so it is already in the view model when
        // the detail screen opens.
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), FolderCourseDetailActivity.class));
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        // A plain course click is handled the same way as a selection and opens the detail page.
        onCourseSelected(course);
    }

    @Override
    public void onCourseContents(CourseModel course) {
        // As with the detail page, the course is stored first; then the contents screen opens
        // instead of the detail screen.
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }
}
