/*
 * Walks the course catalogue and the ways of buying from it. This covers folder levels and back
 * navigation, plans with coupons, an EMI-priced folder course with an add-on, instalments, EMI and
 * demo requests, pay later, and opening a bought course from My Purchases. Each test starts the
 * backend and signs in user 2 by writing id and token directly. Views are tapped by their visible
 * text through the Screens helpers, and the test then checks toasts, views and the rows the
 * backend stored. Where CheckoutOptions.record is called, checkout answers unpaid and amounts are
 * checked on the options it was given.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.Screens.find;
import static support.Screens.next;
import static support.Screens.shown;
import static support.Screens.started;
import static support.Screens.tap;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.razorpay.CheckoutOptions;
import com.tornevo.core.Appx;
import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.PaymentSheetBinding;
import app.fragments.FolderCoursesFragment2;
import backend.BackendServer;
import backend.Store;

import support.Screens;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** The course catalogue and buying a course: folder levels, coupons, plans, EMI, instalments and pay later, demo requests, my purchases. */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyingTest {

    private static String field(JsonObject item, String key) {
        // Also accepts a null row, so a first() that matched nothing reads as an empty string
        // rather than throwing.
        return item != null && item.has(key) ? item.get(key).getAsString() : "";
    }

    private static BackendServer signIn() {
        // Skips the sign-in screen: user 2's id and token are written into LoginManager directly.
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        return backend;
    }

    /** Course 1 as a course slider opens it. */
    private static Intent sliderCourse() {
        // Extras type 1 and id 1, with is_notification false.
        return new Intent(Appx.context, SliderCourseActivity.class).putExtra("type", "1").putExtra("id", "1").putExtra("is_notification", false);
    }

    @Test
    public void aFolderOpensItsSubFoldersAndBackClimbsToTheRootAndLeaves() {
        signIn();
        // As the FOLDER_LEVEL_COURSES tile opens it.
        Intent tile = new Intent(Appx.context, FolderLevelCoursesActivity.class).putExtra("title", "Folder Courses");
        FolderLevelCoursesActivity folders = Robolectric.buildActivity(FolderLevelCoursesActivity.class, tile).setup().get();
        // The root level shows a free course and the Government Exams folder. Two taps go down to
        // the SSC folder, whose course must then be listed.
        shown(folders, "Current Affairs Free Course");
        tap(folders, "Government Exams");
        tap(folders, "SSC");
        shown(folders, "SSC CGL Complete Course");

        // Each back press climbs one level: first to the list showing SSC (and no longer its
        // course), then to the root showing Government Exams. Only back at the root does the press
        // finish the activity.
        folders.onBackPressed();
        shown(folders, "SSC");
        assertNull(find(folders.getWindow().getDecorView(), "SSC CGL Complete Course"));
        folders.onBackPressed();
        shown(folders, "Government Exams");
        folders.onBackPressed();
        assertTrue(folders.isFinishing());
    }

    @Test
    public void aPlanAndACouponLowerThePriceShownAndSentAnUnknownCouponIsRefused() throws Exception {
        signIn();
        CheckoutOptions.record();
        SliderCourseActivity course = Robolectric.buildActivity(SliderCourseActivity.class, sliderCourse()).setup().get();
        TestBackend.await(() -> course.course != null);
        course.buyCourseLayout.performClick();
        // Picking the 6 months plan in the plans dialog fills the payment sheet with that plan's
        // price, ₹ 2999.
        tap(course.pricingPlansDialog.getWindow().getDecorView(), "6 months");
        PaymentSheetBinding sheet = course.checkoutBinding;
        assertEquals("\u20b9 2999", sheet.price.getText().toString());

        sheet.couponLayout.performClick();
        sheet.couponInput.setText("NOPE");
        sheet.applyCouponButton.performClick();
        // An unknown coupon is refused with a toast and leaves the sheet's price unchanged.
        TestBackend.await(() -> "Invalid coupon".equals(ShadowToast.getTextOfLatestToast()));
        sheet.couponInput.setText("WELCOME10");
        sheet.applyCouponButton.performClick();
        TestBackend.await(() -> sheet.couponAppliedLayout.getVisibility() == View.VISIBLE);
        // WELCOME10 takes 2999 to 2699.1, a tenth off, and the shown price keeps the decimal.
        assertEquals("\u20b9 2699.1", sheet.price.getText().toString());
        sheet.payButton.performClick();
        TestBackend.await(() -> CheckoutOptions.last != null);
        // Checkout gets the discounted price times 100: 2699.1 × 100 = 269910.
        assertEquals(269910, CheckoutOptions.last.getLong("amount"));
    }

    /** Taps "Buy now" on the folder course list's row of this course. */
    private static void buyNow(View list, String course) {
        // Climbs from the view showing the course name up to the list's direct child, the whole
        // row. This way the view_details button clicked belongs to this course's row and not to
        // another one.
        View row = Screens.shown(list, course);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.view_details).performClick();
    }

    @Test
    public void aFolderCoursePricedForEmiTakesItsAddOnToItsSheetButNotIntoTheNextCoursesOrder() {
        BackendServer backend = signIn();
        // Adds an SSC folder-wise course priced "EMI - 1999", with mrp 3999 and one upsell item
        // costing 400.
        backend.getStore().insert("courses", JsonParser.parseString("{\"course_name\":\"SSC CHSL Course\",\"course_thumbnail\":\"\",\"mrp\":\"3999\",\"test_series_id\":\"\","
                + "\"exam_category\":\"SSC\",\"folder_wise_course\":\"1\",\"price\":\"EMI - 1999\",\"is_paid\":\"0\",\"upsell_items\":[{\"id\":\"7\",\"title\":\"Printed notes\",\"discount_price\":\"400\"}]}").getAsJsonObject());
        // As the SSC Batches tile opens it.
        AppUtils.getSharedPreferences(Appx.context).edit().putString("NEW_COURSE_FILTER", "SSC").commit();
        // The NEW_COURSE_FILTER preference written above selects SSC. The activity's first
        // fragment is the list page whose dialogs and bindings are checked below.
        FolderCoursesActivity courses = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        FolderCoursesFragment2 page = (FolderCoursesFragment2) courses.getSupportFragmentManager().getFragments().get(0);
        View list = courses.findViewById(R.id.course_recycler);
        buyNow(list, "SSC CHSL Course");
        View addOns = page.upSellDialog.getWindow().getDecorView();
        // Ticking Printed notes adds its 400 to the 1999 price, so the dialog must show a total of
        // 2399.
        tap(Screens.rows(addOns, R.id.upsell_list, 1), "Printed notes");
        shown(addOns, "Total Price : \u20b9 2399");
        addOns.findViewById(R.id.proceed_button).performClick();
        // Proceeding opens the payment sheet, which offers EMI for this course. The sheet is then
        // dismissed without paying.
        assertEquals(View.VISIBLE, page.paymentsBinding.emiButton.getVisibility());
        page.paymentDialog.dismiss();

        // Left unpaid, its add-on does not go with the next course's order.
        buyNow(list, "SSC CGL Complete Course");
        page.paymentsBinding.payButton.performClick();
        TestBackend.await(() -> backend.getStore().first("orders", o -> "2".equals(field(o, "item_id"))) != null);
        assertEquals("", field(backend.getStore().first("orders", o -> "2".equals(field(o, "item_id"))), "upsell_item_ids"));
    }

    @Test
    public void anInstalmentGoesToAnUnpaidCheckoutForItsOwnPrice() throws Exception {
        BackendServer backend = signIn();
        CheckoutOptions.record();
        SliderCourseActivity course = Robolectric.buildActivity(SliderCourseActivity.class, sliderCourse()).setup().get();
        TestBackend.await(() -> course.course != null);
        course.buyCourseLayout.performClick();
        // Only the 12 months plan is checked here for the instalment button.
        tap(course.pricingPlansDialog.getWindow().getDecorView(), "12 months");
        assertEquals(View.VISIBLE, course.checkoutBinding.installmentButton.getVisibility());
        course.checkoutBinding.installmentButton.performClick();

        // The phone is turned before an instalment is picked: the screen is made again.
        CourseInstallmentActivity instalments = Robolectric.buildActivity(CourseInstallmentActivity.class, started(course)).setup().recreate().get();
        RecyclerView rows = (RecyclerView) instalments.binding.installmentRecycler;
        // Three instalment rows are awaited. The first is checked, then the screen's pay button
        // and the dialog's pay button lead to checkout.
        TestBackend.await(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).findViewById(R.id.installment_check).performClick();
        ((View) instalments.binding.pay).performClick();
        instalments.paymentDialogBinding.payButton.performClick();
        TestBackend.await(() -> instalments.getString(R.string.transaction_failed).equals(ShadowToast.getTextOfLatestToast()));

        // Checkout and the stored order both carry the first instalment's 1700 as 170000; the
        // order is found by installment_data 1. Nothing is marked paid.
        assertEquals(170000, CheckoutOptions.last.getLong("amount"));
        Store store = backend.getStore();
        assertEquals("170000", field(store.first("orders", o -> "1".equals(field(o, "installment_data"))), "amount"));
        assertTrue(store.find("purchases", p -> "paid".equals(field(p, "status"))).isEmpty());
    }

    /** The course list's first course, its 12 months plan (instalments of 1700), as far as its payment sheet. */
    private static CourseActivity courseSheet() {
        // Opens the first course's detail from the list, taps Buy now and picks 12 months. It
        // checks the sheet shows ₹ 1700 before returning, so the EMI and pay-later tests both
        // start from this sheet.
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView list = courses.findViewById(R.id.course_page_list);
        TestBackend.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.view_details).performClick();
        tap(courses, "Buy now");
        tap(courses.detailSheet.getWindow().getDecorView(), "12 months");
        assertEquals("\u20b9 1700", courses.paymentBinding.price.getText().toString());
        return courses;
    }

    @Test
    public void anEmiRequestFromACoursesPaymentSheetIsStored() {
        BackendServer backend = signIn();
        CourseActivity courses = courseSheet();
        courses.paymentBinding.emiButton.performClick();

        // The EMI button starts EmiActivity. After name, email and phone are submitted, a showing
        // dialog marks that the request came back.
        EmiActivity emi = next(courses, EmiActivity.class);
        emi.nameInput.setText("Asha Rao");
        emi.emailInput.setText("asha@example.com");
        emi.phoneInput.setText("9000000002");
        emi.emiButton.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The stored request ties item 1 to user 2, and the typed phone number is kept in its
        // description field.
        JsonObject request = backend.getStore().first("requests", r -> true);
        assertEquals("1", field(request, "item_id"));
        assertEquals("2", field(request, "user_id"));
        assertEquals("9000000002", field(request, "description"));
    }

    @Test
    public void payLaterOnACoursesPaymentSheetOpensTheBharatXPageAndLeavesTheOrderUnpaid() {
        BackendServer backend = signIn();
        CourseActivity courses = courseSheet();
        courses.paymentBinding.bharatXButton.performClick();

        // Pay later stores an order first, then opens the BharatX page with that order's order_id
        // at the end of its url. The order stays "created" and no purchase is paid.
        BharatXWebViewActivity page = next(courses, BharatXWebViewActivity.class);
        JsonObject order = backend.getStore().first("orders", o -> "1".equals(field(o, "item_id")));
        assertTrue(page.getIntent().getStringExtra("url").endsWith("transaction_id=" + field(order, "order_id")));
        assertEquals("created", field(order, "status"));
        assertTrue(backend.getStore().find("purchases", p -> "paid".equals(field(p, "status"))).isEmpty());
    }

    @Test
    public void aBoughtCourseOpensFromMyPurchases() {
        signIn();
        // buyCourse gives this user course 1. Tapping it in My Purchases starts MyCourseActivity
        // with courseid 1, whose screen shows Content.
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");
        // As the drawer's My Purchases opens it.
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        tap(purchases, "UPSC Prelims Foundation 2025");
        MyCourseActivity course = next(purchases, MyCourseActivity.class);
        assertEquals("1", course.getIntent().getStringExtra("courseid"));
        shown(course, "Content");
    }

    @Test
    public void aDemoIsRequestedFromACoursesDetailAndAnEmptyPhoneIsRefused() {
        BackendServer backend = signIn();
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView list = courses.findViewById(R.id.course_page_list);
        TestBackend.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.view_details).performClick();
        tap(courses, courses.getString(R.string.request_demo_label));
        EditText phone = ShadowDialog.getLatestDialog().findViewById(R.id.interested_phone);
        // An empty phone is refused with a toast at once, and no demo_requests row is stored.
        phone.setText("");
        ShadowDialog.getLatestDialog().findViewById(R.id.interested_submit).performClick();
        assertEquals(courses.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.getStore().find("demo_requests", d -> true).isEmpty());

        phone.setText("9000000002");
        ShadowDialog.getLatestDialog().findViewById(R.id.interested_submit).performClick();
        TestBackend.await(() -> "Demo requested".equals(ShadowToast.getTextOfLatestToast()));
        // With a phone entered, a demo_requests row for course 1 is stored; its course_price field
        // holds the phone number.
        JsonObject demo = backend.getStore().first("demo_requests", d -> true);
        assertEquals("1", field(demo, "course_id"));
        assertEquals("9000000002", field(demo, "course_price"));
    }

    @Test
    public void theAlternateCourseStyleListsEachCategorysCoursesAndOpensADetail() {
        signIn();
        // As the PAID_COURSES tile opens it when the configuration asks for the alternate style.
        ExampurStyleCourseActivity courses = Robolectric.buildActivity(ExampurStyleCourseActivity.class).setup().get();
        // Tapping the SSC category tab lists its courses.
        tap(courses, "SSC");
        // The row's own button: the pager also holds the UPSC page, whose rows may come first.
        View row = shown(courses, "SSC CGL Complete Course");
        while (find(row, "View details") == null) {
            row = (View) row.getParent();
        }
        tap(row, "View details");
        // View details starts CourseDetailActivity, which shows the same course.
        CourseDetailActivity detail = next(courses, CourseDetailActivity.class);
        shown(detail, "SSC CGL Complete Course");
    }

    @Test
    public void theAlternateCourseStyleTakesADemoRequestButNotAnEmptyNumber() {
        signIn();
        ExampurStyleCourseActivity courses = Robolectric.buildActivity(ExampurStyleCourseActivity.class).setup().get();
        tap(courses, courses.getString(R.string.request_demo_label));
        View submit = courses.demoRequestDialog.findViewById(R.id.submit_request);
        // Submitting with no number is refused with a toast, and the dialog stays open.
        submit.performClick();
        assertEquals(courses.getString(R.string.enter_phone_number), ShadowToast.getTextOfLatestToast());
        assertTrue(courses.demoRequestDialog.isShowing());

        ((EditText) courses.demoRequestDialog.findViewById(R.id.number)).setText("9000000002");
        // With a number, the success toast and the closed dialog are checked straight after the
        // click, without awaiting.
        submit.performClick();
        assertEquals(courses.getString(R.string.request_success), ShadowToast.getTextOfLatestToast());
        assertFalse(courses.demoRequestDialog.isShowing());
    }
}
