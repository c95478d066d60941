package callback;

import com.tornevo.core.model.OTPSignInResponse;

import app.view.callback.BaseView;

/** An OTP sign-in screen as DashboardViewModel reports to it: the OTP was sent (with the server's message), failed, or was verified. */
public interface OtpView extends BaseView {
    void onOtpMessage(String message);

    void onOtpFailed();

    void onOtpVerified(OTPSignInResponse response);
}
