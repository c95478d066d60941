/*
 * Drives the sign-in, sign-up, forgot-password and main screens under Robolectric against a
 * backend started fresh for each test. Each test types into fields and clicks buttons, then checks
 * what LoginManager holds, which screen was started next, the latest toast, or rows in the
 * backend's store. A multi-screen flow is a chain of activities, each built from the Intent its
 * predecessor started. The @Before step clears LoginManager, so every test starts signed out. The
 * seeded demo and asha logins end up as user ids 1 and 2.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/**
 * Signing in and signing up on the app's own screens, against the backend stand-in: password reset,
 * a second account on one device and Google sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Kept so a test can read the running backend's store, as the push-token test does with users
     * row 2.
     */
    private BackendServer backend;

    @Before
    public void startBackend() {
        // A new backend for each test, together with the cleared LoginManager below, keeps one
        // test's stored rows and session out of the next. The wrong-password test's empty user id
        // depends on this.
        backend = TestBackend.start();
        LoginManager.getInstance().clear();
    }

    /**
     * Builds a fully set-up SignInActivity, fills both fields and clicks sign-in. It returns right
     * after the click, so each caller must await its own outcome before asserting.
     */
    private static SignInActivity signIn(String username, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.sign_in_username)).setText(username);
        ((EditText) activity.findViewById(R.id.sign_in_password)).setText(password);
        activity.findViewById(R.id.sign_in_button).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordStoresTheSessionAndOpensTheMainScreen() {
        SignInActivity activity = signIn("demo@example.com", "demo123");
        // A handled successful sign-in finishes the screen, so isFinishing is the condition that
        // ends the wait before the session is read.
        TestBackend.await(activity::isFinishing);

        assertEquals("1", LoginManager.getInstance().getUserId());
        assertEquals("demo-token-1", LoginManager.getInstance().getToken());
        // getNextStartedActivity takes the Intent the sign-in screen started, which must name
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        signIn("demo@example.com", "wrong");
        // A refused sign-in keeps the screen open and only shows a toast, so the wait is for any
        // toast to appear; its text and the still empty user id are checked after.
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", LoginManager.getInstance().getUserId());
    }

    /**
     * Fills every sign-up field and submits. Name, password, district, state spinner position 1
     * and the ticked terms box are fixed, so two calls differ only in email, phone and username.
     */
    private static SignUpActivity signUp(String email, String phone, String username) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        activity.binding.name.setText("Ravi Kumar");
        activity.binding.email.setText(email);
        activity.binding.number.setText(phone);
        activity.binding.username.setText(username);
        activity.binding.password.setText("Secret@1");
        activity.binding.district.setText("Pune");
        activity.binding.stateSpinner.setSelection(1);
        activity.binding.termsCheckBox.setChecked(true);
        activity.binding.signUpButton.performClick();
        return activity;
    }

    @Test
    public void signingUpTwiceWithOneEmailIsRefused() {
        SignUpActivity first = signUp("ravi@example.com", "9000000010", "ravi");
        // The first registration is accepted: the screen finishes, with result code 111.
        TestBackend.await(first::isFinishing);
        assertEquals(111, shadowOf(first).getResultCode());

        // Same email but a new phone and username, so any refusal can only come from the email.
        SignUpActivity second = signUp("ravi@example.com", "9000000011", "ravi2");
        // The refused screen stays open, so the wait is instead for the sign-up button to be
        // enabled again before the toast is read.
        TestBackend.await(second.binding.signUpButton::isEnabled);

        assertEquals(second.getString(R.string.email_already_registered), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResetPasswordSignsInAndTheOldOneNoLonger() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The forgot-password link starts ForgotPasswordActivity, which is built from that started
        // Intent so it receives whatever the sign-in screen passed.
        signIn.findViewById(R.id.sign_in_forgot_password).performClick();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        forgot.binding.emailInput.setText("asha@example.com");
        forgot.binding.sendOtp.performClick();
        // Once the OTP field is visible, the code the backend recorded for this email is read back
        // through TestBackend.sentCode and typed in.
        TestBackend.await(() -> forgot.binding.otpLayout.getVisibility() == View.VISIBLE);
        forgot.binding.otpInput.setText(TestBackend.sentCode("asha@example.com"));
        forgot.binding.verifyOtp.performClick();
        TestBackend.await(forgot::isFinishing);

        // Built from the Intent the verified forgot-password screen started, so it carries what
        // that screen handed on.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(forgot).getNextStartedActivity()).setup().get();
        change.binding.newPasswordInput.setText("Asha@2025");
        change.binding.confirmPasswordInput.setText("Asha@2025");
        change.binding.changeButton.performClick();
        TestBackend.await(change::isFinishing);

        // Clears the toasts left by the earlier steps, so the await below can only see the toast
        // from the old-password attempt.
        ShadowToast.reset();
        signIn("asha@example.com", "asha123");
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        // The old password asha123 must now be refused with the backend's message, and the new one
        // must then sign in as user 2.
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        SignInActivity withNewPassword = signIn("asha@example.com", "Asha@2025");
        TestBackend.await(withNewPassword::isFinishing);
        assertEquals("2", LoginManager.getInstance().getUserId());
    }

    /** Signs in with a password and opens the main screen the sign-in leads to. */
    private static MainActivity signInToMain(String username, String password) {
        SignInActivity activity = signIn(username, password);
        TestBackend.await(activity::isFinishing);
        // MainActivity is built from the Intent sign-in started. The main looper is then idled so
        // work posted during creation has run before the caller inspects the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void aSecondAccountOnTheDeviceStaysSignedInAfterTheFirstLogsOut() {
        // A device on which neither account has signed in yet.
        FirebaseDatabase.getInstance().getReference("userLogins").removeValue();
        MainActivity first = signInToMain("demo@example.com", "demo123");
        // The log-out entry sits in the navigation drawer. The drawer is opened without animation,
        // then measured and laid out at 1000 by 2000 pixels, so its views have a size and place
        // before they are searched.
        first.drawerLayout.openDrawer(GravityCompat.START, false);
        first.drawerLayout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        first.drawerLayout.layout(0, 0, 1000, 2000);
        ArrayList<View> logOut = new ArrayList<>();
        // findViewsWithText collects every view showing "Log out"; the first one found is clicked.
        first.getWindow().getDecorView().findViewsWithText(logOut, "Log out", View.FIND_VIEWS_WITH_TEXT);
        logOut.get(0).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The second account signs in on the same device after the first has logged out. It must
        // keep its main screen open and hold user id 2.
        MainActivity second = signInToMain("asha@example.com", "asha123");
        assertFalse(second.isFinishing());
        assertEquals("2", LoginManager.getInstance().getUserId());
    }

    @Test
    public void theDevicesPushTokenGoesWithASignInAfterALogOut() {
        FirebaseDatabase.getInstance().getReference("userLogins").removeValue();
        // The push token is saved before either sign-in. After demo logs out and asha signs in,
        // the token must be stored on asha's users row 2.
        LoginManager.getInstance().saveFcmToken("push-token-7");
        signInToMain("demo@example.com", "demo123").logout();
        signInToMain("asha@example.com", "asha123");

        assertEquals("push-token-7", backend.getStore().byId("users", "2").get("devicetoken").getAsString());
    }

    @Test
    public void aGoogleAccountSignsUpThroughTheSocialSignIn() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.binding.googleSignIn.performClick();
        // The Google button starts sign-in for a result. Its Intent is taken so the answer below
        // is delivered to that same request.
        Intent google = shadowOf(signUp).getNextStartedActivityForResult().intent;
        // The sign-in service answers with the account the user picked (zaa: the library's own factory
        // of an account from its id, id token, email, names, photo, expiry, obfuscated id and scopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-4711", "google-id-token", "meera@gmail.com", "Meera Iyer",
                "Meera", "Iyer", null, Long.MAX_VALUE / 1000, "g-4711", new HashSet<>());
        // The result comes back with RESULT_OK, carrying the picked account and a success status.
        shadowOf(signUp).receiveResult(google, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        TestBackend.await(signUp::isFinishing);

        // The new user is found by its Google email. Its social_id must be the account id g-4711,
        // the session must hold that user's id, and the screen ends with result code 111, as an
        // email sign-up does.
        JsonObject user = backend.getStore().first("users", u -> "meera@gmail.com".equals(u.get("email").getAsString()));
        assertEquals("g-4711", user.get("social_id").getAsString());
        assertEquals(user.get("id").getAsString(), LoginManager.getInstance().getUserId());
        assertEquals(111, shadowOf(signUp).getResultCode());
    }
}
