/*
 * Adds refresh and retry signals to BaseView, both taking no arguments.
 */
package app.view.callback;

public interface RefreshRetryView extends BaseView {
    void onRefresh();

    void onRetry();
}
