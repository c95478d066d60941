package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_course_doubts: the doubts list and the preview of a picked photo. */
public final class ProfilePhotoBinding {
    public final LinearLayout root;
    public final ListView doubtsList;
    public final TextView emptyText;
    public final LinearLayout previewLayout;
    public final ImageView previewImage;

    private ProfilePhotoBinding(LinearLayout root) {
        this.root = root;
        doubtsList = ViewFinder.find(root, R.id.doubts_list);
        emptyText = ViewFinder.find(root, R.id.doubts_empty);
        previewLayout = ViewFinder.find(root, R.id.doubts_preview_layout);
        previewImage = ViewFinder.find(root, R.id.doubts_preview_image);
    }

    @NonNull
    public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ProfilePhotoBinding((LinearLayout) inflater.inflate(R.layout.fragment_course_doubts, parent, attachToParent));
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
