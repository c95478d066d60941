package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.LinkedCourseViewModel;
import com.tornevo.officers_academy.R;
import com.razorpay.PaymentResultListener;

import java.util.List;

import app.billing.BillingHelper;
import app.binding.PaymentSheetBinding;
import app.course.folder.CourseListAdapter;
import app.listeners.ClickActionListener;
import app.view.callback.BharatXView;
import app.view.callback.CourseListView;
import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;

/**
 * Courses of linked (partner) institutes (tile LINKED_COURSES): get/linkedcourses through
 * LinkedCourseViewModel. A bought course opens; any other opens its payment sheet: pay
 * (ClickActionListener 7: the purchase is recorded, then the Razorpay checkout starts, whose answer
 * records the paid purchase or reports the failure), apply a
 * coupon (devmenu MultiActionClickListener 5) or pay later with BharatX (MultiActionClickListener 7).
 */
public class LinkedCourseActivity extends TileListActivity implements CourseListView, CourseListAdapter.CourseAdapterListener,
        CoursePricingListener, DiscountView, BharatXView, PaymentResultListener {

    public BottomSheetDialog paymentDialog;
    public PaymentSheetBinding paymentsBinding;
    /** The add-ons sheet; its "buy" saves the chosen add-ons and goes on to payment. */
    public BottomSheetDialog upSellDialog;
    public BillingHelper playBillingHelper;
    public SharedPreferences sharedpreferences;
    /** The chosen add-ons: add-on id -> price. */
    public ArrayMap<String, String> selectedUpsellItems = new ArrayMap<>();
    /** Records the purchase and creates the checkout order. */
    public CustomPaymentViewModel paymentManager;
    /** 1 when the course is bought whole (the only option a linked course has). */
    public int selectedOption;
    public BharatXViewModel bharatXViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    /** The order being paid for at the checkout. */
    public CustomOrderModel pendingOrder;

    @Override
    protected String getScreenTitle() {
        return "Linked Courses";
    }

    @Override
    protected void loadList() {
        sharedpreferences = sharedPreferences;
        paymentManager = customPaymentViewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        playBillingHelper = new BillingHelper(this, this);
        upSellDialog = new BottomSheetDialog(this);
        showLoading();
        new ViewModelProvider(this).get(LinkedCourseViewModel.class).getLinkedCourses(this);
    }

    @Override
    public void showCourses(List<? extends CourseModel> courses) {
        CourseListAdapter adapter = new CourseListAdapter(this, true);
        adapter.setItems(courses);
        showList(adapter, courses);
    }

    /** A course not bought yet was tapped (the list stored it as selected): buy it. */
    @Override
    public void showCourseDetails() {
        CourseModel course = folderCourseViewModel.getSelectedCourse();
        if (course != null) {
            purchaseCourse(course);
        }
    }

    public void purchaseCourse(CourseModel course) {
        selectedOption = 1;
        proceedToPayment(course);
    }

    /** Opens the payment sheet of the course. */
    public void proceedToPayment(CourseModel course) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "", PurchaseType.LinkedCourse.getKey(),
                course.getPrice(), "0", "0", course.getCourseName());
        paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        paymentsBinding.title.setText(course.getCourseName());
        paymentsBinding.price.setText("\u20B9 " + course.getPrice());
        paymentsBinding.payButton.setOnClickListener(new ClickActionListener(this, order, 7));
        paymentsBinding.submitCoupon.setOnClickListener(new com.amplifyframework.devmenu.MultiActionClickListener(this, order, 5));
        paymentsBinding.bharatXButton.setOnClickListener(new app.listeners.MultiActionClickListener(this, course, order, 7));
        paymentDialog.show();
    }

    /** The checkout order exists: Razorpay takes the payment. */
    @Override
    public void startPaymentForOrder(CustomOrderModel order) {
        pendingOrder = order;
        startCustomOrderPayment(this, order.getItemId(), order.getItemType(), order.getItemName(),
                Double.parseDouble(order.getPrice()) * 100, Integer.parseInt(order.isStudyMaterialSelected()),
                Integer.parseInt(order.isBookSelected()));
    }

    /** The checkout took the payment: the purchase is recorded. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        if (pendingOrder != null) {
            paymentManager.savePurchaseStatus(this, this, paymentId, pendingOrder, pendingOrder.getPrice());
        }
    }

    @Override
    public void onPaymentError(int code, String description) {
        if (pendingOrder != null) {
            Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            handlePaymentFailure("Payment Gateway Error", pendingOrder.getItemType(), pendingOrder.getItemId(), true);
        }
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        applyDiscount(paymentsBinding, discount);
    }

    @Override
    public void onRetryClick() {
        loadList();
    }

    @Override
    public void onBharatXError(String error) {
        showToast(error);
    }

    /** BharatX made the transaction: its checkout page opens in the browser. */
    @Override
    public void showBharatX(BharatXDataModel data) {
        if (data != null && data.getRedirectUrl() != null && !data.getRedirectUrl().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getRedirectUrl())));
        }
    }
}
