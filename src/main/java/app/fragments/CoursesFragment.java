/*
 * Shows a tabbed course screen: a ViewPager fed by the inner FragmentStatePagerAdapter, whose tabs
 * depend on the CourseViewModel and on AppConfig. onAttach stores the context, and onViewCreated
 * later uses it for resources. onCreateView inflates the binding. onViewCreated builds the
 * adapter, links the TabLayout and ViewPager in both directions, and sets the adapter last. The
 * adapter sits in a public static field, which onDestroyView clears only if it is still the one on
 * this fragment's pager.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;

import app.config.AppConfig;
import androidx.collection.ArrayMap;
import viewbinding.ActivityFolderCourseDetailBinding;

import java.util.ArrayList;
import java.util.Objects;

public class CoursesFragment extends BaseFragment {

    /**
     * Set in onCreateView; onViewCreated, onDestroyView and the adapter constructor read it, so it
     * must exist before any of them runs.
     */
    private ActivityFolderCourseDetailBinding binding;

    private Resources resources;
    /**
     * Non-null only between onAttach and onDetach; onViewCreated reads it to get resources, so
     * that method depends on the fragment being attached.
     */
    private Context attachedContext;
    private CourseViewModel courseViewModel;

    /**
     * Shared by every instance of this fragment, so a newer instance can overwrite it before an
     * older one is destroyed.
     */
    public static CoursePagerAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityFolderCourseDetailBinding.inflate(inflater);
        return (ConstraintLayout) binding.root;
    }

  @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The identity check keeps a fragment being torn down from clearing an adapter that
        // another instance has installed on its own pager since.
        if (adapter != null && binding != null && adapter == ((ViewPager) binding.viewPager).getAdapter()) {
            adapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resources = attachedContext.getResources();
        // courseViewModel must be assigned before the adapter is built, because the adapter
        // constructor calls isMyCoursePresent on it.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        if (getActivity() != null) {

            // The constructor also hides the tab strip when fewer than two pages exist, so binding
            // must already be inflated here.
            adapter = new CoursePagerAdapter(getChildFragmentManager());

            // Example: three pages give a limit of 2, which keeps every page alive; one or two
            // pages give 1.
            int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);

            ((ViewPager) binding.viewPager).setOffscreenPageLimit(limit);

            ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);

            ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
            ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));

            ((ViewPager) binding.viewPager).setAdapter(adapter);

        }
    }

    public final class CoursePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        private ArrayMap<String, Fragment> fragments;
        private ArrayList<String> titles;

        public CoursePagerAdapter(FragmentManager fm) {
            super(fm, 1);

            fragments = new ArrayMap<>();
            titles = new ArrayList<>();

            // Tab order follows insertion into titles: My Courses, then Doubts, then All Courses.
            // The map keys are the same localized strings, so getItem finds each fragment through
            // the title at its position.
            if (courseViewModel.isMyCoursePresent()) {
                this.fragments.put(resources.getString(R.string.my_courses), new MyCoursesFragment());
                this.titles.add(resources.getString(R.string.my_courses));
            }

            // Doubts appears only when the config flag is on and the user also has courses, so it
            // never shows without My Courses.
            if (AppConfig.isTelegramTabEnabled() && courseViewModel.isMyCoursePresent()) {
                this.fragments.put(resources.getString(R.string.doubts), new DoubtsFragment());
                this.titles.add(resources.getString(R.string.doubts));
            }

                // All Courses is added unconditionally, so the page count is always between 1 and
                // 3; it gets this fragment's arguments.
                Fragment allCoursesFragment = new AllCoursesFragment();
                allCoursesFragment.setArguments(CoursesFragment.this.getArguments());
                this.fragments.put(resources.getString(R.string.all_courses), allCoursesFragment);
                this.titles.add(resources.getString(R.string.all_courses));

            // A single tab needs no tab strip
            ((TabLayout) binding.tabLayout).setVisibility(this.fragments.size() < 2 ? View.GONE : View.VISIBLE);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Looks the fragment up by the title at this position; requireNonNull throws at once
            // if no entry is found, rather than handing null to the pager.
            return Objects.requireNonNull(this.fragments.getOrDefault(this.titles.get(position), null));
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
