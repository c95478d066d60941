/*
 * Takes payment for one item through Razorpay, then records the purchase with the server.
 * startRazorPayCheckout saves the item id, type and amount in the pending fields before it opens
 * the checkout. Razorpay's success and error callbacks carry only a payment id or an error, so
 * they read the item back from those fields. A free item skips payment and is recorded with "free"
 * as its payment id. Failed options, payment errors and failed record calls each end in
 * reportPaymentFailure.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.officers_academy.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.BaseActivity;
import app.network.ApiClient;
import app.view.callback.PaymentListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LoginManager;

/**
 * A screen that sells items through the Razorpay checkout (PaymentListener); a paid (or free) item
 * is recorded with post/insertpurchase, a failed payment is reported.
 */
public abstract class CheckoutActivity extends BaseActivity implements PaymentListener, PaymentResultListener {

    public LoginManager loginManager;
    /** The item of the checkout under way (the item type also serves a free purchase). */
    public int pendingItemId;
    public int pendingItemType;
    public String pendingAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startRazorPayCheckout and recordPurchase read this, so onCreate must run before any
        // checkout.
        loginManager = new LoginManager(this);
    }

    @Override
    public void startRazorPayCheckout(int itemId, int itemType, String desc, String amount) {
        // These are saved before the checkout opens because the Razorpay callbacks get no item
        // details. A second checkout started before the first one reports back overwrites them.
        pendingItemId = itemId;
        pendingItemType = itemType;
        pendingAmount = amount;
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", desc);
            options.put("currency", "INR");
            // Razorpay takes the amount as a whole number of paise. For example, "499.50" becomes
            // 49950.0, which rounds to "49950". An amount that is not a number throws
            // NumberFormatException, which the catch below handles.
            options.put("amount", String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
            JSONObject prefill = new JSONObject();
            prefill.put("email", loginManager.getEmail());
            prefill.put("contact", loginManager.getPhone());
            options.put("prefill", prefill);
            // Opening the checkout returns at once. The outcome arrives later in onPaymentSuccess
            // or onPaymentError on this activity.
            new Checkout().open(this, options);
        } catch (JSONException | NumberFormatException e) {
            reportPaymentFailure(e.getMessage(), itemType, itemId, true);
        }
    }

    @Override
    public void onFreePurchase(int itemId, String amount) {
        // The type comes from the last startRazorPayCheckout. If none has run, it is still the int
        // default 0.
        recordPurchase(itemId, pendingItemType, "free", amount);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        recordPurchase(pendingItemId, pendingItemType, razorpayPaymentId, pendingAmount);
    }

    @Override
    public void onPaymentError(int code, String description) {
        reportPaymentFailure(description, pendingItemType, pendingItemId, true);
    }

    private void recordPurchase(int itemId, int itemType, String paymentId, String amount) {
        // The call is enqueued, so it runs off the main thread. Retrofit delivers onResponse and
        // onFailure back on the main thread, where the Toast is shown.
        ApiClient.getInstance(this).getApi().insertPurchase(loginManager.getUserId(), itemId, paymentId, itemType, amount, "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                        // Only a 2xx status counts as recorded. Any other status is reported with
                        // its code, for example "Purchase not recorded: 500".
                        if (response.isSuccessful()) {
                            Toast.makeText(CheckoutActivity.this, "Purchase successful", Toast.LENGTH_SHORT).show();
                        } else {
                            reportPaymentFailure("Purchase not recorded: " + response.code(), itemType, itemId, true);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                        // This is reached when the request could not complete or its response
                        // could not be read, such as a network error.
                        reportPaymentFailure("Purchase not recorded: " + t.getMessage(), itemType, itemId, true);
                    }
                });
    }
}
