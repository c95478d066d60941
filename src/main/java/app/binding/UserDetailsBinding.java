/*
 * Inflates the user-details layout and gathers its detail container and three text views into one
 * object, so callers reach them without their own lookups. Each view is looked up in turn, and the
 * first one missing stops the build with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_user_details: the details block and the text lines inside it. */
public final class UserDetailsBinding {
    public final LinearLayout root;
    public final RelativeLayout detailsLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;

    public UserDetailsBinding(LinearLayout root, RelativeLayout detailsLayout, TextView nameText, TextView phoneText, TextView emailText) {
        this.root = root;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static UserDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is always inflated unattached and then added by hand when attach is true. In
        // that case parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.fragment_user_details, parent, false);
        if (attach) {
            parent.addView(view);
        }
        // id is reassigned before each lookup, so on failure it still holds the missing view's ID.
        // For example, with name found but phone absent, id is details_phone and the message names
        // that resource.
        int id = R.id.details_layout;
        RelativeLayout detailsLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (detailsLayout != null) {
            id = R.id.details_name;
            TextView name = (TextView) ViewFinder.findChildViewById(view, id);
            if (name != null) {
                id = R.id.details_phone;
                TextView phone = (TextView) ViewFinder.findChildViewById(view, id);
                if (phone != null) {
                    id = R.id.details_email;
                    TextView email = (TextView) ViewFinder.findChildViewById(view, id);
                    if (email != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one, or this throws ClassCastException.
                        return new UserDetailsBinding((LinearLayout) view, detailsLayout, name, phone, email);
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // ID into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
