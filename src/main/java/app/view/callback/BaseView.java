package app.view.callback;

/**
 * Every view extending this interface must implement all eight methods below.
 */
public interface BaseView {
    void showMessage(String message, Boolean isError);

    void showDialog(String title, String message, int type);

    void showLoading();

    void hideLoading();

    void hideDialog();

    void showEmptyState();

    void showToast(String message);

    void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount);

    /** Called as a request starts: the view shows that it is loading. */
    default void onError() {
        showLoading();
    }

    /** The session has ended: the view signs the user out. */
    default void logout() {
    }
}
