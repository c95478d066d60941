/*
 * Standalone interface, not a BaseView, that reports a chosen int index to the implementer.
 */
package app.view.callback;

public interface IndexView {
    void onIndexSelected(int index);
}
