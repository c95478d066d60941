/*
 * Adds a callback to the BaseView contract that carries a validation error message.
 */
package app.view.callback;

public interface ValidationErrorView extends BaseView {
    void onValidationError(String error);
}
