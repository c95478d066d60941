/*
 * Collects a delivery address for a course's book, stores it as JSON, and then shows a payment
 * bottom sheet whose pay button hands the payment to the host activity. The arguments are read
 * into fields in onViewCreated, and pay uses those fields later. The order is submitOrder, then
 * showPaymentSheet, then pay, because pay dismisses the sheet that showPaymentSheet created. The
 * pincode button sends the trimmed pincode to CourseViewModel with this page as the PincodeView,
 * and the answer arrives in onPincodeVerified.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.binding.BookOrderBinding;
import app.binding.PaymentSheetBinding;
import app.view.callback.PincodeView;
import app.view.callback.ProgressDetailView;
import utils.AppUtils;

/**
 * The book order form of a course bought with its book: the delivery address (the pincode is
 * checked first). "Continue" stores the address as the selected book order
 * (SELECTED_BOOK_USER_MODEL) and opens the payment sheet for the course with its book; paying
 * goes through the host screen's checkout. Arguments: id, itemType, courseName, amount,
 * isBookSelected, courseModel, activity.
 */
public class CourseDetailFragment extends BaseFragment implements PincodeView {
    public BookOrderBinding binding;
    public PaymentSheetBinding paymentsBinding;
    public BottomSheetDialog paymentSheet;
    public CourseViewModel viewModel;
    public PaymentViewModel paymentViewModel;
    public CourseModel courseModel;
    /**
     * Read from the "id" argument, so it is 0 when absent; it becomes the order's product id and
     * the payment's item id.
     */
    public int itemId;
    public int itemType;
    /**
     * Defaults to 1 and is passed unchanged as the last argument of callPaymentApi.
     */
    public int isBookSelected;
    public String courseName;
    /**
     * Kept as a string; showPaymentSheet parses it with Double.parseDouble, so it must hold a
     * decimal number such as "499" or "499.0".
     */
    public String amount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BookOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        // A missing arguments bundle is replaced by an empty one, so every read below falls back
        // to its default: id 0, itemType 1, isBookSelected 1, courseName "", amount "0".
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        itemId = args.getInt("id");
        itemType = args.getInt("itemType", 1);
        isBookSelected = args.getInt("isBookSelected", 1);
        courseName = args.getString("courseName", "");
        amount = args.getString("amount", "0");
        // Can be null; showPaymentSheet then fills the sheet with blank details.
        courseModel = (CourseModel) args.getSerializable("courseModel");

        binding.checkPincodeButton.setOnClickListener(v -> viewModel.verifyPincode(binding.pincodeInput.getText().toString().trim(), this));
        binding.continueButton.setOnClickListener(v -> submitOrder());
    }

    @Override
    public void onPincodeVerified(String pincode) {
        // Continue is enabled here, after the view model reports the pincode as verified; the
        // toast shows the pincode string it hands back.
        binding.continueButton.setEnabled(true);
        Toast.makeText(getContext(), pincode, Toast.LENGTH_SHORT).show();
    }

    /** Stores the address as the book order and opens the payment sheet. */
    public void submitOrder() {
        // Address and phone must both be non-blank after trimming; the other fields may be empty
        // and are stored as empty strings.
        if (AppUtils.isNullOrEmpty(binding.addressInput.getText().toString().trim()) || AppUtils.isNullOrEmpty(binding.phoneInput.getText().toString().trim())) {
            Toast.makeText(getContext(), getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_SHORT).show();
            return;
        }
        StoreOrderModel order = new StoreOrderModel();
        order.setUserId(loginManager.getUserId());
        order.setProductId(String.valueOf(itemId));
        order.setEmail(binding.emailInput.getText().toString().trim());
        order.setPhone(binding.phoneInput.getText().toString().trim());
        order.setPhone2(binding.phone2Input.getText().toString().trim());
        order.setAddress(binding.addressInput.getText().toString().trim());
        order.setLandmark(binding.landmarkInput.getText().toString().trim());
        order.setCity(binding.cityInput.getText().toString().trim());
        order.setState(binding.stateInput.getText().toString().trim());
        order.setPinCode(binding.pincodeInput.getText().toString().trim());
        order.setPost(binding.postInput.getText().toString().trim());
        order.setCareOf(binding.careOfInput.getText().toString().trim());
        // One copy of the book is ordered.
        order.setQuantity("1");
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // value when the payment flow reads them.
        viewModel.getSharedPreferences().edit().putString("SELECTED_BOOK_USER_MODEL", new Gson().toJson(order)).apply();
        showPaymentSheet();
    }

    /** The payment sheet for the course with its book; the coupon row opens on request. */
    public void showPaymentSheet() {
        // Clears the discount state left in the shared PaymentViewModel before the new sheet's
        // prices are computed.
        paymentViewModel.resetDiscountModel();
        paymentSheet = new BottomSheetDialog(requireContext());
        paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        paymentSheet.setContentView(paymentsBinding.root);
        // Without a course model, the kicker and thumbnail are blank and the price without GST is
        // null.
        PaymentDetailsModel details = courseModel == null ? new PaymentDetailsModel("", null, "")
                : new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
        // The amount shown comes from the argument string; for example "499" is shown as 499.0.
        AppUtils.bindPaymentDetails(paymentsBinding, details, courseName, Double.parseDouble(amount));
        paymentsBinding.couponLayout.setVisibility(View.GONE);
        // The "have a coupon" link appears only when PaymentViewModel reports discounts as
        // enabled; the coupon row itself starts hidden.
        paymentsBinding.haveCouponView.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.haveCouponView.setOnClickListener(new MultiClickListener(this, 2));
        paymentsBinding.payButton.setOnClickListener(v -> pay());
        paymentSheet.show();
    }

    /** Pays through the host's checkout (the host reports the order's progress). */
    public void pay() {
        // The sheet is closed before the payment starts, whatever kind of host this is.
        paymentSheet.dismiss();
        Activity host = getActivity();
        // The payment starts only when the host implements ProgressDetailView; otherwise the tap
        // just closes the sheet.
        if (host instanceof ProgressDetailView) {
            // The host is passed both as the progress view and as the Activity, and the price is
            // the amount passed through PaymentViewModel's transaction price.
            viewModel.callPaymentApi((ProgressDetailView) host, itemId, itemType, courseName, paymentViewModel.getTransactionPrice(amount), host, 0, 0, isBookSelected);
        }
    }
}
