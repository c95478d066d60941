package app.view.callback;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Told by CustomPaymentViewModel when a course order has been created on the server (the screen
 * then opens the gateway for it) and when the paid purchase has been recorded. Screens name their
 * order handler differently (onCustomOrderSelected, onOrderPlaced, onCustomOrder,
 * startPaymentForOrder, openOrderPayment); each screen overrides one of them, and the created
 * order is handed to it.
 */
public interface CoursePricingListener {
    default void onRazorPayOrderCreated(CustomOrderModel orderModel) {
        onCustomOrderSelected(orderModel);
        onOrderPlaced(orderModel);
        onCustomOrder(orderModel);
        startPaymentForOrder(orderModel);
        openOrderPayment(orderModel);
    }

    default void onCustomOrderSelected(CustomOrderModel orderModel) {
    }

    default void onOrderPlaced(CustomOrderModel orderModel) {
    }

    default void onCustomOrder(CustomOrderModel orderModel) {
    }

    default void startPaymentForOrder(CustomOrderModel orderModel) {
    }

    default void openOrderPayment(CustomOrderModel orderModel) {
    }

    /** The purchase was saved after a successful payment; activities get this from BaseActivity. */
    default void onPurchaseCompleted() {
    }
}
