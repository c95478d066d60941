package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.binding.UploadImageBinding;
import app.listeners.ActionClickListener2;
import app.listeners.BaseActivity;
import kotlin.Pair;

/**
 * Pick a photo to upload (a doubt's or the profile's): from the camera (turned upright, scaled down
 * to maxSize, devmenu g_2 kind 9) or the gallery, then cropped; the preview offers "use" (the
 * cropped picture's Uri goes back as the result data) or "choose again" (ActionClickListener2 1).
 */
public class UploadImageActivity extends BaseActivity {
    public UploadImageBinding binding;
    /** The file the camera writes the photo to. */
    public String takePhotoPath = "";
    /** The longest side, in pixels, a photo is scaled down to. */
    public int maxSize = 1280;
    public Uri croppedUri;
    public ActivityResultLauncher<Uri> cameraLauncher;
    public ActivityResultLauncher<String> galleryLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UploadImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new com.amplifyframework.devmenu.g_2(this, 9));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                crop(uri);
            }
        });
        binding.cameraButton.setOnClickListener(v -> takePhoto());
        binding.galleryButton.setOnClickListener(v -> galleryLauncher.launch("image/*"));
        binding.retakeButton.setOnClickListener(new ActionClickListener2(this, 1));
        binding.useButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().setData(croppedUri));
            finish();
        });
    }

    /** Opens the camera, which writes the photo to a new file in the cache. */
    public void takePhoto() {
        try {
            File photo = File.createTempFile("photo_", ".jpg", getCacheDir());
            takePhotoPath = photo.getAbsolutePath();
            cameraLauncher.launch(FileProvider.getUriForFile(this, getPackageName() + ".provider", photo));
        } catch (IOException | IllegalArgumentException e) {
            Toast.makeText(this, "The camera could not be opened", Toast.LENGTH_SHORT).show();
        }
    }

    /** Turns the camera photo upright as its EXIF orientation says. */
    public Bitmap rotateBitmap(Bitmap bitmap) {
        int degrees = 0;
        try {
            int orientation = new ExifInterface(takePhotoPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap scaled so its longest side is at most maxSize: (whether it was scaled, the bitmap). */
    public static Pair<Boolean, Bitmap> resizeBitmap(UploadImageActivity activity, Bitmap bitmap, int maxSize) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxSize) {
            return new Pair<>(false, bitmap);
        }
        float scale = (float) maxSize / longest;
        return new Pair<>(true, Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true));
    }

    /** Saves the bitmap as a JPEG in the cache and returns its Uri. */
    public Uri getImageUri(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("upload_", ".jpg", getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the cropper on the picture; its result comes back with request code 203. */
    public void crop(Uri source) {
        CropImageOptions options = new CropImageOptions();
        options.multiTouchEnabled = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Intent intent = new Intent(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            croppedUri = CropImage.getActivityResult(data).getUri();
            binding.preview.setImageURI(croppedUri);
            binding.optionsLayout.setVisibility(View.GONE);
            binding.previewLayout.setVisibility(View.VISIBLE);
        }
    }
}
