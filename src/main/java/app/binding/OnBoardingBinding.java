/*
 * Inflates activity_on_boarding without a parent and binds the page pager and its Skip and Next
 * buttons through ViewFinder.find in the private constructor. inflate is the only way to create
 * one, and the inflated root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_on_boarding: the onboarding pages with Skip and Next. */
public final class OnBoardingBinding {
    public final RelativeLayout root;
    public final ViewPager pager;
    public final Button skipButton;
    public final Button nextButton;

    private OnBoardingBinding(View view) {
        // The root is cast before the lookups, so a wrong root type fails before any view is
        // searched.
        root = (RelativeLayout) view;
        pager = ViewFinder.find(view, R.id.onboarding_pager);
        skipButton = ViewFinder.find(view, R.id.onboarding_skip);
        nextButton = ViewFinder.find(view, R.id.onboarding_next);
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        return new OnBoardingBinding(inflater.inflate(R.layout.activity_on_boarding, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
