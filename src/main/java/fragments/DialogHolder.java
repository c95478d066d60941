package fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.fragments.BaseFragment;
import callback.DriveDetailView;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The Google Drive course detail screen (added by GoogleDriveCourseActivity or
 * TeacherDetailsActivity): CourseViewModel.getSelectedGDCourse fills it from the selected Drive
 * course; "request demo" opens the demo OTP dialog (CourseViewModel.requestDemo) and "buy" starts
 * the payment (CourseViewModel.callPaymentApi), which ends in the host screen's checkout.
 */
public class DialogHolder extends BaseFragment implements DriveDetailView {

    /** The course shown, decoded from SELECTED_GOOGLE_DRIVE_COURSE. */
    public GoogleDriveCourseModel selectedCourse;
    /** The course data and demo/payment requests. */
    public CourseViewModel viewModel;
    /** The payment side: the price after the stored coupon, and the Paytm checksum payment. */
    public PaymentViewModel courseViewModel;
    /** The host when opened from the Drive course list (fromTeacher false). */
    public GoogleDriveCourseActivity driveCourseActivity;
    /** The host when opened from a teacher's page (fromTeacher true). */
    public TeacherDetailsActivity teacherDetailsActivity;
    public boolean fromTeacher;

    public View playerLayout;
    public YouTubePlayerSupportFragmentX playerView;
    public DemoVideoListener playerListener;
    public YouTubePlayer player;
    public ImageView thumbnailImage;
    public TextView titleText;
    public TextView descriptionText;
    public TextView priceText;
    public ImageView teacherImage;
    public TextView teacherNameText;
    public Button requestDemoButton;
    public Button buyButton;

    /** The demo OTP dialog, while it is open. */
    public Dialog otpDialog;
    public TextView otpSubmit;
    public TextView otpCancel;
    public OtpTextView otpView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drive_course_detail, container, false);
        playerLayout = view.findViewById(R.id.drive_player_layout);
        thumbnailImage = view.findViewById(R.id.drive_thumbnail);
        titleText = view.findViewById(R.id.drive_title);
        descriptionText = view.findViewById(R.id.drive_description);
        priceText = view.findViewById(R.id.drive_price);
        teacherImage = view.findViewById(R.id.drive_teacher_image);
        teacherNameText = view.findViewById(R.id.drive_teacher_name);
        requestDemoButton = view.findViewById(R.id.drive_request_demo);
        buyButton = view.findViewById(R.id.drive_buy);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity host = requireActivity();
        viewModel = new ViewModelProvider(host).get(CourseViewModel.class);
        courseViewModel = new ViewModelProvider(host).get(PaymentViewModel.class);
        if (host instanceof TeacherDetailsActivity) {
            teacherDetailsActivity = (TeacherDetailsActivity) host;
            fromTeacher = true;
        } else if (host instanceof GoogleDriveCourseActivity) {
            driveCourseActivity = (GoogleDriveCourseActivity) host;
            fromTeacher = false;
        }

        playerView = YouTubePlayerSupportFragmentX.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.drive_player_layout, playerView).commit();
        viewModel.getSelectedGDCourse(this);

        requestDemoButton.setOnClickListener(v -> viewModel.requestDemo(this, selectedCourse.getId(), selectedCourse.getPrice()));
        buyButton.setOnClickListener(v -> viewModel.callPaymentApi(this, selectedCourse, 0, 0, 0));
    }

    @Override
    public void onDestroyView() {
        if (otpDialog != null && otpDialog.isShowing()) {
            otpDialog.dismiss();
        }
        super.onDestroyView();
    }
}
