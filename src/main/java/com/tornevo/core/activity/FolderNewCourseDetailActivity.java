/*
 * Shows one folder course and runs its purchase flow, from loading the course to handing a paid
 * order back to the view models. onCreate builds the view binding by hand and reads the course id
 * from the launch Intent or from deep-link preferences, then asks FolderCourseViewModel for the
 * course; onCourseSelected, one of the implemented callbacks, receives it, stores it in
 * courseModel and fills the banner, texts, price block and buy button. A purchase starts at
 * showPricingPlansDialog or startPurchase, passes at most one extra sheet (up-sells, study
 * material or book), and ends in openPaymentDialog. openPaymentDialog opens an interested-payment
 * dialog, launches PaymentFormActivity, or shows a payment bottom sheet, depending on AppConfig
 * flags. The order is kept in customPaymentViewModel so that onPaymentSuccess and onPaymentError
 * can read it later. The steps share courseModel, the two selection flags, upSellSelectedItems and
 * the plan and discount choices saved in preferences.
 */
package com.tornevo.core.activity;

import app.util.StringUtils;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import dialog.AppDialog;

import listeners.ActivityClickListener;
import app.listeners.BaseActivity;
import listeners.CouponApplyListener;
import listeners.CoursePurchaseListener;
import listeners.DismissListener;
import app.listeners.MultiActionClickListener;
import listeners.SheetActionListener;
import app.listeners.StudyMaterialCancelListener;
import app.listeners.StudyMaterialClickListener;

import adapters.FeaturedDiscountAdapter;
import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;

import databinding.FolderNewCourseDetailBinding;
import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;

import app.fragments.CourseDetailFragment;

import app.view.callback.CourseDetailView;
import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;
import app.view.callback.FeaturedDiscountView;
import app.view.callback.TextCallback;

import com.google.gson.Gson;
import java.util.Collection;
import java.util.List;

import logging.Logger;

import navigation.FragmentHelper;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AppUtils;

import app.config.AppConfig;

import kotlin.NotImplementedError;

import ui.ToolbarBinding;

import views.ViewFinder;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.drawable.Drawable;

import kotlin.text.StringsKt;

/**
 * Every lateinit-style field is read through the same guard: a null value goes to
 * StringUtils.throwUninitialized with the field's name and is followed by throw null, so no method
 * ever continues with that field null. Calling a purchase or sheet method before its field is set,
 * for example before a course has arrived, therefore ends in an exception rather than a silent
 * no-op.
 */
