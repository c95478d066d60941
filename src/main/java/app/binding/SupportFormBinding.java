/*
 * Binds the support form. bind checks seven required views one by one and throws with the name of
 * the first one missing. The private constructor then stores those views and looks up four buttons
 * itself. Each input and the spinner are also exposed under a second name that points at the same
 * object. inflate only inflates and, if asked, attaches, and it leaves every lookup to bind, so
 * bind also works on a root that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tornevo.officers_academy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import views.ViewFinder;

/** View binding of layout fragment_support_form. */
public final class SupportFormBinding {
    /**
     * This field is private and read through getRoot; it holds the argument to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final EditText nameEditText;
    public final EditText emailEditText;
    public final EditText phoneEditText;
    public final EditText messageEditText;
    public final Spinner categorySpinner;
    public final LinearLayout attachmentLayout;
    public final CircleImageView attachmentImage;
    /** The same views under the names the form's click listener uses. */
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText messageInput;
    public final Spinner subjectSpinner;
    public final Button attachButton;
    public final Button submitButton;
    public final Button linkButton;
    /** Opens the user's earlier help requests (MyHelpActivity). */
    public final Button myRequestsButton;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * the seven view arguments are non-null.
     */
    private SupportFormBinding(LinearLayout rootView, EditText nameEditText, EditText emailEditText, EditText phoneEditText, EditText messageEditText, Spinner categorySpinner, LinearLayout attachmentLayout, CircleImageView attachmentImage) {
        this.rootView = rootView;
        this.nameEditText = nameEditText;
        this.emailEditText = emailEditText;
        this.phoneEditText = phoneEditText;
        this.messageEditText = messageEditText;
        this.categorySpinner = categorySpinner;
        this.attachmentLayout = attachmentLayout;
        this.attachmentImage = attachmentImage;
        // The alias names get the very same objects, not copies, so the text typed into nameInput
        // is the text of nameEditText.
        this.nameInput = nameEditText;
        this.emailInput = emailEditText;
        this.phoneInput = phoneEditText;
        this.messageInput = messageEditText;
        this.subjectSpinner = categorySpinner;
        // The four buttons are found with the platform findViewById and are not checked. If the
        // inflated layout lacks one of these IDs, that field is null, whereas bind throws for the
        // seven checked views.
        this.attachButton = rootView.findViewById(R.id.support_attach);
        this.submitButton = rootView.findViewById(R.id.support_submit);
        this.linkButton = rootView.findViewById(R.id.support_link);
        this.myRequestsButton = rootView.findViewById(R.id.support_my_requests);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached, so parent supplies layout
        // parameters, and the view is attached below only when requested.
        View root = inflater.inflate(R.layout.fragment_support_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportFormBinding bind(@NonNull View rootView) {
        // Each lookup has its own check, so the exception names exactly the first of the seven
        // IDs, in this order, that the layout lacks. For example, if support_name and
        // support_email exist but support_phone does not, the message ends with the resource name
        // of support_phone.
        EditText nameEditText = (EditText) ViewFinder.findChildViewById(rootView, R.id.support_name);
        if (nameEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.support_name));
        }
        EditText emailEditText = (EditText) ViewFinder.findChildViewById(rootView, R.id.support_email);
        if (emailEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.support_email));
        }
        EditText phoneEditText = (EditText) ViewFinder.findChildViewById(rootView, R.id.support_phone);
        if (phoneEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.support_phone));
        }
        EditText messageEditText = (EditText) ViewFinder.findChildViewById(rootView, R.id.support_message);
        if (messageEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.support_message));
        }
        Spinner categorySpinner = (Spinner) ViewFinder.findChildViewById(rootView, R.id.support_category);
        if (categorySpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.support_category));
        }
        LinearLayout attachmentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.support_attachment_layout);
        if (attachmentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.support_attachment_layout));
        }
        CircleImageView attachmentImage = (CircleImageView) ViewFinder.findChildViewById(rootView, R.id.support_attachment_image);
        if (attachmentImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.support_attachment_image));
        }
        // The cast requires the root view itself to be a LinearLayout. Any other root type fails
        // here with ClassCastException, after all the lookups have succeeded.
        return new SupportFormBinding((LinearLayout) rootView, nameEditText, emailEditText, phoneEditText, messageEditText, categorySpinner, attachmentLayout, attachmentImage);
    }
}
