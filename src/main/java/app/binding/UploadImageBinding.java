/*
 * Inflates the image upload screen, and the private constructor looks up seven child views through
 * find, which throws on the first missing ID. The lookups run in field order, so the options
 * layout is checked first and the use button last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_upload_image (UploadImageActivity): the pick options and the preview. */
public final class UploadImageBinding {
    private final LinearLayout root;
    public final View optionsLayout;
    public final View previewLayout;
    public final ImageView preview;
    public final Button cameraButton;
    public final Button galleryButton;
    public final Button retakeButton;
    public final Button useButton;

    private UploadImageBinding(LinearLayout root) {
        this.root = root;
        this.optionsLayout = find(root, R.id.upload_options_layout);
        this.previewLayout = find(root, R.id.upload_preview_layout);
        this.preview = find(root, R.id.upload_preview);
        this.cameraButton = find(root, R.id.upload_camera);
        this.galleryButton = find(root, R.id.upload_gallery);
        this.retakeButton = find(root, R.id.upload_retake);
        this.useButton = find(root, R.id.upload_use);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout root must be a LinearLayout for this cast to succeed.
        return new UploadImageBinding((LinearLayout) inflater.inflate(R.layout.activity_upload_image, null, false));
    }

    /**
     * Because of type erasure, the cast to T is not checked here. A view of the wrong type fails
     * with ClassCastException where the result is assigned to its typed field in the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        // A missing ID throws with that ID's resource name, so construction stops at the first
        // absent view.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
