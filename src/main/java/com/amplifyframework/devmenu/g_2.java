/*
 * Adapts one object to many callback interfaces used across the app. A single instance can be
 * handed to storage setup, a Firebase component registry, swipe-to-refresh layouts, a PDF viewer,
 * a spinner, an activity result launcher or an image loader. Each instance holds an owning object
 * plus an integer kind. Methods that serve several owners switch on kind to choose the cast and
 * the work, while single-owner methods cast target directly. Nothing here checks the pair, so a
 * kind that does not match the target's class only fails with ClassCastException when the callback
 * fires.
 */
package com.amplifyframework.devmenu;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.service.AWSS3StorageService;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import app.binding.CardLayoutBinding;

import java.io.File;
import java.util.concurrent.Executor;

import app.fragments.AllCoursesFragment;
import app.fragments.AllTestSeriesFragment;
import fragments.CameraUploadFragment;
import fragments.ContentListFragment;
import fragments.CourseListFragment;
import fragments.DataListFragment;
import app.fragments.DoubtImageFragment;
import fragments.FreeContentFragment;
import app.fragments.FreeCoursesFragment;
import fragments.LiveTestSeriesFragment;
import fragments.LiveVideosFragment;
import app.fragments.MyCoursesFragment;
import fragments.NavigationLiveClassesFragment;
import app.fragments.ProfileFragment;
import fragments.QuizTestTitlesFragment;
import fragments.TestSeriesByCourseFragment;
import fragments.TestTitlesFragment;
import app.fragments.TrendingCoursesFragment;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.stfalcon.chatkit.commons.ImageLoader;

import utils.AppUtils;

