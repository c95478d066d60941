/*
 * Completion handler for linking a Firebase credential during sign-up: on success it stores the
 * linked user on the activity and fetches a fresh ID token to continue with the Google account,
 * and on failure it ends the progress dialog and shows a toast.
 */
package app.listeners;

import timber.log.Timber;

import android.widget.Toast;

import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.officers_academy.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public final class SocialLinkCompleteListener implements OnCompleteListener {

    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    public SocialLinkCompleteListener(SignUpActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onComplete(Task task) {
        SignUpActivity activity = this.activity;
        GoogleSignInAccount account = this.account;
        if (task.isSuccessful()) {
            Timber.d("linkWithCredential:success");
            // The raw Task result is cast to AuthResult, so this listener must be attached only to
            // a task that produces one.
            FirebaseUser user = ((AuthResult) task.getResult()).getUser();
            activity.firebaseUser = user;
            // getIdToken(true) forces a token refresh; success passes on to a token listener built
            // with the activity and Google account, and failures go to the shared failure
            // listener.
            user
                    .getIdToken(true)
                    .addOnSuccessListener(new SignUpTokenListener(activity, account, 0))
                    .addOnFailureListener(SignUpFailureListener.INSTANCE);
        } else {
            Timber.e(task.getException(), "linkWithCredential:failure");
            // cancel rather than dismiss also fires the dialog's cancel listener, if one is set.
            activity.progressDialog.cancel();
            Toast.makeText(activity, activity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
