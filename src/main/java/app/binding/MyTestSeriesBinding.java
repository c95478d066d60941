/*
 * Inflates fragment_test_series3 and binds its tab strip and pager. inflate does the lookups
 * itself, tabs first and then the pager, and id tracks the lookup in progress, so the
 * NullPointerException names whichever view was missing. The public constructor serves callers
 * that already hold the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_test_series3: the "my test series" pages and their tab strip. */
public final class MyTestSeriesBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public MyTestSeriesBinding(LinearLayout root, TabLayout tabs, ViewPager viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * attach true needs a non-null parent; the layout is inflated unattached and added afterwards,
     * so it still takes its layout params from the parent.
     */
    public static MyTestSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_test_series3, parent, false);
        if (attach) {
            parent.addView(view);
        }
        int id = R.id.my_test_series_tabs;
        TabLayout tabs = ViewFinder.find(view, id);
        if (tabs != null) {
            id = R.id.my_test_series_pager;
            ViewPager pager = ViewFinder.find(view, id);
            if (pager != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new MyTestSeriesBinding((LinearLayout) view, tabs, pager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
