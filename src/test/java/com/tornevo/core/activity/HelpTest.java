/*
 * Drives the help form from start to finish under Robolectric. A stored session is set on
 * LoginManager, and the splash screen runs until it finishes. The main screen is then built from
 * the intent the splash started. The drawer list is laid out, its Help row is found by title and
 * tapped, and the form fields are filled and submitted. The test then waits for the toast and
 * checks the single record the backend stored under "helps", along with the cleared message field.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.officers_academy.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.fragments.SupportFormFragment;
import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/** Asking the institute for help: the drawer's Help form goes to the backend and is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void theDrawersHelpFormIsStoredAndConfirmed() {
        BackendServer backend = TestBackend.start();
        // The user id, token and app category are set before the splash screen is built, because
        // with a stored session the splash leads on to MainActivity rather than sign-in.
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setAppCategory("1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The wait for the splash to finish is what lets the next line read the intent it started.
        TestBackend.await(splash::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        RecyclerView drawer = main.findViewById(R.id.nav_items);
        // More than two items means at least one served entry is bound, not just the fixed Home
        // and Logout rows.
        TestBackend.await(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() > 2);
        // Unspecified measure specs plus a layout 10000 px tall give the RecyclerView room to
        // create a child for every row, so getChildAt can reach the Help row by index.
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 10000);
        int help = 0;
        // Rows are scanned by title until one reads "Help". If none does, getChildAt returns null
        // past the last child, and the loop throws, failing the test.
        while (!"Help".equals(((TextView) drawer.getChildAt(help).findViewById(R.id.nav_item_title)).getText().toString())) {
            help++;
        }
        drawer.getChildAt(help).performClick();
        // Idling the main looper runs the fragment transaction the tap posted, so the form is
        // already in R.id.content when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        SupportFormFragment form = (SupportFormFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        form.binding.nameEditText.setText("Ravi Kumar");
        form.binding.emailEditText.setText("ravi@example.com");
        form.binding.phoneEditText.setText("9000000010");
        // Spinner position 2 is the entry the backend receives as the subject "Payment", as
        // asserted below.
        form.binding.categorySpinner.setSelection(2);
        form.binding.messageEditText.setText("My payment went through but the course is locked.");
        form.binding.submitButton.performClick();
        // The toast is the point after which the submit has completed, so the store is read only
        // once it appears.
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Issue submitted successfully", ShadowToast.getTextOfLatestToast());
        // The predicate accepts every record, so the size check of one also fails on a duplicate
        // submit.
        List<JsonObject> helps = backend.getStore().find("helps", h -> true);
        assertEquals(1, helps.size());
        JsonObject sent = helps.get(0);
        assertEquals("2", sent.get("user_id").getAsString());
        assertEquals("Ravi Kumar", sent.get("name").getAsString());
        assertEquals("ravi@example.com", sent.get("email").getAsString());
        assertEquals("9000000010", sent.get("phone").getAsString());
        assertEquals("Payment", sent.get("subject").getAsString());
        assertEquals("My payment went through but the course is locked.", sent.get("message").getAsString());
        // An empty message field shows that the form was reset after the successful submit.
        assertEquals("", form.binding.messageEditText.getText().toString());
    }
}
