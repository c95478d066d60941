/*
 * Binds the payment bottom sheet. Both inflate overloads end in bind, which casts the root to
 * LinearLayout, and the private constructor looks up each distinct view through the private find.
 * find throws a NullPointerException naming the first id it cannot find, so every id looked up
 * here must exist in payment_sheet. Many fields are aliases copied from an earlier field rather
 * than looked up again. The layout needs only one view for each of those groups, and a change made
 * through any alias shows through all of them. The remaining names each have their own id and are
 * separate views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View binding of the payment bottom sheet (layout payment_sheet): item title, image and price,
 * the coupon entry with its result, and the pay, alternate-pay, EMI/installment and add-on
 * buttons. Screens name the sheet's views differently: the names of the coupon field, of its
 * message, of the applied-coupon row and of its apply button each stand for that one view.
 */
public final class PaymentSheetBinding {
    /**
     * root, rootLayout and rootView are one LinearLayout.
     */
    public final LinearLayout root;
    public final LinearLayout rootLayout;
    public final LinearLayout rootView;
    public final EditText couponCode;
    public final EditText couponInput;
    public final EditText couponText;
    public final EditText discountCode;
    public final EditText discountCodeInput;
    /** The cart sheet's coupon box (its code goes with an EMI payment). */
    public final EditText amountInput;
    public final TextView title;
    public final TextView price;
    public final TextView priceText;
    public final TextView totalPrice;
    public final TextView discountPrice;
    public final TextView addressText;
    public final TextView couponCodeView;
    public final TextView couponMessage;
    public final TextView discountMessage;
    public final TextView discountStatus;
    public final TextView discountText;
    public final TextView discountTextView;
    public final TextView couponError;
    public final ImageView image;
    public final ImageView discountBadge;
    public final Button payButton;
    public final Button paymentButton;
    public final Button actionButton;
    public final Button proceedButton;
    public final Button confirmButton;
    public final Button continueButton;
    public final Button continueView;
    public final Button alternatePayButton;
    public final Button alternatePaymentButton;
    public final Button secondaryPayButton;
    public final Button secondaryPaymentButton;
    public final Button otherPaymentButton;
    public final Button extraPaymentOption;
    public final Button paymentOptionButton;
    public final Button paymentOptionsButton;
    public final Button playBillingButton;
    public final Button walletOption;
    public final Button bharatXButton;
    public final Button emiButton;
    public final Button emiView;
    public final Button installmentButton;
    public final Button installmentView;
    public final Button fullPaymentButton;
    public final Button applyCouponButton;
    public final Button applyCoupon;
    public final Button couponButton;
    public final Button submitCoupon;
    public final Button applyDiscountButton;
    public final Button discountButton;
    public final Button addButton;
    public final Button skipButton;
    public final Button cancelButton;
    public final Button backButton;
    public final Button backView;
    public final Button helpButton;
    public final LinearLayout couponLayout;
    public final LinearLayout discountLayout;
    public final LinearLayout haveCouponView;
    public final LinearLayout couponView;
    public final LinearLayout couponInputLayout;
    public final LinearLayout couponAppliedLayout;
    public final LinearLayout appliedCouponLayout;
    public final LinearLayout discountAppliedLayout;
    public final LinearLayout discountAppliedView;
    public final LinearLayout discountResultLayout;
    public final LinearLayout couponApplied;
    public final LinearLayout discountDetails;
    public final LinearLayout addressContainer;
    public final LinearLayout detailsLayout;
    public final LinearLayout emiLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout progressLayout;
    /** The progress row under the name the course detail's pay click shows it by. */
    public final View loader;
    public final LinearLayout paymentLayout;
    public final ProgressBar discountProgress;
    public final RecyclerView upSellList;

