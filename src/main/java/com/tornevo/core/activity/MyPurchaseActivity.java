/*
 * Hosts PurchasesFragment and handles the payment for extending a purchase. launchCheckout saves
 * the item id, type and amount before handing on to the base checkout, because the Razorpay answer
 * carries only a payment id and these fields are what the answer is recorded with. On success the
 * purchase is posted to the server; a good response shows a toast and recreates the screen, while
 * an error response or network failure is reported through reportPaymentFailure. On a checkout
 * error the failure is reported the same way, and coupon answers are applied to the payment
 * sheet's binding.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.binding.PaymentSheetBinding;
import app.fragments.PurchasesFragment;
import app.network.ApiClient;
import app.view.callback.DiscountView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My purchases (drawer MY_PURCHASES; "Books" for MY_BOOKS): the purchases list of PurchasesFragment.
 * A course whose validity can be extended is paid for here: the extension's payment sheet
 * (paymentBottomSheet / paymentsBinding, built by ActionClickListener4), its coupon (a DiscountView
 * of purchasePaymentViewModel) and the checkout's answer (a paid extension is recorded with the server).
 */
public class MyPurchaseActivity extends FragmentHostActivity implements DiscountView, PaymentResultListener {
    public PaymentViewModel purchasePaymentViewModel;
    public BottomSheetDialog paymentBottomSheet;
    public PaymentSheetBinding paymentsBinding;
    /** The extension being paid for: item, type and price x 100, kept for the checkout's answer. */
    public int extensionItemId;
    public int extensionItemType;
    public double extensionAmount;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchasePaymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    @Override
    protected String getScreenTitle() {
        // The "Books" extra changes only the title; the same fragment is shown either way.
        return getIntent().getBooleanExtra("Books", false) ? "My books" : "My purchases";
    }

    @Override
    protected Fragment createFragment() {
        return new PurchasesFragment();
    }

    /** The extension's payment sheet (its coupon row and payment options). */
    public PaymentSheetBinding getBinding() {
        // Null until a payment sheet has been built.
        return paymentsBinding;
    }

    @Override
    public void launchCheckout(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        extensionItemId = itemId;
        extensionItemType = itemType;
        // The amount is already in paise, so a price of 499 arrives here as 49900.0.
        extensionAmount = amountInPaise;
        // The fields are saved first, so they describe this item when the checkout answers.
        super.launchCheckout(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        applyDiscount(paymentsBinding, discount);
    }

    @Override
    public void onDiscountRefresh() {
        // A finished coupon request only hides loading; a retry, in turn, only shows it.
        hideLoading();
    }

    @Override
    public void onRetryClick() {
        showLoading();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The amount is sent as String.valueOf((int) extensionAmount), so 49900.0 becomes "49900",
        // and any fraction of a paisa is dropped by the cast.
        ApiClient.getInstance(this).getApi()
                .postPurchase(userSession.getUserId(), extensionItemId, paymentId, extensionItemType, String.valueOf((int) extensionAmount), "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                        if (response.isSuccessful()) {
                            Toast.makeText(MyPurchaseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                            // Recreating rebuilds the activity, so the screen is drawn again after
                            // the purchase is recorded.
                            recreate();
                        } else {
                            // A reply that is not successful counts as an unrecorded purchase,
                            // just like a network failure, and gives the same reason text.
                            reportPaymentFailure("Purchase Table not Updated", extensionItemType, extensionItemId, true);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                        reportPaymentFailure("Purchase Table not Updated", extensionItemType, extensionItemId, true);
                    }
                });
    }

    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        // Reports with whatever fields the last launchCheckout saved; before any launch they are
        // still 0.
        reportPaymentFailure("Payment Gateway Error", extensionItemType, extensionItemId, true);
    }
}
