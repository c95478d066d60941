/*
 * Covers the two routes out of the splash screen. With no session it leads through onboarding, the
 * opening screen and OTP sign-in. With a stored session it leads to MainActivity. The @Before step
 * starts the backend and clears LoginManager, so each test begins signed out. launch runs the
 * splash until it finishes and returns the intent it started. The second test also pushes a newer
 * app version through Firebase Database and checks the update prompt on the main screen.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import app.fragments.HomeFragment2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.TestBackend;
import util.LoginManager;

/** The launcher's way into the app, and the main screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void startBackend() {
        TestBackend.start();
        // The cleared session is what sends the first test to onboarding. The second test sets its
        // own session afterwards.
        LoginManager.getInstance().clear();
    }

    /** Runs the splash screen until it opens the next one. */
    private static Intent launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(splash::isFinishing);
        // This consumes the splash's started intent, and callers build the next screen from it.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** First run: the onboarding pages, the opening screen, then OTP sign-in with the code the stand-in sent. */
    @Test
    public void aFirstRunGoesThroughOnboardingToAnOtpSignIn() {
        Intent next = launch();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        // Three Next taps walk through the onboarding pages, and after the last one the screen
        // finishes.
        for (int page = 1; page <= 3; page++) {
            onboarding.binding.nextButton.performClick();
        }
        assertTrue(onboarding.isFinishing());

        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class, shadowOf(onboarding).getNextStartedActivity()).setup().get();
        // The configuration the launcher loaded turns OTP login on.
        TestBackend.await(AppConfig::isConfigurationUpdated);
        // The login tap starts OTPSignInActivity, whose intent is read from the opening screen's
        // shadow.
        opening.findViewById(R.id.opening_login).performClick();
        OTPSignInActivity phone = Robolectric.buildActivity(OTPSignInActivity.class, shadowOf(opening).getNextStartedActivity()).setup().get();
        phone.binding.phoneInput.setText("9000000002");
        phone.binding.submitButton.performClick();
        // peekNextStartedActivity leaves the intent in place for the next line to consume.
        TestBackend.await(() -> shadowOf(phone).peekNextStartedActivity() != null);

        OTPAuthenticationActivity code = Robolectric.buildActivity(OTPAuthenticationActivity.class, shadowOf(phone).getNextStartedActivity()).setup().get();
        String sent = TestBackend.sentCode("9000000002");
        // The wrong code is picked relative to the sent one: "1111" when the sent code is "0000",
        // otherwise "0000". So it never matches.
        code.binding.otpInput.setText(sent.equals("0000") ? "1111" : "0000");
        code.binding.verifyButton.performClick();
        // The verify button is enabled again once the failed check returns. That marks when the
        // toast can be read, and the user id is still empty.
        TestBackend.await(code.binding.verifyButton::isEnabled);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("", LoginManager.getInstance().getUserId());

        code.binding.otpInput.setText(sent);
        code.binding.verifyButton.performClick();
        // With the right code the screen finishes, the user id becomes 2, and MainActivity is the
        // screen started next.
        TestBackend.await(code::isFinishing);
        assertEquals("2", LoginManager.getInstance().getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionLeadsToTheHomeScreenWithTheServedBottomBar() {
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setAppCategory("1");
        // A newer version is served: the main screen asks for the update.
        FirebaseDatabase.getInstance().getReference("versions").setValue(Map.of("appversion", 180L));
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName()) != null);
        // (Main screens of earlier tests still listen, and ask too.)
        Predicate<Dialog> prompt = d -> ((ContextWrapper) d.getContext()).getBaseContext() == main && d instanceof AlertDialog a
                && "Update required".equals(String.valueOf(shadowOf(a).getTitle()));
        TestBackend.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(prompt));
        // The served version is removed once the prompt is found, so nothing later keeps asking.
        FirebaseDatabase.getInstance().getReference("versions").removeValue();
        AlertDialog update = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(prompt).findFirst().get();
        // Started intents are cleared, so the next read is the one the positive button starts.
        shadowOf(main).clearNextStartedActivities();
        // Back is pressed on the dialog before the button. The isShowing check below shows the
        // prompt survives both.
        update.onBackPressed();
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The update is got from the store; the old version stays behind the prompt.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(update.isShowing());

        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
        assertTrue(home.isVisible());
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // The bar holds the fixed Home item followed by the four served titles, in order.
        assertEquals(List.of("Home", "My Courses", "Live Classes", "Free Courses", "Profile"), titles);
    }
}
