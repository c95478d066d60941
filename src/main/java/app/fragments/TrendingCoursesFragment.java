package app.fragments;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * A course list: with no argument the trending (featured) courses; with a category name the
 * courses of that exam category; with a category item the courses filed under that category.
 */
public class TrendingCoursesFragment extends CourseListPageFragment {

    public TrendingCoursesFragment() {
    }

    public TrendingCoursesFragment(String categoryName) {
        Bundle args = new Bundle();
        args.putString("category", categoryName);
        setArguments(args);
    }

    public TrendingCoursesFragment(CourseCategoryItem categoryItem) {
        Bundle args = new Bundle();
        args.putString("categoryItem", new Gson().toJson(categoryItem));
        setArguments(args);
    }

    @Override
    protected void loadCourses() {
        if (getArguments() != null && (getArguments().containsKey("category") || getArguments().containsKey("categoryItem"))) {
            // The category's courses are cut from the full course list.
            courseViewModel.fetchAllCourses(this);
        } else {
            courseViewModel.getFeaturedNormalCourses(this);
        }
    }

    @Override
    public void showCourseHistory(List<CourseModel> history) {
        Bundle args = getArguments();
        if (args != null && args.containsKey("category")) {
            showCourses(courseViewModel.getCategoryCourses(args.getString("category")));
        } else if (args != null && args.containsKey("categoryItem")) {
            showCourses(courseViewModel.getFitAppCategoryCourses(new Gson().fromJson(args.getString("categoryItem"), CourseCategoryItem.class)));
        } else {
            showCourses(history);
        }
    }
}
