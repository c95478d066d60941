/*
 * Search open, close and refresh signals, all taking no arguments, alongside BaseView.
 */
package app.view.callback;

public interface SearchActionView extends BaseView {
    void onSearchOpen();

    void onSearchClose();

    void onSearchRefresh();
}
