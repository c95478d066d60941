/*
 * Builds and shows the purchase bottom sheet for a test series. showPurchaseDialog first saves a
 * purchase notification and clears any earlier discount. It then sets the discount, price and
 * payment-button visibility from the model and from AppUtils flags. Each button is wired to a
 * listener: PaymentClickHandler for the coupon and installment buttons, MultiActionClickListener2
 * for direct payment and PurchaseDialogClickListener for the secondary option. The sheet is shown
 * only after every listener is set.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.course.folder.ClickListener;

import app.binding.PaymentSheetBinding;

import app.fragments.PurchaseDialogClickListener;

import app.view.callback.BharatXView;
import app.view.callback.DiscountView;
import app.view.callback.PaymentListener;

import app.listeners.MultiActionClickListener2;

import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TestSeriesPurchaser {
    public final Context context;
    public final BillingHelper billingHelper;
    public final util.LoginManager loginManager;

    public TestSeriesPurchaser(Context context,
            BillingHelper billingHelper,
            util.LoginManager loginManager
            ) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(billingHelper, "playBillingHelper");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");

        this.context          = context;
        this.billingHelper    = billingHelper;
        this.loginManager     = loginManager;
    }


    /**
     * Each call creates a new dialog around the same binding root and registers every listener
     * again, replacing those from an earlier sheet.
     */
    public final void showPurchaseDialog(PaymentSheetBinding binding, TestSeriesModel testSeriesModel,
                                          PaymentViewModel paymentViewModel, DiscountView paymentDiscountListener, PaymentListener paymentListener, BharatXViewModel bharatXViewModel, BharatXView bharatXPaymentListener) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        Intrinsics.checkNotNullParameter(paymentViewModel, "paymentViewModel");
        Intrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "bharatXViewModel");
        Intrinsics.checkNotNullParameter(bharatXPaymentListener, "bharatXPaymentListener");

        String title = testSeriesModel.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id = testSeriesModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String logo = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
        PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(title, id, logo, testSeriesModel.getOfferPrice(),
                testSeriesModel.getPrice(), "", PurchaseType.TestSeries);
        // The notification is saved before anything is shown, so it exists even if the user closes
        // the sheet without paying.
        AppUtils.savePurchaseNotification(this.context, purchaseNotificationModel);
        // Clearing the discount model keeps an earlier coupon result from carrying over into this
        // sheet.
        paymentViewModel.resetDiscountModel();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
        bottomSheetDialog.setContentView(binding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // With discounts enabled, the coupon field, the result text and the result panel are reset
        // to empty. Otherwise the whole discount section is hidden.
        if(paymentViewModel.isDiscountEnabled()) {
            binding.discountText.setText("");
            binding.couponCode.setText("");
            binding.discountResultLayout.setVisibility(View.GONE);
            binding.discountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.discountLayout.setVisibility(View.GONE);
        }
        // This visibility is only provisional; the direct-payment flag below overrides it.
        binding.paymentButton.setVisibility(View.VISIBLE);
        // The installment button is hidden for a blank, "-1" or "0" amount. Any other value shows
        // it and is later rounded to a whole amount on click.
        binding.bharatXButton.setVisibility((AppUtils.isNullOrBlank(testSeriesModel.getInstallmentAmount()) || Intrinsics.areEqual(testSeriesModel.getInstallmentAmount(), "-1") || Intrinsics.areEqual(testSeriesModel.getInstallmentAmount(), "0")) ? View.GONE : View.VISIBLE);

        String priceKicker = testSeriesModel.getPriceKicker();
        String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
        String detailsLogo = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(detailsLogo, "getLogo(...)");
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, priceWithoutGst, detailsLogo);

        String detailsTitle = testSeriesModel.getTitle();
        String offerPrice = testSeriesModel.getOfferPrice();
        Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
        // The offer price is parsed as a double, so a non-numeric value throws
        // NumberFormatException before any listener is set or the sheet is shown.
        AppUtils.bindPaymentDetails(binding, paymentDetailsModel, detailsTitle, Double.parseDouble(offerPrice));

        // A tap on the discount section is handled by ClickListener, using the same binding.
        binding.discountLayout.setOnClickListener(new ClickListener(binding, 23));
        // The coupon button gets a kind 0 PaymentClickHandler, which needs this instance for its
        // context.
        binding.applyCouponButton.setOnClickListener(new PaymentClickHandler(binding, this, paymentViewModel, paymentDiscountListener, testSeriesModel));
        binding.paymentButton.setOnClickListener(new MultiActionClickListener2(bottomSheetDialog, paymentListener, testSeriesModel, paymentViewModel, 2));
        // The secondary button's visibility depends only on this AppUtils flag, separate from the
        // direct-payment flag.
        binding.secondaryPaymentButton.setVisibility(AppUtils.isSecondaryPaymentEnabled() ? View.VISIBLE : View.GONE);
        binding.paymentButton.setVisibility(AppUtils.isDirectPaymentDisabled() ? View.GONE : View.VISIBLE);
        binding.secondaryPaymentButton.setOnClickListener(new PurchaseDialogClickListener(this, bottomSheetDialog));
        // The installment button gets a kind 1 PaymentClickHandler, which dismisses this dialog
        // before it starts the payment.
        binding.bharatXButton.setOnClickListener(new PaymentClickHandler(bottomSheetDialog, bharatXViewModel, bharatXPaymentListener, testSeriesModel, binding));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

}
