/*
 * Shows the selected course's name and price and leads to payment. onViewCreated reads the course
 * that CourseViewModel holds at activity scope and wires the buttons. openPaymentSheet builds a
 * CustomOrderModel and a bottom sheet whose pay and coupon buttons both get that order. Once the
 * checkout order exists, startPaymentForOrder hands it to the hosting BaseActivity. showDiscount
 * writes a coupon result into the sheet's binding, so it relies on openPaymentSheet having run
 * first.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.binding.PaymentSheetBinding;
import app.course.folder.ActionClickListener;
import app.course.folder.ClickDispatcher;
import app.listeners.ActionClickListener2;
import app.listeners.BaseActivity;
import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;

/**
 * The order page of the selected course: its name and price; "buy" opens the payment sheet (pay:
 * ClickDispatcher 28 records the purchase and starts the checkout; coupon: ActionClickListener
 * 24), "installments" opens the installment plans (ActionClickListener2 23).
 */
public class CustomOrderFragmentAlt extends BaseFragment implements CoursePricingListener, DiscountView {

    /** The request code R8 kept with the payment click (ClickDispatcher 28). */
    public static final int DEFAULT_ID = 0;

    /**
     * Set in onViewCreated; when no course is selected it stays null and no button is wired.
     */
    public CourseModel courseModel;
    public PaymentSheetBinding paymentsBinding;
    public PaymentViewModel paymentViewModel;
    /** The payment sheet; closed before the checkout starts. */
    public BottomSheetDialog upSellDialog;
    /** Records the purchase and creates the checkout order. */
    public CustomPaymentViewModel paymentHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // customPaymentViewModel is inherited from BaseFragment; this field only gives it a second
        // name.
        paymentHelper = customPaymentViewModel;
        // Activity scope, so the course chosen on an earlier screen of the same activity is read
        // here.
        courseModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourse();
        // Without a course the name, price and buttons stay unset, so openPaymentSheet can't be
        // reached from this page.
        if (courseModel == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.order_course_name)).setText(courseModel.getCourseName());
        ((TextView) view.findViewById(R.id.order_course_price)).setText("\u20B9 " + courseModel.getPrice());
        view.findViewById(R.id.order_buy).setOnClickListener(v -> openPaymentSheet());
        view.findViewById(R.id.order_installments).setOnClickListener(new ActionClickListener2(this, 23));
    }

    /** The payment sheet of the course. */
    public void openPaymentSheet() {
        // Parses the course id as an int, so an id that is not a decimal integer throws here,
        // before any sheet opens.
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(courseModel.getId()), "", PurchaseType.Course.getKey(),
                courseModel.getPrice(), "0", "0", courseModel.getCourseName());
        // A new binding and dialog on each tap, so paymentsBinding always points at the sheet now
        // showing, which is the one showDiscount writes into.
        paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        upSellDialog = new BottomSheetDialog(requireContext());
        upSellDialog.setContentView(paymentsBinding.getRoot());
        paymentsBinding.title.setText(courseModel.getCourseName());
        paymentsBinding.price.setText("\u20B9 " + courseModel.getPrice());
        paymentsBinding.payButton.setOnClickListener(new ClickDispatcher(this, order, 28));
        paymentsBinding.submitCoupon.setOnClickListener(new ActionClickListener(this, order, 24));
        upSellDialog.show();
    }

    /** The checkout order exists: Razorpay takes the payment. */
    @Override
    public void startPaymentForOrder(CustomOrderModel order) {
        // Only a BaseActivity host can start the checkout; under any other host this does nothing.
        // The price text is turned into the smallest currency unit, so "499" becomes 49900.0.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startCustomOrderPayment(requireActivity(), order.getItemId(), order.getItemType(),
                    order.getItemName(), Double.parseDouble(order.getPrice()) * 100,
                    Integer.parseInt(order.isStudyMaterialSelected()), Integer.parseInt(order.isBookSelected()));
        }
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        // Needs openPaymentSheet to have run first; before that paymentsBinding is null.
        applyDiscount(paymentsBinding, discount);
    }

    @Override
    public void onRetryClick() {
    }
}
