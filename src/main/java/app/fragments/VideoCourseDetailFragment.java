/*
 * Shows the course stored as JSON under SELECTED_COURSE, with demo video controls and a prepared
 * payment sheet. onAttach keeps the context. onViewCreated loads the course, creates
 * fragment-scoped payment and BharatX view models, puts the payment sheet layout into an
 * AppDialog, and gives the mute and play buttons to CourseDetailClickListener with ids 0 and 1.
 * The view models report back through the DiscountView and BharatXView callbacks, and only the
 * discount message and the BharatX error show anything. The player is released and cleared when
 * the view is destroyed.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.Gson;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.binding.PaymentSheetBinding;
import app.dialog.AppDialog;
import app.view.callback.BharatXView;
import app.view.callback.DiscountView;
import utils.AppUtils;

/**
 * Detail of the selected course (SELECTED_COURSE) with its demo video: mute/play the video, apply a
 * coupon on the payment sheet, or pay an installment through BharatX (CourseDetailClickListener).
 */
public class VideoCourseDetailFragment extends BaseFragment implements DiscountView, BharatXView {

    public Activity activity;
    public Context context;
    public SharedPreferences prefs;
    public CourseModel course;
    public ExoPlayer player;
    public PaymentSheetBinding paymentsBinding;
    public AppDialog dialog;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    /** This fragment, as the listener of its discount requests. */
    public VideoCourseDetailFragment videoCourseDetailFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // This cast requires the fragment to be attached to an activity; any other context would
        // throw ClassCastException here.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_course_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoCourseDetailFragment = this;
        prefs = AppUtils.getAppPreferences(context);
        // If SELECTED_COURSE is absent, the null default gives a null course.
        course = new Gson().fromJson(prefs.getString("SELECTED_COURSE", null), CourseModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        // The sheet is inflated and placed in the dialog here, once per view, without being shown.
        paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        dialog = new AppDialog(context);
        dialog.setContentView(paymentsBinding.getRoot());
        view.findViewById(R.id.video_mute).setOnClickListener(new CourseDetailClickListener(this, 0));
        view.findViewById(R.id.video_play).setOnClickListener(new CourseDetailClickListener(this, 1));
    }

    /** Mutes or unmutes the demo video and remembers the choice under VIDEO_MUTE. */
    public void setMute(boolean mute) {
        prefs.edit().putBoolean("VIDEO_MUTE", mute).apply();
        // Without a player only the preference is saved; volume 0 mutes and 1 is full volume.
        if (player != null) {
            player.setVolume(mute ? 0f : 1f);
        }
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        // Shows the coupon message the discount carries as a toast.
        showToast(discount.getCouponMessage());
    }

    @Override
    public void onDiscountRefresh() {
    }

    @Override
    public void onRetryClick() {
    }

    @Override
    public void onBharatXError(String error) {
        showToast(error);
    }

    @Override
    public void showBharatX(BharatXDataModel data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            // Releasing and nulling the player means a later setMute only saves the preference and
            // never touches a released player.
            player.release();
            player = null;
        }
    }
}
