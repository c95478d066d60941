/*
 * Inflates the study-material layout and binds, in that order, its toolbar, an ImageView found
 * under study_search and a FrameLayout found under fragment_container. Each lookup runs only after
 * the previous one succeeded. The first null result ends the chain with an exception naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_study_material: toolbar, its store-search icon and the content frame. */
public final class ActivityStudyMaterialBinding {

    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView searchIcon;
    public final FrameLayout contentView;

    public ActivityStudyMaterialBinding(LinearLayout rootView, Toolbar toolbar, ImageView searchIcon, FrameLayout contentView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchIcon = searchIcon;
        this.contentView = contentView;
    }

    public static ActivityStudyMaterialBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and becomes visible only once the
        // caller adds getRoot somewhere.
        View root = inflater.inflate(R.layout.activity_study_material, null, false);
        int id = R.id.maintoolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.study_search;
            ImageView searchIcon = (ImageView) ViewFinder.findChildViewById(root, id);
            if (searchIcon != null) {
                id = R.id.fragment_container;
                FrameLayout contentView = (FrameLayout) ViewFinder.findChildViewById(root, id);
                if (contentView != null) {
                    // The root cast throws ClassCastException if the layout's top view is not a
                    // LinearLayout, even with all three children found.
                    return new ActivityStudyMaterialBinding((LinearLayout) root, toolbar, searchIcon, contentView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