    private PaymentSheetBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.rootLayout = root;
        this.rootView = root;
        // Looked up once; couponInput, couponText, discountCode, discountCodeInput and amountInput
        // copy it. The copies read the field after this line sets it, so this lookup must come
        // first.
        this.couponCode = find(root, R.id.coupon_code);
        this.couponInput = couponCode;
        this.couponText = couponCode;
        this.discountCode = couponCode;
        this.discountCodeInput = couponCode;
        this.amountInput = couponCode;
        this.title = find(root, R.id.title);
        // price, priceText, totalPrice and discountPrice are four separate lookups, not aliases,
        // so all four ids must exist.
        this.price = find(root, R.id.price);
        this.priceText = find(root, R.id.price_text);
        this.totalPrice = find(root, R.id.total_price);
        this.discountPrice = find(root, R.id.discount_price);
        this.addressText = find(root, R.id.address_text);
        this.couponCodeView = find(root, R.id.coupon_code_view);
        // couponMessage is looked up once, and discountMessage, discountStatus, discountText and
        // discountTextView copy it; couponError and couponCodeView are separate views.
        this.couponMessage = find(root, R.id.coupon_message);
        this.discountMessage = couponMessage;
        this.discountStatus = couponMessage;
        this.discountText = couponMessage;
        this.discountTextView = couponMessage;
        this.couponError = find(root, R.id.coupon_error);
        this.image = find(root, R.id.image);
        this.discountBadge = find(root, R.id.discount_badge);
        // Unlike the coupon aliases, each button from here on is found by its own id and is a
        // separate view. For example, payButton and paymentButton are two buttons, and the layout
        // must contain both.
        this.payButton = find(root, R.id.pay_button);
        this.paymentButton = find(root, R.id.payment_button);
        this.actionButton = find(root, R.id.action_button);
        this.proceedButton = find(root, R.id.proceed_button);
        this.confirmButton = find(root, R.id.confirm_button);
        this.continueButton = find(root, R.id.continue_button);
        this.continueView = find(root, R.id.continue_view);
        this.alternatePayButton = find(root, R.id.alternate_pay_button);
        this.alternatePaymentButton = find(root, R.id.alternate_payment_button);
        this.secondaryPayButton = find(root, R.id.secondary_pay_button);
        this.secondaryPaymentButton = find(root, R.id.secondary_payment_button);
        this.otherPaymentButton = find(root, R.id.other_payment_button);
        this.extraPaymentOption = find(root, R.id.extra_payment_option);
        this.paymentOptionButton = find(root, R.id.payment_option_button);
        this.paymentOptionsButton = find(root, R.id.payment_options_button);
        this.playBillingButton = find(root, R.id.play_billing_button);
        this.walletOption = find(root, R.id.wallet_option);
        this.bharatXButton = find(root, R.id.bharat_x_button);
        this.emiButton = find(root, R.id.emi_button);
        this.emiView = find(root, R.id.emi_view);
        this.installmentButton = find(root, R.id.installment_button);
        this.installmentView = find(root, R.id.installment_view);
        this.fullPaymentButton = find(root, R.id.full_payment_button);
        this.applyCouponButton = find(root, R.id.apply_coupon_button);
        this.applyCoupon = find(root, R.id.apply_coupon);
        this.couponButton = find(root, R.id.coupon_button);
        // Only submitCoupon is an alias: it copies applyCouponButton, while applyCoupon and
        // couponButton are separate lookups.
        this.submitCoupon = applyCouponButton;
        this.applyDiscountButton = find(root, R.id.apply_discount_button);
        this.discountButton = find(root, R.id.discount_button);
        this.addButton = find(root, R.id.add_button);
        this.skipButton = find(root, R.id.skip_button);
        this.cancelButton = find(root, R.id.cancel_button);
        this.backButton = find(root, R.id.back_button);
        this.backView = find(root, R.id.back_view);
        this.helpButton = find(root, R.id.help_button);
        // couponLayout, discountLayout, haveCouponView, couponView and couponInputLayout each have
        // their own id, unlike the applied-coupon row below.
        this.couponLayout = find(root, R.id.coupon_layout);
        this.discountLayout = find(root, R.id.discount_layout);
        this.haveCouponView = find(root, R.id.have_coupon_view);
        this.couponView = find(root, R.id.coupon_view);
        this.couponInputLayout = find(root, R.id.coupon_input_layout);
        // The applied-coupon row is found once, and the six names after it all point to it, so
        // hiding the row under any one name hides it for every name.
        this.couponAppliedLayout = find(root, R.id.coupon_applied_layout);
        this.appliedCouponLayout = couponAppliedLayout;
        this.discountAppliedLayout = couponAppliedLayout;
        this.discountAppliedView = couponAppliedLayout;
        this.discountResultLayout = couponAppliedLayout;
        this.couponApplied = couponAppliedLayout;
        this.discountDetails = couponAppliedLayout;
        this.addressContainer = find(root, R.id.address_container);
        this.detailsLayout = find(root, R.id.details_layout);
        this.emiLayout = find(root, R.id.emi_layout);
        this.optionsLayout = find(root, R.id.options_layout);
        this.progressLayout = find(root, R.id.progress_layout);
        // Must stay below the progress_layout lookup: reading the final field this.progressLayout
        // before it is assigned is a compile error.
        this.loader = this.progressLayout;
        this.paymentLayout = find(root, R.id.payment_layout);
        this.discountProgress = find(root, R.id.discount_progress);
        this.upSellList = find(root, R.id.up_sell_list);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attach false, so this path never reaches the addView call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root its layout params; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.payment_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSheetBinding bind(@NonNull View rootView) {
        // Accepts any View but throws ClassCastException unless it is a LinearLayout, and this
        // cast runs before any lookup.
        return new PaymentSheetBinding((LinearLayout) rootView);
    }

    /**
     * The cast to T is unchecked, so a view of the wrong class passes here and fails where the
     * caller stores it. For example, a TextView under pay_button throws ClassCastException on the
     * assignment to payButton.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the id's package:type/name form for the message, and itself
            // throws Resources.NotFoundException for an id that is not a resource.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
