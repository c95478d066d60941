package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.tornevo.officers_academy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.TestBackend;
import util.LoginManager;

/** Signing in and signing up on the app's own screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void startBackend() {
        TestBackend.start();
        LoginManager.getInstance().clear();
    }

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
        TestBackend.await(activity::isFinishing);

        assertEquals("1", LoginManager.getInstance().getUserId());
        assertEquals("demo-token-1", LoginManager.getInstance().getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        signIn("demo@example.com", "wrong");
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", LoginManager.getInstance().getUserId());
    }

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
        TestBackend.await(first::isFinishing);
        assertEquals(111, shadowOf(first).getResultCode());

        SignUpActivity second = signUp("ravi@example.com", "9000000011", "ravi2");
        TestBackend.await(second.binding.signUpButton::isEnabled);

        assertEquals(second.getString(R.string.email_already_registered), ShadowToast.getTextOfLatestToast());
    }
}
