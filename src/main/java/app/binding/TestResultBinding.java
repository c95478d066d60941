/*
 * Inflates fragment_test_result and binds the scrolling root and the result list inside it. Only
 * the list is looked up and checked, because the other field is the root itself.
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

/** View binding of layout fragment_test_result. */
public final class TestResultBinding {
    private final NestedScrollView rootView;
    /**
     * Despite its name, this is not a text view: bind sets it to the root, so it is the same
     * NestedScrollView that getRoot returns.
     */
    public final NestedScrollView textView;
    public final RecyclerView recyclerView;

    private TestResultBinding(NestedScrollView rootView, NestedScrollView textView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestResultBinding bind(@NonNull View rootView) {
        // The root itself is cast, so the layout's root must be a NestedScrollView, or this line
        // throws ClassCastException before any lookup is made.
        NestedScrollView textView = (NestedScrollView) rootView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.test_result_recycler);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.test_result_recycler));
        }
        return new TestResultBinding((NestedScrollView) rootView, textView, recyclerView);
    }
}
