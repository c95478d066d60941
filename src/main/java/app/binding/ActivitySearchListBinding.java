/*
 * Inflates the search list layout and binds, in order, the toolbar, the search text box, the
 * search button, the results RecyclerView and the empty-state LinearLayout. Each lookup is nested
 * in the null check of the one before, so lookups stop at the first missing view and the
 * constructor runs only with all five found. The constructor can also be called directly with
 * views found elsewhere, and it stores them without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_search_list: toolbar, search box and button, results list, empty line. */
public final class ActivitySearchListBinding {

    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText searchInput;
    public final Button searchButton;
    public final RecyclerView resultsList;
    public final LinearLayout emptyLayout;

    public ActivitySearchListBinding(LinearLayout rootView, Toolbar toolbar, EditText searchInput, Button searchButton,
            RecyclerView resultsList, LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.resultsList = resultsList;
        this.emptyLayout = emptyLayout;
    }

    public static ActivitySearchListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is detached and its layout_ attributes are not
        // turned into params until it is added somewhere.
        View root = inflater.inflate(R.layout.activity_search_list, null, false);
        int id = R.id.maintoolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.search_input;
            EditText searchInput = (EditText) ViewFinder.findChildViewById(root, id);
            if (searchInput != null) {
                id = R.id.search_button;
                Button searchButton = (Button) ViewFinder.findChildViewById(root, id);
                if (searchButton != null) {
                    id = R.id.results_list;
                    RecyclerView resultsList = (RecyclerView) ViewFinder.findChildViewById(root, id);
                    if (resultsList != null) {
                        id = R.id.empty_layout;
                        LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                        if (emptyLayout != null) {
                            return new ActivitySearchListBinding((LinearLayout) root, toolbar, searchInput, searchButton, resultsList, emptyLayout);
                        }
                    }
                }
            }
        }
        // id is overwritten before each lookup, so at this point it names the first view that came
        // back null. For example, a layout with toolbar and search_input but no search_button
        // reports search_button.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
