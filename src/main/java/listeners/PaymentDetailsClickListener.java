package listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;

/**
 * The course payment sheet's pay button: starts the in-app checkout for the item at its price
 * after the applied coupon (an "EMI - " prefix on the price is dropped).
 */
public final class PaymentDetailsClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final int itemId;
    public final int itemType;
    public final String itemName;
    public final String price;
    public final Activity host;
    public final int studyMaterialSelected;
    public final int bookSelected;
    public final int id;

    public PaymentDetailsClickListener(CourseActivity activity, int itemId, int itemType, String itemName, String price, Activity host, int studyMaterialSelected, int bookSelected, int id) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.price = price;
        this.host = host;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        String amount = activity.paymentViewModel.getTransactionPrice(price.replace("EMI - ", ""));
        activity.paymentSheet.dismiss();
        activity.courseViewModel.callPaymentApi(activity, itemId, itemType, itemName, amount, host, 0, studyMaterialSelected, bookSelected);
    }
}
