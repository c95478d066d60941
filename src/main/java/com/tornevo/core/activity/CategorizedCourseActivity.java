/*
 * Hosts the course catalogue screens and carries a course purchase through its steps: choosing
 * options, the payment gateway result, and recording the purchase on the server.
 * showPurchaseOptions decides what comes first: an add-on sheet, study material, a book, or
 * straight to payment. startPaymentFlow or startEmiPaymentFlow then hand off to an interest
 * dialog, a payment form activity or a payment bottom sheet. onProgressDetail stores itemId,
 * itemType and amount in fields before the gateway opens, and onPaymentSuccess, onPaymentError and
 * postPurchase read those fields back, so it must run first. After a successful post, the stored
 * plan and add-on selections are cleared and the activity finishes with a result asking the caller
 * to open the user's courses.
 */
package com.tornevo.core.activity;

import text.StringUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;

import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import app.config.AppConfig;

import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;

import app.fragments.CourseCategoryFragment;
import app.fragments.CourseCategoryFragmentArgs;
import app.fragments.CourseDetailFragment;
import app.fragments.CourseDetailFragment2;

import app.listeners.ActionClickListener4;
import app.listeners.BaseActivity;
import ui.CancelPaymentClickListener;
import ui.CouponClickListener;
import ui.CoursePaymentDialogListener;
import ui.CourseSheetClickListener;
import ui.EmiPaymentClickListener;
import ui.FullPaymentClickListener;
import ui.InsertLeadCallback;
import ui.InstallmentClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.StudyMaterialCancelListener;

import app.view.callback.DiscountView;
import app.view.callback.ProgressDetailView;
import app.view.callback.TextCallback;
import app.view.callback.TriggerCallback;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import com.google.gson.Gson;
import logging.Logger;

import utils.AppUtils;
import utils.ComboFragment;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several listener interfaces are implemented so dialogs, adapters and the payment helper can call
 * back into this one screen, whose fields hold the purchase state shared between those callbacks.
 */
public class CategorizedCourseActivity extends BaseActivity implements ProgressDetailView, PaymentResultListener, TriggerCallback, DiscountView, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, TextCallback {

    /**
     * Created in onCreate, shown by onRetryClick and hidden by onDiscountRefresh and onCancel, so
     * a wait dialog opened for a request closes when its result or a lifecycle pause arrives.
     */
    public ProgressDialog progressDialog;
    public CourseCategoryFragment courseFragment;
    public CourseDetailFragment2 courseDetailFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Bundle extras;
    public CourseViewModel courseViewModel;
    /**
     * Set to this in onCreate and used as the context for the gateway start calls and the payment
     * error toast.
     */
    public CategorizedCourseActivity activityContext;
    /**
     * itemId, itemType and amount are written by onProgressDetail (itemType is also set to 1 by
     * the payment sheet flows) and read later by postPurchase and the gateway callbacks, carrying
     * the purchase across the asynchronous payment.
     */
    public int itemId;
    public int itemType;
    public String purchaseTitle;
    /**
     * Held at 100 times the displayed price: a price of "499.50" becomes 49950.0, and that scaled
     * value is what postPurchase and PurchaseModel send as a string.
     */
    public Double amount;
    public PaymentViewModel paymentViewModel;
    public BillingHelper paymentHelper;
    /**
     * Both flags are sent by postPurchase and are set to 1 only in the compulsory study material
     * and book branches of showPurchaseOptions; the same-named parameters of onProgressDetail and
     * startPaymentFlow do not assign these fields.
     */
    public int studyMaterialSelected = 0;
    public int bookSelected = 0;
    public ComboFragment loadingDialog;
    public BottomSheetDialog paymentDialog;
    public PaymentSheetBinding paymentBinding;
    /**
     * Obtained from AppUtils in onCreate; postPurchase reads and resets the selected plan id
     * through it, while showPurchaseOptions writes that key through sharedPrefs.
     */
    public SharedPreferences preferences;
    public BottomSheetDialog upsellDialog;
    public UpSellSheetBinding upsellBinding;
    /**
     * Maps add-on id to its discount price string; recreated empty each time the add-on sheet is
     * built, and read by startPaymentFlow to pass the chosen add-ons to the interest dialog.
     */
    public ArrayMap<String, String> selectedUpsellItems;
    public BottomSheetDialog bookDialog;

