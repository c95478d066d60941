/*
 * Adds one boolean setter for a refreshing state to BaseView.
 */
package app.view.callback;

public interface ToggleView extends BaseView {
    void setRefreshing(boolean isRefreshing);
}
