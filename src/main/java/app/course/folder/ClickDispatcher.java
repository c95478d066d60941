/*
 * Handles clicks for many unrelated lists, dialogs and screens through one View.OnClickListener,
 * where the integer kind picks which branch of onClick runs. The constructor stores target and
 * payload untouched, and each branch casts them to the types it expects. A kind paired with the
 * wrong objects therefore fails only at click time, with a ClassCastException. Most branches
 * either build an Intent with extras and start an activity, or pass the clicked item to a
 * listener, view model or host fragment. The dialog branches dismiss their dialog first and then
 * continue the flow.
 */
package app.course.folder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.QuizItemBinding;
import app.binding.TestimonialItemBinding;
import app.config.AppConfig;
import androidx.appcompat.app.AppCompatDialog;
import app.fragments.CourseDetailFragment2;
import app.fragments.CustomDoubtExpandedFragment;
import app.fragments.CustomOrderFragmentAlt;
import app.fragments.FolderCoursesFragment2;
import app.fragments.ProfilePhotoFragment;
import fragments.QuizTestSeriesFragment;
import app.fragments.ResponseOwner;
import app.fragments.TopicListFragment;
import logging.Logger;
import app.social.SocialLinkItemBinding;
import utils.AppUtils;

import java.util.Objects;

