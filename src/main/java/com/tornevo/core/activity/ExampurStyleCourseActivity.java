/*
 * Hosts the course tabs screen and drives a course purchase from pricing-plan choice through
 * add-on sheets and payment to recording the purchase on the server. A chosen plan goes to
 * showPricingOptions, which branches on up-sells, study material and books, and then either calls
 * startPayment, shows a bottom sheet or opens a book-order fragment. startPayment picks one of
 * four checkout routes from AppConfig flags, the last being an in-app payment sheet. Gateway
 * callbacks end in onPaymentSuccess, which saves a PurchaseModel and calls callPurchaseApi, or in
 * onPaymentError. itemId, itemType, totalAmount, studyMaterialSelected, bookSelected,
 * selectedUpSells and the "COURSE_SELECTED_PRICE_PLAN_ID" preference carry state between these
 * steps.
 */
package com.tornevo.core.activity;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ActionClickListener4;
import app.listeners.BaseActivity;
import activities.DialogClickListener;
import activities.EmiClickListener;
import activities.ItemActionListener;
import app.listeners.MultiActionClickListener;
import activities.PaymentClickListener;
import activities.PaymentSheetDismissListener;
import activities.PurchaseFailureListener;
import activities.PurchaseOptionListener;
import app.listeners.StudyMaterialCancelListener;

import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;

import com.tornevo.core.Appx;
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
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.config.AppConfig;

import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.fragments.CourseDetailFragment;
import fragments.CourseTabsFragment;

import java.util.Objects;

import app.view.callback.DiscountView;
import app.view.callback.ProgressDetailView;
import app.view.callback.TextCallback;
import app.view.callback.TriggerCallback;

import logging.Logger;

import navigation.FragmentHelper;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;

import utils.AppUtils;
import utils.PaymentLoadingDialog;

/**
 * The listener interfaces let adapters, fragments, sheets and the payment view model call back
 * into this activity, so most purchase steps enter through the overrides below.
 */
@SuppressLint("LongLogTag")
public class ExampurStyleCourseActivity extends BaseActivity implements ProgressDetailView, PaymentResultListener, TriggerCallback, DiscountView, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, TextCallback {

    /**
     * Shared "please wait" dialog: onRetryClick shows it, and onCancel and onDiscountRefresh
     * dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Always equals this activity; the payment launch calls and the error toast pass it as their
     * context.
     */
    public ExampurStyleCourseActivity activityContext;

    /**
     * Created once in onCreate; onBackPressed reads its ViewPager and view model, so it must be in
     * place before any back press.
     */
    public CourseTabsFragment courseTabsFragment;
    /**
     * isDeepLink decides whether back restarts the app at SplashActivity and whether openCourse
     * forwards the deep-link extra; backPressedOnce marks that back was already pressed once.
     */
    public boolean backPressedOnce = false, isDeepLink;

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;

    /**
     * Item under purchase, set by onProgressDetail and read by the success, error and purchase-API
     * paths.
     */
    public int itemId;
    /**
     * startPayment's sheet route overwrites this with 1, so later purchase calls send 1 unless
     * onProgressDetail sets it again.
     */
    public int itemType;
    public String itemTitle;
    /**
     * Amount scaled by 100 in onProgressDetail; the API calls send it cast to int, so "499"
     * becomes 49900.0 and is sent as "49900".
     */
    public double totalAmount;
    /**
     * 0/1 flags that showPricingOptions sets to 1 when study material or a book is compulsory;
     * callPurchaseApi sends them as strings.
     */
    public int studyMaterialSelected = 0;
    public int bookSelected = 0;

    /**
     * Preferences file "IS_DEEP_LINK"; its "course" entry holds the course id that a deep-link
     * launch fetches.
     */
    public SharedPreferences deepLinkPrefs;
    public Dialog demoRequestDialog;
    public BottomSheetDialog courseDialog;
    public BottomSheetDialog upSellSheet;
    public BottomSheetDialog paymentSheet;
    public UpSellSheetBinding upSellBinding;
    /**
     * Up-sell id mapped to its discount price string, rebuilt empty each time the up-sell sheet
     * opens; onUpSellToggled keeps it in sync and startPayment reads it.
     */
    public ArrayMap<String, String> selectedUpSells;
    /** The up-sell sheet and the chosen up-sells (up-sell id -> price) under the names devmenu MultiActionClickListener 1 reads: the same objects as upSellSheet and selectedUpSells. */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems;

