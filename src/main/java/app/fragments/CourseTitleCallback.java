/*
 * Turns a Retrofit course-list answer into rows of course names on a TitleListFragment. Both the
 * success path and the failure path call showEmptyState on the page before handing it the rows.
 */
package app.fragments;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer of a course-list request (get/mycourses, get/courselist): the page shows the course names. */
final class CourseTitleCallback implements Callback<CourseResponseModel> {
    private final TitleListFragment page;

    CourseTitleCallback(TitleListFragment page) {
        this.page = page;
    }

    @Override
    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
        page.showEmptyState();
        List<String> names = new ArrayList<>();
        // A failed status, a missing body or missing data all leave the names list empty rather
        // than null.
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            for (CourseModel course : response.body().getData()) {
                names.add(course.getCourseName());
            }
        }
        page.showRows(names);
    }

    @Override
    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
        page.showEmptyState();
        // On a network failure null is passed instead of an empty list.
        page.showRows(null);
    }
}
