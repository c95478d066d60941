/*
 * Inflates the instructor course list and looks up its search box, clear control, list, recycler,
 * empty block and loader by id. Each view goes straight to the constructor, and getRoot returns
 * the inflated LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_instructor_courses (InstructorCoursesFragment). */
public final class InstructorCoursesBinding {
    public final LinearLayout root;
    /**
     * Apart from root and coursesRecycler these are plain Views, so callers must cast them to use
     * widget-specific methods.
     */
    public final View searchInput;
    public final View searchClear;
    public final View listLayout;
    public final RecyclerView coursesRecycler;
    public final View emptyLayout;
    public final View loader;

    public InstructorCoursesBinding(LinearLayout root, View searchInput, View searchClear, View listLayout,
            RecyclerView coursesRecycler, View emptyLayout, View loader) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchClear = searchClear;
        this.listLayout = listLayout;
        this.coursesRecycler = coursesRecycler;
        this.emptyLayout = emptyLayout;
        this.loader = loader;
    }

    public static InstructorCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout's root must be a LinearLayout or the cast throws. attachToRoot is false so
        // parent only supplies layout params, and the add is done by hand below.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_instructor_courses, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // No lookup here is checked for null, unlike FragmentWebViewBinding.inflate, so whatever
        // findChildViewById returns for a missing id is stored as is.
        return new InstructorCoursesBinding(root,
                ViewFinder.findChildViewById(root, R.id.instructor_search_input),
                ViewFinder.findChildViewById(root, R.id.instructor_search_clear),
                ViewFinder.findChildViewById(root, R.id.instructor_list_layout),
                (RecyclerView) ViewFinder.findChildViewById(root, R.id.instructor_courses_recycler),
                ViewFinder.findChildViewById(root, R.id.instructor_empty_layout),
                ViewFinder.findChildViewById(root, R.id.instructor_loader));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
