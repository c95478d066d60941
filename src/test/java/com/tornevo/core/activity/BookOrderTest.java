/*
 * Buys a course's compulsory book, going from the course detail through the delivery form to
 * checkout. Checkout records the options it was opened with and answers unpaid. The test then
 * checks the address, pincode and amount given to checkout, and the lead and purchase rows the
 * backend stored.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.CheckoutOptions;
import com.tornevo.core.model.CourseModel;
import com.tornevo.officers_academy.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.fragments.CourseDetailFragment;
import backend.BackendServer;
import backend.Store;
import support.TestBackend;
import util.LoginManager;

/** Buying a course's compulsory book: the delivery form, then a checkout that answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BookOrderTest {

    private static String field(JsonObject item, String key) {
        // An absent key reads as an empty string, so the store filters below compare without a
        // null check.
        return item.has(key) ? item.get(key).getAsString() : "";
    }

    @Test
    public void theTypedAddressReachesCheckoutAndTheOrderEndsUnpaid() throws Exception {
        BackendServer backend = TestBackend.start();
        Store store = backend.getStore();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        // Called before any screen exists, so the checkout opened later is captured in
        // CheckoutOptions.last.
        CheckoutOptions.record();
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // Course 4 is read straight from the store and handed to the view model, as a selection
        // from the course list would be.
        CourseModel course = new Gson().fromJson(store.byId("courses", "4"), CourseModel.class);

        activity.courseViewModel.setSelectedCourse(course);
        activity.showCourseDetail();
        // The buy button and the order form only exist once their fragments are attached, so each
        // is awaited before it is used.
        TestBackend.await(() -> activity.courseDetailFragment.buyButton != null);
        activity.courseDetailFragment.buyButton.performClick();
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL") != null);
        CourseDetailFragment form = (CourseDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL");
        form.binding.phoneInput.setText("9876543210");
        form.binding.addressInput.setText("12 MG Road");
        form.binding.landmarkInput.setText("Near Park");
        form.binding.cityInput.setText("Pune");
        form.binding.pincodeInput.setText("411001");
        form.binding.checkPincodeButton.performClick();
        form.binding.continueButton.performClick();
        form.paymentsBinding.payButton.performClick();
        // An unpaid answer ends in the transaction-failed toast, which shows that checkout ran.
        TestBackend.await(() -> activity.getString(R.string.transaction_failed).equals(ShadowToast.getTextOfLatestToast()));

        JSONObject notes = CheckoutOptions.last.getJSONObject("notes");
        // The address, an empty middle part and the landmark are joined by semicolons: "12 MG
        // Road" + ";" + "" + ";" + "Near Park".
        assertEquals("12 MG Road;;Near Park", notes.getString("address"));
        assertEquals("411001", notes.getString("pincode"));
        assertEquals(194900, CheckoutOptions.last.getLong("amount"));
        // A lead for user 2 is stored even though the payment failed, while no purchase for user 2
        // is marked paid.
        TestBackend.await(() -> !store.find("leads", lead -> field(lead, "user_id").equals("2")).isEmpty());
        assertTrue(store.find("purchases", p -> field(p, "user_id").equals("2") && field(p, "status").equals("paid")).isEmpty());
    }
}