    /**
     * Binding of the most recent in-app payment sheet; it stays null until startPayment takes the
     * sheet route, and showDiscount writes into it.
     */
    public PaymentSheetBinding paymentBinding;
    /**
     * First ViewPager tab; onBackPressed jumps to DEFAULT_INDEX + 1 when the user has courses of
     * their own.
     */
    public static final int DEFAULT_INDEX = 0;

    public PaymentLoadingDialog paymentLoadingDialog;

    public BillingHelper paymentHelper;

    /**
     * Builds the screen, hosts the tab fragment and, for a deep link, fetches the linked course.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this flag is set, FLAG_SECURE keeps the window out of screenshots and non-secure
        // displays.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_course);

        // Missing extra yields false; any exception is only printed, leaving isDeepLink at its
        // default of false.
        try {
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(this);
        activityContext = this;

        // An empty sheet exists from the start so onCancel can dismiss it; startPayment later
        // replaces it with a populated one.
        paymentSheet = new BottomSheetDialog(this);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        courseTabsFragment = new CourseTabsFragment();
        // Receives this activity twice, once per constructor parameter.
        paymentHelper = new BillingHelper(this, this);
        deepLinkPrefs = getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // Search entry shown only when AppConfig enables search.
        RelativeLayout searchHolder = findViewById(R.id.search_holder);
        searchHolder.setVisibility(AppConfig.isSearchEnabled() ? View.VISIBLE : View.GONE);
        searchHolder.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 7));

        // The tab fragment gets the launching intent's extras unchanged, so both read the same
        // keys.
        courseTabsFragment.setArguments(getIntent().getExtras());
        FragmentHelper.replaceFragment(this, R.id.layout, courseTabsFragment, "COURSE");

        Bundle bundle = getIntent().getExtras();
        // Arriving from search, or with a "detail" extra, forwards straight to the explore or
        // detail screen.
        if (bundle != null && "SEARCH".equals(bundle.getString("screenName"))) {
            openCourseExplore();
        }

        if(getIntent().getStringExtra("detail") != null) {
            openCourseExplore();
        }

        // The course id comes from shared preferences rather than the intent; an absent entry
        // yields "".
        if(isDeepLink) {
            String courseId = deepLinkPrefs.getString("course", "");
            Logger.debug(courseId);
            prepareDeepLink();
            courseViewModel.fetchCourseById(null, courseId, this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            isDeepLink = intent.getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // prepareDeepLink runs before the preference read here, the reverse of onCreate.
        if (isDeepLink) {
            prepareDeepLink();
            String courseId = deepLinkPrefs.getString("course", "");
            Logger.debug(courseId);
            courseViewModel.fetchCourseById(null, courseId, this);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    /**
     * Opens the explore screen when AppConfig enables it; otherwise calls prepareForNavigation
     * first and then opens the course detail screen.
     */
    public final void openCourseExplore() {
        if (AppConfig.isCourseExploreEnabled()) {
            startActivity(new Intent(this, CourseExploreActivity.class));
        } else {
            prepareForNavigation();
            startActivity(new Intent(this, CourseDetailActivity.class));
        }
    }

    @Override
    public final void onBackPressed() {
        // From landscape, shows the action bar again, clears system UI flags (View.VISIBLE is 0)
        // and releases the orientation lock, then goes on with the rest of the back handling.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(getSupportActionBar() != null) getSupportActionBar().show();
            getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        FragmentManager fm = getSupportFragmentManager();
        // A fragment on the back stack, such as the book-order fragment, is popped and nothing
        // else happens, so the press-once flag is left untouched.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }


        // Deep-link launches have no screen of this app behind them, so every task activity is
        // finished and the app restarts at splash; control still reaches the flag below.
        if (isDeepLink) {
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            // On the first tab back exits at once; on any other tab the first press only changes
            // tabs and a press while backPressedOnce is set exits.
            if (((ViewPager) courseTabsFragment.binding.viewPager).getCurrentItem() == 0) {
                super.onBackPressed();
                return;
            }

            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }

            CourseTabsFragment fragment = courseTabsFragment;
            // Example: on tab 2 with own courses present, the first press moves to tab 1, and a
            // second press while the flag is set closes the screen.
            if (fragment.viewModel.isMyCoursePresent()) {
                ((ViewPager) fragment.binding.viewPager).setCurrentItem(DEFAULT_INDEX + 1);
            } else {
                ((ViewPager) fragment.binding.viewPager).setCurrentItem(DEFAULT_INDEX);
            }
        }

