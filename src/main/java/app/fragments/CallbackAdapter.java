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

/**
 * One adapter serves many callback interfaces. The method that is called casts `target` to the
 * type it expects. In methods that switch on `kind`, `kind` picks that type. A `target` of any
 * other type throws ClassCastException.
 */
public final class CallbackAdapter
   implements SwipeRefreshLayout.h_2,
              androidx.activity.result.b_2,
              m9.j_2.a_2,
              m9.d_2,
              s8.t_2.a_2,
              t7.f_2.a_2,
              n9.k_2.b_2.a_2,
              q0.d_2,
              yd.a_2,
              jf.a_2.a_3,
              SuccessContinuation,
              yf.v_2.a_2,
              zj.a_2.b_2 {
   public final int kind;
   public final Object target;

   @Override
   public final void a(Object listener, Object value) {
      // The listener always gets the stored target task. The `value` argument is ignored.
      yf.s_2 task = (yf.s_2) this.target;
      OnCompleteListener completeListener = (OnCompleteListener) listener;
      // This runs on the task before the listener is notified.
      yf.t_2.c.a(task);
      completeListener.onComplete(task);
   }

   @Override
   public final void b(Object result) {
      DoubtsFragment fragment = (DoubtsFragment) this.target;
      Boolean taken = (Boolean) result;
      // Unboxing throws NullPointerException if `result` is null. A false result or an empty photo
      // path falls through to the failure toast.
      if (taken) {
         if (fragment.takePhotoPath.length() > 0) {
            Timber.d("Take Photo - " + fragment.takePhotoPath);
            Bitmap bitmap = BitmapFactory.decodeFile(fragment.takePhotoPath);
            bl.f_2 processed = DoubtsFragment.processBitmap(fragment, bitmap, fragment.imageOption);
            // Crop the processed photo; if it cannot be stored, crop the original file instead
            try {
               // If the processed bitmap cannot be turned into a Uri, the catch branch crops the
               // unprocessed file at `takePhotoPath` instead.
               Uri uri = fragment.getImageUri((Bitmap) processed.b);
               com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
               options.h = true;
               options.d = CropImageView.d_2.ON;
               FragmentActivity activity = fragment.requireActivity();
               options.b();
               Intent intent = new Intent();
               intent.setClass(activity, CropImageActivity.class);
               Bundle bundle = new Bundle();
               bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
               bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
               intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
               // Both branches start the crop screen with the same request code 203, so the result
               // is handled the same way.
               fragment.startActivityForResult(intent, 203);
               return;
            } catch (Exception exception) {
               Uri uri = Uri.fromFile(new File(fragment.takePhotoPath));
               com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
               options.h = true;
               options.d = CropImageView.d_2.ON;
               FragmentActivity activity = fragment.requireActivity();
               options.b();
               Intent intent = new Intent();
               intent.setClass(activity, CropImageActivity.class);
               Bundle bundle = new Bundle();
               bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
               bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
               intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
               fragment.startActivityForResult(intent, 203);
               // This is logged only after the fallback crop has been started.
               Timber.d("Empty Input Stream");
               return;
            }
         }
      }
      Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
   }

   public final void c(Display display) {
      n9.k_2 helper = (n9.k_2) this.target;
      if (display != null) {
         // `k` is the frame period in nanoseconds and `l` is 80% of it. For example, 60 Hz gives k
         // = 1e9/60 = 16,666,666 and l = 16,666,666 * 80 / 100 = 13,333,332.
         helper.l = (helper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
      } else {
         m9.k_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
         // With no display, both fields get the same fixed value.
         helper.k = -9223372036854775807L;
         helper.l = -9223372036854775807L;
      }
   }

   @Override
   public final void d() {
      // Kinds 0, 1 and 2 are handled explicitly. Every other kind is treated as a WebViewFragment
      // target.
      switch (kind) {
         case 0: {
            StudyMaterialListFragment fragment = (StudyMaterialListFragment) this.target;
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
            // The refresh spinner is stopped first, then the current URL is reloaded.
            WebViewFragment fragment = (WebViewFragment) this.target;
            ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
            ((WebView) fragment.binding.webView).loadUrl(fragment.url);
            return;
         }
      }
   }

   @Override
   public final void i(jf.b_2 provider) {
      // Only kind 13 is the Crashlytics native component. Every other kind stores the provided
      // value into `ke.c_2`.
      switch (kind) {
         case 13: {
            xd.c_2 component = (xd.c_2) this.target;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
               Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
            }
            component.b.set((xd.a_2) provider.get());
            return;
         }
         default:
            ((ke.c_2) this.target).b.set((rd.b_2) provider.get());
            return;
      }
   }

   @Override
   public final void invoke(Object listener) {
      // Kind 5 reports metadata. Every other kind passes an `i8.a_2` value to the listener.
      switch (kind) {
         case 5: {
            com.google.android.exoplayer2.r_2 metadata = (com.google.android.exoplayer2.r_2) this.target;
            com.google.android.exoplayer2.w_2.c_2 playerListener = (com.google.android.exoplayer2.w_2.c_2) listener;
            playerListener.d2(metadata);
            return;
         }
         default: {
            i8.a_2 value = (i8.a_2) this.target;
            ((com.google.android.exoplayer2.w_2.c_2) listener).e0(value);
            return;
         }
      }
   }

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object eventDispatcher) {
      Exception error = (Exception) this.target;
      ((com.google.android.exoplayer2.drm.c_2.a_2) eventDispatcher).f(error);
   }

   @Override
   public final void n(Bundle bundle) {
      ((wd.a_2) target).a.n(bundle);
   }

   /**
    * `value` is ignored. The returned task is already complete and holds the stored response.
    */
   @Override
   public final Task then(Object value) {
      com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.target;
      return Tasks.forResult(response);
   }
}
