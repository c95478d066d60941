package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

/**
 * SignUpWithExtraFieldsActivity's "already have an account" texts (R8 merged the lambdas): id 0
 * (the prompt) and id 1 (the login link) both go to the sign-in screen and close the form.
 */
public final class ClickHandler implements View.OnClickListener {
    private final SignUpWithExtraFieldsActivity activity;
    private final int id;

    public ClickHandler(SignUpWithExtraFieldsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        activity.finish();
    }
}
