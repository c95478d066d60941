/*
 * Runs the pen drive course store. onCreate preloads Razorpay checkout, shows NewStoreFragment and
 * sets the toolbar title, and the fragment calls back through PaymentListener to open tests, buy
 * PDFs, start payments or request checksums. buyPdf stores the item id, course id and price in
 * fields that the Razorpay callbacks read later, since onPaymentSuccess receives only the payment
 * id. A successful payment is saved through the study material view model and posted, trying again
 * after each network failure, while a rejected post or a gateway error is reported as a failure.
 * Pausing, stopping or destroying the screen hides the progress dialog.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.officers_academy.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.fragments.NewStoreFragment;

import app.listeners.BaseActivity;
import app.listeners.InsertLeadCallback;

import app.view.callback.DiscountView;
import app.view.callback.PaymentListener;
import app.view.callback.TriggerCallback;

import java.util.Objects;

import logging.Logger;

import app.network.ApiClient;

import utils.ComboFragment;
import util.LoginManager;

public class HomeStoreActivity extends BaseActivity implements PaymentResultListener, PaymentListener, TriggerCallback, DiscountView {
    /**
     * Price times 100 as a Double, e.g. "120" gives 12000.0; it is posted in Double's string form,
     * "12000.0", with no int cast.
     */
    public Double amountPaise;
    public HomeStoreActivity activityContext;
    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * itemId holds the PDF id and batchId the course id passed to buyPdf; both stay 0 until then.
     */
    public int itemId, batchId;
    public LoginManager userSession;
    public String buyingTitle;
    public ProgressDialog progressDialog;
    public ComboFragment soonDialog;
    public PaymentViewModel paymentViewModel;
    public TextView titleTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (com.paytm.pgsdk.e.c) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        activityContext = this;
        progressDialog = new ProgressDialog(this);
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        setContentView(R.layout.activity_home_store);

        Toolbar toolbar = (Toolbar) findViewById(R.id.maintoolbar);
        titleTextView = findViewById(com.razorpay.R.id.title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Loads Razorpay's checkout resources early so that a later checkout opens faster.
        Checkout.preload(this);

        NewStoreFragment fragment = new NewStoreFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.commit();

        userSession = new LoginManager(this);
        titleTextView.setText("Pen Drive Courses");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Discount state is reset on every return to the foreground.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Here onCancel hides only the progress dialog and does nothing when it is not showing.
        onCancel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        onCancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        onCancel();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Home finishes the activity directly instead of going through onBackPressed.
                finish();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void openTestTitle(String token) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        // testid is sent as the int -1, and the token string goes under the "isPurchased" key.
        intent.putExtra("testid", -1);
        intent.putExtra("isPurchased", token);
        startActivity(intent);
    }

    @Override
    public final void buyPdf(int pdfId, int courseId, String pdfTitle, String pdfPrice) {
        itemId = pdfId;
        batchId = courseId;
        buyingTitle = new StringBuilder("Buying a PDF : ").append(pdfTitle).toString();
        // A bad price throws NumberFormatException after itemId, batchId and buyingTitle are
        // already set.
        amountPaise = Double.parseDouble(pdfPrice) * 100;
        launchCheckout(activityContext, pdfId, courseId, buyingTitle, amountPaise, 0, 0);
    }

    @Override
    public final void startPayment(int courseId, int productId, String s2, String price) {
        // The price is passed through paymentViewModel.getTransactionPrice before callPaymentApi;
        // unlike buyPdf, no fields are stored here.
        studyMaterialViewModel.callPaymentApi(this, courseId, productId, s2, this.paymentViewModel.getTransactionPrice(price), 0);
    }

    @Override
    public final void onRetryClick() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void callPurchaseApi(String paymentId) {
        onRetryClick();
        // Posts itemId, the fixed product value 2 and the amount string, e.g. "12000.0"; batchId
        // is not sent.
        ApiClient.getInstance(this).getApi().postPurchase(androidx.activity.e.h(userSession), itemId, paymentId, 2, String.valueOf(amountPaise), "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable throwable) {
                        Logger.log("onFailure : onPaymentSuccess");
                        // A network failure tries again with the same paymentId and shows the
                        // progress dialog again, with no attempt limit.
                        callPurchaseApi(paymentId);
                    }

                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> response, @NonNull Response<PaymentResponse> responseBody) {
                        onCancel();
                        if (responseBody.isSuccessful()) {
                            studyMaterialViewModel.resetPurchaseModel();
                            Toast.makeText(HomeStoreActivity.this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                            // A 2xx reply resets the saved purchase, shows a toast and closes the
                            // store.
                            finish();
                        } else {
                            // Otherwise the ComboFragment dialog is queued and a lead with this
                            // fixed label is posted, and InsertLeadCallback handles that lead
                            // request's reply.
                            onSkip();
                            ApiClient.getInstance(Appx.context).getApi().insertLead(userSession.getUserId(), itemId, 2, "Purchase Table not Updated")
                                    .enqueue(new InsertLeadCallback(HomeStoreActivity.this));
                        }
                    }
                });
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        StringBuilder builder = new StringBuilder();
        // The user id must parse as an int, or NumberFormatException stops the flow before
        // anything is saved or posted.
        builder.append(Integer.parseInt(userSession.getUserId()));
        builder.append(" ");
        builder.append(itemId).append(" ").append(paymentId).append(" ");
        Logger.log(builder.append(batchId).toString());
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), itemId, paymentId, batchId, String.valueOf(amountPaise));
        // paymentId is saved and posted unchanged, and onPurchaseRecorded runs without waiting for
        // the post's reply.
        this.studyMaterialViewModel.savePurchaseModel(purchaseModel);
        callPurchaseApi(paymentId);
        onPurchaseRecorded();
    }

    @Override
    public final void onSkip() {
        // Builds a new dialog that cannot be cancelled on each call and posts a runnable 200 ms
        // later on this thread's looper.
        soonDialog = new ComboFragment(this, this);
        soonDialog.setCancelable(false);
        soonDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new androidx.lifecycle.a_2(this, 14), 200);
    }

    @Override
    public final void onDiscountRefresh() {
        // Does nothing when the progress dialog is absent or hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showDiscount(@Nullable DiscountModel discountModel) {
        onDiscountRefresh();
        Objects.requireNonNull(discountModel);
        throw null;
    }

    @Override
    public final void onCancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        reportPaymentFailure("Payment Gateway Error", batchId, itemId, true);
    }

    @Override
    public final void requestChecksum(int itemId, String amount) {
        // Uses the same fixed value 2 that callPurchaseApi posts as the product.
        paymentViewModel.generateChecksum(this, this, amount, itemId, 2, 0, 0, 0);
    }
}
