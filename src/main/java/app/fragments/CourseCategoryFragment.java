/*
 * Lists the exam categories from the JSON cached in shared preferences under
 * ALL_CATEGORIZED_COURSE_LIST. When the view is created it first draws whatever is cached. It then
 * asks CourseViewModel to fetch the list, passing itself as the CategorizedCourseView to call
 * back. Each call of showCategorizedCourses reads the cache again and builds a fresh adapter from
 * it.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.CourseCategoryHolder;
import callback.CategorizedCourseView;

/**
 * The course categories page of CategorizedCourseActivity: the exam categories (from the
 * categorized course list, ALL_CATEGORIZED_COURSE_LIST); a tap opens the category's courses
 * (CourseCategoryFragmentArgs).
 */
public class CourseCategoryFragment extends BaseFragment implements CategorizedCourseView, CourseCategoryHolder.CourseCategoryListener {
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
        // Scoped to the activity, so this page uses the same CourseViewModel instance as the host
        // screen and its other fragments.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // The cached list is drawn before the fetch starts, so the page is not blank while the
        // request is pending.
        showCategorizedCourses();
        courseViewModel.fetchCategorizedCourseList(this);
    }

    @Override
    public void showCategorizedCourses() {
        // Nothing is drawn when onCreateView has not yet set up the list.
        if (recyclerView == null) {
            return;
        }
        // The parsed list can be null; the visibility check below treats null like an empty list
        // and shows the empty text.
        List<CourseCategoryItem> categories = new Gson().fromJson(courseViewModel.getSharedPreferences().getString("ALL_CATEGORIZED_COURSE_LIST", ""),
                new TypeToken<List<CourseCategoryItem>>() {
                }.getType());
        // Each call replaces the previous adapter with a new one built from the current cache.
        recyclerView.setAdapter(new CourseCategoryHolder(categories, this));
        emptyText.setVisibility(categories == null || categories.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
