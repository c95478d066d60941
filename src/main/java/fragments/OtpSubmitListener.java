package fragments;

import android.view.View;
import android.widget.Toast;

import com.tornevo.officers_academy.R;

/** "Submit" on the demo OTP dialog of the Drive course page: sends the entered code for checking. */
public final class OtpSubmitListener implements View.OnClickListener {
    public final DialogHolder holder;

    public OtpSubmitListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String otp = holder.otpView.getOTP();
        if (otp == null || otp.isEmpty()) {
            Toast.makeText(view.getContext(), view.getResources().getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
            return;
        }
        holder.viewModel.requestDemoVerification(holder, holder.selectedCourse.getId(), otp);
    }
}
