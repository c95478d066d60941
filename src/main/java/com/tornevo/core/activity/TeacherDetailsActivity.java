/*
 * Shows one teacher's courses, found by the "teacher_id" extra, and sells them. onCreate asks
 * CourseViewModel for the teacher's paid courses and Drive courses. Each answer replaces its own
 * list and redraws a single ListView that holds the paid titles first and the Drive titles after
 * them, so a tapped row is mapped back to one of the two lists. A paid course opens the checkout
 * at once, while a Drive course opens a DialogHolder over the list. payForCourse stores the item
 * id, type and amount, which onPaymentSuccess then posts as the purchase record.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.BaseActivity;
import app.network.ApiClient;
import app.view.callback.DiscountView;
import app.view.callback.DriveCourseView;
import app.view.callback.TeacherPaidView;
import fragments.DialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A teacher's page (opened with the "teacher_id" extra): the teacher's paid courses and Google
 * Drive courses. A paid course goes straight to payment; a Drive course opens its detail page
 * (DialogHolder), whose purchase comes back here through payForCourse.
 */
public class TeacherDetailsActivity extends BaseActivity implements TeacherPaidView, DriveCourseView, PaymentResultListener, DiscountView {
    /**
     * Refers to this same instance; it is set in onCreate.
     */
    public TeacherDetailsActivity activity;
    public CourseViewModel courseViewModel;
    public String teacherId;
    public ListView courseList;
    public TextView emptyText;
    /**
     * The callbacks clear and refill these final lists. Their fixed order, paid first and then
     * Drive, sets the row positions that openCourse decodes.
     */
    public final List<TeacherPaidCourseModel> paidCourses = new ArrayList<>();
    public final List<GoogleDriveCourseModel> driveCourses = new ArrayList<>();

    // The payment sheet of a Drive course and its coupon views (filled by the click handlers).
    public BottomSheetDialog paymentSheet;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    /**
     * showDiscount returns early while this layout is null; otherwise it assumes couponIcon and
     * couponMessage are set too.
     */
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    /** The demo request dialog, while it is open. */
    public Dialog requestDialog;

