/*
 * Shows a course read as JSON from shared preferences, lists its installments sorted by number,
 * and lets the user pay for a chosen run of them. The pay button leads to handlePayClick, which
 * checks that the picks are consecutive and continue right after previousInsNo, adds up their
 * prices, and then picks one of three payment paths from app config: an interest dialog, a
 * separate payment form screen, or a bottom sheet. A successful gateway callback records the
 * purchase in the view model and through submitPurchase, whose server reply clears the stored plan
 * data and returns to the main screen. courseId and totalPrice are set only by a valid pay click
 * and are read later by the payment callbacks, so those callbacks rely on a pay click having
 * happened first.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;


import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import com.razorpay.PaymentResultListener;

import app.listeners.BaseActivity;
import app.listeners.CourseInstallmentClickListener;
import common.InstallmentComparator;
import common.PaymentClickListener;
import common.PaymentOptionClickListener;

import adapters.InstallmentAdapter;

import app.binding.NewPdfViewerBinding;
import app.binding.PaymentSheetBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;

import app.view.callback.DiscountView;
import app.view.callback.ProgressDetailView;
import app.view.callback.TextCallback;

import app.config.AppConfig;

import utils.AppUtils;

import app.network.ApiClient;
import network.ApiService;

import ui.ToolbarBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseInstallmentActivity extends BaseActivity implements ProgressDetailView, DiscountView, PaymentResultListener, TextCallback {
    /**
     * Self reference set in onCreate; onDestroy uses it to reach shared preferences when the
     * screen finishes.
     */
    public CourseInstallmentActivity courseInstallmentActivity;
    //Bindings
    public PaymentSheetBinding paymentDialogBinding;
    public NewPdfViewerBinding binding;
    public BottomSheetDialog bottomSheetDialog;
    public InstallmentAdapter adapter;

    //Models
    public CourseModel courseModel;
    /**
     * Starts empty in onCreate; handlePayClick sorts it in place and checks it before any payment
     * starts.
     */
    public ArrayList<CourseInstallationModel> selectedInstallments;

    //ViewModels
    public CourseViewModel courseViewModel;
    public BillingHelper paymentHelper;
    /** The same billing helper under the name devmenu c_2 (case 10) uses. */
    public BillingHelper playBillingHelper;

    //Variables Data
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays -1 until a valid pay click parses the course id; onPaymentError and submitPurchase
     * send whatever value it holds.
     */
    public int courseId = -1;
    /**
     * Sum of the selected installment prices, rebuilt from zero on each valid pay click and sent
     * as a string with the purchase.
     */
    public double totalPrice;
    /**
     * Installment number that the selection must continue from; at DEFAULT_VALUE the last selected
     * installment must be number 1.
     */
    public int previousInsNo = DEFAULT_VALUE;

    /**
     * Builds the view binding by hand, loads the course JSON, sorts its installments and wires the
     * list and the pay button. The course must already be stored under COURSE_INSTALLMENT_MODEL:
     * if that key is absent, Gson returns null for the null string and the first getter call on
     * courseModel throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure window flag blocks screenshots and screen recording of this screen.
        if(com.paytm.pgsdk.e.c)
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Inflated with no parent; setContentView attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_course_installment, null, false);
        TextView courseDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_description);
        ImageView courseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_image);
        TextView courseTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_title);
        RecyclerView installmentRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.installment_recycler);
        Button pay = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pay);
        View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
        // The first view that is missing from the layout is reported
        int missingId = courseDescription == null ? R.id.course_description
                : courseImage == null ? R.id.course_image
                : courseTitle == null ? R.id.course_title
                : installmentRecycler == null ? R.id.installment_recycler
                : pay == null ? R.id.pay
                : toolbar == null ? R.id.toolbar : 0;
        // A nonzero id means one required child was not found, so setup stops before any field is
        // used; getResourceName puts the readable resource name into the message.
        if(missingId != 0)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        binding = new NewPdfViewerBinding((RelativeLayout) view, courseDescription, courseImage, courseTitle, installmentRecycler, pay, ToolbarBinding.bind(toolbar), 0);
        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar);
        if(getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("");
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }
        courseInstallmentActivity = this;
        // Both view models are scoped to this activity, so they survive a configuration change
        // while the activity stays alive.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Clears discount state on every creation, so a sheet never opens with an old coupon
        // result.
        paymentViewModel.resetDiscountModel();
        paymentHelper = new BillingHelper(this, this);
        playBillingHelper = paymentHelper;
        // Course handed over as JSON; onDestroy clears it when the screen finishes.
        String courseObject = sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null);
        courseModel = new Gson().fromJson(courseObject, CourseModel.class);
        ((TextView) binding.courseTitle).setText(courseModel.getCourseName());
        String courseDesc = courseModel.getCourseDescription();
        com.paytm.pgsdk.e.o(courseDesc, (TextView) binding.courseDescription);
        AppUtils.loadImage(this, (ImageView) binding.courseImage, courseModel.getCourseThumbnail());
        List<CourseInstallationModel> modelList = courseModel.getInstallationModels();
        // Sorts by insNo ascending, e.g. 3,1,2 becomes 1,2,3; lists of zero or one item skip the
        // sort.
        if(modelList.size() > 1)
            CollectionsKt.sortWith(modelList, new InsNoComparator<>());
        selectedInstallments = new ArrayList<>();
        adapter = new InstallmentAdapter(courseModel.getInstallationModels(), this);
        ((RecyclerView) binding.installmentRecycler).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.installmentRecycler).setAdapter(adapter);
        ((Button) binding.pay).setText(AppConfig.getBuyNowText());
        ((Button) binding.pay).setOnClickListener(new CourseInstallmentClickListener(this, 0));
    }

    /**
     * Returns true for every item; only the home arrow acts, and it behaves like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored course when the screen is left, so the next launch cannot pick up this
        // course by mistake; a screen recreated after a configuration change still reads it.
        if (isFinishing())
            AppUtils.getSharedPreferences(courseInstallmentActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
    }

    /** The pay button's action (CourseInstallmentClickListener 0). */
    public static void handlePayClick(CourseInstallmentActivity activity) {
        activity.handlePayClick();
    }

    // Checks that the selected installments are consecutive, then starts the payment for their total
    public void handlePayClick() {
        // Nothing selected: stop with a toast before sorting or changing any payment state.
        if(AppUtils.isEmpty(selectedInstallments)) {
            Toast.makeText(this, "Select at least one installment to buy", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sorts the selection in place, so the checks below compare neighbours in that order.
        if(selectedInstallments.size() > 1)
            CollectionsKt.sortWith(selectedInstallments, new InstallmentComparator<>());
        boolean isValidInstallments = true;
        // With an earlier installment on record, the last selected item must be exactly the next
        // number, e.g. previousInsNo 2 and a selection of [3] gives 2 + 1 == 3, so it passes.
        if(previousInsNo != DEFAULT_VALUE) {
            isValidInstallments = previousInsNo + 1 == ((CourseInstallationModel) CollectionsKt.last(selectedInstallments)).getInsNo();
        } else {
            if(((CourseInstallationModel) CollectionsKt.last(selectedInstallments)).getInsNo() != 1)
                isValidInstallments = false;
        }
        if(isValidInstallments) {
            // Each neighbour must be exactly one higher than the item before it, so [2,4] fails
            // because 2 + 1 != 4. The bound i + 1 <= size - 1 keeps i + 1 inside the list, so the
            // last item is only ever the right-hand side of a comparison.
            for(int i = 0; i < selectedInstallments.size(); i++) {
                if(i + 1 <= selectedInstallments.size() - 1) {
                    if(selectedInstallments.get(i).getInsNo() + 1 != selectedInstallments.get(i + 1).getInsNo())
                        isValidInstallments = false;
                }
            }
        }
        if(isValidInstallments) {
            // Throws NumberFormatException if the course id is not a whole number.
            courseId = Integer.parseInt(courseModel.getId());
            // Reset before summing so repeated clicks do not add up, e.g. prices 500 and 700 give
            // 1200.0.
            totalPrice = 0;
            StringBuilder selectedInstallmentsStr = new StringBuilder();
            for(CourseInstallationModel model : selectedInstallments) {
                totalPrice += model.getInsPrice();
                selectedInstallmentsStr.append(model.getInsNo()).append(",");
            }
            // The substring drops the trailing comma, e.g. "3,4," becomes "3,4"; the
            // empty-selection return above guarantees there is at least one number and comma.
            sharedPreferences.edit().putString("SELECTED_INSTALLMENTS", selectedInstallmentsStr.substring(0, selectedInstallmentsStr.length() - 1)).apply();
            int itemId = courseId;
            // Only a folder-wise flag of exactly "1" selects FolderCourse; any other value,
            // including null, selects Course.
            int itemType = ("1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey();
            String itemName = courseModel.getCourseName();
            // String.valueOf on a double keeps the decimal, e.g. 1200.0 becomes "1200.0", which
            // parses back cleanly at the sheet setup below.
            String amount = String.valueOf(totalPrice);
            String priceKicker = courseModel.getPriceKicker();
            String priceWithoutGST = courseModel.getPriceWithoutGst();
            String thumbnailURL = courseModel.getCourseThumbnail();
            PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, priceWithoutGST, thumbnailURL);
            // The three paths are exclusive and checked in order: the interest dialog wins over
            // the form, and the form wins over the bottom sheet.
            if(AppConfig.isInterestedPaymentFlow()) {
                InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this);
                InterestedPaymentModel paymentModel = new InterestedPaymentModel();
                paymentModel.setItemName(itemName);
                paymentModel.setItemId(String.valueOf(itemId));
                paymentModel.setItemType(String.valueOf(itemType));
                paymentModel.setAmount(courseModel.getPrice());
                paymentModel.setStudyMaterialSelected(String.valueOf(0));
                paymentModel.setBookSelected(String.valueOf(0));
                paymentModel.setInstallmentNo(AppUtils.getCurrentInstallmentId());
                interestedPaymentDialog.show(paymentModel);
            } else if(AppConfig.isShowPaymentForm()) {
                // The order and its price details go into the shared view model before the form
                // screen is started.
                customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(itemId, "0", itemType, paymentViewModel.getTransactionPrice(amount), String.valueOf(0), String.valueOf(0), courseModel.getCourseName()));
                customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
                startActivity(new Intent(this, PaymentFormActivity.class));
            } else {
                AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(),
                        courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
                // Each click builds a new binding and dialog and overwrites both fields, so later
                // discount replies and the purchase reply work on the most recently built sheet.
                paymentDialogBinding = PaymentSheetBinding.inflate(getLayoutInflater());
                bottomSheetDialog = new BottomSheetDialog(this);
                bottomSheetDialog.setContentView(paymentDialogBinding.root);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                AppUtils.setupPaymentDialog(paymentDialogBinding, paymentDetailsModel, itemName, Double.parseDouble(amount));
                paymentDialogBinding.payButton.setOnClickListener(new PaymentClickListener(this, itemId, itemType, itemName, amount, this, 0, 0, 0));
                paymentDialogBinding.alternatePayButton.setVisibility(AppUtils.isSecondaryPaymentEnabled() ? View.VISIBLE : View.GONE);
                paymentDialogBinding.payButton.setVisibility(AppUtils.isPaymentButtonHidden() ? View.GONE : View.VISIBLE);
                paymentDialogBinding.alternatePayButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 10));
                // Code and message are blanked each time so that text from an earlier sheet does
                // not carry over.
                if(paymentViewModel.isDiscountEnabled()) {
                    paymentDialogBinding.discountCode.setText("");
                    paymentDialogBinding.discountMessage.setText("");
                    paymentDialogBinding.discountLayout.setVisibility(View.VISIBLE);
                } else paymentDialogBinding.discountLayout.setVisibility(View.GONE);
                // The back button is hidden but still gets its click action.
                paymentDialogBinding.backButton.setVisibility(View.GONE);
                paymentDialogBinding.backButton.setOnClickListener(new CourseInstallmentClickListener(this, 1));
                paymentDialogBinding.paymentOptionsButton.setOnClickListener(new PaymentOptionClickListener(this, itemType, itemId, 2));
                if(!bottomSheetDialog.isShowing())
                    bottomSheetDialog.show();
            }
        } else {
            Toast.makeText(this, "Invalid installments are selected. Select consecutive installments and then proceed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scales the price by 100 before starting the payment, e.g. "499" becomes 49900.0; a price
     * that is not a number throws here.
     */
    @Override
    public void onProgressDetail(int totalWatched, int totalProgress, String name, String price, int pageNo, int totalPage) {
        startPayment(this, totalWatched, totalProgress, "Buying a Course : " + AppUtils.formatName(name), Double.parseDouble(price) * 100, pageNo, totalPage);
    }

    /**
     * Hides the progress, then applies the coupon reply to the sheet binding held at that moment.
     */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        showEmptyState();
        applyDiscount(paymentDialogBinding, discountModel);
    }

    /** A coupon check started: the progress shows until its reply (onDiscountRefresh / showDiscount). */
    @Override
    public void onRetryClick() {
        showProgress();
    }

    @Override
    public void onDiscountRefresh() {
        showEmptyState();
    }

    @Override
    public void onError() {
        showProgress();
    }

    @Override
    public void onTextSubmit(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTextChange(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every step is inside the try, so a failure while clearing state, showing the toast or
     * reporting is only logged and the callback never throws.
     */
    @Override
    public void onPaymentError(int code, String response) {
        try {
            Timber.d("onPaymentError : " + response + " - i " + code);
            courseViewModel.clearBookUserModel();
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            reportPaymentFailure("Payment Gateway Error", ("1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey(), courseId, true);
        } catch (Exception e) {
            Timber.d("onPaymentError : %s", e.getMessage());
        }
    }

    /**
     * Stores the purchase in the view model, sends it to the server, then calls onPaymentCompleted
     * at once without waiting for the server reply. Both id parses throw if the ids are not whole
     * numbers.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        int userId = Integer.parseInt(loginManager.getUserId());
        int purchasedCourseId = Integer.parseInt(courseModel.getId());
        int itemType = ("1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey();
        PurchaseModel purchaseModel = new PurchaseModel(userId, purchasedCourseId, paymentId, itemType, String.valueOf(totalPrice));
        Timber.d(purchaseModel.toString());
        courseViewModel.savePurchaseModel(purchaseModel);
        submitPurchase(paymentId);
        onPaymentCompleted();
    }

    /**
     * Shows progress and posts the purchase with the selected price plan id, or "-1" when no plan
     * is stored; the reply handling below ends the progress.
     */
    public void submitPurchase(String paymentID) {
        showProgress();
        ApiService apiService = ApiClient.getInstance(this).getApi();
        apiService.savePurchase(Integer.parseInt(loginManager.getUserId()), courseId,
                paymentID, ("1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey(),
                String.valueOf(totalPrice), "0", "0", sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<PaymentResponse>() {

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Timber.d("onFailure : onPaymentSuccess");
                submitPurchase(paymentID);
            }

            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                showEmptyState();
                if(bottomSheetDialog.isShowing())
                    bottomSheetDialog.dismiss();
                Timber.d("postPurchase");
                // On success, clears the price plan and upsell entries and the view model purchase
                // state, logs the purchase event, then opens the main screen and finishes so back
                // does not return here; a non-2xx reply is reported as a failed purchase with
                // courseId.
                if(response.isSuccessful()) {
                    sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                    sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                    sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", "").clear();
                    courseViewModel.resetPurchaseModel();
                    courseViewModel.clearBookUserModel();
                    Toast.makeText(CourseInstallmentActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    logPurchaseEvent(AppUtils.getPurchaseEventData(CourseInstallmentActivity.this));
                    startActivity(new Intent(CourseInstallmentActivity.this, MainActivity.class));
                    finish();
                } else reportPaymentFailure("Payment Table Not Updated", ("1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey(), courseId, true);
            }
        });
    }
}
