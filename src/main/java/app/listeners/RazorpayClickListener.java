package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;

/**
 * The Razorpay option of the PDF notes payment sheet: closes the sheet and starts buying the note
 * (the purchase is initiated, then the order made and the checkout opened).
 */
public final class RazorpayClickListener implements View.OnClickListener {
    private final PDFDynamicCategoryActivity activity;
    private final int itemId;
    private final int itemType;
    private final String itemName;
    private final String price;

    public RazorpayClickListener(PDFDynamicCategoryActivity activity, int itemId, int itemType, String itemName, String price) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        if (activity.paymentDialog != null) {
            activity.paymentDialog.dismiss();
        }
        activity.startPaymentApi(itemId, itemType, itemName, price);
    }
}
