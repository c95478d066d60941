package com.razorpay;

import org.json.JSONObject;

/** For tests only: keeps the options the checkout stand-in was last opened with; it still answers unpaid. */
public final class CheckoutOptions {
    public static JSONObject last;

    private CheckoutOptions() {
    }

    public static void record() {
        last = null;
        Checkout.gateway = (activity, options) -> {
            last = options;
            Checkout.UNPAID.answer(activity, options);
        };
    }
}
