/*
 * Handles a tap on the pay-later option by dismissing any open payment dialog, turning the shown
 * price into a whole amount, and asking the activity-scoped BharatXViewModel to start a payment.
 * The nested view class passes the view model's callbacks back to the activity. On success it
 * opens BharatXWebViewActivity with the returned redirect URL; errors, messages, dialogs and
 * loading state go to the activity's own handlers.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.BharatXView;

/**
 * The BharatX (pay later) option of the PDF notes payment sheet (id 1): closes the sheet and asks
 * the backend for a BharatX transaction for the note at its installment price ("EMI - " dropped,
 * after any coupon) with the typed coupon; the BharatX page then opens in BharatXWebViewActivity.
 */
public final class BharatxClickListener implements View.OnClickListener {
    private final PDFDynamicCategoryActivity activity;
    private final String price;
    private final int itemType;
    private final int itemId;
    private final int id;

    /**
     * price is the display string from the sheet; itemType and itemId are passed unchanged into
     * the payment request.
     */
    public BharatxClickListener(PDFDynamicCategoryActivity activity, String price, int itemType, int itemId, int id) {
        this.activity = activity;
        this.price = price;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The dialog may not exist yet, so it is only dismissed when present.
        if (activity.paymentDialog != null) {
            activity.paymentDialog.dismiss();
        }
        long amount;
        try {
            // The "EMI - " prefix is stripped before the view model applies any price adjustment.
            // For example, "EMI - 499" becomes "499"; if the view model returns "449.5",
            // Math.round gives 450.
            amount = Math.round(Double.parseDouble(activity.paymentViewModel.getTransactionPrice(price.replace("EMI - ", "").trim())));
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Invalid price: " + price, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no coupon box the coupon is sent as an empty string; typed text is sent untrimmed.
        String coupon = activity.couponEditText == null ? "" : activity.couponEditText.getText().toString();
        // A provider scoped to the activity returns the same view model instance on every tap
        // while the activity lives.
        BharatXViewModel bharatXViewModel = new ViewModelProvider(activity).get(BharatXViewModel.class);
        bharatXViewModel.initiatePayment(new PdfBharatXView(activity), amount, itemType, itemId, coupon);
    }

    /** The notes screen as BharatX's view: it opens the BharatX page or says what went wrong. */
    private static final class PdfBharatXView implements BharatXView {
        private final PDFDynamicCategoryActivity activity;

        PdfBharatXView(PDFDynamicCategoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void showBharatX(BharatXDataModel data) {
            // The target activity reads the page address from the "url" extra.
            activity.startActivity(new Intent(activity, BharatXWebViewActivity.class).putExtra("url", data.getRedirectUrl()));
        }

        @Override
        public void onBharatXError(String error) {
            activity.showToast(error);
        }

        @Override
        public void showMessage(String message, Boolean isError) {
            activity.showMessage(message, isError);
        }

        @Override
        public void showDialog(String title, String message, int type) {
            activity.showDialog(title, message, type);
        }

        @Override
        public void showLoading() {
            activity.showLoading();
        }

        @Override
        public void hideLoading() {
            activity.hideLoading();
        }

        @Override
        public void hideDialog() {
            activity.hideDialog();
        }

        @Override
        public void showEmptyState() {
            activity.showEmptyState();
        }

        @Override
        public void showToast(String message) {
            activity.showToast(message);
        }

        @Override
        public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
            activity.onStatusChanged(oldStatus, newStatus, code, totalCount, currentCount);
        }
    }
}
