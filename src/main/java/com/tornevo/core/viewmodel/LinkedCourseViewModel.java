/*
 * Fetches the linked course list through getApi and passes it to a CourseListView. handleError
 * gets 1001 when offline, the HTTP status when the response fails validation, and 500 on transport
 * failure.
 */
package com.tornevo.core.viewmodel;

import app.util.StringUtils;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import helper.ApiHelper;
import app.view.callback.CourseListView;

import com.tornevo.core.model.CourseResponseModel;

import java.util.List;

public final class LinkedCourseViewModel extends CustomViewModel {
    public final void getLinkedCourses(CourseListView listener) {
        StringUtils.checkNotNullParameter(listener, "listener");
        if (isOnline()) {
            // The argument "-1" is fixed, so callers cannot request anything else.
            getApi().fetchLinkedCourses("-1").enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    List courses = null;
                    // There is no separate status-below-300 check here: whatever
                    // ApiHelper.validate accepts shows courses, and a null body shows a null list.
                    if (ApiHelper.validate(call, "call", response, "response")) {
                        if (response.body() != null) {
                            courses = response.body().getData();
                        }
                        listener.showCourses(courses);
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(t, "t");
                    // A transport failure does not call showCourses, so the listener gets only
                    // handleError.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public LinkedCourseViewModel(Application application) {
        super(application);
        StringUtils.checkNotNullParameter(application, "application");
    }
}