/**
 * Adapters, holders, fragments and dialogs each create one instance per clickable view, choosing a
 * kind from 0 to 28; any other value runs the quiz-submit default branch.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Selects which click handler onClick runs.
    public final int kind;
    /**
     * The object whose context, listener or fields a branch reads. In kinds 9, 11, 25 and 26 the
     * roles are swapped: target holds the model, dialog or binding, and payload holds the adapter
     * or fragment.
     */
    public final Object target;
    /**
     * Usually the item bound to the clicked row, or the dialog to dismiss. It is read only through
     * the cast chosen by kind.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a null or a mismatched object only shows up when
     * onClick runs.
     */
    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The view passed in is ignored by every branch; all data comes from target and payload.
        switch (kind) {
            case 0: /* PaymentDialogClickListener */ {
                PaymentDialogClickListener l = (PaymentDialogClickListener) target;
                PaymentDialogClickListener.TestViewHolder vh = (PaymentDialogClickListener.TestViewHolder) payload;
                // Sends the id of the holder's own view, not of the clicked view argument, to the
                // payment listener.
                l.listener.onPaymentClick(vh.view.getId());
                break;
            }
            case 1: /* SliderImageAdapter */ {
                SliderImageAdapter adapter = (SliderImageAdapter) target;
                SliderModel im = (SliderModel) payload;
                // Logs the raw type flag before parsing, so a bad flag still appears in the log.
                Logger.log("onClick: slider clicked \n" + im.getTypeflag());
                Intent intent;

                // A null or empty flag skips every branch and the click does nothing. Flags 9, 12
                // to 19 and any value above 20 match no branch and are also ignored.
                if (!AppUtils.isNullOrEmpty(im.getTypeflag())) {
                    // Each comparison parses the flag again; a non-numeric flag makes the first
                    // parseInt throw NumberFormatException.
                    if (Integer.parseInt(im.getTypeflag()) == 1) {

                        // Flag 1 is the only slider branch that forwards the adapter's isStudyPass
                        // value.
                        intent = new Intent(adapter.context, SliderCourseActivity.class);
                        intent.putExtra("type", im.getTypeflag());
                        intent.putExtra("id", im.getItemid());
                        intent.putExtra("url", im.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("isStudyPass", adapter.isStudyPass);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(im.getTypeflag()) == 2) {
                        intent = new Intent(adapter.context, SliderTestSeriesActivity.class);
                        intent.putExtra("type", im.getTypeflag());
                        intent.putExtra("id", im.getItemid());
                        intent.putExtra("is_notification", false);
                        adapter.context.startActivity(intent);

                    } else if (Integer.parseInt(im.getTypeflag()) == 3) {
                        // is_slider set to true tells the player that the launch came from a
                        // slider, alongside is_notification set to false.
                        intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                        intent.putExtra("title", im.getTitle());
                        intent.putExtra("url", im.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(im.getTypeflag()) == 4) {
                        intent = new Intent(adapter.context, CourseActivity.class);
                        adapter.context.startActivity(intent);

                    } else if (Integer.parseInt(im.getTypeflag()) == 5) {
                        // The braceless nesting matters here: the first else belongs to the
                        // contains check, and the final else (the Empty Url toast) belongs to the
                        // null-or-empty check.
                        if (!AppUtils.isNullOrEmpty(im.getUrl()))
                            if (im.getUrl().contains("amazon.in")) {
                                // URLs containing the checked host string go to an external
                                // handler through ACTION_VIEW; all other URLs open in the in-app
                                // WebViewActivity.
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(im.getUrl()));
                                adapter.context.startActivity(intent);
                            } else {
                                intent = new Intent(adapter.context, WebViewActivity.class);
                                intent.putExtra("url", im.getUrl());
                                intent.putExtra("is_notification", false);
                                adapter.context.startActivity(intent);
                            }
                        else
                            Toast.makeText(adapter.context, "Empty Url", Toast.LENGTH_SHORT).show();
                    } else if (Integer.parseInt(im.getTypeflag()) == 6) {
                        // Flag 6 reads every extra from getSpecialClass(), so the slider must
                        // carry that object. Quality selection is forced off and specialClass is
                        // forced on for this launch.
                        intent = new Intent(adapter.context, ExoLiveActivity.class);
                        intent.putExtra("url", im.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", im.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", im.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", im.getSpecialClass().getTitle());
                        intent.putExtra("image", im.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", im.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", im.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", im.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", im.getSpecialClass().getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", im.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", im.getSpecialClass().getSpecialCourse());
                        intent.putExtra("mainModel", im.getSpecialClass());
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(im.getTypeflag()) == 7) {
                        // The same item id goes to one of two folder screens, chosen by the
                        // AppConfig switch.
                        if (AppConfig.isShowFolderDetailTabOnSlider()) {
                            intent = new Intent(adapter.context, FolderCourseExploreActivity.class);
                        } else {
                            intent = new Intent(adapter.context, FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", im.getItemid());
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(im.getTypeflag()) == 10) {
                        intent = new Intent(adapter.context, StudyMaterialActivity.class);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(im.getTypeflag()) == 11) {
                        // Flag 11 only writes a log line and starts nothing.
                        Logger.log("moveToSpecialClass");
                    } else if (Integer.parseInt(im.getTypeflag()) == 8) {
                        // Flag 8 lets TileType build the whole Intent from the slider's tile type.
                        intent = TileType.INSTANCE.getTileActivity(adapter.context, im.getTileType());
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(im.getTypeflag()) == 20) {
                        // Written as "0".equals so that a null item id goes to the store branch
                        // instead of throwing. For example, flag "20" with item id "0" opens
                        // StudyMaterialActivity in books-only mode, while item id "15" opens
                        // StoreActivity with id 15.
                        if ("0".equals(im.getItemid())) {
                            intent = new Intent(adapter.context, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {

                            intent = new Intent(adapter.context, StoreActivity.class);
                            intent.putExtra("id", im.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        adapter.context.startActivity(intent);
                    }
                }
                break;
            }
            case 2: /* ConceptAdapter */ {
                ConceptAdapter adapter = (ConceptAdapter) target;
                AllConceptModel item = (AllConceptModel) payload;
                // Course, subject and topic ids come from the adapter, and only the concept id
                // comes from the clicked item. The record screen gets the full path plus the
                // purchase state.
                Intent intent = new Intent(adapter.context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", adapter.courseId);
                intent.putExtra("subjectid", adapter.subjectId);
                intent.putExtra("topicid", adapter.topicId);
                intent.putExtra("isPurchased", adapter.isPurchased);
                intent.putExtra("conceptid", item.getConceptid());
                adapter.context.startActivity(intent);
                break;
            }
            case 3: /* QuizListFragment.QuizStartListener */ {
                QuizListFragment.QuizStartListener l = (QuizListFragment.QuizStartListener) target;
                AllRecordModel model = (AllRecordModel) payload;
                // Locked tests show a purchase toast and never reach startQuiz. Unlocked tests
                // start with false as the second argument.
                if (l.this$0.isLocked(model)) {
                    Toast.makeText(l.this$0.activityContext, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    l.this$0.quizViewModel.startQuiz(model.getQuizTitleId(), false);
                }
                break;
            }
            case 4: /* MyCourseStudyFragment */ {
                MyCourseStudyFragment frag = (MyCourseStudyFragment) target;
                MyCourseStudyModel item = (MyCourseStudyModel) payload;
                MyCourseStudyFragment.StudyTopicHost host = frag.host;

                String subjectId = item.getSubjectid();
                // The host must be a TopicListFragment, or this cast throws.
                TopicListFragment parentFragment = (TopicListFragment) host;
                // The selected subject is stored on the fragment before its topics are requested,
                // and the fragment itself is passed as the callback for the loaded topics.
                parentFragment.subjectId = subjectId;
                parentFragment.topicViewModel.getAllTopics(parentFragment.courseId, subjectId, parentFragment);
                break;
            }
            case 5: /* NoteAdapter.NoteViewHolder */ {
                NoteAdapter.NoteViewHolder holder = (NoteAdapter.NoteViewHolder) target;
                StudyModel model = (StudyModel) payload;
                int position = NoteAdapter.NoteViewHolder.position;

                // Opens the note PDF, passing the model's save flag through so the viewer gets the
                // item's saving permission.
                Intent intent = new Intent(holder.this$0.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.this$0.context.startActivity(intent);
                break;
            }
            case 6: /* SubjectFragment */ {
                PlayerSettingsAdapter frag = (PlayerSettingsAdapter) target;
                String item = (String) payload;

                // Reports the clicked string with a true flag; the adapter holds no other state
                // for this click.
                frag.listener.onSubjectSelected(true, item);
                break;
            }
            case 7: /* QuizTitleAdapter.Holder solution video */ {
                QuizTitleAdapter.Holder holder = (QuizTitleAdapter.Holder) target;
                QuizTitleModel item = (QuizTitleModel) payload;
                // The solution video and quiz title are wrapped in one CustomExoPlayerBundle extra
                // under the key "model".
                Intent intent = new Intent(holder.binding.getRoot().getContext(), CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(item.getQuizSolutionsVideo(), item.getTitle()));
                holder.binding.getRoot().getContext().startActivity(intent);
                break;
            }
            case 8: /* TestSeriesAdapter */ {
                TestSeriesAdapter frag = (TestSeriesAdapter) target;
                QuizTestSeriesDataModel item = (QuizTestSeriesDataModel) payload;
                ((QuizTestSeriesFragment) frag.listener).onQuizSelected(item);
                break;
            }
            case 9: /* SocialLinksModel */ {
                SocialLinksModel sl = (SocialLinksModel) target;
                SocialLinkItemBinding itemBinding = (SocialLinkItemBinding) payload;
                // The type is compared with Objects.equals, so a null type matches no named kind
                // and falls through to the generic ACTION_VIEW of the URL.
                String type = sl.getType();

                if (Objects.equals(type, SocialLinksType.EMAIL.getType())) {
                    // Only the email branch is wrapped in try, so a device with no mail app shows
                    // the No App Found toast instead of failing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + sl.getUrl()));
                        ((RelativeLayout) itemBinding.root).getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(((RelativeLayout) itemBinding.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Objects.equals(type, SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL only fills in the number in the dialer; it does not place the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + sl.getUrl()));
                    ((RelativeLayout) itemBinding.root).getContext().startActivity(intent);
                } else if (Objects.equals(type, SocialLinksType.WHATSAPP.getType())) {
                    // The WHATSAPP and TELEGRAM types hand the stored value to AppUtils helpers,
                    // which take their arguments in opposite order.
                    AppUtils.openWhatsApp(((RelativeLayout) itemBinding.root).getContext(), sl.getUrl());
                } else if (Objects.equals(type, SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(sl.getUrl(), ((RelativeLayout) itemBinding.root).getContext());
                } else {
                    ((RelativeLayout) itemBinding.root).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sl.getUrl())));
                }
                break;
            }
            case 10: /* StockTrackerAdapter */ {
                StockTrackerAdapter frag = (StockTrackerAdapter) target;
                StockTrackerDataModel item = (StockTrackerDataModel) payload;
                StockTrackerAdapter.Listener listener = frag.listener;
                // A null item throws NullPointerException here, before the listener is called.
                Objects.requireNonNull(item);
                listener.onStockSelected(item);
                break;
            }
            case 11: /* FreeStudyAdapter */ {
                // The roles are swapped for this kind: target is the study item and payload is its
                // adapter.
                StudyModel uploadCurrent = (StudyModel) target;
                FreeStudyAdapter adapter = (FreeStudyAdapter) payload;

                String freeStatus = uploadCurrent.getFreeStatus();
                // Only items whose free status is not 1 take the purchase path; free items do
                // nothing in this handler. A non-numeric status makes parseInt throw.
                if (Integer.parseInt(freeStatus) != 1) {
                    Context context = adapter.context;

                    int itemId;
                    PurchaseType purchaseType;
                    String title;
                    // Price text starts as the "EMI - " prefix and keeps it only when an
                    // installment amount is used.
                    String price = "EMI - ";
                    // The host activity type decides the action: PDFDynamicCategoryActivity shows
                    // payment options, PDFNotesDynamicActivity opens the course, and any other
                    // context does nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) context;
                        String idStr = uploadCurrent.getId();
                        itemId = Integer.parseInt(idStr);
                        purchaseType = PurchaseType.DynamicNotes;
                        title = uploadCurrent.getTitle();
                        String installment = uploadCurrent.getInstallmentAmount();
                        // An installment counts only when it is non-empty and is neither "-1" nor
                        // "0". For example, installment "499" gives "EMI - 499", while installment
                        // "0" falls back to the plain price.
                        boolean b = !AppUtils.isNullOrEmpty(installment) &&
                                !Objects.equals(installment, "-1") &&
                                !Objects.equals(installment, "0");
                        if (b) {
                            price = price.concat(uploadCurrent.getInstallmentAmount());
                        } else {
                            price = uploadCurrent.getPrice();
                        }
                        // The numeric item id, the DynamicNotes purchase key, the title and the
                        // price text are passed to the activity's payment options.
                        activity.showPaymentOptions(itemId, purchaseType.getKey(), title, price);
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) context;
                        String idStr = uploadCurrent.getId();
                        itemId = Integer.parseInt(idStr);
                        purchaseType = PurchaseType.DynamicNotes;
                        title = uploadCurrent.getTitle();
                        String installment = uploadCurrent.getInstallmentAmount();
                        // Same installment rule as in the category branch; the only difference is
                        // the activity method called below.
                        boolean b = !AppUtils.isNullOrEmpty(installment) &&
                                !Objects.equals(installment, "-1") &&
                                !Objects.equals(installment, "0");
                        if (b) {
                            price = price.concat(uploadCurrent.getInstallmentAmount());
                        } else {
                            price = uploadCurrent.getPrice();
                        }
                        activity.openCourse(itemId, purchaseType.getKey(), title, price);
                    }
                }
                break;
            }
            case 12: /* GridAdapter */ {
                GridAdapter frag = (GridAdapter) target;
                GridModel item = (GridModel) payload;
                // Only the grid item's id reaches the listener, not the whole model.
                frag.listener.onGridItemSelected(item.getItemID());
                break;
            }
            case 13: /* TeachersAdapter */ {
                TeachersAdapter adapter = (TeachersAdapter) target;
                InstructorDataItem instructor = (InstructorDataItem) payload;
                // The adapter's context must be a TeachersActivity, or this cast throws; the
                // teacher details screen is started from that activity.
                TeachersActivity teachersActivity = (TeachersActivity) adapter.context;
                String instructorId = instructor.getId();
                Objects.requireNonNull(teachersActivity);
                Intent intent = new Intent(teachersActivity, TeacherDetailsActivity.class);
                intent.putExtra("teacher_id", instructorId);
                teachersActivity.startActivity(intent);
                break;
            }
            case 14: /* OmrAttemptAdapter */ {
                OmrAttemptAdapter frag = (OmrAttemptAdapter) target;
                TestOmrAttemptModel item = (TestOmrAttemptModel) payload;
                frag.listener.onAttemptSelected(item);
                break;
            }
            case 15: /* PdfAdapter */ {
                PdfAdapter adapter = (PdfAdapter) target;
                TestPdfModel pdfModel = (TestPdfModel) payload;
                // The PDF model is passed with a true flag.
                adapter.listener.onPdfSelected(pdfModel, true);
                break;
            }
            case 16: /* SubjectiveAdapter */ {
                SubjectiveAdapter adapter = (SubjectiveAdapter) target;
                TestSubjectiveModel subjectiveModel = (TestSubjectiveModel) payload;
                // A test is blocked only when both the test's free flag and the adapter's
                // courseFree are "0". A null courseFree lets the click through, and so does any
                // other flag value.
                if ("0".equals(subjectiveModel.getFreeFlag())) {
                    String courseFree = adapter.courseFree;
                    if (courseFree != null && courseFree.equals("0")) {
                        Toast.makeText(adapter.activityContext, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                        // Returning here ends onClick without notifying the listener, the same as
                        // breaking out after the toast.
                        return;
                    }
                }
                adapter.listener.onSubjectiveSelected(subjectiveModel);
                break;
            }
            case 17: /* TestTitleAdapter */ {
                TestTitleAdapter adapter = (TestTitleAdapter) target;
                TestTitleModel titleModel = (TestTitleModel) payload;
                // The title model is passed with a true flag.
                adapter.listener.onTitleSelected(titleModel, true);
                break;
            }
            case 18: /* TestimonialItemBinding */ {
                TestimonialItemBinding itemView = (TestimonialItemBinding) target;
                TestimonialsDataModel longData = (TestimonialsDataModel) payload;
                Intent intent = new Intent(itemView.getRoot().getContext(), ApprovedTestimonialsActivity.class);
                // The whole testimonial model is sent as the intent extra, so the next screen gets
                // the full text without loading it again.
                intent.putExtra("testimonial", longData);
                itemView.getRoot().getContext().startActivity(intent);
                break;
            }
            case 19: /* LiveVideoAdapter.Holder */ {
                LiveVideoAdapter.Holder holder = (LiveVideoAdapter.Holder) target;
                LiveVideoModel itemModel = (LiveVideoModel) payload;
                int pos = LiveVideoAdapter.Holder.position;
                // Live video rows open their attached PDF in the viewer, with that item's save
                // flag.
                Intent intent = new Intent(holder.this$0.activityContext, PdfViewerActivity.class);
                intent.putExtra("url", itemModel.getPdfLink());
                intent.putExtra("title", itemModel.getTitle());
                intent.putExtra("save_flag", itemModel.getSaveFlag());
                holder.this$0.activityContext.startActivity(intent);
                break;
            }
            case 20: /* TeacherCoursesAdapter */ {
                TeacherCoursesAdapter adapter = (TeacherCoursesAdapter) target;
                TeacherPaidCourseModel courseModel = (TeacherPaidCourseModel) payload;
                String id = courseModel.getId();
                // isPaid is turned into a string and compared with "1". Paid courses open directly
                // as my course; anything else goes through course selection.
                String isPaid = String.valueOf(courseModel.getIsPaid());
                if ("1".equals(isPaid)) {
                    adapter.activity.openMyCourse(id, courseModel.getTestSeriesId(), String.valueOf(courseModel.getIsPaid()));
                } else {
                    // The course is stored in the adapter's view model before the explore screen
                    // is opened.
                    adapter.viewModel.selectCourse(courseModel);
                    adapter.activity.openCourseExplore();
                }
                break;
            }
            case 21: /* QuizItemBinding video doubt */ {
                QuizItemBinding itemBinding = (QuizItemBinding) target;
                VideoDoubtUserDataModel item = (VideoDoubtUserDataModel) payload;
                // The doubt item is sent whole under "userDoubt", and the context is taken from
                // the binding's CardView root.
                Intent intent = new Intent(((CardView) itemBinding.root).getContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("userDoubt", item);
                ((CardView) itemBinding.root).getContext().startActivity(intent);
                break;
            }
            case 22: /* ZoomAdapter */ {
                ZoomAdapter adapter = (ZoomAdapter) target;
                ZoomRecordModel model = (ZoomRecordModel) payload;
                // Uses the raw ACTION_VIEW action string, so the record's link opens in whatever
                // app handles that URI.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(model.getZoomlink()));
                adapter.context.startActivity(intent);
                break;
            }
            case 23: /* CourseDetailFragment2 */ {
                CourseDetailFragment2 fragment = (CourseDetailFragment2) target;
                CourseModel course = (CourseModel) payload;
                int requestCode = CourseDetailFragment2.requestCode;
                Activity activity = fragment.getActivity();

                // The host activity type decides which openCourse variant runs. MainActivity and
                // the third course activity receive the model itself, while CourseActivity
                // receives only ids.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openMyCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                }
                // The host activity is finished after the open call, including when none of the
                // three types matched.
                activity.finish();
                break;
            }
            case 24: /* CourseDetailFragment2 bottom sheet */ {
                CourseDetailFragment2 fragmentNew = (CourseDetailFragment2) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                // Paging is reset to the first page before the discount list is refreshed, so
                // results start from page 0.
                fragmentNew.pageNumber = 0;
                // The bottom sheet is dismissed before the refresh starts.
                dialog.dismiss();
                fragmentNew.onDiscountRefresh();
                break;
            }
            case 25: /* CustomDoubtExpandedFragment audio picker */ {
                Dialog dialog = (Dialog) target;
                CustomDoubtExpandedFragment fragment = (CustomDoubtExpandedFragment) payload;
                int requestCode = CustomDoubtExpandedFragment.DEFAULT_ID;

                // The choice dialog is dismissed first, whether or not storage permission is
                // already granted.
                dialog.dismiss();
                if (AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> launcher = fragment.audioLauncher;
                    launcher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
                } else {
                    ActivityResultLauncher<String> launcher = fragment.permissionLauncher;
                    AppUtils.launchPermission(launcher);
                }
                break;
            }
            case 26: /* ProfilePhotoFragment audio picker */ {
                Dialog dialog = (Dialog) target;
                ProfilePhotoFragment fragment = (ProfilePhotoFragment) payload;
                int requestCode = ProfilePhotoFragment.DEFAULT_ID;

                dialog.dismiss();
                // Same flow as the doubt fragment, but the permission request goes through this
                // fragment's storagePermission launcher.
                if (AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> launcher = fragment.audioLauncher;
                    launcher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
                } else {
                    ActivityResultLauncher<String> launcher = fragment.storagePermission;
                    AppUtils.launchPermission(launcher);
                }
                break;
            }
            case 27: /* FolderCoursesFragment2 payment */ {
                FolderCoursesFragment2 frag = (FolderCoursesFragment2) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                int requestCode = FolderCoursesFragment2.DEFAULT_ID;

                AppCompatDialog dialogToDismiss = frag.paymentDialog;
                // The payment dialog is closed before payment starts for the chosen order, with
                // the fragment passed as the payment host.
                dialogToDismiss.dismiss();
                frag.paymentHelper.initiatePayment(frag, orderModel);
                break;
            }
            case 28: /* CustomOrderFragmentAlt payment */ {
                CustomOrderFragmentAlt fragment = (CustomOrderFragmentAlt) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                int requestCode = CustomOrderFragmentAlt.DEFAULT_ID;

                AppCompatDialog dialogToDismiss = fragment.upSellDialog;
                // The upsell dialog must exist here; a null one throws before payment starts.
                Objects.requireNonNull(dialogToDismiss);
                dialogToDismiss.dismiss();
                fragment.paymentHelper.initiatePayment(fragment, orderModel);
                break;
            }
            // Reached by any kind outside 0 to 28. Target must be a ResponseOwner and payload the
            // confirm dialog.
            default: /* ResponseOwner quiz submit */ {
                ResponseOwner owner = (ResponseOwner) target;
                Dialog dialog = (Dialog) payload;
                int requestCode = ResponseOwner.DEFAULT_ID;

                Objects.requireNonNull(owner);
                // The dialog is dismissed before the view model submits the quiz.
                dialog.dismiss();
                owner.viewModel.submitQuiz();
            }
        }
    }
}
