/*
 * Submits a request form. When the reply succeeds and has a body, it shows the server's message,
 * clears the four input fields and pops the back stack. A 2xx reply without a body is reported as
 * 404, other codes go to handleError unchanged, a transport failure is reported as 500, and no
 * connection as 1001.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.EditText;

import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.fragments.RequestFormFragment;

import app.view.callback.RequestFormListener;

import utils.AppUtils;

public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    /**
     * The success path casts the listener to RequestFormFragment to reach its view binding. Any
     * other RequestFormListener passed here would throw a ClassCastException once a reply with a
     * body arrives.
     */
    public void postRequest(RequestFormListener listener, RequestFormPostModel request) {
        if (AppUtils.isOnline(getApplication())) {
            getApi().postRequestForm(request).enqueue(new Callback<GenericModel>() {
                @Override
                public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            RequestFormFragment fragment = (RequestFormFragment) listener;
                            fragment.showMessage(response.body().getMessage());
                            // Reset the form and leave the screen after a successful submit
                            ((EditText) fragment.binding.nameInput).getText().clear();
                            ((EditText) fragment.binding.phoneInput).getText().clear();
                            ((EditText) fragment.binding.emailInput).getText().clear();
                            ((EditText) fragment.binding.messageInput).getText().clear();
                            // The fragment leaves the back stack only after its message is shown
                            // and its fields are cleared.
                            fragment.getFragmentManager().popBackStack();
                        } else {
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<GenericModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else handleError(listener, 1001);
    }
}
