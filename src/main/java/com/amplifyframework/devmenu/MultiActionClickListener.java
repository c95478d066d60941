/*
 * Dispatches a view click to one of thirty branches picked by an integer action code, casting the
 * stored target and argument to the types that branch expects. The branches handle checkout and
 * upsell confirmation, coupon submission, phone-number checks, question rendering, and launching
 * PDF, image, video, web and course screens with extras. Several branches pass data through
 * SharedPreferences, writing Gson JSON under COURSE_UPSELL_ITEMS or COURSE_INSTALLMENT_MODEL
 * before the next step runs. The constructor checks nothing, so code, target and argument must
 * agree when the listener is built, or the click fails with a ClassCastException.
 */
package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.navigation.i_2;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import dialog.AppDialog;

import app.course.folder.FreeClassHolder;
import app.course.folder.PricingPlansAdapter;
import app.course.folder.YoutubeClassHolder;
import app.course.folder.TestSeriesHolder;
import app.course.folder.ProfileFragment;
import app.course.folder.LiveVideoHolder;
import app.course.folder.DoubtHolder;
import app.course.folder.PurchasedCourseHolder;
import app.course.folder.PaytmResponseListener;
import app.course.folder.OffersAdapter;
import app.course.folder.MatchedQuestionHolder;
import app.course.folder.StudyMaterialHolder;

import app.binding.PaymentSheetBinding;
import app.binding.ActivityBinding;
import app.binding.LayoutCommentsBinding;

import app.fragments.VideoLinkFragment;

import app.config.AppConfig;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import logging.Logger;

import utils.AppUtils;

import java.util.Objects;

