package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * View binding of a doubt comment row: the card (root), the commenter's name, the comment and its
 * image (a tap on the card opens the image full size, devmenu MultiActionClickListener 16).
 */
public final class ActivityBinding {
    public final CardView root;
    public final TextView name;
    public final TextView comment;
    public final ImageView image;

    public ActivityBinding(@NonNull CardView root, @NonNull TextView name, @NonNull TextView comment, @NonNull ImageView image) {
        this.root = root;
        this.name = name;
        this.comment = comment;
        this.image = image;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
