/*
 * Restates BaseView's onStatusChanged without adding a default body, and adds a detail callback
 * that carries status, count, text, type and totals.
 */
package app.view.callback;

public interface ProgressDetailView extends BaseView {
    @Override
    void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount);
    void onProgressDetail(int progressStatus, int progressCount, String progressDetail, String progressType, int totalCount, int currentCount);
}
