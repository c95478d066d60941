/*
 * Wraps an inflated item_loading view, whose root must be a FrameLayout, together with its
 * progress bar found by id.
 */
package app.loading;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of item_loading: the spinner row shown at the end of a list while more loads. */
public final class LoadingItemBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;

    public LoadingItemBinding(FrameLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static LoadingItemBinding bind(View view) {
        // A missing loading_progress child fails at bind time with its resource name in the
        // message, rather than later when the bar is used.
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.loading_progress);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading_progress)));
        }
        return new LoadingItemBinding((FrameLayout) view, progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
