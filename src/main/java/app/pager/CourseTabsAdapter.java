package app.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.fragments.AllCoursesFragment;
import app.fragments.ComboFragment;
import app.fragments.DoubtsFragment;
import app.fragments.MyCoursesFragment;
import app.fragments.TrendingCoursesFragment;
import utils.AppUtils;

/**
 * The pages of the slider course home's tabs: one page per title in tabList (trending, my
 * courses, doubts, all courses, then one per exam category).
 */
public class CourseTabsAdapter extends FragmentStateAdapter {
    /** The tab titles, in tab order (the fragment's own list). */
    public List<String> tabList = new ArrayList<>();
    /** Handed to the all-courses pages. */
    public Bundle fragmentArguments;

    public CourseTabsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String title = tabList.get(position);
        if (title.equals(AppUtils.getString(R.string.combo))) {
            return new ComboFragment();
        } else if (title.equals(AppUtils.getString(R.string.my_courses))) {
            return new MyCoursesFragment();
        } else if (title.equals(AppUtils.getString(R.string.doubts))) {
            return new DoubtsFragment();
        } else if (title.equals(AppUtils.getString(R.string.trending))) {
            return new TrendingCoursesFragment();
        } else if (title.equals(AppUtils.getString(R.string.all_courses))) {
            Fragment fragment = new AllCoursesFragment();
            fragment.setArguments(fragmentArguments);
            return fragment;
        }
        // An exam category: its courses.
        return new TrendingCoursesFragment(title);
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }
}
