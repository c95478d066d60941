package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.EditText;

import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;

import app.fragments.RequestFormFragment;

import app.view.callback.RequestFormListener;

import utils.AppUtils;

/**
 * ViewModel that submits the request form and, on success, resets the form fields.
 */
public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    /**
     * The listener must be a RequestFormFragment. The success branch casts it to reach the form
     * bindings and the fragment manager, so any other listener type throws ClassCastException
     * there.
     */
    public void postRequest(RequestFormListener listener, RequestFormPostModel request) {
        if (AppUtils.isOnline(getApplication())) {
            getApi().postRequestForm(request).x0(new d_2<GenericModel>() {
                @Override
                public void onResponse(b_2<GenericModel> call, x_2<GenericModel> response) {
                    if (response.a() && response.a.d < 300) {
                        if (response.b != null) {
                            RequestFormFragment fragment = (RequestFormFragment) listener;
                            fragment.showMessage(response.b.getMessage());
                            // Reset the form and leave the screen after a successful submit
                            ((EditText) fragment.binding.nameInput).getText().clear();
                            ((EditText) fragment.binding.phoneInput).getText().clear();
                            ((EditText) fragment.binding.emailInput).getText().clear();
                            ((EditText) fragment.binding.messageInput).getText().clear();
                            fragment.getFragmentManager().V();
                        } else {
                            // A successful response with no body is reported as 404.
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<GenericModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else handleError(listener, 1001);
    }
}
