/*
 * Handles Razorpay payment result callbacks for one item. A successful payment id is sent to the
 * purchase API together with productId, validityId and itemId. A gateway error, a non-successful
 * purchase reply or a failed purchase call each ends in logPaymentFailure, which reports the
 * reason to the backend. productId and validityId are public fields that stay 0 unless the caller
 * sets them before the payment completes.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.e;

import com.tornevo.core.Appx;
import com.tornevo.core.model.PaymentResponse;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.fragments.TestOverviewListener;

import app.view.callback.TriggerCallback;

import app.network.ApiClient;

import utils.ComboFragment;
import util.LoginManager;

public class PaymentHelper implements PaymentResultListener, TriggerCallback {
    public LoginManager userSession = LoginManager.getInstance();
    public Context context;

    public String itemId;
    public String paymentOrderId;
    public int productId;
    public int validityId;
    public int quantity;

    public ComboFragment progressDialog;

    public PaymentHelper(final Context context, final String itemId) {
        this.context = context;
        this.itemId = itemId;
    }

    public final void logPaymentFailure(String reason) {
        // onSkip runs before the report is sent: it builds a non-cancelable ComboFragment and
        // schedules a TestOverviewListener 200 ms later.
        onSkip();
        Call<PaymentResponse> call = ApiClient.getClient(Appx.instance).getService().reportPaymentFailure(userSession.getToken(),productId,validityId, reason);
        call.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(final Call<PaymentResponse> call, final Throwable t) {
                // Only a network-level failure is shown to the user; an HTTP error reply to the
                // report is not shown.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPaymentError(final int i, final String s) {
        Toast.makeText(context,"Transaction Failed", Toast.LENGTH_LONG).show();
        logPaymentFailure("Payment Gateway Error");
    }

    @Override
    public void onPaymentSuccess(final String razorpayPaymentID) {
        // The three trailing arguments are fixed as "0", "0" and "-1" for every purchase.
        Call<PaymentResponse> call = ApiClient.getClient(Appx.instance).getService().purchaseItem(e.h(this.userSession), productId, razorpayPaymentID,validityId, itemId, "0","0", "-1");
        call.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(context,"Transaction Successful", Toast.LENGTH_LONG).show();
                } else {
                    // A reply outside the 2xx range means the purchase was not recorded, so it is
                    // reported as a failure.
                    logPaymentFailure("Purchase Table not Updated");
                }
            }

            @Override
            public void onFailure(final Call<PaymentResponse> call, final Throwable t) {
                Toast.makeText(context,"Transaction Failed", Toast.LENGTH_LONG).show();
                logPaymentFailure("Purchase API Call Failed");
            }
        });
    }

    @Override
    public final void onSkip() {
        this.progressDialog = new ComboFragment(this.context, null);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The no-argument Handler binds to the calling thread's Looper, so onSkip must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new TestOverviewListener(this, 7),200);
    }


    @Override
    public final void onRetryClick() {

    }

    @Override
    public final void onCancel() {

    }

}
