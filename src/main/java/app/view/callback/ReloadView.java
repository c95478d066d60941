/*
 * Adds an argument-free onReload signal to the BaseView contract.
 */
package app.view.callback;

public interface ReloadView extends BaseView {
    void onReload();
}
