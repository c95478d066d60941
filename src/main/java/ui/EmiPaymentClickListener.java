/*
 * Closes the EMI sheet and pays the instalment: the label given at construction becomes a
 * transaction price, sent with the item's id, type and title through callPaymentApi.
 */
package ui;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;

/**
 * The pay button of CategorizedCourseActivity's EMI sheet: pays the instalment amount (after the
 * applied coupon) through the in-app checkout.
 */
public final class EmiPaymentClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final int itemId;
    public final int itemType;
    public final String title;
    public final String amount;
    public final Activity host;
    public final int bookSelected;

    public EmiPaymentClickListener(CategorizedCourseActivity activity, int itemId, int itemType, String title, String amount, Activity host, int bookSelected) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.amount = amount;
        this.host = host;
        this.bookSelected = bookSelected;
    }

    @Override
    public void onClick(View view) {
        activity.paymentDialog.dismiss();
        // The label carries an "EMI - " prefix, so "EMI - 1500" becomes "1500" before
        // getTransactionPrice; a label without the prefix passes through unchanged.
        String price = activity.paymentViewModel.getTransactionPrice(amount.replace("EMI - ", ""));
        // The study-material slot is fixed at 0 here, where FullPaymentClickListener passes its
        // captured choice.
        activity.courseViewModel.callPaymentApi(activity, itemId, itemType, title, price, host, 0, 0, bookSelected);
    }
}
