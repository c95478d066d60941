/*
 * Routes clicks from many screens through one listener class. Each instance pairs a target object
 * with an integer action code. onClick switches on the code, casts the target to the type that
 * code expects and acts on it. The actions toggle views, dismiss dialogs held by adapters or
 * holders, forward clicks to item listeners, open pickers and permission requests, save models to
 * shared preferences before starting activities, and send discount requests to view models. The
 * cast depends on the code, so target and action must be created as a matching pair. A mismatch
 * fails with a ClassCastException when the view is clicked.
 */
package app.listeners;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.binding.LiveQuizResultBinding;
import app.binding.PaymentSheetBinding;
import app.binding.UploadImageBinding;
import utils.AppUtils;
import app.course.folder.ActionClickListener;
import app.course.folder.BottomSheetAdapter;
import app.course.folder.ClickDispatcher;
import app.course.folder.ExamSpecialAdapter;
import app.course.folder.ExamSpecialClickListener;
import app.course.folder.ExamSpecialGridAdapter;
import app.course.folder.FilterAdapter;
import app.course.folder.FolderContentAdapter;
import app.course.folder.LiveCardAdapter;
import app.course.folder.LiveVideoHolder;
import app.course.folder.PaidRecordAdapter;
import app.course.folder.QualityPickerHolder;
import app.course.folder.UpSellConfirmListener;
import app.course.folder.YoutubeClassHolder;
import app.fragments.BaseFragment;
import app.fragments.CustomDoubtExpandedFragment;
import app.fragments.CustomDoubtImageFragment;
import app.fragments.CustomOrderFragmentAlt;
import app.fragments.DatePickerFragment;
import app.fragments.DialogDismissListener;
import app.fragments.DoubtImageFragment;
import app.fragments.LanguageFragment;
import app.fragments.ProfilePhotoFragment;
import app.fragments.TestSeriesFragment3;
import app.fragments.TestSeriesPaymentFragment;
import app.fragments.UpSellDialogFragment;

