/*
 * Loads a course's post feed page by page and keeps a copy of the first all-courses page in shared
 * preferences. getFeed either enqueues one of two feed endpoints or shows the cached list with no
 * request. The cached path is taken for the first page of course "-1" when the stored posts
 * version has not changed. A successful, non-empty first page acknowledges the posts version in
 * ApiVersionStore. For course "-1" it also overwrites the FEED_DATA cache that getCachedFeed reads
 * back.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.view.callback.FeedView;

import app.billing.ApiVersionStore;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FeedResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import helper.ApiHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

public final class FeedViewModel extends CustomViewModel {
    /**
     * start is the page offset, sent as a string. The value 0 marks the first page, the only one
     * that touches the version store or the cache.
     */
    public final void getFeed(@NonNull String courseID, FeedView listener, boolean showToast, int start, boolean folderWiseCourses) {
        if (AppUtils.isNetworkConnected(this.getApplication())) {
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("start", String.valueOf(start));
            this.params.put("folder_wise_courses", folderWiseCourses ? "1" : "0");

            // One store instance serves both the routing check below and the acknowledgement
            // inside the callback.
            ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
            Callback<FeedResponseModel> callback1 = new Callback<FeedResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<FeedResponseModel> call, @NonNull Response<FeedResponseModel> response) {
                    // Failures are handled first and return early. showToast chooses between
                    // handleError and handleErrorAuth for the raw status.
                    if (!ApiHelper.checkCallAndResponse(call, "call", response, "response") || response.raw().code() >= 300) {
                        if (showToast) {
                            FeedViewModel.this.handleError(listener, response.raw().code());
                        } else {
                            FeedViewModel.this.handleErrorAuth(listener, response.raw().code());
                        }
                        return;
                    }
                    // A successful status with no body is reported as 500 through the same two
                    // handlers.
                    if (response.body() == null) {
                        if (showToast) {
                            FeedViewModel.this.handleError(listener, 500);
                        } else {
                            FeedViewModel.this.handleErrorAuth(listener, 500);
                        }
                        return;
                    }
                    // Only a non-empty first page acknowledges the posts version and, for course
                    // -1, replaces the stored FEED_DATA; the body is non-null at this point.
                    if (start == 0 && !AppUtils.isEmptyList(Objects.requireNonNull(response.body()).getData())) {
                        apiVersionStore.acknowledgeVersion("POSTS_API_VERSION");
                        if ("-1".equals(courseID)) {
                            FeedViewModel.this.getSharedPreferences().edit()
                                    .putString("FEED_DATA",
                                            new Gson().toJson(response.body().getData()))
                                    .apply();
                        }
                    }
                    // Later pages and empty first pages are still shown, just never cached or
                    // acknowledged.
                    listener.showFeeds(response.body().getData());
                }

                @Override
                public void onFailure(@NonNull Call<FeedResponseModel> call, @NonNull Throwable t) {
                    if (showToast) {
                        FeedViewModel.this.handleError(listener, 500);
                    }
                }
            };
            // With the new posts API enabled, every call goes to the network, whatever the version
            // or page.
            if (AppUtils.useNewPostsApi()) {
                getApi().getPostsFromUrl(ApiHelper.buildUrl(new StringBuilder(), "get/getposts"), params).enqueue(callback1);
            } else if (apiVersionStore.hasVersionChanged("POSTS_API_VERSION") ||
                    start > 0 ||
                    !"-1".equals(courseID)) {
                // The legacy endpoint is used when the version changed, for later pages, or for a
                // specific course. For example, courseID "-1" with start 0 and an unchanged
                // version meets none of the three and falls to the cache.
                getApi().getFeeds(params).enqueue(callback1);
            } else {
                // First page of all courses with an unchanged posts version: serve the cached feed
                listener.showFeeds(getCachedFeed());
            }

        } else if (showToast) {
            // Offline is reported as code 1001 only when showToast is set. Otherwise the listener
            // gets no call.
            handleError(listener, 1001);
        }
    }

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Decodes FEED_DATA into a list. With no stored value Gson returns null, so an empty ArrayList
     * is returned instead.
     */
    public final List<FeedDataModel> getCachedFeed() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // FeedDataModel objects rather than maps.
        Type type = new TypeToken<List<FeedDataModel>>() {
        }.getType();

        List<FeedDataModel> data =
                new Gson().fromJson(
                        getSharedPreferences().getString("FEED_DATA", null),
                        type);
        if (data == null) data = new ArrayList<>();
        return data;
    }
}
