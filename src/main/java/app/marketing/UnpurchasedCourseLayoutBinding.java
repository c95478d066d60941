/*
 * Binds an inflated home_unpurchased_course_layout view to its pager and indicator. The root must
 * be a LinearLayout, or the cast in bind fails.
 */
package app.marketing;

import android.view.View;
import android.widget.LinearLayout;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View binding of home_unpurchased_course_layout: the home screen's slider of course offers (the
 * stored marketing notifications) with its page dots.
 */
public final class UnpurchasedCourseLayoutBinding {

    public final LinearLayout rootView;

    public final CardSliderViewPager pager;

    public final CardSliderIndicator indicator;

    public UnpurchasedCourseLayoutBinding(LinearLayout rootView, CardSliderViewPager pager, CardSliderIndicator indicator) {
        this.rootView = rootView;
        this.pager = pager;
        this.indicator = indicator;
    }

    public static UnpurchasedCourseLayoutBinding bind(View rootView) {
        // id always holds the view being looked up, so the single throw below names whichever
        // child was missing: the pager when it is absent, else the indicator.
        int id = R.id.unpurchased_pager;
        CardSliderViewPager pager = (CardSliderViewPager) ViewFinder.findChildViewById(rootView, id);
        if (pager != null) {
            id = R.id.unpurchased_indicator;
            CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChildViewById(rootView, id);
            if (indicator != null) {
                // Only reached when both children are found, which is also the only place the root
                // is cast.
                return new UnpurchasedCourseLayoutBinding((LinearLayout) rootView, pager, indicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
