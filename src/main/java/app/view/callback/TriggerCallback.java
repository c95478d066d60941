/*
 * Standalone retry, skip and cancel signals that are not part of BaseView.
 */
package app.view.callback;

public interface TriggerCallback {
    void onRetryClick();

    void onSkip();

    void onCancel();
}