// Callback shared by several owners; kind selects which one target is.
public final class g_2 implements DeveloperMenu.HideAction, StorageService.Factory, SwipeRefreshLayout.OnRefreshListener,
        OnLoadCompleteListener, MaterialSpinner.OnItemSelectedListener, ActivityResultCallback, ImageLoader, ComponentFactory {

    /**
     * Fixed at construction and read only by onActivityResult, onRefresh and the component create
     * method. Any value not listed in their switches falls to the default branch, so kind 3 in
     * onRefresh runs the quiz refresh.
     */
    private final int kind;
    /**
     * The owner the callbacks act on. Every method casts it without a check, so its runtime class
     * must be the one the kind selects.
     */
    private final Object target;

    /**
     * Argument order is owner first, kind second. Nothing is validated here, so a mismatched pair
     * only fails later when a callback runs.
     */
    public g_2(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    /**
     * Ignores kind. Hiding the menu is done by finishing the whole DeveloperMenuActivity rather
     * than by hiding a view.
     */
    @Override
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }

    /**
     * Ignores kind. The target is passed as the Cognito auth provider, and context, region and the
     * string argument go unchanged to the S3 service constructor.
     */
    @Override
    public StorageService create(final Context context, final Region region, final String s) {
        return new AWSS3StorageService(context, region, s, (CognitoAuthProvider) this.target);
    }

    /**
     * The page count is unused. Once the PDF finishes loading, the progress bar in the activity's
     * card binding is set to GONE, so it takes no layout space.
     */
    @Override
    public void loadComplete(int pages) {
        TestOmrMainActivity activity = (TestOmrMainActivity) this.target;
        CardLayoutBinding binding = activity.binding;
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
    }

    /**
     * o is the launcher's result, cast to Boolean and auto-unboxed in each if, so a null result
     * would throw NullPointerException. Kinds 7 and 9 read it as whether a photo was taken. Kind
     * 15 and every other kind read it as whether camera permission was granted.
     */
    @Override
    public void onActivityResult(final Object o) {
        switch (this.kind) {
            case 7: {
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) this.target;
                Boolean success = (Boolean) o;
                if (success) {
                    // The photo path is read from the activity's field and turned into a file URI
                    // that goes straight to the cropper without any processing.
                    String path = activity.takePhotoPath;
                    Uri uri = Uri.fromFile(new File(path));
                    // The options enable multi-touch and visible guidelines, and validate runs on
                    // them before they are parceled into the bundle.
                    CropImageOptions options = new CropImageOptions();
                    options.multiTouchEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // The source URI and the options travel inside a nested bundle stored under
                    // CROP_IMAGE_EXTRA_BUNDLE, not as top-level extras.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The crop result comes back to the activity's onActivityResult with request
                    // code 203, so that is the code a result handler there has to match.
                    activity.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9: {
                UploadImageActivity activity = (UploadImageActivity) this.target;
                Boolean success = (Boolean) o;
                if (success) {
                    String path = activity.takePhotoPath;
                    // Unlike kind 7, the photo is decoded, rotated and resized before cropping.
                    // These three steps sit outside the try, so a failure in them is not caught
                    // here.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    Bitmap rotated = activity.rotateBitmap(bitmap);
                    // resizeBitmap returns a kotlin Pair. Only its second element, cast to Bitmap,
                    // is used as the image handed to getImageUri.
                    kotlin.Pair resized = UploadImageActivity.resizeBitmap(activity, rotated, activity.maxSize);
                    // Any exception from getImageUri or from building and starting the crop intent
                    // drops to the catch. The catch then crops the original unprocessed file,
                    // exactly as kind 7 does.
                    try {
                        Uri uri = activity.getImageUri((Bitmap) resized.getSecond());
                        CropImageOptions options = new CropImageOptions();
                        options.multiTouchEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        activity.startActivityForResult(intent, 203);
                    } catch (Exception ex) {
                        // Fall back to cropping the original photo file
                        String fallbackPath = activity.takePhotoPath;
                        Uri uri = Uri.fromFile(new File(fallbackPath));
                        CropImageOptions options = new CropImageOptions();
                        options.multiTouchEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        activity.startActivityForResult(intent, 203);
                        // The debug log is written only after the fallback crop activity has been
                        // started.
                        Timber.d("Empty Input Stream");
                    }
                } else {
                    Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 15: {
                // Kind 15 and the default branch differ only in the fragment class they cast to. A
                // granted permission does nothing here; only a denial shows a toast.
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the result arrives.
                Fragment fragment = (DoubtImageFragment) this.target;
                Boolean granted = (Boolean) o;
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Fragment fragment = (CameraUploadFragment) this.target;
                Boolean granted = (Boolean) o;
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Ignores kind and payload. The string is loaded with Glide bound to the BroadcastActivity.
     * When AppUtils.isEmpty reports it empty, nothing is loaded and the ImageView keeps whatever
     * it showed before.
     */
    @Override
    public void loadImage(final ImageView imageView, final String s, final Object payload) {
        BroadcastActivity activity = (BroadcastActivity) this.target;
        if (!AppUtils.isEmpty(s)) {
            com.bumptech.glide.Glide.with(activity).load(s).into(imageView);
        }
    }

    /**
     * Each kind maps a pull-to-refresh on one screen to that screen's reload call. Most cases pass
     * the screen itself or one of its listeners as the callback, so results flow back to the
     * screen rather than through this object. Unlisted kinds, such as 29, reach the quiz default.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 2: {
                AudioActivity activity = (AudioActivity) this.target;
                activity.audioViewModel.fetchAudioList(activity.audioListener);
                return;
            }
            case 5: {
                PaidCourseConceptActivity activity = (PaidCourseConceptActivity) this.target;
                activity.viewModel.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
                return;
            }
            case 6: {
                PaidCourseTopicActivity activity = (PaidCourseTopicActivity) this.target;
                activity.viewModel.getAllTopics(activity.courseId, activity.subjectId, activity);
                return;
            }
            case 10: {
                AllCoursesFragment fragment = (AllCoursesFragment) this.target;
                fragment.courseViewModel.fetchSubscriptionCourses(fragment.courseListener, false);
                return;
            }
            case 11: {
                AllTestSeriesFragment fragment = (AllTestSeriesFragment) this.target;
                fragment.testSeriesViewModel.fetchAllTestSeries(fragment);
                return;
            }
            case 12: {
                TrendingCoursesFragment fragment = (TrendingCoursesFragment) this.target;
                // Unlike the other cases, no fetch is started here. Whatever getAllCourse returns
                // is passed straight to showCourses.
                fragment.showCourses(fragment.courseViewModel.getAllCourse());
                return;
            }
            case 13: {
                CourseListFragment fragment = (CourseListFragment) this.target;
                fragment.courseViewModel.fetchAllCourses(fragment);
                return;
            }
            case 14: {
                FreeCoursesFragment fragment = (FreeCoursesFragment) this.target;
                fragment.courseViewModel.fetchFreeCourseList(fragment.freeCourseListener);
                return;
            }
            case 16: {
                TestSeriesByCourseFragment fragment = (TestSeriesByCourseFragment) this.target;
                TestSeriesViewModel viewModel = fragment.viewModel;
                viewModel.fetchTestSeriesByCourseID(fragment, fragment.courseId, fragment.filterType);
                return;
            }
            case 18: {
                FreeContentFragment fragment = (FreeContentFragment) this.target;
                fragment.courseViewModel.getFreeContent(fragment.courseId, fragment, fragment.contentType);
                return;
            }
            case 19: {
                DataListFragment fragment = (DataListFragment) this.target;
                fragment.refreshData();
                return;
            }
            case 20: {
                LiveVideosFragment fragment = (LiveVideosFragment) this.target;
                // resetList is called before the fetch for live and upcoming videos is issued.
                fragment.resetList();
                fragment.videoViewModel.getLiveAndUpcomingVideos(fragment.courseId, fragment);
                return;
            }
            case 21: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                fragment.loadProfile();
                return;
            }
            case 24: {
                LiveTestSeriesFragment fragment = (LiveTestSeriesFragment) this.target;
                fragment.testSeriesViewModel.fetchLiveTestSeries(fragment.testSeriesListener);
                return;
            }
            case 25: {
                ContentListFragment fragment = (ContentListFragment) this.target;
                fragment.reloadContent();
                return;
            }
            case 26: {
                MyCoursesFragment fragment = (MyCoursesFragment) this.target;
                fragment.courseViewModel.fetchMyCourses(fragment.courseListener);
                return;
            }
            case 27: {
                NavigationLiveClassesFragment fragment = (NavigationLiveClassesFragment) this.target;
                // The fragment's isRefreshing flag is set to true before the fetch is issued. That
                // fetch is given the fragment's live class listener and 0.
                fragment.isRefreshing = true;
                fragment.liveClassViewModel.fetchNavigationLiveClasses(fragment.liveClassListener, 0);
                return;
            }
            case 28: {
                TestTitlesFragment fragment = (TestTitlesFragment) this.target;
                TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                String subjectId = fragment.subjectId;
                // A null subjectId becomes -1; otherwise it is parsed to an int, so "12" gives 12.
                // A non-numeric string makes Integer.parseInt throw NumberFormatException out of
                // onRefresh.
                viewModel.fetchTestTitle(fragment, testSeriesModel, true, subjectId == null ? -1 : Integer.parseInt(subjectId));
                return;
            }
            default: {
                QuizTestTitlesFragment fragment = (QuizTestTitlesFragment) this.target;
                TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                QuizTestSeriesDataModel testSeriesModel = fragment.testSeriesModel;
                String id = testSeriesModel.getId();
                String subjectId = fragment.subjectId;
                // Here subjectId stays a string: null becomes "-1" and any other value, such as
                // "12", passes through unparsed. The id comes from the fragment's model, so a null
                // model throws NullPointerException before the fetch.
                viewModel.fetchQuizTestTitles(fragment, id, subjectId == null ? "-1" : subjectId);
                return;
            }
        }
    }

    /**
     * With kind 0 the factory returns the stored target itself, so every call yields that same
     * instance. Any other kind ignores target and passes the container on.
     */
    @Override
    public Object create(final ComponentContainer container) {
        switch (this.kind) {
            case 0: {
                return this.target;
            }
            default: {
                // The heartbeat controller is built by firebase-common's own factory for it.
                return DefaultHeartBeatController.component().getFactory().create(container);
            }
        }
    }

    /**
     * Position 0 applies the activity's defaultQuality. Any other position n is mapped through
     * getQuality(n), so position 2 applies getQuality(2). The id and item arguments are unused.
     */
    @Override
    public void onItemSelected(final MaterialSpinner materialSpinner, final int n, final long n2, final Object o) {
        ExoLiveActivity activity = (ExoLiveActivity) this.target;
        if (n == 0) {
            activity.changeQuality(activity.defaultQuality);
        } else {
            activity.changeQuality(activity.getQuality(n));
        }
    }
}
