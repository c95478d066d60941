/*
 * Routes a single click to one of 29 handlers chosen by an integer action code fixed at
 * construction, so one listener class can serve many screens, dialogs and list rows. Each case
 * casts `target` and `payload` to the types it expects, so the code and the argument types must be
 * paired correctly by whoever builds the listener; a wrong pairing fails with a ClassCastException
 * at click time. The cases cover payment and coupon dialogs, phone-number enquiry checks, popup
 * navigation, test submission, category fragment navigation, forwarding list rows to their
 * listeners, sharing job notices, and renewing or opening purchased courses. Any code outside 0 to
 * 28 falls into the blog-item handler.
 */
package app.listeners;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.officers_academy.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentSheetBinding;
import app.billing.InterestedPaymentDialog;
import app.config.AppConfig;
import app.course.folder.BlogsAdapter;
import app.course.folder.CourseCategoryHolder;
import app.course.folder.CounsellingHolder;
import app.course.folder.CourseListAdapter;
import app.course.folder.CourseOptionHolder;
import app.course.folder.DoubtCommentAdapter;
import app.course.folder.DoubtHolder;
import app.course.folder.GoogleDriveCategoryHolder;
import app.course.folder.InstructorAdapter;
import app.course.folder.JobNotificationAdapter;
import app.course.folder.LiveClassHolder;
import app.course.folder.NavigationLiveClassHolder;
import app.course.folder.PurchasedCourseHolder;
import app.course.folder.StudyClassHolder;
import app.course.folder.TestSeriesHolder;
import app.course.folder.YoutubeClassHolder;
import app.fragments.CourseCategoryFragment;
import app.fragments.CourseCategoryFragmentArgs;
import app.fragments.GoogleDriveCategoryFragment;
import app.fragments.GoogleDriveCategoryFragmentArgs;
import app.fragments.PurchasesFragment;
import app.fragments.TestSeriesFragment;
import app.view.callback.FeedView;

import androidx.core.app.ActivityCompat;
import utils.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDialog;
import com.google.gson.Gson;
import logging.Logger;
import kotlin.text.StringsKt;
import app.util.StringUtils;

import java.util.Objects;

