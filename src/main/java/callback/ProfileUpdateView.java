package callback;

import app.view.callback.BaseView;

/** A profile-completion (OTP sign-up) screen: the request came back, and the profile was saved. */
public interface ProfileUpdateView extends BaseView {
    void onRequestComplete();

    void onUpdateSuccess();
}
