/*
 * Loads the concepts for a course, subject and topic from the API and passes the list, or an error
 * code through handleError, to the listener.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listener.AllConceptsListener;

import com.tornevo.core.model.AllConceptsResponse;

import java.util.HashMap;

import utils.AppUtils;

public class AllConceptViewModel extends CustomViewModel {

    public AllConceptViewModel(Application application) {
        super(application);
    }

    public void fetchAllConcepts(String courseId, String subjectId, String topicId, AllConceptsListener allConceptsListener) {
        if (AppUtils.isOnline(getApplication())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("courseid",courseId);
            params.put("subjectid",subjectId);
            params.put("topicid",topicId);
            getApi().getAllConcepts(params).enqueue(new Callback<AllConceptsResponse>() {
                @Override
                public void onResponse(Call<AllConceptsResponse> call, Response<AllConceptsResponse> response) {
                    Timber.d(("fetchAllConcepts Code :%s"), response.raw().code());
                    // The codes passed to handleError are 1001 offline, 500 on a network failure,
                    // the HTTP code for a non-2xx reply, and 404 for a 2xx reply whose body or
                    // data is null or empty; e.g. 200 with an empty list becomes 404, so
                    // onConceptsLoaded only gets a non-empty list.
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                            handleError(allConceptsListener, 404);
                            return;
                        }
                        Timber.d(("fetchAllConcepts Code :%s"), response.raw().code());
                        allConceptsListener.onConceptsLoaded(response.body().getData());
                    } else {
                        handleError(allConceptsListener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<AllConceptsResponse> call, Throwable t) {
                    handleError(allConceptsListener, 500);
                }
            });
        } else {
            handleError(allConceptsListener, 1001);
        }
    }

}
