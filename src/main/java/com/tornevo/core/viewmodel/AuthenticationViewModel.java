/*
 * Runs the app's sign-in, sign-up and social sign-in network calls, and turns each result into
 * stored session data, a toast, a listener callback or an activity result. Each flow builds its
 * request from its arguments plus the device token and device id, then enqueues it through
 * Retrofit. All follow-up work happens in the asynchronous callbacks, so the caller regains
 * control before any result arrives. Successful logins fill the LoginManager with the returned
 * profile and start a SessionManager. Server codes 101, 102 and 103 are read everywhere as email,
 * phone and username already registered. The social flow then hands the Google or Firebase account
 * to the updateUI overloads, which log it and greet the user.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.officers_academy.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.ExtendedAppCategoryView;
import app.view.callback.SignUpView;

import java.util.HashSet;

import com.google.firebase.auth.FirebaseUser;
import app.network.ApiClient;
import logging.Logger;
import app.billing.NotificationStore;
import session.SessionManager;
import utils.AppUtils;
import util.LoginManager;

/**
 * Uses getApi, getLoginManager and getSharedPreferences from CustomViewModel. The callbacks touch
 * the views and activities captured from the arguments when the response arrives.
 */
public class AuthenticationViewModel extends CustomViewModel {
    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The listener must be a SignInActivity, because it is cast to reach loadingView and
     * appCategoryPresenter; any other ExtendedAppCategoryView throws ClassCastException. The
     * loading view is shown here and hidden again in both callbacks.
     */
    public void makeUserToLogin(ExtendedAppCategoryView listener, @NonNull String username, @NonNull String password) {
        ((SignInActivity) listener).loadingView.setVisibility(View.VISIBLE);
        // The device token comes from the LoginManager singleton rather than from
        // getLoginManager(), and the device id is read through the application context.
        Call<SignInResponse> call = getApi().login(username, password, LoginManager.getInstance().getDeviceToken(), AppUtils.getDeviceId(getApplication()));
        call.enqueue(new Callback<SignInResponse>() {
            @Override
            public void onResponse(@NonNull Call<SignInResponse> call, @NonNull Response<SignInResponse> response) {
                ((SignInActivity) listener).loadingView.setVisibility(View.INVISIBLE);
                Logger.log("Sign In Response : %s", response.body());
                // Status 200 means success: the data is saved, the category is stored, a session
                // starts and the category list is requested. The early return keeps the error
                // toasts below from running.
                if (response.body() != null && response.body().getStatus() == 200) {
                    getLoginManager().saveLoginData(response.body().getData());
                    String appCategory = response.body().getData().getAppCategory();
                    // The login manager gets the normalized category, while AppUtils.saveCategory
                    // receives the raw value as returned.
                    getLoginManager().setAppCategory(AppUtils.normalizeCategory(appCategory));
                    AppUtils.saveCategory(appCategory);

                    SessionManager sessionManager = new SessionManager(getApplication());
                    sessionManager.start();

                    SignInActivity activity = (SignInActivity) listener;
                    // Loading categories for the activity's categoryId carries the sign-in screen
                    // forward; this method never finishes the activity itself.
                    activity.appCategoryPresenter.getAppCategories(activity.categoryId);
                    return;
                }
                // A null body, or a body with an unknown status and a null message, shows no
                // toast, so the user sees only the loading view disappear.
                if (response.body() != null && response.body().getStatus() == 101) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getStatus() == 102) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getStatus() == 103) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getMessage() != null) {
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SignInResponse> call, @NonNull Throwable t) {
                // Transport or parsing failures show the generic failure string, because no server
                // message is available here.
                Logger.log("Login onFailure : %s", t.getMessage());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.failure_message), Toast.LENGTH_SHORT).show();
                ((SignInActivity) listener).loadingView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The caller owns the progress bar and button. This method never shows the bar or disables the
     * button, but both callbacks hide the bar and re-enable the button.
     */
    public void makeUserToSignUp(@NonNull Activity activity, @NonNull String email, @NonNull String mobileNumber, @NonNull String name, @NonNull String username, @NonNull String state, @NonNull String password, @NonNull LoginManager loginManager, ProgressBar progressBar, View button, @NonNull String district) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("phone", mobileNumber);
        map.put("name", name);
        map.put("username", username);
        map.put("state", state);
        map.put("district", district);
        // The device token and id are added after the user fields: the same pair that
        // makeUserToLogin sends as separate arguments.
        map.put("devicetoken", LoginManager.getInstance().getDeviceToken());
        map.put("mydeviceid", AppUtils.getDeviceId(activity));

