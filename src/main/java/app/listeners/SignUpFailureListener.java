package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

/** The Firebase token of a just-linked Google account could not be fetched: the error is logged. */
public final class SignUpFailureListener implements OnFailureListener {
    public static final SignUpFailureListener INSTANCE = new SignUpFailureListener();

    private SignUpFailureListener() {
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "getIdToken:failure");
    }
}
