/*
 * Wraps an already inflated watermark view and its text. bind only searches the given view's
 * children and inflates nothing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of the watermark included over VideoDownloadActivity's player (layout watermark). */
public final class WatermarkLayoutBinding {
    public final View root;
    public final TextView watermarkText;

    public WatermarkLayoutBinding(View root, TextView watermarkText) {
        this.root = root;
        this.watermarkText = watermarkText;
    }

    public static WatermarkLayoutBinding bind(View view) {
        // The found child is cast to TextView, so watermark_text must be one.
        return new WatermarkLayoutBinding(view, (TextView) ViewFinder.findChildViewById(view, R.id.watermark_text));
    }

    public View getRoot() {
        return root;
    }
}
