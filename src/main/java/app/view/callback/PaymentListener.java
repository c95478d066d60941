package app.view.callback;

/**
 * Screen that sells an item: it is told to open the Razorpay checkout once the order exists, or
 * that a free item was taken.
 */
public interface PaymentListener extends BaseView {

    void startRazorPayCheckout(int itemId, int itemType, String desc, String amount);

    void onFreePurchase(int itemId, String amount);
}
