/*
 * Handles the cart screen's payment click by turning the activity's cartItem into a
 * CustomOrderModel, then either handing it to a separate payment form screen or building a
 * bottom-sheet payment dialog in place. When AppConfig.isShowPaymentForm() is true, the order and
 * its PaymentDetailsModel are set on customPaymentViewModel before PaymentFormActivity is started.
 * Otherwise a fresh sheet binding and dialog are stored in the activity's paymentsBinding and
 * paymentDialog fields, and the pay, EMI and apply-coupon listeners all receive the same order
 * object. Any selected featured discount is sent to paymentViewModel before the sheet is shown.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentSheetBinding;
import app.config.AppConfig;
import kotlin.text.StringsKt;
import utils.AppUtils;

/**
 * Click handler whose behaviour is chosen by actionType: 0 runs the payment flow, and every other
 * value falls to the default case.
 */
public final class CartPaymentClickListener implements View.OnClickListener {
    /**
     * Cart screen whose cartItem and view models are read, and whose payment sheet fields are
     * replaced, on each click.
     */
    public final NewCartActivity activity;
    public final int actionType;

    public CartPaymentClickListener(NewCartActivity newCartActivity, int actionType) {
        this.actionType = actionType;
        this.activity = newCartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                NewCartActivity newCartActivity = this.activity;
                // Form path: both models go into customPaymentViewModel, then the form activity
                // starts and the method returns without creating a sheet.
                if (AppConfig.isShowPaymentForm()) {
                    CustomPaymentViewModel customPaymentViewModel = newCartActivity.customPaymentViewModel;
                    NewOrderModel newOrderModel = newCartActivity.cartItem;
                    // getId() must hold a decimal integer: "42" gives 42, while text such as
                    // "A42", or null, makes Integer.parseInt throw before anything is stored.
                    int parseInt = Integer.parseInt(newOrderModel.getId());
                    NewOrderModel newOrderModel2 = newCartActivity.cartItem;
                    int key = newOrderModel2.getItemType().getKey();
                    NewOrderModel newOrderModel3 = newCartActivity.cartItem;
                    String discountPrice = newOrderModel3.getDiscountPrice();
                    NewOrderModel newOrderModel4 = newCartActivity.cartItem;
                    // Both selection flags are passed as the strings "true" or "false".
                    String valueOf = String.valueOf(newOrderModel4.isStudyMaterialSelected());
                    NewOrderModel newOrderModel5 = newCartActivity.cartItem;
                    String valueOf2 = String.valueOf(newOrderModel5.isBookSelected());
                    NewOrderModel newOrderModel6 = newCartActivity.cartItem;
                    customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", key, discountPrice, valueOf, valueOf2, newOrderModel6.getTitle()));
                    CustomPaymentViewModel customPaymentViewModel2 = newCartActivity.customPaymentViewModel;
                    NewOrderModel newOrderModel7 = newCartActivity.cartItem;
                    String priceKicker = newOrderModel7.getPriceKicker();
                    NewOrderModel newOrderModel8 = newCartActivity.cartItem;
                    String priceWithoutGst = newOrderModel8.getPriceWithoutGst();
                    NewOrderModel newOrderModel9 = newCartActivity.cartItem;
                    customPaymentViewModel2.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, newOrderModel9.getImage()));
                    // The Intent carries no extras, so nothing about the order is passed through
                    // it.
                    newCartActivity.startActivity(new Intent(newCartActivity, PaymentFormActivity.class));
                    return;
                }
                NewOrderModel newOrderModel10 = newCartActivity.cartItem;
                int parseInt2 = Integer.parseInt(newOrderModel10.getId());
                NewOrderModel newOrderModel11 = newCartActivity.cartItem;
                int key2 = newOrderModel11.getItemType().getKey();
                NewOrderModel newOrderModel12 = newCartActivity.cartItem;
                String discountPrice2 = newOrderModel12.getDiscountPrice();
                NewOrderModel newOrderModel13 = newCartActivity.cartItem;
                String valueOf3 = String.valueOf(newOrderModel13.isStudyMaterialSelected());
                NewOrderModel newOrderModel14 = newCartActivity.cartItem;
                String valueOf4 = String.valueOf(newOrderModel14.isBookSelected());
                NewOrderModel newOrderModel15 = newCartActivity.cartItem;
                String title = newOrderModel15.getTitle();
                // Sheet path: the order is rebuilt from cartItem and kept final so the pay, EMI
                // and apply-coupon listeners below all get this same object.
                final CustomOrderModel customOrderModel = new CustomOrderModel(parseInt2, "0", key2, discountPrice2, valueOf3, valueOf4, title);
                // The discount state is reset before any new discount request is made from a
                // selected featured discount further down.
                newCartActivity.paymentViewModel.resetDiscountModel();
                // A new binding and dialog are created on every click and stored on the activity,
                // replacing those from any earlier sheet.
                newCartActivity.paymentsBinding = PaymentSheetBinding.inflate(newCartActivity.getLayoutInflater());
                newCartActivity.paymentDialog = new BottomSheetDialog(newCartActivity);
                PaymentSheetBinding paymentSheetBinding = newCartActivity.paymentsBinding;
                BottomSheetDialog bottomSheetDialog = newCartActivity.paymentDialog;
                bottomSheetDialog.setContentView(paymentSheetBinding.root);
                BottomSheetDialog bottomSheetDialog2 = newCartActivity.paymentDialog;
                bottomSheetDialog2.setCanceledOnTouchOutside(true);
                PaymentSheetBinding paymentSheetBinding2 = newCartActivity.paymentsBinding;
                // The EMI button shows only when the price begins with exactly "EMI - ", with case
                // counted because ignoreCase is false. For example, "EMI - 499" shows it, while
                // "emi - 499" or "499" hides it.
                paymentSheetBinding2.emiButton.setVisibility(StringsKt.startsWith(customOrderModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);
                PaymentSheetBinding paymentSheetBinding3 = newCartActivity.paymentsBinding;
                // Visible for now; isPlayBillingOnly() further down sets the final visibility.
                paymentSheetBinding3.payButton.setVisibility(View.VISIBLE);
                PaymentSheetBinding paymentSheetBinding4 = newCartActivity.paymentsBinding;
                NewOrderModel newOrderModel16 = newCartActivity.cartItem;
                String priceKicker2 = newOrderModel16.getPriceKicker();
                NewOrderModel newOrderModel17 = newCartActivity.cartItem;
                String priceWithoutGst2 = newOrderModel17.getPriceWithoutGst();
                NewOrderModel newOrderModel18 = newCartActivity.cartItem;
                // The price, less any "EMI - " prefix, must parse as a double here; text that does
                // not makes this throw NumberFormatException before the sheet is shown.
                AppUtils.bindPaymentDetails(paymentSheetBinding4, new PaymentDetailsModel(priceKicker2, priceWithoutGst2, newOrderModel18.getImage()), customOrderModel.getItemName(), Double.parseDouble(StringsKt.removePrefix(customOrderModel.getPrice(), "EMI - ").trim()));
                // A discount request is made only when a featured discount is selected. It sends
                // that discount's coupon code, an empty second field, and the order's item type
                // and item id as strings. With nothing selected, no request is made.
                if (newCartActivity.discountViewModel.getSelectedDiscountModel() != null) {
                    FeaturedDiscountDataModel selectedDiscountModel = newCartActivity.discountViewModel.getSelectedDiscountModel();
                    DiscountModel discountModel = new DiscountModel(selectedDiscountModel);
                    PaymentViewModel paymentViewModel = newCartActivity.paymentViewModel;
                    String couponCode = discountModel.getCouponCode();
                    String valueOf5 = String.valueOf(customOrderModel.getItemType());
                    String valueOf6 = String.valueOf(customOrderModel.getItemId());
                    paymentViewModel.discount(newCartActivity, new DiscountRequestModel(couponCode, "", valueOf5, valueOf6));
                }
                BottomSheetDialog bottomSheetDialog3 = newCartActivity.paymentDialog;
                // The dismiss listener is attached before show(), and touching outside the sheet
                // is allowed to cancel it.
                bottomSheetDialog3.setOnDismissListener(new DialogDismissListener(newCartActivity, 1));
                PaymentSheetBinding paymentSheetBinding5 = newCartActivity.paymentsBinding;
                paymentSheetBinding5.payButton.setOnClickListener(new ClickActionListener(newCartActivity, customOrderModel, 8));
                PaymentSheetBinding paymentSheetBinding6 = newCartActivity.paymentsBinding;
                // The play billing and pay buttons are set by two separate checks, so either, both
                // or neither can end up visible.
                paymentSheetBinding6.playBillingButton.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
                PaymentSheetBinding paymentSheetBinding7 = newCartActivity.paymentsBinding;
                paymentSheetBinding7.payButton.setVisibility(AppUtils.isPlayBillingOnly() ? View.GONE : View.VISIBLE);
                PaymentSheetBinding paymentSheetBinding8 = newCartActivity.paymentsBinding;
                paymentSheetBinding8.playBillingButton.setOnClickListener(new CartPaymentClickListener(newCartActivity, 1));
                PaymentSheetBinding paymentSheetBinding9 = newCartActivity.paymentsBinding;
                paymentSheetBinding9.emiButton.setOnClickListener(new ActionClickListener4(newCartActivity, customOrderModel, 8));
                // With discounts enabled, the coupon input and discount text are emptied and the
                // discount layout is hidden while the coupon layout shows. Otherwise the coupon
                // layout is hidden entirely.
                if (newCartActivity.paymentViewModel.isDiscountEnabled()) {
                    PaymentSheetBinding paymentSheetBinding10 = newCartActivity.paymentsBinding;
                    paymentSheetBinding10.couponInput.setText("");
                    PaymentSheetBinding paymentSheetBinding11 = newCartActivity.paymentsBinding;
                    paymentSheetBinding11.discountText.setText("");
                    PaymentSheetBinding paymentSheetBinding12 = newCartActivity.paymentsBinding;
                    paymentSheetBinding12.discountLayout.setVisibility(View.GONE);
                    PaymentSheetBinding paymentSheetBinding13 = newCartActivity.paymentsBinding;
                    paymentSheetBinding13.couponLayout.setVisibility(View.VISIBLE);
                } else {
                    PaymentSheetBinding paymentSheetBinding14 = newCartActivity.paymentsBinding;
                    paymentSheetBinding14.couponLayout.setVisibility(View.GONE);
                }
                PaymentSheetBinding paymentSheetBinding15 = newCartActivity.paymentsBinding;
                paymentSheetBinding15.couponLayout.setOnClickListener(new com.amplifyframework.devmenu.a_2(newCartActivity, 15));
                PaymentSheetBinding paymentSheetBinding16 = newCartActivity.paymentsBinding;
                paymentSheetBinding16.applyCouponButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(newCartActivity, customOrderModel, 7));
                BottomSheetDialog bottomSheetDialog4 = newCartActivity.paymentDialog;
                // The dialog is shown only if it is not already on screen.
                if (!bottomSheetDialog4.isShowing()) {
                    BottomSheetDialog bottomSheetDialog5 = newCartActivity.paymentDialog;
                    bottomSheetDialog5.show();
                }
                return;
            default:
                // No billing helper is set up for this screen, so this click cannot proceed
                throw new IllegalStateException("playBillingHelper has not been initialized");
        }
    }
}
