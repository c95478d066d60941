/*
 * Hosts the course list screen and runs the course purchase flow. onCreate reads the intent extras
 * and places exactly one starting fragment into R.id.layout, loading course lists through
 * CourseViewModel first for the class and default cases. A purchase goes showPricingPlans →
 * onPricingPlanSelected → showPurchaseOptions, which opens an add-on sheet, a study-material
 * sheet, a book order screen or the payment sheet. onProgressDetail stores itemId, itemType and
 * amount, and onPaymentSuccess and callPurchaseApi later read them. The chosen plan id is kept in
 * preferences under COURSE_SELECTED_PRICE_PLAN_ID until a successful purchase call sets it back to
 * "-1".
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.ClickActionListener;
import listeners.CourseClickListener;
import listeners.DismissListener;
import app.listeners.MultiActionClickListener;
import listeners.PaymentClickListener;
import listeners.PaymentDetailsClickListener;
import listeners.SheetClickListener;
import app.listeners.StudyMaterialClickListener;

import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;

import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import fragments.CourseClassFragment;
import app.fragments.CourseDetailFragment;
import app.fragments.CourseDetailFragment2;
import fragments.CourseFreePaidFragment;
import fragments.CourseHomeFragment;
import app.fragments.CoursesFragment;
import app.fragments.TrendingCoursesFragment;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;

import app.view.callback.DiscountView;
import app.view.callback.ProgressDetailView;
import app.view.callback.TextCallback;
import app.view.callback.TriggerCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.config.AppConfig;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import logging.Logger;
import network.ApiBuilder;
import app.network.ApiClient;
import androidx.core.content.res.ResourcesCompat;
import text.StringUtils;
import utils.AppUtils;
import utils.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseActivity extends BaseActivity implements ProgressDetailView, PaymentResultListener, TriggerCallback, DiscountView, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, TextCallback {

    /**
     * Reassigned for each change made from onCreate and showBookOrderDetail; each transaction is
     * committed once and then left unused.
     */
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    /**
     * Receives the launching intent's extras in onCreate, but is shown only in the default branch,
     * when no other extra picks a fragment.
     */
    public CoursesFragment courseFragment;
    public CourseDetailFragment2 courseDetailFragment;
    public boolean isPaidFreeCourse = false;
    public CourseViewModel courseViewModel;
    /**
     * paymentSheet is dismissed by onCancel, and detailSheet is dismissed once a pricing plan is
     * picked. upSellSheet stays open until the user acts on it.
     */
    public BottomSheetDialog paymentSheet, upSellSheet, detailSheet;
    public UpSellSheetBinding upSellBinding;
    public PaymentSheetBinding paymentBinding;
    public BillingHelper paymentHelper;
    public PaymentViewModel paymentViewModel;
    public ComboViewModel comboViewModel;
    /**
     * itemId and itemType are set by onProgressDetail and read after payment. The bottom-sheet
     * branch of showPaymentSheet also forces itemType to 1.
     */
    public int itemId;
    public int itemType;
    /**
     * Price times 100, set in onProgressDetail. It is sent as a string to the purchase API and to
     * PurchaseModel.
     */
    public Double amount;
    /**
     * Set from the "isdeeplink" extra in onCreate and onNewIntent. When true, back restarts the
     * app from the splash screen and the flag is passed on to MyCourseActivity.
     */
    public boolean isDeepLink;
    public CourseActivity currentActivity;
    /**
     * Flags of 0 or 1 that callPurchaseApi sends as strings. A compulsory study material or book
     * sets its flag to 1 in showPurchaseOptions.
     */
    public int studyMaterialSelected = 0, bookSelected = 0;
    /**
     * Maps add-on id to its discount price string. It is null until showPurchaseOptions opens the
     * add-on sheet, and that call replaces it with an empty map.
     */
    public ArrayMap<String, String> upSellPrices;
    public ProgressDialog progressDialog;
    /**
     * -1 when the "class" extra is absent. Any other value selects the class-course branch in
     * onCreate.
     */
    public int classId;
    public LoadingDialog loadingDialog;
    /**
     * Private preferences file "IS_DEEP_LINK". Its "course" key holds the course id that deep-link
     * handling fetches.
     */
    public SharedPreferences deepLinkPreferences;
    public String categoryName;
    public CourseCategoryItem categoryItem;
    /** The same add-on sheet and choices under the names the upsell/combo clicks use. */
    public BottomSheetDialog upSellDialog;
    /**
     * Assigned the same map instance as upSellPrices, so a change through either name shows in
     * both.
     */
    public ArrayMap<String, String> upSellItems;
    /** The combo purchase's view models and listener (this screen's own). */
    public CourseViewModel purchaseViewModel;
    /**
     * Same instances as courseViewModel and paymentViewModel, assigned in onCreate; they are not
     * separate view models.
     */
    public PaymentViewModel priceCalculator;
    public ProgressDetailView paymentListener = this;

    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this flag is set, FLAG_SECURE stops the window content from appearing in
        // screenshots, screen recordings and non-secure displays.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_course);
        // A failure here is only printed, so classId keeps its default of 0 rather than -1 if the
        // read throws.
        try {
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
            classId = getIntent().getIntExtra("class", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(this);
        currentActivity = this;
        // MODE_PRIVATE limits this preferences file to the app. The deep-link branches read the
        // course id from it.
        deepLinkPreferences = getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        // ViewModelProvider(this) returns the same instances for this activity across
        // configuration changes. The extra fields purchaseViewModel and priceCalculator point at
        // these same instances.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        purchaseViewModel = courseViewModel;
        priceCalculator = paymentViewModel;
        // This is read outside the try block, so it is set even if the deep-link extras fail to
        // read.
        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);

        try {
            categoryName = getIntent().getStringExtra("category");
            String categoryItemJson = getIntent().getStringExtra("categoryItem");
            // The TypeToken subclass gives Gson the target type. A missing extra parses to null,
            // and bad JSON throws into the catch below, so in both cases categoryItem stays null
            // and that branch is skipped.
            categoryItem = (CourseCategoryItem) new Gson().fromJson(categoryItemJson, new CourseCategoryItemToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        paymentHelper = new BillingHelper(this, this);
        fragmentManager = getSupportFragmentManager();
        courseFragment = new CoursesFragment();
        courseDetailFragment = new CourseDetailFragment2();
        courseFragment.setArguments(getIntent().getExtras());
        // The branches are checked in order and the first match wins. Sub-app mode overrides every
        // extra, a category name wins over a category item, and the class id is used only when no
        // category is given.
        if (AppUtils.isSubAppMode()) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, new CourseHomeFragment(), CourseHomeFragment.class.getSimpleName());
            fragmentTransaction.commit();
        } else if (isPaidFreeCourse) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, new CourseFreePaidFragment(), "COURSE_FREE_PAID_FRAGMENT");
            fragmentTransaction.commit();
        } else if (categoryName != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, new TrendingCoursesFragment(categoryName), "COURSE_CATEGORY");
            fragmentTransaction.commit();
        } else if (categoryItem != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, new TrendingCoursesFragment(categoryItem), "COURSE_CATEGORY");
            fragmentTransaction.commit();
        } else if (classId != -1) {
            // Both the full course list and the user's own courses for this class are requested
            // before the class fragment is shown.
            courseViewModel.fetchAllCoursesByClass(classId, null);
            courseViewModel.fetchMyCoursesByClass(classId, null);
            Logger.log("Class %s", classId);
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, new CourseClassFragment(classId), "CLASS_COURSE");
            fragmentTransaction.commit();
        } else {
            // No extra matched, so every course and the user's courses are loaded for the default
            // CoursesFragment.
            courseViewModel.fetchAllCourses(null);
            courseViewModel.fetchMyCourses(null);
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, courseFragment, "COURSE");
            fragmentTransaction.commit();
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // When opened from search, the detail view is added on top of the fragment placed
            // above, with its own back-stack entry.
            if ("SEARCH".equals(b.getString("screenName"))) {
                showCourseDetail(); // if coming from search
            }
        }

        if (isDeepLink) { // deep link starts here
            onError();
            // If no course id is stored, an empty string is logged and passed to fetchCourseById.
            String id = deepLinkPreferences.getString("course", ""); // get the course id
            Log.d("Id", id);
            courseViewModel.fetchCourseById(null, id, this);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the deep-link flag is taken from the new intent. getIntent() still returns the
        // original intent, because this method does not call setIntent, so other new extras are
        // ignored.
        try {
            isDeepLink = intent.getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isDeepLink) {
            onError();
            String id = deepLinkPreferences.getString("course", "");
            Log.d("Id", id);
            courseViewModel.fetchCourseById(null, id, this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the progress dialog and payment sheet before the activity goes away, so neither
        // is left attached to a finished window.
        onCancel();
    }

    /**
     * A fresh detail fragment is made on each call. With explore enabled, another activity starts
     * and an empty transaction is committed. Otherwise the detail is added over the current
     * fragment with a back-stack entry, so back returns to the list.
     */
    public final void showCourseDetail() {
        courseDetailFragment = new CourseDetailFragment2();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (AppConfig.isCourseExploreEnabled()) {
            startActivity(new Intent(this, CourseExploreActivity.class));
        } else {
            transaction.add(R.id.layout, courseDetailFragment, "COURSE_DETAIL");
            transaction.addToBackStack("COURSE_DETAIL");
        }
        transaction.commit();
    }

    public final void showBookOrderDetail(Fragment fragment) {
        // The add keeps the underlying fragment and its back-stack entry lets onBackPressed pop
        // the order screen.
        showEmptyState();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.layout, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commit();
    }

    public final void openCourse(CourseModel model, String courseID, String testSeriesId, String batchId) {
        // Folder-wise courses ("1") go to the folder activity, with the model passed as JSON in
        // preferences instead of extras. Any other value stores the selected course in the view
        // model and launches MyCourseActivity.
        if ("1".equals(model.getFolderWiseCourse())) {
            preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(model)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(model);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseID);
            intent.putExtra("testid", testSeriesId);
            // The batch id travels under the key "isPurchased".
            intent.putExtra("isPurchased", batchId);
            if (isDeepLink) {
                intent.putExtra("isdeeplink", isDeepLink);
            } // deep link ends here
            startActivity(intent);
        }
    }

    /**
     * Same launch as the non-folder branch of openCourse, but the view model's selected course is
     * left unchanged.
     */
    public final void openMyCourse(String courseID, String testSeriesId, String batchId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseID);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", batchId);
        if (isDeepLink) {
            intent.putExtra("isdeeplink", isDeepLink);
        } // deep link ends here
        startActivity(intent);
    }

    @Override
    public final void onCancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }

    }

    @Override
    public final void onDiscountRefresh() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void openBharatXPayment(BharatXDataModel model) {
        // Stores the model as JSON before starting the web view, and passes only the redirect URL
        // as an extra.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(model)).apply();
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", model.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void showDiscount(DiscountModel model) {
        onDiscountRefresh();
        // paymentBinding is assigned only in the bottom-sheet branch of showPaymentSheet, so that
        // sheet must have been built before a discount arrives.
        applyDiscount(paymentBinding, model);
    }

    @Override
    public final void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel selectedModel) {
        if (detailSheet != null && detailSheet.isShowing()) {
            detailSheet.dismiss();
        }
        // The full plan is saved as JSON, and showPurchaseOptions then saves its id under a
        // separate key that callPurchaseApi reads.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(selectedModel)).apply();
        showPurchaseOptions(model, selectedModel.getId());
    }

    @Override
    public final void onUpSellToggled(CourseUpSellModel model, boolean status, CourseModel courseModel) {
        // The total is rebuilt from the course price plus every selected add-on, not adjusted by
        // one step. For example, price "999" with add-ons "199" and "99" gives 1297. put replaces
        // an existing id, so toggling an item on twice counts it once. Prices are parsed as ints,
        // so a decimal string throws NumberFormatException.
        if (status) {
            upSellPrices.put(model.getId(), model.getDiscountPrice());
            int total = Integer.parseInt(courseModel.getPrice());
            for (String i : upSellPrices.values()) {
                total += Integer.parseInt(i);
            }
            ((TextView) upSellBinding.totalPrice).setText("Total Price : ₹ " + total);
        } else {
            // Removing the id and summing again gives the same result as on the add path. With
            // only "199" left in the example, the total is 1198.
            upSellPrices.remove(model.getId());
            int total = Integer.parseInt(courseModel.getPrice());
            for (String i : upSellPrices.values()) {
                total += Integer.parseInt(i);
            }
            ((TextView) upSellBinding.totalPrice).setText("Total Price : ₹ " + total);
        }
    }

    @Override
    public final void onStatusChanged(int status, String title, int id, int type, int price) {
        // The stored itemType field is sent together with the incoming type, so onProgressDetail
        // or showPaymentSheet must have set it first.
        paymentViewModel.generateChecksum(this, this, title, status, itemType, id, type, price);
    }

    @Override
    public final void onRetryClick() {
        // The dialog cannot be cancelled, so it stays until onCancel or onDiscountRefresh
        // dismisses it.
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void onProgressDetail(int courseId, int origin, String name, String price, int type, int id) {
        // These fields are kept for onPaymentSuccess and callPurchaseApi. The type argument
        // becomes studyMaterialSelected.
        itemId = courseId;
        itemType = origin;
        studyMaterialSelected = type;
        name = new StringBuilder("Buying a Course : ").append(name).toString();
        // Converts to hundredths. For example, "499.5" gives 49950.0.
        amount = (Double.parseDouble(price) * 100);
        // The store payment is used only when the selected course has a positive book id, a
        // delivery model exists, and id is 1. getSelectedCourse() must not be null here.
        if (courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0 && courseViewModel.getSelectedBookUserModel() != null && id == 1) {
            JSONObject payload = new JSONObject();
            StoreOrderModel orderModel = courseViewModel.getSelectedBookUserModel();
            try {
                payload.put("base_url", "https://api.example/");
                payload.put("user_id", loginManager.getUserId());
                payload.put("item_type", origin);
                payload.put("item_id", courseId);
                payload.put("amount", amount);
                payload.put("email", orderModel.getEmail());
                payload.put("phone", orderModel.getPhone());
                payload.put("city", orderModel.getCity());
                payload.put("state", orderModel.getState());
                // Several values are packed into single fields: address and landmark are joined
                // with ";;", quantity and id with "&&", and care-of and coupon code with "&&".
                // With no discount, care_of still ends in "&&" so the format stays the same.
                payload.put("address", orderModel.getAddress() + ";;" + orderModel.getLandmark());
                payload.put("pincode", orderModel.getPinCode());
                payload.put("quantity", orderModel.getQuantity() + "&&" + id);
                payload.put("phone_number_2", orderModel.getPhone2());
                payload.put("post_office", orderModel.getPost());
                if (paymentViewModel.getDiscount() == null) {
                    payload.put("care_of", orderModel.getCareOf() + "&&");
                } else {
                    payload.put("care_of", orderModel.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.log(payload.toString());
            startStorePayment(currentActivity, name, amount, payload);
        } else {
            // Courses with no book delivery go to the ordinary payment with the same item data.
            startPayment(currentActivity, courseId, origin, name, amount, type, id);
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // getUserId() must be numeric, because parseInt throws otherwise.
        Logger.log(Integer.parseInt(loginManager.getUserId()) + " " + itemId + " " + paymentId + " " + itemType);
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, paymentId, itemType, String.valueOf(amount));
        Logger.log(purchaseModel.toString());
        // The purchase is stored in the view model before the server call, so it is kept even if
        // that call fails. A successful response later resets it.
        courseViewModel.savePurchaseModel(purchaseModel);
        callPurchaseApi(paymentId);
        afterPaymentSuccess();
    }

    public final void callPurchaseApi(final String paymentId) {
        // Shows the non-cancelable progress dialog, and each response's onCancel call dismisses
        // it.
        onRetryClick();
        Logger.log("callPurchaseApi : " + paymentId + " " + itemType + " " + amount);
        // The two branches differ only in which API client is used: sub-app mode builds one from
        // its configured URL, and otherwise the shared ApiClient is used. Both send the stored
        // plan id, or "-1" when none is stored.
        if (AppUtils.isSubAppMode()) {
            new ApiBuilder(AppUtils.getSubAppConfig().getApiUrl())
                    .getApi()
                    .postPurchase(androidx.activity.e.h(loginManager), itemId, paymentId, itemType, String.valueOf(amount), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            onCancel();
                            Logger.log("postPurchase");
                            if (response.isSuccessful()) {
                                // After the server records the purchase, the plan id and add-on
                                // selection in preferences are reset, so the next purchase starts
                                // clean.
                                preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                                preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                                courseViewModel.resetPurchaseModel();
                                courseViewModel.clearBookUserModel();
                                Toast.makeText(CourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                                openHome(AppUtils.getHomeIntent(CourseActivity.this));
                                finish();
                            } else {
                                // An HTTP error response is logged as a failed transaction and is
                                // not retried.
                                logFailedTransaction("Purchase Table not Updated", itemType, itemId, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable t) {
                            Logger.log("onFailure : onPaymentSuccess");
                            // A network failure calls this method again with the same payment id.
                            // It repeats for as long as calls keep failing, and each attempt shows
                            // the progress dialog again.
                            callPurchaseApi(paymentId);
                        }
                    });
        } else {
            ApiClient.getInstance(this)
                    .getApi()
                    .postPurchase(androidx.activity.e.h(loginManager), itemId, paymentId, itemType, String.valueOf(amount), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            onCancel();
                            Logger.log("postPurchase");
                            if (response.isSuccessful()) {
                                preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                                preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                                courseViewModel.resetPurchaseModel();
                                courseViewModel.clearBookUserModel();
                                Toast.makeText(CourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                                openHome(AppUtils.getHomeIntent(CourseActivity.this));
                                finish();
                            } else {
                                logFailedTransaction("Purchase Table not Updated", itemType, itemId, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable t) {
                            Logger.log("onFailure : onPaymentSuccess");
                            callPurchaseApi(paymentId);
                        }
                    });
        }
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        // Any exception thrown while handling the error is caught and logged, so this callback
        // never throws.
        try {
            Logger.log("onPaymentError : " + response + " - i " + errorCode);
            // The stored delivery details are cleared on failure, just as on success.
            courseViewModel.clearBookUserModel();
            Toast.makeText(currentActivity, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            logFailedTransaction("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Logger.log("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public final void onBackPressed() {
        // In landscape, the action bar and system UI are restored and the orientation is unlocked
        // before the back action goes ahead.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().setSystemUiVisibility(0);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // A deep-linked screen clears the whole task and restarts from the splash screen instead
        // of going back.
        if (isDeepLink) { // deep link
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else if (fragmentManager.getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        onCancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any discount from an earlier visit is cleared each time the screen comes back.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        onCancel();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns false even after handling home, so the menu event is not marked as consumed.
        return false;
    }

    /**
     * The config flags are checked in order: interested-payment dialog, cart, payment form, then
     * the bottom sheet. price may begin with "EMI - ", and each branch strips it before use; for
     * example, "EMI - 1500" becomes "1500".
     */
    public final void showPaymentSheet(final int id, final int type, final String eachItemName, final String price, final Activity a, final int isMaterialSelected, int isBookSelected, final PaymentDetailsModel paymentDetailsModel) {
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog bottomSheet = new InterestedPaymentDialog(this);
            InterestedPaymentModel model = new InterestedPaymentModel();
            model.setItemName(eachItemName);
            model.setItemId(String.valueOf(id));
            model.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            model.setAmount(price);
            model.setStudyMaterialSelected(String.valueOf(isMaterialSelected));
            model.setBookSelected(String.valueOf(isBookSelected));
            // Add-on ids are joined and the prices sent as JSON. If there are no add-ons, both are
            // empty strings.
            model.setUpsellItems(!AppUtils.isMapEmpty(upSellPrices) ? AppUtils.joinKeys(upSellPrices) : "");
            model.setUpsellPrice(!AppUtils.isMapEmpty(upSellPrices) ? new Gson().toJson(upSellPrices) : "");
            model.setPricingPlanId(preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            bottomSheet.show(model);
        } else if (AppConfig.isCartEnabled()) {
            // The cart branch needs a non-null paymentDetailsModel.
            cartViewModel.addToCart(new NewOrderModel(String.valueOf(id), eachItemName, paymentDetailsModel.getImage(), "0", price.replace("EMI - ", ""), paymentDetailsModel.getKicker(), paymentDetailsModel.getPriceWithoutGst(), PurchaseType.Course, 0, 0));
            Toast.makeText(this, "Added to cart", Toast.LENGTH_LONG).show();
        } else if (AppConfig.isPaymentFormEnabled()) {
            orderViewModel.setCurrentOrderModel(new CustomOrderModel(id, "0", type, price.replace("EMI - ", ""), String.valueOf(isMaterialSelected), String.valueOf(isBookSelected), eachItemName));
            orderViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            paymentViewModel.resetDiscountModel();
            // The bottom-sheet branch always records the item as type 1, whatever was stored
            // before.
            itemType = 1;
            paymentSheet = new BottomSheetDialog(this);
            paymentBinding = PaymentSheetBinding.inflate(getLayoutInflater());
            paymentSheet.setContentView(paymentBinding.root);
            paymentSheet.setCanceledOnTouchOutside(true);
            // The EMI button is visible only for an "EMI - " price. payButton is set visible here,
            // but its visibility is set again below, and the later setting takes effect.
            paymentBinding.emiButton.setVisibility(price.contains("EMI - ") ? View.VISIBLE : View.GONE);
            paymentBinding.payButton.setVisibility(View.VISIBLE);
            AppUtils.setPaymentDetails(paymentBinding, paymentDetailsModel, eachItemName, Double.parseDouble(price.replace("EMI - ", "")));
            paymentSheet.setOnDismissListener(new DismissListener(this, 0));
            paymentBinding.payButton.setOnClickListener(new PaymentDetailsClickListener(this, id, type, eachItemName, price, a, isMaterialSelected, isBookSelected, 1));
            paymentBinding.otherPaymentButton.setVisibility(AppUtils.isOtherPaymentEnabled() ? View.VISIBLE : View.GONE);
            paymentBinding.payButton.setVisibility(AppUtils.isPayButtonHidden() ? View.GONE : View.VISIBLE);
            paymentBinding.otherPaymentButton.setOnClickListener(new ActionClickListener(this, 3));
            paymentBinding.emiButton.setOnClickListener(new PaymentClickListener(this, price, type, id, 1));
            // Pay later (BharatX) for the instalment amount, as the EMI button shows it; its page opens in openBharatXPayment.
            paymentBinding.bharatXButton.setVisibility(price.contains("EMI - ") ? View.VISIBLE : View.GONE);
            paymentBinding.bharatXButton.setOnClickListener(v -> {
                paymentSheet.dismiss();
                // Long.parseLong accepts only whole numbers, so a decimal instalment amount throws
                // here. The typed coupon code is passed to the pay-later request.
                new ViewModelProvider(this).get(BharatXViewModel.class).initiatePayment(this, Long.parseLong(price.replace("EMI - ", "")), type, id, paymentBinding.couponInput.getText().toString());
            });
            // With discounts enabled, the coupon input is emptied and shown each time a sheet is
            // built. Otherwise the coupon area is hidden.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentBinding.couponInput.setText("");
                paymentBinding.couponMessage.setText("");
                paymentBinding.couponAppliedLayout.setVisibility(View.GONE);
                paymentBinding.couponLayout.setVisibility(View.VISIBLE);
            } else {
                paymentBinding.couponLayout.setVisibility(View.GONE);
            }
            paymentBinding.couponLayout.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 4));
            paymentBinding.secondaryPayButton.setOnClickListener(new CourseClickListener(this, type, id, 0));
            if (!paymentSheet.isShowing()) {
                paymentSheet.show();
            }
        }
    }

    public final void showPurchaseOptions(CourseModel model, String pricePlanId) {
        // The plan id is saved first because every path here, including the book and add-on
        // routes, ends in a purchase that reads it.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply();
        // Only one route is taken, in this order: add-ons, then study material, then book, then
        // direct payment. A course that has add-ons never reaches the material or book checks
        // here.
        if (!AppUtils.isListEmpty(model.getUpSellModelList())) {
            upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
            UpSellAdapter adapter = new UpSellAdapter(this, model, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog = upSellSheet;
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);
            // A new map drops selections from any earlier sheet, and the adapter gets its own
            // separate empty map.
            upSellPrices = new ArrayMap<>();
            upSellItems = upSellPrices;

            ((RecyclerView) upSellBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.recyclerView).setAdapter(adapter);
            adapter.differ.submitList(model.getUpSellModelList());

            ((TextView) upSellBinding.totalPrice).setText(new StringBuilder("Total Price : ₹ ").append(model.getPrice()).toString());

            ((Button) upSellBinding.continueButton).setOnClickListener(new ClickActionListener(this, model, 2));

            // show the upsell sheet now
            if (!upSellSheet.isShowing()) {
                upSellSheet.show();
            }
        } else if (AppUtils.hasStudyMaterial(model)) {
            // A compulsory study material skips the choice sheet. Its discount price is added to
            // the course price as ints; for example, "1000" and "200" give "1200", and the
            // material flag is sent as 1.
            if (model.getStudyMaterialCompulsory() != null && model.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                showPaymentSheet(Integer.parseInt(model.getId()), PurchaseType.Course.getKey(), model.getCourseName(), String.valueOf(Integer.parseInt(model.getPrice()) + Integer.parseInt(model.getStudyMaterial().getDiscountPrice())), this, 1, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
            } else {
                StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                androidx.activity.e.y(binding, dialog, true);

                TextView text1 = binding.title;
                text1.setText(model.getStudyMaterial().getTitle());
                TextView text2 = binding.price;
                text2.setText(model.getStudyMaterial().getPrice());
                TextView text3 = binding.price;
                // Strikes through the original price so that it reads as replaced by the discount
                // price below.
                text3.setPaintFlags(text3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView text4 = binding.discountPrice;
                text4.setText(model.getStudyMaterial().getDiscountPrice());

                RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this).load(model.getStudyMaterial().getImage());
                Resources resources = getResources();
                Resources.Theme theme = getTheme();
                ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
                ((RequestBuilder) ((RequestBuilder) request.placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme)))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())))
                        .into((ImageView) binding.image);
                ((Button) binding.skipButton).setOnClickListener(new StudyMaterialClickListener(this, dialog, model, 0));
                ((Button) binding.addButton).setOnClickListener(new SheetClickListener(this, dialog, model, 1));
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else if (AppUtils.hasBook(model)) {
            // A compulsory book skips the sheet and opens the order-detail fragment. The bundle
            // gives it the course, the price including the book, and the book flag.
            if (model.getBookCompulsory() != null && model.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                // create a bundle to pass
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(model.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", model.getCourseName());
                bundle.putString("amount", AppUtils.getCoursePriceWithBook(model));
                bundle.putInt("isBookSelected", 1);
                bundle.putSerializable("courseModel", model);
                bundle.putString("activity", "CourseActivity");
                //set arguments
                Fragment fragment = new CourseDetailFragment();
                fragment.setArguments(bundle);
                //call fragment
                showBookOrderDetail(fragment);

            } else {
                StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                androidx.activity.e.y(binding, dialog, true);

                TextView text1 = binding.title;
                text1.setText(model.getBookModel().getTitle());
                TextView text2 = binding.price;
                text2.setText(model.getBookModel().getPrice());
                TextView text4 = binding.discountPrice;
                // The book sheet shows only one price, so the discount price and its icon are
                // hidden.
                text4.setVisibility(View.GONE);
                ImageView image = (ImageView) binding.discountIcon;
                image.setVisibility(View.GONE);

                RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this).load(model.getBookModel().getImage());
                Resources resources = getResources();
                Resources.Theme theme = getTheme();
                ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
                ((RequestBuilder) ((RequestBuilder) request.placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme)))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())))
                        .into((ImageView) binding.image);
                ((Button) binding.skipButton).setOnClickListener(new SheetClickListener(this, dialog, model, 0));
                ((Button) binding.addButton).setOnClickListener(new MultiActionClickListener(this, dialog, model, 2));
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else {
            // A blank, "-1" or "0" instalment amount means no EMI. For example, "2500" sends "EMI
            // - 2500", which shows the EMI and pay-later buttons in the sheet.
            int basePrice = (AppUtils.isBlank(model.getInstallmentAmount()) || StringUtils.areEqual(model.getInstallmentAmount(), "-1") || StringUtils.areEqual(model.getInstallmentAmount(), "0")) ? 0 : 1;
            showPaymentSheet(Integer.parseInt(model.getId()), PurchaseType.Course.getKey(), model.getCourseName(), basePrice > 0 ? "EMI - " + model.getInstallmentAmount() : model.getPrice(), this, 0, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
        }
    }

    /** Opens the payment sheet for the item (the upsell sheet's continue uses this name). */
    public final void proceedToCheckout(int id, int type, String name, String price, Activity a, int isMaterialSelected, int isBookSelected, PaymentDetailsModel paymentDetailsModel) {
        // Same arguments passed straight through to showPaymentSheet.
        showPaymentSheet(id, type, name, price, a, isMaterialSelected, isBookSelected, paymentDetailsModel);
    }

    public final void showPricingPlans(CourseModel model) {
        // The adapter calls back into onPricingPlanSelected, which closes this sheet.
        PricingPlansAdapter adapter = new PricingPlansAdapter(model, this);
        detailSheet = new BottomSheetDialog(this, R.style.SheetDialog);
        androidx.fragment.app.d0_2 binding = androidx.fragment.app.d0_2.m(getLayoutInflater());
        detailSheet.setContentView(binding.k());
        ((RecyclerView) binding.d).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.d).setAdapter(adapter);
        if (!detailSheet.isShowing()) {
            detailSheet.show();
        }
    }

    @Override
    public final void onEmptyMessage(String message) {

    }

    @Override
    public final void onSkip() {
        // The loading dialog cannot be dismissed by the user. The Handler uses the calling
        // thread's looper and runs the posted task after 200 ms.
        loadingDialog = new LoadingDialog(CourseActivity.this, CourseActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        // delay for 0.2 seconds
        new Handler().postDelayed(new androidx.emoji2.text.l_2(this, 8), 200L);
    }

    @Override
    public final void onTextSubmit(String text) {
        // Shows the submitted text as a short toast.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onTextChange(String length) {
        // Shows the value passed in as a short toast.
        Toast.makeText(this, length, Toast.LENGTH_SHORT).show();
    }
}
