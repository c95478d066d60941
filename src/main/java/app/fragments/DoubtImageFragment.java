/*
 * Lets the user pick or photograph an image, crop it, show it and keep it as Base64 in shared
 * preferences, with a locked look driven by the isPurchased argument. onCreateView looks up the
 * layout's views and binds them into a PdfProductBinding. onViewCreated then reads isPurchased,
 * sets the locked or unlocked look, registers four activity-result launchers and wires click
 * listeners that are each handed this fragment. startCrop sends an image to the crop screen, and
 * onActivityResult decodes the cropped file, shows it in binding.tempMatrix and stores it under
 * SAVED_IMAGE_BASE64. compressBitmap and saveBitmapToUri are separate helpers for shrinking and
 * storing bitmaps.
 */
package app.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.PdfProductBinding;
import app.listeners.ActionClickListener2;
import app.listeners.MultiActionClickListener3;
import views.ViewFinder;
import utils.AppUtils;
import com.tornevo.officers_academy.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class DoubtImageFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public PdfProductBinding binding;
    /**
     * Set in onViewCreated together with the other three launchers; null until then.
     */
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePictureLauncher;
    public String cachedImage;
    /**
     * JPEG quality from 0 to 100 used by saveBitmapToUri.
     */
    public final int compressQuality = 70;
    /**
     * Pixel-count ceiling for compressBitmap; for a 4:3 image, 300000 pixels is about 632×474.
     */
    public final double maxPixels = 300000.0;
    public ActivityResultLauncher<String> readStoragePermission;

    @Nullable
    public Uri photoUri;
    /**
     * Copied from the fragment arguments in onViewCreated; isLocked reads it.
     */
    public String isPurchased;
    /** The gallery picker's launcher (StartActivityForResult), launched by ActionClickListener2. */
    public ActivityResultLauncher<Intent> galleryLauncher;

    public DoubtImageFragment() {
    }

    // Scales the bitmap down to at most maxPixels pixels, JPEG-compresses it and
    // returns the Base64 text together with the bitmap that was compressed.
    public static kotlin.Pair<String, Bitmap> compressBitmap(final DoubtImageFragment fragment, final Bitmap originalBitmap,
                                        final int quality) throws IOException {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        double initialWidth = originalBitmap.getWidth();
        double initialHeight = originalBitmap.getHeight();
        Bitmap bitmap;

        // Scaling both sides by sqrt(maxPixels / area) keeps the aspect ratio and brings the area
        // down to about maxPixels; e.g. 2000×1500 = 3,000,000 px gives ratio sqrt(0.1) ≈ 0.316 and
        // a 632×474 bitmap.
        if (initialWidth * initialHeight > fragment.maxPixels) {
            final double ratio = Math.sqrt(fragment.maxPixels / (initialWidth * initialHeight));
            final double targetWidth = initialWidth * ratio;
            final double targetHeight = initialHeight * ratio;
            // The int casts truncate, so the scaled area can fall a few pixels under maxPixels;
            // filter=true gives smoother downscaling.
            bitmap = Bitmap.createScaledBitmap(originalBitmap, (int) targetWidth,
                    (int) targetHeight, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } else {
            // Images at or under the ceiling are compressed unscaled, so the returned bitmap is
            // then the caller's own instance.
            bitmap = originalBitmap;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        if ((Object) stream instanceof FileOutputStream) {
            stream.close();
        }
        // Flag 0 is Base64.DEFAULT, which adds line breaks to the encoded text.
        String base64Image = Base64.encodeToString(stream.toByteArray(), 0);
        // first holds the Base64 text, second the bitmap that was actually compressed.
        return new kotlin.Pair<>(base64Image, bitmap);
    }

    /**
     * Stores the bitmap in the device's MediaStore images under a title like Compressed_<millis>
     * and returns the Uri parsed from the string insertImage gives back.
     */
    public final Uri saveBitmapToUri(@NonNull final Bitmap bitmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.compressQuality, stream);
        final String path = new StringBuilder("Compressed_")
                .append(System.currentTimeMillis()).toString();
        // insertImage writes the bitmap itself and needs the activity's ContentResolver, so the
        // fragment must be attached.
        final String imageUrl = MediaStore.Images.Media.insertImage(requireActivity()
                .getContentResolver(), bitmap, path, (String) null);
        final Uri uri = Uri.parse(imageUrl);
        return uri;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
                                       final Intent data) {
        // Any throwable, including the checked IOException from closing the input stream, is
        // rethrown unchanged through sneakyThrow, since this override can't declare checked
        // exceptions.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            Bitmap bitmap;

            // 203 is the crop library's request code, the same CROP_IMAGE_ACTIVITY_REQUEST_CODE
            // that startCrop launches with; other request codes do nothing here.
            if (requestCode == 203) {
                final CropImage.ActivityResult result = CropImage.getActivityResult(data);

                // Result codes other than the two cases, such as a cancelled crop, fall through
                // and change nothing.
                switch (resultCode) {
                    // -1 is Activity.RESULT_OK: the crop succeeded and result.getUri() points at
                    // the cropped image.
                    case -1:
                        ((View) binding.scaleBuffer).setVisibility(View.VISIBLE);

                        ((View) binding.offsetMatrix).setVisibility(View.GONE);
                        // try-with-resources closes the stream even if decoding throws;
                        // decodeStream returns null when the data isn't a decodable image.
                        try (InputStream in = requireActivity().getContentResolver().openInputStream(result.getUri())) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }

                        ((ImageView) binding.tempMatrix).setImageBitmap(bitmap);
                        // Saving under SAVED_IMAGE_BASE64 keeps the image beyond this fragment;
                        // apply() writes in the background without blocking.
                        this.sharedPreferences.edit().putString("SAVED_IMAGE_BASE64",
                                AppUtils.bitmapToBase64(bitmap)).apply();

                        return;
                    // 204 is the crop library's error result code; only a null check on the result
                    // is made here.
                    case 204:
                        Objects.requireNonNull(result);
                        return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        // Inflates through this.getLayoutInflater() with a null parent, so the inflater and
        // container arguments are not used.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts,
                null, false);
        // i always holds the id about to be looked up, so when a lookup fails the exception below
        // names exactly that id.
        int i = R.id.bottom_layout;
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout);

        if (layout != null) {
            i = R.id.layout;
            LinearLayout innerLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
            if (innerLayout != null) {
                i = R.id.lock;
                ImageView loc = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                if (loc != null) {
                    i = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.options_layout);
                    if (optionsLayout != null) {
                        i = R.id.pick_from_gallery;
                        ImageButton galleryButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.pick_from_gallery);

                        if (galleryButton != null) {
                            i = R.id.preview;
                            RelativeLayout previewLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.preview);

                            if (previewLayout != null) {
                                i = R.id.preview_image;
                                ImageView previewImage = (ImageView) ViewFinder.findChildViewById(view, R.id.preview_image);

                                if (previewImage != null) {
                                    i = R.id.retry;
                                    Button retryButton = (Button) ViewFinder.findChildViewById(view, R.id.retry);

                                    if (retryButton != null) {
                                        i = R.id.take_photo;
                                        ImageButton cameraButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.take_photo);

                                        if (cameraButton != null) {
                                            i = R.id.upload;
                                            Button uploadButton = (Button) ViewFinder.findChildViewById(view, R.id.upload);

                                            if (uploadButton != null) {
                                                // Built only after every one of the ten child views
                                                // is found, so each binding field is non-null.
                                                PdfProductBinding newBinding = new PdfProductBinding((RelativeLayout) view, layout, innerLayout,
                                                        loc, optionsLayout, galleryButton, previewLayout, previewImage, retryButton, cameraButton,
                                                        uploadButton);
                                                this.binding = newBinding;
                                                RelativeLayout root = newBinding.getThumbnailLayout();
                                                return root;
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

        // Reached only when a lookup returns null; e.g. a layout without R.id.retry throws here
        // with that resource name in the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key just yields null, which isLocked treats as unlocked.
        this.isPurchased = requireArguments().getString("isPurchased");
        ActivityResultLauncher launcher;

        // Locked: sizeBuffer is shown and touchMatrix drops to 60% opacity; unlocked restores full
        // opacity and hides sizeBuffer.
        if (this.isLocked()) {
            ((View) binding.sizeBuffer).setVisibility(View.VISIBLE);

            ((View) binding.touchMatrix).setAlpha(0.6f);
        } else {
            ((View) binding.sizeBuffer).setVisibility(View.GONE);

            ((View) binding.touchMatrix).setAlpha(1.0f);
        }

        launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultHandler(this, 0));
        this.readStoragePermission = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new com.amplifyframework.devmenu.g_2(this, 15));
        this.cameraPermission = launcher;
        // TakePicture writes into the Uri given at launch time and reports a boolean success to
        // PictureTakenCallback.
        launcher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(),
                new PictureTakenCallback(this, 10));
        this.takePictureLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 1));
        this.galleryLauncher = launcher;
        // Asks for storage permission at once through the launcher registered above, so this call
        // has to follow the registration.
        AppUtils.requestStoragePermission(this.readStoragePermission);

        ((View) binding.pointBuffer).setOnClickListener(new DoubtImageClickListener(this, 0));

        ((View) binding.yBuffer).setOnClickListener(new ActionClickListener2(this, 18));

        ((View) binding.viewState).setOnClickListener(new MultiActionClickListener3(this, 22));

        ((View) binding.xBuffer).setOnClickListener(
                new DoubtImageClickListener(this, 1)
        );
    }

    /**
     * Locked only when isPurchased is exactly "0"; null, empty or any other value such as "1"
     * gives false.
     */
    public final boolean isLocked() {
        boolean hasValue = !AppUtils.isNullOrEmpty(isPurchased);

        boolean result;

        if (hasValue) {
            boolean locked = false;

            Object purchased = isPurchased;

            if (!Objects.equals(purchased, "0")) {
                locked = false;
            } else {
                locked = true;
            }

            result = locked;
        } else {
            result = false;
        }

        return result;
    }

    /** The same check as isLocked, under the name the click listeners use. */
    public final boolean isNotPurchased() {
        return isLocked();
    }

    /** Opens the crop screen for the image at source; its result comes back to onActivityResult (code 203). */
    public final void startCrop(Uri source) {
        CropImageOptions options = new CropImageOptions();
        // Auto-zoom and grid guidelines are on; validate() checks the option ranges and throws
        // IllegalArgumentException on bad values.
        options.autoZoomEnabled = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        Intent intent = new Intent(requireContext(), CropImageActivity.class);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        // The fragment's own startActivityForResult routes the result back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    // Rethrows checked exceptions (such as FileNotFoundException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
