/*
 * Adds a single argument-free onComplete signal on top of BaseView.
 */
package app.view.callback;

public interface CompletionView extends BaseView {
    void onComplete();
}
