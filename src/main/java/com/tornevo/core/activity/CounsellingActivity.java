/*
 * Shows a list of counselling items, takes payment for a chosen one through a payment-result
 * callback, and opens the item's link in a web screen once the purchase is confirmed. onCreate
 * binds the layout, creates the view models, billing helper and list adapter, then asks the
 * counselling view model for data, which comes back through showCounsellingList. Payment results
 * arrive in onPaymentSuccess and onPaymentError, and success builds a purchase record from itemId,
 * purchaseType and selectedModel for the view model. Several callbacks dereference selectedModel,
 * so it has to be non-null before they run.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.i_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.course.folder.CounsellingHolder;
import app.listeners.BaseActivity;
import app.billing.BillingHelper;
import app.binding.PaymentSheetBinding;
import app.binding.PopUpDialogBinding;
import app.view.callback.CounsellingView;
import app.view.callback.DiscountView;
import app.view.callback.TextCallback;
import app.view.callback.TriggerCallback;
import logging.Logger;
import ui.ToolbarBinding;
import utils.AppUtils;
import utils.ComboFragment;
import views.ViewFinder;

import java.util.List;

public final class CounsellingActivity extends BaseActivity implements CounsellingView, PaymentResultListener, TriggerCallback, DiscountView, TextCallback {

    public PopUpDialogBinding binding;
    public CounsellingHolder adapter;
    public CounsellingViewModel viewModel;
    /**
     * purchaseType starts as the counselling key, and itemId keeps its default 0 until something
     * assigns it; both go into every purchase record and failure report.
     */
    public int purchaseType = PurchaseType.Counselling.getKey(), itemId;
    public BottomSheetDialog bottomSheet;
    public PaymentSheetBinding paymentsBinding;
    public CounsellingDataModel selectedModel;
    public BillingHelper paymentHelper;
    public ComboFragment failedDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When that static flag is true the window gets FLAG_SECURE, which blocks screenshots and
        // screen recording of this screen.
        if (com.paytm.pgsdk.e.c) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        View view = getLayoutInflater().inflate(R.layout.activity_counselling, null, false);
        // Bind the layout's views; the id of the first missing one is reported below
        int missingId = R.id.counselling_recycler;
        RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.counselling_recycler);
        if (recycler != null) {
            missingId = R.id.counselling_title;
            TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.counselling_title);
            if (title != null) {
                missingId = R.id.no_data_layout;
                View noDataView = ViewFinder.findChildViewById(view, R.id.no_data_layout);
                if (noDataView != null) {
                    i_2 noDataLayout = i_2.b(noDataView);
                    missingId = R.id.toolbar;
                    View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        // Later code reads the recycler through closeButton, the title through
                        // imageView, the no-data layout through cardLayout and the toolbar binding
                        // through titleView, so those casts depend on this argument order.
                        binding = new PopUpDialogBinding((LinearLayout) view, recycler, title, noDataLayout, toolbarBinding, 0);
                        setContentView(binding.getContainer());
                        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.titleView).toolbar);

                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("");
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                            getSupportActionBar().setDisplayShowHomeEnabled(true);
                        }


                        // Both view models are scoped to this activity, so they outlive
                        // configuration changes while the activity stays alive.
                        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                        viewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
                        paymentHelper = new BillingHelper(this, this);
                        adapter = new CounsellingHolder(this);

                        ((RecyclerView) binding.closeButton).setLayoutManager(new LinearLayoutManager(this));
                        ((RecyclerView) binding.closeButton).setAdapter(adapter);

                        // The view model receives this activity as its CounsellingView and
                        // delivers results to showCounsellingList; the return skips the throw
                        // below.
                        viewModel.getCounsellingData(this);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName yields the full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        Logger.d("onPaymentError :" + response);
        Toast.makeText(this, this.getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        // The failure is reported with a fixed reason text plus the current purchase type and item
        // id.
        handlePaymentFailure("Payment Gateway Error", purchaseType, itemId, true);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        Logger.d("onPaymentSuccess");
        // parseInt throws NumberFormatException if the stored user id is not purely numeric.
        int userId = Integer.parseInt(DeviceChecks.getUserId());
        PurchaseModel purchaseModel = new PurchaseModel(userId,itemId,razorpayPaymentID, purchaseType,selectedModel.getCPrice());
        // The purchase is saved through the view model before the success API is called, then
        // onPaymentComplete runs last.
        viewModel.savePurchaseModel(purchaseModel);

        onError();
        viewModel.paymentSuccessAPI(this, selectedModel, razorpayPaymentID);
        onPaymentComplete();
    }

    @Override
    public void showCounsellingList(@NonNull List<CounsellingDataModel> list) {
        // An empty list hides the title and recycler and shows the no-data layout with its message
        // instead.
        if (AppUtils.isEmptyList(list)) {
            ((TextView) binding.imageView).setVisibility(View.GONE);
            ((RecyclerView) binding.closeButton).setVisibility(View.GONE);
            ((i_2) binding.cardLayout).f().setVisibility(View.VISIBLE);
            ((TextView) ((i_2) binding.cardLayout).e_3).setText(this.getResources().getString(R.string.no_counselling_data));
        } else {
            ((TextView) binding.imageView).setVisibility(View.VISIBLE);
            ((i_2) binding.cardLayout).f().setVisibility(View.GONE);
            ((RecyclerView) binding.closeButton).setVisibility(View.VISIBLE);
            // Items are appended, not replaced, so a second delivery adds to the entries already
            // shown; notifyDataSetChanged then redraws the whole list.
            adapter.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCounsellingSelect(String price) {
        handlePaymentFailure("Purchase Table not Updated", purchaseType, itemId, true);
    }

    @Override
    public void onCounsellingStart() {
        Toast.makeText(this, this.getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, CounsellingWebViewActivity.class);
        // The link goes under the "url" extra, which CounsellingWebViewActivity reads to load the
        // page.
        intent.putExtra("url", selectedModel.getCLink());
        startActivity(intent);
    }

    @Override
    public void onRetryClick() {
        onError();
    }

    @Override
    public void onCounsellingRefresh() {
        String message = "Buying " + selectedModel.getCTitle();
        // The price text is scaled by 100 into the smallest currency unit, e.g. "499" becomes
        // 49900.0; parseDouble throws if the text is not a number.
        double price = Double.parseDouble(selectedModel.getCPrice()) * 100d;
        startPayment(this, itemId, purchaseType, message, price, 0, 0);
    }

    @Override
    public void onDiscountRefresh() {
        showEmptyState();
    }

    @Override
    public void showDiscount(DiscountModel model) {
        showEmptyState();
        applyDiscount(paymentsBinding, model);
    }

    @Override
    public void onTextSubmit(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTextChange(@Nullable String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        // Dismisses only a sheet that exists and is showing, so this is harmless when no sheet was
        // opened.
        if (bottomSheet != null && bottomSheet.isShowing()) bottomSheet.dismiss();
        showEmptyState();
    }

    @Override
    public void onSkip() {
        failedDialog = new ComboFragment(this, this);
        // Back presses and outside touches cannot dismiss this dialog.
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        // Showing is posted to the main looper 200 ms later rather than done immediately.
        new Handler(Looper.getMainLooper()).postDelayed(() -> failedDialog.show(), 200);
    }
}
