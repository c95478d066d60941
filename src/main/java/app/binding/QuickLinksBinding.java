/*
 * Builds the quick-links screen's binding either by inflating the layout or from an existing root.
 * Both paths end in bind(), which finds four required children and throws on the first one that is
 * absent. The constructor is private, so bind() is the one place where these views are checked
 * before an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tornevo.officers_academy.R;
import views.ViewFinder;

/** View binding of layout activity_quick_links. */
public final class QuickLinksBinding {
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout noDataLayout;
    public final ProgressBar progressBar;

    private QuickLinksBinding(RelativeLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, RelativeLayout noDataLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.noDataLayout = noDataLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root the parent's layout params, while false keeps it
        // detached; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_quick_links, parent, false);
        // parent is marked Nullable, yet when attachToParent is true it must be non-null, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickLinksBinding bind(@NonNull View rootView) {
        // Checks run in a fixed order: refresh layout, list, empty-state layout, progress bar. The
        // first null stops the method, and the message carries the missing id's resource name.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.quick_links_refresh);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.quick_links_refresh));
        }
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.quick_links_recycler);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.quick_links_recycler));
        }
        RelativeLayout noDataLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.quick_links_no_data);
        if (noDataLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.quick_links_no_data));
        }
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.quick_links_progress);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.quick_links_progress));
        }
        // The root is cast last, so a root that is not a RelativeLayout fails only after all four
        // children have been found.
        return new QuickLinksBinding((RelativeLayout) rootView, swipeRefreshLayout, recyclerView, noDataLayout, progressBar);
    }
}
