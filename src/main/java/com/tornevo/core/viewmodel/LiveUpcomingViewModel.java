/*
 * Serves the live and recorded class lists of a course, and stores the user's selected live or
 * recorded video as JSON in shared preferences. getLiveUpcomingClass and getNewCourseLive fill the
 * inherited params map, choose between the default API and a configured custom base URL, and
 * report to an UpcomingView through setUpcomingLoading and onUpcomingSelected.
 * getPreviousLiveVideos builds its own map, always uses the default API, and returns recordings
 * through showAllRecords. checkBlockList reads a cached JSON list of blocked apps and shows a
 * dialog about them when there is text to show. Each request first checks isOnline and, when
 * offline, only calls setUpcomingLoading(true).
 */
package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.view.callback.BaseView;
import app.view.callback.UpcomingView;

import utils.AppUtils;
import utils.BlockedAppsHelper;

public class LiveUpcomingViewModel extends CustomViewModel {

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        // The whole model is serialized with Gson so another screen can read it back under this
        // key; a null model is stored as the JSON text null.
        getEditor().putString("SELECTED_LIVE_VIDEO_MODEL",new Gson().toJson(liveVideoModel));
        getEditor().commit();
    }
    public void setSelectedRecordVideo(AllRecordModel allRecordModel){
        // Kept under its own key, separate from the live selection, so both selections can be held
        // at once.
        getEditor().putString("SELECTED_RECORD_VIDEO",new Gson().toJson(allRecordModel));
        getEditor().commit();
    }

    public void checkBlockList(BaseView baseView) {
        Type arrayListType = new TypeToken<ArrayList<BlockedAppModel>>() {
        }.getType();
        // getString returns null when no list was ever cached, and Gson yields null for null
        // input, hence the empty-list fallback below.
        ArrayList<BlockedAppModel> blockedAppListModelArrayList = (ArrayList<BlockedAppModel>) new Gson().fromJson(getSharedPreferences().getString("BLOCKED_APP_LIST", null), arrayListType);
        if (blockedAppListModelArrayList == null) {
            blockedAppListModelArrayList = new ArrayList<>();
        }
        // An empty list shows nothing, and a non-empty one still shows no dialog if the helper
        // returns empty text for it.
        if (blockedAppListModelArrayList.size()>0) {
            String message = BlockedAppsHelper.getBlockedAppsText(getApplication(),
                    blockedAppListModelArrayList);
            if(!message.isEmpty()){
                baseView.showDialog("Blocked Apps",message,0);
            }
        }
    }

    public void getLiveUpcomingClass(String courseId, UpcomingView liveUpcomingListener){
        // params is an inherited map reused across calls, so it is cleared first to keep keys such
        // as course_id or live_status from an earlier getNewCourseLive request out of this one.
        params.clear();
        params.put("start","-1");
        // This endpoint takes the key courseid without an underscore, unlike getNewCourseLive and
        // getPreviousLiveVideos.
        params.put("courseid",courseId);
        if(isOnline()) {
            // Without a custom API URL the default endpoint is used; otherwise the v2 path is
            // appended to the configured base URL, and both branches handle responses identically.
            if(!AppUtils.hasCustomApiUrl()) {
                getApi().getLiveUpcomingClasses(params).enqueue(new Callback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                        // Success needs both a 2xx status and a body; the loading flag is set to
                        // false before the list is delivered, while every other outcome, including
                        // a 2xx with no body, ends with setUpcomingLoading(true) after handleError
                        // gets the status code.
                        if (response.isSuccessful() && response.body() != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.body().getData());
                        } else {
                            handleError(liveUpcomingListener, response.code());
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                        // Network failures skip handleError and only set the loading flag, so the
                        // view receives no error code.
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }else{
                getApi().getLiveUpcomingClassesV2(AppUtils.getAppConfig().getApiUrl() + "get/live_upcoming_course_classv2",params).enqueue(new Callback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.body().getData());
                        } else {
                            handleError(liveUpcomingListener, response.code());
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }
        }else{
            // Offline, no request is made and no error is reported; the view only receives
            // setUpcomingLoading(true).
            liveUpcomingListener.setUpcomingLoading(true);
        }
    }

    public void getNewCourseLive(String courseId, UpcomingView liveUpcomingListener){
        // Cleared so the courseid key left by getLiveUpcomingClass is not sent alongside
        // course_id.
        params.clear();
        params.put("start","-1");
        params.put("course_id",courseId);
        // Asks for contents in live statuses 1 and 2 together, sent as one comma-separated value.
        params.put("live_status","1,2");
        if(isOnline()) {
            // Same branch rule and response handling as getLiveUpcomingClass, only with different
            // endpoints.
            if(!AppUtils.hasCustomApiUrl()) {
                getApi().getCourseLiveClasses(params).enqueue(new Callback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.body().getData());
                        } else {
                            handleError(liveUpcomingListener, response.code());
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }else{
                getApi().getCourseContentsByLiveStatus(AppUtils.getAppConfig().getApiUrl() + "get/course_contents_by_live_status",params).enqueue(new Callback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.body().getData());
                        } else {
                            handleError(liveUpcomingListener, response.code());
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }
        }else{
            liveUpcomingListener.setUpcomingLoading(true);
        }
    }

    public void getPreviousLiveVideos(String courseId, boolean b, UpcomingView liveUpcomingListener){
        // This local map shadows the inherited params, so the request neither clears nor changes
        // the shared map used by the other two requests.
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("course_id", courseId);
        // The boolean is sent as "1" or "0", e.g. true gives folder_wise_course=1.
        params.put("folder_wise_course", (b) ? "1":"0");
        params.put("userid",getLoginManager().getUserId());
        params.put("start","0");

        if(isOnline()) {
            // There is no custom-URL branch here, so the default API is always used.
            getApi().getPreviousLiveVideoList(params).enqueue(new Callback<PreviousLiveVideoResponseModel>() {
                @Override
                public void onResponse(Call<PreviousLiveVideoResponseModel> call, Response<PreviousLiveVideoResponseModel> response) {
                    if(response.isSuccessful() && response.body() != null) {
                        // Results go to showAllRecords, and setUpcomingLoading is not called on
                        // this path, unlike the other two requests.
                        liveUpcomingListener.showAllRecords(response.body().getData());
                    }else{
                        handleError(liveUpcomingListener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<PreviousLiveVideoResponseModel> call, Throwable t) {
                    // Transport failures are passed to handleError as code 500, so the view cannot
                    // tell them apart from an HTTP 500 response.
                    handleError(liveUpcomingListener,500);
                }
            });
        }else{
            // Unlike a failed request, being offline reports no error code here.
            liveUpcomingListener.setUpcomingLoading(true);
        }
    }

    private static final String TAG = "LiveUpcomingViewModel";
}
