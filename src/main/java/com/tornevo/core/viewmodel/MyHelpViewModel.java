/*
 * Loads the signed-in user's help entries from the API and shows them in a list. getUserHelps
 * checks the network, requests entries for the user, and when data arrives fills the RecyclerView
 * of the calling MyHelpActivity directly; other outcomes go to handleError with a code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.UserHelpAdapter;

import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.model.UserHelpResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import app.view.callback.SecondaryEmptyView;

import utils.AppUtils;

public class MyHelpViewModel extends CustomViewModel{

    public MyHelpViewModel(Application application) {
        super(application);
    }
    public void getUserHelps(SecondaryEmptyView myHelpListener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            // 1001 marks no network, and no request is sent.
            handleError(myHelpListener, 1001);
        } else {
            // The user id is parsed as an int, so a non-numeric id throws NumberFormatException
            // here before any request; the first argument 0 is sent as is.
            getApi().getUserHelps(0, Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<UserHelpResponseModel>() {
                @Override
                public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                    // Any non-2xx response is passed on with its own status code.
                    if (!response.isSuccessful() || response.code() >= 300) {
                        handleError(myHelpListener, response.code());
                    } else if (response.body() != null && !response.body().getData().isEmpty()) {
                        List<UserHelpDataModel> data = response.body().getData();
                        // The listener must be a MyHelpActivity, since the list is bound through
                        // its binding; the layout manager is set before the adapter each time data
                        // arrives.
                        MyHelpActivity activity = (MyHelpActivity) myHelpListener;
                        ((RecyclerView) activity.binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                        UserHelpAdapter adapter = new UserHelpAdapter(data);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                    } else {
                        // A successful response with no body or an empty list is reported as 404,
                        // so an empty result and a missing one look the same to the view.
                        handleError(myHelpListener, 404);
                    }
                }

                @Override
                public void onFailure(Call<UserHelpResponseModel> call, Throwable th) {
                    // Transport failures are reported as code 500.
                    MyHelpViewModel.this.handleError(myHelpListener, 500);
                }
            });
        }
    }
}
