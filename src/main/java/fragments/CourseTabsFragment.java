package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.fragments.BaseFragment;
import app.fragments.CourseListPageFragment;
import app.fragments.MyCoursesFragment;
import viewbinding.ActivityFolderCourseDetailBinding;

/**
 * ExampurStyleCourseActivity's course tabs: "My courses" first when the user has bought any, then
 * one tab per exam category of all the institute's courses (in the order the courses list them),
 * each listing that category's courses.
 */
public class CourseTabsFragment extends BaseFragment {
    public ActivityFolderCourseDetailBinding binding;
    /** The host screen's course view model (the screen asks it isMyCoursePresent). */
    public CourseViewModel viewModel;
    /** The tab titles in tab order: the exam-category names, after "My courses" when that tab shows. */
    public List<String> categories = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityFolderCourseDetailBinding.inflate(inflater);
        binding.root.findViewById(R.id.courses_request_demo).setVisibility(View.VISIBLE);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        showTabs(new ArrayList<>());
        viewModel.allCourses.observe(getViewLifecycleOwner(), this::showTabs);
        viewModel.fetchAllCourses(null);
    }

    /** Builds the tabs from the courses' exam categories. */
    public void showTabs(List<CourseModel> courses) {
        List<String> titles = new ArrayList<>();
        if (viewModel.isMyCoursePresent()) {
            titles.add(getString(R.string.my_courses));
        }
        if (courses != null) {
            for (CourseModel course : courses) {
                String category = course.getExamCategory();
                if (category != null && !category.isEmpty() && !titles.contains(category)) {
                    titles.add(category);
                }
            }
        }
        ViewPager pager = (ViewPager) binding.viewPager;
        // Each page's load posts the courses again; the tabs are rebuilt only when they change.
        if (pager.getAdapter() != null && titles.equals(categories)) {
            return;
        }
        categories = titles;
        pager.setOffscreenPageLimit(Math.max(1, titles.size() - 1));
        pager.setAdapter(new TabsAdapter(getChildFragmentManager(), titles, viewModel.isMyCoursePresent()));
    }

    /** The pages: the bought courses, then a category's courses per tab. */
    public static final class TabsAdapter extends FragmentStatePagerAdapter {
        private final List<String> titles;
        private final boolean myCourses;

        public TabsAdapter(FragmentManager fm, List<String> titles, boolean myCourses) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
            this.myCourses = myCourses;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (myCourses && position == 0) {
                return new MyCoursesFragment();
            }
            return CategoryCoursesFragment.newInstance(titles.get(position));
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /** One exam category's courses (from all courses, CourseViewModel.fetchAllCourses). */
    public static final class CategoryCoursesFragment extends CourseListPageFragment {

        public static CategoryCoursesFragment newInstance(String category) {
            CategoryCoursesFragment fragment = new CategoryCoursesFragment();
            Bundle args = new Bundle();
            args.putString("category", category);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void loadCourses() {
            courseViewModel.fetchAllCourses(this);
        }

        @Override
        public void showCourseHistory(List<CourseModel> history) {
            String category = getArguments() != null ? getArguments().getString("category", "") : "";
            List<CourseModel> courses = new ArrayList<>();
            if (history != null) {
                for (CourseModel course : history) {
                    if (category.equals(course.getExamCategory())) {
                        courses.add(course);
                    }
                }
            }
            showCourses(courses);
        }
    }
}
