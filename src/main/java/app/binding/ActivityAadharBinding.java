/*
 * Inflates activity_aadhar and builds the binding in two passes. The first pass checks that all
 * six child ids exist. The second looks each one up again and passes it to the constructor. The
 * root must be a LinearLayout, or the cast in the final step fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_aadhar: the upload form (contentLayout) and the progress block shown while it uploads. */
public final class ActivityAadharBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final LinearLayout progressLayout;
    public final ImageView aadharImage;
    public final Button selectButton;
    public final Button uploadButton;
    public final TextView statusText;

    public ActivityAadharBinding(LinearLayout root, LinearLayout contentLayout, LinearLayout progressLayout, ImageView aadharImage,
                                 Button selectButton, Button uploadButton, TextView statusText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.aadharImage = aadharImage;
        this.selectButton = selectButton;
        this.uploadButton = uploadButton;
        this.statusText = statusText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAadharBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must attach getRoot itself, for
        // example as an activity's content view.
        View view = inflater.inflate(R.layout.activity_aadhar, null, false);
        // The ids are checked in this order, and the exception names the first missing one. If
        // aadhar_content_layout exists but aadhar_progress_layout does not, the message ends with
        // aadhar_progress_layout's resource name and nothing after it is checked.
        int[] ids = {R.id.aadhar_content_layout, R.id.aadhar_progress_layout, R.id.aadhar_image, R.id.aadhar_select,
                R.id.aadhar_upload, R.id.aadhar_status};
        for (int id : ids) {
            if (ViewFinder.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is found a second time here. The loop above ensures none of these lookups
        // returns null. The order of the lookups must match the constructor's parameters.
        return new ActivityAadharBinding((LinearLayout) view,
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.aadhar_content_layout),
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.aadhar_progress_layout),
                (ImageView) ViewFinder.findChildViewById(view, R.id.aadhar_image),
                (Button) ViewFinder.findChildViewById(view, R.id.aadhar_select),
                (Button) ViewFinder.findChildViewById(view, R.id.aadhar_upload),
                (TextView) ViewFinder.findChildViewById(view, R.id.aadhar_status));
    }
}
