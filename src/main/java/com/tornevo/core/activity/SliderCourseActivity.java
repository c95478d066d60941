/*
 * Shows a single course's detail screen and runs its purchase flow. onCreate reads the intent
 * extras, asks the API for the course by id (the response goes to SliderDemoHandler) and binds the
 * views. startPurchase and the sheets it opens (up-sell items, a book, study material, pricing
 * plans) lead to proceedToCheckout. That method then opens an interested-payment dialog, adds the
 * course to the cart, opens a payment form or shows a checkout sheet, depending on app config. The
 * choices are kept in studyMaterialSelected, bookSelected and the shared preference
 * COURSE_SELECTED_PRICE_PLAN_ID, which getPayableAmount reads to price the order; after the
 * gateway reports success, updatePurchaseStatus records the purchase on the server. A demo video
 * plays in the YouTube fragment or in an ExoPlayer that is built in onResume and released in
 * onPause.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.activity.slider.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.BaseActivity;
import app.listeners.ClickActionListener;
import common.CourseActionClickListener;
import common.CourseCheckoutClickListener;
import common.CourseClickListener;
import common.CourseDemoClickListener;
import common.CourseDismissListener;
import common.CoursePaymentClickListener;
import common.CoursePurchaseClickListener;
import common.CoursePurchaseFailureListener;
import app.listeners.MultiActionClickListener;
import common.PricingPlanIdFilter;
import app.listeners.StudyMaterialClickListener;

import app.course.folder.OffersAdapter;
import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.stream.Collectors;

import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.fragments.CallbackAdapter;
import app.fragments.CourseDetailFragment;

import network.NetworkUtils;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.view.callback.CourseActionView;
import app.view.callback.DiscountView;
import app.view.callback.FeaturedDiscountView;
import app.view.callback.TextCallback;
import app.view.callback.TriggerCallback;

import app.network.ApiClient;

import utils.AppUtils;
import utils.LoadingDialog;
import util.LoginManager;
import util.YouTubeConfig;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import app.config.AppConfig;

import com.google.gson.Gson;
import logging.Logger;

/**
 * Implements the gateway result listener and several view and adapter callbacks so that view
 * models, adapters and the listener objects created here can all call back into this one activity.
 */
public class SliderCourseActivity extends BaseActivity implements PaymentResultListener, CourseActionView, TriggerCallback, DiscountView, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, FeaturedDiscountView, TextCallback {
    /**
     * Passed as the "not selected" flag for study material or book, and as a fixed argument to
     * generateChecksum.
     */
    public static final int DEFAULT_ZERO = 0;
    public boolean isSpecial;
    public LinearLayout mainLayout;
    public FrameLayout fragmentContainer;
    public CourseViewModel courseViewModel;
    public PlayerView playerView;
    public TextView nameText;
    public ExoPlayer exoPlayer;
    public TextView videoText;
    public TextView pdfText;
    public TextView testText;
    public TextView priceText;
    public ImageView fullscreenIcon;
    public TextView mrpText;
    public TextView rupeeMrpText;
    public RelativeLayout playerLayout;
    public TextView discountRangeText;
    public BottomSheetDialog upSellDialog;
    public TextView descriptionText;
    public UpSellSheetBinding upSellBinding;
    public LinearLayout buyCourseLayout;
    /**
     * Maps an up-sell item id to its discount price string. It is created only when startPurchase
     * builds the up-sell sheet, so it stays null for courses without up-sell items.
     */
    public ArrayMap upSellPrices;
    public CourseModel course;
    public LinearLayout freeLayout;
    public ImageButton playVideoButton;
    public boolean isStudyPass;
    public LoginManager userSession;
    public ConstraintLayout priceLayout;
    public String url;
    public PaymentSheetBinding checkoutBinding;
    /**
     * Both selfActivity and thisActivity are set to this in onCreate and are used interchangeably
     * inside callbacks.
     */
    public SliderCourseActivity selfActivity;
    public OffersAdapter discountAdapter;
    public SliderDemoHandler.PlayerInitListener youtubeListener;
    public RecyclerView offersRecyclerView;
    public YouTubePlayerSupportFragmentX youtubeFragment;
    public BillingHelper demoPresenter;
    public LinearLayout videoLayout;
    public Button viewDemoButton;
    public LinearLayout pdfLayout;
    public LinearLayout testLayout;
    public BottomSheetDialog checkoutDialog;
    public BottomSheetDialog pricingPlansDialog;
    public SliderCourseActivity thisActivity;
    /**
     * For a study pass this is 1; otherwise it is the parsed course id from the intent.
     */
    public int itemId;
    public ProgressDialog progressDialog;
    public PaymentViewModel paymentViewModel;
    public TextView buyButtonText;
    public boolean isNotification;
    public TextView feature1Text;
    public TextView feature2Text;
    public TextView feature3Text;
    public TextView feature4Text;
    public TextView feature5Text;
    public FrameLayout imageOutline;
    public ImageView thumbnailImage;
    public RelativeLayout webViewLayout;
    public LinearLayout requestDemoLayout;
    public LinearLayout courseInstallmentLayout;
    public Dialog secondaryDialog;
    public EditText inputEditText;
    public Button submitButton;
    public Button applyButton;
    public Dialog otpDialog;
    public TextView otpSubmitText;
    public TextView otpCancelText;
    public OtpTextView otpView;
    public LoadingDialog loadingDialog;
    /**
     * Set in onCreate to 15 for a study pass and 1 otherwise; sent with every purchase and error
     * report.
     */
    public int itemType = 1;
    /**
     * 0 or 1. It is set to 1 when study material is compulsory, and getPayableAmount then adds the
     * material's discount price.
     */
    public int studyMaterialSelected = 0;
    /**
     * 0 or 1. It is set to 1 when a book is compulsory, and getPayableAmount then adds the book
     * price.
     */
    public int bookSelected = 0;
    public boolean fromCourse = false;
    /**
     * Cleared by exitFullscreen; onBackPressed reads it to decide whether back only leaves
     * fullscreen.
     */
    public boolean isFullscreen = false;