    /**
     * Mode passed to the coupon and cancel listeners from the full payment sheet; the EMI sheet
     * passes 1 instead.
     */
    public static final int defaultState = 0;

    /**
     * Only hides the progress dialog; the null and isShowing checks let it run safely when no
     * request dialog was ever shown.
     */
    @Override
    public final void onDiscountRefresh() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // Progress is hidden before the discount is drawn onto paymentBinding, which
        // startPaymentFlow or startEmiPaymentFlow must already have inflated.
        onDiscountRefresh();
        applyDiscount(paymentBinding, discountModel);
    }

    @Override
    public final void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel pricingPlansModel) {
        if (upsellDialog != null && upsellDialog.isShowing()) {
            upsellDialog.dismiss();
        }
        // The whole chosen plan is stored as JSON under its own key before showPurchaseOptions
        // records just the plan id under a separate key.
        sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlansModel)).apply();
        showPurchaseOptions(course, pricingPlansModel.getId());
    }

    @Override
    public final void onUpSellItemToggled(CourseUpSellModel model, boolean isActive, CourseModel course) {
        // Both branches rebuild the total from the course price plus every selected add-on rather
        // than adjusting the previous total, and the map is keyed by add-on id, so a repeat select
        // overwrites instead of double-counting. Example: course "1000" with add-ons "200" and
        // "300" selected shows 1500. Any non-integer price string throws NumberFormatException.
        if (isActive) { //Selected
            selectedUpsellItems.put(model.getId(), model.getDiscountPrice());
            int total = Integer.parseInt(course.getPrice());
            for (String amount : selectedUpsellItems.values()) {
                total += Integer.parseInt(amount);
            }
            ((TextView) upsellBinding.totalPrice).setText("Total Price : ₹ " + total);
        } else { //De-Select
            selectedUpsellItems.remove(model.getId());
            int total = Integer.parseInt(course.getPrice());
            for (String amount : selectedUpsellItems.values()) {
                total += Integer.parseInt(amount);
            }
            ((TextView) upsellBinding.totalPrice).setText("Total Price : ₹ " + total);
        }
    }

    @Override
    public final void onRetryClick() {
        // Shows a non-cancellable wait dialog; postPurchase calls it before each request and
        // relies on onCancel in onResponse to close it.
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Runs before the gateway opens: records the item and scaled amount in fields, then uses the
     * book-order payment when the selected course has a positive book id, a saved delivery model
     * exists and bookSelected is 1, and the plain course payment otherwise.
     */
    @Override
    public final void onProgressDetail(int itemId, int itemType, String title, String price, int studyMaterialSelected, int bookSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        purchaseTitle = "Buying a Course : " + title;
        // Scaled by 100: "1499" becomes 149900.0. A non-numeric price throws NumberFormatException
        // after itemId and itemType are already stored.
        amount = Double.parseDouble(price) * 100;

        // getBookId is parsed with Integer.parseInt, so a non-numeric id throws here; the null
        // check only guards the parse against a missing id.
        if (courseViewModel.getSelectedCourse().getBookId() != null &&
                Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0 &&
                courseViewModel.getSelectedBookUserModel() != null &&
                bookSelected == 1) {

            JSONObject orderItemJSON = new JSONObject();
            StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
            // The puts run in order inside one try, so a JSONException skips the remaining keys
            // and the partly filled object is still logged and sent below.
            try {
                orderItemJSON.put("base_url", "https://courses-api.example/");
                orderItemJSON.put("user_id", deviceChecks.getUserId());
                orderItemJSON.put("item_type", itemType);
                orderItemJSON.put("item_id", this.itemId);
                orderItemJSON.put("amount", amount);
                orderItemJSON.put("email", model.getEmail());
                orderItemJSON.put("phone", model.getPhone());
                orderItemJSON.put("city", model.getCity());
                orderItemJSON.put("state", model.getState());
                // Some values pack two parts into one string: address and landmark joined by ";;",
                // quantity and the book flag joined by "&&", and below, care-of and the coupon
                // code joined by "&&".
                orderItemJSON.put("address", model.getAddress() + ";;" + model.getLandmark());
                orderItemJSON.put("pincode", model.getPinCode());
                orderItemJSON.put("quantity", model.getQuantity() + "&&" + bookSelected);
                orderItemJSON.put("phone_number_2", model.getPhone2());
                orderItemJSON.put("post_office", model.getPost());
                // With no discount the care-of value still ends in "&&", keeping the two-part
                // shape with an empty coupon part.
                if (paymentViewModel.getDiscount() == null) {
                    orderItemJSON.put("care_of", model.getCareOf() + "&&");
                } else {
                    orderItemJSON.put("care_of", model.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.debug(orderItemJSON.toString());
            // The book order path takes the JSON built above in place of the separate item
            // arguments that startPayment receives.
            startBookOrderPayment(activityContext, purchaseTitle, amount, orderItemJSON);
        } else {
            // Without a book order, the method parameters for study material and book are passed
            // straight to the course payment.
            startPayment(activityContext, itemId, itemType, purchaseTitle, amount, studyMaterialSelected, bookSelected);
        }
    }

    /**
     * Reports a completed payment to the server using the fields set by onProgressDetail and the
     * plan id stored in preferences ("-1" when none). On network failure the callback calls
     * postPurchase again with the same payment id, and each attempt first reopens the wait dialog
     * through onRetryClick.
     */
    public final void postPurchase(String paymentId) {
        onRetryClick();
        Logger.debug("callPurchaseApi : " + paymentId + " " + itemType + " " + amount);
        ApiClient.getInstance(Appx.instance).getApi().purchaseCourse(androidx.activity.e.h(deviceChecks), itemId, paymentId, itemType, String.valueOf(amount), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public final void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.debug("onFailure : onPaymentSuccess");
                postPurchase(paymentId);
            }

            @Override
            public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // The wait dialog and payment sheet are dismissed for any HTTP reply, successful
                // or not, before the branch below runs.
                onCancel();
                Logger.debug("postPurchase");
                if (response.isSuccessful()) {
                    // Clearing the plan id and add-on selections, and resetting the view model's
                    // purchase and book models, means the next purchase starts with none of them.
                    preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                    sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();

                    courseViewModel.resetPurchaseModel();
                    courseViewModel.clearBookUserModel();
                    Toast.makeText(CategorizedCourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    reloadData(AppUtils.getReloadTask(CategorizedCourseActivity.this)); //Recall Data

                    // The result extra tells the calling screen to navigate to the user's courses;
                    // the activity finishes straight after setting it.
                    Intent  i = new Intent();
                    i.putExtra("navigateToMyCourse", "navigateToMyCourse");
                    setResult(RESULT_OK,i);
                    finish();

                } else {
                    // Record the paid item as a lead because the purchase was not stored
                    Logger.debug("insertLead : " + deviceChecks.getUserId() + " " + itemId + " " + itemType
                            + " Purchase Table not Updated");
                    // onSkip shows a loading dialog after a 200 ms delay while the lead request
                    // runs; InsertLeadCallback receives its reply.
                    onSkip();
                    ApiClient.getInstance(CategorizedCourseActivity.this).getApi()
                            .insertLead(deviceChecks.getUserId(), itemId, itemType, "Purchase Table not Updated")
                            .enqueue(new InsertLeadCallback(CategorizedCourseActivity.this));
                }
            }
        });
    }

    /**
     * Returns the price for the payment sheet as a whole-number string. Type 1 adds the study
     * material discount price and takes precedence over the book. Otherwise, when the bookSelected
     * field is 1, the book price is added. If neither applies, the course price string is returned
     * unparsed. Example: price "999" and study material "199" with type 1 gives "1198". The
     * logging at the top does not affect the result.
     */
    public final String getCourseAmount(CourseModel courseModel, int type) {
        Logger.debug("getCourseAmount :%s", courseModel.toString());
        if (paymentViewModel.getDiscount() == null) {
            Logger.debug("getCourseAmount : ok");
        } else {
            Logger.debug("getCourseAmount :%s", paymentViewModel.getDiscount().toString());
        }

        if (type == 1) { //Study Material is Selected!
            int price = Integer.parseInt(courseModel.getPrice());                                           //Course Price
            int studyMaterialPrice = Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice());   //Study Material Price
            return String.valueOf(price + studyMaterialPrice);
        }

        if (bookSelected == 1) { //Book Is Selected!
            int price = Integer.parseInt(courseModel.getPrice());                                           //Course Price
            int bookPrice = Integer.parseInt(courseModel.getBookModel().getPrice());   //Book Price
            return String.valueOf(price + bookPrice);
        }

        return courseModel.getPrice();
    }

    /**
     * When course explore is enabled another activity is started and nothing is placed in the
     * layout; otherwise the detail fragment replaces the layout content and goes on the back
     * stack, so back returns to the previous fragment.
     */
    public final void showCourseDetail() {
        if (AppConfig.isCourseExploreEnabled()) {
            startActivity(new Intent(this, CourseExploreActivity.class));
        } else {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, courseDetailFragment, "COURSE_DETAIL");
            fragmentTransaction.addToBackStack("COURSE_DETAIL");
            fragmentTransaction.commit();
        }
    }

    /**
     * Uses add rather than replace, so the current fragment stays in the layout beneath the book
     * order screen, and the back stack entry lets onBackPressed pop it off.
     */
    public final void showBookOrderFragment(Fragment fragment) {
        prepareFragmentChange();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.layout, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commit();
    }

    /**
     * The course is stored in the shared view model before launching, and the ids and purchase
     * flag go as string extras.
     */
    public final void openMyCourse(CourseModel model, String subcatid, String testid, String isPurchased) {
        courseViewModel.setSelectedCourse(model);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", subcatid);
        intent.putExtra("testid", testid);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    /**
     * Dismisses the progress and payment dialogs when shown; called from onPause, onStop,
     * onDestroy and each postPurchase response, so it must tolerate dialogs that were never
     * created.
     */
    @Override
    public final void onCancel() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (paymentDialog != null && paymentDialog.isShowing()) paymentDialog.dismiss();
    }

    /**
     * Chooses the first purchase step in a fixed priority: the add-on sheet when the course has
     * add-ons, then study material, then book, and finally straight to payment. Compulsory study
     * material or book skips its sheet and sets the matching field to 1. The plan id is stored
     * first so every branch and the later payment calls can read it.
     */
    public final void showPurchaseOptions(CourseModel courseModel, String pricingPlanId) {
        sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();

        if (!AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            upsellBinding = UpSellSheetBinding.inflate(getLayoutInflater());

            //Upsell Adapter
            UpSellAdapter upSellAdapter = new UpSellAdapter(this, courseModel, new ArrayMap<>());

            //BottomSheet
            bookDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            bookDialog.setContentView(upsellBinding.getRoot());
            bookDialog.setCanceledOnTouchOutside(true);
            // The selection map is reset each time the sheet is built, so toggles from an earlier
            // sheet do not carry into this one; the adapter gets its own separate empty map.
            selectedUpsellItems = new ArrayMap<>();

            //RecyclerView
            ((RecyclerView) upsellBinding.upsellList).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upsellBinding.upsellList).setAdapter(upSellAdapter);
            // The total starts at the bare course price and is recomputed by onUpSellItemToggled
            // as items are toggled.
            upSellAdapter.listDiffer.submitList(courseModel.getUpSellModelList());
            ((TextView) upsellBinding.totalPrice).setText("Total Price : ₹ " + courseModel.getPrice());

            //Buy Now
            ((Button) upsellBinding.buyButton).setOnClickListener(new ActionClickListener4(this, courseModel, 0));

            if (!bookDialog.isShowing()) {
                bookDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(courseModel)) { //Show Study Material Sheet
            // Only the exact string "1" makes study material compulsory; null or any other value
            // offers the optional sheet.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) { //No Option

                // Set on the field so postPurchase sends 1, and passed as 1 to startPaymentFlow so
                // getCourseAmount adds the study material price to the shown total.
                studyMaterialSelected = 1;

                startPaymentFlow(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(),
                        courseModel.getCourseName(), courseModel, this,
                        1, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));

            } else { //With Option
                StudyMaterialSheetBinding studyMaterialSheetBinding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog studyMaterialDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                studyMaterialDialog.setContentView(studyMaterialSheetBinding.getRoot());
                studyMaterialDialog.setCanceledOnTouchOutside(true);

                studyMaterialSheetBinding.itemTitle.setText(courseModel.getStudyMaterial().getTitle());
                studyMaterialSheetBinding.itemPrice.setText(courseModel.getStudyMaterial().getPrice());
                // The list price is struck through with the paint flag, while the discount price
                // is shown beside it.
                studyMaterialSheetBinding.itemPrice.setPaintFlags(studyMaterialSheetBinding.itemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                studyMaterialSheetBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());

                Glide.with(this).load(courseModel.getStudyMaterial().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) studyMaterialSheetBinding.itemImage);

                ((Button) studyMaterialSheetBinding.addButton).setOnClickListener(new CourseSheetClickListener(this, studyMaterialDialog, courseModel, 0));

                ((Button) studyMaterialSheetBinding.skipButton).setOnClickListener(new StudyMaterialCancelListener(this, studyMaterialDialog, courseModel, 0));

                if (!studyMaterialDialog.isShowing()) {
                    studyMaterialDialog.show();
                }
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // A compulsory book skips the sheet and opens the book order fragment, passing the
            // course, item ids, book order amount and isBookSelected 1 as arguments.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putInt("isBookSelected", 1);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getBookOrderAmount(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment bookOrderFragment = new CourseDetailFragment();
                bookOrderFragment.setArguments(bundle);
                showBookOrderFragment(bookOrderFragment);
            } else {
                StudyMaterialSheetBinding bookSheetBinding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog buyDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                buyDialog.setContentView(bookSheetBinding.getRoot());
                buyDialog.setCanceledOnTouchOutside(true);

                bookSheetBinding.itemTitle.setText(courseModel.getBookModel().getTitle());
                bookSheetBinding.itemPrice.setText(courseModel.getBookModel().getPrice());
                // Only the book's list price is shown, not struck through; the discount text and
                // icon are hidden.
                bookSheetBinding.discountPrice.setVisibility(View.GONE);
                ((ImageView) bookSheetBinding.discountIcon).setVisibility(View.GONE);

                Glide.with(this).load(courseModel.getBookModel().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) bookSheetBinding.itemImage);

                ((Button) bookSheetBinding.addButton).setOnClickListener(new MultiActionClickListener(this, buyDialog, courseModel, 1));
                ((Button) bookSheetBinding.skipButton).setOnClickListener(new CourseSheetClickListener(this, buyDialog, courseModel, 1));

                if (!buyDialog.isShowing()) {
                    buyDialog.show();
                }
            }
        } else {
            // With no add-ons, study material or book, payment starts with both selection flags 0.
            startPaymentFlow(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(),
                    courseModel.getCourseName(), courseModel, this,
                    0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
        }
    }

    /**
     * In landscape the action bar and system UI are restored and the orientation lock released
     * before navigating; then a back stack entry is popped, and only an empty stack lets the
     * activity handle back itself.
     */
    @Override
    public final void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            // 0 clears every system UI visibility flag, bringing back the status and navigation
            // bars.
            getWindow().getDecorView().setSystemUiVisibility(0);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this flag is set the window gets FLAG_SECURE, which blocks screenshots and screen
        // recording of its content.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_categorized_courses);
        progressDialog = new ProgressDialog(this);
        activityContext = this;

        Toolbar mainToolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(mainToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            mainToolbar.setNavigationOnClickListener(new com.amplifyframework.devmenu.c_2(this, 7));
        }

        preferences = AppUtils.getAppPreferences(this);

        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Course loading starts at once, before any fragment is attached to the layout.
        courseViewModel.fetchAllCourses(null);

        extras = getIntent().getExtras();
        String category = "";
        // With no extras getString is called on null; the exception is caught and category stays
        // empty, so the branch below falls through to the other cases.
        try {
            category = extras.getString("category");
        } catch (Exception e) {
            e.printStackTrace();
        }

        paymentHelper = new BillingHelper(this, this);

        fragmentManager = getSupportFragmentManager();
        courseFragment = new CourseCategoryFragment();
        courseDetailFragment = new CourseDetailFragment2();

        fragmentTransaction = fragmentManager.beginTransaction();

        // A category extra takes precedence over the search screen name; with neither, the default
        // course fragment is shown.
        if (!AppUtils.isTextEmpty(category)) {
            fragmentTransaction.replace(R.id.layout, new CourseCategoryFragmentArgs(category), "COURSE_CATEGORY");
            fragmentTransaction.commit();
        } else {
            // A search entry opens course detail directly; showCourseDetail begins its own
            // transaction.
            if (extras != null && "SEARCH".equals(extras.getString("screenName"))) {
                showCourseDetail();
            } else {
                fragmentTransaction.replace(R.id.layout, courseFragment, "COURSE");
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed here as well, so none stay attached to a destroyed activity.
        onCancel();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity directly, without popping fragments as
        // onBackPressed does.
        if (item.getItemId() == android.R.id.home) {
            finish(); //Finish Activity!
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen closes the progress and payment dialogs.
        onCancel();
    }

    /**
     * Handles a gateway failure: clears the saved book delivery model, shows a toast and reports
     * the failure for the stored itemType and itemId. The try keeps an exception here from
     * escaping the gateway callback.
     */
    @Override
    public void onPaymentError(int i, String s) {
        try {
            Logger.debug("onPaymentError : " + s + " - i " + i);
            courseViewModel.clearBookUserModel();
            Toast.makeText(activityContext, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            reportPaymentFailure("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Logger.debug("onPaymentError : " + e.getMessage());
        }
    }

    /**
     * The payment id s is handed to the view model as a PurchaseModel before postPurchase sends it
     * to the server. deviceChecks.getUserId is parsed as an int, so a non-numeric id throws here
     * before anything is saved.
     */
    @Override
    public void onPaymentSuccess(String s) {
        Logger.debug(Integer.parseInt(deviceChecks.getUserId()) + " " + itemId + " " + s + " " + itemType);

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(deviceChecks.getUserId()), itemId, s, itemType, String.valueOf(amount));

        Logger.debug(purchaseModel.toString());
        courseViewModel.savePurchaseModel(purchaseModel);

        postPurchase(s);
        afterPaymentSuccess();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any discount applied during an earlier visit is dropped each time the screen returns to
        // the foreground.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Dialogs are dismissed when the screen stops being visible.
        onCancel();
    }

    /**
     * Three exclusive modes are chosen by config. The interest dialog gets the chosen add-ons and
     * plan id. The payment form activity is fed through orderSession. Otherwise the payment bottom
     * sheet is built here. The dialog and the form carry course.getPrice(), while the sheet shows
     * getCourseAmount.
     */
    public final void startPaymentFlow(final int itemId, final int itemType, final String title, CourseModel course, Activity activity, final int studyMaterialSelected, int bookSelected, PaymentDetailsModel paymentDetailsModel) {
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this);
            InterestedPaymentModel model = new InterestedPaymentModel();
            model.setItemName(title);
            model.setItemId(String.valueOf(itemId));
            model.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            model.setAmount(course.getPrice());
            model.setStudyMaterialSelected(String.valueOf(studyMaterialSelected));
            model.setBookSelected(String.valueOf(bookSelected));
            // Add-on fields are empty strings when nothing is selected; otherwise the ids come
            // from AppUtils and the prices as the id-to-price map in JSON.
            model.setUpsellItems(!AppUtils.isMapEmpty(selectedUpsellItems) ? AppUtils.getUpsellItems(selectedUpsellItems) : "");
            model.setUpsellPrice(!AppUtils.isMapEmpty(selectedUpsellItems) ? new Gson().toJson(selectedUpsellItems) : "");
            model.setPricingPlanId(sharedPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            interestedPaymentDialog.show(model);
        } else if (AppConfig.isPaymentFormEnabled()) {
            orderSession.setCurrentOrderModel(new CustomOrderModel(itemId, "0", itemType, course.getPrice(), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), title));
            orderSession.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            paymentViewModel.resetDiscountModel();

            // The field itemType is fixed at 1, while the itemType parameter is what the sheet's
            // listeners receive.
            this.itemType = 1;

            //Initialize
            paymentDialog = new BottomSheetDialog(this);
            paymentBinding = PaymentSheetBinding.inflate(getLayoutInflater());

            //Setup Bottom Sheet
            paymentDialog.setContentView(paymentBinding.rootLayout);
            paymentDialog.setCanceledOnTouchOutside(true);

            //Installment
            View installmentButton = paymentBinding.installmentButton;
            String installmentAmount = course.getInstallmentAmount();
            // Installment shows only for a non-empty amount that is neither "-1" nor "0": "250"
            // shows the button, "0" hides it.
            installmentButton.setVisibility(!AppUtils.isTextEmpty(installmentAmount)
                    && !StringUtils.areEqual(installmentAmount, "-1")
                    && !StringUtils.areEqual(installmentAmount, "0") ? View.VISIBLE : View.GONE);

            // Made visible here, but the call after the sheet setup sets the final state from
            // isFullPaymentDisabled.
            paymentBinding.fullPaymentButton.setVisibility(View.VISIBLE);

            // studyMaterialSelected doubles as getCourseAmount's type, so 1 includes the study
            // material price in the shown total.
            AppUtils.setupPaymentSheet(paymentBinding, paymentDetailsModel, title, Double.parseDouble(getCourseAmount(course, studyMaterialSelected)));
            //Full Payment!
            paymentBinding.fullPaymentButton.setOnClickListener(new FullPaymentClickListener(this, itemId, itemType, title, course, studyMaterialSelected, bookSelected, activity));

            paymentBinding.alternatePaymentButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
            paymentBinding.fullPaymentButton.setVisibility(AppUtils.isFullPaymentDisabled() ? View.GONE : View.VISIBLE);
            paymentBinding.alternatePaymentButton.setOnClickListener(new CoursePaymentDialogListener(this, 1));

            //Start Installment Plan!
            paymentBinding.installmentButton.setOnClickListener(new InstallmentClickListener(this, course, itemType, itemId, 0));

            //Discount
            paymentBinding.couponButton.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);

            //Coupon Code Available !
            paymentBinding.couponButton.setOnClickListener(new CouponClickListener(this, defaultState));

            //Cancel Payment Process!
            paymentBinding.cancelButton.setOnClickListener(new CancelPaymentClickListener(this, itemType, itemId, defaultState));

            //Show Payment BottomSheet
            if (!paymentDialog.isShowing()) {
                paymentDialog.show();
            }
        }
    }

    @Override
    public final void onSkip() {
        // Each call builds a new non-cancellable loading dialog, replacing the field, and shows it
        // 200 ms later through a Handler on the calling thread's looper.
        loadingDialog = new ComboFragment(this, this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                loadingDialog.show();
            }
        }, 200L);

    }

    /**
     * Same sheet as startPaymentFlow but for an installment amount. There is no interest-dialog
     * mode, and the form receives study material as "0". The sheet's pay button uses the EMI
     * handler, and the coupon and cancel listeners get mode 1.
     */
    public final void startEmiPaymentFlow(final int itemId, final int itemType, final String title, String amount, Activity activity, final int studyMaterialSelected, int bookSelected, PaymentDetailsModel paymentDetailsModel) {
        if (AppConfig.isPaymentFormEnabled()) {
            // The "EMI - " prefix is stripped for the order model: "EMI - 2000" becomes "2000".
            orderSession.setCurrentOrderModel(new CustomOrderModel(itemId, "0", itemType, amount.replace("EMI - ", ""), String.valueOf(0), String.valueOf(bookSelected), title));
            orderSession.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            paymentViewModel.resetDiscountModel();

            this.itemType = 1;

            //Initialize
            paymentDialog = new BottomSheetDialog(this);
            paymentBinding = PaymentSheetBinding.inflate(getLayoutInflater());

            //Setup BottomSheet
            paymentDialog.setContentView(paymentBinding.rootLayout);
            paymentDialog.setCanceledOnTouchOutside(true);

            // amount is parsed as given on this path, so it must already be a plain number.
            AppUtils.setupPaymentSheet(paymentBinding, paymentDetailsModel, title, Double.parseDouble(amount));

            //Full Payment!
            paymentBinding.fullPaymentButton.setOnClickListener(new EmiPaymentClickListener(this, itemId, itemType, title, amount, activity, bookSelected));

            //Discount
            paymentBinding.couponButton.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);

            //Coupon Code Available !
            paymentBinding.couponButton.setOnClickListener(new CouponClickListener(this, 1));

            //Cancel Payment Process!
            paymentBinding.cancelButton.setOnClickListener(new CancelPaymentClickListener(this, itemType, itemId, 1));

            //Show Payment BottomSheet
            if (!paymentDialog.isShowing()) {
                paymentDialog.show();
            }
        }
    }

    /**
     * Forwards the chosen installment plan to checksum generation, passing both the stored
     * itemType field and the itemType argument.
     */
    @Override
    public final void onStatusChanged(int noOfInstallment, String installmentType, int itemType, int itemId, int productDuration) {
        paymentViewModel.generateChecksum(this, this, installmentType, noOfInstallment, this.itemType, itemType, itemId, productDuration);
    }

    /**
     * Both text callbacks only echo the text back in a short toast.
     */
    @Override
    public final void onTextSubmit(String query) {
        Toast.makeText(this, query, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onTextChange(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

}
