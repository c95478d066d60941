/*
 * Holds the views of one folder row so an adapter can fill them without looking them up again.
 * bind finds each child by id under the given row view and passes them, with the row itself as the
 * root, to the constructor. Every field is final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of folder_course_content_folder: a folder (or link) row of FolderContentAdapter. */
public final class FolderItemBinding {
    public final RelativeLayout container;
    public final LinearLayout mainLayout;
    public final ImageView thumbnail;
    public final ImageView lock;
    public final TextView title;
    public final TextView countText;
    public final TextView freeContentText;
    public final TextView viewButton;

    public FolderItemBinding(RelativeLayout container, LinearLayout mainLayout, ImageView thumbnail, ImageView lock,
            TextView title, TextView countText, TextView freeContentText, TextView viewButton) {
        this.container = container;
        this.mainLayout = mainLayout;
        this.thumbnail = thumbnail;
        this.lock = lock;
        this.title = title;
        this.countText = countText;
        this.freeContentText = freeContentText;
        this.viewButton = viewButton;
    }

    /**
     * Results of findChildViewById are not checked here, so an id absent from the layout leaves
     * its field null instead of throwing. A view of another type throws ClassCastException at its
     * cast.
     */
    public static FolderItemBinding bind(View view) {
        return new FolderItemBinding((RelativeLayout) view,
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout),
                (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail),
                (ImageView) ViewFinder.findChildViewById(view, R.id.lock),
                (TextView) ViewFinder.findChildViewById(view, R.id.title),
                (TextView) ViewFinder.findChildViewById(view, R.id.folder_count_text),
                (TextView) ViewFinder.findChildViewById(view, R.id.folder_free_content_text),
                (TextView) ViewFinder.findChildViewById(view, R.id.view));
    }

    /**
     * Returns the row view passed to bind, the same object as container.
     */
    public RelativeLayout getRoot() {
        return container;
    }
}
