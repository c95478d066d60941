package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View binding of the `watermark` layout that players lay over the video: its root and the
 * watermark text (the user's name or phone) that moves around the video.
 */
public final class WatermarkBinding {
    public final View root;
    public final TextView watermarkText;

    public WatermarkBinding(@NonNull View root) {
        this.root = root;
        this.watermarkText = root.findViewById(com.tornevo.officers_academy.R.id.watermark_text);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WatermarkBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new WatermarkBinding(rootView);
    }
}
