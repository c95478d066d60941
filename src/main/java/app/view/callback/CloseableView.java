/*
 * Adds one argument-free close() callback on top of the inherited BaseView contract.
 */
package app.view.callback;

public interface CloseableView extends BaseView {
    void close();
}
