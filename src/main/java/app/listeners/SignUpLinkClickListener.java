package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SignUpActivity;

/**
 * SignUpActivity's terms controls (R8 merged the lambdas): id 0 opens the terms and conditions
 * page, id 1 (the accept box) lets the form be sent only while the terms are accepted.
 */
public final class SignUpLinkClickListener implements View.OnClickListener {
    private final SignUpActivity activity;
    private final int id;

    public SignUpLinkClickListener(SignUpActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            SignUpForm.openTerms(activity);
        } else {
            activity.binding.signUpButton.setEnabled(activity.binding.termsCheckBox.isChecked());
        }
    }
}
