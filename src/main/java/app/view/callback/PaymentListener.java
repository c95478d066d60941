package app.view.callback;

/**
 * Screen that sells an item: it is told to open the Razorpay checkout once the order exists, or
 * that a free item was taken.
 */
public interface PaymentListener extends BaseView {

    /** The user chose to buy: the screen starts the order. */
    default void startPurchase(int itemId, int itemType, String desc, String amount) {
        startPayment(itemId, itemType, desc, amount);
    }

    default void startPayment(int itemId, int itemType, String desc, String amount) {
        startPaymentApi(itemId, itemType, desc, amount);
    }

    default void startPaymentApi(int itemId, int itemType, String desc, String amount) {
    }

    /** The order exists: the screen opens the checkout. */
    default void onOrderCreated(int itemId, int itemType, String desc, String amount) {
        startRazorPayCheckout(itemId, itemType, desc, amount);
    }

    default void startRazorPayCheckout(int itemId, int itemType, String desc, String amount) {
        buyPdf(itemId, itemType, desc, amount);
    }

    default void buyPdf(int itemId, int itemType, String desc, String amount) {
        startBuyingPdf(itemId, itemType, desc, amount);
    }

    default void startBuyingPdf(int itemId, int itemType, String desc, String amount) {
    }

    default void onFreePurchase(int itemId, String amount) {
        requestChecksum(itemId, amount);
    }

    default void requestChecksum(int itemId, String amount) {
        onPaymentRequest(itemId, amount);
    }

    /** The free or Paytm path: the screen asks for the checksum of the item. */
    default void onPaymentRequest(int itemId, String amount) {
    }

    /** A message from the server about the purchase. */
    default void onMessage(String message) {
    }

    /** The screen's request is over: it hides its loading state. */
    default void showEmptyStateDone() {
        showEmptyState();
    }

    default void openTestTitle(String token) {
    }

    default void openTestSeries(String tab) {
    }

    default void onDialogDismissed(int itemId, int itemType, String courseName, String amount) {
    }

    default void onPaymentInitiated(int amount, int itemType, String kicker, String item) {
    }

    default void onCartAction(int id, String amount) {
    }
}
