package activities;

import android.view.View;

import com.tornevo.core.activity.MainActivity;

/**
 * "Pay in EMI" on MainActivity's payment sheet: the sheet closes and the checkout starts for the
 * first installment only (the price carries the installment amount after its "EMI - " marker).
 */
public final class InstallmentClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String price;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public InstallmentClickListener(MainActivity activity, String price, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.price = price;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.paymentDialog.dismiss();
        String installment = activity.paymentViewModel.getTransactionPrice(price.replace("EMI - ", ""));
        activity.onProgressDetail(itemId, itemType, "Installment", installment, activity.studyMaterialSelected, activity.bookSelected2);
    }
}