/**
 * Click listener that runs one of several actions, chosen by {@code action}, on a target and an argument.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; codes 0 through 28 each have their own case, and any
     * other value, negative ones included, runs the default branch that opens a download link.
     */
    public final int action;
    /**
     * Object the chosen branch acts on, such as an activity, view holder, adapter or binding; it
     * is cast only inside onClick, so a wrong type surfaces at click time rather than at
     * construction.
     */
    public final Object target;
    /**
     * Data item for the chosen branch, such as a course, order, model or dialog; like the target,
     * its type is only checked by the cast in onClick.
     */
    public final Object argument;

    /**
     * Stores the three values as given with no validation, so the caller must keep the code
     * consistent with the target and argument types.
     */
    public MultiActionClickListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so no branch falls through into the next.
        switch (this.action) {
            case 0:
                // Code 0 passes the argument as a Context together with the clicked view.
                DevMenuFileIssueFragment.V((DevMenuFileIssueFragment) this.target, (Context) this.argument, view);
                return;
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.argument;
                // The upsell dialog is closed only when it is showing, so a click after it was
                // already dismissed still proceeds to payment.
                if (exampurStyleCourseActivity.upSellDialog.isShowing()) {
                    exampurStyleCourseActivity.upSellDialog.dismiss();
                }
                // Saves the selected upsell items as JSON before payment starts; apply() updates
                // the in-memory preferences at once and writes to disk in the background, so later
                // reads of COURSE_UPSELL_ITEMS in this process already see the new list.
                exampurStyleCourseActivity.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(exampurStyleCourseActivity.upSellSelectedItems)).apply();
                // Integer.parseInt throws NumberFormatException when the course id is not a plain
                // decimal integer, so an id of "42" works while "42a" propagates out of onClick
                // before startPayment runs; the payment details carry the kicker price, the price
                // without GST and the thumbnail.
                exampurStyleCourseActivity.startPayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.buildPaymentTitle(courseModel, exampurStyleCourseActivity.upSellSelectedItems), exampurStyleCourseActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            case 2:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.argument;
                Dialog dialog = folderLevelCoursesActivity.upSellDialog;
                // Same upsell confirmation as code 1, but after saving the selection it opens the
                // course explore screen instead of starting a payment.
                if (dialog.isShowing()) {
                    AppDialog appDialog = folderLevelCoursesActivity.upSellDialog;
                    appDialog.dismiss();
                }
                folderLevelCoursesActivity.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellSelectedItems)).apply();
                folderLevelCoursesActivity.openCourseExplore(courseModel2);
                return;
            case 3:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.argument;
                AppDialog appDialog2 = folderNewCourseDetailActivity.paymentDialog;
                // The payment dialog is closed first, and only then does the payment helper
                // receive the activity and the order.
                appDialog2.dismiss();
                folderNewCourseDetailActivity.paymentHelper.initiatePayment(folderNewCourseDetailActivity, customOrderModel);
                return;
            case 4:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity2 = (FolderNewCourseDetailActivity) this.target;
                CourseModel courseModel3 = (CourseModel) this.argument;
                Dialog dialog2 = folderNewCourseDetailActivity2.upSellDialog;
                // Same dismiss-and-save sequence as code 1, ending in purchaseCourse for the
                // clicked course rather than a direct payment call.
                if (dialog2.isShowing()) {
                    AppDialog appDialog3 = folderNewCourseDetailActivity2.upSellDialog;
                    appDialog3.dismiss();
                }
                folderNewCourseDetailActivity2.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderNewCourseDetailActivity2.upSellSelectedItems)).apply();
                folderNewCourseDetailActivity2.purchaseCourse(courseModel3);
                return;
            case 5:
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.target;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.argument;
                PaymentSheetBinding paymentSheetBinding = linkedCourseActivity.paymentsBinding;
                // An empty coupon code only shows an alert
                if (!(paymentSheetBinding.couponInput.getText().toString().length() == 0)) {
                    // The request carries the coupon text, an empty second field, and the order's
                    // item type and item id as strings, so type 2 and id 57 become "2" and "57";
                    // text of only spaces has nonzero length and is sent as typed.
                    PaymentViewModel paymentViewModel = linkedCourseActivity.paymentViewModel;
                    PaymentSheetBinding paymentSheetBinding2 = linkedCourseActivity.paymentsBinding;
                    paymentViewModel.discount(linkedCourseActivity, new DiscountRequestModel(paymentSheetBinding2.couponInput.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                    return;
                }
                // The alert text comes from the coupon_alert string resource and is shown for a
                // short duration.
                Toast.makeText(linkedCourseActivity, linkedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) this.target;
                CourseModel courseModel4 = (CourseModel) this.argument;
                // Identical to code 1 but driven from MainActivity, reading that activity's
                // dialog, preferences and selected upsell items.
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellSelectedItems)).apply();
                mainActivity.startPayment(Integer.parseInt(courseModel4.getId()), PurchaseType.Course.getKey(), courseModel4.getCourseName(), AppUtils.buildPaymentTitle(courseModel4, mainActivity.upSellSelectedItems), mainActivity, 0, 0, new PaymentDetailsModel(courseModel4.getPriceKicker(), courseModel4.getPriceWithoutGst(), courseModel4.getCourseThumbnail()));
                return;
            case 7:
                NewCartActivity newCartActivity = (NewCartActivity) this.target;
                CustomOrderModel customOrderModel3 = (CustomOrderModel) this.argument;
                PaymentSheetBinding paymentSheetBinding3 = newCartActivity.paymentsBinding;
                // Same coupon flow as code 5 for the cart screen: non-empty text sends a discount
                // request built from the order, empty text shows the coupon_alert toast.
                if (!(paymentSheetBinding3.couponInput.getText().toString().length() == 0)) {
                    PaymentViewModel paymentViewModel2 = newCartActivity.paymentViewModel;
                    PaymentSheetBinding paymentSheetBinding4 = newCartActivity.paymentsBinding;
                    paymentViewModel2.discount(newCartActivity, new DiscountRequestModel(paymentSheetBinding4.couponInput.getText().toString(), "", String.valueOf(customOrderModel3.getItemType()), String.valueOf(customOrderModel3.getItemId())));
                    return;
                }
                Toast.makeText(newCartActivity, newCartActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            case 8:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.argument;
                // The bottom sheet passed as the argument is closed first, then
                // studyMaterialSelected is set to 1 and read back as the third checkout argument.
                bottomSheetDialog.dismiss();
                sliderCourseActivity.studyMaterialSelected = 1;
                // Both the id and the price details come from the activity's own course, so a
                // non-numeric course id throws NumberFormatException here.
                sliderCourseActivity.proceedToCheckout(Integer.parseInt(sliderCourseActivity.course.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.studyMaterialSelected, 0, new PaymentDetailsModel(sliderCourseActivity.course.getPriceKicker(), sliderCourseActivity.course.getPriceWithoutGst(), sliderCourseActivity.course.getCourseThumbnail()));
                return;
            case 9:
                SliderCourseActivity sliderCourseActivity2 = (SliderCourseActivity) this.target;
                CourseModel courseModel5 = (CourseModel) this.argument;
                if (sliderCourseActivity2.upSellDialog.isShowing()) {
                    sliderCourseActivity2.upSellDialog.dismiss();
                }
                // This branch stores upSellPrices under COURSE_UPSELL_ITEMS, where the other
                // upsell branches store their selected-items list.
                sliderCourseActivity2.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity2.upSellPrices)).apply();
                // The id is parsed from the clicked course but the price details come from the
                // activity's course, and 0 is passed where code 8 passes studyMaterialSelected.
                sliderCourseActivity2.proceedToCheckout(Integer.parseInt(courseModel5.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(sliderCourseActivity2.course.getPriceKicker(), sliderCourseActivity2.course.getPriceWithoutGst(), sliderCourseActivity2.course.getCourseThumbnail()));
                return;
            case 10:
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) this.target;
                EditText editText = (EditText) this.argument;
                // There are three outcomes. Empty text asks for a number. A length of
                // 10 shows success and closes the request dialog. Any other value asks for 10
                // digits.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (editText.getText().toString().length() == 10) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    // Only the 10-character outcome closes requestDialog; the other two leave it
                    // open for another try. The test counts characters of any kind, so any
                    // ten-character text takes this branch.
                    teacherDetailsActivity.requestDialog.dismiss();
                } else {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            case 11:
                TestActivity testActivity = (TestActivity) this.target;
                Dialog dialog3 = (Dialog) this.argument;
                // Picks which question list to render from the activity's isTranslated flag, then
                // closes the dialog passed as the argument once rendering has been called.
                if (testActivity.isTranslated) {
                    testActivity.renderQuestion(testActivity.testViewModel.getTranslatedQuestions());
                } else {
                    testActivity.renderQuestion(testActivity.testViewModel.getOriginalQuestions());
                }
                dialog3.dismiss();
                return;
            case 12:
                StudyMaterialHolder studyMaterialHolder = (StudyMaterialHolder) this.target;
                StudyModel studyModel = (StudyModel) this.argument;
                // Opens the PDF viewer on the study item's demo PDF, with its title under "title"
                // and the demo link under "url".
                Intent intent = new Intent(studyMaterialHolder.activity, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getDemoPdf());
                studyMaterialHolder.activity.startActivity(intent);
                return;
            case 13:
                PricingPlansAdapter pricingPlansAdapter = (PricingPlansAdapter) this.target;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.argument;
                // Throws NullPointerException for a null plan before the listener sees it, so
                // onPricingPlanSelected always receives a non-null plan together with the
                // adapter's course.
                Objects.requireNonNull(coursePricingPlansModel);
                pricingPlansAdapter.listener.onPricingPlanSelected(pricingPlansAdapter.course, coursePricingPlansModel);
                return;
            case 14:
                TestSeriesHolder testSeriesHolder = (TestSeriesHolder) this.target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) this.argument;
                // When AppConfig enables dynamic link sharing for tests, the listener gets a link
                // model of id, title, the fixed type "test-series" and logo; otherwise it gets
                // onLinkFailure with only the title.
                if (AppConfig.isTestsDynamicLinkSharing()) {
                    testSeriesHolder.listener.onDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), "test-series", courseTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    testSeriesHolder.listener.onLinkFailure(courseTestSeriesDataModel.getTitle());
                    return;
                }
            case 15:
                DoubtHolder doubtHolder = (DoubtHolder) this.target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.argument;
                // Forwards the clicked doubt to the holder's listener unchanged.
                doubtHolder.listener.onDoubtSelected(doubtListDataModel);
                return;
            case 16:
                ActivityBinding activityBinding = (ActivityBinding) this.target;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.argument;
                // The binding root must be a CardView, since the cast runs before the context is
                // read; the comment's image goes to FullImageViewActivity under "image".
                Context context = ((CardView) activityBinding.root).getContext();
                Intent intent2 = new Intent(context, FullImageViewActivity.class);
                intent2.putExtra("image", doubtCommentDataModel.getImage());
                ((CardView) activityBinding.root).getContext().startActivity(intent2);
                return;
            case 17:
                OffersAdapter offersAdapter = (OffersAdapter) this.target;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) this.argument;
                // Hands the clicked featured discount to the adapter's listener.
                offersAdapter.listener.onOfferSelected(featuredDiscountDataModel);
                return;
            case 18:
                i_2 recordBinding = (i_2) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.argument;
                // Same full-image launch as code 16, using the record's thumbnail and a context
                // reached through the target's e().
                Context context2 = recordBinding.e().getContext();
                Intent intent3 = new Intent(context2, FullImageViewActivity.class);
                intent3.putExtra("image", allRecordModel.getThumbnail());
                recordBinding.e().getContext().startActivity(intent3);
                return;
            case 19:
                FreeClassHolder freeClassHolder = (FreeClassHolder) this.target;
                FreeClassModel freeClassModel = (FreeClassModel) this.argument;
                // Three routes, all decided by case-sensitive substring tests: a link containing
                // both "vimeo.com" and "event" opens WebViewActivity with rotate true and
                // is_notification false; a "vimeo.com" link without "event" goes to the fragment's
                // helper; any other link goes to YoutubePlayer2Activity. A null file link throws
                // NullPointerException here, before any screen opens.
                if (freeClassModel.getFile_link().contains("vimeo.com")) {
                    if (freeClassModel.getFile_link().contains("event")) {
                        Intent intent4 = new Intent(freeClassHolder.activity, WebViewActivity.class);
                        intent4.putExtra("url", freeClassModel.getFile_link());
                        intent4.putExtra("is_notification", false);
                        intent4.putExtra("rotate", true);
                        freeClassHolder.activity.startActivity(intent4);
                        return;
                    }
                    // The holder's fragment must be a VideoLinkFragment at this point; the
                    // fragment and the class model are both passed to its helper's
                    // fetchVideoLinks.
                    VideoLinkFragment videoLinkFragment = (VideoLinkFragment) freeClassHolder.fragment;
                    videoLinkFragment.helper.fetchVideoLinks(videoLinkFragment, freeClassModel);
                    return;
                }
                // Links without "vimeo.com" land here, with the raw link passed under "videoId"
                // and the title under "title".
                Intent intent5 = new Intent(freeClassHolder.activity, YoutubePlayer2Activity.class);
                intent5.putExtra("videoId", freeClassModel.getFile_link());
                intent5.putExtra("title", freeClassModel.getTitle());
                freeClassHolder.activity.startActivity(intent5);
                return;
            case 20:
                YoutubeClassHolder youtubeClassHolder = (YoutubeClassHolder) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.argument;
                // The player starts before the bottom sheet is dismissed; it gets the link as
                // videoId, the title, is_notification false and the class's chat status.
                Intent intent6 = new Intent(youtubeClassHolder.activity, YoutubePlayer2Activity.class);
                intent6.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent6.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent6.putExtra("is_notification", false);
                intent6.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                youtubeClassHolder.activity.startActivity(intent6);
                youtubeClassHolder.bottomSheet.dismiss();
                return;
            case 21:
                YoutubeClassHolder.PdfListener pdfListener = (YoutubeClassHolder.PdfListener) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = (AllRecordYoutubeClassModel) this.argument;
                // PdfListener reaches the activity through its holder; the viewer gets the class
                // link as "url" plus the title and save_flag.
                Intent intent7 = new Intent(pdfListener.holder.activity, PdfViewerActivity.class);
                intent7.putExtra("url", allRecordYoutubeClassModel2.getFile_link());
                intent7.putExtra("title", allRecordYoutubeClassModel2.getTitle());
                intent7.putExtra("save_flag", allRecordYoutubeClassModel2.getSave_flag());
                pdfListener.holder.activity.startActivity(intent7);
                return;
            case 22:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.argument;
                // Logs the model, then selects it in the repository before either open call, so
                // the selection is already stored when the drive course opens. Guests open it
                // through courseFragment, all other users through courseActivity.
                Logger.log(googleDriveCourseModel.toString());
                profileFragment.repository.selectDriveCourse(googleDriveCourseModel);
                if (!profileFragment.isGuest) {
                    profileFragment.courseActivity.openDriveCourse();
                    return;
                } else {
                    profileFragment.courseFragment.openDriveCourse();
                    return;
                }
            case 23:
                LayoutCommentsBinding layoutCommentsBinding = (LayoutCommentsBinding) this.target;
                YoutubeClassExamListModel youtubeClassExamListModel = (YoutubeClassExamListModel) this.argument;
                // Launches FreeCourseActivity from the binding root's context with the exam id
                // under "examid" and its name under "examName".
                Context context3 = layoutCommentsBinding.getRootView().getContext();
                Intent intent8 = new Intent(context3, FreeCourseActivity.class);
                intent8.putExtra("examid", youtubeClassExamListModel.getId());
                intent8.putExtra("examName", youtubeClassExamListModel.getExam_name());
                layoutCommentsBinding.getRootView().getContext().startActivity(intent8);
                return;
            case 24:
                ((PaytmResponseListener) this.target).openPdfNote((PDFNotesDynamicDataModel) this.argument);
                return;
            case 25:
                MatchedQuestionHolder matchedQuestionHolder = (MatchedQuestionHolder) this.target;
                MatchedQuestion matchedQuestion = (MatchedQuestion) this.argument;
                // Rejects a null question with NullPointerException, so onQuestionSelected never
                // receives null.
                Objects.requireNonNull(matchedQuestion);
                matchedQuestionHolder.listener.onQuestionSelected(matchedQuestion);
                return;
            case 26:
                LiveVideoHolder liveVideoHolder = (LiveVideoHolder) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.argument;
                // Uses the holder's stored context rather than the clicked view's, opening the
                // viewer on the live video's PDF link with its title and save flag.
                Intent intent9 = new Intent(liveVideoHolder.context, PdfViewerActivity.class);
                intent9.putExtra("url", liveVideoModel.getPdfLink());
                intent9.putExtra("title", liveVideoModel.getTitle());
                intent9.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoHolder.context.startActivity(intent9);
                return;
            case 27:
                PurchasedCourseHolder purchasedCourseHolder = (PurchasedCourseHolder) this.target;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) this.argument;
                // The purchase reaches CourseInstallmentActivity only through preferences: it is
                // saved as JSON under COURSE_INSTALLMENT_MODEL and the intent carries no extras,
                // so the write must come before the launch.
                AppUtils.getPrefs(purchasedCourseHolder.context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(purchasedCourseModel)).apply();
                purchasedCourseHolder.context.startActivity(new Intent(purchasedCourseHolder.context, CourseInstallmentActivity.class));
                return;
            case 28:
                PurchasedCourseHolder.DownloadHolder downloadHolder = (PurchasedCourseHolder.DownloadHolder) this.target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.argument;
                // Opens the download link with a generic VIEW intent; startActivity throws
                // ActivityNotFoundException when no installed app can handle the parsed URI.
                downloadHolder.holder.view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
                return;
            default:
                // Any code other than 0 through 28 lands here, so the target must then be a
                // FooterHolder; it opens the purchase's download link exactly as code 28 does.
                PurchasedCourseHolder.FooterHolder footerHolder = (PurchasedCourseHolder.FooterHolder) this.target;
                MyPurchaseModel myPurchaseModel2 = (MyPurchaseModel) this.argument;
                footerHolder.holder.view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel2.getDownloadLink())));
                return;
        }
    }
}