import app.util.StringUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Holds no state beyond its two final fields, so one instance can be set on a view and reused for
 * every click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 28 except 7 have their own case; 7 and any other
     * value fall to the default date picker branch.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on: an activity, fragment, adapter, view holder,
     * binding or view, depending on action.
     */
    public final Object target;

    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.action) {
            case 0:
                ((StudyMaterialActivity)this.target).binding.contentView.setVisibility(View.VISIBLE);
                break;
            case 1: {
                UploadImageActivity uploadActivity = (UploadImageActivity)this.target;
                StringUtils.checkNotNullParameter(uploadActivity, "this$0");
                UploadImageBinding uploadBinding = uploadActivity.binding;
                // The binding is read and checked twice. Each throw null ends its branch for the
                // compiler, so the field access after it is on a non-null binding.
                if (uploadBinding == null) {
                    StringUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((RelativeLayout)uploadBinding.previewLayout).setVisibility(View.GONE);
                UploadImageBinding currentBinding = uploadActivity.binding;
                if (currentBinding == null) {
                    StringUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((LinearLayout)currentBinding.optionsLayout).setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                VideoDoubtPlayerActivity playerActivity = (VideoDoubtPlayerActivity)this.target;
                StringUtils.checkNotNullParameter(playerActivity, "this$0");
                // The orientation is chosen from the flag before the flag is flipped: -1 when
                // already full screen, 6 otherwise, so successive clicks alternate between the
                // two.
                playerActivity.setRequestedOrientation(playerActivity.isFullScreen ? -1 : 6);
                playerActivity.isFullScreen = !playerActivity.isFullScreen;
                break;
            }
            case 3: {
                WebViewActivity webViewActivity = (WebViewActivity)this.target;
                // Delegates to the activity's own back handling, so this button takes the same
                // path that handling takes.
                webViewActivity.onBackPressed();
                break;
            }
            case 4: {
                YoutubePlayerActivity youtubeActivity = (YoutubePlayerActivity)this.target;
                // For a YouTube video the link is the watch-page address followed by videoId;
                // otherwise the stored videoUrl is shared unchanged.
                String link = youtubeActivity.isYoutubeVideo ? "https://www.youtube.com/watch?v=" + youtubeActivity.videoId : youtubeActivity.videoUrl;
                // The text is built in order: the left share string filled with the institute
                // name, the quoted title and the right share string. Then, on new lines, come the
                // watch string with the link and the download string.
                AppUtils.shareText(youtubeActivity, youtubeActivity.getApplication().getResources().getString(R.string.share_video_l, "Sample Coaching Institute") + " \"" + youtubeActivity.videoTitle + "\" " + youtubeActivity.getApplication().getResources().getString(R.string.share_video_r) + "\n" + youtubeActivity.getApplication().getResources().getString(R.string.share_video_watch) + " " + link + "\n" + youtubeActivity.getApplication().getResources().getString(R.string.download_the));
                break;
            }
            case 5: {
                ExamSpecialAdapter.ExamSpecialHolder holder = (ExamSpecialAdapter.ExamSpecialHolder)this.target;
                ExamSpecialAdapter adapter = holder.adapter;
                ExamSpecialClickListener listener = adapter.listener;
                // Without a registered listener the click is ignored. The item is looked up by the
                // holder's adapter position at click time, not at bind time.
                if (listener != null) {
                    listener.onItemClick((ExamSpecialModel)adapter.items.get(holder.getAdapterPosition()));
                }
                break;
            }
            case 6: {
                FolderContentAdapter folderAdapter = (FolderContentAdapter)this.target;
                StringUtils.checkNotNullParameter(folderAdapter, "this$0");
                folderAdapter.dialog.dismiss();
                break;
            }
            case 8:
                ((YoutubeClassHolder)this.target).dialog.dismiss();
                break;
            case 9: {
                // Actions 9 and 12 show the same not-live toast, taking the context from the
                // holder or from its adapter.
                Context context = ((LiveVideoHolder)this.target).context;
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            }
            case 10: {
                LiveQuizResultBinding resultBinding = (LiveQuizResultBinding)this.target;
                StringUtils.checkNotNullParameter(resultBinding, "$this_apply");
                ((CardView)resultBinding.resultCard).callOnClick();
                break;
            }
            case 11:
                ((PaidRecordAdapter)this.target).dialog.dismiss();
                break;
            case 12: {
                Context context = ((PaidRecordAdapter.PaidRecordHolder)this.target).adapter.context;
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            }
            case 13: {
                QualityPickerHolder qualityPicker = (QualityPickerHolder)this.target;
                StringUtils.checkNotNullParameter(qualityPicker, "this$0");
                qualityPicker.dialog.dismiss();
                break;
            }
            case 14: {
                ExamSpecialGridAdapter.ExamSpecialGridHolder holder = (ExamSpecialGridAdapter.ExamSpecialGridHolder)this.target;
                ExamSpecialGridAdapter adapter = holder.adapter;
                ExamSpecialClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(adapter.items.get(holder.getAdapterPosition()));
                }
                break;
            }
            case 15:
                ((CardView)((LiveCardAdapter.LiveCardHolder)this.target).binding.card).performClick();
                break;
            case 16:
                ((BottomSheetAdapter)this.target).dialog.dismiss();
                break;
            case 17: {
                FilterAdapter.FilterHolder filterHolder = (FilterAdapter.FilterHolder)this.target;
                // Visibility is the only state here. GONE means collapsed, so the click expands
                // the section and shows the up arrow. Any other value, including INVISIBLE, counts
                // as expanded and collapses with the down arrow.
                if (filterHolder.expandableLayout.getVisibility() == View.GONE) {
                    filterHolder.expandableLayout.setVisibility(View.VISIBLE);
                    // Only the end drawable is set; the zeros leave the start, top and bottom
                    // drawables empty.
                    filterHolder.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                } else {
                    filterHolder.expandableLayout.setVisibility(View.GONE);
                    filterHolder.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
                break;
            }
            case 18: {
                DoubtImageFragment doubtFragment = (DoubtImageFragment)this.target;
                StringUtils.checkNotNullParameter(doubtFragment, "this$0");
                // Checks run in order: purchase first, then storage permission. Only a purchased
                // course with permission opens the gallery. Without permission the request is
                // launched and no picker opens on this click.
                if (doubtFragment.isNotPurchased()) {
                    Toast.makeText(doubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(doubtFragment.getActivity())) {
                    // A PICK intent for any image type, wrapped in a chooser titled with
                    // select_image and sent through galleryLauncher, so the result comes back to
                    // that launcher's callback.
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = doubtFragment.galleryLauncher;
                    if (galleryLauncher == null) {
                        StringUtils.throwUninitializedProperty("galleryLauncher");
                        throw null;
                    }
                    galleryLauncher.launch(Intent.createChooser(pickIntent, AppUtils.getStringResource(R.string.select_image)));
                } else {
                    ActivityResultLauncher<String> permissionLauncher = doubtFragment.readStoragePermission;
                    if (permissionLauncher == null) {
                        StringUtils.throwUninitializedProperty("readStoragePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(permissionLauncher);
                }
                break;
            }
            case 19: {
                BaseFragment baseFragment = (BaseFragment)this.target;
                // Fails at once with a NullPointerException if target is null.
                Objects.requireNonNull(baseFragment);
                // The saved model is read back from JSON. If the key is absent, the null default
                // goes to Gson, which returns null, so no discount is requested.
                DiscountRequestModel discountRequest = new Gson().fromJson(baseFragment.sharedpreferences.getString("DISCOUNT_REQUEST_MODEL", (String)null), DiscountRequestModel.class);
                if (discountRequest != null) {
                    // The second argument is true only when the item type equals the string "10".
                    baseFragment.requestDiscount(discountRequest.getItemId(), discountRequest.getItemType().equals("10"));
                }
                break;
            }
            case 20: {
                View targetView = (View)this.target;
                StringUtils.checkNotNullParameter(targetView, "$view");
                // The controller is found from this view, so the view must sit inside a navigation
                // host for the lookup to succeed.
                androidx.navigation.Navigation.findNavController(targetView).navigate(R.id.action_list_fragment_to_content_fragment);

                break;
            }
            case 21: {
                CustomDoubtExpandedFragment expandedFragment = (CustomDoubtExpandedFragment)this.target;
                StringUtils.checkNotNullParameter(expandedFragment, "this$0");
                // With no picked image, the comment is posted with an empty string. Otherwise the
                // image's stream goes to the view model instead.
                if (expandedFragment.imageUri == null) {
                    expandedFragment.postComment("");
                } else {
                    CustomDoubtsViewModel viewModel = expandedFragment.viewModel;
                    if (viewModel == null) {
                        StringUtils.throwUninitializedProperty("viewModel");
                        throw null;
                    }

                    CustomDoubtExpandedFragment fragmentInstance = expandedFragment.fragmentInstance;
                    if (fragmentInstance == null) {
                        StringUtils.throwUninitializedProperty("fragment");
                        throw null;
                    }

                    // The stream is opened through the activity's content resolver.
                    // FileNotFoundException is a checked exception that onClick cannot declare, so
                    // sneakyThrow rethrows it unchecked.
                    ContentResolver contentResolver = expandedFragment.requireActivity().getContentResolver();
                    Uri uri = expandedFragment.imageUri;
                    StringUtils.checkNotNull(uri);
                    InputStream openInputStream;
                    try {
                        openInputStream = contentResolver.openInputStream(uri);
                    } catch (FileNotFoundException e) {
                        throw sneakyThrow(e);
                    }
                    StringUtils.checkNotNull(openInputStream);
                    // The open stream is handed to uploadAudio with the fragment instance and an
                    // empty string; this method does not close it.
                    viewModel.uploadAudio(fragmentInstance, "", openInputStream);
                }
                break;
            }
            case 22: {
                ProfilePhotoFragment photoFragment = (ProfilePhotoFragment)this.target;
                StringUtils.checkNotNullParameter(photoFragment, "this$0");
                Context context = photoFragment.requireContext();
                // Being cancelable, the dialog also closes on back or an outside touch, not only
                // through the close icon.
                final Dialog dialog = new Dialog(context);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                StringUtils.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Content must be set before the findViewById lookups below, which would otherwise
                // return null.
                dialog.setContentView(R.layout.image_dialog);
                ((Button)dialog.findViewById(R.id.camera)).setOnClickListener(new ActionClickListener(dialog, photoFragment, 22));
                ((Button)dialog.findViewById(R.id.gallery)).setOnClickListener(new UpSellConfirmListener(dialog, photoFragment, 22));
                ((Button)dialog.findViewById(R.id.choose_audio)).setOnClickListener(new ClickDispatcher(dialog, photoFragment, 26));
                ((ImageView)dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(dialog, 1));
                // Each of the four controls gets a listener from a different class, built with
                // this dialog and fragment and an action code. show runs only after all four are
                // attached.
                dialog.show();
                break;
            }
            case 23: {
                CustomOrderFragmentAlt orderFragment = (CustomOrderFragmentAlt)this.target;
                StringUtils.checkNotNullParameter(orderFragment, "this$0");
                SharedPreferences.Editor editor = orderFragment.sharedpreferences.edit();
                Gson converter = new Gson();
                CourseModel courseModel = orderFragment.courseModel;
                if (courseModel == null) {
                    StringUtils.throwUninitializedProperty("courseModel");
                    throw null;
                }
                // The course is stored as JSON before startActivity. apply updates the in-memory
                // preferences at once and writes to disk in the background, so the value is
                // already present when the new activity starts.
                editor.putString("COURSE_INSTALLMENT_MODEL", converter.toJson(courseModel)).apply();
                Context context = orderFragment.context;
                orderFragment.startActivity(new Intent(context, CourseInstallmentActivity.class));
                break;
            }
            case 24:
                ((UpSellDialogFragment)this.target).dialog.dismiss();
                break;
            case 25: {
                LanguageFragment languageFragment = (LanguageFragment)this.target;
                // Toggles only between en and hi. For any other language nothing changes, but the
                // activity still restarts below.
                if ("en".equals(languageFragment.languageManager.getLanguage())) {
                    languageFragment.languageManager.setLanguage("hi");
                } else if ("hi".equals(languageFragment.languageManager.getLanguage())) {
                    languageFragment.languageManager.setLanguage("en");
                }

                // Restart the host activity so the new language is applied
                Intent restartIntent = ((Activity)languageFragment.activityContext).getIntent();
                // The intent is read from activityContext before finishing, then the same intent
                // is started again from the fragment's activity.
                languageFragment.requireActivity().finish();
                languageFragment.getActivity().startActivity(restartIntent);
                break;
            }
            case 26: {
                // Repeats action 18's purchase, permission and gallery steps for a different
                // fragment type; keep the two in step when changing either.
                CustomDoubtImageFragment imageFragment = (CustomDoubtImageFragment)this.target;
                StringUtils.checkNotNullParameter(imageFragment, "this$0");
                if (imageFragment.isNotPurchased()) {
                    Toast.makeText(imageFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(imageFragment.getActivity())) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = imageFragment.galleryLauncher;
                    if (galleryLauncher == null) {
                        StringUtils.throwUninitializedProperty("galleryLauncher");
                        throw null;
                    }
                    galleryLauncher.launch(Intent.createChooser(pickIntent, AppUtils.getStringResource(R.string.select_image)));
                } else {
                    ActivityResultLauncher<String> permissionLauncher = imageFragment.readStoragePermission;
                    if (permissionLauncher == null) {
                        StringUtils.throwUninitializedProperty("readStoragePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(permissionLauncher);
                }
                break;
            }
            case 27:
                ((TestSeriesFragment3)this.target).binding.viewPager.setCurrentItem(0);
                break;
            case 28: {
                TestSeriesPaymentFragment paymentFragment = (TestSeriesPaymentFragment)this.target;
                StringUtils.checkNotNullParameter(paymentFragment, "this$0");
                PaymentSheetBinding paymentsBinding = paymentFragment.paymentsBinding;
                if (paymentsBinding == null) {
                    StringUtils.throwUninitializedProperty("paymentsBinding");
                    throw null;
                }

                // An empty coupon only shows the coupon_alert toast. Spaces count as text, so a
                // code of only spaces is still sent.
                if (paymentsBinding.couponInput.getText().toString().length() == 0) {
                    Toast.makeText(paymentFragment.context, paymentFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = paymentFragment.paymentViewModel;
                    TestSeriesPaymentFragment testTitleFragment = paymentFragment.testTitleFragment;
                    if (testTitleFragment == null) {
                        StringUtils.throwUninitializedProperty("testTitleFragment");
                        throw null;
                    }

                    PaymentSheetBinding currentBinding = paymentFragment.paymentsBinding;
                    if (currentBinding == null) {
                        StringUtils.throwUninitializedProperty("paymentsBinding");
                        throw null;
                    }

                    String couponCode = currentBinding.couponInput.getText().toString();
                    String itemType = String.valueOf(PurchaseType.TestSeries.getKey());
                    TestSeriesModel testSeriesModel = paymentFragment.testSeriesModel;
                    if (testSeriesModel == null) {
                        StringUtils.throwUninitializedProperty("testSeriesModel");
                        throw null;
                    }

                    // The request carries the coupon, an empty second field, the TestSeries key as
                    // a string and the test series id. testTitleFragment is passed as the first
                    // argument of discount.
                    paymentViewModel.discount(testTitleFragment, new DiscountRequestModel(couponCode, "", itemType, testSeriesModel.getId()));
                }
                break;
            }
            default: {
                DatePickerFragment dateFragment = (DatePickerFragment)this.target;
                StringUtils.checkNotNullParameter(dateFragment, "this$0");
                // Today's date in the default time zone seeds the picker. Calendar.MONTH is
                // zero-based, which matches what DatePickerDialog expects.
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                FragmentActivity hostActivity = dateFragment.requireActivity();
                // The fragment itself is the date-set listener, so the chosen date goes to its
                // onDateSet.
                Dialog datePickerDialog = new DatePickerDialog(hostActivity, dateFragment, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Not cancelable: back and outside touches do not dismiss it, only its own buttons
                // do.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
