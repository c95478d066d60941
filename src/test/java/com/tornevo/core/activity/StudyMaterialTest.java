/*
 * Robolectric tests of the study material and book store sections. The @Before method signs in and
 * reaches the home screen. open passes a tile type to the home fragment's openSection and builds
 * the StudyMaterialActivity it starts, then waits until the expected fragment fills the container.
 * The tests tap visible texts through Screens helpers. pay fills and submits the book's delivery
 * form, and CheckoutOptions records what reaches the checkout. PaidCheckout switches the
 * checkout's answer between unpaid and paid, so a failed order and then a successful one can be
 * checked in the backend store.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.find;
import static support.Screens.shown;
import static support.Screens.tap;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.razorpay.CheckoutOptions;
import com.razorpay.PaidCheckout;
import com.tornevo.officers_academy.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.fragments.CourseDetailFragment;
import app.fragments.NewStoreFragment;
import app.fragments.StudyMaterialFragment;
import backend.BackendServer;
import backend.Store;
import support.TestBackend;
import util.LoginManager;

/** Study material from its tile: the tabs list the seed's materials, an e-book opens; Buy Books shows the books store alone, where a book is ordered. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    private BackendServer backend;
    private MainActivity main;
    /**
     * Set by open, and replaced each time open is called again.
     */
    private StudyMaterialActivity study;

    /**
     * A missing key reads as "", so store lookups can compare records that lack the field without
     * throwing.
     */
    private static String field(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsString() : "";
    }

    /** Signs in from the launcher up to the home screen. */
    @Before
    public void signIn() {
        backend = TestBackend.start();
        LoginManager login = LoginManager.getInstance();
        login.clear();
        login.setUserId("2");
        login.setToken("demo-token-2");
        login.setName("Asha Rao");
        login.setAppCategory("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(splash::isFinishing);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // openSection is called on the home fragment, so the test waits for the fragment to be
        // added.
        TestBackend.await(() -> main.homeFragment != null && main.homeFragment.isAdded());
        // Clearing earlier started activities makes the next getNextStartedActivity return only
        // the section's intent.
        shadowOf(main.getApplication()).clearNextStartedActivities();
    }

    /** Hands the home screen's tile handler the tile and opens its screen, once it shows the page. */
    private void open(String type, String title, Class<?> page) {
        main.homeFragment.openSection(type, title, -1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(StudyMaterialActivity.class.getName(), opened.getComponent().getClassName());
        study = Robolectric.buildActivity(StudyMaterialActivity.class, opened).setup().get();
        // The container's fragment shows which page the tile led to: the tabs or the store.
        TestBackend.await(() -> page.isInstance(study.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
    }

    @Test
    public void theTabsListTheSeedsMaterialsAndAnEBookOpensInTheViewer() {
        open("STUDY_MATERIAL", "Study Material", StudyMaterialFragment.class);
        StudyMaterialFragment tabs = (StudyMaterialFragment) study.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The tab titles follow the seed's materials, in this order.
        assertEquals(List.of("Store", "Notes", "E-Books", "Syllabus"), tabs.tabTitles);
        tap(study, "E-Books");
        tap(study, "Indian Constitution (e-book)");
        Intent open = shadowOf(study).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(backend.getBaseUrl() + "files/notes/sample.pdf", open.getStringExtra("url"));

        // The E-Books tile opens the tabs on the e-books.
        open("E_BOOKS", "E-Books", StudyMaterialFragment.class);
        // The second open builds a new screen whose selected tab is already E-Books.
        TabLayout eBooks = study.findViewById(R.id.study_tabs);
        assertEquals("E-Books", eBooks.getTabAt(eBooks.getSelectedTabPosition()).getText().toString());
    }

    /** The delivery form of the book, filled and paid; the checkout answers as the test has set it. */
    private CourseDetailFragment pay() {
        // The delivery form is added under this tag once a book is tapped.
        TestBackend.await(() -> study.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL") != null);
        CourseDetailFragment form = (CourseDetailFragment) study.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL");
        form.binding.phoneInput.setText("9876543210");
        form.binding.addressInput.setText("12 MG Road");
        form.binding.landmarkInput.setText("Near Park");
        form.binding.cityInput.setText("Pune");
        form.binding.pincodeInput.setText("411001");
        // Continue accepts the delivery details, and only then does the payments view offer the
        // pay button.
        form.binding.continueButton.performClick();
        form.paymentsBinding.payButton.performClick();
        return form;
    }

    @Test
    public void aBookOfTheStoreGoesToTheCheckoutAndItsOrderIsSubmittedOnlyOncePaid() throws Exception {
        // Books by Category opens the books store's categories too, and Buy Books the books store alone, without the study material's tabs.
        open("CATEGORIZED_BOOKS", "Books by Category", NewStoreFragment.class);
        // The Books by Category tile shows the UPSC category.
        shown(study, "UPSC");
        open("ONLY_BOOKS", "Buy Books", NewStoreFragment.class);
        Store store = backend.getStore();
        CheckoutOptions.record();
        tap(study, "UPSC");
        tap(study, "Prelims");
        tap(study, "UPSC Prelims Guide (printed book)");
        pay();
        // The checkout answers unpaid by default, which ends in the transaction failed toast.
        TestBackend.await(() -> study.getString(R.string.transaction_failed).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject notes = CheckoutOptions.last.getJSONObject("notes");
        // The address and landmark inputs are joined with two semicolons in the checkout notes.
        assertEquals("12 MG Road;;Near Park", notes.getString("address"));
        // 45000 paise is 450 rupees, the book's price in the smallest currency unit.
        assertEquals(45000, CheckoutOptions.last.getLong("amount"));
        // An unpaid checkout leaves no store order behind.
        assertTrue(store.find("store_orders", o -> true).isEmpty());

        // Paid this time: the purchase is recorded and the store order carries it with the address.
        PaidCheckout.answerPaid();
        // The paid answer is shared state, so finally puts back the unpaid answer even if the wait
        // fails.
        try {
            pay();
            TestBackend.await(() -> !store.find("store_orders", o -> true).isEmpty());
        } finally {
            PaidCheckout.answerUnpaid();
        }
        // The paid purchase of item "4" is the one the new order must point to.
        JsonObject purchase = store.first("purchases", p -> field(p, "item_id").equals("4") && field(p, "status").equals("paid"));
        JsonObject order = store.find("store_orders", o -> true).get(0);
        // A single comparison checks that the order carries the purchase id, product 4, the
        // address and the pin code.
        assertEquals(field(purchase, "id") + "/4/12 MG Road/411001",
                field(order, "purchase_id") + "/" + field(order, "product_id") + "/" + field(order, "address") + "/" + field(order, "pin_code"));
    }
}
