/*
 * Sends one click to one of many unrelated actions: course purchase screens, live players, list
 * adapters, the navigation drawer and a help dialog. The integer chosen at construction picks a
 * switch branch. Each branch casts the three stored objects to the types it expects, so the caller
 * must pass them in exactly that branch's order and types. Many purchase branches first dismiss a
 * bottom sheet and set a selection field on the owning screen. They then start a payment or open a
 * detail fragment that is given that field. Only the four final fields are kept, so an instance
 * runs the same branch on every click.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.officers_academy.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapters.DeleteConfirmListener;
import adapters.DownloadAdapter;
import app.course.folder.FolderContentAdapter;
import adapters.LiveRecordAdapter;
import app.course.folder.LiveVideoAdapter;
import adapters.NavDrawerAdapter;
import app.course.folder.PaidRecordAdapter;
import adapters.QuizAdapter;
import adapters.SavedItemAdapter;
import adapters.StudyMaterialAdapter;
import app.view.callback.RecordActionView;
import utils.AppUtils;
import common.BaseDialog;
import app.binding.FolderItemBinding;
import app.fragments.CourseDetailFragment;
import app.fragments.FolderCoursesFragment;
import app.fragments.WebViewFragment;
import navigation.FragmentHelper;
import logging.Logger;

/**
 * Click listener whose action is chosen by {@link #type}; the three object
 * references carry whatever that action works on.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 to 23 have their own cases, and every other
     * value, negatives included, runs the help-dialog default.
     */
    public final int type;
    /**
     * The role and type of first, second and third change from branch to branch. A wrong type for
     * the chosen branch fails with ClassCastException only when the click happens, not at
     * construction.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores the activity as second and the dialog as first, the layout the bottom-sheet purchase
     * branches read; for example, case 1 casts first to BottomSheetDialog and second to the
     * screen.
     */
    public MultiActionClickListener(BaseActivity activity, BottomSheetDialog dialog, Object obj, int i) {
        this.type = i;
        this.second = activity;
        this.first = dialog;
        this.third = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) first;
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) second;
                CustomOrderModel customOrderModel = (CustomOrderModel) third;
                bottomSheetDialog.dismiss();
                // The order model is handed to the activity's payment helper together with the
                // activity itself, after the sheet is closed.
                bookOrderDetailActivity.paymentHelper.initiatePayment(bookOrderDetailActivity, customOrderModel);
                return;
            case 1:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) second;
                BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) first;
                CourseModel courseModel = (CourseModel) third;
                // bookSelected is reset to 0 before the call because its value is passed on as an
                // argument. parseInt throws NumberFormatException if the course id is not a
                // decimal integer.
                categorizedCourseActivity.bookSelected = 0;
                bottomSheetDialog1.dismiss();
                // The price details come from the clicked course: price kicker, price without GST
                // and thumbnail.
                categorizedCourseActivity.startPaymentFlow(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, 0, categorizedCourseActivity.bookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            case 2:
                CourseActivity courseActivity = (CourseActivity) second;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) first;
                CourseModel courseModel11 = (CourseModel) third;
                // Set to 1 here, unlike the direct-payment branches, and copied into the bundle as
                // isBookSelected, so it must be assigned before the bundle is built.
                courseActivity.bookSelected = 1;
                bottomSheetDialog2.dismiss();
                // These are the arguments of the new CourseDetailFragment: the id parsed from the
                // course id, itemType 1, the amount from AppUtils.getAmount, a source-activity
                // label and the whole model as a Serializable.
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel11.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", courseActivity.bookSelected);
                bundle.putString("courseName", courseModel11.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(courseModel11));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", courseModel11);
                Fragment courseDetailFragment = new CourseDetailFragment();
                courseDetailFragment.setArguments(bundle);
                courseActivity.showBookOrderDetail(courseDetailFragment);
                return;
            case 3:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) second;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) first;
                CourseModel item = (CourseModel) third;
                bottomSheetDialog3.dismiss();
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(item.getPriceKicker(), item.getPriceWithoutGst(), item.getCourseThumbnail());
                // Set to 0 before startPayment, which receives this field as an argument, so the
                // order of these lines matters.
                exampurStyleCourseActivity.studyMaterialSelected = 0;
                ExampurStyleCourseActivity exampurStyleCourseActivity2 = exampurStyleCourseActivity;
                exampurStyleCourseActivity.startPayment(Integer.parseInt(item.getId()), 1, item.getCourseName(), item.getPrice(), exampurStyleCourseActivity2, exampurStyleCourseActivity2.studyMaterialSelected, 0, paymentDetailsModel);
                return;
            case 4:
                // Option two gets the selected drawable, and option one is reset with -1, the ARGB
                // int 0xFFFFFFFF, which is opaque white.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) first;
                String str = (String) second;
                Boolean[] boolArr = (Boolean[]) third;
                ((TextView) exoLiveActivity.toolbarBinding.optionOne).setBackgroundColor(-1);
                ((TextView) exoLiveActivity.toolbarBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable);
                String charSequence = ((TextView) exoLiveActivity.toolbarBinding.optionTwo).getText().toString();
                str.equals(charSequence);
                // Writes through the one-element array, so the code that created the array can see
                // after the click that an option was chosen.
                boolArr[0] = Boolean.TRUE;
                return;
            case 5:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) second;
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) first;
                CourseModel singleItem = (CourseModel) third;
                folderNewCourseDetailActivity.bookSelected = 0;
                bottomSheetDialog5.dismiss();
                // bookSelected is cleared before the course is opened. No payment details are
                // built in this branch.
                folderNewCourseDetailActivity.openCourse(singleItem);
                return;
            case 6:
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) first;
                LinkedCourseActivity linkedCourseActivity2 = (LinkedCourseActivity) second;
                CourseModel courseModel6 = (CourseModel) third;
                bottomSheetDialog6.dismiss();
                // selectedOption is set to 1 before purchaseCourse runs for the clicked course.
                linkedCourseActivity2.selectedOption = 1;
                linkedCourseActivity2.purchaseCourse(courseModel6);
                return;
            case 7:
                // In this branch the activity is first and the course second, the reverse of the
                // bottom-sheet branches.
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) first;
                CourseModel linkedCourseModel = (CourseModel) second;
                CustomOrderModel linkedOrderModel = (CustomOrderModel) third;
                Dialog paymentDialog = linkedCourseActivity.paymentDialog;
                paymentDialog.dismiss();
                // The price string loses its "EMI - " prefix before getTransactionPrice, so "EMI -
                // 1500" is passed on as "1500". The result must parse as a long or
                // NumberFormatException is thrown. The typed amount is passed as raw text.
                linkedCourseActivity.bharatXViewModel.initiatePayment(linkedCourseActivity, Long.parseLong(linkedCourseActivity.paymentViewModel.getTransactionPrice(linkedCourseModel.getPrice().replace("EMI - ", ""))), linkedOrderModel.getItemType(), linkedOrderModel.getItemId(), linkedCourseActivity.paymentsBinding.amountInput.getText().toString());
                return;
            case 8:
                // Same steps as case 4, applied to LivePlayer1Activity's toolbar binding.
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) first;
                String str2 = (String) second;
                Boolean[] boolArr2 = (Boolean[]) third;
                ((TextView) livePlayer1Activity.toolbarBinding.optionOne).setBackgroundColor(-1);
                ((TextView) livePlayer1Activity.toolbarBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable);
                String charSequence2 = ((TextView) livePlayer1Activity.toolbarBinding.optionTwo).getText().toString();
                str2.equals(charSequence2);
                boolArr2[0] = Boolean.TRUE;
                return;
            case 9:
                // Mirror of case 8: option one gets the selected drawable, option two is cleared
                // to white, and option one's text is read instead.
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) first;
                String str3 = (String) second;
                Boolean[] boolArr3 = (Boolean[]) third;
                ((TextView) livePlayer2Activity.toolbarBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) livePlayer2Activity.toolbarBinding.optionTwo).setBackgroundColor(-1);
                String charSequence3 = ((TextView) livePlayer2Activity.toolbarBinding.optionOne).getText().toString();
                str3.equals(charSequence3);
                boolArr3[0] = Boolean.TRUE;
                return;
            case 10:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) second;
                BottomSheetDialog bottomSheetDialog10 = (BottomSheetDialog) first;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) third;
                bottomSheetDialog10.dismiss();
                // bookSelected must be set before the bundle copies it as isBookSelected.
                // bookAmount is read from the course's book, so getBook() must not return null.
                offlineCenterCoursesActivity.bookSelected = 1;
                Bundle bundle4 = new Bundle();
                bundle4.putInt("id", Integer.parseInt(offlineCenterCourseModel.getId()));
                bundle4.putInt("itemType", 1);
                bundle4.putString("courseName", offlineCenterCourseModel.getCourseName());
                bundle4.putString("amount", offlineCenterCourseModel.getPrice());
                bundle4.putString("bookAmount", offlineCenterCourseModel.getBook().getDiscountPrice());
                bundle4.putInt("isBookSelected", offlineCenterCoursesActivity.bookSelected);
                bundle4.putString("activity", "OfflineCenterCoursesActivity");
                Fragment courseDetailFragment2 = new CourseDetailFragment();
                courseDetailFragment2.setArguments(bundle4);
                // The container is prepared before the transaction. The detail fragment is added
                // rather than replaced, and it goes on the back stack under BOOK_ORDER_DETAIL, so
                // Back removes it and the list beneath stays in place.
                offlineCenterCoursesActivity.prepareFragmentContainer();
                offlineCenterCoursesActivity.fragmentTransaction = offlineCenterCoursesActivity.fragmentManager.beginTransaction();
                offlineCenterCoursesActivity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, courseDetailFragment2, "BOOK_ORDER_DETAIL");
                offlineCenterCoursesActivity.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                offlineCenterCoursesActivity.fragmentTransaction.commit();
                return;
            case 11:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) second;
                BottomSheetDialog bottomSheetDialog11 = (BottomSheetDialog) first;
                CourseModel courseModel5 = (CourseModel) third;
                sliderCourseActivity.bookSelected = 0;
                bottomSheetDialog11.dismiss();
                // The id comes from the clicked model, but the price details come from the
                // activity's course field, not from courseModel5. The item type is the key of
                // PurchaseType.Course.
                sliderCourseActivity.proceedToCheckout(Integer.parseInt(courseModel5.getId()), PurchaseType.Course.getKey(), 0, sliderCourseActivity.bookSelected, new PaymentDetailsModel(sliderCourseActivity.course.getPriceKicker(), sliderCourseActivity.course.getPriceWithoutGst(), sliderCourseActivity.course.getCourseThumbnail()));
                return;
            case 12:
                StudyMaterialAdapter studyMaterialAdapter = (StudyMaterialAdapter) first;
                StudyModel studyModel = (StudyModel) second;
                StudyMaterialAdapter.ViewHolder viewHolder = (StudyMaterialAdapter.ViewHolder) third;
                // endsWith is case-sensitive. A link ending in ".pdf" opens the in-app viewer,
                // while one ending in ".PDF", or with a query string after the extension, goes to
                // the external ACTION_VIEW handler.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    // Disable the button briefly to avoid opening the viewer twice
                    ((Button) viewHolder.binding.actionButton).setEnabled(false);
                    // A Handler built without a looper binds to the calling thread, here the main
                    // thread running onClick. The runnable receives the view holder and runs 2500
                    // ms later.
                    new Handler().postDelayed(new androidx.activity.d_2(viewHolder, 21), 2500L);
                    Intent intent = new Intent(studyMaterialAdapter.context, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    studyMaterialAdapter.context.startActivity(intent);
                    return;
                }
                // Non-PDF links open with ACTION_VIEW. If no installed app handles the URI,
                // startActivity throws ActivityNotFoundException.
                studyMaterialAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                return;
            case 13:
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) first;
                LiveVideoModel liveVideoModel = (LiveVideoModel) second;
                ImageView imageView = (ImageView) third;
                liveVideoAdapter.playVideo(liveVideoModel);
                // callOnClick runs the image view's own click listener, so whatever that listener
                // does happens after playback has started.
                imageView.callOnClick();
                return;
            case 14:
                FolderContentAdapter folderContentAdapter = (FolderContentAdapter) first;
                AllRecordModel allRecordModel = (AllRecordModel) second;
                FolderItemBinding folderItemBinding = (FolderItemBinding) third;
                // A locked item only shows the purchase toast. An unlocked item with a null or
                // empty link shows "Link is empty" and opens nothing.
                if (!folderContentAdapter.isLocked(allRecordModel)) {
                    if (AppUtils.isNullOrEmpty(allRecordModel.getFileLink())) {
                        Toast.makeText(folderContentAdapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The intent is started from the item container's context rather than the
                    // adapter's context.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(allRecordModel.getFileLink()));
                    ((RelativeLayout) folderItemBinding.container).getContext().startActivity(intent2);
                    return;
                }
                Toast.makeText(folderContentAdapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                return;
            case 15:
                FolderContentAdapter folderContentAdapter2 = (FolderContentAdapter) first;
                AllRecordModel allRecordModel2 = (AllRecordModel) second;
                ImageView imageView2 = (ImageView) third;
                RecordActionView recordActionView = folderContentAdapter2.playerCallback;
                // The player callback is optional and is skipped when null. The selection listener
                // is not checked, so it must be set.
                if (recordActionView != null) {
                    recordActionView.onRecordAction(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                folderContentAdapter2.listener.onItemSelected(allRecordModel2);
                imageView2.callOnClick();
                // The player screen starts with no extras, after the listener and the image click
                // have run.
                folderContentAdapter2.activity.startActivity(new Intent(folderContentAdapter2.activity, PlayerRecordYoutube2Activity.class));
                return;
            case 16:
                NavDrawerAdapter navDrawerAdapter = (NavDrawerAdapter) first;
                androidx.fragment.app.d0_2 drawerItemBinding = (androidx.fragment.app.d0_2) second;
                NavDrawerModel navDrawerModel = (NavDrawerModel) third;
                NavDrawerAdapter.Listener listener11 = navDrawerAdapter.listener;
                LinearLayout root = drawerItemBinding.k();
                // The adapter's listener is cast to MainActivity, so this branch throws
                // ClassCastException for any other listener type.
                MainActivity mainActivity = (MainActivity) listener11;
                // Compares the item's type string with each NavDrawerType in turn. The first match
                // runs, and a type that matches none does nothing. Most entries call a
                // MainActivity method with the row's root layout.
                if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                    mainActivity.openHome(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                    mainActivity.openAppTutorial(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                    mainActivity.openPreference(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                    mainActivity.openDownloads(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                    mainActivity.openMyPurchase(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                    mainActivity.openMyDoubts(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                    mainActivity.openMytimetable(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                    mainActivity.openStudentProgressReport(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                    mainActivity.openTestimonials(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                    mainActivity.openEligibilityCalculator(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                    mainActivity.openHelp(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                    mainActivity.openSettings(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                    mainActivity.openMyBooks(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                    mainActivity.rateApp(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                    mainActivity.shareApp(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                    // Terms and privacy close the drawer before checking the URL, so the drawer
                    // closes even when only the "Url is empty" toast is shown.
                    mainActivity.drawerLayout.closeDrawers();
                    if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        // The web view fragment replaces whatever is in the content container,
                        // under the tag WebViewFragment.
                        FragmentHelper.replaceFragment(mainActivity, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                    } else {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                    mainActivity.drawerLayout.closeDrawers();
                    if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        FragmentHelper.replaceFragment(mainActivity, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                    } else {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                    // Unlike terms and privacy, the refund entry closes the drawer only when a URL
                    // is present.
                    if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentHelper.replaceFragment(mainActivity, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                    } else {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                    mainActivity.openReferAndEarn(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.CALL_US.getType())) {
                    mainActivity.drawerLayout.closeDrawers();
                    // The social links come from the main activity's dashboard view model, after
                    // the drawer is closed.
                    AppUtils.openSocialLinks(mainActivity, mainActivity.dashboardViewModel.getSocialLinks());
                } else if (navDrawerModel.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                    mainActivity.openSocialHelp(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                    mainActivity.openFeed(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                    mainActivity.openSyllabus(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                    mainActivity.openHelpChat(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                    mainActivity.LogOut(root);
                }
                return;
            case 17:
                SavedItemAdapter savedItemAdapter = (SavedItemAdapter) first;
                Context context = (Context) second;
                SavedItemAdapter.ItemHolder itemHolder = (SavedItemAdapter.ItemHolder) third;
                // A confirmation dialog guards the delete. Only the positive button runs
                // DeleteConfirmListener with this adapter and holder. The negative button has a
                // null listener, so it only closes the dialog.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new DeleteConfirmListener(savedItemAdapter, itemHolder)).setNegativeButton(R.string.cancel, null).show();
                return;
            case 18:
                PaidRecordAdapter paidRecordAdapter = (PaidRecordAdapter) first;
                AllRecordModel allRecordModel3 = (AllRecordModel) second;
                ImageView imageView3 = (ImageView) third;
                // The model is logged first, then the image view's listener runs, then the
                // download starts with both links and the flag true.
                Logger.log(allRecordModel3.toString());
                imageView3.callOnClick();
                paidRecordAdapter.startDownload(allRecordModel3, allRecordModel3.getDownloadLink(), allRecordModel3.getDownloadLink2(), true);
                return;
            case 19:
                QuizAdapter quizAdapter = (QuizAdapter) first;
                QuizTitleModel quizTitleModel = (QuizTitleModel) second;
                QuizAdapter.QuizHolder quizHolder = (QuizAdapter.QuizHolder) third;
                // The quiz listener is notified before the label changes. parseInt throws on a
                // null or non-numeric checkattempt, and only the value 1 switches the button to
                // the reattempt text.
                quizAdapter.listener.onQuizClick(quizTitleModel);
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizHolder.binding.actionButton.setText(AppUtils.getText(R.string.reattempt));
                }
                return;
            case 20:
                // The argument order here is model, image view, adapter, unlike case 18, where the
                // adapter is first.
                AllRecordModel allRecordModel4 = (AllRecordModel) first;
                ImageView imageView4 = (ImageView) second;
                DownloadAdapter downloadAdapter = (DownloadAdapter) third;
                Logger.log(allRecordModel4.toString());
                imageView4.callOnClick();
                downloadAdapter.startDownload(allRecordModel4, allRecordModel4.getDownloadLink(), allRecordModel4.getDownloadLink2(), true);
                return;
            case 21:
                LiveRecordAdapter liveRecordAdapter = (LiveRecordAdapter) first;
                ImageView imageView5 = (ImageView) second;
                LiveVideoModel liveVideoModel2 = (LiveVideoModel) third;
                // The image view's listener runs before the adapter's video handler.
                imageView5.callOnClick();
                liveRecordAdapter.onVideoClick(liveVideoModel2);
                return;
            case 22:
                BottomSheetDialog bottomSheetDialog22 = (BottomSheetDialog) first;
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) second;
                CourseModel folderCourseModel = (CourseModel) third;
                bottomSheetDialog22.dismiss();
                // studyMaterialSelected is set to 1 before showPaymentSheet opens the payment
                // sheet for the same course.
                folderCoursesFragment.studyMaterialSelected = 1;
                folderCoursesFragment.showPaymentSheet(folderCourseModel);
                return;
            case 23:
                FolderCoursesFragment folderCoursesFragment2 = (FolderCoursesFragment) first;
                CourseModel folderCourseModel2 = (CourseModel) second;
                CustomOrderModel folderOrderModel = (CustomOrderModel) third;
                Dialog paymentDialog2 = folderCoursesFragment2.paymentDialog;
                paymentDialog2.dismiss();
                // Same price handling as case 7: the "EMI - " prefix is stripped, and the
                // transaction price must parse as a long.
                folderCoursesFragment2.bharatXViewModel.initiatePayment(folderCoursesFragment2, Long.parseLong(folderCoursesFragment2.paymentViewModel.getTransactionPrice(folderCourseModel2.getPrice().replace("EMI - ", ""))), folderOrderModel.getItemType(), folderOrderModel.getItemId(), folderCoursesFragment2.paymentsBinding.amountInput.getText().toString());
                return;
            default:
                // Every type outside 0 to 23 lands here. The dialog is dismissed, and the help
                // intent uses the activity as its context when one is given, otherwise the third
                // object.
                Dialog dialog = (BaseDialog) first;
                Activity helpActivity = (Activity) second;
                Context helpContext = (Context) third;
                dialog.dismiss();
                if (helpActivity != null) {
                    // startActivity is always called on the third object, so it must be non-null
                    // even when an activity is supplied.
                    helpContext.startActivity(new Intent(helpActivity, HelpActivity.class));
                } else {
                    helpContext.startActivity(new Intent(helpContext, HelpActivity.class));
                }
                return;
        }
    }

    /**
     * General constructor: stores the three objects as first, second and third in the order given,
     * unlike the activity-and-dialog constructor above.
     */
    public MultiActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

}
