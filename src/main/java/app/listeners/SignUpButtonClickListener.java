/*
 * Handles the sign-up screen's buttons by id. Ids 1 and 2 return early: one replaces this screen
 * with the sign-in screen, and the other starts Google sign-in with the email requested. Any other
 * id runs the form check. The fields are read and then tested in a fixed order, and the first
 * failing test shows a toast and stops. Only when every test passes are the selected state, the
 * progress bar and the button handed to the auth view model.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.officers_academy.R;

import app.config.AppConfig;
import utils.AppUtils;

/**
 * SignUpActivity's buttons (R8 merged the lambdas): id 0 checks the form and signs the user up,
 * id 1 ("Already have an account?") goes to the sign-in screen, id 2 opens the Google sign-in,
 * whose result comes back to SignUpActivity.onActivityResult under its signInRequestCode.
 */
public final class SignUpButtonClickListener implements View.OnClickListener {
    private final SignUpActivity activity;
    private final int id;

    public SignUpButtonClickListener(SignUpActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            activity.startActivity(new Intent(activity, SignInActivity.class));
            // finish removes the sign-up screen, so going back from sign-in does not return to it.
            activity.finish();
            return;
        }
        if (id == 2) {
            // requestEmail asks Google to include the account's email address in the sign-in
            // result.
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), activity.signInRequestCode);
            return;
        }
        String name = activity.binding.name.getText().toString().trim();
        String email = activity.binding.email.getText().toString().trim();
        String phone = activity.binding.number.getText().toString().trim();
        // Only the password is read untrimmed, so its spaces count toward the pattern. A null text
        // is read as empty instead of throwing.
        String password = activity.binding.password.getText() == null ? "" : activity.binding.password.getText().toString();
        String username = activity.binding.username.getText().toString().trim();
        String district = activity.binding.district.getText().toString().trim();
        // Only the first failing check is shown. For example, a blank name together with a bad
        // email toasts only the name message.
        if (name.isEmpty()) {
            toast(AppUtils.getString(R.string.enter_your_name));
        } else if (!SignUpForm.isValidEmail(email)) {
            toast(AppUtils.getString(R.string.please_enter_your_email_id));
        } else if (!SignUpForm.isValidPhone(phone)) {
            toast(AppUtils.getString(R.string.please_enter_10_digit_number));
        } else if (!SignUpActivity.PASSWORD_PATTERN.matcher(password).matches()) {
            toast("Password needs an uppercase letter, one of @#$%^&+!- and at least 6 characters");
        } else if (activity.binding.stateSpinner.getSelectedItemPosition() == 0) {
            toast(AppUtils.getString(R.string.please_select_state));
        } else if (AppConfig.isDistrictFieldInSignup() && district.isEmpty()) {
            toast(AppUtils.getString(R.string.enter_district));
        } else if (!activity.binding.termsCheckBox.isChecked()) {
            toast("Please accept the terms and conditions");
        } else {
            String state = activity.binding.stateSpinner.getSelectedItem().toString();
            // The progress bar is shown and the button is disabled before the request, so a second
            // tap cannot start another sign-up. Both views are also passed to the view model.
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.signUpButton.setEnabled(false);
            activity.binding.signUpButton.setClickable(false);
            activity.authViewModel.makeUserToSignUp(activity, email, phone, name, username, state, password,
                    activity.loginManager, activity.binding.progressBar, activity.binding.signUpButton, district);
        }
    }

    private void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
