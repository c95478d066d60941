package app.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.billing.TestSeriesPurchaser;

/**
 * The test-series payment sheet's secondary payment button: the sheet closes and the purchase goes
 * through Google Play Billing.
 */
public final class PurchaseDialogClickListener implements View.OnClickListener {
    private final TestSeriesPurchaser purchaser;
    private final BottomSheetDialog sheet;

    public PurchaseDialogClickListener(TestSeriesPurchaser purchaser, BottomSheetDialog sheet) {
        this.purchaser = purchaser;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        purchaser.billingHelper.launchPurchase();
    }
}
