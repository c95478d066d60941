/*
 * Serves as one listener object for many callback interfaces, from swipe-to-refresh and activity
 * results to ExoPlayer and Firebase hooks. Each method casts the shared `target` to the type its
 * caller expects. The constructor fixes `target` and `kind`. onRefresh, handle and invoke switch
 * on `kind` to pick a branch, and the other methods ignore it. A caller must pair each kind and
 * target with the interface it registers the adapter under, because a mismatched target throws
 * ClassCastException on the first callback.
 */
package app.fragments;

import timber.log.Timber;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class CallbackAdapter
   implements SwipeRefreshLayout.OnRefreshListener,
              androidx.activity.result.ActivityResultCallback,
              com.google.android.exoplayer2.util.ListenerSet.Event,
              com.google.android.exoplayer2.util.Consumer,
              com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory,
              androidx.core.util.Consumer,
              com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger,
              com.google.firebase.inject.Deferred.DeferredHandler,
              SuccessContinuation {
   /**
    * Selects the branch in the switching methods; a value that no switch lists falls to that
    * switch's default branch instead of being rejected.
    */
   public final int kind;
   public final Object target;

   /**
    * Unregisters the storage task held in `target` from StorageTaskManager before notifying the
    * listener, so onComplete runs after the task is removed; `value` is not used.
    */
   public final void raise(Object listener, Object value) {
      com.google.firebase.storage.StorageTask task = (com.google.firebase.storage.StorageTask) this.target;
      OnCompleteListener completeListener = (OnCompleteListener) listener;
      com.google.firebase.storage.StorageTaskManager.getInstance().unRegister(task);
      completeListener.onComplete(task);
   }

   @Override
   public final void onActivityResult(Object result) {
      DoubtsFragment fragment = (DoubtsFragment) this.target;
      Boolean taken = (Boolean) result;
      // A false result, or a true one with an empty photo path, falls through to the toast; both
      // crop launches return before reaching it.
      if (taken) {
         if (fragment.takePhotoPath.length() > 0) {
            Timber.d("Take Photo - " + fragment.takePhotoPath);
            Bitmap bitmap = BitmapFactory.decodeFile(fragment.takePhotoPath);
            // processBitmap runs outside the try, so its failures propagate instead of reaching
            // the fallback; only the pair's second item, the processed bitmap, is used.
            kotlin.Pair processed = DoubtsFragment.processBitmap(fragment, bitmap, fragment.imageOption);
            // Crop the processed photo; if it cannot be stored, crop the original file instead
            try {
               Uri uri = fragment.getImageUri((Bitmap) processed.getSecond());
               com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
               options.multiTouchEnabled = true;
               options.guidelines = CropImageView.Guidelines.ON;
               FragmentActivity activity = fragment.requireActivity();
               // In this branch a validate() failure is caught and sends control to the fallback,
               // but the same call in the fallback is not guarded.
               options.validate();
               Intent intent = new Intent();
               intent.setClass(activity, CropImageActivity.class);
               // Source URI and options travel in a nested bundle under CROP_IMAGE_EXTRA_BUNDLE;
               // the crop result comes back to the fragment's onActivityResult with request code
               // 203.
               Bundle bundle = new Bundle();
               bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
               bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
               intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
               fragment.startActivityForResult(intent, 203);
               return;
            } catch (Exception exception) {
               // The fallback crops the untouched original file, so the crop screen still opens,
               // just without the processing applied.
               Uri uri = Uri.fromFile(new File(fragment.takePhotoPath));
               com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
               options.multiTouchEnabled = true;
               options.guidelines = CropImageView.Guidelines.ON;
               FragmentActivity activity = fragment.requireActivity();
               options.validate();
               Intent intent = new Intent();
               intent.setClass(activity, CropImageActivity.class);
               Bundle bundle = new Bundle();
               bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
               bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
               intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
               fragment.startActivityForResult(intent, 203);
               Timber.d("Empty Input Stream");
               return;
            }
         }
      }
      Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
   }

   public final void onDefaultDisplayChanged(Display display) {
      com.google.android.exoplayer2.video.VideoFrameReleaseHelper helper = (com.google.android.exoplayer2.video.VideoFrameReleaseHelper) this.target;
      if (display != null) {
         // Frame duration is 1e9 ns divided by the refresh rate, and the offset is 80% of it,
         // multiplied before dividing to keep integer precision: at 60 Hz the duration is
         // 16,666,666 ns and the offset 13,333,332 ns.
         helper.vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
      } else {
         com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
         // Both fields get the same constant, so no value derived from an earlier display
         // survives.
         helper.vsyncDurationNs = -9223372036854775807L;
         helper.vsyncOffsetNs = -9223372036854775807L;
      }
   }

   @Override
   public final void onRefresh() {
      // Kinds 0 to 2 only reload their fragment's data and never call setRefreshing(false) here;
      // any other kind is treated as a WebViewFragment.
      switch (kind) {
         case 0: {
            StudyMaterialListFragment fragment = (StudyMaterialListFragment) this.target;
            // The material type goes in as the string "5", with the fragment itself as the
            // callback for the results.
            fragment.viewModel.getStudyMaterialsByType(String.valueOf(5), fragment);
            return;
         }
         case 1: {
            RefreshableListFragment fragment = (RefreshableListFragment) this.target;
            fragment.loadData();
            return;
         }
         case 2: {
            RefreshableContentFragment fragment = (RefreshableContentFragment) this.target;
            fragment.loadData();
            return;
         }
         default: {
            // The spinner is stopped at once, not when the page finishes, and then the same URL is
            // loaded again.
            WebViewFragment fragment = (WebViewFragment) this.target;
            ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
            ((WebView) fragment.binding.webView).loadUrl(fragment.url);
            return;
         }
      }
   }

   @Override
   public final void handle(com.google.firebase.inject.Provider provider) {
      // Kind 13 stores the Crashlytics native component once its provider resolves; any other kind
      // is treated as the database's App Check token provider.
      switch (kind) {
         case 13: {
            com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy component = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) this.target;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
               Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
            }
            component.availableNativeComponent.set((com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent) provider.get());
            return;
         }
         default:
            ((com.google.firebase.database.android.AndroidAppCheckTokenProvider) this.target).internalAppCheckProvider.set((com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider) provider.get());
            return;
      }
   }

   @Override
   public final void invoke(Object listener) {
      // Kind 5 delivers the captured MediaMetadata through onMediaMetadataChanged; every other
      // kind treats `target` as Metadata and delivers it through onMetadata.
      switch (kind) {
         case 5: {
            com.google.android.exoplayer2.MediaMetadata metadata = (com.google.android.exoplayer2.MediaMetadata) this.target;
            com.google.android.exoplayer2.Player.Listener playerListener = (com.google.android.exoplayer2.Player.Listener) listener;
            playerListener.onMediaMetadataChanged(metadata);
            return;
         }
         default: {
            com.google.android.exoplayer2.metadata.Metadata value = (com.google.android.exoplayer2.metadata.Metadata) this.target;
            ((com.google.android.exoplayer2.Player.Listener) listener).onMetadata(value);
            return;
         }
      }
   }

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 8: `target` is an ExtractorsFactory; each media source gets an extractor that runs the
    * factory's extractors.
    */
   @Override
   public final com.google.android.exoplayer2.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
      // Each call wraps the same shared factory in a new adapter; playerId is not used.
      return new com.google.android.exoplayer2.source.BundledExtractorsAdapter((com.google.android.exoplayer2.extractor.ExtractorsFactory) this.target);
   }

   @Override
   public final void accept(Object eventDispatcher) {
      // `target` holds the error, and each dispatcher this is applied to reports that same error.
      Exception error = (Exception) this.target;
      ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) eventDispatcher).drmSessionManagerError(error);
   }

   /**
    * Reads the proxy's analyticsEventLogger field on every call, so whichever logger the proxy
    * holds at that moment gets the event.
    */
   @Override
   public final void logEvent(String name, Bundle bundle) {
      ((com.google.firebase.crashlytics.AnalyticsDeferredProxy) target).analyticsEventLogger.logEvent(name, bundle);
   }

   @Override
   public final Task then(Object value) {
      // The incoming value is ignored; the returned task is already complete and carries the
      // response captured in `target`, passing it down the chain unchanged.
      com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
      return Tasks.forResult(response);
   }
}
