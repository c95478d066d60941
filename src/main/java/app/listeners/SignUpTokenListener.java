package app.listeners;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.tornevo.core.activity.SignUpActivity;

import util.LoginManager;

/**
 * The Google account is linked and its Firebase token came back: the account is signed in with the
 * institute's server (socialSignIn, source "google").
 */
public final class SignUpTokenListener implements OnSuccessListener<GetTokenResult> {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;
    public final int kind;

    public SignUpTokenListener(SignUpActivity activity, GoogleSignInAccount account, int kind) {
        this.activity = activity;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public void onSuccess(GetTokenResult result) {
        activity.authViewModel.socialSignIn(activity, account.getId(), account.getEmail(), "", "google",
                LoginManager.getInstance(), activity.binding.progressBar, activity.progressDialog, kind, account, activity.firebaseUser);
    }
}
