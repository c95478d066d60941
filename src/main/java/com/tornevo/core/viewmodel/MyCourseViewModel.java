package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;

import java.lang.reflect.Type;

import app.view.callback.CourseTeacherListener;

import utils.AppUtils;

public class MyCourseViewModel extends CustomViewModel {

    public MyCourseViewModel(Application application) {
        super(application);
    }

    /**
     * Never returns null. When decoding SELECTED_COURSE gives null, a new CourseModel is returned.
     */
    public CourseModel getSelectedCourse() {
        Type courseModelType = new ig.a_2<CourseModel>() {
        }.getType();
        CourseModel selectedCourse = (CourseModel) new cg.j_2().c(getSharedPreferences().getString("SELECTED_COURSE", ""), courseModelType);
        if(selectedCourse != null){
            return selectedCourse;
        }
        return new CourseModel();
    }

    /**
     * position is passed straight to getTeacherCourses as its argument. Errors reach the listener
     * as 1001 when offline, 500 on transport failure, or the response code otherwise.
     */
    public void fetchCourseTeacher(CourseTeacherListener mycourseviewmodelCategoryFragment, int position) {
        jn.a_2.b("fetchCourseTeacher");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTeacherCourses(position).x0(new d_2<TeacherCourseResponseModel>() {
                @Override
                public void onResponse(b_2<TeacherCourseResponseModel> call, x_2<TeacherCourseResponseModel> response) {
                    jn.a_2.b("fetchCourseTeacher Code :%s", response.a.d);
                    // Success also requires response.a.d below 300. A null body or empty data
                    // returns without calling the listener at all.
                    if (response.a() && response.a.d < 300) {
                        if (response.b != null && !response.b.getData().isEmpty()) {
                            jn.a_2.b("fetchCourseTeacher Response :%s", response.b);
                            response.b.getData();
                            mycourseviewmodelCategoryFragment.onTeachersLoaded();
                        }
                        return;
                    }
                    handleError(mycourseviewmodelCategoryFragment, response.a.d);
                }

                @Override
                public void onFailure(b_2<TeacherCourseResponseModel> call, Throwable th) {
                    handleError(mycourseviewmodelCategoryFragment, 500);
                }
            });
            return;
        }
        handleError(mycourseviewmodelCategoryFragment, 1001);
    }
}
