/*
 * Inflates the course doubts screen and resolves all nine child views in the private constructor,
 * so inflate() is the only way to get an instance. Callers then read the doubt list, the photo
 * preview row and the composer fields directly, and getRoot returns the root typed as a plain
 * View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_course_doubts: the doubts list, the preview of a picked photo and the composer of a new doubt. */
public final class ProfilePhotoBinding {
    public final LinearLayout root;
    public final ListView doubtsList;
    public final TextView emptyText;
    public final LinearLayout previewLayout;
    public final ImageView previewImage;
    public final ImageView previewClear;
    public final LinearLayout composer;
    public final EditText doubtText;
    public final ImageView attachButton;
    public final Button postButton;

    private ProfilePhotoBinding(LinearLayout root) {
        this.root = root;
        // ViewFinder.find takes its return type from each field, so no casts appear here; the
        // field types must still match the views in the layout.
        doubtsList = ViewFinder.find(root, R.id.doubts_list);
        emptyText = ViewFinder.find(root, R.id.doubts_empty);
        previewLayout = ViewFinder.find(root, R.id.doubts_preview_layout);
        previewImage = ViewFinder.find(root, R.id.doubts_preview_image);
        previewClear = ViewFinder.find(root, R.id.doubts_preview_clear);
        composer = ViewFinder.find(root, R.id.doubts_composer);
        doubtText = ViewFinder.find(root, R.id.doubts_text);
        attachButton = ViewFinder.find(root, R.id.doubts_attach);
        postButton = ViewFinder.find(root, R.id.doubts_post);
    }

    @NonNull
    public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_course_doubts, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires the layout's root element to be a LinearLayout.
        return new ProfilePhotoBinding((LinearLayout) view);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
