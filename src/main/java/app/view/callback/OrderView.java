/*
 * Single callback that hands one OrderModel to the implementing screen.
 */
package app.view.callback;

import com.tornevo.core.model.OrderModel;

public interface OrderView extends BaseView {
    void showOrder(OrderModel orderModel);
}
