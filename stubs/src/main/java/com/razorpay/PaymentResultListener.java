package com.razorpay;

/**
 * Stand-in for Razorpay Checkout's PaymentResultListener (com.razorpay:checkout): the activity that
 * opened checkout is told the payment id on success, or an error code and description.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
