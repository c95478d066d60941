/*
 * Submits a support form and clears that form's on-screen fields once the server answers. callHelp
 * treats its ReservedView as a SupportFormFragment and reaches into its dialog, binding and
 * imagePath. A listener of any other type would throw ClassCastException on every path, since each
 * one casts. The progress dialog is dismissed on success, HTTP failure, transport failure and no
 * network alike. Messages go out as Toasts or through handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import app.fragments.SupportFormFragment;

import app.view.callback.ReservedView;

import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.officers_academy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import logging.Logger;

import app.network.ApiClient;
import network.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;
import util.LoginManager;

public class HelpViewModel extends CustomViewModel {
    private static final String TAG = "HelpViewModel";
    /**
     * The service comes from ApiClient and is held in this class; callHelp submits through it, not
     * through the inherited getApi().
     */
    private ApiService api;
    private LoginManager loginManager;

    public HelpViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getService();
        loginManager = new LoginManager(getApplication());
    }

    /**
     * Returns at once. The form values go to submitHelp as separate arguments, and the outcome is
     * reported asynchronously.
     */
    public void callHelp(ReservedView helpListener, String name, String email, String phone, String subject, String message, String attachment) {
        if(AppUtils.isNetworkConnected(getApplication())) {
            api.submitHelp(name, email, phone, subject, message, attachment)
                    .enqueue(new Callback<HelpResponseModel>() {
                        @Override
                        public void onResponse(Call<HelpResponseModel> call, Response<HelpResponseModel> response) {
                            ((SupportFormFragment)helpListener).dialog.dismiss();
                            // The form is cleared on any HTTP response, error statuses included,
                            // so a rejected submission has to be entered again.
                            SupportFormFragment helpFragment = ((SupportFormFragment)helpListener);
                            ((EditText)helpFragment.binding.nameEditText).setText("");
                            ((EditText)helpFragment.binding.emailEditText).setText("");
                            ((EditText)helpFragment.binding.phoneEditText).setText("");
                            ((EditText)helpFragment.binding.messageEditText).setText("");
                            ((Spinner)helpFragment.binding.categorySpinner).setSelection(0);
                            // The attachment preview is hidden together with its layout so no
                            // earlier image stays visible.
                            helpFragment.binding.attachmentLayout.setVisibility(View.GONE);
                            ((CircleImageView)helpFragment.binding.attachmentImage).setVisibility(View.GONE);
                            // imagePath is reset along with the visible attachment, so the next
                            // submission starts without one.
                            helpFragment.imagePath = "";
                            // Success needs isSuccessful and a raw status below 300. Anything else
                            // goes to handleError with that status.
                            if(response.isSuccessful() && response.raw().code() < 300) {
                                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.issue_submitted_successfully) , Toast.LENGTH_SHORT).show();
                            } else {
                                handleError(helpListener, response.raw().code());
                            }
                        }

                        @Override
                        public void onFailure(Call<HelpResponseModel> call, Throwable t) {
                            // Transport failures show the generic server error Toast but leave the
                            // form contents in place.
                            Logger.log("callHelp Failure : " + t.getMessage());
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error) , Toast.LENGTH_SHORT).show();
                            ((SupportFormFragment)helpListener).dialog.dismiss();
                        }
                    });
        } else {
            // Offline, no request is made. The dialog is closed and a no-connection Toast is
            // shown.
            Logger.log("callHelp No Network");
            ((SupportFormFragment)helpListener).dialog.dismiss();
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection) , Toast.LENGTH_SHORT).show();
        }
    }
}
