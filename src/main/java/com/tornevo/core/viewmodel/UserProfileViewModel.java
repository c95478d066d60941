/*
 * Backs the user profile screen: it fetches and caches user details, renames the user, uploads a
 * profile photo or an identity image, and reports results through view callbacks or toasts. The
 * API requests take the user's id and details from the login manager and run asynchronously, so
 * results arrive later on the callbacks. Photo upload is a chain: uploadImage stores the file in
 * Firebase Storage, UploadImageListener resolves its download URL, and that URL comes back into
 * updateProfile. On success, updateProfile saves the URL locally under "photo". uploadAadharImage
 * posts to the same updateProfile endpoint with an aadhar_image field instead of photo.
 */
package com.tornevo.core.viewmodel;

import com.google.gson.Gson;

import retrofit2.Callback;

import retrofit2.Call;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import app.view.callback.CompletionView;
import app.view.callback.GeneralView;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import retrofit2.Response;

import logging.Logger;

import manager.FirebaseDatabaseManager;

import kotlin.jvm.functions.Function1;

import utils.AppUtils;
import util.LoginManager;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.HashMap;
import java.util.List;

public final class UserProfileViewModel extends CustomViewModel {
    /**
     * Supplies the Firebase Storage instance that uploadImage writes to; it is fetched once in the
     * constructor.
     */
    private FirebaseDatabaseManager fireBaseDatabaseManager;

    public UserProfileViewModel(Application application) {
        super(application);
        FirebaseDatabaseManager manager = FirebaseDatabaseManager.getInstance(application);
        this.fireBaseDatabaseManager = manager;
    }

