package app.course.folder;

import com.tornevo.core.model.NoteCategoryModel;

import app.fragments.BaseFragment;

/** A list of note categories; a tapped category goes to the listener (ActionClickListener 2). */
public class NoteCategoryFragment extends BaseFragment {

    /** Opens a note category. */
    public interface Listener {
        void onCategoryClick(NoteCategoryModel category);
    }

    public Listener listener;
}
