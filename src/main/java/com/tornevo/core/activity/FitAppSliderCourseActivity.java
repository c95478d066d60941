/*
 * Shows a course's detail screen with a looping-free demo video player and runs the whole purchase
 * flow for that course, from a chosen price plan through optional up-sell, study-material or book
 * choices to a payment sheet, the gateway result and the server-side purchase record. onCreate
 * requests the course details asynchronously through CourseLoadCallback and wires the screen's
 * buttons to shared listener classes that call back into this activity with an action code.
 * processPurchase decides which sheet comes next, showPaymentSheet hands the checkout to listener
 * classes, and onPaymentSuccess saves a PurchaseModel before verifyPayment posts the purchase to
 * the server. State shared across these steps includes course, the isStudyMaterialSelected and
 * isBookSelected flags, the up-sell price map and the selected price plan id kept in shared
 * preferences, which verifyPayment reads back. Prices arrive as whole-number strings and are
 * multiplied by 100 before being sent as payment amounts.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.BaseActivity;
import app.listeners.ClickActionListener;
import listeners.ClickListenerFour;
import listeners.ClickListenerOne;
import listeners.ClickListenerThree;
import listeners.ClickListenerTwo;
import listeners.CourseLoadCallback;
import listeners.PaymentFailureCallback;
import listeners.PrimaryButtonListener;
import listeners.PurchaseOptionHandler;
import listeners.SecondaryButtonListener;

import app.course.folder.InstructorAdapter;
import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;

import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import app.fragments.CallbackAdapter;
import app.fragments.CourseDetailFragment;

import app.view.callback.CourseActionView;
import app.view.callback.DiscountView;
import app.view.callback.TriggerCallback;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.Objects;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import network.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiClient;

import utils.AppUtils;
import utils.ComboFragment;
import util.LoginManager;

import text.StringUtils;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/**
 * Acts as the Razorpay result listener and as the callback target for course, discount and trigger
 * events, and for the up-sell and price-plan adapters, so rows and sheets report their choices
 * straight back to this activity.
 */
public class FitAppSliderCourseActivity extends BaseActivity implements PaymentResultListener, CourseActionView, TriggerCallback, DiscountView, UpSellAdapter.UpSellListener, PricingPlansAdapter.PricingPlanListener {