    /**
     * Being offline, a network failure, an HTTP error and an empty or missing data list all end in
     * onGeneralRefresh; only a non-empty list reaches showGeneral.
     */
    public final void getUserDetails(final GeneralView listener) {
        if (isOnline()) {
            // parseInt throws NumberFormatException if the stored user id is not a decimal
            // integer, before any request is sent.
            getApi().getUserDetails(Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    Logger.error(t);
                    listener.onGeneralRefresh();
                }

                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    if (response.isSuccessful()) {
                        GeneralResponse body = response.body();
                        List<GeneralModel> data;
                        if (body != null && (data = body.getData()) != null && !data.isEmpty()) {
                            UserProfileViewModel mViewModel = UserProfileViewModel.this;
                            // Only the first entry is cached under USER_DETAILS and shown; an
                            // empty list goes to onGeneralRefresh.
                            mViewModel.getSharedPreferences().edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();
                            listener.showGeneral(data.get(0));
                        } else {
                            listener.onGeneralRefresh();
                        }
                        return;
                    }
                    // A non-2xx response first goes to handleErrorAuth with its status code and
                    // then also triggers onGeneralRefresh.
                    UserProfileViewModel.this.handleErrorAuth(listener, response.code());
                    listener.onGeneralRefresh();
                }
            });
        } else {
            listener.onGeneralRefresh();
        }
    }

    /**
     * There is no online check here, so connection problems surface through onFailure, with the
     * exception's message as the toast text.
     */
    public final void updateName(final Context context, final String newName) {
        getApi().updateName(getLoginManager().getUserId(), newName).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                if (response.isSuccessful()) {
                    UpdateNameResponse body = response.body();
                    if (body != null && body.getData() != null) {
                        // The stored name changes only when a successful response carries a body
                        // with data; a success with a null body or null data shows nothing at all.
                        UserProfileViewModel.this.getLoginManager().setName(newName);
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                }
                Toast.makeText(context, new StringBuilder("error ").append(response.errorBody()).toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the whole profile, not just the photo: user id, name, phone, the new photo value,
     * Firebase token and device id are read fresh at call time.
     */
    public final void updateProfile(final String image) {
        HashMap<String, String> hashMap = new HashMap<>();
        String userId = getLoginManager().getUserId();
        hashMap.put("userid", userId);
        String name = getLoginManager().getName();
        hashMap.put("name", name);
        String number = getLoginManager().getNumber();
        hashMap.put("phone", number);
        hashMap.put("photo", image);
        String fireBaseToken = getLoginManager().getFireBaseToken();
        hashMap.put("devicetoken", fireBaseToken);
        String deviceId = AppUtils.getDeviceId(getApplication());
        hashMap.put("mydeviceid", deviceId);
        getApi().updateProfile(hashMap).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(UserProfileViewModel.this.getApplication(), t.getMessage(), 0).show();
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        LoginManager loginManager = UserProfileViewModel.this.getLoginManager();
                        // The photo value is saved under "photo" in the default shared preferences
                        // of the login manager's context only after a successful response with a
                        // body, so any other outcome keeps the previous value.
                        PreferenceManager.getDefaultSharedPreferences(loginManager.context).edit().putString("photo", image).apply();
                        Application application = UserProfileViewModel.this.getApplication();
                        StatusResponseModel body = response.body();
                        Toast.makeText(application, body.getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                }
                Toast.makeText(UserProfileViewModel.this.getApplication(), new StringBuilder("Error ").append(response.errorBody()).toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the same six-field map as updateProfile, with aadhar_image in place of photo, and
     * reports to the CompletionView, plus a toast on success.
     */
    public final void uploadAadharImage(String aadharImageBase64, final CompletionView listener) {
        HashMap<String, String> hashMap = new HashMap<>();
        String userId = getLoginManager().getUserId();
        hashMap.put("userid", userId);
        String name = getLoginManager().getName();
        hashMap.put("name", name);
        String number = getLoginManager().getNumber();
        hashMap.put("phone", number);
        hashMap.put("aadhar_image", aadharImageBase64);
        String fireBaseToken = getLoginManager().getFireBaseToken();
        hashMap.put("devicetoken", fireBaseToken);
        String deviceId = AppUtils.getDeviceId(getApplication());
        hashMap.put("mydeviceid", deviceId);
        if (isOnline()) {
            listener.onError();
            getApi().updateProfile(hashMap).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    // Each callback calls showEmptyState before branching, so it runs once per
                    // finished request whatever the outcome; transport failures are passed on as
                    // code 500.
                    listener.showEmptyState();
                    UserProfileViewModel.this.handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    listener.showEmptyState();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Application application = UserProfileViewModel.this.getApplication();
                            StatusResponseModel body = response.body();
                            Toast.makeText(application, body.getMessage(), Toast.LENGTH_LONG).show();
                            // onComplete is reached only for a successful response with a non-null
                            // body.
                            listener.onComplete();
                            return;
                        }
                        return;
                    }
                    UserProfileViewModel.this.handleError(listener, response.code());
                }
            });
        } else {
            // When offline, no request is made and handleError receives code 1001.
            handleError(listener, 1001);
        }
    }

    /**
     * Returns as soon as the listeners are attached; the dialog stays open until one of the
     * failure paths or the final URL step dismisses it.
     */
    public final void uploadImage(final Context context, Uri filePath) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Uploading...");
        progressDialog.show();
        // The object path depends only on the user id (images/<userId>/user_image), so every
        // upload by the same user targets the same object.
        StorageReference ref = this.fireBaseDatabaseManager.storage.getReference("the_officers_academy").child(new StringBuilder("images/").append(getLoginManager().getUserId()).append("/user_image").toString());
        UploadTask uploadTask = ref.putFile(filePath);
        UploadImageListener uploadImageListener = new UploadImageListener(ref, this, progressDialog);
        // On success, UploadImageListener takes over, fetching the download URL and handing it to
        // updateProfile.
        uploadTask.addOnSuccessListener(new SuccessListener(uploadImageListener, 2));
        uploadTask.addOnFailureListener(exception -> {
            progressDialog.dismiss();
            Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
        });
        uploadTask.addOnProgressListener(snapshot -> {
            UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) snapshot;
            // Computes the percentage from bytes sent so far; for example, 512 of 2048 bytes gives
            // 25.0, which the int cast turns into "Uploaded 25%", truncating any fraction.
            double percent = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
            progressDialog.setMessage(new StringBuilder("Uploaded ").append((int) percent).append('%').toString());
        });
    }

    // Passes a finished upload on to the given listener.
    public static void invokeUploadListener(Function1 listener, Object value) {
        listener.invoke(value);
    }
}
