package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PhoneVerifyBinding;
import callback.OtpView;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.DashboardViewModel;
import util.LoginManager;

/**
 * Asks for the user's name and phone; its button is MultiClickListener case 1. A number other than
 * the stored one gets an OTP first (DashboardViewModel.getOTPV2); the same number goes straight on
 * (proceed), which leaves the screen.
 */
public class PhoneVerifyFragment extends BaseFragment implements OtpView {
    public PhoneVerifyBinding binding;
    public LoginManager sessionManager;
    public DashboardViewModel otpApi;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PhoneVerifyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionManager = loginManager;
        otpApi = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding.verifyButton.setOnClickListener(new MultiClickListener(this, 1));
    }

    /** The phone is verified: the screen closes. */
    public void proceed() {
        hideLoading();
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onOtpMessage(String message) {
        hideLoading();
        Toast.makeText(requireContext(), message == null || message.isEmpty() ? "OTP sent" : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpFailed() {
        hideLoading();
        Toast.makeText(requireContext(), "Could not send the OTP", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpVerified(OTPSignInResponse response) {
        proceed();
    }
}