    public static final int STATUS_NONE = 0;
    public PaymentViewModel paymentViewModel;
    public ProgressDialog progressDialog;
    /**
     * courseId comes from the "id" intent extra; itemType stays 1 and is sent with every checksum,
     * purchase and failure-report call.
     */
    public int courseId, itemType = 1;
    public String url;
    public ExoPlayer player;
    public LinearLayout viewCourseLayout, mainLayout, buyCourseLayout;
    public PlayerView playerView;
    public TextView instructorView, nameView, priceView, mrpView, rupeeMrpView, discountRangeView,
                     durationView, feature1View, feature2View, feature3View, feature4View, feature5View,
                     otpSubmitView, otpCancelView, buyNowView;
    public EditText editText;
    public BottomSheetDialog paymentDialog;
    public Dialog dialog, otpDialog;
    public BottomSheetDialog upSellDialog, pricePlanDialog;
    /**
     * Both fields point at this activity and are read from inside anonymous callbacks, where this
     * refers to the callback object.
     */
    public FitAppSliderCourseActivity activity, thisActivity;
    public PaymentSheetBinding mainBinding;
    public boolean isNotification, isSpecial;
    public OtpTextView otpView;
    public CourseViewModel courseViewModel;
    public CourseModel course;
    public LoginManager session;
    public ImageView point1View, point2View, point3View, point4View, point5View, courseLogoView;
    /**
     * Flags are 0 or 1; they choose which extra price getPaymentAmount adds and are sent as
     * strings to savePurchase.
     */
    public int isStudyMaterialSelected = 0;
    public int isBookSelected = 0;
    public UpSellSheetBinding upSellBinding;
    /**
     * Maps up-sell id to its discount price string; onUpSellChanged sums its values with the
     * course price to show the total.
     */
    public ArrayMap<String, String> upSellPrices;
    public Button firstButton, secondButton;
    public RecyclerView instructorRecycler;
    public FrameLayout fragmentContainer;
    public InstructorAdapter instructorAdapter;
    /**
     * Built anew by onSkip each time a purchase cannot be recorded by the server.
     */
    public ComboFragment loaderDialog;
    public LinearLayout requestDemoLayout;
    /** The course on sale (the same object as course) and the chosen up-sells (up-sell id -> price; the same map as upSellPrices), as ClickActionListener 3 reads them. */
    public CourseModel courseModel;
    public ArrayMap<String, String> upSellItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this flag is set, FLAG_SECURE blocks screenshots and display of the window on
        // non-secure screens.
        if(com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        this.session = new LoginManager(this);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        setContentView(R.layout.activity_fit_app_slider_course);
        // Inflated once and reused by every payment sheet showPaymentSheet builds, and by
        // showDiscount when a coupon result arrives, so all of them update the same views.
        mainBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        this.activity = this;
        this.thisActivity = this;
        this.requestDemoLayout = findViewById(R.id.request_demo);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        progressDialog = new ProgressDialog(this);

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        url = intent.getStringExtra("url");
        isSpecial = intent.getBooleanExtra("isSpecial", false);
        Timber.d("ID : " + id + " URL : " + url);
        // Integer.parseInt requires the "id" extra to be a decimal integer; a missing extra
        // reaches parseInt as null and it throws, so the activity cannot start without it.
        this.courseId = Integer.parseInt(id);
        this.itemType = 1;

        // Details are only requested when online; offline, no request is made and nothing in the
        // shown code fills course, so price and video views keep their layout defaults.
        if (NetworkUtils.isOnline(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", id);
            Timber.d(params.toString());
            ApiClient.getInstance(Appx.instance).getApi().getCourseDetails(params).enqueue(new CourseLoadCallback(this));
        }

        // Clears the instructor choice so a previous screen's selection does not carry over;
        // onResume, onBackPressed and onDestroy repeat the same reset.
        AppUtils.getSharedPreferences(this).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        this.fragmentContainer = findViewById(R.id.layout);

        this.buyNowView = findViewById(R.id.buy_now_tv);
        TextView descriptionView = findViewById(R.id.description);
        this.viewCourseLayout = findViewById(R.id.view_course);
        this.courseLogoView = findViewById(R.id.course_logo);
        ImageButton playVideoButton = findViewById(R.id.playVideo);
        this.mainLayout = findViewById(R.id.main_layout);
        LinearLayout videoLayout = findViewById(R.id.video_layout);
        LinearLayout pdfLayout = findViewById(R.id.pdf_layout);
        LinearLayout testLayout = findViewById(R.id.test_layout);
        this.playerView = findViewById(R.id.player_view);
        this.instructorRecycler = findViewById(R.id.instructor_recycler);
        this.instructorView = findViewById(R.id.instructor);
        this.nameView = findViewById(R.id.name);
        TextView videoView = findViewById(R.id.video);
        TextView pdfView = findViewById(R.id.pdf);
        TextView buyBtnTextView = findViewById(R.id.buyBtnText);
        TextView testView = findViewById(R.id.test);
        this.priceView = findViewById(R.id.price);
        this.mrpView = findViewById(R.id.mrp);
        this.rupeeMrpView = findViewById(R.id.rupee_mrp);

        this.discountRangeView = findViewById(R.id.discount_range);
        this.buyCourseLayout = findViewById(R.id.buy_course);
        this.durationView = findViewById(R.id.duration);

        this.feature1View = findViewById(R.id.feature_1);
        this.feature2View = findViewById(R.id.feature_2);
        this.feature3View = findViewById(R.id.feature_3);
        this.feature4View = findViewById(R.id.feature_4);
        this.feature5View = findViewById(R.id.feature_5);
        
        // Feature rows start hidden so only features that are later filled in become visible.
        this.feature1View.setVisibility(View.GONE);
        this.feature2View.setVisibility(View.GONE);
        this.feature3View.setVisibility(View.GONE);
        this.feature4View.setVisibility(View.GONE);
        this.feature5View.setVisibility(View.GONE);

        ImageView thumbnailView = findViewById(R.id.thumbnail);

        this.point1View = findViewById(R.id.point_1);
        this.point2View = findViewById(R.id.point_2);
        this.point3View = findViewById(R.id.point_3);
        this.point4View = findViewById(R.id.point_4);
        this.point5View = findViewById(R.id.point_5);

        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_muscle_ico).into(point1View);
        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_muscle_ico).into(point2View);
        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_muscle_ico).into(point3View);
        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_muscle_ico).into(point4View);
        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_muscle_ico).into(point5View);

        this.isNotification = intent.getBooleanExtra("is_notification", false);

        // The integer passed to each shared listener class picks the action it runs; the same
        // classes with other codes also serve the OTP dialog and the payment sheet.
        requestDemoLayout.setOnClickListener(new ClickListenerOne(this, 1));
        buyCourseLayout.setOnClickListener(new ClickListenerTwo(this, 1));
        viewCourseLayout.setOnClickListener(new ClickListenerThree(this, 0));
    }

    /**
     * Chooses the next purchase step for the given plan: an up-sell sheet if the course has
     * up-sells, otherwise a study-material step, otherwise a book step, otherwise the payment
     * sheet directly; only the first matching branch runs. The plan id is stored first so
     * verifyPayment can send it later, falling back to "-1" if nothing was stored.
     */
    public final void processPurchase(CourseModel course, String pricePlanId) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply();

        final PurchaseType purchaseTypeEnum = PurchaseType.Course;
        // The purchase notification is saved as soon as the flow starts, whichever sheet follows
        // and whether or not the user pays.
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), purchaseTypeEnum));

        if(!AppUtils.isListEmpty(course.getUpSellModelList())) {
            this.upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
            // The adapter gets a fresh empty map of its own; the selections this activity totals
            // are collected in upSellPrices through onUpSellChanged.
            UpSellAdapter adapter = new UpSellAdapter(this, course, new ArrayMap<>());
            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            this.upSellDialog.setContentView(upSellBinding.getRoot());
            this.upSellDialog.setCanceledOnTouchOutside(true);
            // Both fields refer to one new map, created each time this branch runs, so selections
            // from an earlier opening of the sheet are dropped.
            this.upSellPrices = new ArrayMap<>();
            this.upSellItems = upSellPrices;

            ((RecyclerView) upSellBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.recyclerView).setAdapter(adapter);
            // The total starts at the bare course price and is recomputed by onUpSellChanged as
            // rows are added or removed.
            adapter.differ.submitList(course.getUpSellModelList());
            ((TextView) upSellBinding.totalPriceView).setText("Total Price : ₹ " + course.getPrice());
            ((Button) upSellBinding.proceedButton).setOnClickListener(new ClickActionListener(this, course, 3));

            if(!this.upSellDialog.isShowing()) {
                this.upSellDialog.show();
            }
            // Returning here skips the study-material and book checks; the flow continues only
            // when the sheet's proceed button fires ClickActionListener action 3.
            return;
        }

        if(AppUtils.hasStudyMaterial(course)) {
            // A compulsory study material is selected automatically and the choice sheet is
            // skipped. The amount shown is the course price alone times 100, e.g. "499" gives
            // 49900; the study-material price is added later by getPaymentAmount.
            if(course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                isStudyMaterialSelected = 1;
                showPaymentSheet(Integer.parseInt(course.getId()),
                        purchaseTypeEnum.getKey(),
                        course.getCourseName(),
                        Integer.parseInt(course.getPrice()) * 100,
                        isStudyMaterialSelected,
                        0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            }
            else {
                StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());

                BottomSheetDialog studyMaterialSheet = new BottomSheetDialog(this, R.style.SheetDialog);
                androidx.activity.e.y(binding, studyMaterialSheet, true);

                binding.titleView.setText(course.getStudyMaterial().getTitle());
                binding.mrpView.setText(course.getStudyMaterial().getPrice());
                // Striking through the MRP lets the discount price below read as the sale price.
                binding.mrpView.setPaintFlags(binding.mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discountPriceView.setText(course.getStudyMaterial().getDiscountPrice());

                com.bumptech.glide.Glide.with(this)
                        .asDrawable()
                        .load(course.getStudyMaterial().getImage())
                        .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) binding.imageView);

                ((Button) binding.primaryButton).setOnClickListener(new PrimaryButtonListener(this, studyMaterialSheet, course, 1));
                ((Button) binding.secondaryButton).setOnClickListener(new SecondaryButtonListener(this, studyMaterialSheet, course, 1));

                if(!studyMaterialSheet.isShowing()) {
                    studyMaterialSheet.show();
                }
            }
        }
        else if(AppUtils.hasBook(course)) {
            // A compulsory book sets isBookSelected and opens CourseDetailFragment instead of a
            // payment sheet, passing the serialized course and the amount
            // AppUtils.getAmountWithBook computes with the book included.
            if(course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                this.isBookSelected = 1;

                Bundle mBundle = new Bundle();
                mBundle.putInt("id", Integer.parseInt(course.getId()));
                mBundle.putInt("itemType", purchaseTypeEnum.getKey());
                mBundle.putInt("isBookSelected", isBookSelected);
                mBundle.putString("courseName", course.getCourseName());
                mBundle.putString("amount", AppUtils.getAmountWithBook(course));
                mBundle.putString("activity", "FitAppSliderCourseActivity");
                mBundle.putSerializable("courseModel", course);
                Fragment fragment = new CourseDetailFragment();
                fragment.setArguments(mBundle);
                showFragment(fragment);
            }
            else {
                StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());

                BottomSheetDialog studyMaterialSheet = new BottomSheetDialog(this, R.style.SheetDialog);
                androidx.activity.e.y(binding, studyMaterialSheet, true);

                binding.titleView.setText(course.getBookModel().getTitle());
                binding.mrpView.setText(course.getBookModel().getPrice());
                // The book sheet shows only the book price, so the discount price and badge are
                // hidden.
                binding.discountPriceView.setVisibility(View.GONE);
                ((ImageView) binding.badgeView).setVisibility(View.GONE);

                com.bumptech.glide.Glide.with(this)
                        .asDrawable()
                        .load(course.getBookModel().getImage())
                        .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) binding.imageView);

                ((Button) binding.primaryButton).setOnClickListener(new PrimaryButtonListener(this, studyMaterialSheet, course, 0));
                ((Button) binding.secondaryButton).setOnClickListener(new SecondaryButtonListener(this, studyMaterialSheet, course, 0));

                if(!studyMaterialSheet.isShowing()) {
                    studyMaterialSheet.show();
                }
            }
        }
        else {
            // With no up-sells, study material or book, the payment sheet opens with both flags 0
            // and the course price times 100.
            showPaymentSheet(Integer.parseInt(course.getId()),
                    purchaseTypeEnum.getKey(),
                    course.getCourseName(),
                    Integer.parseInt(course.getPrice()) * 100,
                    0,
                    0,
                    new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        }
    }

    @Override
    public final void onCourseStart() {
        // The checksum amount comes from getPaymentAmount, so it includes any selected study
        // material or book and any discount the payment view model applies; course must already be
        // non-null here.
        paymentViewModel.generateChecksum(this, this, getPaymentAmount(course), Integer.parseInt(course.getId()), 1, 0, isStudyMaterialSelected, isBookSelected);
    }

    @Override
    public final void onDiscountRefresh() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCourseEnd() {
        // otpDialog is only created in onCourseCancel, so that must have run first or dismiss is
        // called on null.
        otpDialog.dismiss();
        finish();
    }

    @Override
    public final void onCourseRetry() {
        Timber.d("IsStudyMaterialSelected - %s and Amount - %s", isStudyMaterialSelected, getPriceAsDouble(course));

        // Takes the JSON route only when the selected course has a book id above 0, delivery
        // details are stored in the view model and the book flag is set; e.g. a book id of "0" or
        // no stored details falls through to the direct sheet. The null check on the book id has
        // to come first because parseInt throws on null.
        if(courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0 && courseViewModel.getSelectedBookUserModel() != null && isBookSelected == 1) {
            final StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
            JSONObject postData = new JSONObject();
            try {
                postData.put("base_url", "https://coursesapi.example/");
                postData.put("user_id", session.getUserId());
                postData.put("item_type", itemType);
                postData.put("item_id", courseId);
                postData.put("amount", getPriceAsDouble(course));
                postData.put("email", model.getEmail());
                postData.put("phone", model.getPhone());
                postData.put("city", model.getCity());
                postData.put("state", model.getState());
                // Address and landmark share one field, joined with ";;".
                postData.put("address", model.getAddress() + ";;" + model.getLandmark());
                postData.put("pincode", model.getPinCode());
                // Quantity and book flag travel together, separated by "&&"
                postData.put("quantity", model.getQuantity() + "&&" + isBookSelected);

                postData.put("phone_number_2", model.getPhone2());
                postData.put("post_office", model.getPost());
                // care_of always ends with "&&" and carries the coupon code after it when a
                // discount is applied, e.g. a care-of "X" gives "X&&" without a coupon and
                // "X&&CODE" with one.
                if (paymentViewModel.getDiscount() == null) {
                    postData.put("care_of", model.getCareOf() + "&&");
                } else {
                    postData.put("care_of", model.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                // On a JSON error the trace is printed and the sheet still opens with whichever
                // fields were already added.
                e.printStackTrace();
            }
            Timber.d(postData.toString());
            showPaymentSheetWithJson(activity, "Buying a Course : " + course.getCourseName(), getPriceAsDouble(course), postData);
        }
        else {
            showPaymentSheetDirect(activity, courseId, itemType, "Buying a Course : " + course.getCourseName(), getPriceAsDouble(course), isStudyMaterialSelected, isBookSelected);
        }
    }

    @Override
    public final void onRetryClick() {
        // Shows a non-cancelable progress dialog; verifyPayment calls this before each request,
        // and onCancel or onDiscountRefresh closes it.
        this.progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public final void onCourseCancel() {
        // A new OTP dialog is built on every call; it cannot be cancelled by back or outside taps,
        // so only its submit and cancel listeners close it.
        otpDialog = new Dialog(this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        otpDialog.setCancelable(false);

        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);
        otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancelView = otpDialog.findViewById(R.id.cancel);

        TextView numberView = otpDialog.findViewById(R.id.txt_otp_number);
        numberView.setText(getResources().getString(R.string.otp_message));

        otpDialog.show();

        otpSubmitView.setOnClickListener(new ClickListenerOne(this, 0));
        otpCancelView.setOnClickListener(new ClickListenerTwo(this, 0));
    }

    @Override
    public final void showCourse(CourseModel course) {

    }

    /**
     * Records the purchase on the server with the paid transaction id, the amount from
     * getPriceAsDouble, both flags as strings and the stored price plan id. The response callback
     * first closes the progress and payment dialogs through onCancel, whatever the outcome.
     */
    public final void verifyPayment(String paymentId) {
        onRetryClick();
        Call<PaymentResponse> call = ApiClient.getInstance(this).getApi().savePurchase(androidx.activity.e.h(session), courseId, paymentId, itemType, String.valueOf(getPriceAsDouble(course)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        call.enqueue(new Callback<PaymentResponse>() {

            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                onCancel();
                if (response.isSuccessful()) {
                    // On success the saved purchase model is cleared before moving to the home
                    // target, so it is not sent again.
                    courseViewModel.resetPurchaseModel();
                    Toast.makeText(activity, activity.getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                    openTarget(AppUtils.getHomeTarget(thisActivity));
                } else {
                    Timber.d(session.getUserId() + " " + courseId + " " + itemType + " Purchase Table not Updated");
                    // A non-success response shows the loader through onSkip and reports the
                    // failure with the same user, course and item type that were sent.
                    onSkip();
                    ApiClient.getInstance(Appx.instance).getApi().reportPurchaseFailure(session.getUserId(), courseId, itemType, "Purchase Table not Updated").enqueue(new PaymentFailureCallback(activity));
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Timber.d("onFailure : onPaymentSuccess");
                // Keep retrying until the server records the purchase
                verifyPayment(paymentId);
            }
        });

    }

    @Override
    public void onPaymentSuccess(String transactionId) {
        Timber.d(Integer.parseInt(session.getUserId())+" "+courseId+" "+transactionId+" "+itemType );
        // The stored amount is the transaction price of the bare course price times 100 as a
        // string; if getTransactionPrice returns "499", the amount is "49900.0". Unlike
        // verifyPayment, it does not add selected study material or book prices.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(session.getUserId()), courseId, transactionId, itemType, String.valueOf(Double.parseDouble(paymentViewModel.getTransactionPrice(course.getPrice())) * 100));
        // The purchase model is saved before the server call so it exists while verifyPayment is
        // still pending; verifyPayment resets it only after a successful response.
        courseViewModel.savePurchaseModel(purchaseModel);
        verifyPayment(transactionId);
        onPaymentHandled();
    }

    @Override
    public void onPaymentError(int errorCode, String transactionId) {
        // Clears stored book delivery details so a later attempt starts without them, then reports
        // the gateway error with this screen's item type and course id.
        courseViewModel.clearBookUserModel();
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        Timber.d("onPaymentError");
        reportPaymentFailure("Payment Gateway Error", this.itemType, this.courseId, true);
    }

    @Override
    public final void onCancel() {
        // Both checks allow this to run when a dialog was never created or is already closed,
        // which lets lifecycle methods call it freely.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if(paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
        }
    }

    @Override
    public final void onSkip() {
        // The loader cannot be dismissed by back or outside taps; the posted runnable runs 200 ms
        // later on the thread that called this method.
        loaderDialog = new ComboFragment(this, this);
        loaderDialog.setCancelable(false);
        loaderDialog.setCanceledOnTouchOutside(false);
        Handler handlerTimer = new Handler();
        handlerTimer.postDelayed(new androidx.lifecycle.a_2(this, 13), 200L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returning to the activity always shows the main layout and hides any fragment container
        // that was open.
        mainLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.GONE);
        AppUtils.getSharedPreferences(this).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        if (course!=null) {
            // onPause releases the player, so it is rebuilt here, but only once course details are
            // present.
            initializePlayer(course.getCourseDemoVideo());
        }
        // Discounts are reset so a coupon applied on an earlier visit does not carry into a new
        // checkout.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        onCancel();
        // Nulling the field after release keeps onDestroy and initializePlayer from releasing the
        // same player twice.
        if (player != null) {
            player.release();
            player = null;
        }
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
        AppUtils.getSharedPreferences(this).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public final void onBackPressed() {
        // When a fragment is on screen, back pops it, restores the main layout and restarts the
        // demo video instead of leaving; course must be non-null here.
        if(fragmentContainer.getVisibility() == View.VISIBLE) {
            fragmentContainer.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
            mainLayout.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            AppUtils.getSharedPreferences(this).edit().putString("SELECTED_INSTRUCTOR", "").apply();
            initializePlayer(course.getCourseDemoVideo());
            return;
        }

        // Outside a fragment the activity always finishes; launched from a notification it starts
        // SplashActivity first, and the default back handling runs only when the "previous" extra
        // is "Eligibility" or isSpecial is set.
        if(this.isNotification) {
            startActivity(new Intent(FitAppSliderCourseActivity.this, SplashActivity.class));
        } else {
            // getExtras() is not null here because onCreate already required the "id" extra.
            if (Objects.equals(getIntent().getExtras().get("previous"), "Eligibility")) {
                super.onBackPressed();
            } else if(isSpecial) {
                super.onBackPressed();
            }
        }
        finish();
    }

    public final void openMyCourse(String courseid, String testid, String isPurchased) {
        // The course is stored in the view model before MyCourseActivity starts, which receives
        // the ids and purchase state as string extras.
        courseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseid);
        intent.putExtra("testid", testid);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    public final void initializePlayer(String videoUrl) {
        Timber.d("initializePlayer : %s", videoUrl);
        // Any earlier player is released before a new one is built so two players never hold the
        // view's resources.
        if (player != null) {
            player.release();
        }
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        ExoPlayer simpleExoPlayer = playerBuilder.build();
        player = simpleExoPlayer;

        playerView.setPlayer(simpleExoPlayer);
        Uri uri = Uri.parse(videoUrl);
        DefaultDataSourceFactory defaultHttpDataSourceFactory = new DefaultDataSourceFactory(this, "Course Player");

        // Create extractors factory
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();

        CallbackAdapter extractor = new CallbackAdapter(extractorsFactory, 8);

        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmSessionManager = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        Objects.requireNonNull(mediaItem.localConfiguration);
        Object tag = mediaItem.localConfiguration.tag;
        // 1024 * 1024 makes the source check whether to continue loading after every 1,048,576
        // bytes read.
        int continueLoadingCheckIntervalBytes = 1024 * 1024;
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory, extractor).setDrmSessionManagerProvider(drmSessionManager).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes).createMediaSource(mediaItem);

        // Setting play-when-ready before prepare starts playback as soon as enough of the video is
        // buffered.
        player.setPlayWhenReady(true);
        playerView.setUseController(true);
        // Passing false leaves the position unchanged instead of resetting it; on a freshly built
        // player that position is the start.
        player.setMediaSource(videoSource, false);
        player.prepare();
        playerView.setResizeMode(0);
    }

    /**
     * Adds the fragment on top of the container instead of replacing its content, under the tag
     * and back-stack name "BOOK_ORDER_DETAIL", which onBackPressed pops.
     */
    public final void showFragment(Fragment fragment) {
        prepareForFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction t = fragmentManager.beginTransaction();
        t.add(R.id.layout, fragment, "BOOK_ORDER_DETAIL");
        t.addToBackStack("BOOK_ORDER_DETAIL");
        t.commit();
    }

    public final Double getPriceAsDouble(CourseModel course) {
        // Converts the payable amount to hundredths, e.g. "549" becomes 54900.0; a non-numeric
        // amount string makes parseDouble throw.
        return Double.parseDouble(getPaymentAmount(course)) * 100.00;
    }

    public final String getPaymentAmount(CourseModel course) {
        // Study material is checked first, so if both flags are 1 the book price is left out. With
        // a course price of "499" and a study-material discount price of "50", "549" goes to
        // getTransactionPrice.
        if(isStudyMaterialSelected == 1) {
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())));
        }
        else if(isBookSelected == 1) {
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getBookModel().getPrice())));
        }
        return paymentViewModel.getTransactionPrice(course.getPrice());
    }

    public final void showPaymentSheet(int courseId, int itemType, String courseName, Integer amount, int isStudyMaterialSelected, int isBookSelected, PaymentDetailsModel model) {
        // Any discount from a previous sheet is cleared before the new sheet is filled.
        paymentViewModel.resetDiscountModel();

        // A new dialog wraps the shared binding root on every call, and the field keeps only the
        // latest one, which is the one onCancel closes.
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(mainBinding.root);
        paymentDialog.setCanceledOnTouchOutside(true);

        // The amount passes through a string to become a double, e.g. 49900 becomes 49900.0.
        AppUtils.bindPaymentDetails(mainBinding, model, courseName, Double.parseDouble(String.valueOf(amount)));

        // The coupon entry is cleared and shown collapsed only when discounts are enabled;
        // otherwise the coupon row is hidden entirely.
        if(paymentViewModel.isDiscountEnabled()) {
            mainBinding.couponCodeView.setText("");
            mainBinding.discountTextView.setText("");
            mainBinding.couponInputLayout.setVisibility(View.GONE);
            mainBinding.couponView.setVisibility(View.VISIBLE);
        }
        else {
            mainBinding.couponView.setVisibility(View.GONE);
        }
        mainBinding.couponView.setOnClickListener(new ClickListenerThree(this, 1));
        mainBinding.backView.setOnClickListener(new ClickListenerOne(this, 3));

        // Installments are offered only when an installment amount is set
        mainBinding.installmentView.setVisibility((AppUtils.isNullOrEmpty(course.getInstallmentAmount()) || StringUtils.areEqual(course.getInstallmentAmount(), "-1") || StringUtils.areEqual(course.getInstallmentAmount(), "0")) ? View.GONE : View.VISIBLE);

        mainBinding.continueView.setVisibility(View.VISIBLE);
        // The continue button carries the study-material and book flags passed to this call, so
        // they travel to the checkout step with it.
        mainBinding.continueView.setOnClickListener(new ClickListenerFour(this, isStudyMaterialSelected, isBookSelected, 2));
        mainBinding.installmentView.setOnClickListener(new PurchaseOptionHandler(this, itemType, courseId, 0));

        if(!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    /** Opens the payment sheet for the given item (the up-sell sheet's "Proceed", ClickActionListener 3). */
    public final void proceedToCheckout(int courseId, int itemType, String courseName, Integer amount, int isStudyMaterialSelected, int isBookSelected, PaymentDetailsModel model) {
        showPaymentSheet(courseId, itemType, courseName, amount, isStudyMaterialSelected, isBookSelected, model);
    }

    @Override
    public final void showDiscount(DiscountModel discount) {
        // Closes the progress dialog shown while the coupon was being checked, then writes the
        // discount into the shared payment sheet views.
        onDiscountRefresh();
        applyDiscount(mainBinding, discount);
    }

    @Override
    public final void onPricePlanSelected(CourseModel course, CoursePricingPlansModel pricePlan) {
        // The plan sheet is closed first so it is not left behind the next purchase sheet.
        if (pricePlanDialog != null && pricePlanDialog.isShowing()) {
            pricePlanDialog.dismiss();
        }
        // The whole plan is stored as JSON along with its id, which processPurchase stores
        // separately for verifyPayment.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricePlan)).apply();
        processPurchase(course, pricePlan.getId());
    }

    @Override
    public final void onUpSellChanged(CourseUpSellModel item, boolean isAdd, CourseModel course) {
        // upSellPrices must already exist, which processPurchase's up-sell branch ensures before
        // the sheet can call this.
        int amount;
        if(isAdd) {
            // Keyed by up-sell id, so adding an item that is already selected replaces its price
            // instead of counting it twice.
            upSellPrices.put(item.getId(), item.getDiscountPrice());
            // The total is rebuilt from the course price plus every selected price, e.g. a course
            // price of "499" with up-sells at "100" and "50" shows 649.
            amount = Integer.parseInt(course.getPrice());
            for(String price : upSellPrices.values()) {
                amount += Integer.parseInt(price);
            }
            ((TextView) upSellBinding.totalPriceView).setText("Total Price : ₹ " + amount);
        }
        else {
            // Removing an id that was never added leaves the map unchanged, and the total is
            // recomputed the same way.
            upSellPrices.remove(item.getId());
            amount = Integer.parseInt(course.getPrice());
            for(String price : upSellPrices.values()) {
                amount += Integer.parseInt(price);
            }
            ((TextView) upSellBinding.totalPriceView).setText("Total Price : ₹ " + amount);
        }
    }
}