/**
 * Action type selects which specific handler body runs.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the case in onClick; 0 to 28 have their own handlers and every other value runs the
     * default blog handler.
     */
    public final int action;
    /**
     * Usually the screen, holder or adapter that owns the clicked view, but in cases 10, 14, 15
     * and 27 it holds the dialog, the data item or the listener instead.
     */
    public final Object target;
    /**
     * Per-click data for the chosen case, such as a model, an input field or a dialog; in case 10
     * it is the activity, and in cases 14 and 15 it is the holder or adapter.
     */
    public final Object payload;

    /**
     * Takes target and payload first and the action code last, which differs from the field order,
     * so callers must pass arguments in this order.
     */
    public ActionClickListener4(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each case reads only the final fields and returns on its own, so a listener instance gives
     * the same behaviour on every click apart from the state of the objects it points to.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
    // Closes the book dialog only when it is open, then saves the chosen upsell items before the
    // EMI payment flow starts.
    case 0: {
    final CategorizedCourseActivity thi$ = (CategorizedCourseActivity) target;
    final CourseModel model = (CourseModel) payload;
    if (thi$.bookDialog.isShowing()) thi$.bookDialog.dismiss();
    // The selected upsell items are stored as JSON under COURSE_UPSELL_ITEMS; apply() updates the
    // in-memory preferences at once and writes to disk in the background, so the list is readable
    // as soon as the payment flow begins.
    thi$.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(thi$.selectedUpsellItems)).apply();
    // The course id string is parsed to an int, so a non-numeric id throws NumberFormatException
    // after the dialog has already been closed; the charged price comes from
    // AppUtils.getUpsellPrice over the course and the chosen upsell items.
    thi$.startEmiPaymentFlow(Integer.parseInt(model.getId()), PurchaseType.Course.getKey(), model.getCourseName(), AppUtils.getUpsellPrice(model, thi$.selectedUpsellItems), thi$, 0, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
    return;
}
// Checks the enquiry phone number by character count alone: an empty field asks for a number,
// exactly 10 characters reports success and closes the demo request dialog, and any other length
// asks for 10 digits.
case 1: {
    final ExampurStyleCourseActivity thi$ = (ExampurStyleCourseActivity) target;
    final EditText enqNumber = (EditText) payload;
    final int size = enqNumber.getText().toString().length();
    if (enqNumber.getText().toString().isEmpty()) {
        Toast.makeText(thi$.getApplicationContext(), thi$.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
    } else {
        // For example, "98765" has length 5 and gets the 10-digit prompt, while "9876543210" has
        // length 10, so the dialog closes.
        if (size == 10) {
            Toast.makeText(thi$.getApplicationContext(), thi$.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
            thi$.demoRequestDialog.dismiss();
        } else {
            Toast.makeText(thi$.getApplicationContext(), thi$.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
        }
    }
    return;
}
// Closes the payment dialog first and then starts the custom payment for the order, so the dialog
// is off screen before the payment screen opens.
case 2: {
    final FolderCourseDetailActivity thi$ = (FolderCourseDetailActivity) target;
    final CustomOrderModel orderModel = (CustomOrderModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(orderModel, "$orderModel");
    AppCompatDialog appDialog = thi$.paymentDialog;
    if (appDialog != null) {
        appDialog.dismiss();
        thi$.customPaymentViewModel.initiatePayment(thi$, orderModel);
    } else {
        // When paymentDialog was never set, this branch ends in a throw, so no payment is started.
        StringUtils.throwUninitialized("paymentDialog");
        throw null;
    }
    return;
}
// Same flow as case 2 for the folder-level course screen: dismiss the payment dialog, then start
// the custom payment for this order.
case 3: {
    final FolderLevelCoursesActivity thi$ = (FolderLevelCoursesActivity) target;
    final CustomOrderModel orderModel = (CustomOrderModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(orderModel, "$orderModel");
    AppCompatDialog appDialog = thi$.paymentDialog;
    if (appDialog != null) {
        appDialog.dismiss();
        thi$.customPaymentViewModel.initiatePayment(thi$, orderModel);
    } else {
        StringUtils.throwUninitialized("paymentDialog");
        throw null;
    }
    return;
}
// Applies the coupon typed into the payment sheet: a non-empty code sends a discount request for
// this order's item, and an empty field only shows the coupon alert toast.
case 4: {
    final FolderNewCourseDetailActivity thi$ = (FolderNewCourseDetailActivity) target;
    final CustomOrderModel orderModel = (CustomOrderModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(orderModel, "$orderModel");
    PaymentSheetBinding paymentSheetBinding = thi$.paymentsBinding;
    if (paymentSheetBinding != null) {
        if (paymentSheetBinding.couponCode.getText().toString().length() != 0) {
            // The request carries the code, an empty second field, and the order's item type and
            // item id converted to strings.
            thi$.paymentViewModel.discount(thi$, new DiscountRequestModel(thi$.paymentsBinding.couponCode.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
        } else {
            Toast.makeText(thi$, thi$.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        }
    } else {
        // A missing payment sheet binding ends the click in a throw before any coupon is read.
        StringUtils.throwUninitialized("paymentsBinding");
        throw null;
    }
    return;
}
// Same check as case 1, with literal messages and the activity's dialog field: empty asks for a
// number, exactly 10 characters succeeds and closes the dialog, and any other length asks for 10
// digits.
case 5: {
    final GoogleDriveCourseActivity thi$ = (GoogleDriveCourseActivity) target;
    final EditText enqNumber = (EditText) payload;
    final int size = enqNumber.getText().toString().length();
    if (enqNumber.getText().toString().isEmpty()) {
        Toast.makeText(thi$.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
    } else {
        if (size == 10) {
            Toast.makeText(thi$.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            thi$.dialog.dismiss();
        } else {
            Toast.makeText(thi$.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
    }
    return;
}
// Closes the upsell dialog if it is showing, saves the chosen upsell items, then continues to
// payment for the course; the dialog field is read a second time before dismiss, and a null at
// either read throws.
case 6: {
    final LinkedCourseActivity thi$ = (LinkedCourseActivity) target;
    final CourseModel courseModel = (CourseModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(courseModel, "$courseModel");
    Dialog dialog = thi$.upSellDialog;
    if (dialog != null) {
        if (dialog.isShowing()) {
            AppCompatDialog appDialog = thi$.upSellDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            } else {
                StringUtils.throwUninitialized("upSellDialog");
                throw null;
            }
        }
        // Upsell items are written before proceedToPayment is called, in the same way as case 0.
        thi$.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(thi$.selectedUpsellItems)).apply();
        thi$.proceedToPayment(courseModel);
    } else {
        StringUtils.throwUninitialized("upSellDialog");
        throw null;
    }
    return;
}
// Handles a click on the home popup: it always closes the popup and logs the model, then opens the
// screen picked by the popup's type flag.
case 7: {
    final MainActivity thi$ = (MainActivity) target;
    final PopUpModel popUpModel = (PopUpModel) payload;
    thi$.popupDialog.dismiss();
    Logger.log(popUpModel.toString());
    // The flag string is parsed again in each branch, so a non-numeric flag throws
    // NumberFormatException after the popup is already closed.
    if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
        // Flag 1 opens the slider course screen with type, id and url; flag 2 opens the slider
        // test series screen without a url.
        Intent intent = new Intent(thi$, SliderCourseActivity.class);
        intent.putExtra("type", popUpModel.getTypeFlag());
        intent.putExtra("id", popUpModel.getItemId());
        intent.putExtra("url", popUpModel.getUrl());
        intent.putExtra("is_notification", false);
        thi$.startActivity(intent);
    } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
        Intent intent = new Intent(thi$, SliderTestSeriesActivity.class);
        intent.putExtra("type", popUpModel.getTypeFlag());
        intent.putExtra("id", popUpModel.getItemId());
        intent.putExtra("is_notification", false);
        thi$.startActivity(intent);
    } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
        // Flag 3 opens the video player with title and url and marks it as started from a slider.
        Intent intent = new Intent(thi$, YoutubePlayer2Activity.class);
        intent.putExtra("title", popUpModel.getTitle());
        intent.putExtra("url", popUpModel.getUrl());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_slider", true);
        thi$.startActivity(intent);
    } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
        // Flag 4 opens the course list without extras, flag 5 opens the web view on the popup url,
        // flag 7 opens the folder course detail with the item id, and flag 8 opens the store.
        thi$.startActivity(new Intent(thi$, CourseActivity.class));
    } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
        Intent intent = new Intent(thi$, WebViewActivity.class);
        intent.putExtra("url", popUpModel.getUrl());
        intent.putExtra("is_notification", false);
        thi$.startActivity(intent);
    } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
        Intent intent = new Intent(thi$, FolderNewCourseDetailActivity.class);
        intent.putExtra("id", popUpModel.getItemId());
        thi$.startActivity(intent);
    } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
        Intent intent = new Intent(thi$, StoreActivity.class);
        intent.putExtra("id", popUpModel.getItemId());
        intent.putExtra("is_notification", false);
        // Flag 6 or any other number matches no branch, so the click only closes the popup and
        // logs it.
        thi$.startActivity(intent);
    }
     
    return;
}
// Dismisses the payment dialog, then starts an instalment payment with the order price, item type,
// item id and the typed coupon code.
case 8: {
    final NewCartActivity thi$ = (NewCartActivity) target;
    final CustomOrderModel orderModel = (CustomOrderModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(orderModel, "$orderModel");
    AppCompatDialog appDialog = thi$.paymentDialog;
    if (appDialog != null) {
        appDialog.dismiss();
        BharatXViewModel bharatXViewModel = thi$.bharatXViewModel;
        // Removes the "EMI - " prefix from the price with case-sensitive matching before
        // getTransactionPrice runs; for example "EMI - 4999" becomes "4999".
        String transactionPrice = thi$.paymentViewModel.getTransactionPrice(StringsKt.replace(orderModel.getPrice(), "EMI - ", "", false));
        StringUtils.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
        // The transaction price must be a whole number string, because Long.parseLong throws
        // NumberFormatException on anything like "4999.50".
        long parseLong = Long.parseLong(transactionPrice);
        int itemType = orderModel.getItemType();
        int itemId = orderModel.getItemId();
        // The payment sheet binding is checked only after the dialog is closed, so a missing
        // binding throws with the dialog already gone.
        PaymentSheetBinding paymentSheetBinding = thi$.paymentsBinding;
        if (paymentSheetBinding != null) {
            bharatXViewModel.initiatePayment(thi$, parseLong, itemType, itemId, paymentSheetBinding.couponCode.getText().toString());
        } else {
            StringUtils.throwUninitialized("paymentsBinding");
            throw null;
        }
    } else {
        StringUtils.throwUninitialized("paymentDialog");
        throw null;
    }
    return;
}
// Closes the confirm sheet and then submits the test on the activity.
case 9: {
    final TestActivity thi$ = (TestActivity) target;
    final com.google.android.material.bottomsheet.BottomSheetDialog bottomDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
    bottomDialog.dismiss();
    thi$.submitTest();
    return;
}
// Here the roles are swapped compared with case 9: target is the bottom sheet and payload is the
// OMR test activity.
case 10: {
    final com.google.android.material.bottomsheet.BottomSheetDialog bottomDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
    final TestOmrMainActivity thi$ = (TestOmrMainActivity) payload;
    StringUtils.checkParameterIsNotNull(bottomDialog, "$bottomDialog");
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    bottomDialog.dismiss();
    // Submission goes through the activity's view model; if it was never set, the branch throws
    // after the sheet is already closed.
    TestOmrViewModel testOmrViewModel = thi$.testOmrViewModel;
    if (testOmrViewModel != null) {
        testOmrViewModel.submitTest(thi$);
    } else {
        StringUtils.throwUninitialized("testOmrViewModel");
        throw null;
    }
    return;
}
// Opens the next course category level for the clicked item's exam category inside the parent
// fragment's R.id.layout container.
case 11: {
    final CourseCategoryHolder thi$ = (CourseCategoryHolder) target;
    final CourseCategoryItem item = (CourseCategoryItem) payload;
    CourseCategoryHolder.CourseCategoryListener courseCategoryListener = thi$.listener;
    String examCategory = item.getExamCategory();
    // The holder's listener must be a CourseCategoryFragment; any other listener type throws
    // ClassCastException here.
    CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) courseCategoryListener;
    Objects.requireNonNull(courseCategoryFragment);
    CourseCategoryFragmentArgs courseCategoryFragmentArgs = new CourseCategoryFragmentArgs(examCategory);
    FragmentManager parentFragmentManager = courseCategoryFragment.getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
    // Adding the transaction to the back stack under the same name as the fragment tag lets Back
    // return to the previous category list instead of leaving the screen.
    fragmentTransaction.addToBackStack("COURSE_CATEGORY2");
    fragmentTransaction.replace(R.id.layout, courseCategoryFragmentArgs, "COURSE_CATEGORY2");
    fragmentTransaction.commit();
    return;
}
case 12: {
    // Builds and shows the counselling payment sheet for the clicked package, and stores the
    // package and its parsed id on the activity for the sheet's button handlers.
    final CounsellingHolder thi$ = (CounsellingHolder) target;
    final CounsellingDataModel model = (CounsellingDataModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(model, "$model");
    CounsellingActivity counsellingActivity = thi$.activity;
    Objects.requireNonNull(counsellingActivity);
    // Clears any earlier discount first, so a coupon applied to another package does not carry
    // over to this one.
    counsellingActivity.paymentViewModel.resetDiscountModel();
    counsellingActivity.selectedModel = model;
    // The package id is parsed with Integer.parseInt, so a non-numeric id throws before the sheet
    // is built.
    counsellingActivity.itemId = Integer.parseInt(model.getCId());
    // Each click creates a new sheet and a new binding, replacing the ones from any earlier click
    // on the activity.
    counsellingActivity.bottomSheet = new BottomSheetDialog(counsellingActivity);
    counsellingActivity.paymentsBinding = PaymentSheetBinding.inflate(counsellingActivity.getLayoutInflater());
    BottomSheetDialog bottomSheetDialog = counsellingActivity.bottomSheet;
    StringUtils.checkNotNull(bottomSheetDialog);
    PaymentSheetBinding paymentSheetBinding = counsellingActivity.paymentsBinding;
    if (paymentSheetBinding != null) {
        bottomSheetDialog.setContentView(paymentSheetBinding.root);
        BottomSheetDialog bottomSheetDialog2 = counsellingActivity.bottomSheet;
        StringUtils.checkNotNull(bottomSheetDialog2);
        bottomSheetDialog2.setCanceledOnTouchOutside(true);
        // With discounts enabled the coupon entry is reset and shown, and the discount result row
        // is hidden; with discounts disabled the coupon row is hidden entirely.
        if (counsellingActivity.paymentViewModel.isDiscountEnabled()) {
            PaymentSheetBinding paymentSheetBinding2 = counsellingActivity.paymentsBinding;
            if (paymentSheetBinding2 != null) {
                paymentSheetBinding2.discountText.setText("");
                PaymentSheetBinding paymentSheetBinding3 = counsellingActivity.paymentsBinding;
                if (paymentSheetBinding3 != null) {
                    paymentSheetBinding3.couponCode.setText("");
                    PaymentSheetBinding paymentSheetBinding4 = counsellingActivity.paymentsBinding;
                    if (paymentSheetBinding4 != null) {
                        paymentSheetBinding4.discountLayout.setVisibility(View.GONE);
                        PaymentSheetBinding paymentSheetBinding5 = counsellingActivity.paymentsBinding;
                        if (paymentSheetBinding5 != null) {
                            paymentSheetBinding5.couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            StringUtils.throwUninitialized("paymentsBinding");
                            throw null;
                        }
                    } else {
                        StringUtils.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                } else {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
            } else {
                StringUtils.throwUninitialized("paymentsBinding");
                throw null;
            }
        } else {
            PaymentSheetBinding paymentSheetBinding6 = counsellingActivity.paymentsBinding;
            if (paymentSheetBinding6 != null) {
                paymentSheetBinding6.couponLayout.setVisibility(View.GONE);
            } else {
                StringUtils.throwUninitialized("paymentsBinding");
                throw null;
            }
        }
        PaymentSheetBinding paymentSheetBinding7 = counsellingActivity.paymentsBinding;
        if (paymentSheetBinding7 != null) {
            // Wires the coupon row, apply button, pay button, alternate pay button and instalment
            // button to handlers that read the activity's stored selection.
            paymentSheetBinding7.couponLayout.setOnClickListener(new ClickHandlerOne(counsellingActivity, 0));
            PaymentSheetBinding paymentSheetBinding8 = counsellingActivity.paymentsBinding;
            if (paymentSheetBinding8 != null) {
                paymentSheetBinding8.applyCouponButton.setOnClickListener(new ClickHandlerTwo(counsellingActivity, 0));
                PaymentSheetBinding paymentSheetBinding9 = counsellingActivity.paymentsBinding;
                if (paymentSheetBinding9 != null) {
                    // Payment details start with empty strings and a null middle value; the title
                    // and the price parsed from the package's price string fill the sheet, and a
                    // non-numeric price throws NumberFormatException.
                    PaymentDetailsModel model1 = new PaymentDetailsModel("", null, "");
                    CounsellingDataModel model2 = counsellingActivity.selectedModel;
                    if (model2 != null) {
                        String cTitle = model2.getCTitle();
                        CounsellingDataModel model3 = counsellingActivity.selectedModel;
                        if (model3 != null) {
                            AppUtils.setPaymentDetails(paymentSheetBinding9, model1, cTitle, Double.parseDouble(model3.getCPrice()));
                            PaymentSheetBinding paymentSheetBinding10 = counsellingActivity.paymentsBinding;
                            if (paymentSheetBinding10 != null) {
                                paymentSheetBinding10.payButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(counsellingActivity, 2));
                                PaymentSheetBinding paymentSheetBinding11 = counsellingActivity.paymentsBinding;
                                if (paymentSheetBinding11 != null) {
                                    // Both buttons take their visibility from global app settings:
                                    // the alternate button shows only when alternate payment is
                                    // enabled, and the pay button hides when the app setting says
                                    // so.
                                    paymentSheetBinding11.alternatePayButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
                                    PaymentSheetBinding paymentSheetBinding12 = counsellingActivity.paymentsBinding;
                                    if (paymentSheetBinding12 != null) {
                                        paymentSheetBinding12.payButton.setVisibility(AppUtils.isPayButtonHidden() ? View.GONE : View.VISIBLE);
                                        PaymentSheetBinding paymentSheetBinding13 = counsellingActivity.paymentsBinding;
                                        if (paymentSheetBinding13 != null) {
                                            paymentSheetBinding13.alternatePayButton.setOnClickListener(new ClickHandlerOne(counsellingActivity, 1));
                                            PaymentSheetBinding paymentSheetBinding14 = counsellingActivity.paymentsBinding;
                                            if (paymentSheetBinding14 != null) {
                                                paymentSheetBinding14.payButton.setVisibility(AppUtils.isPayButtonHidden() ? View.GONE : View.VISIBLE);
                                                PaymentSheetBinding paymentSheetBinding15 = counsellingActivity.paymentsBinding;
                                                if (paymentSheetBinding15 != null) {
                                                    // For example, an instalment amount of "1500" shows
                                                    // the button, while "-1", "0", or a blank value
                                                    // hides it.
                                                    View view = paymentSheetBinding15.installmentButton;
                                                    CounsellingDataModel model4 = counsellingActivity.selectedModel;
                                                    if (model4 != null) {
                                                        String installmentAmount = model4.getInstallmentAmount();
                                                        // Shown only for a real installment amount
                                                        view.setVisibility((!AppUtils.isBlank(installmentAmount) && !StringUtils.areEqual(installmentAmount, "-1") && !StringUtils.areEqual(installmentAmount, "0")) ? View.VISIBLE : View.GONE);
                                                        PaymentSheetBinding paymentSheetBinding16 = counsellingActivity.paymentsBinding;
                                                        if (paymentSheetBinding16 != null) {
                                                            paymentSheetBinding16.installmentButton.setOnClickListener(new ClickHandlerTwo(counsellingActivity, 1));
                                                            // The sheet is shown only when it is not already on
                                                            // screen, which avoids a second show call on the
                                                            // same dialog.
                                                            Dialog dialog = counsellingActivity.bottomSheet;
                                                            StringUtils.checkNotNull(dialog);
                                                            if (!dialog.isShowing()) {
                                                                Dialog dialog2 = counsellingActivity.bottomSheet;
                                                                StringUtils.checkNotNull(dialog2);
                                                                dialog2.show();
                                                            }
                                                        } else {
                                                            StringUtils.throwUninitialized("paymentsBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        StringUtils.throwUninitialized("selectedModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    StringUtils.throwUninitialized("paymentsBinding");
                                                    throw null;
                                                }
                                            } else {
                                                StringUtils.throwUninitialized("paymentsBinding");
                                                throw null;
                                            }
                                        } else {
                                            StringUtils.throwUninitialized("paymentsBinding");
                                            throw null;
                                        }
                                    } else {
                                        StringUtils.throwUninitialized("paymentsBinding");
                                        throw null;
                                    }
                                } else {
                                    StringUtils.throwUninitialized("paymentsBinding");
                                    throw null;
                                }
                            } else {
                                StringUtils.throwUninitialized("paymentsBinding");
                                throw null;
                            }
                        } else {
                            StringUtils.throwUninitialized("selectedModel");
                            throw null;
                        }
                    } else {
                        StringUtils.throwUninitialized("selectedModel");
                        throw null;
                    }
                } else {
                    StringUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
            } else {
                StringUtils.throwUninitialized("paymentsBinding");
                throw null;
            }
        } else {
            StringUtils.throwUninitialized("paymentsBinding");
            throw null;
        }
    } else {
        StringUtils.throwUninitialized("paymentsBinding");
        throw null;
    }
    return;
}
// Same navigation as case 11 for drive-backed categories, but it uses requireFragmentManager and
// the GOOGLE_DRIVE_COURSE_CATEGORY tag and back stack name.
case 13: {
    final GoogleDriveCategoryHolder thi$ = (GoogleDriveCategoryHolder) target;
    final CourseCategoryItem item = (CourseCategoryItem) payload;
    GoogleDriveCategoryHolder.GoogleDriveCategoryListener googleDriveCategoryListener = thi$.listener;
    String examCategory = item.getExamCategory();
    // The listener must be a GoogleDriveCategoryFragment, otherwise the cast throws
    // ClassCastException.
    GoogleDriveCategoryFragment googleDriveCategoryFragment = (GoogleDriveCategoryFragment) googleDriveCategoryListener;
    Objects.requireNonNull(googleDriveCategoryFragment);
    GoogleDriveCategoryFragmentArgs googleDriveCategoryFragmentArgs = new GoogleDriveCategoryFragmentArgs(examCategory);
    FragmentManager requireFragmentManager = googleDriveCategoryFragment.requireFragmentManager();
    androidx.fragment.app.FragmentTransaction fragmentTransaction = requireFragmentManager.beginTransaction();
    fragmentTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
    fragmentTransaction.replace(R.id.layout, googleDriveCategoryFragmentArgs, "GOOGLE_DRIVE_COURSE_CATEGORY");
    fragmentTransaction.commit();
    return;
}
// Target is the doubt item and payload the holder; the doubt's id, text and audio are packed into
// a record model and handed to the holder's record listener.
case 14: {
    final DoubtListDataModel item = (DoubtListDataModel) target;
    final DoubtHolder thi$ = (DoubtHolder) payload;
    StringUtils.checkParameterIsNotNull(item, "$item");
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    thi$.recordListener.onRecordSelected(new AllRecordModel(item.getId(), item.getDoubt(), item.getAudio()));
     
    return;
}
// Same as case 14 for a comment row, using the comment text in place of the doubt text.
case 15: {
    final DoubtCommentDataModel item = (DoubtCommentDataModel) target;
    final DoubtCommentAdapter thi$ = (DoubtCommentAdapter) payload;
    StringUtils.checkParameterIsNotNull(item, "$item");
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    thi$.recordListener.onRecordSelected(new AllRecordModel(item.getId(), item.getComment(), item.getAudio()));
     
    return;
}
// Passes the clicked feed item straight to the feed view callback.
case 16: {
    final FeedView thi$ = (FeedView) target;
    final FeedDataModel item = (FeedDataModel) payload;
    thi$.onFeedSelected(item);
     
    return;
}
// Hands the clicked course to the adapter's listener, which decides what opening a course means.
case 17: {
    final CourseListAdapter thi$ = (CourseListAdapter) target;
    final CourseModel course = (CourseModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(course, "$course");
    thi$.listener.onCourseSelected(course);
    return;
}
// Opens the video player with the item's file link as the video id, its title and its chat status,
// then closes the holder's dialog after the new screen has been started.
case 18: {
    final YoutubeClassHolder thi$ = (YoutubeClassHolder) target;
    final AllRecordYoutubeClassModel youtubeModel = (AllRecordYoutubeClassModel) payload;
    Activity activity = thi$.activity;
    Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
    intent.putExtra("videoId", youtubeModel.getFile_link());
    intent.putExtra("title", youtubeModel.getTitle());
    intent.putExtra("is_notification", false);
    intent.putExtra("chat_status", youtubeModel.getChatStatus());
    thi$.activity.startActivity(intent);
    thi$.dialog.dismiss();
     
    return;
}
// The row's view holder forwards to the static openVideo on its outer holder, so row clicks and
// case 18 clicks can be handled in different ways.
case 19: {
    final YoutubeClassHolder.ViewHolder viewHolder = (YoutubeClassHolder.ViewHolder) target;
    final AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) payload;
    YoutubeClassHolder.openVideo(viewHolder.this$0, allRecordYoutubeClassModel);
     
    return;
}
// Opens the free course topic screen using the exam id stored on the holder and the subject id of
// the clicked study item.
case 20: {
    final StudyClassHolder thi$ = (StudyClassHolder) target;
    final YoutubeClassStudyModel studyModel = (YoutubeClassStudyModel) payload;
    Context context = thi$.context;
    Intent intent = new Intent(context, FreeCourseTopicActivity.class);
    intent.putExtra("examid", thi$.examId);
    intent.putExtra("subjectid", studyModel.getSubjectid());
    thi$.context.startActivity(intent);
     
    return;
}
// Leaves the decision about how to open the course to the holder.
case 21: {
    final LiveClassHolder thi$ = (LiveClassHolder) target;
    final CourseModel item = (CourseModel) payload;
    thi$.openCourse(item);
    return;
}
// Leaves the decision about how to open the live class to the holder.
case 22: {
    final NavigationLiveClassHolder thi$ = (NavigationLiveClassHolder) target;
    final NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) payload;
    thi$.openLiveClass(item);
    return;
}
case 23: {
    // The holder's listener is cast to TestSeriesFragment before openTestSeries is called, so any
    // other listener type throws ClassCastException.
    final TestSeriesHolder thi$ = (TestSeriesHolder) target;
    final TestSeriesModel item = (TestSeriesModel) payload;
    ((TestSeriesFragment) thi$.listener).openTestSeries(item);
     
    return;
}
// Delegates to the adapter's static click helper with the adapter and the clicked instructor.
case 24: {
    final InstructorAdapter thi$ = (InstructorAdapter) target;
    final InstructorDataItem instructorDataItem = (InstructorDataItem) payload;
    InstructorAdapter.onInstructorClicked(thi$, instructorDataItem);
    return;
}
// Shares a job notice as text when write-storage permission is granted; otherwise it only asks for
// that permission, and the user has to tap again after granting it.
case 25: {
    final JobNotificationAdapter thi$ = (JobNotificationAdapter) target;
    final JobNotification item = (JobNotification) payload;
    // A result of 0 equals PackageManager.PERMISSION_GRANTED.
    if (ContextCompat.checkSelfPermission(thi$.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
        final String title = item.getTitle();
        String str = "";
        final int jobType = thi$.jobType;
        // jobType 1 builds a vacancy message, 2 a results message and 3 an admit card message,
        // each with the title in quotes, the link and a closing download line.
        if (jobType != 1) {
            if (jobType != 2) {
                if (jobType == 3) {
                    str = thi$.activity.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" " + thi$.activity.getResources().getString(R.string.job_admit_card_more, "Example Institute") + "\n" + item.getLink() + "\n" + thi$.activity.getResources().getString(R.string.download_the);
                }
            } else {
                str = thi$.activity.getResources().getString(R.string.job_results) + " \"" + title + " \" " + thi$.activity.getResources().getString(R.string.job_results_more, "Example Institute") + "\n" + item.getLink() + "\n" + thi$.activity.getResources().getString(R.string.download_the);
            }
        } else {
            str = thi$.activity.getResources().getString(R.string.job_vacancy, "Example Institute") + " \"" + title + " \"\n" + item.getLink() + "\n" + thi$.activity.getResources().getString(R.string.download_the);
        }
        // For any jobType other than 1, 2 or 3, str keeps its initial value, and that value is
        // what gets shared.
        AppUtils.shareText(thi$.activity, str);
    } else {
        // The permission result comes back to the activity's permission callback under request
        // code 9.
        ActivityCompat.requestPermissions(thi$.activity, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 9);
    }
    return;
}
// Hands the clicked course to the holder's option listener.
case 26: {
    final CourseOptionHolder thi$ = (CourseOptionHolder) target;
    final CourseModel course = (CourseModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    StringUtils.checkParameterIsNotNull(course, "$course");
    thi$.listener.onCourseOptionSelected(course);
    return;
}
// Here target is the purchased course listener, and its binding's layout supplies the context used
// to start the activity.
case 27: {
    final PurchasedCourseHolder.PurchasedCourseListener purchasedCourseListener = (PurchasedCourseHolder.PurchasedCourseListener) target;
    final MyPurchaseModel myPurchaseModel = (MyPurchaseModel) payload;
    // Opens the purchase's download link with ACTION_VIEW; if no installed app can handle the
    // parsed Uri, startActivity throws ActivityNotFoundException.
    purchasedCourseListener.binding.layout.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
    return;
}
// Either offers a validity extension payment or opens the purchased course, depending on the
// model's extended-validity fields.
case 28: {
    final PurchasedCourseHolder thi$ = (PurchasedCourseHolder) target;
    final PurchasedCourseModel model = (PurchasedCourseModel) payload;
    Objects.requireNonNull(thi$);
    // Extension is offered only when the extended validity parses to more than 0 and the price is
    // not "-1"; for example, validity "30" with price "499" goes to payment, while validity "0"
    // opens the course.
    if (Integer.parseInt(model.getExtendedValidity()) > 0 && !model.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
        // The holder's listener must be a PurchasesFragment whose host is a MyPurchaseActivity; a
        // null activity fails the requireNonNull below.
        MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) ((PurchasesFragment) thi$.listener).getActivity();
        int parseInt = Integer.parseInt(model.getId());
        String courseName = model.getCourseName();
        String courseThumbnail = model.getCourseThumbnail();
        PaymentDetailsModel model2 = new PaymentDetailsModel("0", null, courseThumbnail);
        Objects.requireNonNull(myPurchaseActivity);
        // The payment path is picked from app config in this order: the interested-payment dialog
        // first, then the custom payment form, then the built-in payment sheet.
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(myPurchaseActivity);
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(courseName);
            interestedPaymentModel.setItemId(String.valueOf(parseInt));
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            // The amount is taken from the transaction price of the extension price, not the
            // course's original price.
            interestedPaymentModel.setAmount(myPurchaseActivity.purchasePaymentViewModel.getTransactionPrice(model.getExtendedValidityPrice()));
            interestedPaymentModel.setStudyMaterialSelected(String.valueOf(0));
            interestedPaymentModel.setBookSelected(String.valueOf(0));
            interestedPaymentDialog.show(interestedPaymentModel);
        } else if (AppConfig.isCustomPaymentFormEnabled()) {
            // The order model and payment details are set on the shared view model, and
            // IS_EXTENDED is saved, before the payment form screen starts.
            myPurchaseActivity.customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", 1, myPurchaseActivity.purchasePaymentViewModel.getTransactionPrice(model.getExtendedValidityPrice()), "0", "0", courseName));
            myPurchaseActivity.customPaymentViewModel.setPaymentDetailsModel(model2);
            myPurchaseActivity.sharedpreferences.edit().putBoolean("IS_EXTENDED", true).apply();
            myPurchaseActivity.startActivity(new Intent(myPurchaseActivity, PaymentFormActivity.class));
        } else {
            // The built-in sheet path resets the discount and creates a new sheet and binding on
            // the activity, replacing those from any earlier click.
            myPurchaseActivity.purchasePaymentViewModel.resetDiscountModel();
            myPurchaseActivity.paymentBottomSheet = new BottomSheetDialog(myPurchaseActivity);
            myPurchaseActivity.paymentsBinding = PaymentSheetBinding.inflate(myPurchaseActivity.getLayoutInflater());
            myPurchaseActivity.paymentBottomSheet.setContentView(myPurchaseActivity.paymentsBinding.root);
            myPurchaseActivity.paymentBottomSheet.setCanceledOnTouchOutside(true);
            // The extension price string is parsed as a double for the sheet, so a non-numeric
            // price throws NumberFormatException before any button is wired.
            AppUtils.setPaymentDetails(myPurchaseActivity.paymentsBinding, model2, courseName, Double.parseDouble(model.getExtendedValidityPrice()));
            myPurchaseActivity.paymentsBinding.payButton.setOnClickListener(new PurchaseClickHandler(myPurchaseActivity, parseInt, courseName, model));
            // Coupon entry is reset and shown only when discounts are enabled, matching the rule
            // used for the counselling sheet in case 12.
            if (myPurchaseActivity.purchasePaymentViewModel.isDiscountEnabled()) {
                myPurchaseActivity.paymentsBinding.discountText.setText("");
                myPurchaseActivity.paymentsBinding.couponCode.setText("");
                myPurchaseActivity.paymentsBinding.discountLayout.setVisibility(View.GONE);
                myPurchaseActivity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
            } else {
                myPurchaseActivity.paymentsBinding.couponLayout.setVisibility(View.GONE);
            }
            myPurchaseActivity.paymentsBinding.couponLayout.setOnClickListener(new com.amplifyframework.devmenu.c_2(myPurchaseActivity, 22));
            myPurchaseActivity.paymentsBinding.applyCouponButton.setOnClickListener(new PurchaseOptionHandler(myPurchaseActivity, 1, parseInt, 1));
            // The sheet is shown only when it is not already visible.
            if (!myPurchaseActivity.paymentBottomSheet.isShowing()) {
                myPurchaseActivity.paymentBottomSheet.show();
            }
        }
    } else {
        // Without an extension offer, the purchase is turned into a CourseModel and set as the
        // fragment's selected course, then the course screen opens with isPurchased set to "1".
        CourseModel courseModel = new CourseModel(model);
        ((PurchasesFragment) thi$.listener).courseViewModel.setSelectedCourse(courseModel);
        Context context = thi$.context;
        Intent intent = new Intent(context, MyCourseActivity.class);
        intent.putExtra("courseid", model.getId());
        intent.putExtra("testid", model.getTestid());
        intent.putExtra("isPurchased", "1");
        thi$.context.startActivity(intent);
    }
    return;
}
// Every action code outside 0 to 28 lands here, so target must be a BlogsAdapter or the cast
// throws ClassCastException.
default: {
    final BlogsAdapter thi$ = (BlogsAdapter) target;
    final NewBlogsDataModel item = (NewBlogsDataModel) payload;
    StringUtils.checkParameterIsNotNull(thi$, "this$0");
    // Only the adapter is null-checked; the blog item is passed to the adapter's listener as it
    // is.
    thi$.listener.onBlogClicked(item);
    return;
}
        }
    }
}
