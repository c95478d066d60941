package app.course.folder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.BaseFragment;

/**
 * A list page whose row taps go to its listener by the tapped row view's id (ActionClickListener
 * 0).
 */
public class CourseListFragment extends BaseFragment {

    /** Told which row view was tapped. */
    public interface Listener {
        void onItemClick(int viewId);
    }

    public Listener listener;

    /** A row of the list. */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public CourseViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
        }
    }
}
