/*
 * Groups the views of a sign-up form in twenty-four public final fields, the root RelativeLayout
 * among them, filled once by the constructor and never changed after. There is no inflate or
 * lookup method here: whoever builds it finds each view and passes it in. The constructor stores
 * each argument as given, with no null or type checks.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/** View binding of activity_sign_up_with_extra_fields (the sign-up form with district, info and photo fields). */
public final class ActivitySignUpWithExtraFieldsBinding {
    public final RelativeLayout rootView;
    public final Button signUpButton;
    public final TextView callUsText;
    public final EditText districtEditText;
    public final LinearLayout districtLayout;
    public final EditText emailEditText;
    public final Button imageButton;
    public final TextView imageFileNameText;
    public final LinearLayout imageLayout;
    public final EditText infoOneEditText;
    public final LinearLayout infoOneLayout;
    public final EditText infoTwoEditText;
    public final LinearLayout infoTwoLayout;
    public final TextView loginText;
    public final EditText nameEditText;
    public final EditText numberEditText;
    /**
     * Typed as TextInputEditText rather than EditText, so callers reach the Material subclass
     * without a cast.
     */
    public final TextInputEditText passwordEditText;
    public final ProgressBar progressBar;
    /**
     * A plain Spinner with no adapter attached here, so its items and selection depend entirely on
     * what a caller sets on it.
     */
    public final Spinner stateSpinner;
    public final CheckBox tcCheckBox;
    public final TextView termsConditionsText;
    public final TextView textView;
    public final EditText usernameEditText;
    public final LinearLayout usernameLayout;

    /**
     * All twenty-four arguments are positional, and many share a type: seven EditText, five
     * LinearLayout, five TextView and two Button. Passing two of the same type in swapped order
     * still compiles and leaves fields pointing at the wrong views, so the order here must match
     * the call site exactly. passwordEditText is the one TextInputEditText, and since that is also
     * an EditText, an EditText slot would accept it too.
     */
    public ActivitySignUpWithExtraFieldsBinding(RelativeLayout rootView, Button signUpButton, TextView callUsText, EditText districtEditText, LinearLayout districtLayout, EditText emailEditText, Button imageButton, TextView imageFileNameText, LinearLayout imageLayout, EditText infoOneEditText, LinearLayout infoOneLayout, EditText infoTwoEditText, LinearLayout infoTwoLayout, TextView loginText, EditText nameEditText, EditText numberEditText, TextInputEditText passwordEditText, ProgressBar progressBar, Spinner stateSpinner, CheckBox tcCheckBox, TextView termsConditionsText, TextView textView, EditText usernameEditText, LinearLayout usernameLayout) {
        this.rootView = rootView;
        this.signUpButton = signUpButton;
        this.callUsText = callUsText;
        this.districtEditText = districtEditText;
        this.districtLayout = districtLayout;
        this.emailEditText = emailEditText;
        this.imageButton = imageButton;
        this.imageFileNameText = imageFileNameText;
        this.imageLayout = imageLayout;
        this.infoOneEditText = infoOneEditText;
        this.infoOneLayout = infoOneLayout;
        this.infoTwoEditText = infoTwoEditText;
        this.infoTwoLayout = infoTwoLayout;
        this.loginText = loginText;
        this.nameEditText = nameEditText;
        this.numberEditText = numberEditText;
        this.passwordEditText = passwordEditText;
        this.progressBar = progressBar;
        this.stateSpinner = stateSpinner;
        this.tcCheckBox = tcCheckBox;
        this.termsConditionsText = termsConditionsText;
        this.textView = textView;
        this.usernameEditText = usernameEditText;
        this.usernameLayout = usernameLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
