package callback;

import app.view.callback.PaymentListener;
import app.view.callback.TestSubjectView;

/**
 * The quiz test series screen as its list and the payment flow see it: a series was chosen, a
 * purchase starts (onPaymentRequested), its order is ready for checkout (onBuyClick) or it goes
 * the checksum way (onChecksumRequested). The payment calls reach these under PaymentListener's
 * names.
 */
public interface CourseListFragment extends PaymentListener, TestSubjectView {
    void onTestSeriesSelected(String title);

    void onPaymentRequested(int itemId, int itemType, String title, String amount);

    void onBuyClick(int itemId, int itemType, String title, String transactionPrice);

    void onChecksumRequested(int itemId, String amount);

    default void startPurchase(int itemId, int itemType, String title, String amount) {
        onPaymentRequested(itemId, itemType, title, amount);
    }

    @Override
    default void startRazorPayCheckout(int itemId, int itemType, String desc, String amount) {
        onBuyClick(itemId, itemType, desc, amount);
    }

    default void onOrderCreated(int itemId, int itemType, String desc, String amount) {
        onBuyClick(itemId, itemType, desc, amount);
    }

    @Override
    default void onFreePurchase(int itemId, String amount) {
        onChecksumRequested(itemId, amount);
    }
}
