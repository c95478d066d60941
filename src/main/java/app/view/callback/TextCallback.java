package app.view.callback;

/**
 * Does not extend BaseView, so implementers owe only these two text hooks.
 */
public interface TextCallback {
    void onTextChange(String text);
    void onTextSubmit(String text);
}
