/*
 * Adds one callback to BaseView that carries a changed message string.
 */
package app.view.callback;

public interface MessageChangeView extends BaseView {
    void onMessageChange(String message);
}
