/*
 * Handles the apply-coupon tap on a payment sheet for a quiz test series. An empty coupon field
 * shows a toast; otherwise the coupon and the series id go to PaymentViewModel.discount, which
 * reports its outcome to the DiscountView.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.binding.PaymentSheetBinding;
import app.view.callback.DiscountView;

public final class DiscountClickListener implements View.OnClickListener {
    public final PaymentSheetBinding bindings;
    public final TestSeriesPurchaser owner;
    public final PaymentViewModel viewModel;
    public final DiscountView discountListener;
    public final QuizTestSeriesDataModel testSeries;

    // Initializes the DiscountClickListener.
    public DiscountClickListener(
            PaymentSheetBinding bindings,
            TestSeriesPurchaser owner,
            PaymentViewModel viewModel,
            DiscountView listener,
            QuizTestSeriesDataModel testSeries) {
        this.bindings = bindings;
        this.owner = owner;
        this.viewModel = viewModel;
        this.discountListener = listener;
        this.testSeries = testSeries;
    }

    @Override
    public final void onClick(View v) {
        PaymentSheetBinding ps = this.bindings;
        TestSeriesPurchaser tsp = this.owner;
        // These checks run on every click rather than at construction, so a null captured value
        // only surfaces as an exception when the button is tapped.
        Intrinsics.checkNotNullParameter(ps, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(tsp, "this$0");
        Intrinsics.checkNotNullParameter(this.viewModel, "$paymentViewModel");
        Intrinsics.checkNotNullParameter(this.discountListener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(this.testSeries, "$testSeriesModel");
        // Only an empty field is rejected; a coupon made of spaces is sent as typed.
        if (ps.couponCode.getText().toString().length() == 0){
            Toast.makeText(tsp.context, tsp.context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The third request field is the fixed string "3". PaymentClickHandler sends the
            // TestSeries purchase-type key in that position instead.
            this.viewModel.discount(this.discountListener, new DiscountRequestModel(ps.couponCode.getText().toString(), "", "3", this.testSeries.getId()));
        }
    }
}
