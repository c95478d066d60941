package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import app.billing.BillingHelper;
import app.binding.CourseUpsellBinding;
import app.binding.DemoOtpBinding;
import app.binding.DemoPhoneBinding;
import app.binding.PaymentSheetBinding;
import app.view.callback.CourseActionView;
import app.view.callback.DiscountView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;
import utils.AppUtils;

/**
 * A course's sales page: its demo video (full screen on demand, PlayerActionListener 0 and 1), a
 * demo requested for a phone number and confirmed by OTP (2 to 4), and buying: the upsell items
 * sheet, then the payment sheet with its coupon (ActionClickListener2, PlayerActionListener 5).
 */
public class CourseUpsellDialog extends BaseFragment implements CourseActionView, DiscountView {
    /** The listeners' flag marker; they read it and do not use it. */
    public static final int DEFAULT_FLAG = 0;

    public CourseUpsellBinding binding;
    public ImageView fullscreenButton;
    public boolean isFullscreen;

    public CourseViewModel viewModel;
    public PaymentViewModel discountViewModel;
    /** The view the view models answer: this page. */
    public final CourseUpsellDialog testId = this;
    public CourseModel selectedCourse;
    public Activity hostActivity;
    public SharedPreferences prefs;
    /** Pay in installments (BharatX): ActionClickListener2 3 starts it with the page as its view. */
    public BharatXViewModel paymentHelper;
    /** Paying in full through Play billing (it answers unpaid on this device). */
    public BillingHelper billingHelper;

    public DemoPhoneBinding phoneBinding;
    public Dialog phoneDialog;
    public DemoOtpBinding otpBinding;
    /** Time since the demo OTP was sent; runs while the OTP dialog is open. */
    public Chronometer timer;
    /** The OTP dialog. */
    public Dialog dialog;

    /** The upsell items sheet, and the items chosen there (id to price). */
    public BottomSheetDialog bottomSheet;
    public Map<String, String> upsellItems = new LinkedHashMap<>();

    public PaymentSheetBinding couponBinding;
    public BottomSheetDialog paymentSheet;

    private ExoPlayer player;

    public static CourseUpsellDialog newInstance(CourseModel course) {
        CourseUpsellDialog fragment = new CourseUpsellDialog();
        Bundle arguments = new Bundle();
        arguments.putString("course", new Gson().toJson(course));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseUpsellBinding.inflate(inflater, container, false);
        fullscreenButton = binding.fullscreenButton;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = requireActivity();
        prefs = AppUtils.getSharedPreferences(hostActivity);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentHelper = new ViewModelProvider(this).get(BharatXViewModel.class);
        billingHelper = new BillingHelper(hostActivity, this);
        String course = getArguments() == null ? null : getArguments().getString("course");
        showCourse(course == null ? new CourseModel() : new Gson().fromJson(course, CourseModel.class));

        binding.fullscreenButton.setOnClickListener(new PlayerActionListener(this, 0));
        binding.reloadButton.setOnClickListener(new PlayerActionListener(this, 1));
        binding.buyButton.setOnClickListener(new ActionClickListener2(this, 0));
        binding.emiButton.setOnClickListener(new ActionClickListener2(this, 1));
        binding.demoButton.setOnClickListener(v -> showPhoneDialog());
        reloadPlayer();
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        if (timer != null) {
            timer.stop();
        }
        dismiss(phoneDialog);
        dismiss(dialog);
        dismiss(bottomSheet);
        dismiss(paymentSheet);
        super.onDestroyView();
    }

