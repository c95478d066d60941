/*
 * Shows one DiscountModel; retry is required, while refresh has a no-op default.
 */
package app.view.callback;

import com.tornevo.core.model.DiscountModel;

public interface DiscountView extends BaseView {
    void showDiscount(DiscountModel discount);
    default void onDiscountRefresh() { }
    void onRetryClick();
}
