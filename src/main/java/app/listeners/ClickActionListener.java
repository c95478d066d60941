/*
 * Routes clicks from many screens and list rows through one View.OnClickListener. Each instance
 * holds an action number and two objects, and onClick casts those objects to the types that action
 * expects before acting. The actions fall into a few groups: coupon submission and checkout on
 * payment sheets, starting payment from dialogs, opening screens with Intent extras, and
 * forwarding row clicks to a holder's or adapter's listener. Several payment actions save the
 * upsell selection to SharedPreferences before checkout. The payment-sheet actions build a
 * BottomSheetDialog, store its views in the host activity's fields and then attach further
 * listeners to them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.binding.PaymentSheetBinding;
import app.binding.TestOmrInstructionsBinding;
import app.config.AppConfig;
import app.counselling.CounsellingHolder;
import app.course.folder.AudioHolder;
import app.course.folder.ChatRoomHolder;
import app.course.folder.ComboHolder;
import app.course.folder.CourseAdapterHolder;
import app.course.folder.CourseCategoryHolder;
import app.course.folder.DoubtCommentAdapter;
import app.course.folder.DoubtHolder;
import app.course.folder.FolderCourseAdapter;
import app.course.folder.FreeClassHolder;
import app.course.folder.GoogleDriveCourseHolder;
import app.course.folder.HlsQualityHolder;
import app.course.folder.LiveClassHolder;
import app.course.folder.NavigationHolder;
import app.course.folder.StudyMaterialHolder;
import app.course.folder.TestSeriesHolder;
import app.dialog.NoNetworkBinding;
import androidx.appcompat.app.AppCompatDialog;
import fragments.CourseTabsFragment;
import app.fragments.CourseTabsHolder;
import utils.AppUtils;
import com.google.gson.Gson;
import kotlin.Unit;
import logging.Logger;
import app.slider.SliderViewHolder;
import kotlin.text.StringsKt;
import app.util.StringUtils;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collection;

/**
 * One instance is made per clickable view. It holds no state besides its three final fields, so
 * repeated clicks re-read the host activity's fields as they are at that moment.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default live-class branch.
     */
    public final int actionId;
    /**
     * Its type depends on actionId and is usually the host activity or a view holder. For actions
     * 14 and 24 it is the model instead, and data holds the holder or adapter.
     */
    public final Object target;
    /**
     * Cast per action to an order, course, dialog, binding, EditText or list item model.
     */
    public final Object data;

    /**
     * Each branch reads only target, data and the host objects' current fields, then returns. A
     * listener built with objects that do not match its action number fails here with a
     * ClassCastException, not when it is constructed.
     */
    @Override
    public final void onClick(View view) {
        // Used only as the value logged in action 27. The item type stored on the host there is
        // set separately, also to 6.
        Integer itemType = 6;
        switch (this.actionId) {
            case 0: {
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.target;
                BottomSheetDialog $paymentDialog = (BottomSheetDialog) this.data;
                // The billing helper is never set up on this path, so the click always fails
                StringUtils.throwLateinit("playBillingHelper");
                // throw null raises a NullPointerException if the helper returns, so this case
                // needs no return statement.
                throw null;
            }
            case 1: {
                // Action 1 submits a coupon from BookOrderDetailActivity's payment sheet for the
                // order in data.
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.target;
                CustomOrderModel $orderModel = (CustomOrderModel) this.data;
                // The binding field is null-checked before use, and a null field is reported
                // through StringUtils.throwLateinit with the field's name.
                PaymentSheetBinding paymentsBinding = bookOrderDetailActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    StringUtils.throwLateinit("paymentsBinding");
                    throw null;
                }
                // An empty coupon box only shows the coupon_alert toast and sends no request.
                // Whitespace-only input counts as non-empty and is sent.
                if (paymentsBinding.couponText.getText().toString().length() == 0) {
                    Toast.makeText(bookOrderDetailActivity,
                            bookOrderDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = bookOrderDetailActivity.paymentViewModel;
                    // The field is read and checked again instead of reusing the local. Both reads
                    // see the same value because nothing in between changes it.
                    PaymentSheetBinding paymentsBinding2 = bookOrderDetailActivity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        StringUtils.throwLateinit("paymentsBinding");
                        throw null;
                    }
                    // The coupon text is sent exactly as typed, without trimming.
                    String couponCode = paymentsBinding2.couponText.getText().toString();
                    // Item type and id are sent as strings. An order with item type 6 and id 42
                    // gives the request (coupon, "", "6", "42"), and the second field is always
                    // empty on this path.
                    String itemTypeText = String.valueOf($orderModel.getItemType());
                    String itemId = String.valueOf($orderModel.getItemId());
                    // The activity is passed along as context, and this listener does not read any
                    // result of the discount call.
                    paymentViewModel.discount(bookOrderDetailActivity,
                            new DiscountRequestModel(couponCode, "", itemTypeText, itemId));
                }
                return;
            }
            case 2: {
                // Action 2 runs an upsell checkout from CourseActivity, with data holding the
                // course being bought.
                CourseActivity courseActivity = (CourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.data;
                // The upsell dialog is closed first, so checkout continues without it covering the
                // screen.
                if (courseActivity.upSellDialog.isShowing()) {
                    courseActivity.upSellDialog.dismiss();
                }
                // The chosen upsell items are saved as JSON under COURSE_UPSELL_ITEMS before
                // checkout. apply() writes to disk asynchronously, but the in-memory preferences
                // hold the new value at once for later reads in this process.
                courseActivity.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellItems))
                        .apply();
                // Integer.parseInt throws NumberFormatException if the course id is not a plain
                // decimal number, and that stops the checkout.
                int courseId = Integer.parseInt(courseModel.getId());
                int purchaseKey = PurchaseType.Course.getKey();
                String courseName = courseModel.getCourseName();
                // The price comes from AppUtils.getUpSellPrice, given both the course and the
                // upsell map. Action 3 instead sums the upsell prices inline.
                String price = AppUtils.getUpSellPrice(courseModel, courseActivity.upSellItems);
                String priceKicker = courseModel.getPriceKicker();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String courseThumbnail = courseModel.getCourseThumbnail();
                // The activity is passed as the context argument. The two zeros are passed
                // unchanged.
                courseActivity.proceedToCheckout(courseId, purchaseKey, courseName, price, courseActivity, 0, 0,
                        new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
                return;
            }
            case 3: {
                // Action 3 is the upsell checkout for FitAppSliderCourseActivity. The purchased
                // course is the activity's courseModel, while data supplies only the price kicker,
                // GST-free price and thumbnail for the details model.
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                CourseModel upSellCourse = (CourseModel) this.data;
                if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upSellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS",
                                new Gson().toJson(fitAppSliderCourseActivity.upSellItems))
                        .apply();
                // The course id and name come from the activity's courseModel, not from data.
                int courseId = Integer.parseInt(fitAppSliderCourseActivity.courseModel.getId());
                int purchaseKey = PurchaseType.Course.getKey();
                String courseName = fitAppSliderCourseActivity.courseModel.getCourseName();
                CourseModel courseModel = fitAppSliderCourseActivity.courseModel;
                int upSellTotal = 0;
                // Each upsell value is parsed as a whole number. A decimal such as "99.50" throws
                // NumberFormatException and aborts the checkout.
                for (String upSellPrice : (Collection<String>) fitAppSliderCourseActivity.upSellItems.values()) {
                    upSellTotal += Integer.parseInt(upSellPrice);
                }
                // Price in the smallest currency unit
                Integer totalPrice = (Integer.parseInt(courseModel.getPrice()) + upSellTotal) * 100;
                String priceKicker = upSellCourse.getPriceKicker();
                String priceWithoutGst = upSellCourse.getPriceWithoutGst();
                String courseThumbnail = upSellCourse.getCourseThumbnail();
                // This proceedToCheckout overload takes the Integer total directly and no activity
                // argument, unlike the call in action 2.
                fitAppSliderCourseActivity.proceedToCheckout(courseId, purchaseKey, courseName, totalPrice, 0, 0,
                        new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
                return;
            }
            case 4: {
                // Action 4 repeats action 1's coupon submission for FolderCourseDetailActivity.
                // The three coupon branches (1, 4 and 6) build identical requests and have to be
                // changed together.
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                CustomOrderModel $orderModel = (CustomOrderModel) this.data;
                PaymentSheetBinding paymentsBinding = folderCourseDetailActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    StringUtils.throwLateinit("paymentsBinding");
                    throw null;
                }
                if (paymentsBinding.couponText.getText().toString().length() == 0) {
                    Toast.makeText(folderCourseDetailActivity,
                            folderCourseDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = folderCourseDetailActivity.paymentViewModel;
                    PaymentSheetBinding paymentsBinding2 = folderCourseDetailActivity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        StringUtils.throwLateinit("paymentsBinding");
                        throw null;
                    }
                    String couponCode = paymentsBinding2.couponText.getText().toString();
                    String itemTypeText = String.valueOf($orderModel.getItemType());
                    String itemId = String.valueOf($orderModel.getItemId());
                    paymentViewModel.discount(folderCourseDetailActivity,
                            new DiscountRequestModel(couponCode, "", itemTypeText, itemId));
                }
                return;
            }
            case 5: {
                // Action 5 confirms upsells on FolderCourseDetailActivity. It closes the dialog,
                // saves the upsell choice, then opens that activity's payment sheet for the course
                // in data.
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                CourseModel $courseModel = (CourseModel) this.data;
                // The dialog field is checked for initialisation before isShowing and again before
                // dismiss. An uninitialised dialog is therefore reported by name rather than as a
                // bare NullPointerException.
                Dialog upSellDialog = folderCourseDetailActivity.upSellDialog;
                if (upSellDialog == null) {
                    StringUtils.throwLateinit("upSellDialog");
                    throw null;
                }
                if (upSellDialog.isShowing()) {
                    AppCompatDialog upSellDialog2 = folderCourseDetailActivity.upSellDialog;
                    if (upSellDialog2 == null) {
                        StringUtils.throwLateinit("upSellDialog");
                        throw null;
                    }
                    upSellDialog2.dismiss();
                }
                // The upsell choice is saved before openPaymentSheet, so the selection is already
                // in preferences when the sheet opens.
                folderCourseDetailActivity.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS",
                                new Gson().toJson(folderCourseDetailActivity.upSellItems))
                        .apply();
                folderCourseDetailActivity.openPaymentSheet($courseModel);
                return;
            }
            case 6: {
                // Action 6 is the same coupon submission as actions 1 and 4, for
                // FolderLevelCoursesActivity.
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                CustomOrderModel $orderModel = (CustomOrderModel) this.data;
                PaymentSheetBinding paymentsBinding = folderLevelCoursesActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    StringUtils.throwLateinit("paymentsBinding");
                    throw null;
                }
                if (paymentsBinding.couponText.getText().toString().length() == 0) {
                    Toast.makeText(folderLevelCoursesActivity,
                            folderLevelCoursesActivity.getResources().getString(R.string.coupon_alert),
                            Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = folderLevelCoursesActivity.paymentViewModel;
                    PaymentSheetBinding paymentsBinding2 = folderLevelCoursesActivity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        StringUtils.throwLateinit("paymentsBinding");
                        throw null;
                    }
                    String couponCode = paymentsBinding2.couponText.getText().toString();
                    String itemTypeText = String.valueOf($orderModel.getItemType());
                    String itemId = String.valueOf($orderModel.getItemId());
                    paymentViewModel.discount(folderLevelCoursesActivity,
                            new DiscountRequestModel(couponCode, "", itemTypeText, itemId));
                }
                return;
            }
            case 7: {
                // Actions 7 and 8 dismiss the payment-method dialog before the payment manager
                // starts payment for the order in data. The dialog is therefore already closed
                // whatever initiatePayment does.
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.target;
                CustomOrderModel $orderModel = (CustomOrderModel) this.data;
                AppCompatDialog appDialog = linkedCourseActivity.paymentDialog;
                if (appDialog == null) {
                    StringUtils.throwLateinit("paymentDialog");
                    throw null;
                }
                appDialog.dismiss();
                // initiatePayment receives the activity as its host together with the order.
                linkedCourseActivity.paymentManager.initiatePayment(linkedCourseActivity, $orderModel);
                return;
            }
            case 8: {
                // Same as action 7, for NewCartActivity.
                NewCartActivity newCartActivity = (NewCartActivity) this.target;
                CustomOrderModel $orderModel = (CustomOrderModel) this.data;
                AppCompatDialog appDialog = newCartActivity.paymentDialog;
                if (appDialog == null) {
                    StringUtils.throwLateinit("paymentDialog");
                    throw null;
                }
                appDialog.dismiss();
                newCartActivity.paymentManager.initiatePayment(newCartActivity, $orderModel);
                return;
            }
            case 9: {
                // Action 9 is triggered from a bottom sheet passed in data. studyMaterialSelected
                // is reset to 0 on the activity before being passed to checkout, so an earlier
                // choice is not carried into this purchase.
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.data;
                bottomSheetDialog.dismiss();
                sliderCourseActivity.studyMaterialSelected = 0;
                // The course id and price details come from the activity's course field, not from
                // data.
                sliderCourseActivity.proceedToCheckout(Integer.parseInt(sliderCourseActivity.course.getId()),
                        PurchaseType.Course.getKey(), sliderCourseActivity.studyMaterialSelected, 0,
                        new PaymentDetailsModel(sliderCourseActivity.course.getPriceKicker(),
                                sliderCourseActivity.course.getPriceWithoutGst(),
                                sliderCourseActivity.course.getCourseThumbnail()));
                return;
            }
            case 10: {
                // Action 10 starts an OMR test from its instructions screen. The view model's
                // selected test PDF must be set, because each requireNotNull below fails
                // otherwise.
                TestOmrInstructionsActivity testOmrInstructionsActivity = (TestOmrInstructionsActivity) this.target;
                TestOmrInstructionsBinding $this_apply = (TestOmrInstructionsBinding) this.data;
                TestOmrViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                if (testOmrViewModel == null) {
                    StringUtils.throwLateinit("testOmrViewModel");
                    throw null;
                }
                // Only the RESUME status looks for a stored sheet. Any other status always gets a
                // new TestOmrModel built from the selected PDF.
                if (testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    // Resume the saved sheet if there is one, else start a new one
                    TestOmrViewModel testOmrViewModel2 = testOmrInstructionsActivity.testOmrViewModel;
                    if (testOmrViewModel2 == null) {
                        StringUtils.throwLateinit("testOmrViewModel");
                        throw null;
                    }
                    // A null selected PDF makes requireNotNull fail before the list lookup runs.
                    TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                    StringUtils.requireNotNull(selectedTestPdfModel);
                    TestOmrModel testOmrModel = testOmrViewModel2.getTestOmrFromList(selectedTestPdfModel);
                    // result acts as a found flag: Unit when a stored sheet was applied, and null
                    // when none matched, which triggers the fallback below.
                    Unit result;
                    if (testOmrModel != null) {
                        TestOmrViewModel testOmrViewModel3 = testOmrInstructionsActivity.testOmrViewModel;
                        if (testOmrViewModel3 == null) {
                            StringUtils.throwLateinit("testOmrViewModel");
                            throw null;
                        }
                        testOmrViewModel3.setTestOMRModel(testOmrModel);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        TestOmrViewModel testOmrViewModel4 = testOmrInstructionsActivity.testOmrViewModel;
                        if (testOmrViewModel4 == null) {
                            StringUtils.throwLateinit("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel2 = testOmrViewModel4.getSelectedTestPdfModel();
                        StringUtils.requireNotNull(selectedTestPdfModel2);
                        testOmrViewModel4.setTestOMRModel(new TestOmrModel(selectedTestPdfModel2));
                    }
                } else {
                    TestOmrViewModel testOmrViewModel5 = testOmrInstructionsActivity.testOmrViewModel;
                    if (testOmrViewModel5 == null) {
                        StringUtils.throwLateinit("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel3 = testOmrViewModel5.getSelectedTestPdfModel();
                    StringUtils.requireNotNull(selectedTestPdfModel3);
                    testOmrViewModel5.setTestOMRModel(new TestOmrModel(selectedTestPdfModel3));
                }
                // The main test screen starts only after the sheet is set on the view model.
                // finish() then removes the instructions screen, so Back does not return to it.
                testOmrInstructionsActivity.startActivity(new Intent(testOmrInstructionsActivity, TestOmrMainActivity.class));
                testOmrInstructionsActivity.finish();
                return;
            }
            case 11: {
                // Action 11 takes the phone number field as data. Only the character count is
                // checked, so any 10 characters pass.
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.target;
                EditText phoneNumberText = (EditText) this.data;
                if (phoneNumberText.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(),
                            "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (phoneNumberText.getText().toString().length() == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(),
                            "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.bottomSheetDialog.dismiss();
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(),
                            "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 12: {
                // Action 12 plays an audio item by copying its id, title and decrypted link into
                // an AllRecordModel.
                AudioHolder audioHolder = (AudioHolder) this.target;
                AudioModel audioModel = (AudioModel) this.data;
                String id = audioModel.getId();
                String title = audioModel.getTitle();
                String decryptedDownloadLink = audioModel.getDecryptedDownloadLink();
                AllRecordModel recordModel = new AllRecordModel(id, title, decryptedDownloadLink);
                // The record is placed on the holder's audio view model before StreamingActivity
                // starts, so the selection already exists when that screen opens.
                audioHolder.audioViewModel.setSelectedRecord(recordModel);
                Logger.log("Hi : " + id + " " + title);
                Activity activity = audioHolder.activity;
                activity.startActivity(new Intent(audioHolder.activity, StreamingActivity.class));
                return;
            }
            case 13: {
                // Action 13 does nothing on click for free items (freeStatus 1). A paid item
                // starts a purchase only when the holder's activity is a StudyMaterialActivity,
                // and is ignored on any other host.
                StudyMaterialHolder studyMaterialHolder = (StudyMaterialHolder) this.target;
                StudyModel studyModel = (StudyModel) this.data;
                // freeStatus must parse as an integer, so an empty or non-numeric value throws
                // NumberFormatException.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    Activity activity = studyMaterialHolder.activity;
                    // The id must also parse as an integer. The title and the whole model are
                    // passed along to buyStudyMaterial.
                    if (activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) activity).buyStudyMaterial(Integer.parseInt(studyModel.getId()),
                                studyModel.getTitle(), studyModel);
                    }
                }
                return;
            }
            case 14: {
                // Action 14 reverses the usual roles: target is the slider banner model and data
                // is its view holder. Every screen here is started from the holder's item view
                // context.
                SliderModel sliderModel = (SliderModel) this.target;
                SliderViewHolder $this_apply2 = (SliderViewHolder) this.data;
                // intent stays null for flags that start nothing.
                Intent intent = null;
                // The slider's type flag decides which screen opens
                if (!AppUtils.isEmptyString(sliderModel.getTypeflag())) {
                    // Flag 1 opens the course slider screen with type, id and url extras. Flag 2
                    // below sends the same extras without url.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        Context context = $this_apply2.getItemView().getContext();
                        intent = new Intent(context, SliderCourseActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        $this_apply2.getItemView().getContext().startActivity(intent);
                    } else {
                        if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                            Context context2 = $this_apply2.getItemView().getContext();
                            intent = new Intent(context2, SliderTestSeriesActivity.class);
                            intent.putExtra("type", sliderModel.getTypeflag());
                            intent.putExtra("id", sliderModel.getItemid());
                            intent.putExtra("is_notification", false);
                            $this_apply2.getItemView().getContext().startActivity(intent);
                        } else {
                            if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                                Context context3 = $this_apply2.getItemView().getContext();
                                // Flag 3 plays a video from the slider's title and url. is_slider
                                // is set to true only on this path.
                                intent = new Intent(context3, YoutubePlayer2Activity.class);
                                intent.putExtra("title", sliderModel.getTitle());
                                intent.putExtra("url", sliderModel.getUrl());
                                intent.putExtra("is_notification", false);
                                intent.putExtra("is_slider", true);
                                $this_apply2.getItemView().getContext().startActivity(intent);
                            } else {
                                if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                                    Context context4 = $this_apply2.getItemView().getContext();
                                    // Flag 4 opens the course list with no extras.
                                    intent = new Intent(context4, CourseActivity.class);
                                    $this_apply2.getItemView().getContext().startActivity(intent);
                                } else {
                                    if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                                        // Flag 5 needs a non-empty url. An empty one only shows
                                        // the Empty Url toast.
                                        if (!AppUtils.isEmptyString(sliderModel.getUrl())) {
                                            String url = sliderModel.getUrl();
                                            // A url containing the listed domain text is matched
                                            // case-sensitively, because the third argument is
                                            // false. Such urls get an ACTION_VIEW intent so the
                                            // system chooses an app, and every other url opens in
                                            // WebViewActivity.
                                            if (StringsKt.contains(url, "amazon.in", false)) {
                                                intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse(sliderModel.getUrl()));
                                            } else {
                                                Context context5 = $this_apply2.getItemView().getContext();
                                                intent = new Intent(context5, WebViewActivity.class);
                                                intent.putExtra("url", sliderModel.getUrl());
                                                intent.putExtra("is_notification", false);
                                            }
                                            // With an ACTION_VIEW intent, startActivity throws
                                            // ActivityNotFoundException when no installed app can
                                            // handle the url.
                                            $this_apply2.getItemView().getContext().startActivity(intent);
                                        } else {
                                            Toast.makeText($this_apply2.getItemView().getContext(), "Empty Url", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                                            Context context6 = $this_apply2.getItemView().getContext();
                                            intent = new Intent(context6, ExoLiveActivity.class);
                                            // Flag 6 copies each special class field into its own
                                            // extra and also passes the whole special class object
                                            // as mainModel. getSpecialClass() is called for every
                                            // extra, so a null special class throws
                                            // NullPointerException here.
                                            intent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                                            intent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                                            intent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                                            intent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                                            intent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                                            intent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                                            intent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                                            intent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                                            intent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                                            intent.putExtra("specialClass", true);
                                            intent.putExtra("qualitySelectionEnabled", false);
                                            intent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                                            intent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                                            intent.putExtra("mainModel", sliderModel.getSpecialClass());
                                            $this_apply2.getItemView().getContext().startActivity(intent);
                                        } else {
                                            if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                                                // Flag 7 chooses the explore screen or the detail
                                                // screen according to AppConfig, and passes the same
                                                // id extra to either.
                                                if (AppConfig.isShowFolderDetailTabOnSlider()) {
                                                    Context context7 = $this_apply2.getItemView().getContext();
                                                    intent = new Intent(context7, FolderCourseExploreActivity.class);
                                                } else {
                                                    Context context8 = $this_apply2.getItemView().getContext();
                                                    intent = new Intent(context8, FolderNewCourseDetailActivity.class);
                                                }
                                                intent.putExtra("id", sliderModel.getItemid());
                                                $this_apply2.getItemView().getContext().startActivity(intent);
                                            } else {
                                                // Flag 10 opens study material with no extras. It is
                                                // tested before flag 8, but each flag is compared
                                                // exactly, so the order of tests does not change
                                                // which branch runs.
                                                if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                                                    Context context9 = $this_apply2.getItemView().getContext();
                                                    Intent intent2 = new Intent(context9, StudyMaterialActivity.class);
                                                    $this_apply2.getItemView().getContext().startActivity(intent2);
                                                } else {
                                                    if (Integer.parseInt(sliderModel.getTypeflag()) == 8) {
                                                        Context context10 = $this_apply2.getItemView().getContext();
                                                        String tileType = sliderModel.getTileType();
                                                        // Flag 8 asks TileType for the Intent that matches
                                                        // the slider's tile type.
                                                        intent = TileType.INSTANCE.getTileActivity(context10, tileType);
                                                        $this_apply2.getItemView().getContext().startActivity(intent);
                                                    } else {
                                                        if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                                                            // Flag 11 only logs and opens nothing.
                                                            Logger.log("moveToSpecialClass");
                                                        } else {
                                                            if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                                                                // For flag 20, item id "0" opens study material
                                                                // limited to books, and any other id opens the store
                                                                // for that id.
                                                                if (StringUtils.valuesEqual("0", sliderModel.getItemid())) {
                                                                    Context context11 = $this_apply2.getItemView().getContext();
                                                                    intent = new Intent(context11, StudyMaterialActivity.class);
                                                                    intent.putExtra("isBook", false);
                                                                    intent.putExtra("categorizedBook", false);
                                                                    intent.putExtra("onlyBook", true);
                                                                } else {
                                                                    Context context12 = $this_apply2.getItemView().getContext();
                                                                    intent = new Intent(context12, StoreActivity.class);
                                                                    intent.putExtra("id", sliderModel.getItemid());
                                                                    intent.putExtra("is_notification", false);
                                                                }
                                                                $this_apply2.getItemView().getContext().startActivity(intent);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 15: {
                // Action 15 buys a combo, and the outcome depends on the holder's activity. Any
                // activity other than CourseActivity or MainActivity does nothing.
                ComboHolder comboHolder = (ComboHolder) this.target;
                ComboModel comboModel = (ComboModel) this.data;
                Activity holderActivity = comboHolder.activity;
                if (holderActivity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) holderActivity;
                    int comboId = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    Activity callbackActivity = comboHolder.activity;
                    // From CourseActivity the payment API is called at once, with the combo price
                    // converted by the activity's price calculator.
                    courseActivity.purchaseViewModel.callPaymentApi(courseActivity.paymentListener, comboId,
                            courseActivity.priceCalculator.getTransactionPrice(price), callbackActivity, 0, 0, 0);
                } else if (holderActivity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) holderActivity;
                    int comboId = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    Activity callbackActivity = comboHolder.activity;
                    // From MainActivity any earlier discount is cleared and a new payment sheet is
                    // built on every click. It replaces the activity's paymentSheet and
                    // paymentsBinding fields.
                    mainActivity.discountViewModel.resetDiscountModel();
                    mainActivity.itemType = 4;
                    mainActivity.paymentSheet = new BottomSheetDialog(mainActivity);
                    PaymentSheetBinding paymentsBinding = mainActivity.paymentsBinding =
                            PaymentSheetBinding.inflate(mainActivity.getLayoutInflater());
                    // The sheet shows the freshly inflated binding, so the coupon views used below
                    // belong to this sheet.
                    mainActivity.paymentSheet.setContentView(paymentsBinding.rootView);
                    mainActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    ((LinearLayout) mainActivity.paymentSheet.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new ComboPaymentClickListener(mainActivity, comboId, price,
                                    callbackActivity));
                    // The coupon entry is shown only when discounts are enabled.
                    if (mainActivity.discountViewModel.isDiscountEnabled()) {
                        mainActivity.paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                    }
                    // Both coupon controls get listeners even when applyCoupon is hidden.
                    mainActivity.paymentsBinding.applyCoupon.setOnClickListener(
                            new ApplyCouponClickListener(mainActivity, 6));
                    mainActivity.paymentsBinding.submitCoupon.setOnClickListener(
                            new SubmitCouponClickListener(mainActivity, 6));
                    // The dialog was just created and has not been shown, so show() runs on every
                    // click that reaches this point.
                    if (!mainActivity.paymentSheet.isShowing()) {
                        mainActivity.paymentSheet.show();
                    }
                }
                return;
            }
            case 16: {
                // Action 16 opens the counselling link in CounsellingWebViewActivity, started from
                // the card's context.
                CounsellingHolder counsellingHolder = (CounsellingHolder) this.target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.data;
                Context context13 = ((CardView) counsellingHolder.cardView).getContext();
                Intent putExtra = new Intent(context13, CounsellingWebViewActivity.class).putExtra("url", counsellingDataModel.getCLink());
                ((CardView) counsellingHolder.cardView).getContext().startActivity(putExtra);
                return;
            }
            case 17: {
                // Action 17 switches the tabs to the clicked exam category. The holder's listener
                // must be a CourseTabsHolder, or the cast throws ClassCastException.
                CourseCategoryHolder courseCategoryHolder = (CourseCategoryHolder) this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.data;
                CourseCategoryHolder.Listener listener = courseCategoryHolder.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                // indexOf returns -1 when the category is not among the fragment's categories, and
                // that value is passed to the ViewPager unchanged.
                CourseTabsFragment tabsFragment = ((CourseTabsHolder) listener).tabsFragment;
                ((ViewPager) tabsFragment.binding.viewPager).setCurrentItem(tabsFragment.categories.indexOf(examCategory));
                return;
            }
            case 18: {
                // Actions 18, 19 and 20 only forward the clicked item, or its id, to the holder's
                // or adapter's listener.
                TestSeriesHolder testSeriesHolder = (TestSeriesHolder) this.target;
                CourseTestSeriesDataModel singleItem = (CourseTestSeriesDataModel) this.data;
                testSeriesHolder.listener.onTestSeriesClick(singleItem);
                return;
            }
            case 19: {
                DoubtHolder doubtHolder = (DoubtHolder) this.target;
                DoubtListDataModel item = (DoubtListDataModel) this.data;
                doubtHolder.listener.onDoubtClick(item.getId());
                return;
            }
            case 20: {
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.target;
                DoubtCommentDataModel item = (DoubtCommentDataModel) this.data;
                doubtCommentAdapter.listener.onCommentClick(item.getId());
                return;
            }
            case 21: {
                // Action 21 takes its context from the binding's root. The faculty model goes into
                // the Intent as a whole object, so its type must be Parcelable or Serializable for
                // this putExtra call to compile.
                NoNetworkBinding facultyBinding = (NoNetworkBinding) this.target;
                FacultyDataModel facultyModel = (FacultyDataModel) this.data;
                Context context = facultyBinding.getRoot().getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", facultyModel);
                facultyBinding.getRoot().getContext().startActivity(intent);
                return;
            }
            case 22: {
                // Action 22 reuses the holder's own Intent on every click, so the video id and
                // title extras overwrite those from the previous click. The key
                // "model.getVideoId()" is a literal string that the receiving screen must read
                // with exactly the same text.
                NavigationHolder navigationHolder = (NavigationHolder) this.target;
                NavigationLiveClassDataModel liveClassModel = (NavigationLiveClassDataModel) this.data;
                Logger.log(liveClassModel.toString());
                navigationHolder.intent.putExtra("model.getVideoId()", liveClassModel.getVideoId());
                navigationHolder.intent.putExtra("title", liveClassModel.getTitle());
                navigationHolder.activity.startActivity(navigationHolder.intent);
                return;
            }
            case 23: {
                // Actions 23 and 25 require a non-null model before passing it to the listener.
                ChatRoomHolder chatRoomHolder = (ChatRoomHolder) this.target;
                FolderCourseChatRoomModel chatRoomModel = (FolderCourseChatRoomModel) this.data;
                ChatRoomHolder.Listener listener = chatRoomHolder.listener;
                StringUtils.requireNotNull(chatRoomModel);
                listener.onChatRoomClick(chatRoomModel);
                return;
            }
            case 24: {
                // Action 24 also reverses the roles: target is the course and data the adapter.
                // getShowEmiPay() equal to 1 routes to EMI payment, and any other value to the
                // normal buy-now flow.
                CourseModel course = (CourseModel) this.target;
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.data;
                if (course.getShowEmiPay() == 1) {
                    folderCourseAdapter.listener.onEmiPayClick(course);
                } else {
                    folderCourseAdapter.listener.onBuyNowClick(course);
                }
                return;
            }
            case 25: {
                CourseAdapterHolder courseAdapterHolder = (CourseAdapterHolder) this.target;
                CourseModel courseModel = (CourseModel) this.data;
                CourseAdapterHolder.Listener listener = courseAdapterHolder.listener;
                StringUtils.requireNotNull(courseModel);
                listener.onCourseClick(courseModel);
                return;
            }
            case 26: {
                // Action 26 opens the free class PDF. The same link goes into both the url and
                // save_flag extras.
                FreeClassHolder freeClassHolder = (FreeClassHolder) this.target;
                FreeClassModel freeClassModel = (FreeClassModel) this.data;
                Activity activity = freeClassHolder.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", freeClassModel.getPdf_link());
                intent.putExtra("title", freeClassModel.getTitle());
                intent.putExtra("save_flag", freeClassModel.getPdf_link());
                freeClassHolder.activity.startActivity(intent);
                return;
            }
            case 27: {
                // Action 27 has four outcomes. A paid course (isPaid "1") opens for students and
                // does nothing in teacher view. An unpaid course builds a payment sheet on the
                // drive course screen for students, or on the teacher details screen in teacher
                // view.
                GoogleDriveCourseHolder driveCourseHolder = (GoogleDriveCourseHolder) this.target;
                GoogleDriveCourseModel driveCourseModel = (GoogleDriveCourseModel) this.data;
                // String.valueOf makes the check match whether isPaid is held as a number or a
                // string, so both 1 and "1" count as paid.
                if ("1".equals(String.valueOf(driveCourseModel.getIsPaid()))) {
                    if (!driveCourseHolder.isTeacherView) {
                        // openCourse receives the id as a string plus "0". Unlike the unpaid path,
                        // the id is not parsed here.
                        driveCourseHolder.driveCourseActivity.openCourse(driveCourseModel.getId(), "0");
                    }
                } else if (!driveCourseHolder.isTeacherView) {
                    GoogleDriveCourseActivity driveCourseActivity = driveCourseHolder.driveCourseActivity;
                    int courseId = Integer.parseInt(driveCourseModel.getId());
                    String title = driveCourseModel.getTitle();
                    GoogleDriveCourseActivity callbackActivity = driveCourseHolder.driveCourseActivity;
                    // Any earlier discount is cleared, and a fresh sheet built from
                    // dialog_payments replaces the activity's paymentSheet.
                    driveCourseActivity.discountViewModel.resetDiscountModel();
                    (driveCourseActivity.paymentSheet = new BottomSheetDialog(driveCourseActivity))
                            .setContentView(R.layout.dialog_payments);
                    driveCourseActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    Logger.log("ItemType: %s", itemType);
                    driveCourseActivity.itemType = 6;
                    ((LinearLayout) driveCourseActivity.paymentSheet.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new DrivePaymentClickListener(driveCourseActivity, courseId, title,
                                    driveCourseModel, callbackActivity));
                    // Each coupon view is looked up in the new sheet and stored on the activity,
                    // replacing references to views of any earlier sheet. The coupon listeners
                    // therefore act on the sheet now shown.
                    driveCourseActivity.applyCoupon =
                            (TextView) driveCourseActivity.paymentSheet.findViewById(R.id.apply_coupon);
                    driveCourseActivity.couponLayout =
                            (LinearLayout) driveCourseActivity.paymentSheet.findViewById(R.id.coupon_layout);
                    driveCourseActivity.couponText =
                            (EditText) driveCourseActivity.paymentSheet.findViewById(R.id.coupon_text);
                    driveCourseActivity.submitCoupon =
                            (LinearLayout) driveCourseActivity.paymentSheet.findViewById(R.id.submit_coupon);
                    driveCourseActivity.couponMessageLayout =
                            (LinearLayout) driveCourseActivity.paymentSheet.findViewById(R.id.coupon_message_layout);
                    driveCourseActivity.couponIcon =
                            (ImageView) driveCourseActivity.paymentSheet.findViewById(R.id.coupon_icon);
                    driveCourseActivity.couponMessage =
                            (TextView) driveCourseActivity.paymentSheet.findViewById(R.id.coupon_message);
                    if (driveCourseActivity.discountViewModel.isDiscountEnabled()) {
                        driveCourseActivity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        driveCourseActivity.applyCoupon.setVisibility(View.GONE);
                    }
                    // The numbers passed to these coupon listeners are kept as they stand. The
                    // submit listener also receives the parsed course id.
                    driveCourseActivity.applyCoupon.setOnClickListener(
                            new DriveApplyCouponClickListener(driveCourseActivity, 1));
                    driveCourseActivity.submitCoupon.setOnClickListener(
                            new DriveSubmitCouponClickListener(driveCourseActivity, 6, courseId, 3));
                    if (!driveCourseActivity.paymentSheet.isShowing()) {
                        driveCourseActivity.paymentSheet.show();
                    }
                } else {
                    // In teacher view the sheet is built on the teacher details screen, while the
                    // drive course activity is still passed to the payment listener.
                    TeacherDetailsActivity teacherDetailsActivity = driveCourseHolder.teacherDetailsActivity;
                    int courseId = Integer.parseInt(driveCourseModel.getId());
                    String title = driveCourseModel.getTitle();
                    GoogleDriveCourseActivity driveCourseActivity = driveCourseHolder.driveCourseActivity;
                    teacherDetailsActivity.discountViewModel.resetDiscountModel();
                    // The sheet is created on the activity held in
                    // teacherDetailsActivity.activity, not on teacherDetailsActivity itself.
                    TeacherDetailsActivity activity = teacherDetailsActivity.activity;
                    (teacherDetailsActivity.paymentSheet = new BottomSheetDialog(activity))
                            .setContentView(R.layout.dialog_payments);
                    teacherDetailsActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    Logger.log("ItemType: %s", itemType);
                    teacherDetailsActivity.itemType = 6;
                    ((LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new TeacherPaymentClickListener(teacherDetailsActivity, courseId, 6,
                                    title, driveCourseModel, driveCourseActivity, 0));
                    // These are the same view lookups as on the student path, stored on the
                    // teacher screen's fields.
                    teacherDetailsActivity.applyCoupon =
                            (TextView) teacherDetailsActivity.paymentSheet.findViewById(R.id.apply_coupon);
                    teacherDetailsActivity.couponLayout =
                            (LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(R.id.coupon_layout);
                    teacherDetailsActivity.couponText =
                            (EditText) teacherDetailsActivity.paymentSheet.findViewById(R.id.coupon_text);
                    teacherDetailsActivity.submitCoupon =
                            (LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(R.id.submit_coupon);
                    teacherDetailsActivity.couponMessageLayout =
                            (LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(R.id.coupon_message_layout);
                    teacherDetailsActivity.couponIcon =
                            (ImageView) teacherDetailsActivity.paymentSheet.findViewById(R.id.coupon_icon);
                    teacherDetailsActivity.couponMessage =
                            (TextView) teacherDetailsActivity.paymentSheet.findViewById(R.id.coupon_message);
                    if (teacherDetailsActivity.discountViewModel.isDiscountEnabled()) {
                        teacherDetailsActivity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        teacherDetailsActivity.applyCoupon.setVisibility(View.GONE);
                    }
                    teacherDetailsActivity.applyCoupon.setOnClickListener(
                            new TeacherApplyCouponClickListener(teacherDetailsActivity, 1));
                    teacherDetailsActivity.submitCoupon.setOnClickListener(
                            new TeacherSubmitCouponClickListener(teacherDetailsActivity, 6, courseId, 6));
                    if (!teacherDetailsActivity.paymentSheet.isShowing()) {
                        teacherDetailsActivity.paymentSheet.show();
                    }
                }
                return;
            }
            case 28: {
                // Action 28 forwards the chosen HLS quality to the holder's listener.
                HlsQualityHolder hlsQualityHolder = (HlsQualityHolder) this.target;
                HlsQualityModel item = (HlsQualityModel) this.data;
                hlsQualityHolder.listener.onQualitySelected(item);
                return;
            }
            default: {
                // Any other action number lands here and is treated as a live class click. A paid
                // course (isPaid "1") opens its test series, an unpaid course without pricing
                // plans opens the payment sheet with "-1", and one with plans opens the plan list.
                LiveClassHolder liveClassHolder = (LiveClassHolder) this.target;
                CourseModel courseModel = (CourseModel) this.data;
                if ("1".equals(courseModel.getIsPaid())) {
                    // The course id, test series id and paid flag are passed exactly as they come
                    // from the model.
                    liveClassHolder.listener.openTestSeries(courseModel.getId(), courseModel.getTest_series_id(),
                            courseModel.getIsPaid());
                } else if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    liveClassHolder.listener.openPaymentSheet(courseModel, "-1");
                } else {
                    liveClassHolder.listener.openPricingPlans(courseModel);
                }
                return;
            }
        }
    }

    /**
     * Arguments come in (target, data, actionId) order, which differs from the field order. For
     * actions 14 and 24, target is the model and data is the holder or adapter.
     */
    public ClickActionListener(Object target, Object data, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.data = data;
    }
}
