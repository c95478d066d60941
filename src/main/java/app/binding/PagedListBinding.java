/*
 * Binds fragment_paged_list, whose root is a NestedScrollView holding a RecyclerView. inflate
 * inflates the layout, attaches it when asked and calls bind. bind casts the root and finds
 * paged_recycler, throwing a NullPointerException that names it when absent. The root is held
 * twice: privately as rootView for getRoot and publicly as scrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.officers_academy.R;
import views.ViewFinder;

/** View binding of layout fragment_paged_list. */
public final class PagedListBinding {
    private final NestedScrollView rootView;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    private PagedListBinding(NestedScrollView rootView, NestedScrollView scrollView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PagedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root its layout params; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_paged_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagedListBinding bind(@NonNull View rootView) {
        // This cast runs before the recycler lookup, so a root that is not a NestedScrollView
        // throws ClassCastException before the missing-view check.
        NestedScrollView scrollView = (NestedScrollView) rootView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.paged_recycler);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paged_recycler));
        }
        return new PagedListBinding((NestedScrollView) rootView, scrollView, recyclerView);
    }
}
