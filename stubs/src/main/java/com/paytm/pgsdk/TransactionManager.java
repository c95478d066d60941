package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Paytm All-in-One SDK's TransactionManager (com.paytm.appinvokesdk). No payment
 * service is rebuilt here, so the stand-in answers unpaid: a started transaction ends with a
 * TXN_FAILURE response, as the real SDK reports a payment that did not go through.
 *
 * Only code in this package can change the answer (the {@link #gateway} field is package-private;
 * a test puts its helper in package com.paytm.pgsdk). No order, token or start option reaches it.
 */
public class TransactionManager {

    /** How a started transaction answers; the callback is told the outcome. */
    interface Gateway {
        void answer(Activity activity, PaytmOrder order, PaytmPaymentTransactionCallback callback);
    }

    /** The stand-in's answer: the payment was not made. */
    static final Gateway UNPAID = (activity, order, callback) -> {
        Bundle response = new Bundle();
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("ORDERID", order.getOrderId());
        response.putString("RESPCODE", "227");
        response.putString("RESPMSG", "Payment could not be completed");
        callback.onTransactionResponse(response);
    };

    static Gateway gateway = UNPAID;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Starts the payment; its outcome reaches the callback on the main thread after this returns. */
    public void startTransaction(final Activity activity, int requestCode) {
        final Gateway answer = gateway;
        new Handler(Looper.getMainLooper()).post(() -> answer.answer(activity, order, callback));
    }
}
