/*
 * Binds the help screen. inflate inflates activity_my_help, attaches it when asked and hands the
 * root to bind. bind looks up the list, the empty-state text, the add button and the form
 * container in that order, and tries each lookup only after the one before it succeeded. The local
 * id always holds the id tried last, so when a lookup returns null the final throw names exactly
 * that view. The list is exposed under two field names that hold one RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.officers_academy.R;
import views.ViewFinder;

/** View binding of layout activity_my_help. */
public final class MyHelpBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    /** The same list, under the name the ask-for-help button (devmenu c_2, id 21) uses. */
    public final RecyclerView recycler;
    public final TextView emptyText;
    public final Button addButton;
    /** Holds the help form (SupportFormFragment) once asked for. */
    public final FrameLayout fragmentContainer;

    private MyHelpBinding(FrameLayout rootView, RecyclerView recyclerView, TextView emptyText, Button addButton, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recycler = recyclerView;
        this.emptyText = emptyText;
        this.addButton = addButton;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the root take layout params from that parent
        // while attachment stays a separate step; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_my_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyHelpBinding bind(@NonNull View rootView) {
        // For example, if the recycler and empty text are found but the add button is not, id is
        // my_help_add_button when the nested ifs fall through, and that name goes into the
        // message.
        int id = R.id.my_help_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.my_help_empty;
            TextView emptyText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emptyText != null) {
                id = R.id.my_help_add_button;
                Button addButton = (Button) ViewFinder.findChildViewById(rootView, id);
                if (addButton != null) {
                    id = R.id.fragmentContainer;
                    FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
                    if (fragmentContainer != null) {
                        // The root cast throws ClassCastException unless the layout's root is a
                        // FrameLayout.
                        return new MyHelpBinding((FrameLayout) rootView, recyclerView, emptyText, addButton, fragmentContainer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
