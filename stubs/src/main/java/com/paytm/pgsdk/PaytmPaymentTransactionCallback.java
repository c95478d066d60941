package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for the Paytm All-in-One SDK's PaytmPaymentTransactionCallback (com.paytm.appinvokesdk):
 * how a started transaction ended. The response bundle carries STATUS (TXN_SUCCESS or
 * TXN_FAILURE), ORDERID, TXNID, RESPCODE and RESPMSG.
 */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);

    void onTransactionCancel(String message, Bundle response);
}
