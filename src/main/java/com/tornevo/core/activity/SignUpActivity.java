/*
 * Builds and runs the sign-up screen. onCreate inflates the layout, fetches every child view
 * through requireView so that a missing id fails at once, wraps the views in a
 * ContentLayoutBinding, fills the state spinner and attaches click listeners. Google sign-in
 * results come back through onActivityResult, which turns the account's ID token into a Firebase
 * credential and hands completion to SocialLinkCompleteListener. The progress dialog that
 * onActivityResult shows and cancels is created in onCreate, so onCreate must run first.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ContentLayoutBinding;
import app.config.AppConfig;
import app.listeners.BaseActivity;
import app.listeners.SignUpButtonClickListener;
import app.listeners.SignUpLinkClickListener;
import app.listeners.SignUpSpinnerAdapter;
import app.listeners.SocialLinkCompleteListener;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;

import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import logging.Logger;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class SignUpActivity extends BaseActivity {
    /**
     * The lookaheads require at least one uppercase letter and at least one of @#$%^&+!- anywhere
     * in the string, and .{6,} requires six or more characters: Abc@12 matches, abc@12 fails for
     * lack of an uppercase letter, and Ab@1 fails for being four characters long.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    public ContentLayoutBinding binding;
    public SignUpSpinnerAdapter stateAdapter;
    public SignUpActivity activity;
    /** This screen as the Context its spinner adapter colours the rows with. */
    public Context context;
    public FirebaseAuth firebaseAuth;
    public AuthCredential googleCredential;
    public FirebaseUser firebaseUser;
    public AuthenticationViewModel authViewModel;
    public ProgressDialog progressDialog;
    public ArrayList<String> states = new ArrayList<>();
    /**
     * onActivityResult handles only results whose request code equals this value, 1; results with
     * any other code go only to super.
     */
    public int signInRequestCode = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both fields are set before anything else, so the adapter created below already receives
        // them.
        this.activity = this;
        this.context = this;
        // FLAG_SECURE keeps this screen out of screenshots and the recent-apps
        // preview while the flag is set.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().setSoftInputMode(32);
        // The layout is inflated with no parent and is not attached to one; setContentView
        // attaches it further down.
        View view = getLayoutInflater().inflate(R.layout.activity_signup, null, false);
        // Every lookup throws if its id is absent. The calls whose results are discarded
        // (fb_button, fb_sign_in, imageView2, or) serve only to require that those views exist.
        Button button = requireView(view, R.id.button1);
        TextView callUs = requireView(view, R.id.call_us);
        EditText district = requireView(view, R.id.district);
        LinearLayout districtLayout = requireView(view, R.id.district_layout);
        EditText email = requireView(view, R.id.email);
        LinearLayout emailLayout = requireView(view, R.id.email_layout);
        requireView(view, R.id.fb_button);
        requireView(view, R.id.fb_sign_in);
        LinearLayout googleSignIn = requireView(view, R.id.google_sign_in);
        requireView(view, R.id.imageView2);
        TextView login = requireView(view, R.id.login);
        EditText name = requireView(view, R.id.name);
        EditText number = requireView(view, R.id.number);
        requireView(view, R.id.or);
        TextInputEditText password = requireView(view, R.id.password);
        ProgressBar progressBar = requireView(view, R.id.progressBar);
        LinearLayout stateLayout = requireView(view, R.id.state_layout);
        Spinner stateSpinner = requireView(view, R.id.state_spinner);
        CheckBox tcCheckBox = requireView(view, R.id.tc_check_box);
        TextView termsConditions = requireView(view, R.id.terms_conditions);
        TextView textView = requireView(view, R.id.textView);
        LinearLayout textViewLayout = requireView(view, R.id.textViewLayout);
        TextView headerTitle = requireView(view, R.id.tv_header_title_text);
        EditText username = requireView(view, R.id.username);
        LinearLayout usernameLayout = requireView(view, R.id.username_layout);
        // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        binding = new ContentLayoutBinding(root, button, callUs, district, districtLayout, email, emailLayout,
                googleSignIn, login, name, number, password, progressBar, stateLayout, stateSpinner, tcCheckBox,
                termsConditions, textView, textViewLayout, headerTitle, username, usernameLayout);
        setContentView(root);
        // ViewModelProvider scoped to this activity returns the same AuthenticationViewModel
        // across configuration changes of this screen.
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        firebaseAuth = FirebaseAuth.getInstance();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // Because the dialog cannot be cancelled, back presses and outside taps leave it showing;
        // only code can dismiss it.
        progressDialog.setCancelable(false);
        states.add("State");
        // The spinner list is the literal "State" at index 0 followed by the resource array. With
        // 36 array entries the list would hold 37 items, and position n of the array would be
        // spinner position n+1.
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        stateAdapter = new SignUpSpinnerAdapter(this, activity, states);
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) binding.stateSpinner).setAdapter(stateAdapter);

        ((TextView) binding.termsConditions).setOnClickListener(new SignUpLinkClickListener(this, 0));
        // The same listener classes are reused across views, each with its own int argument.
        binding.signUpButton.setOnClickListener(new SignUpButtonClickListener(this, 0));
        binding.login.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 27));
        binding.termsCheckBox.setOnClickListener(new SignUpLinkClickListener(this, 1));
        ((TextView) binding.loginPrompt).setOnClickListener(new SignUpButtonClickListener(this, 1));
        binding.googleSignIn.setOnClickListener(new SignUpButtonClickListener(this, 2));

        ((EditText) binding.username).setVisibility(View.GONE);
        ((LinearLayout) binding.usernameLayout).setVisibility(View.GONE);

        // AppConfig flags decide visibility. GONE also removes the view from layout, so the
        // neighbouring views close up the space.
        binding.callUs.setVisibility(AppConfig.isCallUsEnabled() ? View.VISIBLE : View.GONE);
        binding.googleSignIn.setVisibility(AppConfig.isGoogleSignInEnabled() ? View.VISIBLE : View.GONE);
    }

    // Looks up a child view of the inflated layout and fails if the layout lacks it.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        // The message carries the resource name of the missing id, so a layout missing R.id.email
        // fails with a message naming that id.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked. If a caller declares the wrong view type, the ClassCastException
        // surfaces at the caller's assignment, not here.
        return (T) found;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == signInRequestCode) {
            Task<GoogleSignInAccount> signed_in_task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // The dialog is shown before getResult, so a failure has to cancel it in the catch
                // block.
                progressDialog.show();
                // getResult throws ApiException when the sign-in task failed or was cancelled, and
                // control jumps straight to the catch.
                GoogleSignInAccount google_auth_account =
                        signed_in_task.getResult(ApiException.class);
                Logger.debug(google_auth_account.toString());
                // Only the Google ID token is passed; the access-token argument is null.
                googleCredential = GoogleAuthProvider.getCredential(google_auth_account.getIdToken(), null);
                // The listener is tied to this activity. The dialog is not dismissed here on
                // success and stays up while Firebase sign-in runs.
                firebaseAuth.signInWithCredential(googleCredential).addOnCompleteListener(this, new SocialLinkCompleteListener(this, google_auth_account));
            } catch (ApiException e) {
                progressDialog.cancel();
                // The status code from the ApiException is logged, and the user sees only a
                // generic failure toast.
                Logger.debug("signInResult:failed code=%s", Integer.valueOf(e.getStatusCode()));
                Toast.makeText(this, getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