        // The flag is set and a task is posted to this thread's Handler to run 2000 ms later.
        this.backPressedOnce = true;
        new Handler().postDelayed(new androidx.activity.d_2(this, 14), 2000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        onCancel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        onCancel();
    }

    @Override
    public final void onCancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if(paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        onCancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onRetryClick() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void onProgressDetail(int itemId, int itemType, String itemTitle, String itemAmount, int studyMaterialSelected, int isBookSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemTitle = "Buying a Course : " + itemTitle;
        // Parses the display amount and scales it by 100, e.g. "1198" becomes 119800.0; a
        // non-numeric amount throws NumberFormatException here.
        this.totalAmount = Double.parseDouble(itemAmount) * 100;
        Logger.info(courseViewModel.getSelectedCourse().toString());

        // The book route needs a numeric book id above zero, stored buyer details and
        // isBookSelected == 1; a non-numeric book id throws from parseInt.
        if (courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0 && courseViewModel.getSelectedBookUserModel() != null && isBookSelected == 1) {
            JSONObject jsonObject = new JSONObject();
            StoreOrderModel bookOrderModel = courseViewModel.getSelectedBookUserModel();
            try {
                jsonObject.put("base_url", "https://api.example/");
                jsonObject.put("user_id", loginManager.getUserId());
                jsonObject.put("item_type", itemType);
                jsonObject.put("item_id", itemId);
                jsonObject.put("amount", totalAmount);
                jsonObject.put("email", bookOrderModel.getEmail());
                jsonObject.put("phone", bookOrderModel.getPhone());
                jsonObject.put("city", bookOrderModel.getCity());
                jsonObject.put("state", bookOrderModel.getState());
                // Several server fields pack two values: address and landmark joined by ";;", and
                // quantity and the book flag by "&&", e.g. quantity 2 and flag 1 give "2&&1".
                jsonObject.put("address", bookOrderModel.getAddress() + ";;" + bookOrderModel.getLandmark());
                jsonObject.put("pincode", bookOrderModel.getPinCode());
                jsonObject.put("quantity", bookOrderModel.getQuantity() + "&&" + isBookSelected);
                jsonObject.put("phone_number_2", bookOrderModel.getPhone2());
                jsonObject.put("post_office", bookOrderModel.getPost());
                // care_of always ends with "&&", followed by the coupon code only when a discount
                // is applied.
                if (paymentViewModel.getDiscount() == null) {
                    jsonObject.put("care_of", bookOrderModel.getCareOf() + "&&");
                } else {
                    jsonObject.put("care_of", bookOrderModel.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            Logger.info(jsonObject.toString());
            launchStorePayment(activityContext, this.itemTitle, totalAmount, jsonObject);
        } else {
            launchPaymentGateway(activityContext, itemId, itemType, this.itemTitle, totalAmount, studyMaterialSelected, isBookSelected);
        }
    }

    @Override
    public final void onStatusChanged(int orderType, String itemTitle, int itemType, int studyMaterialSelected, int isBookSelected) {
        paymentViewModel.generateChecksum(this, this, itemTitle, orderType, this.itemType, itemType,  studyMaterialSelected, isBookSelected);
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Logger.info("onPaymentError : " + s + " - i " + i);
            courseViewModel.clearBookUserModel();
            Toast.makeText(activityContext, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            reportPaymentFailure("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Logger.info("onPaymentError : " + e);
        }
    }


    @Override
    public void onPaymentSuccess(String s) {
        StringBuilder sb = new StringBuilder();
        // parseInt throws if the stored user id is not numeric, before anything is saved.
        sb.append(Integer.parseInt(loginManager.getUserId()));
        sb.append(" ");
        sb.append(itemId);
        sb.append(" ");
        sb.append(s);
        sb.append(" ");
        sb.append(itemType);
        Logger.info(sb.toString());

        // An applied coupon is appended to the gateway reference, e.g. "abc" with coupon "SAVE10"
        // becomes "abc_SAVE10", and this combined string is what gets saved and sent.
        if (paymentViewModel.getDiscount() != null) {
            s += "_" + paymentViewModel.getDiscount().getCouponCode();
        }

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, s, itemType, String.valueOf((int) totalAmount));
        Logger.info(purchaseModel.toString());
        // The purchase model is saved before the network call, so it survives a failed
        // confirmation; callPurchaseApi's success branch resets it.
        courseViewModel.savePurchaseModel(purchaseModel);

        callPurchaseApi(s);
        courseViewModel.resetBookCourseModel();
        onPurchaseCompleted();
    }

    @Override
    public final void onSkip() {
        paymentLoadingDialog = new PaymentLoadingDialog(this, this);
        paymentLoadingDialog.setCancelable(false);
        paymentLoadingDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new androidx.emoji2.text.l_2(this, 10), 200L);
    }

    /**
     * Confirms a purchase with the server using the stored item fields and the chosen pricing
     * plan, and retries the same request when the network call fails.
     */
    public final void callPurchaseApi(String res_msg) {
        onRetryClick();
        Logger.info("callPurchaseApi : " + res_msg + " " + itemType + " " + totalAmount);
        Call<PaymentResponse> purchaseCourse = ApiClient.getInstance(this).getApi().purchaseCourse(
                androidx.activity.e.h(loginManager),
                itemId,
                res_msg,
                itemType,
                String.valueOf((int) totalAmount),
                String.valueOf(studyMaterialSelected),
                String.valueOf(bookSelected),
                prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        );

        purchaseCourse.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                // Any HTTP response first dismisses the progress dialog and the payment sheet.
                onCancel();
                Logger.info("postPurchase");
                if (response.isSuccessful()) {
                    // Clears the plan id, the up-sell list ("{}") and the saved purchase and buyer
                    // data, so the next purchase starts empty.
                    prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                    prefs.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                    courseViewModel.resetPurchaseModel();
                    courseViewModel.clearBookUserModel();
                    Toast.makeText(ExampurStyleCourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    navigateAfterPurchase(AppUtils.getPostPurchaseTarget(ExampurStyleCourseActivity.this));
                } else {
                    Logger.info("insertLead : " + loginManager.getUserId() + " " + itemId + " " + itemType
                            + " Purchase Table not Updated");
                    onSkip();
                    ApiClient.getInstance(Appx.context).getApi().insertLead(loginManager.getUserId(), itemId, itemType, "Purchase Table not Updated")
                            .enqueue(new PurchaseFailureListener(ExampurStyleCourseActivity.this));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable th) {
                Logger.info("onFailure : onPaymentSuccess");
                callPurchaseApi(res_msg);
            }
        });
    }

    /**
     * Adds the fragment over the R.id.layout container with a back-stack entry, so onBackPressed
     * pops it before any tab logic runs.
     */
    public final void showBookOrderFragment(Fragment fragment) {
        prepareForNavigation();
        FragmentHelper.addFragment(this, R.id.layout, fragment, "BOOK_ORDER_DETAIL");
    }

    /**
     * Opens a course: folder-wise courses go to the folder screen, all others to MyCourseActivity
     * with ids and purchase state as extras.
     */
    public final void openCourse(CourseModel courseModel, String courseId, String testId, String isPurchased) {
        // Folder courses are handed over as Gson JSON in "SELECTED_FOLDER_COURSE" and do not
        // update the view model's selected course.
        if("1".equals(courseModel.getFolderWiseCourse())) {
            prefs.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            return;
        }

        courseViewModel.setSelectedCourse(courseModel);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        // The deep-link extra is added only when true; a receiver reading it with a false default
        // sees the same value either way.
        if (isDeepLink) {
            intent.putExtra("isdeeplink", isDeepLink);
        }
        startActivity(intent);
    }

    @Override
    public final void onPricingPlanSelected(CourseModel courseModel, CoursePricingPlansModel plansModel) {
        if (courseDialog != null && courseDialog.isShowing()) {
            courseDialog.dismiss();
        }

        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plansModel)).apply();
        showPricingOptions(courseModel, plansModel.getId());
    }