        Call<SignUpResponse> call = ApiClient.getInstance(getApplication()).getService().signUp(map);
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(@NonNull Call<SignUpResponse> call, @NonNull Response<SignUpResponse> response) {
                progressBar.setVisibility(View.INVISIBLE);
                SignUpResponse signUpResponse = response.body();

                button.setEnabled(true);
                button.setClickable(true);

                // The session path sits inside this block, so it runs only when the response
                // carries a non-null error code other than 101, 102 or 103. A null body or a null
                // error code only re-enables the button.
                if (signUpResponse != null && signUpResponse.getError() != null) {
                    int error = signUpResponse.getError();
                    if (error == 101) {
                        Toast.makeText(activity, AppUtils.getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (error == 102) {
                        Toast.makeText(activity, AppUtils.getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (error == 103) {
                        Toast.makeText(activity, AppUtils.getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The fields are copied one by one after clear(). getData() must be non-null
                    // here, or the first setter call throws.
                    loginManager.clear();
                    loginManager.setToken(signUpResponse.getData().getToken());
                    loginManager.setUserId(signUpResponse.getData().getUserid());
                    loginManager.setEmail(signUpResponse.getData().getEmail());
                    loginManager.setName(signUpResponse.getData().getName());
                    loginManager.setPhone(signUpResponse.getData().getPhone());
                    loginManager.setUsername(signUpResponse.getData().getUsername());
                    loginManager.setCd(signUpResponse.getData().getCd());
                    loginManager.setState(signUpResponse.getData().getState());
                    loginManager.setReportUrl(signUpResponse.getData().getReportUrl());

                    // The session starts with the activity as context, and then the
                    // NotificationStore registers; both happen before the activity finishes.
                    SessionManager sessionManager = new SessionManager(activity);
                    sessionManager.start();

                    NotificationStore notificationStore = new NotificationStore(activity);
                    notificationStore.register();

                    // Report the successful sign-up back to the calling activity
                    Intent intent = new Intent();
                    intent.putExtra("Login", true);
                    intent.putExtra("activity", "SignUpActivity");
                    // The caller receives result code 111 with Login set to true, and the activity
                    // extra names the screen that produced the result.
                    activity.setResult(111, intent);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SignUpResponse> call, @NonNull Throwable t) {
                // On failure the toast is long rather than short, and the button and progress bar
                // are reset so the user can try again.
                Toast.makeText(activity, AppUtils.getString(R.string.failure_message), Toast.LENGTH_LONG).show();
                button.setEnabled(true);
                button.setClickable(true);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Reports outcomes only through the SignUpView listener and stores nothing itself; the
     * returned data goes to onSignUpSuccess.
     */
    public void signUpWithExtraFields(@NonNull Activity activity, @NonNull SignUpView listener, @NonNull NewSignUpPostModel retBody) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("email", retBody.getEmail());
        map.put("password", retBody.getPassword());
        map.put("phone", retBody.getPhone());
        map.put("name", retBody.getName());
        map.put("username", retBody.getUserName());
        map.put("state", retBody.getState());
        map.put("district", retBody.getDistrict());
        // Gender, height, weight and date of birth extend the base sign-up fields. Each is put as
        // the model returns it, so a null getter puts a null value in the map.
        map.put("gender", retBody.getGender());
        map.put("height", retBody.getHeight());
        map.put("weight", retBody.getWeight());
        map.put("dob", retBody.getDob());
        map.put("devicetoken", LoginManager.getInstance().getDeviceToken());
        map.put("mydeviceid", AppUtils.getDeviceId(activity));

        Call<SignUpResponse> call = getApi().signUp(map);
        call.enqueue(new Callback<SignUpResponse>() {

            @Override
            public void onResponse(@NonNull Call<SignUpResponse> call, @NonNull Response<SignUpResponse> response) {
                final SignUpResponse signUpResponse = response.body();

                // A null body or a null error code ends the call with no listener callback, so the
                // view receives neither success nor error.
                if (signUpResponse == null || signUpResponse.getError() == null) return;

                int error = signUpResponse.getError();
                if (error == 101) {
                    // All three duplicate cases go to showMobileError, including the email and
                    // username ones.
                    listener.showMobileError(AppUtils.getString(R.string.email_already_registered));
                    return;
                }

                if (error == 102) {
                    listener.showMobileError(AppUtils.getString(R.string.phone_number_already_registered));
                    return;
                }

                if (error == 103) {
                    listener.showMobileError(AppUtils.getString(R.string.username_already_registered));
                    return;
                }

                // Reached only for a non-null error code other than 101, 102 and 103. Here
                // response.body() is the same object as signUpResponse.
                listener.onSignUpSuccess(response.body().getData());
            }

            @Override
            public void onFailure(@NonNull Call<SignUpResponse> call, @NonNull Throwable t) {
                listener.showMobileError(AppUtils.getString(R.string.failure_message));
            }
        });
    }

    /**
     * Same flow as signUpWithExtraFields, but built from plain strings and without an Activity.
     * The device id uses the application context, and the device token comes from
     * getLoginManager().
     */
    public void signUpWithExtraFields2(@NonNull String email, @NonNull String password, @NonNull String mobileNumber, @NonNull String name, @NonNull String username, @NonNull String state, @NonNull String district, @NonNull String schoolName, @NonNull String className, @NonNull String fileString, @NonNull SignUpView listener) {
        ArrayMap<String, String> map = new ArrayMap<>();

        map.put("email", email);
        map.put("password", password);
        map.put("phone", mobileNumber);
        map.put("name", name);
        map.put("username", username);
        map.put("state", state);
        map.put("district", district);
        // The school and class names are sent under the generic info_1 and info_2 keys.
        map.put("info_1", schoolName);
        map.put("info_2", className);

        // The image field is left out entirely when fileString is null or empty, instead of being
        // sent blank.
        if (!AppUtils.isNullOrEmpty(fileString))
            map.put("file_image", fileString);

        map.put("devicetoken", getLoginManager().getDeviceToken());
        map.put("mydeviceid", AppUtils.getDeviceId(getApplication()));

        Call<SignUpResponse> call = getApi().signUp(map);
        call.enqueue(new Callback<SignUpResponse>() {

            @Override
            public void onResponse(@NonNull Call<SignUpResponse> call, @NonNull Response<SignUpResponse> response) {
                final SignUpResponse signUpResponse = response.body();

                if (signUpResponse == null || signUpResponse.getError() == null) return;

                int error = signUpResponse.getError();
                if (error == 101) {
                    listener.showMobileError(AppUtils.getString(R.string.email_already_registered));
                    return;
                }

                if (error == 102) {
                    listener.showMobileError(AppUtils.getString(R.string.phone_number_already_registered));
                    return;
                }

                if (error == 103) {
                    listener.showMobileError(AppUtils.getString(R.string.username_already_registered));
                    return;
                }

                listener.onSignUpSuccess(signUpResponse.getData());
            }

            @Override
            public void onFailure(@NonNull Call<SignUpResponse> call, @NonNull Throwable t) {
                // Failures pass on the throwable's own message rather than the generic failure
                // string the other sign-up flow uses.
                listener.showMobileError(t.getMessage());
            }
        });
    }

    /**
     * The method argument picks which account is shown afterwards: 0 uses the Google account acct,
     * and any other value uses the Firebase user account. The progress bar is shown here and
     * hidden in both callbacks; progressDialog may be null.
     */
    public void socialSignIn(@NonNull Activity activity,@NonNull String socialId,@NonNull String email,@NonNull String mobileNumber,@NonNull String source,@NonNull LoginManager loginManager,ProgressBar progressBar, final ProgressDialog progressDialog, int method, final GoogleSignInAccount acct, final FirebaseUser account) {
        progressBar.setVisibility(View.VISIBLE);
        final String devideToken = LoginManager.getInstance().getDeviceToken();

        // A null mobile number is sent as an empty string, even though the parameter is annotated
        // @NonNull.
        mobileNumber = mobileNumber == null ? "" : mobileNumber;
        Logger.log(socialId + ", " + email + ", " + AppUtils.getDeviceId(activity) + ", " + devideToken + ", " + mobileNumber + ", " + source);
        Call<SocialSignInResponse> call = ApiClient.getInstance(getApplication()).getService().socialSignIn(socialId, email, AppUtils.getDeviceId(activity), devideToken, mobileNumber, source);
        call.enqueue(new Callback<SocialSignInResponse>() {
            @Override
            public void onResponse(@NonNull Call<SocialSignInResponse> call, @NonNull Response<SocialSignInResponse> response) {
                if (progressDialog != null)
                    progressDialog.cancel();
                Logger.log(AppUtils.getDeviceId(activity));
                progressBar.setVisibility(View.INVISIBLE);
                Logger.log("Response : %s",response.body());
                if (response.body() != null && response.body().getStatus() == 200) {
                    // Only the token, user id, email, name, phone and username are copied here;
                    // the sign-up path also sets cd, state and the report URL.
                    loginManager.clear();
                    loginManager.setToken(response.body().getData().getToken());
                    loginManager.setUserId(response.body().getData().getUserid());
                    loginManager.setEmail(response.body().getData().getEmail());
                    loginManager.setName(response.body().getData().getName());
                    loginManager.setPhone(response.body().getData().getPhone());
                    loginManager.setUsername(response.body().getData().getUsername());
                    // is_tester is reset in the default shared preferences of
                    // loginManager.context, before the session starts.
                    PreferenceManager.getDefaultSharedPreferences(loginManager.context).edit().putBoolean("is_tester", false).apply();
                    SessionManager sessionManager = new SessionManager(activity);
                    sessionManager.start();

                    Intent intent = new Intent();
                    intent.putExtra("Login", true);
                    // Each branch calls the updateUI overload that matches the static type of its
                    // account argument. Overload resolution picks GoogleSignInAccount for acct and
                    // FirebaseUser for account.
                    if (method == 0) {
                        getSharedPreferences().edit().putBoolean("GOOGLE_SIGN_IN", true).apply();
                        updateUI(activity, acct);
                    } else {
                        updateUI(activity, account);
                        getSharedPreferences().edit().putBoolean("FACEBOOK_SIGN_IN", true).apply();
                    }
                    activity.setResult(111, intent);
                    activity.finish();
                    return;
                }
                // Error handling matches makeUserToLogin, but the toasts use the activity as
                // context, and a rejected response leaves the activity open.
                if (response.body() != null && response.body().getStatus() == 101) {
                    Toast.makeText(activity, AppUtils.getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getStatus() == 102) {
                    Toast.makeText(activity, AppUtils.getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getStatus() == 103) {
                    Toast.makeText(activity, AppUtils.getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getMessage() != null) {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SocialSignInResponse> call, @NonNull Throwable t) {
                // Failures only log the message and clear the progress indicators; no toast is
                // shown.
                Logger.log("Login onFailure : " + t.getMessage());
                progressBar.setVisibility(View.INVISIBLE);
                if (progressDialog != null )
                    progressDialog.dismiss();
            }
        });
    }

    public void getAccountLog(GoogleSignInAccount account) {
        if (account == null) {
            Logger.log("Google Account null");
            return;
        }
        Logger.log("Display Name : " + account.getDisplayName());
        Logger.log("Email : " + account.getEmail());
        Logger.log("Given Name : " + account.getGivenName());
        Logger.log("Photo Url : " + String.valueOf(account.getPhotoUrl()));
        // The ID token and server auth code are logged only as null or <hidden>, so their values
        // never reach the log.
        Logger.log("ID Token : " + (account.getIdToken() == null ? "null" : "<hidden>"));
        Logger.log("Family Name : " + account.getFamilyName());
        Logger.log("Server Auth Code : " + (account.getServerAuthCode() == null ? "null" : "<hidden>"));
        Logger.log("ID : " + account.getId());
        // Granted scopes are copied into a HashSet before printing, while requested scopes are
        // concatenated directly.
        Logger.log("Granted Scope : " + new HashSet(account.getGrantedScopes()).toString());
        Logger.log("Requested Scope : " + account.getRequestedScopes());
    }

    /**
     * Used by socialSignIn for any method other than 0. A null user is only logged, and no welcome
     * toast appears.
     */
    public void updateUI(@NonNull Activity activity,@Nullable FirebaseUser firebaseUserAccount) {
        if (firebaseUserAccount == null) {
            Logger.log("FireBase Account null");
        } else {
            Logger.log("Firebase Sign In: Email" + firebaseUserAccount.getEmail());
            Logger.log("Firebase Sign In: UId" + firebaseUserAccount.getUid());
            Toast.makeText(activity, AppUtils.getString(R.string.welcome) + " " + firebaseUserAccount.getDisplayName(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Greets the user, logs the whole account through getAccountLog, then logs the email and id.
     * An exception while reading these is logged and its lower-cased message toasted, instead of
     * propagating.
     */
    public void updateUI(@NonNull Activity activity,@Nullable GoogleSignInAccount acct) {
        if (acct == null) {
            Logger.log("Google Account null");
        } else {
            Toast.makeText(activity, AppUtils.getString(R.string.welcome) + " " + acct.getDisplayName(), Toast.LENGTH_SHORT).show();
            getAccountLog(acct);
            try {
                Logger.log("Google Sign In. Email: " + acct.getEmail());
                Logger.log("Google Sign In. UId: " + acct.getId().toString());
            } catch (Exception e) {
                Logger.log("Google Logs: Error: " + e.getMessage().toString());
                Toast.makeText(activity, e.getMessage().toLowerCase(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
