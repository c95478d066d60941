/*
 * Click handler for a payment form screen, with the kind fixed at construction: kind 0 validates
 * the delivery form and then builds and shows a payment bottom sheet, kind 1 serves the
 * play-billing button, and any other kind applies a typed coupon. Kind 0 wires the sheet's buttons
 * to new handlers of this class and of PaymentSheetClickListener, so the sheet's apply-coupon
 * button loops back into this class's default branch.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentSheetBinding;
import app.utils.StringUtils;

import java.util.regex.Pattern;

public final class PaymentFormClickListener implements View.OnClickListener {

    public final int kind;
    public final PaymentFormActivity activity;

    public PaymentFormClickListener(PaymentFormActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) { case 0 -> {
            PaymentFormActivity activity = this.activity;
            // valid is assigned on every path below; checks run in the order name, phone, address,
            // city, state, pincode, and the first failure shows its own toast and skips the rest.
            boolean valid;
            // Each field is trimmed with Kotlin's trim before checking, so surrounding spaces are
            // ignored by every check.
            String name = kotlin.text.StringsKt.trim(activity.binding.nameInput.getText().toString()).toString();
            if (StringUtils.isEmpty(name)) {
                Toast.makeText(activity, "Invalid Name", Toast.LENGTH_SHORT).show();
                valid = false;
            } else {
                // The phone pattern wants ten digits starting 6 to 9, optionally preceded by 91
                // (after +, 0 or 00, with an optional hyphen) or by one 0: "+91-" plus ten digits
                // passes, but "+91 " with only a space fails because the separator group needs a
                // hyphen.
                String phone = kotlin.text.StringsKt.trim(activity.binding.phoneInput.getText().toString()).toString();
                // Indian mobile number, optionally prefixed with +91 or 0
                if (StringUtils.isEmpty(phone)
                        || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$")
                        .matcher(phone).matches()) {
                    Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                    valid = false;
                } else {
                    String address = kotlin.text.StringsKt.trim(activity.binding.addressInput.getText().toString()).toString();
                    if (StringUtils.isEmpty(address)) {
                        Toast.makeText(activity, "Invalid Address", Toast.LENGTH_SHORT).show();
                        valid = false;
                    } else {
                        String city = kotlin.text.StringsKt.trim(activity.binding.cityInput.getText().toString()).toString();
                        if (StringUtils.isEmpty(city)) {
                            Toast.makeText(activity, "Invalid City", Toast.LENGTH_SHORT).show();
                            valid = false;
                        } else if (StringUtils.isEmpty(activity.selectedState)) {
                            Toast.makeText(activity, "Select State", Toast.LENGTH_SHORT).show();
                            valid = false;
                        } else if (kotlin.text.StringsKt.trim(activity.binding.pincodeInput.getText().toString()).toString().length() == 6) {
                            valid = true;
                        } else {
                            Toast.makeText(activity, "Invalid Pincode", Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                    }
                }
            }
            // A valid form with no customOrderModel does nothing and shows no message.
            if (valid && activity.customOrderModel != null) {
                // Any previous discount is reset, and a fresh sheet binding and dialog are created
                // on each click, replacing the ones stored on the activity.
                activity.paymentViewModel.resetDiscountModel();
                activity.paymentsBinding = PaymentSheetBinding.inflate(activity.getLayoutInflater());
                BottomSheetDialog paymentDialog = activity.paymentDialog = new BottomSheetDialog(activity);
                paymentDialog.setContentView(activity.paymentsBinding.root);
                activity.paymentDialog.setCanceledOnTouchOutside(true);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                // expanded.
                activity.paymentDialog.getBehavior().setState(3);
                // The EMI button shows only when the price text contains "EMI - ", matched
                // case-sensitively.
                activity.paymentsBinding.emiButton.setVisibility(
                        kotlin.text.StringsKt.contains(activity.customOrderModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);
                activity.paymentsBinding.payButton.setVisibility(View.VISIBLE);
                activity.paymentsBinding.addressContainer.setVisibility(View.VISIBLE);
                // Address preview: name, phone, a blank line, then address, city, state and
                // pincode, one per line, re-read and trimmed from the inputs.
                activity.paymentsBinding.addressText.setText(
                        kotlin.text.StringsKt.trim(activity.binding.nameInput.getText().toString()).toString() + '\n'
                                + kotlin.text.StringsKt.trim(activity.binding.phoneInput.getText().toString()).toString() + "\n\n"
                                + kotlin.text.StringsKt.trim(activity.binding.addressInput.getText().toString()).toString() + '\n'
                                + kotlin.text.StringsKt.trim(activity.binding.cityInput.getText().toString()).toString() + '\n'
                                + activity.selectedState + '\n'
                                + kotlin.text.StringsKt.trim(activity.binding.pincodeInput.getText().toString()).toString());
                // The price is parsed after stripping the EMI prefix, so "EMI - 1499" becomes
                // 1499.0; a price that is not a number makes Double.parseDouble throw
                // NumberFormatException.
                StringUtils.bindPaymentDetails(activity.paymentsBinding,
                        activity.paymentDetailsViewModel.getPaymentDetailsModel(),
                        activity.customOrderModel.getItemName(),
                        Double.parseDouble(activity.customOrderModel.getPrice().replace("EMI - ", "").trim()));
                // Re-apply a coupon that was already selected
                if (activity.discountViewModel.getSelectedDiscountModel() != null) {
                    // A coupon chosen earlier is sent again as a discount request with its code,
                    // an empty second field, and the item type and id as strings, because the
                    // discount state was reset above.
                    FeaturedDiscountDataModel selectedDiscountModel = activity.discountViewModel.getSelectedDiscountModel();
                    DiscountModel discountModel = new DiscountModel(selectedDiscountModel);
                    activity.paymentViewModel.discount(activity, new DiscountRequestModel(discountModel.getCouponCode(), "",
                            String.valueOf(activity.customOrderModel.getItemType()),
                            String.valueOf(activity.customOrderModel.getItemId())));
                }
                activity.paymentDialog.setOnDismissListener(new DismissListener(activity, 4));
                activity.paymentsBinding.payButton.setOnClickListener(new PaymentSheetClickListener(activity, 0));
                activity.paymentsBinding.playBillingButton.setVisibility(
                        StringUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
                // This later call overrides the VISIBLE set above, so the pay button ends up
                // hidden whenever isPaymentButtonHidden() is true.
                activity.paymentsBinding.payButton.setVisibility(
                        StringUtils.isPaymentButtonHidden() ? View.GONE : View.VISIBLE);
                activity.paymentsBinding.playBillingButton.setOnClickListener(new PaymentFormClickListener(activity, 1));
                activity.paymentsBinding.emiButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(activity, 22));
                // When discounts are on, the coupon message, input and applied badge are cleared
                // so the fresh sheet shows no old coupon state.
                if (activity.paymentViewModel.isDiscountEnabled()) {
                    activity.paymentsBinding.couponMessage.setText("");
                    activity.paymentsBinding.couponInput.setText("");
                    activity.paymentsBinding.couponApplied.setVisibility(View.GONE);
                    activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.paymentsBinding.couponLayout.setVisibility(View.GONE);
                }
                activity.paymentsBinding.couponLayout.setOnClickListener(new PaymentSheetClickListener(activity, 1));
                activity.paymentsBinding.applyCouponButton.setOnClickListener(new PaymentFormClickListener(activity, 2));
                if (!activity.paymentDialog.isShowing()) {
                    activity.paymentDialog.show();
                }
            }
        }
        case 1 -> {
            // playBillingHelper is never initialized, so this always throws
            Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
            throw null;
        }
        default -> {
            PaymentFormActivity activity = this.activity;
            // The code is sent untrimmed; only a completely empty box is rejected, so a box
            // holding only spaces is sent as the code.
            if (activity.paymentsBinding.couponInput.getText().toString().length() == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                activity.paymentViewModel.discount(activity, new DiscountRequestModel(
                        activity.paymentsBinding.couponInput.getText().toString(), "",
                        String.valueOf(activity.customOrderModel.getItemType()),
                        String.valueOf(activity.customOrderModel.getItemId())));
            }
        }
        }
    }
}
