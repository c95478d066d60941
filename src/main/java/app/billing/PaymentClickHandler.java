/*
 * One click listener type serves two buttons of the test-series payment sheet, and the constructor
 * used decides which. For the coupon button (kind 0), it checks the coupon field and asks
 * PaymentViewModel for a discount. For the installment button (kind 1), it closes the sheet and
 * starts an installment payment through BharatXViewModel with the rounded amount, the series id
 * and the typed coupon. The shared fields are declared with loose types and cast back in onClick
 * according to kind.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.binding.PaymentSheetBinding;
import app.view.callback.BaseView;
import app.view.callback.BharatXView;
import app.view.callback.DiscountView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentClickHandler implements View.OnClickListener {

    /**
     * Holds the TestSeriesPurchaser for kind 0 and the BottomSheetDialog for kind 1; onClick casts
     * it to match.
     */
    public final Object owner;
    public final PaymentSheetBinding bindings;
    public final CustomViewModel viewModel;
    public final BaseView listener;
    public final TestSeriesModel testSeries;
    /**
     * Set only by the constructors: 0 for the coupon button and 1 for the installment button.
     */
    public final int kind;

    /**
     * Constructor for the coupon button; TestSeriesPurchaser supplies the context used for the
     * alert toast.
     */
    public PaymentClickHandler(
            PaymentSheetBinding paymentSheetBinding,
            TestSeriesPurchaser testSeriesPurchaser,
            PaymentViewModel paymentViewModel,
            DiscountView discountView,
            TestSeriesModel testSeriesModel) {
        this.kind = 0;
        this.bindings = paymentSheetBinding;
        owner = testSeriesPurchaser;
        viewModel = paymentViewModel;
        listener = discountView;
        testSeries = testSeriesModel;
    }

    public PaymentClickHandler(BottomSheetDialog bottomSheetDialog,
            BharatXViewModel bharatXViewModel, BharatXView bharatXView, TestSeriesModel testSeriesModel, PaymentSheetBinding paymentSheetBinding) {
        this.kind = 1;
        owner = bottomSheetDialog;
        viewModel = bharatXViewModel;
        listener = bharatXView;
        testSeries = testSeriesModel;
        bindings = paymentSheetBinding;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the installment path.
        switch (kind) {
        case 0:
            Intrinsics.checkNotNullParameter(bindings, "$paymentsBinding");
            TestSeriesPurchaser tsp = (TestSeriesPurchaser) owner;
            Intrinsics.checkNotNullParameter(tsp, "this$0");
            Intrinsics.checkNotNullParameter((PaymentViewModel) viewModel, "$paymentViewModel");
            Intrinsics.checkNotNullParameter((DiscountView) listener, "$paymentDiscountListener");
            Intrinsics.checkNotNullParameter(testSeries, "$testSeriesModel");
            PaymentSheetBinding ps = bindings;
            // An empty field shows the coupon alert and sends nothing. Otherwise the request
            // carries the TestSeries purchase-type key as a string.
            if (ps.couponCode.getText().toString().length() == 0){
                Toast.makeText(tsp.context, tsp.context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                ((PaymentViewModel) viewModel).discount((DiscountView)listener, new DiscountRequestModel(ps.couponCode.getText().toString(), "", String.valueOf(PurchaseType.TestSeries.getKey()), testSeries.getId()));
            }
            break;

        default:
            Intrinsics.checkNotNullParameter((BottomSheetDialog) owner, "$bottomSheetDialog");
            Intrinsics.checkNotNullParameter((BharatXViewModel) viewModel, "$bharatXViewModel");
            Intrinsics.checkNotNullParameter((BharatXView) listener, "$bharatXPaymentListener");
            Intrinsics.checkNotNullParameter(testSeries, "$testSeriesModel");
            // The sheet is dismissed before the amount and id are parsed, so a parse failure below
            // still leaves the sheet closed.
            Intrinsics.checkNotNullParameter(bindings, "$paymentsBinding");
            ((BottomSheetDialog) owner).dismiss();
            String installment = testSeries.getInstallmentAmount();
            Intrinsics.checkNotNullExpressionValue(installment, "getInstallmentAmount(...)");
            // The id must be a plain integer string. The installment amount may carry decimals,
            // for example "1499.00", and is rounded to the nearest whole amount.
            long installmentAmount = Math.round(Double.parseDouble(installment));
            int purchaseType = PurchaseType.TestSeries.getKey();
            String testSeriesId = testSeries.getId();
            Intrinsics.checkNotNullExpressionValue(testSeriesId, "getId(...)");
            // The series id must parse as an int; a non-numeric id throws NumberFormatException
            // before the payment starts.
            int id = Integer.parseInt(testSeriesId);
            // The coupon is passed even when empty, unlike the kind 0 path, which refuses an empty
            // field.
            String promoCode = bindings.couponCode.getText().toString();
            ((BharatXViewModel) viewModel).initiatePayment((BharatXView) listener, installmentAmount, purchaseType, id, promoCode);
            break;
        }
    }
}