    /**
     * Shown by onRetryClick while a coupon is checked and dismissed by onDiscountRefresh.
     */
    public ProgressDialog progressDialog;
    /**
     * These describe the checkout in progress. payForCourse sets all three before launching it,
     * and the payment callbacks read them back.
     */
    public int itemId;
    public int itemType;
    /**
     * Price times 100: a price of "499" gives 49900.0, which onPaymentSuccess posts truncated to
     * an int.
     */
    public double amountInPaise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        activity = this;
        progressDialog = new ProgressDialog(this);
        setSupportActionBar(findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        courseList = findViewById(R.id.teacher_course_list);
        emptyText = findViewById(R.id.teacher_course_empty);
        // The row position is decoded against both lists by openCourse.
        courseList.setOnItemClickListener((parent, view, position, id) -> openCourse(position));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        teacherId = getIntent().getStringExtra("teacher_id");
        // The two requests run independently, and each answer redraws with whatever has arrived so
        // far, so one list may appear alone for a while.
        courseViewModel.fetchAllCoursesByTeacherId(this, teacherId);
        courseViewModel.fetchAllGDCoursesbyTeacherId(this, teacherId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** Lists the paid courses first, then the Drive courses. */
    public void showCourses() {
        // Each row reads as the name, two spaces and the rupee price, for example "Maths  ₹ 499".
        List<String> titles = new ArrayList<>();
        for (TeacherPaidCourseModel course : paidCourses) {
            titles.add(course.getCourseName() + "  ₹ " + course.getPrice());
        }
        for (GoogleDriveCourseModel course : driveCourses) {
            titles.add(course.getTitle() + "  ₹ " + course.getPrice());
        }
        // A new adapter is built on every call from both lists, so the rows always match the
        // current list contents.
        courseList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        emptyText.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void openCourse(int position) {
        // With 3 paid and 2 Drive courses, position 4 maps to Drive course 1 (4 − 3); a position
        // past the last Drive course matches nothing and is ignored.
        if (position < paidCourses.size()) {
            showTeacherPaidCourse(paidCourses.get(position));
        } else if (position - paidCourses.size() < driveCourses.size()) {
            onDriveCourseSelected(driveCourses.get(position - paidCourses.size()));
        }
    }

    @Override
    public void showTeacherPaidCourses(List<TeacherPaidCourseModel> courses) {
        paidCourses.clear();
        if (courses != null) {
            paidCourses.addAll(courses);
        }
        showCourses();
    }

    /** A paid course: pay for it at its price after the stored coupon. */
    @Override
    public void showTeacherPaidCourse(TeacherPaidCourseModel course) {
        courseViewModel.setSelectedTeacherCourse(course);
        // The item type is fixed at 1 and the study-material and book flags at 0. The price goes
        // in as the string that getTransactionPrice returns, and payForCourse parses it.
        payForCourse(Integer.parseInt(course.getId()), 1, course.getCourseName(), courseViewModel.getTransactionPrice(course.getPrice()), 0, 0);
    }

    @Override
    public void onTeacherPaidRefresh() {
        showCourses();
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> data) {
        driveCourses.clear();
        if (data != null) {
            driveCourses.addAll(data);
        }
        showCourses();
    }

    /** A Drive course: its detail page over the list. */
    @Override
    public void onDriveCourseSelected(GoogleDriveCourseModel course) {
        courseViewModel.setSelectedGDCourse(course);
        // The detail page is added rather than replaced, so the list stays underneath. The
        // back-stack entry lets Back remove the page.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.teacher_detail_container, new DialogHolder(), "GOOGLE_DRIVE_COURSE_DETAIL")
                .addToBackStack("GOOGLE_DRIVE_COURSE_DETAIL")
                .commit();
    }

    @Override
    public void onDriveRefresh() {
        showCourses();
    }

    /**
     * An empty answer does not clear driveCourses; it only redraws from what the list already
     * holds.
     */
    @Override
    public void onDriveEmpty() {
        showCourses();
    }

    /** Opens the checkout for the course; the outcome comes back to onPaymentSuccess/onPaymentError. */
    public void payForCourse(int courseId, int itemType, String title, String price, int studyMaterialSelected, int bookSelected) {
        this.itemId = courseId;
        this.itemType = itemType;
        // Double.parseDouble throws NumberFormatException for a price that is not numeric, before
        // any checkout opens.
        this.amountInPaise = Double.parseDouble(price) * 100.0;
        launchCheckout(this, courseId, itemType, "Buying a Course : " + title, amountInPaise, studyMaterialSelected, bookSelected);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The user id is parsed to an int and the amount is truncated to whole paise; the last
        // three arguments are fixed strings.
        ApiClient.getInstance(this).getApi().postPurchase(Integer.parseInt(loginManager.getUserId()), itemId, paymentId, itemType, String.valueOf((int) amountInPaise), "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                        // Success is judged by the HTTP status alone, without reading the body,
                        // and then the page closes.
                        if (response.isSuccessful()) {
                            Toast.makeText(TeacherDetailsActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            handleFailedTransaction("Purchase Table not Updated", itemType, itemId, true);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                        // A network failure is reported the same way as a rejected response.
                        handleFailedTransaction("Purchase Table not Updated", itemType, itemId, true);
                    }
                });
    }

    @Override
    public void onPaymentError(int code, String message) {
        // Unlike a success, a gateway error leaves the page open.
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        handleFailedTransaction("Payment Gateway Error", itemType, itemId, true);
    }

    /** The coupon check's answer, shown on the Drive course payment sheet. */
    @Override
    public void showDiscount(DiscountModel discount) {
        // The progress dialog is dismissed first, whether or not the coupon views exist.
        onDiscountRefresh();
        if (couponMessageLayout == null) {
            return;
        }
        couponMessageLayout.setVisibility(View.VISIBLE);
        // A null discount is shown as an invalid coupon.
        if (discount == null) {
            couponIcon.setImageResource(R.drawable.ic_clear_red);
            couponMessage.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponIcon.setImageResource(R.drawable.ic_check_green);
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discount.getCouponMessage()));
        }
    }

    @Override
    public void onDiscountRefresh() {
        // The isShowing check makes a repeated call do nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** A coupon is being checked. */
    @Override
    public void onRetryClick() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        // It cannot be cancelled, so the user waits for the coupon answer.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
