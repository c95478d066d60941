package listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.officers_academy.R;

/**
 * FitAppSliderCourseActivity's click listener, picked by id. 0: the demo OTP dialog's submit sends
 * the OTP for checking. 1: "Request demo" asks the backend for a demo (an OTP follows). 3: the
 * payment sheet's back button closes the sheet.
 */
public final class ClickListenerOne implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int id;

    public ClickListenerOne(FitAppSliderCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FitAppSliderCourseActivity activity = this.activity;
        switch (id) {
            case 0: {
                String otp = activity.otpView.getOTP();
                if (otp == null || otp.trim().isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.otpDialog.dismiss();
                activity.courseViewModel.requestDemoVerification(activity, activity.course.getId(), otp, activity);
                return;
            }
            case 1:
                if (activity.course != null) {
                    activity.courseViewModel.requestDemo(activity, activity.course.getId(), activity.course.getPrice());
                }
                return;
            default:
                activity.paymentDialog.dismiss();
        }
    }
}
