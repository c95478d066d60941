/*
 * Dispatches a single View.OnClickListener type across many screens: actionType picks a branch,
 * and target is cast to the type that branch expects. A mismatched pair therefore throws
 * ClassCastException on click. Branches fall into a few groups. Some forward the click to another
 * view, some dismiss an adapter's dialog, some toggle or reset layouts on a fragment's binding,
 * and some validate text input before calling a view model. The rest open a fragment, activity,
 * dialog or share sheet. There is no shared state beyond the two final fields, so each branch
 * depends only on the object it was given.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.snackbar.Snackbar;

import app.binding.AadharBinding;
import app.binding.FolderLevelCoursesBinding;
import app.binding.PaymentSheetBinding;
import app.binding.PdfItemBinding;
import app.binding.PdfProductBinding;
import app.binding.ProfilePhotoBinding;
import app.binding.VideoItemBinding;
import app.course.folder.ActionItemAdapter;
import app.course.folder.ButtonItemAdapter;
import app.course.folder.ClickableItemAdapter;
import app.course.folder.ContentListAdapter;
import app.course.folder.CurrentAffairsAdapter;
import app.course.folder.ExpandableItemAdapter;
import app.course.folder.LiveVideoAdapter;
import app.course.folder.OptionItemAdapter;
import app.course.folder.OptionsDialogAdapter;
import app.course.folder.PaidRecordAdapter;
import app.course.folder.QuizSolutionAdapter;
import app.fragments.CourseDemoFragment;
import app.fragments.CourseDetailFragment;
import app.fragments.CurrentAffairsFragment;
import app.fragments.DoubtImageFragment;
import app.fragments.FolderCoursesFragment2;
import app.fragments.FolderLevelCoursesFragment;
import app.fragments.FullSolutionFragment;
import app.fragments.HomeFragment;
import app.fragments.InstructorCoursesFragment;
import app.fragments.ProfileFragment;
import app.fragments.ProfilePhotoFragment;
import app.fragments.PurchasedCourseFragment;
import app.fragments.RequestFormFragment;
import app.fragments.WebViewFragment;
import feedback.RatingDialogBinding;
import holder.ValueHolder;
import logging.Logger;
import navigation.FragmentHelper;
import ui.ToolbarBinding;
import utils.AppUtils;

public final class MultiActionClickListener3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 28 have their own cases, and any other value is
     * treated as a FolderLevelCoursesFragment.
     */
    public final int actionType;
    /**
     * Owner object for the branch. Its runtime type must match actionType, because each case casts
     * it without checking.
     */
    public final Object target;

    public MultiActionClickListener3(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.target;
                // The same ValueHolder is passed to both the rating bar listener and the submit
                // listener, which is the only link between them here.
                ValueHolder ratingHolder = new ValueHolder();
                RatingDialogBinding ratingDialogBinding = RatingDialogBinding.inflate(videoDoubtPlayerActivity.getLayoutInflater());
                Dialog dialog = new Dialog(videoDoubtPlayerActivity);
                dialog.setContentView(ratingDialogBinding.getRoot());
                // Touching outside does not close the rating dialog.
                dialog.setCanceledOnTouchOutside(false);
                ((RatingBar) ratingDialogBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(ratingHolder));
                ((Button) ratingDialogBinding.submitButton).setOnClickListener(new DialogClickListener(videoDoubtPlayerActivity, ratingHolder, dialog, 7));
                dialog.show();
                return;
            case 1:
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) this.target;
                String videoId = youtubePlayer2Activity.videoId;
                // The watch URL is formed by appending videoId to a fixed prefix. An empty or null
                // videoId still gives a URL, ending in nothing or in "null".
                String videoUrl = "https://www.youtube.com/watch?v=" + videoId;
                // The share text is built in this order: the formatted left string, the title in
                // quotes, the right string, a newline, the watch label, the URL, a newline, and
                // then the download string.
                StringBuilder builder = new StringBuilder()
                        .append(youtubePlayer2Activity.getApplication().getResources()
                        .getString(R.string.share_video_l, "Northwind Learning")).append(" \"");
                String title = youtubePlayer2Activity.title;
                AppUtils.shareText(youtubePlayer2Activity,
                        builder.append(title).append("\" ")
                        .append(youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_r)).append('\n')
                        .append(youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_watch)).append(' ')
                        .append(videoUrl).append('\n')
                        .append(youtubePlayer2Activity.getApplication().getResources().getString(R.string.download_the)).toString());
                return;
            case 2:
                QuizSolutionAdapter.ViewHolder quizViewHolder = (QuizSolutionAdapter.ViewHolder) this.target;
                QuizSolutionAdapter quizSolutionAdapter = quizViewHolder.outer;
                // The question is taken from the outer adapter's questions list at the index g()
                // returns and cast to QuizQuestionsModel, then opened in the adapter's container.
                FragmentHelper.showFragment(quizSolutionAdapter.context, quizSolutionAdapter.containerId, new FullSolutionFragment((QuizQuestionsModel) quizViewHolder.outer.questions.get(quizViewHolder.g())), "FullSolutionFragment");
                return;
            case 3:
                CurrentAffairsAdapter.ViewHolder caViewHolder = (CurrentAffairsAdapter.ViewHolder) this.target;
                // Disabling the layout stops its click listener from running again until it is
                // enabled. A task is then posted on the current thread's looper to run 2500 ms
                // later.
                caViewHolder.itemLayout.setEnabled(false);
                new Handler().postDelayed(new androidx.lifecycle.a_2(caViewHolder, 23), 2500L);
                // Nothing is opened when the adapter has no listener or g() returns -1. The
                // listener must be a CurrentAffairsFragment, because it is cast to one.
                if (caViewHolder.outer.listener != null && caViewHolder.g() != -1) {
                    CurrentAffairsAdapter currentAffairsAdapter = caViewHolder.outer;
                    CurrentAffairsAdapter.Listener listener = currentAffairsAdapter.listener;
                    CaModel caModel = currentAffairsAdapter.items.get(caViewHolder.g());
                    Fragment fragment = (CurrentAffairsFragment) listener;
                    Logger.debug("onViewClick");
                    FragmentHelper.showFragment(fragment.getContext(), R.id.fragment_container, WebViewFragment.newInstance(caModel.getPdfLink()), "WebViewFragment");
                    return;
                }
                return;
            case 4:
                ((ActionItemAdapter.ViewHolder) this.target).actionView.callOnClick();
                return;
            case 5:
                ContentListAdapter.ViewHolder contentViewHolder = (ContentListAdapter.ViewHolder) this.target;
                contentViewHolder.itemLayout.setEnabled(false);
                // Same pattern as case 3: the layout is disabled, a task is posted for 2500 ms,
                // and the adapter's listener gets the item only when it is set and g() is not -1.
                new Handler().postDelayed(new androidx.lifecycle.a_2(contentViewHolder, 24), 2500L);
                if (contentViewHolder.outer.listener != null && contentViewHolder.g() != -1) {
                    ContentListAdapter contentListAdapter = contentViewHolder.outer;
                    contentListAdapter.listener.onItemClick(contentListAdapter.items.get(contentViewHolder.g()));
                    return;
                }
                return;
            case 6:
                ((OptionItemAdapter.ViewHolder) this.target).binding.actionView.callOnClick();
                return;
            case 7:
                ((Button) ((ButtonItemAdapter.ViewHolder) this.target).binding.actionButton).performClick();
                return;
            case 8:
                PdfItemBinding pdfItemBinding = (PdfItemBinding) this.target;
                ((TextView) pdfItemBinding.actionText).callOnClick();
                return;
            case 9:
                VideoItemBinding videoItemBinding = (VideoItemBinding) this.target;
                videoItemBinding.actionView.callOnClick();
                return;
            case 10:
                AadharBinding aadharBinding = (AadharBinding) this.target;
                ((TextView) aadharBinding.actionText).callOnClick();
                return;
            case 11:
                ToolbarBinding toolbarBinding = (ToolbarBinding) this.target;
                toolbarBinding.getRoot().getContext().startActivity(new Intent(toolbarBinding.getRoot().getContext(), PreferenceCategoryActivity.class));
                return;
            case 12:
                ((ClickableItemAdapter.ViewHolder) this.target).actionView.performClick();
                return;
            case 13:
                ((PaidRecordAdapter) this.target).dialog.dismiss();
                return;
            case 14:
                ((LinearLayout) ((PaidRecordAdapter.RecordViewHolder) this.target).binding.itemLayout).callOnClick();
                return;
            case 15:
                OptionsDialogAdapter optionsDialogAdapter = (OptionsDialogAdapter) this.target;
                optionsDialogAdapter.dialog.dismiss();
                return;
            case 16:
                ExpandableItemAdapter.ViewHolder expandableViewHolder = (ExpandableItemAdapter.ViewHolder) this.target;
                // 8 is View.GONE. A gone details view becomes visible, while a visible or
                // invisible one becomes gone, so INVISIBLE also turns into GONE.
                if (expandableViewHolder.detailsView.getVisibility() == 8) {
                    expandableViewHolder.detailsView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    expandableViewHolder.detailsView.setVisibility(View.GONE);
                    return;
                }
            case 17:
                ((LiveVideoAdapter) this.target).dialog.dismiss();
                return;
            case 18:
                ((LinearLayout) ((LiveVideoAdapter.ViewHolder) this.target).binding.itemLayout).performClick();
                return;
            case 19:
                Context context = ((LiveVideoAdapter.LiveViewHolder) this.target).outer.context;
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            case 20:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                // Only the trimmed length is checked, so " 123456 " passes and is sent trimmed,
                // while "12345" shows the Snackbar. Snackbar duration 0 is LENGTH_LONG.
                if (courseDetailFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    courseDetailFragment.viewModel.verifyPincode(courseDetailFragment.binding.pincodeInput.getText().toString().trim(), courseDetailFragment);
                    return;
                } else {
                    Snackbar.make(courseDetailFragment.binding.root, "Enter Valid Pincode", 0).show();
                    return;
                }
            case 21:
                PurchasedCourseFragment purchasedCourseFragment = (PurchasedCourseFragment) this.target;
                RequestFormFragment requestFormFragment = new RequestFormFragment();
                Bundle bundle = new Bundle();
                // The course id is passed to the form under the key "courseid".
                bundle.putString("courseid", purchasedCourseFragment.courseId);
                requestFormFragment.setArguments(bundle);
                FragmentHelper.showFragment(purchasedCourseFragment.hostActivity, com.razorpay.R.id.content, requestFormFragment, "RequestFormFragment");
                return;
            case 22:
                DoubtImageFragment doubtImageFragment = (DoubtImageFragment) this.target;
                PdfProductBinding pdfProductBinding = doubtImageFragment.binding;
                ((RelativeLayout) pdfProductBinding.collapsedLayout).setVisibility(View.GONE);
                PdfProductBinding pdfProductBinding2 = doubtImageFragment.binding;
                ((LinearLayout) pdfProductBinding2.expandedLayout).setVisibility(View.VISIBLE);
                return;
            case 23:
                ProfilePhotoFragment profilePhotoFragment = (ProfilePhotoFragment) this.target;
                ProfilePhotoBinding profilePhotoBinding = profilePhotoFragment.binding;
                profilePhotoBinding.previewLayout.setVisibility(View.GONE);
                // Clearing selectedImage along with hiding the preview means no image remains
                // chosen after this click.
                profilePhotoFragment.selectedImage = null;
                return;
            case 24:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Only "en" and "hi" are swapped. Any other language is left unchanged, but the
                // activity is still relaunched with its own starting Intent after being finished.
                if ("en".equals(homeFragment.settingViewModel.getLanguage())) {
                    homeFragment.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(homeFragment.settingViewModel.getLanguage())) {
                    homeFragment.settingViewModel.setLanguage("en");
                }
                Intent intent = ((Activity) homeFragment.activityContext).getIntent();
                homeFragment.getActivity().finish();
                homeFragment.getActivity().startActivity(intent);
                return;
            case 25:
                FolderCoursesFragment2 folderCoursesFragment2 = (FolderCoursesFragment2) this.target;
                PaymentSheetBinding paymentSheetBinding = folderCoursesFragment2.paymentsBinding;
                // Reveals the details layout of the fragment's stored payment sheet binding, which
                // must already exist.
                paymentSheetBinding.detailsLayout.setVisibility(View.VISIBLE);
                return;
            case 26:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // Opens DeveloperAccessActivity from the fragment's stored context.
                profileFragment.startActivity(new Intent(profileFragment.context, DeveloperAccessActivity.class));
                return;
            case 27:
                CourseDemoFragment courseDemoFragment = (CourseDemoFragment) this.target;
                // Checks run in order: an empty field gets one message, and exactly 10 characters
                // proceeds. Any other length gets the 10-digit message. There is no trim here, so
                // "98765 43210" (11 characters) is rejected.
                if (courseDemoFragment.phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(courseDemoFragment.activity, courseDemoFragment.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (courseDemoFragment.phoneInput.getText().toString().length() == 10) {
                    // The demo dialog is dismissed before the demo request is sent with the course
                    // id and the number.
                    courseDemoFragment.demoDialog.dismiss();
                    courseDemoFragment.viewModel.requestDemo(courseDemoFragment.demoListener, courseDemoFragment.course.getId(), courseDemoFragment.phoneInput.getText().toString());
                    return;
                } else {
                    Toast.makeText(courseDemoFragment.activity, courseDemoFragment.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
            case 28:
                InstructorCoursesFragment instructorCoursesFragment = (InstructorCoursesFragment) this.target;
                ((EditText) instructorCoursesFragment.binding.searchInput).setText("");
                instructorCoursesFragment.viewModel.getInstructorCourses(instructorCoursesFragment, instructorCoursesFragment.instructorId);
                ((FrameLayout) instructorCoursesFragment.binding.listLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) instructorCoursesFragment.binding.emptyLayout).setVisibility(View.GONE);
                instructorCoursesFragment.loaderView.setVisibility(View.VISIBLE);
                return;
            default:
                // Any actionType outside 0 to 28 lands here, and target must be a
                // FolderLevelCoursesFragment.
                FolderLevelCoursesFragment folderLevelCoursesFragment = (FolderLevelCoursesFragment) this.target;
                FolderLevelCoursesBinding folderLevelCoursesBinding = folderLevelCoursesFragment.binding;
                ((RelativeLayout) folderLevelCoursesBinding.collapsedLayout).setVisibility(View.GONE);
                FolderLevelCoursesBinding folderLevelCoursesBinding2 = folderLevelCoursesFragment.binding;
                ((LinearLayout) folderLevelCoursesBinding2.expandedLayout).setVisibility(View.VISIBLE);
                return;
        }
    }
}
