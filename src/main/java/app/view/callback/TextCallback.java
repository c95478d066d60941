package app.view.callback;

/**
 * Does not extend BaseView, so implementers owe only these two text hooks.
 */
public interface TextCallback {
    void onTextChange(String text);
    void onTextSubmit(String text);

    /** The name FolderCourseDetailActivity gives onTextChange. */
    default void showMessage(String text) {
        onTextChange(text);
    }

    /** The screen is done with the item (the folder-course screens go home). */
    default void onClose() {
    }
}
