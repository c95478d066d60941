/*
 * Loads the quiz titles of one course for the logged-in user and shows them on a QuizListener. It
 * reports 1001 when offline, 500 when the call fails, and the HTTP status when the response is
 * rejected.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.QuizListener;

import com.tornevo.core.model.QuizTitlesResponseModel;

import helper.ApiHelper;

import java.util.Objects;

public final class CourseQuizViewModel extends CustomViewModel {
    public CourseQuizViewModel(Application application) {
        super(application);
    }

    public final void getCourseQuiz(final QuizListener listener, String courseId) {
        if (isOnline()) {
            getApi().getQuizTitles(courseId, getLoginManager().getUserId()).enqueue(new Callback<QuizTitlesResponseModel>() {
                @Override
                public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                    if (ApiHelper.isResponseValid(call, "call", response, "response")) {
                        QuizListener quizListener = listener;
                        Object data = response.body();
                        // A valid response whose body is null throws NullPointerException here
                        // instead of reaching the listener.
                        Objects.requireNonNull(data);
                        quizListener.showQuizzes(((QuizTitlesResponseModel) data).getData());
                    } else {
                        // Unlike the live-doubt fetches, a rejected response is not ignored: its
                        // status code, such as 401, goes to handleError.
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
