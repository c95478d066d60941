package listeners;

import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.officers_academy.R;

/**
 * Two callbacks of the course chat screen: the answer to the storage-permission request (a
 * refusal is told to the user; the picker opens on the next tap once it is granted) and the
 * loader of the chat's images (Glide, tied to the screen).
 */
public final class ActivityCallback implements ActivityResultCallback<Boolean>, ImageLoader {
    public final FolderCourseChatActivity activity;

    public ActivityCallback(FolderCourseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(activity, activity.getString(R.string.allow_permission_to_continue), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url, Object payload) {
        Glide.with(activity).load(url).into(imageView);
    }
}