    /** Plays the course's demo video from the start. */
    public void reloadPlayer() {
        releasePlayer();
        String video = selectedCourse == null ? null : selectedCourse.getCourseDemoVideo();
        if (video == null || video.isEmpty()) {
            return;
        }
        player = new ExoPlayer.Builder(hostActivity).build();
        binding.playerView.setPlayer(player);
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(hostActivity))
                .createMediaSource(MediaItem.fromUri(video)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private static void dismiss(Dialog shown) {
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    /** The phone number the demo is requested for (PlayerActionListener 3 sends it). */
    private void showPhoneDialog() {
        phoneBinding = DemoPhoneBinding.inflate(getLayoutInflater());
        phoneBinding.submitButton.setOnClickListener(new PlayerActionListener(this, 3));
        phoneDialog = new Dialog(hostActivity);
        phoneDialog.setContentView(phoneBinding.getRoot());
        phoneDialog.show();
    }

    /** The OTP sent for the demo (PlayerActionListener 2 verifies it, 4 closes). */
    private void showOtpDialog() {
        otpBinding = DemoOtpBinding.inflate(getLayoutInflater());
        timer = otpBinding.timer;
        otpBinding.verifyButton.setOnClickListener(new PlayerActionListener(this, 2));
        otpBinding.closeButton.setOnClickListener(new PlayerActionListener(this, 4));
        dialog = new Dialog(hostActivity);
        dialog.setContentView(otpBinding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    /** Buying starts with the course's upsell items when it has some, else with the payment sheet. */
    public void onBuyClick() {
        if (selectedCourse.getUpSellModelList() == null || selectedCourse.getUpSellModelList().isEmpty()) {
            navigateAfterSave();
            return;
        }
        View sheet = getLayoutInflater().inflate(R.layout.sheet_upsell_items, null, false);
        LinearLayout list = sheet.findViewById(R.id.upsell_items_list);
        upsellItems.clear();
        for (CourseUpSellModel item : selectedCourse.getUpSellModelList()) {
            CheckBox box = new CheckBox(hostActivity);
            box.setText(item.getTitle() + "  \u20b9 " + item.getPrice());
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    upsellItems.put(item.getId(), item.getPrice());
                } else {
                    upsellItems.remove(item.getId());
                }
            });
            list.addView(box);
        }
        Button next = sheet.findViewById(R.id.upsell_items_continue);
        next.setOnClickListener(new ActionClickListener2(this, 4));
        bottomSheet = new BottomSheetDialog(hostActivity);
        bottomSheet.setContentView(sheet);
        bottomSheet.show();
    }

    /** After the upsell items are saved: the payment sheet, with the page's coupon carried over. */
    public void navigateAfterSave() {
        couponBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        couponBinding.title.setText(selectedCourse.getCourseName());
        couponBinding.priceText.setText(AppUtils.formatAmount(totalPrice()));
        couponBinding.couponInput.setText(binding.couponInput.getText());
        couponBinding.applyCouponButton.setOnClickListener(new PlayerActionListener(this, 5));
        couponBinding.installmentButton.setOnClickListener(new ActionClickListener2(this, 3));
        couponBinding.payButton.setOnClickListener(v -> billingHelper.launchPurchase());
        paymentSheet = new BottomSheetDialog(hostActivity);
        paymentSheet.setContentView(couponBinding.getRoot());
        paymentSheet.show();
    }

    /** The course's price plus the chosen upsell items. */
    private double totalPrice() {
        double total = parse(selectedCourse.getPrice());
        for (String price : upsellItems.values()) {
            total += parse(price);
        }
        return total;
    }

    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    @Override
    public void showCourse(CourseModel course) {
        selectedCourse = course;
        binding.titleText.setText(course.getCourseName());
        binding.priceText.setText(AppUtils.formatAmount(parse(course.getPrice())));
    }

    @Override
    public void onCourseStart() {
    }

    @Override
    public void onCourseEnd() {
    }

    @Override
    public void onCourseRetry() {
        reloadPlayer();
    }

    /** The demo was requested: the OTP sent to the phone is asked for. */
    @Override
    public void onCourseCancel() {
        showOtpDialog();
    }

    /** The demo OTP was accepted. */
    public void onDemoVerified() {
        if (timer != null) {
            timer.stop();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** A coupon was accepted: the payment sheet shows the discounted price. */
    @Override
    public void showDiscount(DiscountModel discount) {
        if (couponBinding == null) {
            return;
        }
        couponBinding.couponMessage.setText(discount.getCouponMessage());
        couponBinding.priceText.setText(AppUtils.formatAmount(parse(discountViewModel.getTransactionPrice(String.valueOf(totalPrice())))));
    }

    @Override
    public void onDiscountRefresh() {
        if (couponBinding != null) {
            couponBinding.priceText.setText(AppUtils.formatAmount(totalPrice()));
        }
    }

    @Override
    public void onRetryClick() {
        onDiscountRefresh();
    }
}
