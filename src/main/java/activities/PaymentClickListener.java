package activities;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.view.callback.ProgressDetailView;

/**
 * "Pay" on a course payment sheet (kind 1: ExampurStyleCourseActivity, kind 2: MainActivity):
 * the sheet closes and the screen's checkout starts for the item at its price after any applied
 * coupon (an "EMI - " marker on the price is dropped; the full price is paid here).
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final ProgressDetailView target;
    public final int itemId;
    public final int itemType;
    public final String title;
    public final String price;
    public final Activity activity;
    public final int studyMaterialSelected;
    public final int bookSelected;
    public final int kind;

    public PaymentClickListener(ProgressDetailView target, int itemId, int itemType, String title, String price, Activity activity,
                                int studyMaterialSelected, int bookSelected, int kind) {
        this.target = target;
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.price = price;
        this.activity = activity;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentViewModel paymentViewModel;
        if (kind == 1) {
            ExampurStyleCourseActivity screen = (ExampurStyleCourseActivity) target;
            screen.paymentSheet.dismiss();
            paymentViewModel = screen.paymentViewModel;
        } else {
            MainActivity screen = (MainActivity) target;
            screen.paymentDialog.dismiss();
            paymentViewModel = screen.paymentViewModel;
        }
        String amount = paymentViewModel.getTransactionPrice(price.replace("EMI - ", ""));
        target.onProgressDetail(itemId, itemType, title, amount, studyMaterialSelected, bookSelected);
    }
}
