package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's Checkout (com.razorpay:checkout). No payment service is rebuilt here, so
 * the stand-in answers unpaid: open() reports a payment error to the activity that opened it, as
 * the real checkout does when the payment does not go through.
 *
 * Only code in this package can change the answer (the {@link #gateway} field is package-private;
 * a test puts its helper in package com.razorpay). Nothing the app reads, no setting and no start
 * option reaches it.
 */
public class Checkout {
    /** Error code reported when no payment could be made (the real checkout's network-error code). */
    public static final int NETWORK_ERROR = 2;

    /** How an opened checkout answers; the activity passed to open() is told the outcome. */
    interface Gateway {
        void answer(Activity activity, JSONObject options);
    }

    /** The stand-in's answer: the payment was not made. */
    static final Gateway UNPAID = (activity, options) -> {
        if (activity instanceof PaymentResultListener) {
            ((PaymentResultListener) activity).onPaymentError(NETWORK_ERROR, "Payment could not be completed");
        }
    };

    static Gateway gateway = UNPAID;

    private String keyId;

    public Checkout() {
    }

    /** Loads the checkout ahead of use; the stand-in has nothing to load. */
    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Opens checkout for the amount and details in options. The outcome reaches the activity on the
     * main thread after open() returns, as the real checkout's result comes back later.
     */
    public void open(final Activity activity, final JSONObject options) {
        final Gateway answer = gateway;
        new Handler(Looper.getMainLooper()).post(() -> answer.answer(activity, options));
    }
}