    @Override
    public final void onCourseStart() {
        // Requests a checksum for the payable amount of this course; the item type is passed as 1
        // and the fourth argument is DEFAULT_ZERO, with the current add-on flags after them.
        paymentViewModel.generateChecksum(this, this,
                getPayableAmount(course),
                Integer.parseInt(course.getId()), 1, DEFAULT_ZERO,
                studyMaterialSelected, bookSelected);
    }

    @Override
    public final void onDiscountRefresh() {
        // Guarded so that calling it when nothing is showing has no effect.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCourseEnd() {
        // otpDialog is only created in onCourseCancel, so this must follow a call to it.
        otpDialog.dismiss();
        finish();
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // Hides the wait dialog first, then writes the discount into the checkout sheet that
        // proceedToCheckout inflated.
        onDiscountRefresh();
        applyDiscount(checkoutBinding, discountModel);
    }

    @Override
    public final void onCourseRetry() {
        // Book orders need delivery details, so a book order takes the order-payment path with a
        // JSON body, and every other purchase takes the plain payment path.
        Logger.debug("IsStudyMaterialSelected - %s and Amount - %s", studyMaterialSelected, getAmountInPaise(course));
        // The order path needs all of: a numeric book id above 0, a stored book user model and
        // bookSelected equal to 1. A book id of "0" falls through to startPayment, and a
        // non-numeric one makes parseInt throw.
        if (courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0 && courseViewModel.getSelectedBookUserModel() != null && bookSelected == 1) {
            JSONObject object = new JSONObject();
            StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
            try {
                object.put("base_url", "https://learnapi.example/");
                object.put("user_id", userSession.getUserId());
                object.put("item_type", itemType);
                object.put("item_id", itemId);
                // Amount in paise: a payable amount of "499" becomes 49900.0.
                object.put("amount", getAmountInPaise(course));
                object.put("email", model.getEmail());
                object.put("phone", model.getPhone());
                object.put("city", model.getCity());
                object.put("state", model.getState());
                // Address and landmark share one field, joined by ";;".
                object.put("address", model.getAddress() + ";;" + model.getLandmark());
                object.put("pincode", model.getPinCode());
                // Quantity and the book flag share one field, joined by "&&"; a quantity of 2
                // gives "2&&1".
                object.put("quantity", model.getQuantity() + "&&" + bookSelected);
                object.put("phone_number_2", model.getPhone2());
                object.put("post_office", model.getPost());
                // care_of carries the coupon code after "&&". With no discount the value simply
                // ends in "&&".
                if (paymentViewModel.getDiscount() == null) {
                    object.put("care_of", model.getCareOf() + "&&");
                } else {
                    object.put("care_of", model.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.debug(object.toString());
            startOrderPayment(thisActivity, "Buying a Course : " + course.getCourseName(), getAmountInPaise(course), object);
        } else {
            startPayment(thisActivity, itemId, itemType, "Buying a Course : " + course.getCourseName(), getAmountInPaise(course), studyMaterialSelected, bookSelected);
        }
    }

    @Override
    public final void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel pricingPlansModel) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        // The whole plan is stored as JSON before startPurchase stores its id.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlansModel)).apply();
        // startPurchase writes this id under COURSE_SELECTED_PRICE_PLAN_ID, which getPayableAmount
        // and updatePurchaseStatus read later.
        startPurchase(pricingPlansModel.getId());
    }

    @Override
    public final void onUpSellSelectionChanged(CourseUpSellModel upSellModel, boolean isSelected, CourseModel course) {
        // The total is rebuilt from scratch on every change: the base course price plus each
        // selected item's discount price. With a price of 1000 and selected items of 200 and 150,
        // the label shows 1350.
        if (isSelected) {
            // Keyed by id, so selecting the same item twice replaces its price instead of counting
            // it twice.
            upSellPrices.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            // Prices must be whole-number strings; a value such as "499.00" makes parseInt throw.
            int totalPrice = Integer.parseInt(course.getPrice());
            Collection<String> values = upSellPrices.values();
            for (String s : values) totalPrice += Integer.parseInt(s);
            ((TextView) upSellBinding.totalPriceText).setText("Total Price : ₹ " + totalPrice);
        } else {
            // Removing an id that was never added leaves the map unchanged; the total is still
            // recomputed.
            upSellPrices.remove(upSellModel.getId());
            int totalPrice = Integer.parseInt(course.getPrice());
            Collection<String> values = upSellPrices.values();
            for (String s : values) totalPrice += Integer.parseInt(s);
            ((TextView) upSellBinding.totalPriceText).setText("Total Price : ₹ " + totalPrice);
        }
    }

    @Override
    public final void onRetryClick() {
        // Shows a non-cancelable wait dialog and swaps the coupon section for the progress layout.
        // This expects checkoutBinding to have been inflated by proceedToCheckout.
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
        checkoutBinding.progressLayout.setVisibility(View.VISIBLE);
        checkoutBinding.couponLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the purchase to the server: item, payment id, amount in paise, both add-on flags and
     * the stored plan id ("-1" when none was chosen). Each retry calls onRetryClick again.
     */
    public final void updatePurchaseStatus(String paymentId) {
        onRetryClick();
        ApiClient.getInstance(this)
                .getApi()
                .savePurchase(
                        androidx.activity.e.h(userSession), itemId, paymentId,
                        itemType,
                        String.valueOf(getAmountInPaise(course)),
                        String.valueOf(studyMaterialSelected),
                        String.valueOf(bookSelected),
                        sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                )
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger.debug("onFailure : onPaymentSuccess");
                        // Keep retrying until the purchase reaches the server
                        updatePurchaseStatus(paymentId);
                    }

                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // Any HTTP response, success or not, first closes the wait dialog and the
                        // checkout sheet.
                        onCancel();
                        if (response.isSuccessful()) {
                            // Resets the plan id and clears the saved purchase and book models, so
                            // the next purchase starts from the base price.
                            sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                            courseViewModel.resetPurchaseModel();
                            courseViewModel.clearBookUserModel();
                            Toast.makeText(selfActivity, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                            handlePurchaseSuccess(AppUtils.getPurchaseSuccessData(thisActivity));
                        } else {
                            Logger.debug(userSession.getUserId() + " " + itemId + " " + itemType + " Purchase Table not Updated");
                            // A non-2xx reply shows the loading flow and reports the error to the
                            // server; the payment id is not resent.
                            onSkip();
                            ApiClient.getInstance(Appx.appContext).getApi().reportPurchaseError(userSession.getUserId(), itemId, itemType, "Purchase Table not Updated").enqueue(new CoursePurchaseFailureListener(SliderCourseActivity.this));
                        }
                    }
                });
    }

    /**
     * Picks the price in a fixed priority: study material add-on, then book add-on, then pricing
     * plan, then the base price. The result is passed through getTransactionPrice. For example, a
     * price of 1000 with a material discount price of 200 and studyMaterialSelected set to 1 sends
     * "1200"; the add-on branches ignore any chosen plan.
     */
    public final String getPayableAmount(CourseModel course) {
        String planId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        if (studyMaterialSelected == 1) {
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())));
        } else if (bookSelected == 1) {
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getBookModel().getPrice())));
        } else if (!planId.equals("-1")) {
            // Keeps the plans whose id matches the stored one and charges the first match; if no
            // plan has that id, get(0) throws.
            List<CoursePricingPlansModel> data = course.getPricingPlans().stream().filter(new PricingPlanIdFilter(planId, 0)).collect(Collectors.toList());
            return paymentViewModel.getTransactionPrice(data.get(0).getPrice());
        } else {
            return paymentViewModel.getTransactionPrice(course.getPrice());
        }
    }

    @Override
    public final void onDiscountSelected(FeaturedDiscountDataModel featuredDiscountDataModel) {
        // The chosen offer is saved first. With no pricing plans the purchase starts at the base
        // price ("-1"); otherwise the user picks a plan in the sheet first.
        sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(featuredDiscountDataModel)).apply();
        if (AppUtils.isEmptyList(course.getPricingPlans())) {
            startPurchase("-1");
        } else {
            showDiscountSheet();
        }
    }

    /**
     * Builds a fresh player for the given URL. Any previous player is released first, so only one
     * instance holds the decoder and surface.
     */
    public final void initializePlayer(String url) {
        Logger.debug("initializePlayer : %s", url);
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        exoPlayer = player;
        playerView.setPlayer(player);
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, "Sample Learning App");
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        CallbackAdapter sourceFactory = new CallbackAdapter(extractors, 8);
        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drm = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy policy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
        MediaItem item = MediaItem.fromUri(uri);
        Objects.requireNonNull(item.localConfiguration);
        Object tag = item.localConfiguration.tag;
        // A progressive source over the default extractors. The continue-loading check runs every
        // 1048576 bytes (1 MiB), with the default DRM provider and error policy.
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory, sourceFactory).setDrmSessionManagerProvider(drm).setLoadErrorHandlingPolicy(policy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(item);
        // With play-when-ready set, playback starts as soon as prepare finishes loading.
        exoPlayer.setPlayWhenReady(true);
        playerView.setUseController(true);
        // resetPosition is false. The player is new, though, so playback starts at the beginning.
        exoPlayer.setMediaSource(source, false);
        exoPlayer.prepare();
        // Mode 0 is the fit mode, which keeps the video's aspect ratio inside the view;
        // exitFullscreen sets the same mode.
        playerView.setResizeMode(0);
    }

    @Override
    public final void onCancel() {
        // Closes the wait dialog and the checkout sheet if either is showing. It runs from
        // onPause, onStop and onDestroy, and after every server reply in updatePurchaseStatus.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (checkoutDialog != null && checkoutDialog.isShowing()) {
            checkoutDialog.dismiss();
        }
    }

    public final void showFragment(Fragment fragment) {
        // prepareFragmentView runs before the main layout is hidden and the container shown.
        prepareFragmentView();
        mainLayout.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment is added rather than replaced, and it is tagged and pushed with the same
        // name so it can be looked up or popped by that name.
        transaction.add(R.id_2.fragment_container, fragment, "BOOK_ORDER_DETAIL");
        transaction.addToBackStack("BOOK_ORDER_DETAIL");
        transaction.commit();
    }

    /**
     * In fullscreen, back only leaves fullscreen. Otherwise finish() runs after every branch, so
     * this screen closes on back.
     */
    @Override
    public final void onBackPressed() {
        if (isFullscreen) {
            exitFullscreen();
            return;
        } else {
            // A screen opened from a notification returns to the splash screen.
            if (isNotification) {
                startActivity(new Intent(this, SplashActivity.class));
            } else {
                Bundle extra = getIntent().getExtras();
                // Throws if the activity was started without any extras.
                Objects.requireNonNull(extra);
                // Opened from Eligibility, as a special course, or from a course list: normal
                // back. Any other origin opens MainActivity.
                if (Objects.equals(extra.get("previous"), "Eligibility")) {
                    super.onBackPressed();
                } else if (isSpecial) {
                    super.onBackPressed();
                } else {
                    if (fromCourse) {
                        super.onBackPressed();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                }
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this flag is set, FLAG_SECURE keeps the window out of screenshots and non-secure
        // displays.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        userSession = new LoginManager(this);
        // The view models are scoped to this activity, so they survive configuration changes such
        // as the rotation done for fullscreen.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        setContentView(R.layout.activity_slider);

        setSupportActionBar((Toolbar) findViewById(R.id_2.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        // The YouTube fragment comes from the layout, so this lookup must follow setContentView.
        youtubeFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().
                findFragmentById(R.id_2.youtube_player_view);

        thisActivity = this;
        selfActivity = this;
        requestDemoLayout = findViewById(R.id_2.request_demo);
        courseInstallmentLayout = findViewById(R.id_2.course_installment);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        progressDialog = new ProgressDialog(this);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        url = intent.getStringExtra("url");
        isSpecial = intent.getBooleanExtra("isSpecial", false);
        fromCourse = intent.getBooleanExtra("fromCourse", false);
        isStudyPass = intent.getBooleanExtra("isStudyPass", false);
        Logger.debug("ID : " + id + " URL : " + url);
        // For a course, id must be a numeric extra: "42" gives itemId 42, while a missing or
        // non-numeric id makes parseInt throw.
        itemId = isStudyPass ? 1 : Integer.parseInt(id);
        itemType = isStudyPass ? 15 : 1;

        // initBaseActivity runs before the request so the base activity state is ready for the
        // callbacks.
        initBaseActivity();

        // Offline, no request is sent and course stays null, so onResume and onStop skip the demo
        // video.
        if (NetworkUtils.isOnline(this)) {
            HashMap<String, String> map = android.support.v4.media.b_2.s("id", id);
            if (isStudyPass) {
                // Tells the API to return the study pass instead of a course.
                map.put("studypass", "1");
            }
            Logger.debug(map.toString());

            // The reply goes to SliderDemoHandler, which holds this activity.
            ApiClient.getInstance(Appx.appContext)
                    .getApi()
                    .getCourseById(map)
                    .enqueue(new SliderDemoHandler(this));
        }
        // Retrofit delivers callbacks on the main thread, so the reply cannot arrive before
        // onCreate returns; the views bound below are therefore ready for the handler.
        playVideoButton = findViewById(R.id_2.playVideo);
        mainLayout = findViewById(R.id_2.mainLayout);
        fragmentContainer = findViewById(R.id_2.fragment_container);
        videoLayout = findViewById(R.id_2.video_layout);
        playerLayout = findViewById(R.id_2.player_layout);
        pdfLayout = findViewById(R.id_2.pdf_layout);
        testLayout = findViewById(R.id_2.test_layout);
        nameText = findViewById(R.id_2.name);
        videoText = findViewById(R.id_2.video);
        pdfText = findViewById(R.id_2.pdf);
        buyButtonText = findViewById(R.id_2.buyBtnText);
        testText = findViewById(R.id_2.test);
        priceText = findViewById(R.id_2.price);
        mrpText = findViewById(R.id_2.mrp);
        rupeeMrpText = findViewById(R.id_2.rupee_mrp);
        discountRangeText = findViewById(R.id_2.discount_range);
        playerView = findViewById(R.id_2.player_view);
        freeLayout = findViewById(R.id_2.free);
        priceLayout = findViewById(R.id_2.price_layout);
        offersRecyclerView = findViewById(R.id_2.offers);
        viewDemoButton = findViewById(R.id_2.view_demo);
        // The fullscreen icon belongs to the player's controller layout, so it is found through
        // playerView.
        fullscreenIcon = playerView.findViewById(R.id_2.exo_fullscreen_icon);
        descriptionText = findViewById(R.id_2.description);
        buyCourseLayout = findViewById(R.id_2.buy_course);
        feature1Text = findViewById(R.id_2.feature_1);
        feature2Text = findViewById(R.id_2.feature_2);
        feature3Text = findViewById(R.id_2.feature_3);
        feature4Text = findViewById(R.id_2.feature_4);
        feature5Text = findViewById(R.id_2.feature_5);
        thumbnailImage = findViewById(R.id_2.thumbnail);
        webViewLayout = findViewById(R.id_2.web_viewlayout);
        imageOutline = findViewById(R.id_2.image_outline);
        demoPresenter = new BillingHelper(this, this);
        isNotification = intent.getBooleanExtra("is_notification", false);
        // The small int passed to each listener selects which action it runs on this activity.
        requestDemoLayout.setOnClickListener(new CourseClickListener(this, 0));
        fullscreenIcon.setOnClickListener(new CourseActionClickListener(this, 1));
        buyCourseLayout.setOnClickListener(new CoursePurchaseClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // After teardown, any open dialogs are closed and the player is released so it does not
        // outlive the activity.
        super.onDestroy();
        onCancel();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The player is released on every pause. onResume builds a new one, so the demo restarts
        // from the beginning.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        onCancel();
    }

    @Override
    public void onPaymentError(int code, String description) {
        // Clears the delivery details so a new attempt collects them again, then logs the failure
        // with the item type and id.
        courseViewModel.clearBookUserModel();
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        Logger.debug("onPaymentError");
        logPaymentError("Payment Gateway Error", itemType, itemId, true);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        Logger.debug(Integer.parseInt(userSession.getUserId()) + " " + itemId + " " +
                paymentId + " " + itemType);
        // The saved amount is the base course price in paise ("499" becomes "49900.0"); add-ons
        // and plans are not included here. A non-numeric user id makes parseInt throw.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()),
                itemId, paymentId, itemType, String.valueOf(Double.parseDouble(
                paymentViewModel.getTransactionPrice(course.getPrice())) * 100.0));
        // Saved locally before the server call; updatePurchaseStatus clears it once the server
        // accepts the purchase.
        courseViewModel.savePurchaseModel(purchaseModel);
        updatePurchaseStatus(paymentId);
        onCourseCancelDefault();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only runs once the course has loaded and has a non-empty demo value; an 11-character
        // value goes to YouTube, and anything else is played as a media URL.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isValidVideoId(course.getCourseDemoVideo())) {
                youtubeFragment.initialize(YouTubeConfig.API_KEY, youtubeListener);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        // Any coupon from an earlier visit is dropped on each resume.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the YouTube fragment is torn down here; the ExoPlayer was already released in
        // onPause.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isValidVideoId(course.getCourseDemoVideo())) {
                youtubeFragment.onDestroy();
            }
        }
        onCancel();
    }

    /**
     * Starts a purchase for the given plan id ("-1" for none). It clears any installment model,
     * stores the plan id and records a purchase notification, then opens the next step.
     */
    public final void startPurchase(String planId) {
        AppUtils.getPreferences(thisActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        PurchaseType itemType = PurchaseType.Course;
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), itemType));
        // Up-sell items come first. Otherwise study material is checked before the book, so for a
        // course with both, the book branch is never reached.
        if (!AppUtils.isEmptyList(course.getUpSellModelList())) {
            upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
            // The adapter gets its own empty map; selections reach this activity through
            // onUpSellSelectionChanged, which fills upSellPrices.
            UpSellAdapter upSellAdapter = new UpSellAdapter(this, course, new ArrayMap<>());
            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog.setContentView(upSellBinding.getRoot());
            upSellDialog.setCanceledOnTouchOutside(true);
            // Recreated on each call so choices from an earlier sheet do not carry over into the
            // total.
            upSellPrices = new ArrayMap<String, String>();
            ((RecyclerView) upSellBinding.upSellList).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellList).setAdapter(upSellAdapter);
            upSellAdapter.differ.submitList(course.getUpSellModelList());
            ((TextView) upSellBinding.totalPriceText).setText("Total Price : ₹ " + course.getPrice());
            ((Button) upSellBinding.proceedButton).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, course, 9));
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else {
            if (!AppUtils.hasStudyMaterial(course)) {
                if (!AppUtils.hasBook(course)) {
                    // With neither add-on, checkout opens with both flags at DEFAULT_ZERO.
                    proceedToCheckout(Integer.parseInt(course.getId()), itemType.getKey(), DEFAULT_ZERO, DEFAULT_ZERO, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
                } else if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                    // A compulsory book ("1") is selected automatically, and the course detail
                    // fragment opens with the course and this flag in its bundle.
                    bookSelected = 1;

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(course.getId()));
                    bundle.putInt("itemType", itemType.getKey());
                    bundle.putString("courseName", course.getCourseName());
                    bundle.putString("amount", AppUtils.getCourseAmount(course));
                    bundle.putString("activity", "SliderCourseActivity");
                    bundle.putInt("isBookSelected", bookSelected);
                    bundle.putSerializable("courseModel", course);

                    Fragment fragment = new CourseDetailFragment();
                    fragment.setArguments(bundle);
                    showFragment(fragment);
                } else {
                    StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                    androidx.activity.e.y(binding, bottomSheetDialog, true);
                    binding.titleText.setText(course.getBookModel().getTitle());
                    binding.priceText.setText(course.getBookModel().getPrice());
                    // A book has a single price, so the discount text and icon are hidden.
                    binding.discountPriceText.setVisibility(View.GONE);
                    ((ImageView) binding.discountIcon).setVisibility(View.GONE);

                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                            .asDrawable()
                            .load(course.getBookModel().getImage())
                            .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())))
                            .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())))
                            .into((ImageView) binding.imageView);

                    ((Button) binding.addButton).setOnClickListener(new MultiActionClickListener(this, bottomSheetDialog, course, 11));
                    ((Button) binding.skipButton).setOnClickListener(new StudyMaterialClickListener(this, bottomSheetDialog, course, 6));

                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                }
            } else {
                if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                    // Compulsory study material ("1") is added without asking, and checkout opens
                    // with the flag set.
                    studyMaterialSelected = 1;
                    proceedToCheckout(Integer.parseInt(course.getId()), itemType.getKey(), studyMaterialSelected, DEFAULT_ZERO, new PaymentDetailsModel(course.getPriceKicker(),
                            course.getPriceWithoutGst(), course.getCourseThumbnail()));
                } else {
                    StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                    androidx.activity.e.y(binding, bottomSheetDialog, true);
                    binding.titleText.setText(course.getStudyMaterial().getTitle());
                    binding.priceText.setText(course.getStudyMaterial().getPrice());
                    // The strike-through flag is OR'd in so the text's existing paint flags are
                    // kept; the discount price beside it is the one charged.
                    binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.discountPriceText.setText(course.getStudyMaterial().getDiscountPrice());

                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                            .asDrawable()
                            .load(course.getStudyMaterial().getImage())
                            .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())))
                            .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())))
                            .into((ImageView) binding.imageView);

                    ((Button) binding.addButton).setOnClickListener(new ClickActionListener(this, bottomSheetDialog, 9));
                    ((Button) binding.skipButton).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, bottomSheetDialog, 8));

                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                }
            }
        }
    }

    @Override
    public final void onCourseCancel() {
        // Builds a new OTP dialog on each call and keeps it in otpDialog for onCourseEnd.
        otpDialog = new Dialog(this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Not cancelable, so the dialog closes only through its submit or cancel handlers.
        otpDialog.setCancelable(false);
        otpSubmitText = otpDialog.findViewById(R.id_2.otp_submit);
        otpView = otpDialog.findViewById(R.id_2.otp_view);
        otpCancelText = otpDialog.findViewById(R.id_2.cancel);
        TextView textView = otpDialog.findViewById(R.id_2.txt_otp_number);

        textView.setText(getResources().getString(R.string.otp_message));

        otpDialog.show();

        otpSubmitText.setOnClickListener(new CourseActionClickListener(this, 0));
        otpCancelText.setOnClickListener(new CoursePurchaseClickListener(this, 0));
    }

    @Override
    public final void onSkip() {
        // The loading dialog cannot be dismissed by back or by an outside touch. The follow-up
        // runs 200 ms later on the looper of the calling thread, here the main thread.
        loadingDialog = new LoadingDialog(this, this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new androidx.emoji2.text.l_2(this, 16), 200L);
    }

    public final void exitFullscreen() {
        // Undoes fullscreen: the enter icon, the action bar and the system bars come back, and the
        // orientation is left to the system.
        fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        playerView.setResizeMode(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Player and container return to the same portrait height dimension, so they line up
        // again.
        params.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
        playerView.setLayoutParams(params);
        playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
        playerLayout.requestLayout();
        isFullscreen = false;
    }

    @Override
    public final void showFeaturedDiscounts(List<FeaturedDiscountDataModel> list) {
        // A non-empty list shows a horizontal offers row (orientation 0 is horizontal, not
        // reversed); an empty list hides it.
        if (!AppUtils.isEmptyList(list)) {
            offersRecyclerView.setVisibility(View.VISIBLE);
            discountAdapter = new OffersAdapter(this, list);
            offersRecyclerView.setLayoutManager(new LinearLayoutManager(offersRecyclerView.getContext(), 0, false));
            offersRecyclerView.setAdapter(discountAdapter);
        } else {
            offersRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Config flags are checked in a fixed order, and only the first enabled one runs: interested
     * payment, cart, custom payment form, then the built-in checkout sheet.
     */
    public final void proceedToCheckout(int courseId, int purchaseItemType, int studyMaterialFlag, int bookFlag, PaymentDetailsModel model) {
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog dialog = new InterestedPaymentDialog(this);
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(course.getCourseName());
            interestedPaymentModel.setItemId(String.valueOf(courseId));
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            // The interested-payment record uses the base course price, even when an add-on or
            // plan is chosen.
            interestedPaymentModel.setAmount(course.getPrice());
            interestedPaymentModel.setStudyMaterialSelected(String.valueOf(studyMaterialFlag));
            interestedPaymentModel.setBookSelected(String.valueOf(bookFlag));
            // Up-sell ids and a JSON map of their prices, or empty strings when no up-sell was
            // chosen.
            interestedPaymentModel.setUpsellItems(!AppUtils.isEmptyMap(upSellPrices) ? AppUtils.getMapKeys(upSellPrices) : "");
            interestedPaymentModel.setUpsellPrice(!AppUtils.isEmptyMap(upSellPrices) ? new Gson().toJson(upSellPrices) : "");
            interestedPaymentModel.setPricingPlanId(sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            dialog.open(interestedPaymentModel);
        } else if (AppConfig.isCartEnabled()) {
            NewOrderModel orderModel = new NewOrderModel(course.getId(), course.getCourseName(), course.getCourseThumbnail(), course.getMrp(),
                    course.getPrice(), course.getPriceKicker(), course.getPriceWithoutGst(), PurchaseType.Course, bookFlag, studyMaterialFlag);
            cartViewModel.addToCart(orderModel);
            Toast.makeText(this, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isCustomPaymentEnabled()) {
            // An "EMI - " prefix is stripped from the price, so "EMI - 999" is sent as "999".
            CustomOrderModel orderModel = new CustomOrderModel(courseId, "0", purchaseItemType,
                    course.getPrice().replace("EMI - ", ""), String.valueOf(studyMaterialFlag),
                    String.valueOf(bookFlag), course.getCourseName());
            customPaymentViewModel.setCurrentOrderModel(orderModel);
            customPaymentViewModel.setPaymentDetailsModel(model);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // The coupon from any earlier sheet is cleared so it cannot lower this order's price.
            paymentViewModel.resetDiscountModel();
            int id = courseId;
            int type = purchaseItemType;
            // A study pass is always bought as item 1 of type 15
            if (isStudyPass) {
                id = 1;
                type = 15;
            }
            checkoutDialog = new BottomSheetDialog(this);
            checkoutBinding = PaymentSheetBinding.inflate(getLayoutInflater());
            checkoutDialog.setContentView(checkoutBinding.root);
            checkoutDialog.setCanceledOnTouchOutside(true);
            if (paymentViewModel.isDiscountEnabled()) {
                checkoutBinding.couponInput.setText("");
                checkoutBinding.couponMessage.setText("");
                checkoutBinding.couponAppliedLayout.setVisibility(View.GONE);
                checkoutBinding.couponLayout.setVisibility(View.VISIBLE);
            } else {
                checkoutBinding.couponLayout.setVisibility(View.GONE);
            }
            // The displayed amount is the one charged: the chosen add-on or pricing plan
            // (getPayableAmount), the coupon having been cleared above.
            AppUtils.setPaymentSheetDetails(checkoutBinding, model, course.getCourseName(), Double.parseDouble(getPayableAmount(course)));
            // An offer already chosen in the cart view model is applied at once; the discount
            // reply comes back through showDiscount.
            if (cartViewModel.getSelectedDiscountModel() != null) {
                DiscountModel discountModel = new DiscountModel(cartViewModel.getSelectedDiscountModel());
                paymentViewModel.discount(thisActivity, new DiscountRequestModel(discountModel.getCouponCode(), "", String.valueOf(type), course.getId()));
            }
            checkoutDialog.setOnDismissListener(new CourseDismissListener(this, 2));
            checkoutBinding.couponLayout.setOnClickListener(new CourseActionClickListener(this, 3));
            checkoutBinding.applyCouponButton.setOnClickListener(new CourseCheckoutClickListener(this, type, 3));
            String installmentAmount = course.getInstallmentAmount();
            // Installments are offered only when the amount is non-empty and is neither "-1" nor
            // "0".
            checkoutBinding.installmentButton.setVisibility(!AppUtils.isEmptyString(installmentAmount) && !Objects.equals(installmentAmount, "-1") && !Objects.equals(installmentAmount, "0") ? View.VISIBLE : View.GONE);
            checkoutBinding.alternatePaymentButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
            checkoutBinding.payButton.setVisibility(AppUtils.isDirectPaymentDisabled() ? View.GONE : View.VISIBLE);
            checkoutBinding.alternatePaymentButton.setOnClickListener(new CourseClickListener(this, 1));
            checkoutBinding.payButton.setVisibility(View.VISIBLE);
            // The pay button's listener gets the add-on flags and the possibly overridden id and
            // type.
            checkoutBinding.payButton.setOnClickListener(new CoursePaymentClickListener(this, studyMaterialFlag, bookFlag, id, type));
            checkoutBinding.installmentButton.setOnClickListener(new CourseDemoClickListener(this, type, id, 4));

            // The isShowing check keeps a repeated call from showing the sheet twice.
            if (!checkoutDialog.isShowing()) {
                checkoutDialog.show();
            }
        }
    }

    public final void showDiscountSheet() {
        // Lists the course's pricing plans; picking one calls onPricingPlanSelected, which closes
        // this sheet and starts the purchase.
        PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter(course, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        androidx.fragment.app.d0_2 binding = androidx.fragment.app.d0_2
                .m(getLayoutInflater());
        pricingPlansDialog.setContentView(binding.k());
        ((RecyclerView) binding.d).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.d).setAdapter(pricingPlansAdapter);

        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    @Override
    public final void showCourse(CourseModel course) {
    }

    /** Records the user's action on the course as a lead for it (the "View Demo" tap, app.listeners.ActionClickListener 22). */
    public final void trackClick(String action, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(action, itemType, itemId, tellUser);
    }

    /** Marks the shown course (when it has this id) as bought or not (devmenu a_2 case 28). */
    public final void setPurchased(String courseId, boolean purchased) {
        // Only acts when the given id matches the course on screen; the paid flag is stored as "1"
        // or "0".
        if (course != null && Objects.equals(course.getId(), courseId)) {
            course.setIsPaid(purchased ? "1" : "0");
            // A bought course shows "View Course"; otherwise the configured buy-now text is
            // restored.
            buyButtonText.setText(purchased ? "View Course" : AppConfig.getBuyNowText());
        }
    }

    public final Double getAmountInPaise(CourseModel course) {
        // For example, "499.5" becomes 49950.0. A non-numeric payable amount makes parseDouble
        // throw.
        return Double.parseDouble(getPayableAmount(course)) * 100.0;
    }

    @Override
    public final void onTextSubmit(String text) {
        // The submitted text is shown as a short toast.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    // An 11-character demo video value is played through the YouTube player
    public final boolean isValidVideoId(String courseDemoVideo) {
        // Only the length is checked, so any other non-empty value, such as a full URL, is sent to
        // ExoPlayer.
        return courseDemoVideo.length() == 11;
    }

    @Override
    public final void onTextChange(String text) {
        // Every change is shown as its own short toast.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
