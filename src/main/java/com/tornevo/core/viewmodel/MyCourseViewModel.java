/*
 * Reads the course the user selected from shared preferences and asks the API for a page of
 * teacher courses. getSelectedCourse always returns a CourseModel, falling back to an empty one
 * when nothing usable is stored. fetchCourseTeacher checks the network, sends the request, and
 * tells the CourseTeacherListener either that teachers loaded or, through handleError, which code
 * failed.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;

import app.view.callback.CourseTeacherListener;

import utils.AppUtils;

public class MyCourseViewModel extends CustomViewModel {

    public MyCourseViewModel(Application application) {
        super(application);
    }

    public CourseModel getSelectedCourse() {
        Type courseModelType = new TypeToken<CourseModel>() {
        }.getType();
        // With nothing stored, the default "" is parsed, and Gson returns null for empty input, so
        // the empty CourseModel below is returned.
        CourseModel selectedCourse = (CourseModel) new Gson().fromJson(getSharedPreferences().getString("SELECTED_COURSE", ""), courseModelType);
        if(selectedCourse != null){
            return selectedCourse;
        }
        return new CourseModel();
    }

    public void fetchCourseTeacher(CourseTeacherListener listener, int position) {
        Timber.d("fetchCourseTeacher");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTeacherCourses(position).enqueue(new Callback<TeacherCourseResponseModel>() {
                @Override
                public void onResponse(Call<TeacherCourseResponseModel> call, Response<TeacherCourseResponseModel> response) {
                    Timber.d("fetchCourseTeacher Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // A successful response with a null body or empty data returns without any
                        // callback, so the listener hears nothing; onTeachersLoaded itself carries
                        // no list.
                        if (response.body() != null && !response.body().getData().isEmpty()) {
                            Timber.d("fetchCourseTeacher Response :%s", response.body());
                            response.body().getData();
                            listener.onTeachersLoaded();
                        }
                        return;
                    }
                    handleError(listener, response.code());
                }

                @Override
                public void onFailure(Call<TeacherCourseResponseModel> call, Throwable th) {
                    // Transport failures become code 500, while a missing network becomes 1001, so
                    // handleError can tell the two apart.
                    handleError(listener, 500);
                }
            });
            return;
        }
        // 1001 marks no network; it is checked before any request is built.
        handleError(listener, 1001);
    }
}
