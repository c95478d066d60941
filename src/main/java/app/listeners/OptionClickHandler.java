/*
 * Runs the sign-up form's submit and terms buttons. Submit reads each field from the activity's
 * binding, checks them in a fixed order and shows the first failure as a toast. Only when every
 * check passes does it lock the button and show progress. It then calls
 * authViewModel.signUpWithExtraFields2 with the fields and the photo as Base64 text.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.officers_academy.R;

import app.binding.ActivitySignUpWithExtraFieldsBinding;
import app.config.AppConfig;
import utils.AppUtils;

/**
 * SignUpWithExtraFieldsActivity's form buttons (R8 merged the lambdas): id 0 checks the form and
 * signs the user up with the extra fields and photo, id 1 opens the terms and conditions.
 */
public final class OptionClickHandler implements View.OnClickListener {
    private final SignUpWithExtraFieldsActivity activity;
    private final int id;

    public OptionClickHandler(SignUpWithExtraFieldsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            SignUpForm.openTerms(activity);
            return;
        }
        ActivitySignUpWithExtraFieldsBinding b = activity.binding;
        String name = b.nameEditText.getText().toString().trim();
        String email = b.emailEditText.getText().toString().trim();
        String phone = b.numberEditText.getText().toString().trim();
        // Only the password text is null-checked, and it is not trimmed, so spaces count toward
        // the pattern.
        String password = b.passwordEditText.getText() == null ? "" : b.passwordEditText.getText().toString();
        String district = b.districtEditText.getText().toString().trim();
        // This stays null while every check passes. The first failing check sets it and skips the
        // rest, so an empty name with a bad email reports only the name.
        String message = null;
        if (name.isEmpty()) {
            message = AppUtils.getString(R.string.enter_your_name);
        } else if (!SignUpForm.isValidEmail(email)) {
            message = AppUtils.getString(R.string.please_enter_your_email_id);
        } else if (!SignUpForm.isValidPhone(phone)) {
            message = AppUtils.getString(R.string.please_enter_10_digit_number);
        } else if (!activity.passwordPattern.matcher(password).matches()) {
            message = "Password needs an uppercase letter, one of @#$%^&+!- and at least 6 characters";
        } else if (b.stateSpinner.getSelectedItemPosition() == 0) {
            message = AppUtils.getString(R.string.please_select_state);
        } else if (AppConfig.isDistrictFieldInSignup() && district.isEmpty()) {
            message = AppUtils.getString(R.string.enter_district);
        } else if (!b.tcCheckBox.isChecked()) {
            message = "Please accept the terms and conditions";
        }
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled and made unclickable before the request, so a second tap cannot
        // send it again.
        b.progressBar.setVisibility(View.VISIBLE);
        b.signUpButton.setEnabled(false);
        b.signUpButton.setClickable(false);
        // The username and the two info fields are sent trimmed but unchecked. A missing or
        // unreadable photo goes as an empty string from PhotoPicker.toBase64.
        activity.authViewModel.signUpWithExtraFields2(email, password, phone, name,
                b.usernameEditText.getText().toString().trim(), b.stateSpinner.getSelectedItem().toString(), district,
                b.infoOneEditText.getText().toString().trim(), b.infoTwoEditText.getText().toString().trim(),
                PhotoPicker.toBase64(activity, activity.imageUri), activity);
    }
}
