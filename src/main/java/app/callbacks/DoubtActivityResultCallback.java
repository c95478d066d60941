package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.fragments.CustomDoubtExpandedFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

/**
 * Activity-result callbacks of the doubt and chat screens, one per id (the build merged them into
 * one class): 3 is the course chat's gallery pick, whose image is uploaded and then sent as a
 * chat message. The doubt comment screen (CustomDoubtExpandedFragment): 14 the picked audio file,
 * 15 the storage permission, 16 the camera's picture, 17 a picked image or audio file, 18 the
 * full-size photo (TakePicture), 19 the camera permission.
 */
public final class DoubtActivityResultCallback<T> implements ActivityResultCallback<T> {
    public final Object target;
    public final int id;

    public DoubtActivityResultCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onActivityResult(T result) {
        switch (id) {
            case 3:
                onChatImagePicked((FolderCourseChatActivity) target, (ActivityResult) result);
                return;
            case 14:
                onAttachmentPicked((CustomDoubtExpandedFragment) target, (ActivityResult) result);
                return;
            case 15:
                onPermission((CustomDoubtExpandedFragment) target, (Boolean) result, "Need Storage Permission to attach files");
                return;
            case 19:
                onPermission((CustomDoubtExpandedFragment) target, (Boolean) result, "Need Camera Permission to upload images");
                return;
            case 16:
                onCameraResult((CustomDoubtExpandedFragment) target, (ActivityResult) result);
                return;
            case 17:
                onAttachmentPicked((CustomDoubtExpandedFragment) target, (ActivityResult) result);
                return;
            case 18:
                ((CustomDoubtExpandedFragment) target).onPictureTaken(Boolean.TRUE.equals(result));
                return;
            default:
                throw new IllegalStateException("No activity-result handler with id " + id);
        }
    }

    /** A refused permission is told; once granted, the user's next tap goes ahead. */
    private static void onPermission(CustomDoubtExpandedFragment fragment, Boolean granted, String refused) {
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(fragment.requireContext(), refused, Toast.LENGTH_SHORT).show();
        }
    }

    /** The camera app's picture (as a content uri, or as the small bitmap in the "data" extra) goes to the crop screen. */
    private static void onCameraResult(CustomDoubtExpandedFragment fragment, ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        if (data.getData() != null) {
            fragment.cropImage(data.getData());
            return;
        }
        Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
        if (extra instanceof Bitmap) {
            File file = new File(fragment.requireContext().getCacheDir(), "doubt_camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 90, out);
                fragment.cropImage(Uri.fromFile(file));
            } catch (IOException e) {
                Logger.logError(e);
            }
        }
    }

    /** A picked file: audio is uploaded and posted with the comment, an image goes to the crop screen. */
    private static void onAttachmentPicked(CustomDoubtExpandedFragment fragment, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        String mimeType = fragment.requireActivity().getContentResolver().getType(uri);
        if (mimeType != null && mimeType.startsWith("audio")) {
            fragment.onAudioPicked(uri);
        } else {
            fragment.cropImage(uri);
        }
    }

    /** Uploads the picked image; the screen sends it once the upload hands back its URL. */
    private static void onChatImagePicked(FolderCourseChatActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        String mimeType = activity.getContentResolver().getType(uri);
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        try {
            InputStream stream = activity.getContentResolver().openInputStream(uri);
            if (stream == null) {
                return;
            }
            new ViewModelProvider(activity).get(ImageHelperViewModel.class)
                    .uploadImage(activity, stream, "." + (extension == null ? "jpg" : extension));
        } catch (FileNotFoundException e) {
            Logger.logError(e);
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
