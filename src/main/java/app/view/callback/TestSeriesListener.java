package app.view.callback;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/**
 * The test title screen as the test series flow sees it: series loaded or chosen, a purchase
 * started (requestPayment), its order ready for checkout (purchaseTestSeries) or the checksum way
 * (generateChecksum), and the loader. TestTitleView's and PaymentListener's calls reach these
 * under their names.
 */
public interface TestSeriesListener extends TestTitleView, PaymentListener {
    void onTestSeriesListLoaded(List<? extends TestSeriesModel> list);

    void onTestSeriesSelected(TestSeriesModel testSeries);

    void requestPayment(int itemId, int itemType, String desc, String amount);

    void purchaseTestSeries(int itemId, int itemType, String desc, String amount);

    void generateChecksum(int itemId, String amount);

    void showPaymentFailedDialog();

    TestPaperModel getTestPaper(TestTitleModel test);

    void showLoader();

    void hideLoader();

    void showNoData();

    @Override
    default TestPaperModel loadTestPaper(TestTitleModel test) {
        return getTestPaper(test);
    }

    /** The shown tests changed (bookmark or status); the screen keeps what it shows. */
    @Override
    default void onTestRefresh() {
    }

    default void startPurchase(int itemId, int itemType, String desc, String amount) {
        requestPayment(itemId, itemType, desc, amount);
    }

    @Override
    default void startRazorPayCheckout(int itemId, int itemType, String desc, String amount) {
        purchaseTestSeries(itemId, itemType, desc, amount);
    }

    default void onOrderCreated(int itemId, int itemType, String desc, String amount) {
        purchaseTestSeries(itemId, itemType, desc, amount);
    }

    @Override
    default void onFreePurchase(int itemId, String amount) {
        generateChecksum(itemId, amount);
    }
}
