/*
 * Sets the status text together with a visibility flag in one call.
 */
package app.view.callback;

public interface StatusView extends BaseView {
    void setStatusText(boolean visible, String message);
}
