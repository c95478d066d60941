/*
 * Lists the PDF notes of one category, named in the launching intent, and sells single items from
 * that list. onCreate binds the layout by hand and asks the PDF notes view model to load the
 * category; the view model calls back into showPdfNotes or showStudyMaterials, and each one puts a
 * new adapter on the one RecyclerView. showPaymentOptions picks one of three purchase flows.
 * startBuyingPdf stores the item id, type and amount in fields, which onPaymentSuccess and
 * onPaymentError read later; the success path records the purchase with the server through
 * retryPurchase and then reloads the list.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.BharatxClickListener;
import app.listeners.RazorpayClickListener;
import app.listeners.SubmitCouponClickListener;
import app.listeners.UpdatePurchaseCallback;

import app.course.folder.PdfNotesAdapter;
import app.course.folder.StudyAdapter;

import app.binding.ActivityPdfDynamicCategoryBinding;

import app.view.callback.DiscountView;
import app.view.callback.PaymentListener;
import app.view.callback.StudyView;
import app.view.callback.TriggerCallback;

import app.config.AppConfig;
import app.billing.InterestedPaymentDialog;
import logging.Logger;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.List;

import app.network.ApiClient;

import app.dialog.ProgressDialog;

import ui.ToolbarBinding;

public class PDFDynamicCategoryActivity extends BaseActivity implements StudyView, PaymentResultListener, PaymentListener, TriggerCallback, DiscountView {

    /**
     * Stays empty until onCreate reads it from the intent; it is both the heading text and the key
     * used every time the list is reloaded.
     */
    public String category = "";

    public StudyMaterialViewModel studyMaterialViewModel;
    public PDFNotesDynamicViewModel pdfNotesViewModel;

    public PdfNotesAdapter pdfNotesAdapter;
    public StudyAdapter studyAdapter;

    /**
     * itemId, itemType, amount and orderDescription are written by startBuyingPdf and read later
     * by the payment callbacks, so they describe the last item the user started to buy.
     */
    public int itemId;
    public int itemType;
    public Double amount;
    public String orderDescription;
    public ProgressDialog progressDialog;
    public BottomSheetDialog paymentDialog;


    /**
     * These dialog views are assigned only in the bottom-sheet branch of showPaymentOptions;
     * showDiscount uses them and expects that branch to have run first.
     */
    public LinearLayout razorpayLayout;
    public LinearLayout couponLayout;
    /** The coupon entry that "apply coupon" reveals (the same view as couponLayout). */
    public LinearLayout loadingView;
    public LinearLayout submitCouponLayout;
    public TextView applyCouponButton;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessageView;
    public EditText couponEditText;
    public PaymentViewModel paymentViewModel;
    public ActivityPdfDynamicCategoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_p_d_f_dynamic_category, null, false);
        // Tracks which required view is missing for the error message
        int missingId = R.id.heading;
        TextView heading = ViewBindings.findChildViewById(rootView, R.id.heading);
        if (heading != null) {
            missingId = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
            if (list != null) {
                missingId = R.id.toolbarLayout;
                View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    LinearLayout root = (LinearLayout) rootView;
                    this.binding = new ActivityPdfDynamicCategoryBinding(root, heading, list, toolbarBinding);
                    setContentView(root);

                    // The cast is needed because the toolbar comes from a nested binding, while
                    // setSupportActionBar expects the AppCompat Toolbar type.
                    setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle("");
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    }

                    // getExtras() returns null when the intent carries no extras, so this screen
                    // must be started with a "category" extra.
                    category = getIntent().getExtras().getString("category");

                    // ViewModelProvider keyed on this activity returns the same view model
                    // instances across configuration changes.
                    pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                    studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
                    paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

                    binding.heading.setText(category);
                    this.binding.list.setHasFixedSize(true);
                    this.binding.list.setLayoutManager(new LinearLayoutManager(this));

                    // The load reports back through the StudyView callbacks of this activity,
                    // which is passed as the first argument.
                    pdfNotesViewModel.getPDFNotesDynamicList(this, category, -1);
                    return;
                }
            }
        }
        // Reached only when one of the three required views is absent, so the layout and this
        // activity cannot disagree without an error.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> dynamicListDataModelList) {
        // A new adapter on every call replaces whatever adapter the list showed before, including
        // a StudyAdapter.
        pdfNotesAdapter = new PdfNotesAdapter(this);
        pdfNotesAdapter.setItems(dynamicListDataModelList);
        this.binding.list.setAdapter(pdfNotesAdapter);
    }

    @Override
    public void setStudyRefreshing(boolean refreshing) {
    }

    @Override
    public void showStudyMaterials(List<StudyModel> studyMaterialsList) {
        // Items are added to a fresh adapter before it is attached, so notifyDataSetChanged has no
        // bound views to redraw yet.
        studyAdapter = new StudyAdapter(this);
        studyAdapter.items.addAll(studyMaterialsList);
        studyAdapter.notifyDataSetChanged();
        this.binding.list.setAdapter(studyAdapter);
    }

    @Override
    public void showEmptyStateDone() {
        showEmptyState();
    }

    /**
     * Sends the finished payment to the server with fixed placeholder values for the remaining
     * fields; amount is already scaled by startBuyingPdf, so a price of "50" is sent as "5000.0".
     */
    public void retryPurchase(String orderId) {
        onError();
        ApiClient.getInstance(Appx.context).getService().createPurchase(
                androidx.activity.e.h(deviceChecks),
                itemId,
                orderId,
                PurchaseType.DynamicNotes.getKey(),
                String.valueOf(amount),
                "0",
                "0",
                "-1"
        ).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // The server has answered, so the payment sheet is closed first whichever branch
                // follows.
                onCancel();
                if (response.isSuccessful()) {
                    // Clears the purchase model that onPaymentSuccess saved, because the server
                    // has now confirmed the purchase.
                    studyMaterialViewModel.resetPurchaseModel();
                    Toast.makeText(PDFDynamicCategoryActivity.this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                    pdfNotesViewModel.getPDFNotesDynamicList(PDFDynamicCategoryActivity.this, category, -1);
                } else {
                    // When the server rejects the purchase, a dialog is scheduled and the purchase
                    // table is flagged for this user and item.
                    onSkip();
                    ApiClient.getInstance(PDFDynamicCategoryActivity.this).getService().updatePurchaseTable(
                            deviceChecks.getUserId(),
                            itemId,
                            PurchaseType.DynamicNotes.getKey(),
                            "Purchase Table not Updated"
                    ).enqueue(new UpdatePurchaseCallback(PDFDynamicCategoryActivity.this));
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // Re-sends immediately with the same orderId, and keeps doing so for as long as
                // the network call fails.
                retryPurchase(orderId);
            }
        });
    }

    @Override
    public void startPaymentApi(int itemId, int price, String category, String paymentType) {
        // The category and price given here are passed on, while the charged transaction price is
        // looked up from paymentType.
        studyMaterialViewModel.callPaymentApi(this, itemId, price, category, paymentViewModel.getTransactionPrice(paymentType), 0);
    }

    @Override
    public void startBuyingPdf(int id, int itemType, String itemName, String paymentType) {
        this.itemId = id;
        this.itemType = itemType;
        this.orderDescription = "Buying a PDF : " + itemName;
        // paymentType carries the price as a decimal string and is converted to hundredths: "49.5"
        // becomes 4950.0. A non-numeric string throws NumberFormatException.
        amount = 100 * Double.parseDouble(paymentType);
        startPayment(this, id, itemType, orderDescription, amount, 0, 0);
    }

    @Override
    public void onPaymentError(int i, String paymentId) {
        // Neither argument is used; the failure log takes itemType and itemId from the fields set
        // by startBuyingPdf.
        Toast.makeText(PDFDynamicCategoryActivity.this, "Transaction Failed", Toast.LENGTH_LONG).show();
        logPaymentFailure("Payment Gateway Error", itemType, itemId, true);
    }

    @Override
    public void onPaymentSuccess(String orderId) {
        // The user id must be a numeric string, or Integer.parseInt throws before anything is
        // saved.
        Logger.log(Integer.parseInt(deviceChecks.getUserId()) + " " + itemId + " " + orderId + " " + itemType);
        // The purchase is saved before the server call and cleared only in the success branch of
        // retryPurchase.
        studyMaterialViewModel.savePurchaseModel(new PurchaseModel(
                Integer.parseInt(deviceChecks.getUserId()),
                itemId,
                orderId,
                itemType,
                String.valueOf(amount))
        );
        retryPurchase(orderId);
        // This runs right after the request is queued, not after the server's answer.
        onPurchaseCompleted();
    }

    @Override
    public void onPaymentRequest(int itemType, String orderId) {
        // The activity is passed twice, once in each of two parameters, and the item type given as
        // an argument is forwarded as well.
        paymentViewModel.generateChecksum(this, this, orderId, itemType, PurchaseType.DynamicNotes.getKey(), 0, 0, 0);
    }

    @Override
    public void onSkip() {
        // The dialog cannot be closed by a back press or by touching outside it, so the user has
        // to act on it.
        progressDialog = new ProgressDialog(this, this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown 200 ms later on the thread that called onSkip, through
        // retryPaymentAPI.
        new Handler().postDelayed(this::retryPaymentAPI, 200);
    }

    /** Shows the "transaction failed" dialog that onSkip built, unless the screen is closing. */
    public void retryPaymentAPI() {
        // Showing a dialog on a finishing activity would fail because its window is going away, so
        // the delayed show is skipped then.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onRetryClick() {
        onError();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause, onStop and onDestroy all close the payment sheet; repeat calls add nothing
        // because onCancel checks that the sheet is showing.
        onCancel();
    }

    @Override
    public void onStop() {
        super.onStop();
        onCancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onCancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After handling the up arrow, the item still passes to the superclass, and the method
        // returns its result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // A null model means the server rejected the coupon; either way the entry row is hidden
        // and the message row shows the red or green result.
        showEmptyState();
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getResources().getColor(R.color.red_900));
            couponMessageView.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getResources().getColor(R.color.success));
            String mode = getResources().getString(R.string.coupon_applied_successfully) + " - " + discountModel.getCouponMessage();
            couponMessageView.setText(mode);
        }
    }

    @Override
    public void onMessage(String message) {

    }

    public void showPaymentOptions(int itemId, int itemType, String itemName, String price) {
        // Flows are tried in order: the interest dialog wins if enabled, then the payment form,
        // and the bottom sheet only when neither is on.
        if (AppConfig.isInterestedPaymentEnabled()) {
            var interestedPaymentDialog = new InterestedPaymentDialog(this);
            var interestedPaymentModel = new InterestedPaymentModel();

            interestedPaymentModel.setItemName(itemName);
            interestedPaymentModel.setItemId(String.valueOf(itemId));
            // The interest model always carries the DynamicNotes purchase type, not the itemType
            // argument.
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.DynamicNotes.getKey()));
            interestedPaymentModel.setAmount(price);

            interestedPaymentDialog.show(interestedPaymentModel);
        } else if (AppConfig.isPaymentFormEnabled()) {
            // The order is stored before the form activity starts, which implies the form reads it
            // from orderStore.
            orderStore.setCurrentOrderModel(new CustomOrderModel(itemId, "0", itemType, price, "0", "0", itemName));
            orderStore.setPaymentDetailsModel(new PaymentDetailsModel(null, null, ""));
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // The discount is cleared before the sheet is built, so a coupon from an earlier sheet
            // is not carried into this one.
            paymentViewModel.resetDiscountModel();
            paymentDialog = new BottomSheetDialog(this);
            paymentDialog.setContentView(R.layout.dialog_payments);
            paymentDialog.setCanceledOnTouchOutside(true);

            razorpayLayout = paymentDialog.findViewById(R.id.razorpay_layout);
            LinearLayout bharatxLayout = paymentDialog.findViewById(R.id.bharatx_layout);
            applyCouponButton = paymentDialog.findViewById(R.id.apply_coupon);
            couponLayout = paymentDialog.findViewById(R.id.coupon_layout);
            loadingView = couponLayout;
            couponEditText = paymentDialog.findViewById(R.id.coupon_text);
            submitCouponLayout = paymentDialog.findViewById(R.id.submit_coupon);
            couponMessageLayout = paymentDialog.findViewById(R.id.coupon_message_layout);
            couponIcon = paymentDialog.findViewById(R.id.coupon_icon);
            couponMessageView = paymentDialog.findViewById(R.id.coupon_message);


            if (paymentViewModel.isDiscountEnabled()) {
                couponMessageView.setText("");
                couponEditText.setText("");
                couponMessageLayout.setVisibility(View.GONE);
                applyCouponButton.setVisibility(View.VISIBLE);
            } else {
                applyCouponButton.setVisibility(View.GONE);
            }

            applyCouponButton.setOnClickListener(new ActionClickListener(this, 18));
            submitCouponLayout.setOnClickListener(new SubmitCouponClickListener(this, itemType, itemId, 5));

            // The EMI option is offered only when the price text contains "EMI - ", for example
            // "EMI - 999"; Razorpay is always offered.
            if (price.contains("EMI - ")) {
                bharatxLayout.setVisibility(View.VISIBLE);
            } else {
                bharatxLayout.setVisibility(View.GONE);
            }
            razorpayLayout.setVisibility(View.VISIBLE);

            razorpayLayout.setOnClickListener(new RazorpayClickListener(this, itemId, itemType, itemName, price));
            bharatxLayout.setOnClickListener(new BharatxClickListener(this, price, itemType, itemId, 1));

            // The guard avoids calling show() on a dialog that is already visible.
            if (!paymentDialog.isShowing()) {
                paymentDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground drops any applied coupon.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onCancel() {
        // This screen's cancel hook also ends up here from onPause, onStop and onDestroy, so a
        // pending payment sheet never outlives the visible screen.
        showEmptyState();
        if (paymentDialog != null) {
            if (paymentDialog.isShowing()) {
                paymentDialog.dismiss();
            }
        }
    }
}
