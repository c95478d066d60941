package app.utils;

import app.binding.PaymentSheetBinding;
import com.tornevo.core.model.PaymentDetailsModel;

import utils.AppUtils;

/** Text checks and payment-sheet helpers some screens use under this name (they hand on to utils.AppUtils). */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Fills the payment sheet with the item's title, price and details. */
    public static void bindPaymentDetails(PaymentSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        AppUtils.bindPaymentDetails(binding, details, title, price);
    }

    /** Whether the second (Play billing) payment button is offered. */
    public static boolean isPlayBillingEnabled() {
        return AppUtils.isSecondaryPaymentEnabled();
    }

    /** Whether the main pay button is hidden. */
    public static boolean isPaymentButtonHidden() {
        return AppUtils.isDirectPaymentDisabled();
    }
}
