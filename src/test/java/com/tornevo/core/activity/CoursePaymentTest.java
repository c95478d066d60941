/*
 * Opens the payment sheet for course 1 from the course list, presses pay, and checks the outcome
 * both on screen and in the backend store. The app's failure toast must appear, a lead for user 2
 * must be recorded with a gateway-error description, and no paid purchase may exist.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import support.TestBackend;
import util.LoginManager;

/** Buying a course: the checkout stand-in answers unpaid, so the app's failure path runs. */
@RunWith(RobolectricTestRunner.class)
public class CoursePaymentTest {

    /**
     * Reads a string field of a stored record and gives "" for a missing key, so the store
     * predicates compare strings without a null check.
     */
    private static String field(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsString() : "";
    }

    @Test
    public void anUnpaidCheckoutEndsInTheFailureHandlingAndNoPurchase() {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();

        activity.showPaymentSheet(1, 1, "UPSC Prelims Foundation 2025", "4999", activity, 0, 0, new PaymentDetailsModel("", "4999", ""));
        activity.paymentBinding.payButton.performClick();
        // The failure is shown by a toast only after the checkout answers, so the toast text is
        // awaited.
        TestBackend.await(() -> activity.getString(R.string.transaction_failed).equals(ShadowToast.getTextOfLatestToast()));

        Store store = backend.getStore();
        // The lead is written apart from the toast, so it is awaited too before the store is
        // inspected.
        TestBackend.await(() -> !store.find("leads", lead -> field(lead, "user_id").equals("2")).isEmpty());
        assertTrue(store.find("purchases", p -> field(p, "user_id").equals("2") && field(p, "status").equals("paid")).isEmpty());
        assertEquals("Payment Gateway Error", field(store.find("leads", lead -> field(lead, "user_id").equals("2")).get(0), "description"));
    }
}
