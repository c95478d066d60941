/*
 * Runs the Google Drive course screen. onCreate starts loading all Drive courses and the user's
 * own courses, shows the course list fragment, and opens the course detail on top when the screen
 * is started from search. buyCourse stores the course id, product id and price in fields before
 * launching checkout, because the payment callbacks read those fields and are not passed them. On
 * success the purchase is handed to the course view model and posted to the server, and a network
 * failure makes it try again. A gateway error or a rejected post is recorded as a lead through
 * insertLead, and onCancel hides the shared dialogs whenever the screen pauses, stops or is
 * destroyed.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fragments.DialogHolder;
import app.fragments.GoogleDriveCategoryFragment;

import app.listeners.ActionClickListener4;
import app.listeners.BaseActivity;
import app.listeners.ProfileFragment;

import app.view.callback.DiscountView;
import app.view.callback.GoogleDriveCourseListener;
import app.view.callback.TriggerCallback;

import logging.Logger;

import app.network.ApiClient;

import utils.AppUtils;
import utils.ComboFragment;
import util.LoginManager;

import java.util.Objects;

public class GoogleDriveCourseActivity extends BaseActivity
        implements GoogleDriveCourseListener, PaymentResultListener, TriggerCallback, DiscountView {
    public static final int INITIAL_STATE;
    /**
     * Set by buyCourse and read later by onPaymentSuccess, callPurchaseApi and insertLead; both
     * stay 0 until a purchase starts.
     */
    public int courseId, productId;
    /**
     * Price times 100, e.g. "499" gives 49900.0; the post truncates it with an int cast, so
     * "499.999" gives about 49999.9 and is sent as "49999".
     */
    public double priceInPaise;
    public String purchaseTitle;
    public CourseViewModel courseViewModel;
    public FragmentManager fragmentManager;
    /**
     * Reassigned with a new transaction each time one is needed, since a committed
     * FragmentTransaction cannot be committed again.
     */
    public FragmentTransaction fragmentTransaction;
    public GoogleDriveCourseActivity activityContext;
    public PaymentViewModel paymentViewModel;
    /** The payment view model CourseViewModel reaches for the Paytm payment of a Drive course. */
    public PaymentViewModel viewModel;
    /** Item type of a Drive course purchase. */
    public int purchaseType = PurchaseType.GoogleDriveCourse.getKey();
    private static final String GDRIVE_TAG = "GOOGLE_DRIVE";
    private static final String GDRIVE_COURSE_DETAIL = "GOOGLE_DRIVE_COURSE_DETAIL";

    /**
     * Read by showDiscount; onCreate does not assign them, so they must be set before a discount
     * result arrives or showDiscount throws a NullPointerException.
     */
    public LinearLayout applyCouponLayout, couponResultLayout, couponContainer;
    public EditText couponEditText;
    public TextView couponStatusView, couponTitleView;
    public ImageView couponStatusIcon;

    public LoginManager userSession;
    /**
     * Dismissed by onCancel when showing; onCancel also accepts it being null.
     */
    public BottomSheetDialog bottomSheetDialog;
    public Dialog dialog;
    public ProgressDialog progressDialog;
    public GoogleDriveCategoryFragment driveFragment;
    public DialogHolder courseDetailFragment;
    /** The Drive course payment sheet and its coupon views (built by the course list's buy click). */
    public BottomSheetDialog paymentSheet;
    public TextView applyCoupon, couponMessage;
    public LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    public EditText couponText;
    public ImageView couponIcon;
    public int itemType;
    /**
     * Replaced by a new dialog on each onSkip call.
     */
    public ComboFragment paymentProgressDialog;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (com.paytm.pgsdk.e.c) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_course);

        dialog = new Dialog(this);
        progressDialog = new ProgressDialog(this);
        activityContext = this;

        Toolbar toolbar = findViewById(R.id.maintoolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Both fields hold the one PaymentViewModel scoped to this activity, so discount state
        // read through either is the same, and ViewModelProvider hands back that instance again
        // after a configuration change.
        this.viewModel = this.paymentViewModel;
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel combosViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // Both loads start on every create, including recreation after rotation, each with a null
        // argument.
        this.courseViewModel.fetchAllGDCourses(null);
        this.courseViewModel.fetchMyCourses(null);

        fragmentManager = getSupportFragmentManager();
        driveFragment = new GoogleDriveCategoryFragment();
        courseDetailFragment = new DialogHolder();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever the container holds, so after recreation the restored list
        // fragment is swapped for this new one.
        fragmentTransaction.replace(R.id.layout, driveFragment, GDRIVE_TAG);
        fragmentTransaction.commit();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String screenName = bundle.getString("screenName");
            // Only the exact extra "SEARCH" opens the detail; a missing bundle or any other value
            // leaves just the list.
            if ("SEARCH".equals(screenName)) {
                openCourseDetail();
            }
        }
        // Read by onPaymentSuccess, callPurchaseApi and insertLead for the user id.
        userSession = new LoginManager(activityContext);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so discount state is reset before
        // onPaymentSuccess reads getDiscount() for a new checkout.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onCancel checks isShowing on each dialog, so running it from onPause, onStop and
        // onDestroy in turn dismisses nothing twice.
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
                // Home goes through onBackPressed, the same path as the system back key.
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void OpenPopup(View view) {
        // The one shared Dialog has its content view replaced on every call.
        dialog.setContentView(R.layout.dialog_request_demo);
        EditText number = dialog.findViewById(R.id.number);
        Button btnSubmit = dialog.findViewById(R.id.submit_request);
        Button btnCancel = dialog.findViewById(R.id.cancel_request);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        btnCancel.setOnClickListener(new ProfileFragment(this, 0));
        // The number field is handed to the submit listener, which does the click handling.
        btnSubmit.setOnClickListener(new ActionClickListener4(this, number, 5));
    }

    public final void buyCourse(int courseId, int productId, String title, String price, Activity activity) {
        this.courseId = courseId;
        this.productId = productId;
        purchaseTitle = new StringBuilder("Buying a Course : ").append(title).toString();
        // A non-numeric price throws NumberFormatException and null throws NullPointerException,
        // after courseId, productId and purchaseTitle are already stored.
        priceInPaise = Double.parseDouble(price) * 100.0;
        launchCheckout(activityContext, courseId, productId, purchaseTitle, priceInPaise, 0, 0);
    }

    @Override
    public final void onRetryClick() {
        // Shows a progress dialog that cannot be cancelled; callPurchaseApi calls this before each
        // post, and onCancel or onDiscountRefresh hide it.
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void onDiscountRefresh() {
        // Does nothing when the dialog is absent or already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void openCourseDetail() {
        fragmentTransaction = fragmentManager.beginTransaction();
        // add, not replace, keeps the list fragment under the detail, and the back stack entry
        // lets back remove the detail to show the list again.
        fragmentTransaction.add(R.id.layout, courseDetailFragment, GDRIVE_COURSE_DETAIL);
        fragmentTransaction.addToBackStack(GDRIVE_COURSE_DETAIL);
        fragmentTransaction.commit();
    }

    public final void openMyCourse(String courseId, String testId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", "0");
        startActivity(intent);
    }

    /** Opens a bought Drive course (the course list's name for openMyCourse). */
    public final void openCourse(String courseId, String testId) {
        openMyCourse(courseId, testId);
    }

    public final void callPurchaseApi(String paymentId) {
        onRetryClick();
        Logger.log("callPurchaseApi : " + paymentId + " " + productId);
        // The amount is the int part of priceInPaise, e.g. 49900.0 becomes "49900", and paymentId
        // may carry the coupon suffix added by onPaymentSuccess.
        ApiClient.getInstance(Appx.context).getApi().postPurchase(androidx.activity.e.h(userSession), courseId, paymentId, productId, String.valueOf((int) priceInPaise), "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable throwable) {
                        Logger.log("onFailure : onPaymentSuccess");
                        // A network failure tries again with the same paymentId and shows the
                        // progress dialog again; there is no attempt count, so this repeats until
                        // some HTTP response arrives.
                        callPurchaseApi(paymentId);
                    }

                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> response, @NonNull Response<PaymentResponse> responseBody) {
                        // Any HTTP response, success or not, first hides the progress dialog and
                        // the bottom sheet.
                        onCancel();
                        Logger.log("postPurchase");
                        if (responseBody.isSuccessful()) {
                            courseViewModel.resetPurchaseModel();
                            Toast.makeText(GoogleDriveCourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                            openScreen(AppUtils.getNextScreen(GoogleDriveCourseActivity.this));
                        } else {
                            // A non-2xx reply means the server did not record the purchase, so a
                            // lead is filed with this label.
                            insertLead("Purchase Table not Updated");
                        }
                    }
                });
    }


    @Override
    public void onPaymentSuccess(String paymentId) {
        StringBuilder builder = new StringBuilder();
        // The user id must parse as an int; otherwise NumberFormatException is thrown here, before
        // anything is saved or posted.
        builder.append(Integer.parseInt(userSession.getUserId()));
        builder.append(" ");
        builder.append(courseId).append(" ").append(paymentId).append(" ");
        Logger.log(builder.append(productId).toString());
        // With a coupon applied its code is appended, e.g. "abc" with coupon "SAVE10" becomes
        // "abc_SAVE10"; the log above still shows the bare id.
        if (paymentViewModel.getDiscount() != null) {
            paymentId = new StringBuilder().append(paymentId).append("_").append(paymentViewModel.getDiscount().getCouponCode()).toString();
        }
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), courseId, paymentId, productId, String.valueOf((int) priceInPaise));
        // The model is saved before the post, and callPurchaseApi calls resetPurchaseModel only
        // after a 2xx reply.
        this.courseViewModel.savePurchaseModel(purchaseModel);
        callPurchaseApi(paymentId);
        // Runs as soon as the post is enqueued, without waiting for its reply.
        onPurchaseRecorded();
    }

    @Override
    public final void onSkip() {
        // Builds a new dialog that cannot be cancelled and posts its show 200 ms later on this
        // thread's looper, so it appears after the work already running there.
        paymentProgressDialog = new ComboFragment(this, this);
        paymentProgressDialog.setCancelable(false);
        paymentProgressDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                paymentProgressDialog.show();
            }
        }, 200);
    }

    @Override
    public final void showDiscount(@Nullable DiscountModel discountModel) {
        onDiscountRefresh();
        // Null means the coupon was rejected; both branches hide the entry layout and show the
        // result layout, differing only in icon, color and text.
        if (discountModel == null) {
            applyCouponLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            couponStatusView.setTextColor(getResources().getColor(R.color.red_900));
            couponStatusView.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            applyCouponLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
            couponStatusView.setTextColor(getResources().getColor(R.color.success));
            couponStatusView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }


    }
    @Override
    public final void onCancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
    @Override
    public void onPaymentError(int i, String s) {
        // The try stops any exception from the toast or the lead request from escaping into the
        // payment SDK's callback; it is logged instead.
        try {
            Logger.log("onPaymentError : " + s + " - i " + i);
            Toast.makeText(activityContext, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error");
        } catch (Exception e) {
            Logger.log(new StringBuilder("onPaymentError : ").append(e.getMessage()).toString());
        }

    }
    public final void insertLead(String error) {
        // Reads userSession.getUserId(), so onCreate must already have set userSession.
        Logger.log(new StringBuilder("insertLead : ").append(userSession.getUserId()).append(" ").append(courseId).append(" ").append(productId).append(" ").append(error).toString());
        // The ComboFragment dialog is queued before the lead request, whatever that request's
        // outcome.
        onSkip();
        ApiClient.getInstance(this).getApi().insertLead(userSession.getUserId(), courseId, productId, error).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable throwable) {
                Logger.log(new StringBuilder("insertLead onFailure ").append(throwable.getMessage()).toString());
                // On network failure the throwable's message is shown; on any response only the
                // HTTP status code is logged.
                Toast.makeText(activityContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> responseBody) {
                Logger.log(new StringBuilder("insertLead onResponse ").append(responseBody.raw().code()).toString());
            }
        });
    }
}
