/*
 * Binds either of two layouts. One is a media layout with a PlayerView, a web-view player and a
 * comments include. The other is a sign-up form with text inputs, a state Spinner, a terms
 * CheckBox and a ProgressBar. Both constructors fill the same loosely typed generic fields. Only
 * the second also fills the sign-up fields, which then name the same view objects; after the first
 * constructor those fields stay null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;

import ui.ToolbarBinding;

public final class ContentLayoutBinding {

    public final LinearLayout headerLayout;

    public final Button actionButton;

    public final LinearLayout bodyLayout;

    public final RelativeLayout rootLayout;

    /**
     * A NestedScrollView in the first layout and a TextView, also termsConditions, in the second.
     */
    public final View closeButton;

    public final EditText inputField;

    /**
     * A LayoutCommentsBinding in the first layout and a TextView, also loginPrompt, in the second.
     */
    public final Object includeBinding;

    public final View divider;

    /**
     * A Button in the first layout and an EditText, also email, in the second. subtitleText
     * likewise becomes name.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final View separator;

    public final LinearLayout footerLayout;

    public final LinearLayout listLayout;

    public final View overlay;

    /**
     * A PlayerView in the first layout and a LinearLayout, also usernameLayout, in the second.
     */
    public final ViewGroup container;

    /**
     * A Button in the first layout and a TextInputEditText, also password, in the second.
     */
    public final TextView actionText;

    public final TextView hintText;

    public final LinearLayout buttonLayout;

    public final TextView counterText;

    /**
     * A ToolbarBinding in the first layout but the ProgressBar in the second.
     */
    public final Object toolbarBinding;

    /**
     * An ImageView in the first layout and a Spinner, also stateSpinner, in the second.
     */
    public final View icon;

    /**
     * A WebViewPlayerView in the first layout and a CheckBox, also termsCheckBox, in the second.
     */
    public final View badge;

    // The sign-up form (second layout) under the names SignUpActivity and its listeners use; null
    // in the first layout.
    public Button signUpButton;
    /**
     * These fields are not final, and the first constructor never assigns them, so they hold null
     * there and any caller can replace them.
     */
    public TextView callUs;
    public LinearLayout googleSignIn;
    public TextView login;
    public TextView loginPrompt;
    public EditText email;
    public EditText name;
    public EditText number;
    public EditText district;
    public LinearLayout districtLayout;
    public TextInputEditText password;
    public ProgressBar progressBar;
    public Spinner stateSpinner;
    public CheckBox termsCheckBox;
    public TextView termsConditions;
    public EditText username;
    public LinearLayout usernameLayout;

    /**
     * Binds the first layout and leaves every sign-up field null.
     */
    public ContentLayoutBinding(LinearLayout headerLayout, Button actionButton, LinearLayout bodyLayout, RelativeLayout rootLayout, NestedScrollView closeButton, EditText inputField, LayoutCommentsBinding includeBinding, ImageView divider, Button titleText, Button subtitleText, ImageView separator, LinearLayout footerLayout, LinearLayout listLayout, RelativeLayout overlay, PlayerView container, Button actionText, TextView hintText, LinearLayout buttonLayout, TextView counterText, ToolbarBinding toolbarBinding, ImageView icon, WebViewPlayerView badge) {
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.bodyLayout = bodyLayout;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.includeBinding = includeBinding;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.overlay = overlay;
        this.container = container;
        this.actionText = actionText;
        this.hintText = hintText;
        this.buttonLayout = buttonLayout;
        this.counterText = counterText;
        this.toolbarBinding = toolbarBinding;
        this.icon = icon;
        this.badge = badge;
    }

    /**
     * Binds the sign-up form. bodyLayout, listLayout and buttonLayout get no sign-up name, so
     * reach them through the generic fields.
     */
    public ContentLayoutBinding(RelativeLayout rootLayout, Button actionButton, TextView hintText, EditText inputField, LinearLayout headerLayout, EditText titleText, LinearLayout bodyLayout, LinearLayout footerLayout, TextView counterText, EditText subtitleText, EditText separator, TextInputEditText actionText, ProgressBar toolbarBinding, LinearLayout listLayout, Spinner icon, CheckBox badge, TextView closeButton, TextView includeBinding, LinearLayout buttonLayout, TextView divider, EditText overlay, LinearLayout container) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.inputField = inputField;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.counterText = counterText;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.actionText = actionText;
        this.toolbarBinding = toolbarBinding;
        this.listLayout = listLayout;
        this.icon = icon;
        this.badge = badge;
        this.closeButton = closeButton;
        this.includeBinding = includeBinding;
        this.buttonLayout = buttonLayout;
        this.divider = divider;
        this.overlay = overlay;
        this.container = container;
        // From here each sign-up field takes a view already stored above. For example, email is
        // the EditText passed as titleText, and progressBar is the one passed as toolbarBinding.
        this.signUpButton = actionButton;
        this.callUs = hintText;
        this.district = inputField;
        this.districtLayout = headerLayout;
        this.email = titleText;
        // googleSignIn is the LinearLayout passed as footerLayout, not a Button.
        this.googleSignIn = footerLayout;
        this.login = counterText;
        this.name = subtitleText;
        this.number = separator;
        this.password = actionText;
        this.progressBar = toolbarBinding;
        this.stateSpinner = icon;
        this.termsCheckBox = badge;
        this.termsConditions = closeButton;
        this.loginPrompt = includeBinding;
        this.username = overlay;
        this.usernameLayout = container;
    }
}
