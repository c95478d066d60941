/*
 * Dispatches view clicks from many screens of the app through one listener class. Each instance
 * holds a target object, a payload object and an integer type. onClick switches on the type, casts
 * both objects to the pair of classes that type expects, and then calls into the target, starts an
 * activity, shows a toast or launches a camera or permission request. The constructor fixes all
 * three fields, so a listener built with a given type must be given the matching classes, or the
 * casts throw ClassCastException when the view is clicked. Any type outside 0 to 28 falls to the
 * default branch, which expects a VideoCourseDetailFragment and a CourseModel.
 */
package app.course.folder;

import com.google.gson.Gson;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.officers_academy.R;

import app.binding.PdfProductBinding;
import app.config.AppConfig;
import app.fragments.CourseDetailFragment2;
import app.fragments.CustomDoubtExpandedFragment;
import app.fragments.CustomOrderFragmentAlt;
import app.fragments.FolderCoursesFragment;
import app.fragments.FolderCoursesFragment2;
import app.fragments.ProfilePhotoFragment;
import app.fragments.SearchFragment;
import app.fragments.TestResultFragment;
import app.fragments.TestSubjectiveFragment;
import app.fragments.TopicListFragment;
import app.fragments.VideoCourseDetailFragment;
import logging.Logger;
import utils.AppUtils;
import adapters.QuickLinksAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * The three public final fields are set once and only read by onClick, so one instance can be set
 * on a view and fire any number of times with the same target and payload.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 28 have their own case and every other value
     * takes the default branch.
     */
    public final int type;
    /**
     * Their meaning depends on type: in most cases target is the owning adapter, fragment or host
     * and payload is the clicked item, but types 14, 17 and 26 hold the item in target and its
     * host in payload, types 21 and 22 hold a Dialog in target and a fragment in payload, and type
     * 25 holds the clicked View in payload.
     */
    public final Object target, payload;

    /**
     * Nothing is checked here; a mismatch between type and the classes of target and payload only
     * shows up as a ClassCastException on click.
     */
    public ActionClickListener(final Object target, final Object payload, final int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reads type once and runs exactly one case. Many case blocks declare local target and payload
     * with narrowed types that shadow the fields, so inside those blocks the names refer to the
     * cast values.
     */
    @Override
    public final void onClick(final View it) {
        switch (type) {
            case 0: {
                final CourseListFragment target = (CourseListFragment) this.target;
                final CourseListFragment.CourseViewHolder payload = (CourseListFragment.CourseViewHolder) this.payload;
                // Only the id of the row's view is forwarded, so the listener tells rows apart by
                // view id rather than by model.
                target.listener.onItemClick(payload.view.getId());
            }
            break;
            case 1: {
                PaymentDialogClickListener target = (PaymentDialogClickListener) this.target;
                PaymentDialogClickListener.TestViewHolder payload = (PaymentDialogClickListener.TestViewHolder) this.payload;
                target.listener.onItemSelected(payload.view.getId());
            }
            break;
            case 2: {
                NoteCategoryFragment target = (NoteCategoryFragment) this.target;
                NoteCategoryModel payload = (NoteCategoryModel) this.payload;
                target.listener.onCategoryClick(payload);
            }
            break;
            case 3: {
                OfflineCenterFragment target = (OfflineCenterFragment) this.target;
                OfflineCenterModel payload = (OfflineCenterModel) this.payload;
                // Only the center name travels in the intent, under the key centerName; the
                // started activity gets nothing else from the model.
                Intent intent = new Intent(target.activity, OfflineCenterCoursesActivity.class);
                intent.putExtra("centerName", payload.getOfflineCenter());
                target.activity.startActivity(intent);
            }
            break;
            case 4: {
                OfflineCourseFragment target = (OfflineCourseFragment) this.target;
                OfflineCenterCourseModel payload = (OfflineCenterCourseModel) this.payload;
                // The listener hears about every click before the branch below decides where it
                // goes, so it is notified even when the course is then bought rather than opened.
                target.listener.onCourseClicked(payload);
                // A paid course (isPaid 1) opens only if its id is in purchasedIds, otherwise the
                // buy flow starts with the course and test series ids. A free course opens as a
                // book when bookId parses above zero and a book object is present, else as a
                // course. For example, isPaid 0 with bookId "0" opens the course, while bookId "5"
                // with a book opens the book. Integer.parseInt throws NumberFormatException if the
                // id or a non-null bookId is not numeric.
                if (payload.getIsPaid() == 1) {
                    if (target.purchasedIds.contains(payload.getId())) {
                        target.activity.openCourse(Integer.parseInt(payload.getId()), payload.getCourseName(), payload, target.activity, 0);
                    } else {
                        target.activity.buyCourse(payload.getId(), payload.getTestSeriesId());
                    }
                } else if (payload.getBookId() != null && Integer.parseInt(payload.getBookId()) > 0 && payload.getBook() != null) {
                    target.activity.openBook(payload);
                } else {
                    target.activity.openCourse(Integer.parseInt(payload.getId()), payload.getCourseName(), payload, target.activity, 0);
                }
            }
            break;
            case 5: {
                QuizRecordAdapter.QuizPurchaseCheck target = (QuizRecordAdapter.QuizPurchaseCheck) this.target;
                AllRecordModel payload = (AllRecordModel) this.payload;
                // Exactly one of the toast or the quiz start happens per click, decided by
                // isPurchased on the clicked record; startQuiz receives the record's quiz title
                // id.
                if (target.fragment.isPurchased(payload))
                    Toast.makeText(target.fragment.context,
                            "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                else target.fragment.viewModel.startQuiz(payload.getQuizTitleId());
            }
            break;
            case 6: {
                QuizRecordAdapter.QuizStartListener target = (QuizRecordAdapter.QuizStartListener) this.target;
                AllRecordModel payload = (AllRecordModel) this.payload;
                // Opens the record's quiz with true as the second argument, with no purchase check
                // in this case.
                target.fragment.viewModel.openQuiz(payload.getQuizTitleId(), true);
            }
            break;
            case 7: {
                MyCourseStudyFragment target = (MyCourseStudyFragment) this.target;
                MyCourseStudyModel payload = (MyCourseStudyModel) this.payload;
                String subjectId = payload.getSubjectid();
                // topicHost must really be a TopicListFragment. The subject id is stored on it
                // before the fetch, so the fragment keeps the subject whose topics it is loading.
                TopicListFragment topicList = (TopicListFragment) target.topicHost;
                topicList.subjectId = subjectId;
                topicList.viewModel.getAllTopics(topicList.courseId, subjectId, topicList);
            }
            break;
            case 8: {
                PlayerSettingsAdapter target = (PlayerSettingsAdapter) this.target;
                String payload = (String) this.payload;
                // Always passes false as the first argument, together with the clicked option
                // string.
                target.listener.onOptionSelected(false, payload);
            }
            break;
            case 9: {
                // The adapter's context must be a QuickLinksActivity, because the click is handed
                // to that activity's openQuickLink.
                QuickLinksAdapter target = (QuickLinksAdapter) this.target;
                QuickLinkDataModel payload = (QuickLinkDataModel) this.payload;
                ((QuickLinksActivity) target.context).openQuickLink(payload);
            }
            break;
            case 10: {
                SolutionVideoAdapter target = (SolutionVideoAdapter) this.target;
                QuizQuestionsModel payload = (QuizQuestionsModel) this.payload;
                Intent intent = new Intent(target.context, CustomExoPlayerActivity.class);
                // Wraps the solution video in a CustomExoPlayerBundle with an empty second value
                // and passes it under the key model.
                intent.putExtra("model", new CustomExoPlayerBundle(payload.getSolutionVideo(), ""));
                target.context.startActivity(intent);
            }
            break;
            case 11: {
                TestSeriesAdapter target = (TestSeriesAdapter) this.target;
                QuizTestSeriesDataModel payload = (QuizTestSeriesDataModel) this.payload;
                target.openTestSeries(payload);
            }
            break;
            case 12: {
                LiveVideoAdapter.LiveVideoPdfHandler target = (LiveVideoAdapter.LiveVideoPdfHandler) this.target;
                LiveVideoModel payload = (LiveVideoModel) this.payload;
                // PDF viewer intents in this switch all use the keys url, title and save_flag;
                // cases 12, 16 and 28 fill them from different models.
                Intent intent = new Intent(target.adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", payload.getPdfLink());
                intent.putExtra("title", payload.getTitle());
                intent.putExtra("save_flag", payload.getSaveFlag());
                target.adapter.context.startActivity(intent);
            }
            break;

            case 13: {
                StudyMaterialFragment target = (StudyMaterialFragment) this.target;
                StudyMaterialUniqueCategoryData payload =
                        (StudyMaterialUniqueCategoryData) this.payload;
                target.launchCategoryFullView(payload);
            }

            break;
            case 14: {
                // Here payload is the adapter and target is the clicked study pass, the reverse of
                // most cases.
                StudyPassAdapter adapter = ((StudyPassAdapter) payload);
                StudyPassDataModel item = ((StudyPassDataModel) target);
                // A null or empty API URL ends the click with a toast before anything is saved or
                // started.
                if (AppUtils.isNullOrEmpty(item.getApiUrl())) {
                    Toast.makeText(adapter.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                MainActivity activity = adapter.activity;
                // Normalizes the URL to end in a slash, so a value ending in "api" becomes "api/".
                // The change is made on the model itself, so it stays in the adapter's item and
                // also appears in the saved JSON.
                if (!item.getApiUrl().endsWith("/")) {
                    item.setApiUrl(item.getApiUrl() + "/");
                }
                // The whole item is stored as JSON under SELECTED_STUDYPASS with apply before the
                // next activity starts. The started activities receive no extras, so in this code
                // that preference is the only record of the choice.
                activity.preferences.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(item)).apply();
                // The adapter-wide isPurchased flag, not the item, chooses between the
                // purchased-courses screen and the study pass screen.
                if (adapter.isPurchased) {
                    activity.startActivity(new Intent(activity, StudyPassPurchasedCoursesActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, StudyPassActivity.class));
                }
            }
            break;
            case 15: {
                TestSectionAdapter target = (TestSectionAdapter) this.target;
                TestSectionServerModel payload = (TestSectionServerModel) this.payload;
                // only optional sections may be toggled
                if ("1".equals(payload.getIsOptional())) {
                    // The "1".equals comparison tolerates null; null or any value other than "1"
                    // counts as mandatory and shows the toast.
                    target.listener.onSectionToggled(payload);
                } else {
                    Toast.makeText(target.context,
                            target.context.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 16: {
                TestTitleAdapter target = (TestTitleAdapter) this.target;
                TestTitleModel payload = (TestTitleModel) this.payload;
                AppConfig.load();
                // a paid PDF opens only when the course is purchased
                if ("0".equals(payload.getFreeFlag())) {
                    // A free flag of "0" marks the PDF as paid. It is then blocked when
                    // purchaseStatus is null or "0", and any other status, such as "1", lets it
                    // open. Entries whose free flag is not "0" skip the check entirely.
                    String purchaseStatus = target.purchaseStatus;
                    if (purchaseStatus == null || "0".equals(purchaseStatus)) {
                        Toast.makeText(target.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Logger.debug(payload.toString());
                Intent intent = new Intent(target.context, PdfViewerActivity.class);
                intent.putExtra("title", payload.getTitle());
                intent.putExtra("save_flag", payload.getSaveFlag());
                intent.putExtra("url", payload.getPdfUrl());
                target.context.startActivity(intent);
            }
            break;
            case 17: {
                MarketingNotification model = ((MarketingNotification) target);
                PdfProductBinding binding = ((PdfProductBinding) payload);
                // Only the Course and FolderCourse types start an activity; any other purchase
                // type makes the click do nothing.
                if (model.getType() == PurchaseType.Course) {
                    Intent intent = new Intent(binding.getCardView().getContext(), SliderCourseActivity.class);
                    intent.putExtra("id", model.getId());
                    binding.getCardView().getContext().startActivity(intent);
                } else if (model.getType() == PurchaseType.FolderCourse) {
                    Intent intent;
                    // The folder course screen is chosen by the new-UI config flag, and both
                    // variants receive only the id extra.
                    if (AppConfig.isNewUiInFolderCourses()) {
                        intent = new Intent(binding.getCardView().getContext(), FolderCourseExploreActivity.class);
                    } else {
                        intent = new Intent(binding.getCardView().getContext(), FolderNewCourseDetailActivity.class);
                    }
                    intent.putExtra("id", model.getId());
                    binding.getCardView().getContext().startActivity(intent);
                }
            }
            break;
            case 18: {
                StreamingHost target = (StreamingHost) this.target;
                EncryptedRecordModel payload = (EncryptedRecordModel) this.payload;
                // Fails with NullPointerException on a missing record before anything else
                // happens.
                Objects.requireNonNull(payload);
                // The host's listener must be the StreamingActivity itself. Its close button's own
                // click handler runs first, and then the download starts with the record's path.
                StreamingActivity activity = (StreamingActivity) target.listener;
                ((ImageView) activity.binding.closeButton).callOnClick();
                Logger.debug("Downloading Path : " + payload.getPath());
                activity.download(payload.getPath());
            }
            break;
            case 19: {
                FreeClassAdapter target = (FreeClassAdapter) this.target;
                FreeClassModel payload = (FreeClassModel) this.payload;
                // The free class link opens in YoutubePlayer2Activity with is_notification set to
                // false.
                Intent intent = new Intent(target.context, YoutubePlayer2Activity.class);
                intent.putExtra("url", payload.getFile_link());
                intent.putExtra("title", payload.getTitle());
                intent.putExtra("is_notification", false);
                target.context.startActivity(intent);
            }
            break;
            case 20: {
                Context context=((CourseDetailFragment2)target).context;
                CourseModel courseModel=((CourseModel) payload);
                // Saves a purchase notification built from the course's name, id, thumbnail,
                // price, MRP and test series id with type Course, then asks the fragment to show
                // its message for that id with false.
                AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(),courseModel.getCourseThumbnail(),courseModel.getPrice(),courseModel.getMrp(),courseModel.getTest_series_id(),PurchaseType.Course));
                ((CourseDetailFragment2)target).showMessage(((CourseModel) payload).getId(),Boolean.FALSE);
            }
            break;
            case 21: {
                Dialog dialog = ((Dialog) target);
                CustomDoubtExpandedFragment fragment = ((CustomDoubtExpandedFragment) payload);
                // The chooser dialog is dismissed first, whichever branch follows.
                dialog.dismiss();
                // Without camera permission, only the permission request is launched, and this
                // click does not go on to the camera.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())){
                    fragment.cameraPermission.launch(Manifest.permission.CAMERA);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A null from resolveActivity means no app handles image capture, and the
                    // click then does nothing.
                    if(intent.resolveActivity(fragment.context.getPackageManager())!=null) {
                        File imageFile = null;
                        try {
                            imageFile = AppUtils.createImageFile(fragment.context);
                        } catch (IOException e) {
                            // without a file the camera is not started
                        }
                        if (imageFile != null) {
                            // The file path is kept on the fragment so it can be found after the
                            // camera returns. The URI handed to the camera comes from the
                            // FileProvider authority formed by the package name plus ".provider".
                            fragment.audioPath = imageFile.getAbsolutePath();
                            Uri imageUri = FileProvider.getUriForFile(fragment.context,fragment.context.getApplicationContext().getPackageName()+ ".provider",imageFile);
                            fragment.takePicture.launch(imageUri);
                        }
                    }
                }
            }
            break;
            case 22: {
                Dialog dialog = ((Dialog) target);
                ProfilePhotoFragment fragment = ((ProfilePhotoFragment) payload);
                // Same flow as case 21, but the file path is kept in photoPath of a
                // ProfilePhotoFragment.
                dialog.dismiss();
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())){
                    fragment.cameraPermission.launch(Manifest.permission.CAMERA);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if(intent.resolveActivity(fragment.context.getPackageManager())!=null) {
                        File imageFile = null;
                        try {
                            imageFile = AppUtils.createImageFile(fragment.context);
                        } catch (IOException e) {
                            // without a file the camera is not started
                        }
                        if (imageFile != null) {
                            fragment.photoPath = imageFile.getAbsolutePath();
                            Uri imageUri = FileProvider.getUriForFile(fragment.context,fragment.context.getApplicationContext().getPackageName() + ".provider",imageFile);
                            fragment.takePicture.launch(imageUri);
                        }
                    }
                }
            }
            break;
            case 23: {
                FolderCoursesFragment2 fragment = ((FolderCoursesFragment2) target);
                CustomOrderModel orderModel = ((CustomOrderModel) payload);
                // An empty coupon field only shows the coupon alert. Otherwise the typed code goes
                // to discount with an empty second field and the order's item type and item id as
                // strings, so type 2 and id 45 are sent as "2" and "45".
                if (fragment.paymentsBinding.couponInput.getText().toString().length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert),Toast.LENGTH_SHORT).show();
                } else {
                    fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(fragment.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                }
            }
            break;
            case 24: {
                CustomOrderFragmentAlt fragment = ((CustomOrderFragmentAlt) target);
                CustomOrderModel orderModel = ((CustomOrderModel) payload);
                // Same coupon check and discount request as case 23, made for
                // CustomOrderFragmentAlt.
                if (fragment.paymentsBinding.couponInput.getText().toString().length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert),Toast.LENGTH_SHORT).show();
                } else {
                    fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(fragment.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                }
            }break;
            case 25: {
                SearchFragment fragment = (SearchFragment)target;
                View view =(View)payload;
                // The search is reset and the keyboard hidden, using the clicked view's window
                // token, only when there are queries; with none, the click has no effect.
                if(!fragment.queries.isEmpty()) {
                    fragment.resetSearch();
                    InputMethodManager imm = (InputMethodManager) fragment.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }break;
            case 26: {
                TestTitleModel testTitleModel=(TestTitleModel)target;
                TestResultFragment fragment=(TestResultFragment)payload;
                // Attempt results load only when showResult is the string "1"; null or any other
                // value shows the error text instead.
                if("1".equals(testTitleModel.getShowResult()))
                    fragment.testSeriesViewModel.getTestAttempt(fragment,testTitleModel);
                else
                    Toast.makeText(fragment.context,fragment.requireActivity().getResources().getString(R.string.show_result_error),Toast.LENGTH_SHORT).show();
            }break;

            case 27: {
                FolderCoursesFragment fragment =(FolderCoursesFragment)target;
                CourseModel courseModel =(CourseModel)payload;
                // The upsell dialog is closed if it is open, and the selected upsell items are
                // saved as JSON under COURSE_UPSELL_ITEMS before the payment sheet is shown for
                // the course.
                if (fragment.upSellDialog.isShowing())
                    fragment.upSellDialog.dismiss();

                fragment.preferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson()
                                .toJson(fragment.upSellSelectedItems))
                        .apply();

                fragment.showPaymentSheet(courseModel);
            }
            break;
            case 28:{
                TestSubjectiveModel subjectiveTest = ((TestSubjectiveModel) payload);
                TestSubjectiveFragment fragment = (TestSubjectiveFragment) target;

                // Opens the subjective test's PDF with the same url, title and save_flag keys as
                // the other viewer intents.
                Intent intent = new Intent(fragment.activity, PdfViewerActivity.class);
                intent.putExtra("url", subjectiveTest.getPdfUrl());
                intent.putExtra("title", subjectiveTest.getTitle());
                intent.putExtra("save_flag",subjectiveTest.getSaveFlag());
                fragment.activity.startActivity(intent);
            }
break;
            default:{
               // Every type without its own case lands here, so these casts assume a
               // VideoCourseDetailFragment and a CourseModel; the steps match case 20 for that
               // fragment.
               Context context=((VideoCourseDetailFragment)target).context;
                CourseModel courseModel=((CourseModel) payload);
                AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(),courseModel.getCourseThumbnail(),courseModel.getPrice(),courseModel.getMrp(),courseModel.getTest_series_id(),PurchaseType.Course));
                ((VideoCourseDetailFragment)target).showMessage(((CourseModel) payload).getId(),Boolean.FALSE);
            }
        }
    }
}
