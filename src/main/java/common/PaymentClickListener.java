package common;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;

/**
 * "Pay" on CourseInstallmentActivity's payment sheet (id 0): the sheet closes, the payment's start
 * is recorded for the chosen installments' total (after any coupon), then an order is made and the
 * gateway opens (callPaymentApi mode 0, onProgressDetail).
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity target;
    public final int itemId;
    public final int itemType;
    public final String title;
    public final String amount;
    public final Activity activity;
    public final int studyMaterialSelected;
    public final int bookSelected;
    public final int id;

    public PaymentClickListener(CourseInstallmentActivity target, int itemId, int itemType, String title, String amount, Activity activity,
                                int studyMaterialSelected, int bookSelected, int id) {
        this.target = target;
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.amount = amount;
        this.activity = activity;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        target.bottomSheetDialog.dismiss();
        String price = target.paymentViewModel.getTransactionPrice(amount);
        target.courseViewModel.callPaymentApi(target, itemId, itemType, title, price, activity, 0, studyMaterialSelected, bookSelected);
    }
}
