/*
 * Loads the teachers a user has purchased and, for a given teacher, the purchased courses, passing
 * each list to a StudyPassView. Both calls check connectivity first. Errors go to handleError with
 * code 1001 when offline, 500 on a transport failure, or the HTTP code when
 * ApiHelper.checkCallAndResponse rejects the reply.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.StudyPassView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StudyPassResponse;

import helper.ApiHelper;

import java.util.List;

public final class StudyPassViewModel extends CustomViewModel {
    public StudyPassViewModel(@NonNull final Application application) {
        super(application);
    }

    public final void getPurchasedCourses(@NonNull final StudyPassView listener, @NonNull String teacherId) {
        if (isOnline()) {
            getApi().getPurchasedCourses(getLoginManager().getUserId(), teacherId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    // When the check passes, the course list goes to the view without an empty
                    // check.
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")) {
                        StudyPassView studyPassView = listener;
                        CourseResponseModel courseResponseModel = response.body();

                        List<CourseModel> courseSummaryList = courseResponseModel.getData();
                        studyPassView.showCourseSummaries(courseSummaryList);
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void getPurchasedTeachersList(@NonNull final StudyPassView listener) {
        if (isOnline()) {
            // onError is called on the listener before the request is sent. It is the first
            // callback the view receives in the online path.
            listener.onError();
            getApi().getPurchasedTeachers(getLoginManager().getUserId()).enqueue(new Callback<StudyPassResponse>() {
                @Override
                public void onResponse(@NonNull Call<StudyPassResponse> call, @NonNull Response<StudyPassResponse> response) {
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")) {
                        // On success showEmptyState is called first, and then showStudyPassList
                        // with the response data.
                        listener.showEmptyState();
                        StudyPassView studyPassView = listener;
                        StudyPassResponse studyPassResponse = response.body();
                        studyPassView.showStudyPassList(studyPassResponse.getData());
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StudyPassResponse> call, @NonNull Throwable t) {
                    // On a transport failure showEmptyState runs before the error is reported with
                    // code 500.
                    listener.showEmptyState();
                    handleError(listener, 500);
                }
            });

        } else {
            handleError(listener, 1001);
        }
    }
}
