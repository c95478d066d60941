/*
 * Hosts the course detail screen and drives its purchase flow. It builds its view binding by hand,
 * places CourseDetailFragment2 in the container and creates a CourseViewModel scoped to this
 * activity. A purchase starts in onProgressDetail or onCourseRetry. These store the item and
 * amount in fields and hand off to startPayment, adding a JSON order payload when a book is
 * shipped. The gateway then calls onPaymentSuccess or onPaymentError. On success the purchase is
 * recorded locally and posted through callPurchaseApi, which clears saved selections and goes
 * home. The fields set before payment are read again by these callbacks, so they must be set
 * first.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.binding.ActivityCourseDetailBinding;
import app.binding.PaymentSheetBinding;

import app.fragments.CourseDetailFragment2;

import app.listeners.BaseActivity;

import app.view.callback.CourseActionView;
import app.view.callback.DiscountView;
import app.view.callback.ProgressDetailView;

import navigation.FragmentHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiClient;

import views.ViewFinder;

import timber.log.Timber;
import utils.AppUtils;

import ui.ToolbarBinding;

public class CourseDetailActivity extends BaseActivity implements ProgressDetailView, PaymentResultListener, DiscountView, CourseActionView {
    /**
     * Read from the view model once in onCreate; a later reassignment in the view model is not
     * seen through this field, and onCourseRetry and getTransactionAmount use it for name and
     * price.
     */
    public CourseModel selectedCourse;
    /**
     * Each flag counts as selected only when it equals 1; when both are 1, getTransactionAmount
     * adds only the study material price.
     */
    public int isStudyMaterialSelected = 0, isBookSelected = 0;
    public ProgressDialog progressDialog;
    public CourseDetailActivity activity;
    public PaymentSheetBinding contentBinding;
    public CourseViewModel courseViewModel;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    public ActivityCourseDetailBinding binding;
    /**
     * itemId, itemType, productTitle and amountInPaise are set by onProgressDetail and read again
     * by onCourseRetry, the payment callbacks and callPurchaseApi.
     */
    public int itemId;
    public int itemType;
    public String productTitle;
    /**
     * Held as a double in the smallest currency unit; it is cast to int, which truncates, whenever
     * it is sent or saved.
     */
    public double amountInPaise;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = this.getLayoutInflater().inflate(R.layout.activity_course_detail, null, false);
        // Each required child view must be present in the layout
        int missingId = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildView(rootView, R.id.fragment_container);
        if (fragmentContainer != null) {
            // missingId is moved forward before each lookup, so the exception below names the
            // first view that was not found.
            missingId = R.id.toolbar;
            View toolbarView = ViewFinder.findChildView(rootView, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // The root view is cast to LinearLayout, so the layout's root element must be one.
                this.binding = new ActivityCourseDetailBinding((LinearLayout) rootView, fragmentContainer, toolbarBinding, 0);
                this.setContentView(this.binding.getRoot());
                this.activity = this;

                // Inflated once and kept for the activity's life; showDiscount applies discounts
                // to this same sheet binding.
                this.contentBinding = PaymentSheetBinding.inflate(this.getLayoutInflater());

                // One dialog instance is reused: onRetryClick shows it and onDiscountRefresh
                // dismisses it.
                this.progressDialog = new ProgressDialog(this.activity);

                Toolbar mToolbar = (Toolbar) this.binding.toolbarLayout.toolbar;
                this.setSupportActionBar(mToolbar);


                if (this.getSupportActionBar() != null) {
                    this.getSupportActionBar().setTitle("");
                    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    this.getSupportActionBar().setDisplayShowHomeEnabled(true);
                    this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                }

                this.fragmentManager = this.getSupportFragmentManager();

                CourseDetailFragment2 fragment = new CourseDetailFragment2();

                // Scoped to this activity, so any fragment that requests CourseViewModel from the
                // activity gets this same instance.
                this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

                // A fresh fragment is placed under the tag "CourseDetailFragment", by which it can
                // be found again.
                FragmentHelper.replaceFragment(this, this.binding.fragmentContainer.getId(), new CourseDetailFragment2(), "CourseDetailFragment");

                this.selectedCourse = this.courseViewModel.getSelectedCourse();
                return;
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the missing ID.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar back arrow closes the screen, and the event is still passed to super, whose
        // result is returned.
        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showCourse(CourseModel courseModel) {

    }


    /**
     * Stores the chosen item and price, then starts payment. amount is a decimal string in major
     * units, so "499.50" becomes 49950.0. Integer.parseInt on the book ID throws if the ID is not
     * numeric.
     */
    @Override
    public final void onProgressDetail(int itemId, int itemType, String productTitle, String amount, int isCourseSelected, int isBookSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.isStudyMaterialSelected = isCourseSelected;
        this.isBookSelected = isBookSelected;
        this.productTitle = "Buying a Course : " + productTitle;
        this.amountInPaise = Double.parseDouble(amount) * 100;

        Timber.d(this.courseViewModel.getSelectedCourse().toString());

        // The book route needs all four conditions: a non-null book ID that parses above zero, a
        // saved shipping model, and the book flag at 1. Otherwise payment starts without shipping
        // data.
        if (this.courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(this.courseViewModel.getSelectedCourse().getBookId()) > 0 && this.courseViewModel.getSelectedBookUserModel() != null && isBookSelected == 1) {
            JSONObject obj = new JSONObject();

            StoreOrderModel userModel = this.courseViewModel.getSelectedBookUserModel();

            try {
                obj.put("base_url", "https://backend.example/");
                obj.put("user_id", this.loginManager.getUserId());
                obj.put("item_type", itemType);
                obj.put("item_id", itemId);
                obj.put("amount", this.amountInPaise);
                obj.put("email", userModel.getEmail());
                obj.put("phone", userModel.getPhone());
                obj.put("city", userModel.getCity());
                obj.put("state", userModel.getState());
                // Several values are packed into one with separators: address and landmark join
                // with ";;", quantity and the book flag with "&&", and care-of with the coupon
                // code after "&&", which is empty when no discount is set.
                obj.put("address", userModel.getAddress() + ";;" + userModel.getLandmark());
                obj.put("pincode", userModel.getPinCode());
                obj.put("quantity", userModel.getQuantity() + "&&" + (isBookSelected));
                obj.put("phone_number_2", userModel.getPhone2());
                obj.put("post_office", userModel.getPost());
                if (this.paymentViewModel.getDiscount() == null)
                    obj.put("care_of", userModel.getCareOf() + "&&");
                else
                    obj.put("care_of", userModel.getCareOf() + "&&" + this.paymentViewModel.getDiscount().getCouponCode());
            } catch (JSONException e) {
                // A JSONException is only printed; payment still starts with whatever keys were
                // put before it.
                e.printStackTrace();
            }

            Timber.d(obj.toString());

            this.startPayment(this, this.productTitle, this.amountInPaise, obj);
        } else {
            this.startPayment(this, itemId, itemType, this.productTitle, this.amountInPaise, isCourseSelected, isBookSelected);
        }
    }

    @Override
    public final void onCourseStart() {

    }

    @Override
    public final void onCourseCancel() {

    }

    @Override
    public final void onCourseEnd() {

    }

    /**
     * Restarts payment from the stored item fields, but takes the title and amount from
     * selectedCourse through getTransactionAmount rather than from productTitle and amountInPaise.
     */
    @Override
    public final void onCourseRetry() {
        Timber.d("startPayment");
        Timber.d("IsStudyMaterialSelected - %s and Amount - %s", this.isStudyMaterialSelected, this.getTransactionAmount(selectedCourse));
        Timber.d("courseViewModel.getSelectedCourse() : " + this.courseViewModel.getSelectedCourse().toString());
        Timber.d("courseViewModel.getSelectedBookUserModel() : " + this.courseViewModel.getSelectedBookUserModel());
        Timber.d("isBookSelected : " + this.isBookSelected);
        if (this.courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(this.courseViewModel.getSelectedCourse().getBookId()) > 0 && this.courseViewModel.getSelectedBookUserModel() != null && this.isBookSelected == 1) {
            Timber.d("startPayment");
            JSONObject obj = new JSONObject();

            StoreOrderModel userModel = this.courseViewModel.getSelectedBookUserModel();

            try {
                obj.put("base_url", "https://backend.example/");
                obj.put("user_id", this.loginManager.getUserId());
                obj.put("item_type", itemType);
                obj.put("item_id", itemId);
                // The payload is the same as in onProgressDetail, except that the amount comes
                // from getTransactionAmount.
                obj.put("amount", this.getTransactionAmount(selectedCourse));
                obj.put("email", userModel.getEmail());
                obj.put("phone", userModel.getPhone());
                obj.put("city", userModel.getCity());
                obj.put("state", userModel.getState());
                obj.put("address", userModel.getAddress() + ";;" + userModel.getLandmark());
                obj.put("pincode", userModel.getPinCode());
                obj.put("quantity", userModel.getQuantity() + "&&" + (isBookSelected));
                obj.put("phone_number_2", userModel.getPhone2());
                obj.put("post_office", userModel.getPost());
                if (this.paymentViewModel.getDiscount() == null)
                    obj.put("care_of", userModel.getCareOf() + "&&");
                else
                    obj.put("care_of", userModel.getCareOf() + "&&" + this.paymentViewModel.getDiscount().getCouponCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Timber.d(obj.toString());

            this.startPayment(this, "Buying a Course : " + selectedCourse.getCourseName(), this.getTransactionAmount(selectedCourse), obj);
        } else {
            Timber.d("startPayment");
            this.startPayment(this, this.itemId, this.itemType, "Buying a Course : " + selectedCourse.getCourseName(), this.getTransactionAmount(selectedCourse), this.isStudyMaterialSelected, this.isBookSelected);
        }
    }

    @Override
    public final void onRetryClick() {
        // The dialog is non-cancelable, so the user must wait until onDiscountRefresh, reached
        // from showDiscount, dismisses it.
        this.progressDialog.setMessage(this.getResources().getString(R.string.please_wait_));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public void onPaymentSuccess(String razorPayPaymentId) {
        // The stored reference is the gateway payment ID, plus "_" and the coupon code when a
        // discount is set, so pay123 with coupon SAVE10 gives pay123_SAVE10.
        Timber.d(Integer.parseInt(this.loginManager.getUserId()) + " " + this.itemId + " " + razorPayPaymentId + " " + this.itemType);
        String dateStored = razorPayPaymentId;
        if (this.paymentViewModel.getDiscount() != null) {
            dateStored += "_" + this.paymentViewModel.getDiscount().getCouponCode();
        }
        // The amount is truncated to int, so 49950.0 is recorded as "49950".
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(this.loginManager.getUserId()), itemId, dateStored, itemType, String.valueOf((int) amountInPaise));
        Timber.d(purchaseModel.toString());

        // Saved to the view model before the network call. callPurchaseApi is asynchronous, so the
        // reset and onPurchaseFinished below run without waiting for its response.
        this.courseViewModel.savePurchaseModel(purchaseModel);
        this.callPurchaseApi(dateStored);
        this.courseViewModel.resetBookCourseModel();
        this.onPurchaseFinished();
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Timber.d("onPaymentError : " + s + " - i " + i);
            this.courseViewModel.clearBookUserModel();
            Toast.makeText(this, this.getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            handleFailedTransaction("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Timber.d("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        this.onDiscountRefresh();
        this.applyDiscount(this.contentBinding, discountModel);
    }

    @Override
    public final void onDiscountRefresh() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        // In landscape it first shows the action bar again, clears the system UI visibility flags
        // and unlocks orientation, then lets the default back handling run.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().show();
            }
            this.getWindow().getDecorView().setSystemUiVisibility(0);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onBackPressed();
    }

    /**
     * Posts the purchase with the user, item, payment reference, truncated amount, both selection
     * flags as "0" or "1", and the price plan ID kept in shared preferences ("-1" when absent).
     * Integer.parseInt on the user ID throws if it is not numeric.
     */
    public final void callPurchaseApi(String razorPayPaymentId) {
        this.showPleaseWaitDialog();
        Timber.d("callPurchaseApi : " + razorPayPaymentId + " " + this.itemType + " " + this.amountInPaise);
        ApiClient.getInstance(this).getApiService().postPurchase(Integer.parseInt(this.loginManager.getUserId()), this.itemId, razorPayPaymentId, this.itemType, String.valueOf((int) this.amountInPaise), String.valueOf(this.isStudyMaterialSelected), String.valueOf(this.isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // Dismissed on any HTTP response, whether successful or not.
                dismissPleaseWaitDialog();
                Timber.d("postPurchase");

                if (response.isSuccessful()) {
                    // Resets the stored price plan and upsell items to their defaults so they
                    // don't carry over into a later purchase.
                    sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                    sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                    courseViewModel.resetPurchaseModel();
                    courseViewModel.clearBookUserModel();
                    Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show();
                    openScreen(AppUtils.getHomeIntent(activity));
                } else {
                    // A response outside the 2xx range is handled as a failed transaction for this
                    // item.
                    handleFailedTransaction("Purchase Table not Updated", itemType, itemId, true);
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                // Each retry shows the wait dialog again and sends the same payment reference.
                Timber.d("onFailure : onPaymentSuccess");
                // Keep retrying until the purchase is recorded
                callPurchaseApi(razorPayPaymentId);
            }
        });
    }

    /**
     * Returns the amount in the smallest unit. It adds the study material discount price to the
     * course price if that flag is 1, else the book price if the book flag is 1, else uses the
     * course price alone. The sum goes through getTransactionPrice and is multiplied by 100. For
     * price "500" and book price "150" with only the book flag set, "650" is passed in, and if it
     * comes back unchanged the result is 65000.0.
     */
    public final Double getTransactionAmount(CourseModel selectedCourse) {
        String amount;

        if (this.isStudyMaterialSelected == 1)
            amount = this.paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(selectedCourse.getPrice()) + (Integer.parseInt(selectedCourse.getStudyMaterial().getDiscountPrice()))));
        else if (this.isBookSelected == 1)
            amount = this.paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(selectedCourse.getPrice()) + (Integer.parseInt(selectedCourse.getBookModel().getPrice()))));
        else
            amount = this.paymentViewModel.getTransactionPrice(selectedCourse.getPrice());

        // Prices are parsed as integers before being added, so a decimal price string throws
        // NumberFormatException.
        return Double.parseDouble(amount) * 100;
    }
}
