package adapters;

import android.content.Context;

/**
 * The folder-course tree level in the new folder layout (AppConfig.isNewFolderLayout): the same
 * rows as FolderLevelCourseAdapter; a course row leads to the course's explore screen.
 */
public class NewFolderLevelCourseAdapter extends FolderLevelCourseAdapter {

    /** The screen that acts on a tapped row. */
    public interface Listener extends FolderLevelCourseAdapter.Listener {
    }

    public NewFolderLevelCourseAdapter(Context context, Listener listener) {
        super(context, listener);
    }
}
