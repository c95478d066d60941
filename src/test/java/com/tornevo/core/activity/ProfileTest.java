/*
 * A Robolectric test of the profile screen against the test backend. The @Before method clears
 * LoginManager and signs in with a known name. The test reaches SettingActivity from the home
 * screen's bottom bar and renames the user through ProfileFragment's binding. It then answers the
 * photo picker with a Uri backed by a registered stream. Each change is checked in the backend
 * store, in LoginManager and on screen, and the test ends by logging out.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.fragments.ProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.officers_academy.R;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/** The bottom bar's Profile: renaming the signed-in user, a new photo, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BackendServer backend;

    @Before
    public void signIn() {
        backend = TestBackend.start();
        LoginManager login = LoginManager.getInstance();
        // LoginManager is a shared instance, so it is cleared first to keep values from an earlier
        // test out of this one.
        login.clear();
        login.setUserId("2");
        login.setToken("demo-token-2");
        login.setName("Asha Rao");
        login.setAppCategory("1");
    }

    @Test
    public void anEditedNameIsStoredAndShownAndLogoutEndsTheSession() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(splash::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        BottomNavigationView bottomBar = main.findViewById(R.id.navigation);
        // The profile item is polled until the bottom bar's menu holds it, since the menu may be
        // filled after loading.
        TestBackend.await(() -> bottomBar.getMenu().findItem(R.id.navigation_profile) != null);
        bottomBar.setSelectedItemId(R.id.navigation_profile);
        // Selecting Profile starts SettingActivity instead of switching the fragment inside the
        // home screen.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_profile);
        assertEquals("Asha Rao", profile.binding.nameInput.getText().toString());
        profile.binding.editNameButton.performClick();
        profile.binding.nameInput.setText("Asha Rao Kulkarni");
        profile.binding.saveNameButton.performClick();
        // The save button goes away once the rename has been answered, which marks the end of the
        // update.
        TestBackend.await(() -> profile.binding.saveNameButton.getVisibility() == View.GONE);

        assertEquals("Asha Rao Kulkarni", backend.getStore().byId("users", "2").get("name").getAsString());
        assertEquals("Asha Rao Kulkarni", LoginManager.getInstance().getName());
        assertEquals("Asha Rao Kulkarni", profile.binding.nameInput.getText().toString());

        // A photo picked from the gallery is stored as the user's photo.
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        // Reading this Uri now yields three bytes, so the photo can be uploaded without a real
        // gallery.
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));
        profile.binding.changePhotoButton.performClick();
        // Answers the picker that the photo button started, returning the registered Uri as its
        // data.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        // The stored photo stays empty until the upload is answered.
        TestBackend.await(() -> !LoginManager.getInstance().getPhoto().isEmpty());
        assertEquals(backend.getStore().byId("users", "2").get("photo").getAsString(), LoginManager.getInstance().getPhoto());

        // Logging out clears the user id to "", finishes the settings screen and starts the splash
        // again.
        settings.findViewById(R.id.setting_logout).performClick();
        assertEquals("", LoginManager.getInstance().getUserId());
        assertTrue(settings.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
