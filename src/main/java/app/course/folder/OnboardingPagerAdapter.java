/*
 * Supplies a three-page onboarding pager in which each page is a fragment built by
 * QuizListFragment.Companion.create with one of three onboarding drawables.
 */
package app.course.folder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragments.QuizListFragment;

import com.tornevo.officers_academy.R;

import java.util.Objects;

public final class OnboardingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * The context argument is not stored, and 0 is passed as the adapter behavior.
     */
    public OnboardingPagerAdapter(FragmentManager fm, Context context) {
        super(fm, 0);
    }

    // number of onboarding pages
    @Override
    public final int getCount() {
        return 3;
    }

    // fragment shown on the given page
    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions 0, 1 and 2 map to onboarding_1, onboarding_2 and onboarding_3. Any other
        // position leaves fragment null, and requireNonNull then throws NullPointerException.
        if (position == 0) {
            fragment = QuizListFragment.Companion.create(R.drawable.onboarding_1);
        } else if (position == 1) {
            fragment = QuizListFragment.Companion.create(R.drawable.onboarding_2);
        } else if (position == 2) {
            fragment = QuizListFragment.Companion.create(R.drawable.onboarding_3);
        }
        return Objects.requireNonNull(fragment);
    }

    // title of the given page
    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the first page is titled "Page 0".
        return "Page " + position;
    }
}
