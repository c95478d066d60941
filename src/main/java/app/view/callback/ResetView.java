/*
 * Extends BaseView with a single argument-free onReset signal.
 */
package app.view.callback;

public interface ResetView extends BaseView {
    void onReset();
}
