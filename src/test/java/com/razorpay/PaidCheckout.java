package com.razorpay;

/** For tests only: makes the checkout stand-in answer paid (a captured payment id), and unpaid again. */
public final class PaidCheckout {
    private PaidCheckout() {
    }

    public static void answerPaid() {
        Checkout.gateway = (activity, options) -> ((PaymentResultListener) activity).onPaymentSuccess("pay_test" + System.nanoTime());
    }

    public static void answerUnpaid() {
        Checkout.gateway = Checkout.UNPAID;
    }
}
