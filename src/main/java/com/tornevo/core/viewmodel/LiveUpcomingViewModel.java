package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.view.callback.BaseView;
import app.view.callback.UpcomingView;

import utils.AppUtils;
import utils.BlockedAppsHelper;

/**
 * Stores the selected live or recorded video in preferences and fetches a course's upcoming
 * classes, live classes and previous live videos.
 */
public class LiveUpcomingViewModel extends CustomViewModel {

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        // Overwrites any live video selected earlier.
        getEditor().putString("SELECTED_LIVE_VIDEO_MODEL",new cg.j_2().i(liveVideoModel));
        getEditor().commit();
    }
    public void setSelectedRecordVideo(AllRecordModel allRecordModel){
        getEditor().putString("SELECTED_RECORD_VIDEO",new cg.j_2().i(allRecordModel));
        getEditor().commit();
    }

    /**
     * Shows a "Blocked Apps" dialog built from the list saved under BLOCKED_APP_LIST. Nothing is
     * shown when the list is null or empty, or when the helper returns empty text.
     */
    public void checkBlockList(BaseView baseView) {
        Type arrayListType = new ig.a_2<ArrayList<BlockedAppModel>>() {
        }.getType();
        ArrayList<BlockedAppModel> blockedAppListModelArrayList = (ArrayList<BlockedAppModel>) new cg.j_2().c(getSharedPreferences().getString("BLOCKED_APP_LIST", null), arrayListType);
        // A null result, for example when nothing is saved under the key, is treated as an empty
        // list.
        if (blockedAppListModelArrayList == null) {
            blockedAppListModelArrayList = new ArrayList<>();
        }
        if (blockedAppListModelArrayList.size()>0) {
            String message = BlockedAppsHelper.getBlockedAppsText(getApplication(),
                    blockedAppListModelArrayList);
            if(!message.isEmpty()){
                baseView.showDialog("Blocked Apps",message,0);
            }
        }
    }

    public void getLiveUpcomingClass(String courseId, UpcomingView liveUpcomingListener){
        // The params map is a shared field, so it is cleared first. This keeps keys from an
        // earlier request, such as course_id or live_status from getNewCourseLive, out of this
        // one.
        params.clear();
        params.put("start","-1");
        params.put("courseid",courseId);
        // setUpcomingLoading(false) follows only a successful response with a non-null body. Every
        // other outcome, including being offline, passes true.
        if(isOnline()) {
            // A custom API URL switches to the "get/live_upcoming_course_classv2" endpoint under
            // the configured base URL.
            if(!AppUtils.hasCustomApiUrl()) {
                getApi().getLiveUpcomingClasses(params).x0(new d_2<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(b_2<LiveUpcomingResponse> call, x_2<LiveUpcomingResponse> response) {
                        if (response.a() && response.b != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.b.getData());
                        } else {
                            // The error is reported before the loading flag is set back to true.
                            handleError(liveUpcomingListener, response.a.d);
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(b_2<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }else{
                getApi().getLiveUpcomingClassesV2(AppUtils.getAppConfig().getApiUrl() + "get/live_upcoming_course_classv2",params).x0(new d_2<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(b_2<LiveUpcomingResponse> call, x_2<LiveUpcomingResponse> response) {
                        if (response.a() && response.b != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.b.getData());
                        } else {
                            handleError(liveUpcomingListener, response.a.d);
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(b_2<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }
        }else{
            liveUpcomingListener.setUpcomingLoading(true);
        }
    }

    /**
     * Same flow as getLiveUpcomingClass, but the course key is course_id rather than courseid and
     * live_status "1,2" is added.
     */
    public void getNewCourseLive(String courseId, UpcomingView liveUpcomingListener){
        params.clear();
        params.put("start","-1");
        params.put("course_id",courseId);
        params.put("live_status","1,2");
        if(isOnline()) {
            if(!AppUtils.hasCustomApiUrl()) {
                getApi().getCourseLiveClasses(params).x0(new d_2<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(b_2<LiveUpcomingResponse> call, x_2<LiveUpcomingResponse> response) {
                        if (response.a() && response.b != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.b.getData());
                        } else {
                            handleError(liveUpcomingListener, response.a.d);
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(b_2<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }else{
                // A custom API URL switches to the "get/course_contents_by_live_status" endpoint
                // under the configured base URL.
                getApi().getCourseContentsByLiveStatus(AppUtils.getAppConfig().getApiUrl() + "get/course_contents_by_live_status",params).x0(new d_2<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(b_2<LiveUpcomingResponse> call, x_2<LiveUpcomingResponse> response) {
                        if (response.a() && response.b != null) {
                            liveUpcomingListener.setUpcomingLoading(false);
                            liveUpcomingListener.onUpcomingSelected(response.b.getData());
                        } else {
                            handleError(liveUpcomingListener, response.a.d);
                            liveUpcomingListener.setUpcomingLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(b_2<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.setUpcomingLoading(true);
                    }
                });
            }
        }else{
            liveUpcomingListener.setUpcomingLoading(true);
        }
    }

    public void getPreviousLiveVideos(String courseId, boolean b, UpcomingView liveUpcomingListener){
        // Uses a local map instead of the shared params field, so the shared map is neither
        // cleared nor changed. start is "0" here, where the other two requests send "-1".
        s.a_2<String, String> params = new s.a_2<>();
        params.put("course_id", courseId);
        // The boolean b maps to folder_wise_course "1" when true and "0" when false.
        params.put("folder_wise_course", (b) ? "1":"0");
        params.put("userid",getLoginManager().getUserId());
        params.put("start","0");

        if(isOnline()) {
            getApi().getPreviousLiveVideoList(params).x0(new d_2<PreviousLiveVideoResponseModel>() {
                @Override
                public void onResponse(b_2<PreviousLiveVideoResponseModel> call, x_2<PreviousLiveVideoResponseModel> response) {
                    if(response.a() && response.b != null) {
                        liveUpcomingListener.showAllRecords(response.b.getData());
                    }else{
                        handleError(liveUpcomingListener,response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<PreviousLiveVideoResponseModel> call, Throwable t) {
                    // A transport failure is reported as 500. Being offline only sets loading to
                    // true and calls no error handler.
                    handleError(liveUpcomingListener,500);
                }
            });
        }else{
            liveUpcomingListener.setUpcomingLoading(true);
        }
    }

    private static final String TAG = "LiveUpcomingViewModel";
}
