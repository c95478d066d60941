/*
 * Holds the photo-pick dialog's views as public final fields; the constructor only stores what it
 * is given, and getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of image_pick_dialog: take a photo (click) or pick one (pick) for the sign-up photo. */
public final class ImagePickDialogBinding {
    public final RelativeLayout rootView;
    public final Button click;
    public final ImageView close;
    public final FrameLayout header;
    public final Button pick;
    public final TextView text;

    /**
     * Parameters follow field order. click and pick are both Buttons, so swapping them compiles
     * but binds each action to the other button.
     */
    public ImagePickDialogBinding(RelativeLayout rootView, Button click, ImageView close, FrameLayout header, Button pick, TextView text) {
        this.rootView = rootView;
        this.click = click;
        this.close = close;
        this.header = header;
        this.pick = pick;
        this.text = text;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