    public final void showPricingOptions(CourseModel courseModel, String pricingPlanId) {
        // callPurchaseApi and the interested-payment route in startPayment both read this stored
        // id later.
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();

        // Course without up-sells: study material comes first, then a book, otherwise direct
        // payment with the course price, or an "EMI - " string when an installment amount other
        // than "", "-1" or "0" is set, e.g. "1500" gives "EMI - 1500".
        if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            if (AppUtils.hasStudyMaterial(courseModel)) {
                // Compulsory study material skips the sheet and charges course price plus material
                // discount price, e.g. "999" + "199" gives "1198"; both must be whole-number
                // strings for parseInt.
                if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                    studyMaterialSelected = 1;
                    startPayment(
                        Integer.parseInt(courseModel.getId()),
                        PurchaseType.Course.getKey(),
                        courseModel.getCourseName(),
                        String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice())),
                        this,
                        1,
                        0,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail())
                    );
                } else {
                    // Optional study material: a sheet shows the struck-through list price and the
                    // discounted price, with add and skip buttons.
                    StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                    bottomSheetDialog.setContentView(binding.getRoot());
                    bottomSheetDialog.setCanceledOnTouchOutside(true);

                    binding.title.setText(courseModel.getStudyMaterial().getTitle());
                    binding.price.setText(courseModel.getStudyMaterial().getPrice());
                    binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());

                    com.bumptech.glide.Glide.with(this).load(courseModel.getStudyMaterial().getImage())
                            .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .into(binding.image);

                    // Add and skip use mode codes 3 and 1 of their listeners; the book sheet below
                    // reuses these listener types with other codes.
                    binding.addButton.setOnClickListener(new MultiActionClickListener(this, bottomSheetDialog, courseModel, 3));
                    binding.skipButton.setOnClickListener(new PurchaseOptionListener(this, bottomSheetDialog, courseModel, 1));

                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                }
            } else if (AppUtils.hasBook(courseModel)) {
                // A compulsory book skips the sheet and opens the book-order form, which receives
                // the course model and book amount to collect delivery details.
                if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                    bookSelected = 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                    bundle.putInt("itemType", PurchaseType.Course.getKey());
                    bundle.putInt("isBookSelected", 1);
                    bundle.putString("courseName", courseModel.getCourseName());
                    bundle.putString("amount", AppUtils.getBookAmount(courseModel));
                    bundle.putSerializable("courseModel", courseModel);
                    bundle.putString("activity", "ExampurStyleCourseActivity");

                    CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
                    courseDetailFragment.setArguments(bundle);
                    showBookOrderFragment(courseDetailFragment);
                } else {
                    // Optional book: the same sheet layout, with the discount price and its image
                    // hidden because books show one price.
                    StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                    bottomSheetDialog.setContentView(binding.getRoot());
                    bottomSheetDialog.setCanceledOnTouchOutside(true);

                    binding.title.setText(courseModel.getBookModel().getTitle());
                    binding.price.setText(courseModel.getBookModel().getPrice());
                    binding.discountPrice.setVisibility(View.GONE);
                    binding.discountImage.setVisibility(View.GONE);

                    com.bumptech.glide.Glide.with(this).load(courseModel.getBookModel().getImage())
                            .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .into(binding.image);

                    binding.addButton.setOnClickListener(new PurchaseOptionListener(this, bottomSheetDialog, courseModel, 0));
                    binding.skipButton.setOnClickListener(new StudyMaterialCancelListener(this, bottomSheetDialog, courseModel, 1));

                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                }
            } else {
                // Courses with an installment amount are paid as EMI
                startPayment(
                    Integer.parseInt(courseModel.getId()),
                    PurchaseType.Course.getKey(),
                    courseModel.getCourseName(),
                    AppUtils.isStringEmpty(courseModel.getInstallmentAmount()) ? courseModel.getPrice() : (Intrinsics.areEqual(courseModel.getInstallmentAmount(), "-1") ? courseModel.getPrice() : (Intrinsics.areEqual(courseModel.getInstallmentAmount(), "0") ? courseModel.getPrice() : "EMI - " + courseModel.getInstallmentAmount())),
                    this,
                    0,
                    0,
                    new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail())
                );
            }
        } else {
            // Course with up-sells: a sheet lists them, and each toggle recomputes the total via
            // onUpSellToggled.
            upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());

            UpSellAdapter upSellAdapter = new UpSellAdapter(this, courseModel, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog = upSellSheet;
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);

            // A fresh map per opening clears earlier selections, and the aliased fields point at
            // the same new objects.
            selectedUpSells = new ArrayMap<>();
            upSellSelectedItems = selectedUpSells;
            upSellBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            upSellBinding.recyclerView.setAdapter(upSellAdapter);
            upSellAdapter.differ.submitList(courseModel.getUpSellModelList());

            // The total starts at the plain course price until an up-sell is checked.
            upSellBinding.totalPrice.setText("Total Price : \u20b9 " + courseModel.getPrice());
            upSellBinding.proceedButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, courseModel, 1));

            if (!upSellSheet.isShowing()) {
                upSellSheet.show();
            }
        }
    }

    @Override
    public final void onUpSellToggled(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel) {
        String id = upSellModel.getId();
        if (isChecked) {
            // Keyed by up-sell id, so rechecking the same item replaces its price rather than
            // counting it twice.
            selectedUpSells.put(id, upSellModel.getDiscountPrice());

            // Example: course "1000" with up-sells "200" and "300" checked shows 1500; unchecking
            // the "200" one shows 1300. Decimal strings such as "199.00" make parseInt throw.
            int price = Integer.parseInt(courseModel.getPrice());

            for (String val : selectedUpSells.values()) {
                price = price + Integer.parseInt(val);
            }

            upSellBinding.totalPrice.setText("Total Price : \u20b9 " + price);
        } else {
            selectedUpSells.remove(id);

            int price = Integer.parseInt(courseModel.getPrice());
            for (String values : selectedUpSells.values()) {
                price = price + Integer.parseInt(values);
            }

            upSellBinding.totalPrice.setText("Total Price : \u20b9 " + price);
        }
    }

    /**
     * Sends the item to the first enabled checkout route: interested-payment dialog, cart, payment
     * form, or in-app payment sheet.
     */
    public final void startPayment(int id, int type, String name, String amount, Activity activity, int studyMaterial, int book, PaymentDetailsModel detailsModel) {
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this);
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(name);
            interestedPaymentModel.setItemId(String.valueOf(id));
            // This route always records the course purchase type, whatever the type argument.
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            interestedPaymentModel.setAmount(amount);
            interestedPaymentModel.setStudyMaterialSelected(String.valueOf(studyMaterial));
            interestedPaymentModel.setBookSelected(String.valueOf(book));
            // Up-sell ids and the JSON id-to-price map are sent only when up-sells were chosen,
            // otherwise empty strings.
            interestedPaymentModel.setUpsellItems(!AppUtils.isMapEmpty(selectedUpSells) ? AppUtils.getUpSellItemIds(selectedUpSells) : "");
            interestedPaymentModel.setUpsellPrice(!AppUtils.isMapEmpty(selectedUpSells) ? new Gson().toJson(selectedUpSells) : "");
            interestedPaymentModel.setPricingPlanId(prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            interestedPaymentDialog.showPayment(interestedPaymentModel);
        } else if (AppConfig.isCartEnabled()) {
            // Cart and form routes strip the "EMI - " prefix, so "EMI - 1500" is passed on as
            // "1500".
            cartViewModel.addToCart(new NewOrderModel(String.valueOf(id), name, detailsModel.getImage(), "0", amount.replace("EMI - ", ""),
                    detailsModel.getKicker(), detailsModel.getPriceWithoutGst(), PurchaseType.Course, 0, 0));
            Toast.makeText(this, "Added to cart", Toast.LENGTH_LONG).show();
        } else if (AppConfig.isPaymentFormEnabled()) {
            orderViewModel.setCurrentOrderModel(new CustomOrderModel(id, "0", type, amount.replace("EMI - ", ""), String.valueOf(studyMaterial),
                    String.valueOf(book), name));
            orderViewModel.setPaymentDetailsModel(detailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // In-app sheet: the coupon is cleared and a new sheet is built on each call, replacing
            // the one onCancel would dismiss.
            paymentViewModel.resetDiscountModel();
            paymentSheet = new BottomSheetDialog(this);
            paymentBinding = PaymentSheetBinding.inflate(getLayoutInflater());
            paymentSheet.setContentView(paymentBinding.root);
            paymentSheet.setCanceledOnTouchOutside(true);
            itemType = 1;
            // The installment button appears only for an "EMI - " amount; the stripped amount must
            // parse as a double or this route throws.
            paymentBinding.installmentButton.setVisibility(amount.contains("EMI - ") ? View.VISIBLE : View.GONE);
            paymentBinding.payButton.setVisibility(View.VISIBLE);
            AppUtils.bindPaymentSheet(paymentBinding, detailsModel, name, Double.parseDouble(amount.replace("EMI - ", "")));
            paymentSheet.setOnDismissListener(new PaymentSheetDismissListener(this, 0));
            paymentBinding.payButton.setOnClickListener(new PaymentClickListener(this, id, type, name, amount, activity, studyMaterial, book, 1));
            paymentBinding.secondaryPaymentButton.setVisibility(AppUtils.showSecondaryPayment() ? View.VISIBLE : View.GONE);
            // Runs after the earlier VISIBLE call, so hidePrimaryPayment decides the pay button's
            // final visibility.
            paymentBinding.payButton.setVisibility(AppUtils.hidePrimaryPayment() ? View.GONE : View.VISIBLE);
            paymentBinding.secondaryPaymentButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 15));
            paymentBinding.installmentButton.setOnClickListener(new EmiClickListener(this, amount, type, id, 0));
            // With discounts on, the coupon input, message and applied-coupon row are reset so no
            // earlier coupon shows.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentBinding.couponInput.setText("");
                paymentBinding.couponMessage.setText("");
                paymentBinding.appliedCouponLayout.setVisibility(View.GONE);
                paymentBinding.couponButton.setVisibility(View.VISIBLE);
            } else {
                paymentBinding.couponButton.setVisibility(View.GONE);
            }
            paymentBinding.couponButton.setOnClickListener(new DialogClickListener(this, 1));
            paymentBinding.otherPaymentButton.setOnClickListener(new ItemActionListener(this, type, id, 1));
            if (!paymentSheet.isShowing()) {
                paymentSheet.show();
            }
        }
    }

    @Override
    public final void onDiscountRefresh() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        onDiscountRefresh();
        applyDiscount(paymentBinding, discountModel);
    }

    /**
     * Shows the demo-request dialog with a phone-number field and submit and cancel buttons.
     */
    public void OpenPopup(View v) {
        demoRequestDialog = new Dialog(this);

        demoRequestDialog.setContentView(R.layout.dialog_request_demo);
        EditText numberEt = (EditText) demoRequestDialog.findViewById(R.id.number);
        Button submit_request = (Button) demoRequestDialog.findViewById(R.id.submit_request);
        Button cancel_request = (Button) demoRequestDialog.findViewById(R.id.cancel_request);
        Window window = demoRequestDialog.getWindow();
        // Throws NullPointerException if the dialog has no window; the transparent background lets
        // only the layout's own shape show.
        Objects.requireNonNull(window);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        demoRequestDialog.show();

        // Cancel and submit go to listeners built with this activity and a mode code, and submit
        // also gets the number field.
        cancel_request.setOnClickListener(new DialogClickListener(this, 0));
        submit_request.setOnClickListener(new ActionClickListener4(this, numberEt, 1));
    }

    @Override
    public final void onTextChange(String origin) {
        Toast.makeText(this, origin, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onTextSubmit(String origin) {
        Toast.makeText(this, origin, Toast.LENGTH_SHORT).show();
    }
}
