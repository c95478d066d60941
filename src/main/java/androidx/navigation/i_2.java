package androidx.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * The app's own view bindings that the build merged into one class (the package is only where
 * the build put it). Which layout it binds is told by classId:
 * <ul>
 * <li>0: the no-data block (layout_no_data): c = its image, e_3 = its message text;</li>
 * <li>6: an image content row: c = thumbnail, d = thumbnail layout, e_3 = title text;</li>
 * <li>10: a shorts row: c = loading bar, d = thumbnail, e_3 = video view.</li>
 * </ul>
 */
public final class i_2 {

    public final int classId;
    public final View root;
    public final View c;
    public final View d;
    public final View e_3;

    public i_2(View root, View c, View d, View e_3, int classId) {
        this.classId = classId;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e_3 = e_3;
    }

    /** Binds the no-data block whose root is the given view. */
    public static i_2 b(View view) {
        int id = R.id.no_data_image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(view, id);
        if (image != null) {
            id = R.id.no_data_text;
            TextView text = (TextView) ViewFinder.findChildViewById(view, id);
            if (text != null) {
                return new i_2(view, image, null, text, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The root as a LinearLayout (image content row). */
    public LinearLayout e() {
        return (LinearLayout) root;
    }

    /** The root view. */
    public View f() {
        return root;
    }
}