public final class FolderNewCourseDetailActivity extends BaseActivity implements DiscountView, CoursePricingListener,
        CourseDetailView, PaymentResultListener, PricingPlansAdapter.PricingPlansListener,
        UpSellAdapter.UpSellListener, FeaturedDiscountView, TextCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned once in onCreate, and only after every required view was found, then read by all
     * the screen-updating methods.
     */
    public FolderNewCourseDetailBinding binding;
    /**
     * Set only by onCourseSelected; every purchase step reads the course from here, so none of
     * them may run before a course has been delivered.
     */
    public CourseModel courseModel;
    /**
     * Replaced each time openPaymentDialog builds a payment sheet; showDiscount and onRetryClick
     * write into whichever sheet is current, so they require that sheet path to have run at least
     * once.
     */
    public PaymentSheetBinding paymentsBinding;
    /**
     * Created together with paymentsBinding in the sheet branch of openPaymentDialog; its show
     * call is guarded so an already visible sheet is not shown twice.
     */
    public AppDialog paymentDialog;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Read from the "isdeeplink" extra in onCreate; it only decides where courseId comes from.
     */
    public boolean isDeepLink;
    /**
     * Starts at 0 and is set to 1 here only when study material is compulsory; openPaymentDialog
     * copies its value as text into the order or the interested-payment model.
     */
    public int studyMaterialSelected;
    /**
     * Starts at 0 and is set to 1 here only for a compulsory book; carried into the order as text
     * the same way as studyMaterialSelected.
     */
    public int bookSelected;
    /**
     * Built fresh on each showPricingPlansDialog call that has plans; onPricingPlanSelected
     * dismisses it, so a plan choice needs this dialog to have been built first.
     */
    public AppDialog pricingPlansDialog;
    /**
     * Built fresh by the up-sell branch of startPurchase, which is the only place it is shown.
     */
    public AppDialog upSellDialog;
    /**
     * Inflated by startPurchase; onUpSellSelectionChanged writes the running total into its
     * totalPrice view.
     */
    public UpSellSheetBinding upSellBinding;
    /**
     * Maps up-sell id to its discount price text; the up-sell total is always the course price
     * plus the sum of these values. It is recreated empty each time the up-sell sheet is built and
     * lazily in the interested-payment flow.
     */
    public ArrayMap upSellSelectedItems;
    /**
     * Created in onCreate with this activity passed twice.
     */
    public BillingHelper billingHelper;
    /** The payment view model under the name the payment sheet's pay button uses. */
    public CustomPaymentViewModel paymentHelper;
    /**
     * Read from the "is_notification" extra with a default of false; only onBackPressed uses it.
     */
    public boolean fromNotification;
    /**
     * Holds "-1" until onCreate replaces it; the deep-link path can set it to an empty string, and
     * the extras path sets it to "null" when no "id" extra exists.
     */
    public String courseId = "-1";

    /**
     * Receives a finished order and starts the matching payment: a book payment with a JSON
     * payload when a book delivery address exists and the order's book flag is 1, otherwise the
     * ordinary payment with the flags as integers.
     */
    @Override
    public final void onOrderPlaced(CustomOrderModel orderModel) {
        StringUtils.checkParameter(orderModel, "orderModel");
        FolderCourseViewModel model = folderCourseViewModel;
        if (model == null) {
            StringUtils.throwUninitialized("folderCourseViewModel");
            throw null;
        }
        // The && stops the parse when no address model exists, so the book flag is parsed only
        // when an address is present; a non-numeric book flag then throws NumberFormatException.
        // Any flag other than 1, or a missing address, takes the plain payment branch.
        if (model.getSelectedBookUserModel() != null && Integer.parseInt(orderModel.isBookSelected()) == 1) {
            // The payload packs the delivery address model and order data into flat string fields
            // for initiateBookPayment, so several keys carry two values joined by a separator.
            JSONObject object = new JSONObject();
            FolderCourseViewModel model1 = folderCourseViewModel;
            if (model1 == null) {
                StringUtils.throwUninitialized("folderCourseViewModel");
                throw null;
            }
            StoreOrderModel selectedBookUserModel = model1.getSelectedBookUserModel();
            // A JSONException on any put is only printed; the payment still starts with whatever
            // keys were written before it.
            try {
                object.put("base_url", "https://courses-api.example/");
                object.put("user_id", loginManager.getUserId());
                object.put("item_type", orderModel.getItemType());
                object.put("item_id", orderModel.getItemId());
                object.put("amount", orderModel.getPrice());
                object.put("email", selectedBookUserModel.getEmail());
                object.put("phone", selectedBookUserModel.getPhone());
                object.put("city", selectedBookUserModel.getCity());
                object.put("state", selectedBookUserModel.getState());
                // Address and landmark share one field joined by ";;": address "12 Main Road" with
                // landmark "Near Park" is sent as "12 Main Road;;Near Park".
                object.put("address", selectedBookUserModel.getAddress() + ";;" + selectedBookUserModel.getLandmark());
                object.put("pincode", selectedBookUserModel.getPinCode());
                // Quantity and book flag share one field joined by "&&": quantity 2 with flag "1"
                // becomes "2&&1".
                object.put("quantity", selectedBookUserModel.getQuantity() + "&&" + orderModel.isBookSelected());
                object.put("phone_number_2", selectedBookUserModel.getPhone2());
                object.put("post_office", selectedBookUserModel.getPost());
                // care_of always contains "&&"; the coupon code follows it only when a discount is
                // applied, so "Ravi" becomes "Ravi&&" without a coupon and "Ravi&&SAVE10" with
                // coupon SAVE10.
                if (paymentViewModel.getDiscount() == null) {
                    object.put("care_of", selectedBookUserModel.getCareOf() + "&&");
                } else {
                    object.put("care_of",
                            selectedBookUserModel.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.log(object.toString());
            orderModel.getItemId();
            orderModel.getItemType();
            String itemName = orderModel.getItemName();
            // The price may carry an "EMI - " prefix, which removePrefix drops only at the start:
            // "EMI - 1499" parses to 1499.0, while any other non-numeric price throws
            // NumberFormatException.
            double parseDouble = Double.parseDouble(StringsKt.removePrefix(orderModel.getPrice(), "EMI - "));
            Integer.parseInt(orderModel.isStudyMaterialSelected());
            Integer.parseInt(orderModel.isBookSelected());
            // The inherited initiateBookPayment gets the item name, the parsed amount and the
            // payload built above.
            initiateBookPayment(this, itemName, parseDouble, object);
        } else {
            // Both flags must be numeric strings here too, and the price gets the same "EMI - "
            // removal before parsing as a double.
            initiatePayment(this, orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(),
                    Double.parseDouble(StringsKt.removePrefix(orderModel.getPrice(), "EMI - ")), Integer.parseInt(orderModel.isStudyMaterialSelected()),
                    Integer.parseInt(orderModel.isBookSelected()));
        }
    }

    /**
     * Entry to buying: a course without pricing plans goes straight to startPurchase, otherwise
     * the user first picks a plan in a sheet and onPricingPlanSelected continues the flow.
     */
    public final void showPricingPlansDialog() {
        CourseModel model = courseModel;
        if (model == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        // With no plans, "-1" is passed as the plan id, the same value openPaymentDialog falls
        // back to when it reads the stored plan id.
        if (AppUtils.isListEmpty(model.getPricingPlans())) {
            startPurchase("-1");
        } else {
            CourseModel model1 = courseModel;
            if (model1 == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            // The adapter gets the course and this activity, which implements
            // PricingPlansAdapter.PricingPlansListener, so a tapped plan calls back into
            // onPricingPlanSelected.
            PricingPlansAdapter plansAdapter = new PricingPlansAdapter(model1, this);
            // A new dialog replaces any earlier one on each call, so onPricingPlanSelected always
            // dismisses the most recently built sheet.
            pricingPlansDialog = new AppDialog(this, com.tornevo.officers_academy.R.style.SheetDialog);
            androidx.fragment.app.d0_2 plansBinding = androidx.fragment.app.d0_2.m(getLayoutInflater());
            BottomSheetDialog plansSheet = pricingPlansDialog;
            if (plansSheet == null) {
                StringUtils.throwUninitialized("pricingPlansDialog");
                throw null;
            }
            // The plan list and its layout manager are set after the content view, on the views
            // held by the same inflated binding.
            plansSheet.setContentView(plansBinding.k());
            ((RecyclerView) plansBinding.d).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) plansBinding.d).setAdapter(plansAdapter);
            Dialog dialog = pricingPlansDialog;
            if (dialog == null) {
                StringUtils.throwUninitialized("pricingPlansDialog");
                throw null;
            }
            // The isShowing check stops a second show call on a sheet that is already visible.
            if (!dialog.isShowing()) {
                Dialog dialog1 = pricingPlansDialog;
                if (dialog1 == null) {
                    StringUtils.throwUninitialized("pricingPlansDialog");
                    throw null;
                }
                dialog1.show();
            }
        }
    }

    /**
     * Called with a discount result: showEmptyState runs first, then the discount is written into
     * the current payment sheet through applyDiscount.
     */
    @Override
    public final void showDiscount(DiscountModel model) {
        // showEmptyState runs before the sheet binding is touched, so it still runs even when no
        // payment sheet has been built and the guard below throws.
        showEmptyState();
        PaymentSheetBinding sheetBinding = paymentsBinding;
        if (sheetBinding == null) {
            StringUtils.throwUninitialized("paymentsBinding");
            throw null;
        }
        // This needs paymentsBinding, so a discount result that arrives before the payment sheet
        // exists ends in throwUninitialized.
        applyDiscount(sheetBinding, model);
    }

    /**
     * A chosen plan closes the plan sheet, is saved, and its id starts the purchase.
     */
    @Override
    public final void onPricingPlanSelected(CourseModel courseModel, CoursePricingPlansModel model) {
        StringUtils.checkParameter(courseModel, "courseModel");
        Dialog dialog = pricingPlansDialog;
        if (dialog == null) {
            StringUtils.throwUninitialized("pricingPlansDialog");
            throw null;
        }
        // Dismissing only a showing dialog avoids a dismiss call on a sheet the user already
        // closed.
        if (dialog.isShowing()) {
            AppDialog appDialog = pricingPlansDialog;
            if (appDialog == null) {
                StringUtils.throwUninitialized("pricingPlansDialog");
                throw null;
            }
            appDialog.dismiss();
        }
        // The whole plan is stored as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL; startPurchase
        // then stores its id separately under COURSE_SELECTED_PRICE_PLAN_ID.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(model)).apply();
        startPurchase(model.getId());
    }

    /**
     * Keeps upSellSelectedItems in step with the checkboxes and rewrites the total from scratch on
     * every change instead of adding or subtracting a delta.
     */
    @Override
    public final void onUpSellSelectionChanged(CourseUpSellModel model, boolean isSelected, CourseModel courseModel) {
        StringUtils.checkParameter(courseModel, "courseModel");
        // Selecting puts the item's discount price under its id, so selecting the same id twice
        // replaces the value and the total does not count it twice.
        if (isSelected) {
            ArrayMap map = upSellSelectedItems;
            if (map == null) {
                StringUtils.throwUninitialized("upSellSelectedItems");
                throw null;
            }
            map.put(model.getId(), model.getDiscountPrice());
            String price = courseModel.getPrice();
            StringUtils.checkExpression(price, "getPrice(...)");
            // The course price must be a plain integer string; an "EMI - " price or a decimal such
            // as "999.50" throws NumberFormatException here.
            int parseInt = Integer.parseInt(price);
            ArrayMap map1 = upSellSelectedItems;
            if (map1 == null) {
                StringUtils.throwUninitialized("upSellSelectedItems");
                throw null;
            }
            // Worked example: course price "1000" with selections {7:"200", 9:"150"} shows 1350;
            // deselecting 9 leaves {7:"200"} and shows 1200. Each value must also parse as an
            // integer.
            for (String s : (Collection<String>) map1.values()) {
                parseInt += Integer.parseInt(s);
            }
            UpSellSheetBinding sheetBinding = upSellBinding;
            if (sheetBinding == null) {
                StringUtils.throwUninitialized("upSellBinding");
                throw null;
            }
            ((TextView) sheetBinding.totalPrice).setText("Total Price : \u20b9 " + parseInt);
        } else {
            // Deselecting removes the id; removing an id that was never added changes nothing, and
            // the total is then recomputed the same way as when selecting.
            ArrayMap map = upSellSelectedItems;
            if (map == null) {
                StringUtils.throwUninitialized("upSellSelectedItems");
                throw null;
            }
            map.remove(model.getId());
            String price = courseModel.getPrice();
            StringUtils.checkExpression(price, "getPrice(...)");
            int parseInt = Integer.parseInt(price);
            ArrayMap map1 = upSellSelectedItems;
            if (map1 == null) {
                StringUtils.throwUninitialized("upSellSelectedItems");
                throw null;
            }
            for (String s : (Collection<String>) map1.values()) {
                parseInt += Integer.parseInt(s);
            }
            UpSellSheetBinding sheetBinding = upSellBinding;
            if (sheetBinding == null) {
                StringUtils.throwUninitialized("upSellBinding");
                throw null;
            }
            ((TextView) sheetBinding.totalPrice).setText("Total Price : \u20b9 " + parseInt);
        }
    }

    /**
     * Retry after a discount error: onError runs, then the coupon input layout is shown in place
     * of the "have coupon" prompt so the user can enter a code again.
     */
    @Override
    public final void onRetryClick() {
        onError();
        PaymentSheetBinding sheetBinding = paymentsBinding;
        if (sheetBinding == null) {
            StringUtils.throwUninitialized("paymentsBinding");
            throw null;
        }
        // This writes into the current payment sheet, so it needs openPaymentDialog's sheet branch
        // to have run first.
        sheetBinding.couponLayout.setVisibility(View.VISIBLE);
        PaymentSheetBinding sheetBinding1 = paymentsBinding;
        if (sheetBinding1 == null) {
            StringUtils.throwUninitialized("paymentsBinding");
            throw null;
        }
        sheetBinding1.haveCouponView.setVisibility(View.GONE);
    }

    /**
     * Swaps the course detail for a fragment: the main layout is hidden and the fragment container
     * shown before the fragment is placed under the tag "BOOK_ORDER_DETAIL".
     */
    public final void showBookOrderDetail(Fragment fragment) {
        showEmptyState();
        FolderNewCourseDetailBinding detailBinding = binding;
        if (detailBinding == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
        }
        // Both visibility changes come before showFragment so the fragment appears in a container
        // that is already visible, with the detail content out of the way.
        detailBinding.mainLayout.setVisibility(View.GONE);
        FolderNewCourseDetailBinding detailBinding1 = binding;
        if (detailBinding1 == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
        }
        detailBinding1.fragmentContainer.setVisibility(View.VISIBLE);
        FolderNewCourseDetailBinding detailBinding2 = binding;
        if (detailBinding2 == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
        }
        FragmentHelper.showFragment(this, detailBinding2.fragmentContainer.getId(), fragment, "BOOK_ORDER_DETAIL");
    }

    /**
     * Picks the next purchase step by precedence: up-sell sheet if the course has up-sells, else
     * study material (straight to payment if compulsory, else an offer sheet), else book (order
     * detail fragment if compulsory, else an offer sheet), else the payment dialog.
     */
    public final void startPurchase(String pricingPlanId) {
        // Saved before any branch, so every later step, including the interested-payment flow that
        // reads COURSE_SELECTED_PRICE_PLAN_ID with a "-1" default, sees this plan id.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        CourseModel model = courseModel;
        if (model == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        String courseName = model.getCourseName();
        StringUtils.checkExpression(courseName, "getCourseName(...)");
        CourseModel model1 = courseModel;
        if (model1 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        String id = model1.getId();
        StringUtils.checkExpression(id, "getId(...)");
        CourseModel model2 = courseModel;
        if (model2 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        String courseThumbnail = model2.getCourseThumbnail();
        StringUtils.checkExpression(courseThumbnail, "getCourseThumbnail(...)");
        CourseModel model3 = courseModel;
        if (model3 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        String price = model3.getPrice();
        CourseModel model4 = courseModel;
        if (model4 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        String mrp = model4.getMrp();
        CourseModel model5 = courseModel;
        if (model5 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        String test_series_id = model5.getTest_series_id();
        StringUtils.checkExpression(test_series_id, "getTest_series_id(...)");
        PurchaseType type = PurchaseType.FolderCourse;
        // A purchase notification with the course's name, id, thumbnail, price, mrp, test series
        // id and the FolderCourse type is saved before any sheet opens, whichever branch follows.
        AppUtils.savePurchaseNotification(this,
                new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, type));
        CourseModel model6 = courseModel;
        if (model6 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        // Up-sells take precedence: when the list is not empty, the study material and book checks
        // below are not reached on this call.
        if (!AppUtils.isListEmpty(model6.getUpSellModelList())) {
            CourseModel model7 = courseModel;
            if (model7 == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            // The binding is inflated before the dialog because the dialog's content view is this
            // binding's root.
            upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
            // The adapter gets its own new map, separate from upSellSelectedItems; the displayed
            // total is computed only from upSellSelectedItems through onUpSellSelectionChanged.
            ArrayMap<String, String> map = new ArrayMap<>();
            UpSellAdapter upSellAdapter = new UpSellAdapter(this, model7, map);
            BottomSheetDialog upSellSheet = upSellDialog = new AppDialog(this,
                    com.tornevo.officers_academy.R.style.SheetDialog);
            UpSellSheetBinding sheetBinding = upSellBinding;
            if (sheetBinding == null) {
                StringUtils.throwUninitialized("upSellBinding");
                throw null;
            }
            upSellSheet.setContentView(sheetBinding.getRoot());
            BottomSheetDialog upSellSheet1 = upSellDialog;
            if (upSellSheet1 == null) {
                StringUtils.throwUninitialized("upSellDialog");
                throw null;
            }
            upSellSheet1.setCanceledOnTouchOutside(true);
            // Recreated on every opening so selections from an earlier opening of the sheet are
            // not summed into the new total.
            upSellSelectedItems = new ArrayMap<>();
            UpSellSheetBinding sheetBinding1 = upSellBinding;
            if (sheetBinding1 == null) {
                StringUtils.throwUninitialized("upSellBinding");
                throw null;
            }
            ((RecyclerView) sheetBinding1.upSellList).setLayoutManager(new LinearLayoutManager(this));
            UpSellSheetBinding sheetBinding2 = upSellBinding;
            if (sheetBinding2 == null) {
                StringUtils.throwUninitialized("upSellBinding");
                throw null;
            }
            ((RecyclerView) sheetBinding2.upSellList).setAdapter(upSellAdapter);
            // The up-sell items go to the adapter through its differ instead of a list passed to
            // the constructor.
            upSellAdapter.differ.submitList(model7.getUpSellModelList());
            UpSellSheetBinding sheetBinding3 = upSellBinding;
            if (sheetBinding3 == null) {
                StringUtils.throwUninitialized("upSellBinding");
                throw null;
            }
            ((TextView) sheetBinding3.totalPrice)
                    .setText(new StringBuilder("Total Price : \u20b9 ").append(model7.getPrice())
                    .toString());
            UpSellSheetBinding sheetBinding4 = upSellBinding;
            if (sheetBinding4 == null) {
                StringUtils.throwUninitialized("upSellBinding");
                throw null;
            }
            ((Button) sheetBinding4.continueButton)
                    .setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model7, 4));
            Dialog dialog = upSellDialog;
            if (dialog == null) {
                StringUtils.throwUninitialized("upSellDialog");
                throw null;
            }
            // Shown only when not already visible, as with the other sheets.
            if (!dialog.isShowing()) {
                Dialog dialog1 = upSellDialog;
                if (dialog1 == null) {
                    StringUtils.throwUninitialized("upSellDialog");
                    throw null;
                }
                dialog1.show();
            }
        } else {
            CourseModel model7 = courseModel;
            if (model7 == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            // Study material is checked before books, so a course with both only gets the study
            // material step here.
            if (AppUtils.hasStudyMaterial(model7)) {
                CourseModel model8 = courseModel;
                if (model8 == null) {
                    StringUtils.throwUninitialized("courseModel");
                    throw null;
                }
                if (model8.getStudyMaterialCompulsory() != null) {
                    CourseModel model9 = courseModel;
                    if (model9 == null) {
                        StringUtils.throwUninitialized("courseModel");
                        throw null;
                    }
                    // Only the exact string "1" makes study material compulsory; null or any other
                    // value falls through to the optional offer sheet.
                    if (StringUtils.areEqual(model9.getStudyMaterialCompulsory(), "1")) {
                        // The flag is set before openPaymentDialog because that method copies
                        // studyMaterialSelected into the order it builds.
                        studyMaterialSelected = 1;
                        CourseModel model10 = courseModel;
                        if (model10 == null) {
                            StringUtils.throwUninitialized("courseModel");
                            throw null;
                        }
                        openPaymentDialog(model10);
                        // Returning here skips the optional study material sheet entirely.
                        return;
                    }
                }
                CourseModel model9 = courseModel;
                if (model9 == null) {
                    StringUtils.throwUninitialized("courseModel");
                    throw null;
                }
                // Optional study material sheet: title, struck-through full price, discount price
                // and image, with add and skip buttons.
                StudyMaterialSheetBinding sheetBinding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheet = new BottomSheetDialog(this, com.tornevo.officers_academy.R.style.SheetDialog);
                androidx.activity.e.y(sheetBinding, sheet, true);
                sheetBinding.title.setText(model9.getStudyMaterial().getTitle());
                sheetBinding.price.setText(model9.getStudyMaterial().getPrice());
                TextView priceView = sheetBinding.price;
                // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it keeps the existing paint flags
                // and strikes through the full price shown beside the discount price.
                priceView.setPaintFlags(priceView.getPaintFlags() | 0x10);
                sheetBinding.discountPrice.setText(model9.getStudyMaterial().getDiscountPrice());
                // The same placeholder drawable is used while loading and on a failed load, so the
                // image view is never left empty.
                RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this)
                        .load(model9.getStudyMaterial().getImage());
                Resources resources = getResources();
                Resources.Theme theme = getTheme();
                ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) request.placeholder(ResourcesCompat.getDrawable(resources,
                        com.tornevo.officers_academy.R.drawable.sample_image_placeholder, theme)))
                        .error(ResourcesCompat.getDrawable(getResources(),
                        com.tornevo.officers_academy.R.drawable.sample_image_placeholder, getTheme())))
                        .into((ImageView) sheetBinding.image);
                ((Button) sheetBinding.addButton).setOnClickListener(new SheetActionListener(sheet, this, model9));
                ((Button) sheetBinding.skipButton)
                        .setOnClickListener(new StudyMaterialCancelListener(sheet, this, model9, 6));
                if (!sheet.isShowing()) {
                    sheet.show();
                }
            } else {
                CourseModel model8 = courseModel;
                if (model8 == null) {
                    StringUtils.throwUninitialized("courseModel");
                    throw null;
                }
                // The book is only checked when the course has no study material.
                if (AppUtils.hasBook(model8)) {
                    CourseModel model9 = courseModel;
                    if (model9 == null) {
                        StringUtils.throwUninitialized("courseModel");
                        throw null;
                    }
                    if (model9.getBookCompulsory() != null) {
                        CourseModel model10 = courseModel;
                        if (model10 == null) {
                            StringUtils.throwUninitialized("courseModel");
                            throw null;
                        }
                        // Only the exact string "1" makes the book compulsory; the flag is set to
                        // 1 before the order detail fragment opens.
                        if (StringUtils.areEqual(model10.getBookCompulsory(), "1")) {
                            bookSelected = 1;
                            Bundle bundle = new Bundle();
                            CourseModel model11 = courseModel;
                            if (model11 == null) {
                                StringUtils.throwUninitialized("courseModel");
                                throw null;
                            }
                            // The fragment gets the course and the string
                            // "FolderNewCourseDetailActivity" under "activity" in its arguments.
                            bundle.putSerializable("courseModel", model11);
                            bundle.putString("activity", "FolderNewCourseDetailActivity");
                            Fragment fragment = new CourseDetailFragment();
                            fragment.setArguments(bundle);
                            showBookOrderDetail(fragment);
                            return;
                        }
                    }
                    CourseModel model10 = courseModel;
                    if (model10 == null) {
                        StringUtils.throwUninitialized("courseModel");
                        throw null;
                    }
                    // The optional book sheet reuses the study material sheet layout, with the
                    // discount price and discount badge hidden so only the book's price is shown.
                    StudyMaterialSheetBinding sheetBinding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                    BottomSheetDialog sheet = new BottomSheetDialog(this,
                            com.tornevo.officers_academy.R.style.SheetDialog);
                    androidx.activity.e.y(sheetBinding, sheet, true);
                    sheetBinding.title.setText(model10.getBookModel().getTitle());
                    sheetBinding.price.setText(model10.getBookModel().getPrice());
                    sheetBinding.discountPrice.setVisibility(View.GONE);
                    ((ImageView) sheetBinding.discountBadge).setVisibility(View.GONE);
                    RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this)
                            .load(model10.getBookModel().getImage());
                    Resources resources = getResources();
                    Resources.Theme theme = getTheme();
                    ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) request.placeholder(ResourcesCompat.getDrawable(resources,
                            com.tornevo.officers_academy.R.drawable.sample_image_placeholder, theme)))
                            .error(ResourcesCompat.getDrawable(getResources(),
                            com.tornevo.officers_academy.R.drawable.sample_image_placeholder, getTheme())))
                            .into((ImageView) sheetBinding.image);
                    ((Button) sheetBinding.addButton)
                            .setOnClickListener(new MultiActionClickListener(this, sheet, model10, 5));
                    ((Button) sheetBinding.skipButton).setOnClickListener(new SheetActionListener(this, sheet, model10));
                    if (!sheet.isShowing()) {
                        sheet.show();
                    }
                } else {
                    CourseModel model9 = courseModel;
                    if (model9 == null) {
                        StringUtils.throwUninitialized("courseModel");
                        throw null;
                    }
                    // With no up-sells, study material or book, payment opens at once with both
                    // selection flags unchanged.
                    openPaymentDialog(model9);
                }
            }
        }
    }

    /**
     * Saves the tapped discount as JSON under SELECTED_DISCOUNT_MODEL and then starts the same
     * plan-then-purchase path as the buy button.
     */
    @Override
    public final void onFeaturedDiscountSelected(FeaturedDiscountDataModel model) {
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(model)).apply();
        showPricingPlansDialog();
    }

    /**
     * Ends the purchase path in one of three ways: an interested-payment dialog when
     * AppConfig.isInterestedPaymentFlow is set, otherwise an order stored in
     * customPaymentViewModel followed by either PaymentFormActivity or the payment bottom sheet.
     */
    public final void openPaymentDialog(CourseModel courseModel) {
        StringUtils.checkParameter(courseModel, "courseModel");
        // The interested flow sends an item description and never builds a CustomOrderModel, so
        // the payment result callbacks have no current order from this path.
        boolean interestedFlow = AppConfig.isInterestedPaymentFlow();
        // Stays empty unless up-sells are selected, in which case it becomes their JSON map.
        String s = "";
        if (interestedFlow) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this);
            InterestedPaymentModel model = new InterestedPaymentModel();
            String courseName = courseModel.getCourseName();
            StringUtils.checkExpression(courseName, "getCourseName(...)");
            model.setItemName(courseName);
            String id = courseModel.getId();
            StringUtils.checkExpression(id, "getId(...)");
            model.setItemId(id);
            // The item type is the FolderCourse key turned into text, the same key the order path
            // below uses as an int.
            model.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
            String price = courseModel.getPrice();
            StringUtils.checkExpression(price, "getPrice(...)");
            model.setAmount(price);
            model.setStudyMaterialSelected(String.valueOf(studyMaterialSelected));
            model.setBookSelected(String.valueOf(bookSelected));
            // Courses without up-sell items never open the up-sell sheet, so no selection exists yet.
            if (upSellSelectedItems == null) {
                upSellSelectedItems = new ArrayMap();
            }
            ArrayMap map = upSellSelectedItems;
            if (map == null) {
                StringUtils.throwUninitialized("upSellSelectedItems");
                throw null;
            }
            String s1;
            // An empty map sends an empty up-sell list; otherwise AppUtils.getKeys builds it from
            // the selected ids.
            if (!AppUtils.isMapEmpty(map)) {
                ArrayMap map1 = upSellSelectedItems;
                if (map1 == null) {
                    StringUtils.throwUninitialized("upSellSelectedItems");
                    throw null;
                }
                s1 = AppUtils.getKeys(map1);
                StringUtils.checkExpression(s1, "getKeys(...)");
            } else {
                s1 = "";
            }
            model.setUpsellItems(s1);
            ArrayMap map1 = upSellSelectedItems;
            if (map1 == null) {
                StringUtils.throwUninitialized("upSellSelectedItems");
                throw null;
            }
            if (!AppUtils.isMapEmpty(map1)) {
                Gson converter = new Gson();
                ArrayMap map2 = upSellSelectedItems;
                if (map2 == null) {
                    StringUtils.throwUninitialized("upSellSelectedItems");
                    throw null;
                }
                // Gson writes the id-to-price map as a JSON object: one selected id "12" priced
                // "200" becomes {"12":"200"}.
                s = converter.toJson(map2);
                StringUtils.checkExpression(s, "toJson(...)");
            }
            model.setUpsellPrice(s);
            // Reads the plan id that startPurchase saved; "-1" is used when none was stored.
            String string = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
            StringUtils.checkNotNull(string);
            model.setPricingPlanId(string);
            interestedPaymentDialog.show(model);
        } else {
            // The course id must parse as an int here, or a NumberFormatException ends the method
            // before any order is stored.
            String id = courseModel.getId();
            StringUtils.checkExpression(id, "getId(...)");
            int parseInt = Integer.parseInt(id);
            int key = PurchaseType.FolderCourse.getKey();
            String price = courseModel.getPrice();
            StringUtils.checkExpression(price, "getPrice(...)");
            String s1 = String.valueOf(studyMaterialSelected);
            String s2 = String.valueOf(bookSelected);
            String courseName = courseModel.getCourseName();
            StringUtils.checkExpression(courseName, "getCourseName(...)");
            // The order carries the course id, type key, price text and both selection flags as
            // text; it is stored in customPaymentViewModel, which paymentHelper and the payment
            // result callbacks read.
            CustomOrderModel model = new CustomOrderModel(parseInt, "0", key, price, s1, s2, courseName);
            customPaymentViewModel.setCurrentOrderModel(model);
            // With the payment form enabled, the price details are placed on the shared view model
            // before PaymentFormActivity starts, and no sheet is built here.
            if (AppConfig.isShowPaymentForm()) {
                CustomPaymentViewModel viewModel = customPaymentViewModel;
                String priceKicker = courseModel.getPriceKicker();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String courseThumbnail = courseModel.getCourseThumbnail();
                StringUtils.checkExpression(courseThumbnail, "getCourseThumbnail(...)");
                viewModel.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
                startActivity(new Intent(this, PaymentFormActivity.class));
            } else {
                this.paymentViewModel.resetDiscountModel();
                // Each call inflates a new sheet and dialog, replacing the previous ones, so
                // showDiscount and onRetryClick always act on the latest sheet.
                paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog paymentSheet = paymentDialog = new AppDialog(this);
                PaymentSheetBinding sheetBinding = paymentsBinding;
                if (sheetBinding == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                paymentSheet.setContentView(sheetBinding.root);
                BottomSheetDialog paymentSheet1 = paymentDialog;
                if (paymentSheet1 == null) {
                    StringUtils.throwUninitialized("paymentDialog");
                    throw null;
                }
                paymentSheet1.setCanceledOnTouchOutside(true);
                PaymentSheetBinding sheetBinding1 = paymentsBinding;
                if (sheetBinding1 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                View emiView = sheetBinding1.emiView;
                String price1 = courseModel.getPrice();
                StringUtils.checkExpression(price1, "getPrice(...)");
                // The EMI row appears only when the price starts with "EMI - " exactly; the check
                // is case-sensitive, so "emi - 999" hides it.
                emiView.setVisibility(StringsKt.startsWith(price1, "EMI - ", false) ? View.VISIBLE : View.GONE);
                PaymentSheetBinding sheetBinding2 = paymentsBinding;
                if (sheetBinding2 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // This VISIBLE is overridden further down by the AppUtils.isPayButtonHidden check.
                sheetBinding2.payButton.setVisibility(View.VISIBLE);
                PaymentSheetBinding sheetBinding3 = paymentsBinding;
                if (sheetBinding3 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                String priceKicker = courseModel.getPriceKicker();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String courseThumbnail = courseModel.getCourseThumbnail();
                StringUtils.checkExpression(courseThumbnail, "getCourseThumbnail(...)");
                PaymentDetailsModel model1 = new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail);
                String courseName1 = courseModel.getCourseName();
                String price2 = courseModel.getPrice();
                StringUtils.checkExpression(price2, "getPrice(...)");
                // The course price must parse as a double here. An "EMI - " prefix, as in
                // "EMI - 999", is removed before parsing.
                AppUtils.setPaymentDetails(sheetBinding3, model1, courseName1,
                        Double.parseDouble(StringsKt.removePrefix(price2, "EMI - ")));
                // A featured discount already chosen on the dashboard view model is requested
                // straight away with its coupon code and the order's item type and id; this
                // activity is passed as the callback for the result.
                if (dashboardViewModel.getSelectedDiscountModel() != null) {
                    FeaturedDiscountDataModel selectedDiscountModel = dashboardViewModel.getSelectedDiscountModel();
                    DiscountModel model2 = new DiscountModel(selectedDiscountModel);
                    PaymentViewModel paymentModel = this.paymentViewModel;
                    String couponCode = model2.getCouponCode();
                    String s4 = String.valueOf(model.getItemType());
                    String s5 = String.valueOf(model.getItemId());
                    paymentModel.discount(this, new DiscountRequestModel(couponCode, "", s4, s5));
                }
                Dialog dialog = paymentDialog;
                if (dialog == null) {
                    StringUtils.throwUninitialized("paymentDialog");
                    throw null;
                }
                dialog.setOnDismissListener(new DismissListener(this, 1));
                PaymentSheetBinding sheetBinding4 = paymentsBinding;
                if (sheetBinding4 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                sheetBinding4.payButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model, 3));
                PaymentSheetBinding sheetBinding5 = paymentsBinding;
                if (sheetBinding5 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // The alternate payment button's visibility comes from
                // AppUtils.isAlternatePaymentEnabled alone.
                sheetBinding5.alternatePaymentButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
                PaymentSheetBinding sheetBinding6 = paymentsBinding;
                if (sheetBinding6 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // This is the pay button's final visibility for the sheet, replacing the VISIBLE
                // set above.
                sheetBinding6.payButton.setVisibility(AppUtils.isPayButtonHidden() ? View.GONE : View.VISIBLE);
                PaymentSheetBinding sheetBinding7 = paymentsBinding;
                if (sheetBinding7 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                sheetBinding7.alternatePaymentButton.setOnClickListener(new CoursePurchaseListener(this, 1));
                PaymentSheetBinding sheetBinding8 = paymentsBinding;
                if (sheetBinding8 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                sheetBinding8.emiView.setOnClickListener(new StudyMaterialClickListener(this, courseModel, model, 3));
                // With discounts enabled the coupon area is reset to a clean state: empty input
                // and message, applied-coupon layout hidden, and the "have coupon" prompt shown;
                // onRetryClick later swaps that prompt back for the input layout.
                if (this.paymentViewModel.isDiscountEnabled()) {
                    PaymentSheetBinding sheetBinding9 = paymentsBinding;
                    if (sheetBinding9 == null) {
                        StringUtils.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    sheetBinding9.couponInput.setText("");
                    PaymentSheetBinding sheetBinding10 = paymentsBinding;
                    if (sheetBinding10 == null) {
                        StringUtils.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    sheetBinding10.couponMessage.setText("");
                    PaymentSheetBinding sheetBinding11 = paymentsBinding;
                    if (sheetBinding11 == null) {
                        StringUtils.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    sheetBinding11.couponAppliedLayout.setVisibility(View.GONE);
                    PaymentSheetBinding sheetBinding12 = paymentsBinding;
                    if (sheetBinding12 == null) {
                        StringUtils.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    sheetBinding12.haveCouponView.setVisibility(View.VISIBLE);
                } else {
                    PaymentSheetBinding sheetBinding9 = paymentsBinding;
                    if (sheetBinding9 == null) {
                        StringUtils.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    // With discounts disabled only the prompt is hidden; a click listener is still
                    // attached to it below.
                    sheetBinding9.haveCouponView.setVisibility(View.GONE);
                }
                PaymentSheetBinding sheetBinding9 = paymentsBinding;
                if (sheetBinding9 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                sheetBinding9.haveCouponView.setOnClickListener(new ActivityClickListener(this, 1));
                PaymentSheetBinding sheetBinding10 = paymentsBinding;
                if (sheetBinding10 == null) {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                sheetBinding10.applyCouponButton.setOnClickListener(new CouponApplyListener(this, model, 4));
                Dialog dialog1 = paymentDialog;
                if (dialog1 == null) {
                    StringUtils.throwUninitialized("paymentDialog");
                    throw null;
                }
                // Shown only when not already visible, matching the other sheets.
                if (!dialog1.isShowing()) {
                    Dialog dialog2 = paymentDialog;
                    if (dialog2 == null) {
                        StringUtils.throwUninitialized("paymentDialog");
                        throw null;
                    }
                    dialog2.show();
                }
            }
        }
    }

    /**
     * super.onBackPressed runs first; when the screen came from a notification, SplashActivity is
     * then started and this activity finished.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (fromNotification) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    /**
     * Builds the view binding by checking each required child view in a fixed order, then sets up
     * the toolbar, reads the launch extras and requests the course; any missing view ends in a
     * NullPointerException instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // paymentHelper points at the same view model object as customPaymentViewModel, so both
        // names see one current order.
        paymentHelper = customPaymentViewModel;
        LayoutInflater layoutInflater = getLayoutInflater();
        // 0 is View.VISIBLE; it is used when setting the physical book row's visibility below.
        int visibleState = 0;
        View view = layoutInflater.inflate(com.tornevo.officers_academy.R.layout.activity_folder_new_course_detail, null,
                false);
        // missingId always names the view about to be checked: each view found moves it on to the
        // next id, so the first missing view leaves its own id here for the error message.
        int missingId = com.tornevo.officers_academy.R.id.bottom_layout;
        // bottom_layout, free and scroll are checked for presence only and are not kept in the
        // binding.
        if ((RelativeLayout) ViewFinder.findChildViewById(view, com.tornevo.officers_academy.R.id.bottom_layout) != null) {
            missingId = com.tornevo.officers_academy.R.id.course_detail_banner;
            ImageView banner = (ImageView) ViewFinder.findChildViewById(view,
                    com.tornevo.officers_academy.R.id.course_detail_banner);
            if (banner != null) {
                missingId = com.tornevo.officers_academy.R.id.course_detail_buy;
                Button buyButton = (Button) ViewFinder.findChildViewById(view,
                        com.tornevo.officers_academy.R.id.course_detail_buy);
                if (buyButton != null) {
                    missingId = com.tornevo.officers_academy.R.id.course_detail_description;
                    TextView description = (TextView) ViewFinder.findChildViewById(view,
                            com.tornevo.officers_academy.R.id.course_detail_description);
                    if (description != null) {
                        missingId = com.tornevo.officers_academy.R.id.course_detail_price;
                        TextView priceView = (TextView) ViewFinder.findChildViewById(view,
                                com.tornevo.officers_academy.R.id.course_detail_price);
                        if (priceView != null) {
                            missingId = com.tornevo.officers_academy.R.id.discount_range;
                            TextView discountRange = (TextView) ViewFinder.findChildViewById(view,
                                    com.tornevo.officers_academy.R.id.discount_range);
                            if (discountRange != null) {
                                missingId = com.tornevo.officers_academy.R.id.fragment_container;
                                FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view,
                                        com.tornevo.officers_academy.R.id.fragment_container);
                                if (fragmentContainer != null) {
                                    missingId = com.tornevo.officers_academy.R.id.free;
                                    if ((Button) ViewFinder.findChildViewById(view,
                                            com.tornevo.officers_academy.R.id.free) != null) {
                                        missingId = com.tornevo.officers_academy.R.id.main_layout;
                                        RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChildViewById(view,
                                                com.tornevo.officers_academy.R.id.main_layout);
                                        if (mainLayout != null) {
                                            missingId = com.tornevo.officers_academy.R.id.mrp;
                                            TextView mrpView = (TextView) ViewFinder.findChildViewById(view,
                                                    com.tornevo.officers_academy.R.id.mrp);
                                            if (mrpView != null) {
                                                missingId = com.tornevo.officers_academy.R.id.offers;
                                                RecyclerView offers = (RecyclerView) ViewFinder.findChildViewById(view,
                                                        com.tornevo.officers_academy.R.id.offers);
                                                if (offers != null) {
                                                    missingId = com.tornevo.officers_academy.R.id.physical_book;
                                                    LinearLayout physicalBook = (LinearLayout) ViewFinder
                                                            .findChildViewById(view,
                                                            com.tornevo.officers_academy.R.id.physical_book);
                                                    if (physicalBook != null) {
                                                        missingId = com.tornevo.officers_academy.R.id.scroll;
                                                        if ((NestedScrollView) ViewFinder.findChildViewById(view,
                                                                com.tornevo.officers_academy.R.id.scroll) != null) {
                                                            missingId = com.razorpay.R.id.title;
                                                            TextView titleView = (TextView) ViewFinder
                                                                    .findChildViewById(view, com.razorpay.R.id.title);
                                                            if (titleView != null) {
                                                                missingId = com.tornevo.officers_academy.R.id.toolbar;
                                                                View toolbarView = ViewFinder.findChildViewById(view,
                                                                        com.tornevo.officers_academy.R.id.toolbar);
                                                                if (toolbarView != null) {
                                                                    ToolbarBinding toolbarBinding = ToolbarBinding
                                                                            .bind(toolbarView);
                                                                    RelativeLayout root;
                                                                    // The inflated view is cast to RelativeLayout and
                                                                    // serves both as the binding's root and as the
                                                                    // activity content view.
                                                                    RelativeLayout contentView = root = (RelativeLayout) view;
                                                                    binding = new FolderNewCourseDetailBinding(root,
                                                                            banner, buyButton, description, priceView,
                                                                            discountRange, fragmentContainer,
                                                                            mainLayout, mrpView, offers, physicalBook,
                                                                            titleView, toolbarBinding);
                                                                    setContentView(contentView);
                                                                    FolderNewCourseDetailBinding detailBinding = binding;
                                                                    if (detailBinding == null) {
                                                                        StringUtils.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    // The toolbar comes from the included toolbar
                                                                    // binding; when an action bar exists it gets an
                                                                    // empty title, an up button with the go-back icon,
                                                                    // and is shown.
                                                                    setSupportActionBar(
                                                                            (Toolbar) detailBinding.toolbarLayout.toolbar);
                                                                    if (getSupportActionBar() != null) {
                                                                        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                                                                        StringUtils.checkNotNull(actionBar);
                                                                        actionBar.setTitle("");
                                                                        androidx.appcompat.app.ActionBar actionBar1 = getSupportActionBar();
                                                                        StringUtils.checkNotNull(actionBar1);
                                                                        actionBar1.setDisplayHomeAsUpEnabled(true);
                                                                        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
                                                                        StringUtils.checkNotNull(actionBar2);
                                                                        actionBar2.setHomeAsUpIndicator(com.tornevo.officers_academy.R.drawable.ic_icons8_go_back);
                                                                        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
                                                                        StringUtils.checkNotNull(actionBar3);
                                                                        actionBar3.show();
                                                                    }
                                                                    // ViewModelProvider(this) returns the same
                                                                    // FolderCourseViewModel across configuration changes
                                                                    // of this activity.
                                                                    folderCourseViewModel = new ViewModelProvider(this)
                                                                            .get(FolderCourseViewModel.class);
                                                                    Bundle extras = getIntent().getExtras();
                                                                    // Launch extras must exist; an Intent with no extras
                                                                    // fails this check before courseId is read.
                                                                    StringUtils.checkNotNull(extras);
                                                                    isDeepLink = extras.getBoolean("isdeeplink");
                                                                    Bundle extras1 = getIntent().getExtras();
                                                                    StringUtils.checkNotNull(extras1);
                                                                    fromNotification = extras1.getBoolean("is_notification", false);
                                                                    String s;
                                                                    // A deep link takes the id stored under "course" in
                                                                    // the IS_DEEP_LINK preferences (empty if absent);
                                                                    // otherwise the "id" extra is used, and
                                                                    // String.valueOf makes a missing extra the text
                                                                    // "null".
                                                                    if (isDeepLink) {
                                                                        s = String.valueOf(getSharedPreferences("IS_DEEP_LINK",
                                                                                0).getString("course", ""));
                                                                    } else {
                                                                        BaseBundle extras2 = getIntent().getExtras();
                                                                        StringUtils.checkNotNull(extras2);
                                                                        s = String.valueOf(extras2.getString("id"));
                                                                    }
                                                                    courseId = s;
                                                                    FolderNewCourseDetailBinding detailBinding1 = binding;
                                                                    if (detailBinding1 == null) {
                                                                        StringUtils.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    // 8 is View.GONE: the physical book row is shown
                                                                    // only when the payment form is enabled.
                                                                    detailBinding1.physicalBook.setVisibility(
                                                                            !AppConfig.isShowPaymentForm() ? 8 : visibleState);
                                                                    billingHelper = new BillingHelper(this, this);
                                                                    FolderCourseViewModel model = folderCourseViewModel;
                                                                    if (model == null) {
                                                                        StringUtils.throwUninitialized("folderCourseViewModel");
                                                                        throw null;
                                                                    }
                                                                    // The course is requested last, after the binding,
                                                                    // action bar and courseId are ready, since the
                                                                    // screen-filling callbacks write into the binding.
                                                                    model.getFolderCourseById(this, courseId);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view was not found; the message names that view's
        // resource entry through missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Shows a long "transaction failed" toast, reports the failure with the current order's type
     * and id, then clears the order; any exception on the way, such as from an absent order, is
     * only logged.
     */
    @Override
    public void onPaymentError(int code, String description) {
        try {
            CustomOrderModel currentOrderModel = customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(this, getResources().getString(com.tornevo.officers_academy.R.string.transaction_failed), Toast.LENGTH_LONG)
                    .show();
            // The report is sent before resetOrderModel because it reads the order's type and id.
            reportPaymentFailure("Payment Gateway Error", currentOrderModel.getItemType(),
                    currentOrderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            Logger.log("onPaymentError : %s", e.getMessage());
        }
    }

    /**
     * Turns a gateway success into a stored purchase: the user id, order and payment id become a
     * PurchaseModel, which is saved, then the purchase status is sent, then the success UI is
     * shown.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        StringUtils.checkParameter(paymentId, "paymentId");
        CustomOrderModel currentOrderModel = customPaymentViewModel.getCurrentOrderModel();
        String userId = loginManager.getUserId();
        StringUtils.checkExpression(userId, "getUserId(...)");
        // The user id must be an integer string; otherwise the method throws before anything is
        // saved.
        int parseInt = Integer.parseInt(userId);
        int itemId = currentOrderModel.getItemId();
        int itemType = currentOrderModel.getItemType();
        String price = currentOrderModel.getPrice();
        PurchaseModel purchaseModel = new PurchaseModel(parseInt, itemId, paymentId, itemType, price);
        Logger.log(purchaseModel.toString());
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        // The price is sent as the order's price text unchanged, so an "EMI - " prefix, if
        // present, is kept here.
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId, currentOrderModel,
                currentOrderModel.getPrice());
        showPurchaseSuccess();
    }

    @Override
    public final void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
        // A non-empty list shows the offers row with a horizontal list; an empty list hides the
        // row.
        if (!AppUtils.isListEmpty(discounts)) {
            FolderNewCourseDetailBinding detailBinding = binding;
            if (detailBinding == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding.offers.setVisibility(View.VISIBLE);
            StringUtils.checkNotNull(discounts);
            FeaturedDiscountAdapter featuredDiscountAdapter = new FeaturedDiscountAdapter(this, discounts);
            FolderNewCourseDetailBinding detailBinding1 = binding;
            if (detailBinding1 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
            detailBinding1.offers.setLayoutManager(new LinearLayoutManager(detailBinding1.offers.getContext(), 0, false));
            FolderNewCourseDetailBinding detailBinding2 = binding;
            if (detailBinding2 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding2.offers.setAdapter(featuredDiscountAdapter);
        } else {
            FolderNewCourseDetailBinding detailBinding = binding;
            if (detailBinding == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding.offers.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the delivered course and fills the detail screen: banner, title and description
     * always, then either a "View Course" button or the price block with a "Buy" button and a
     * featured discount request.
     */
    @Override
    public final void onCourseSelected(CourseModel folderCourse) {
        StringUtils.checkParameter(folderCourse, "folderCourse");
        courseModel = folderCourse;
        // A demo lead is posted only when isPaid is exactly "0"; the display branch below tests
        // for "1", so "0" and all other values get the price block.
        if (StringUtils.areEqual(folderCourse.getIsPaid(), "0")) {
            DashboardViewModel viewModel = dashboardViewModel;
            CourseModel model = courseModel;
            if (model == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            viewModel.postDemoLeads(model.getId(), "10", "1");
        }
        FolderNewCourseDetailBinding detailBinding = binding;
        if (detailBinding == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
        }
        ImageView bannerView = detailBinding.courseDetailBanner;
        CourseModel model = courseModel;
        if (model == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        AppUtils.loadImage(this, bannerView, model.getCourseThumbnail());
        FolderNewCourseDetailBinding detailBinding1 = binding;
        if (detailBinding1 == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
        }
        TextView titleView = detailBinding1.title;
        CourseModel model1 = courseModel;
        if (model1 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        titleView.setText(model1.getCourseName());
        CourseModel model2 = courseModel;
        if (model2 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        String courseDescription = model2.getCourseDescription();
        StringUtils.checkExpression(courseDescription, "getCourseDescription(...)");
        FolderNewCourseDetailBinding detailBinding3 = binding;
        if (detailBinding3 == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
        }
        TextView descriptionView = detailBinding3.courseDetailDescription;
        StringUtils.checkExpression(descriptionView, "courseDetailDescription");
        com.paytm.pgsdk.e.o(courseDescription, descriptionView);
        FolderCourseViewModel model3 = folderCourseViewModel;
        if (model3 == null) {
            StringUtils.throwUninitialized("folderCourseViewModel");
            throw null;
        }
        CourseModel model4 = courseModel;
        if (model4 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        // The view model gets the same course object this activity now holds.
        model3.setSelectedCourse(model4);
        CourseModel model5 = courseModel;
        if (model5 == null) {
            StringUtils.throwUninitialized("courseModel");
            throw null;
        }
        // When isPaid is exactly "1", all price views are hidden and the button becomes "View
        // Course".
        if (StringUtils.areEqual(model5.getIsPaid(), "1")) {
            FolderNewCourseDetailBinding detailBinding4 = binding;
            if (detailBinding4 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding4.courseDetailPrice.setVisibility(View.GONE);
            FolderNewCourseDetailBinding detailBinding5 = binding;
            if (detailBinding5 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding5.mrp.setVisibility(View.GONE);
            FolderNewCourseDetailBinding detailBinding6 = binding;
            if (detailBinding6 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding6.discountRange.setVisibility(View.GONE);
            FolderNewCourseDetailBinding detailBinding7 = binding;
            if (detailBinding7 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding7.courseDetailBuy.setText("View Course");
            FolderNewCourseDetailBinding detailBinding8 = binding;
            if (detailBinding8 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding8.courseDetailBuy.setOnClickListener(new ActivityClickListener(this, 0));
        } else {
            FolderNewCourseDetailBinding detailBinding4 = binding;
            if (detailBinding4 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding4.courseDetailPrice.setVisibility(View.VISIBLE);
            FolderNewCourseDetailBinding detailBinding5 = binding;
            if (detailBinding5 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            TextView priceView = detailBinding5.courseDetailPrice;
            StringBuilder builder = new StringBuilder("\u20b9 ");
            CourseModel model6 = courseModel;
            if (model6 == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            String price = model6.getPrice();
            CourseModel model7 = courseModel;
            if (model7 == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            // The shown price is AppUtils.priceWithGst of price and price-without-GST, wrapped as
            // "₹ " plus the value plus "/-".
            priceView.setText(builder.append(AppUtils.priceWithGst(price, model7.getPriceWithoutGst(), true))
                    .append("/-").toString());
            CourseModel model8 = courseModel;
            if (model8 == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            // The labelled block shows the MRP and discount text only when the MRP is non-empty,
            // not "0", and greater than the shown price; any failed test falls through to the code
            // that hides both, while the success path breaks out past it.
            mrpBlock: {
                if (!AppUtils.isTextEmpty(model8.getMrp())) {
                    CourseModel model9 = courseModel;
                    if (model9 == null) {
                        StringUtils.throwUninitialized("courseModel");
                        throw null;
                    }
                    if (!StringUtils.areEqual(model9.getMrp(), "0")) {
                        CourseModel model10 = courseModel;
                        if (model10 == null) {
                            StringUtils.throwUninitialized("courseModel");
                            throw null;
                        }
                        // Both the MRP and the priceWithGst result must be integer strings, or a
                        // NumberFormatException is thrown here. Example: MRP "1500" against a
                        // shown price of "1180" shows both views, while MRP "1000" hides them.
                        int parseInt = Integer.parseInt(model10.getMrp());
                        CourseModel model11 = courseModel;
                        if (model11 == null) {
                            StringUtils.throwUninitialized("courseModel");
                            throw null;
                        }
                        String price1 = model11.getPrice();
                        CourseModel model12 = courseModel;
                        if (model12 == null) {
                            StringUtils.throwUninitialized("courseModel");
                            throw null;
                        }
                        if (parseInt > Integer.parseInt(AppUtils.priceWithGst(price1, model12.getPriceWithoutGst(), true))) {
                            FolderNewCourseDetailBinding detailBinding6 = binding;
                            if (detailBinding6 == null) {
                                StringUtils.throwUninitialized("binding");
                                throw null;
                            }
                            detailBinding6.mrp.setVisibility(View.VISIBLE);
                            FolderNewCourseDetailBinding detailBinding7 = binding;
                            if (detailBinding7 == null) {
                                StringUtils.throwUninitialized("binding");
                                throw null;
                            }
                            detailBinding7.discountRange.setVisibility(View.VISIBLE);
                            FolderNewCourseDetailBinding detailBinding8 = binding;
                            if (detailBinding8 == null) {
                                StringUtils.throwUninitialized("binding");
                                throw null;
                            }
                            TextView mrpView = detailBinding8.mrp;
                            StringBuilder builder1 = new StringBuilder("\u20b9 ");
                            CourseModel model13 = courseModel;
                            if (model13 == null) {
                                StringUtils.throwUninitialized("courseModel");
                                throw null;
                            }
                            mrpView.setText(builder1.append(model13.getMrp()).append("/-").toString());
                            FolderNewCourseDetailBinding detailBinding9 = binding;
                            if (detailBinding9 == null) {
                                StringUtils.throwUninitialized("binding");
                                throw null;
                            }
                            TextView mrpView1 = detailBinding9.mrp;
                            if (detailBinding9 == null) {
                                StringUtils.throwUninitialized("binding");
                                throw null;
                            }
                            // The same strike-through flag as on the study material sheet is added
                            // to the MRP text.
                            mrpView1.setPaintFlags(mrpView1.getPaintFlags() | 0x10);
                            FolderNewCourseDetailBinding detailBinding10 = binding;
                            if (detailBinding10 == null) {
                                StringUtils.throwUninitialized("binding");
                                throw null;
                            }
                            TextView discountRangeView = detailBinding10.discountRange;
                            CourseModel model14 = courseModel;
                            if (model14 == null) {
                                StringUtils.throwUninitialized("courseModel");
                                throw null;
                            }
                            String mrp = model14.getMrp();
                            CourseModel model15 = courseModel;
                            if (model15 == null) {
                                StringUtils.throwUninitialized("courseModel");
                                throw null;
                            }
                            String price2 = model15.getPrice();
                            CourseModel model16 = courseModel;
                            if (model16 == null) {
                                StringUtils.throwUninitialized("courseModel");
                                throw null;
                            }
                            // The discount text is computed from the MRP and priceWithGst called
                            // with false, while the price shown above used true.
                            discountRangeView.setText(AppUtils.getDiscountText(mrp,
                                    AppUtils.priceWithGst(price2, model16.getPriceWithoutGst(), false)));
                            break mrpBlock;
                        }
                    }
                }
                FolderNewCourseDetailBinding detailBinding6 = binding;
                if (detailBinding6 == null) {
                    StringUtils.throwUninitialized("binding");
                    throw null;
                }
                detailBinding6.mrp.setVisibility(View.GONE);
                FolderNewCourseDetailBinding detailBinding7 = binding;
                if (detailBinding7 == null) {
                    StringUtils.throwUninitialized("binding");
                    throw null;
                }
                detailBinding7.discountRange.setVisibility(View.GONE);
            }
            FolderNewCourseDetailBinding detailBinding6 = binding;
            if (detailBinding6 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            // Paid branch: the button reads "Buy" and opens the purchase flow through
            // CoursePurchaseListener.
            detailBinding6.courseDetailBuy.setText("Buy");
            FolderNewCourseDetailBinding detailBinding7 = binding;
            if (detailBinding7 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            detailBinding7.courseDetailBuy.setOnClickListener(new CoursePurchaseListener(this, 0));
            FolderNewCourseDetailBinding detailBinding8 = binding;
            if (detailBinding8 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            // Offers stay hidden until showFeaturedDiscounts receives a non-empty list from the
            // request below, which passes this activity as its callback.
            detailBinding8.offers.setVisibility(View.GONE);
            DashboardViewModel viewModel = dashboardViewModel;
            CourseModel model9 = courseModel;
            if (model9 == null) {
                StringUtils.throwUninitialized("courseModel");
                throw null;
            }
            viewModel.getFeaturedDiscountsByCourseId(this, model9.getId(), Boolean.TRUE);
        }
    }

    /**
     * A discount refresh only calls showEmptyState; the payment sheet is left as it is.
     */
    @Override
    public final void onDiscountRefresh() {
        showEmptyState();
    }

    @Override
    public final void onRefresh() {}

    @Override
    public final void showCourseBanners(List list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void showCourseFilters(List list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void showCourseSection(List<? extends CourseModel> list, int errorCode) {}

    /**
     * Shows the submitted text as a short toast.
     */
    @Override
    public final void onTextSubmit(String message) {
        StringUtils.checkParameter(message, "message");
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the changed text as a short toast.
     */
    @Override
    public final void onTextChange(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both discount callbacks take the same path: store the discount, then reopen the pricing plan
     * step.
     */
    @Override
    public final void onDiscountSelected(FeaturedDiscountDataModel model) {
        onFeaturedDiscountSelected(model);
    }

    /** The book sheet's add button: on to payment for the course. */
    public final void openCourse(CourseModel course) {
        openPaymentDialog(course);
    }

    /** The up-sell sheet's continue button: on to payment for the course with the chosen up-sells. */
    public final void purchaseCourse(CourseModel course) {
        openPaymentDialog(course);
    }
}
