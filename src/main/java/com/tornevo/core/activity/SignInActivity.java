package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.BaseActivity;
import app.view.callback.ExtendedAppCategoryView;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * Password sign-in. After a successful login the app categories are fetched for this screen
 * (categoryId is the view that receives them), and the screen then reports the login to its
 * caller (opened as the first screen, it goes on to MainActivity). Links lead to the password
 * reset and to sign-up; a sign-up that ends signed in closes this screen the same way.
 */
public class SignInActivity extends BaseActivity implements ExtendedAppCategoryView {

    public View loadingView;
    public DashboardViewModel appCategoryPresenter;
    public ExtendedAppCategoryView categoryId;
    public AuthenticationViewModel authenticationViewModel;
    private static final int SIGN_UP_REQUEST = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        loadingView = findViewById(R.id.sign_in_loading);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        appCategoryPresenter = new ViewModelProvider(this).get(DashboardViewModel.class);
        categoryId = this;

        EditText usernameInput = findViewById(R.id.sign_in_username);
        EditText passwordInput = findViewById(R.id.sign_in_password);
        Button signInButton = findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(view -> {
            String username = usernameInput.getText().toString().trim();
            String password = passwordInput.getText().toString();
            if (username.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, R.string.please_enter_email_id_or_phn, Toast.LENGTH_SHORT).show();
                return;
            }
            authenticationViewModel.makeUserToLogin(this, username, password);
        });
        findViewById(R.id.sign_in_forgot_password).setOnClickListener(view ->
                startActivity(new Intent(this, ForgotPasswordActivity.class)));
        findViewById(R.id.sign_in_sign_up).setOnClickListener(view ->
                startActivityForResult(new Intent(this, SignUpActivity.class), SIGN_UP_REQUEST));
    }

    /** A sign-up that ends signed in (result 111 with "Login" true) signs this screen in too. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_UP_REQUEST && resultCode == 111 && data != null && data.getBooleanExtra("Login", false)) {
            finishSignedIn();
        }
    }

    @Override
    public void showAppCategories(List<AppCategoryDataModel> dataList) {
        finishSignedIn();
    }

    @Override
    public void onAppCategoryEmpty() {
        finishSignedIn();
    }

    /** Tells the caller that the user is now logged in, as the sign-up screens do. */
    private void finishSignedIn() {
        loadingView.setVisibility(View.INVISIBLE);
        Intent intent = new Intent();
        intent.putExtra("Login", true);
        intent.putExtra("activity", "SignInActivity");
        setResult(111, intent);
        // Opened as the app's first screen (not for a result): go on to the main screen.
        if (getCallingActivity() == null) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
