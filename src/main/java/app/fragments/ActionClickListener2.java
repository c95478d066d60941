/*
 * One listener class serves several buttons of a CourseUpsellDialog; the action code fixed at
 * construction picks what a click does, and every branch reads the host's fields at click time.
 * Code 0 defers to onBuyClick, 1 opens EmiActivity with the selected course id as "itemId", 2
 * closes the dialog, 3 closes the payment sheet and starts the installment payment, and any other
 * code saves the upsell items before navigating on.
 */
package app.fragments;

import com.google.gson.Gson;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.PurchaseType;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final CourseUpsellDialog host;

    public ActionClickListener2(CourseUpsellDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                host.onBuyClick();
                return;

            case 1:
                Intent intent = new Intent(host.getActivity(), EmiActivity.class);
                intent.putExtra("itemId", host.selectedCourse.getId());
                host.startActivity(intent);
                return;

            case 2:
                host.dialog.dismiss();
                return;

            case 3:
                host.paymentSheet.dismiss();
                // The installment amount may carry decimals and is rounded; it must be a number and
                // the course id an int. Otherwise NumberFormatException is thrown after the sheet
                // has already been dismissed.
                host.paymentHelper.initiatePayment(host, Math.round(Double.parseDouble(host.selectedCourse.getInstallmentAmount())), PurchaseType.Course.getKey(), Integer.parseInt(host.selectedCourse.getId()), host.binding.couponInput.getText().toString());
                return;

            default:
                if (host.bottomSheet.isShowing()) {
                    host.bottomSheet.dismiss();
                }
                // The items go to JSON with Gson under COURSE_UPSELL_ITEMS; apply() writes in the
                // background, so navigateAfterSave runs without waiting for the disk.
                host.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(host.upsellItems)).apply();
                host.navigateAfterSave();
        }
    }
}
