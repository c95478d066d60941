/*
 * Backs recorded-video playback. It keeps the selected video and per-video resume positions as
 * Gson JSON in shared preferences, and reads a stored configuration the same way. It sends
 * Retrofit requests for HLS quality lists, MPD DRM links, video details, watch permission and
 * watch progress. Most of these requests choose their endpoint with AppUtils.isLinkedApp(),
 * building the URL from the linked course's API base when it is true. Results go to the callback
 * interface passed in, not to return values. Resume times are stored as one JSON map, so each
 * write reads the whole map, changes one entry and writes it back.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import android.app.Application;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.HlsConstants;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.BaseView;
import app.view.callback.DetachedView;
import app.view.callback.PlayRequestCallback;
import app.view.callback.RecordCallback;
import app.view.callback.StatusView;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class VideoRecordViewModel extends CustomViewModel {
    
    public VideoRecordViewModel(Application application) {
        super(application);
    }
    
    /**
     * Clears every key held by the editor's preferences and commits. This also drops the selected
     * video and the resume-time map, which are written through the same editor.
     */
    public void clearData() {
        getEditor().clear();
        getEditor().commit();
    }
    
    /**
     * Returns the stored position for videoId, or 0 when the map has no entry, so a first play
     * starts from the beginning. For example, after setVideoResumeTime("v1", 42000) this returns
     * 42000 for "v1" and 0 for any other id.
     */
    public long findVideoResumeTime(String videoId) {
        HashMap<String, Long> resumeTimeList = getVideoResumeTimeList();
        Long resumeDuration = resumeTimeList.get(videoId);
        return resumeDuration == null ? 0L : resumeDuration;
    }
    
    /**
     * Fetches the HLS variant list for mediaId and passes it, sorted and padded, to
     * listener.onQualitiesLoaded. A transport error, a non-2xx status or any exception while
     * parsing passes null instead, so callers must handle a null list. When there is no network,
     * handleError receives code 1001 and no request is sent.
     */
    public void getHlsLinks(String mediaId, final PlayRequestCallback listener, final BaseView commonListener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleError(commonListener, 1001);
            return;
        }
        // onError is called before the request goes out, and each callback below calls
        // showEmptyState first; commonListener sees that pair around every request.
        commonListener.onError();
        
        if (AppUtils.isLinkedApp()) {
            // The linked-app branch targets the linked course's API base plus a fixed path. Its
            // parsing is identical to the non-linked branch below, so a change to one must be
            // copied to the other.
            getApi().fetchHlsQualitiesFromUrl(AppUtils.getLinkedCourse().getApiUrl() + "get/getHlsQualtiesFromMediaId", mediaId).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    commonListener.showEmptyState();
                    listener.onQualitiesLoaded(null);
                    Timber.e(t);
                }
                
                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    commonListener.showEmptyState();
                    if (response.isSuccessful()) {
                        try {
                            String resolutionData = response.body().getData();
                            // The playlist text is split on commas, and each piece containing
                            // RESOLUTION yields the part after x. The piece "RESOLUTION=1280x720"
                            // splits to "1280x720" and then to "720", so codes holds heights as
                            // strings in playlist order.
                            String[] seqData = resolutionData.split(",");
                            
                            ArrayList<String> codes = new ArrayList<>();
                            
                            for (String seq : seqData) {
                                if (seq.contains("RESOLUTION")) {
                                    String[] temp = seq.split("=");
                                    String[] resolution = temp[1].split("x");
                                    codes.add(resolution[1]);
                                }
                            }
                            
                            ArrayList<HlsQualityModel> qualityLinks = new ArrayList<>();
                            
                            // URLs are paired with heights by position. A URL past the last height
                            // gets height 0 only when there is exactly one such URL: 4 URLs and 3
                            // heights give a fourth entry at 0, while 5 URLs and 3 heights drop
                            // both extras.
                            ArrayList<String> urlList = (ArrayList<String>) AppUtils.parseStreamUrls(resolutionData);
                            for (int index = 0; index < urlList.size(); index++) {
                                if (index < codes.size()) {
                                    qualityLinks.add(
                                            new HlsQualityModel(urlList.get(index), Integer.parseInt(codes.get(index))));
                                } else {
                                    if (urlList.size() - codes.size() == 1)
                                        qualityLinks.add(new HlsQualityModel(urlList.get(index), 0));
                                }
                            }
                            
                            // Sorting ascending puts any height-0 entry first, ahead of every
                            // positive height.
                            Collections.sort(qualityLinks, Comparator.comparing(HlsQualityModel::getRes));
                            Timber.d("Original Resolution - %s", qualityLinks.toString());
                            
                            // Each nonzero entry's height is replaced by the RESOLUTION_LIST item
                            // at that entry's position, not by its parsed value. With a height-0
                            // entry at index 0, the others take list items 1, 2 and so on. An
                            // index past the list's end throws and falls to the catch, which
                            // passes null.
                            for (int index = 0; index < qualityLinks.size(); index++) {
                                if (qualityLinks.get(index).getRes() != 0) {
                                    qualityLinks.get(index)
                                            .setRes(HlsConstants.INSTANCE.getRESOLUTION_LIST().get(index));
                                }
                            }
                            
                            // A height-0 entry adds one to the list size. That is why the padding
                            // below checks sizes 5 and 4 in the custom case but 4 and 3 otherwise.
                            boolean isCustomResolution = false;
                            for (HlsQualityModel model : qualityLinks) {
                                if (model.getRes() == 0) {
                                    isCustomResolution = true;
                                    break;
                                }
                            }
                            
                            // Fill in missing 480/720 entries with the URL of the last stream
                            if (isCustomResolution) {
                                // With a height-0 entry the list is padded to six. Five entries
                                // gain a 720 copying index 4's URL. Four entries gain a 480 and a
                                // 720, both copying index 3, which is still the last original
                                // entry because additions are appended after it. Any other size is
                                // left unpadded.
                                if (qualityLinks.size() == 5) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(4).getUrl(), 720));
                                } else if (qualityLinks.size() == 4) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(3).getUrl(), 480));
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(3).getUrl(), 720));
                                }
                            } else {
                                // Without a height-0 entry the target is five. For example, [a, b,
                                // c] becomes [a, b, c, 480 with c's URL, 720 with c's URL]; other
                                // sizes pass through unchanged.
                                if (qualityLinks.size() == 4) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(3).getUrl(), 720));
                                } else if (qualityLinks.size() == 3) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(2).getUrl(), 480));
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(2).getUrl(), 720));
                                }
                            }
                            
                            // Reversing hands the listener descending order, so padded 720 and 480
                            // entries come first and a height-0 entry comes last. For example, [a,
                            // b, c, 480, 720] becomes [720, 480, c, b, a].
                            Collections.reverse(qualityLinks);
                            Timber.d("Custom Resolution - %s", qualityLinks.toString());
                            
                            listener.onQualitiesLoaded(qualityLinks);
                        } catch (Exception e) {
                            listener.onQualitiesLoaded(null);
                            e.printStackTrace();
                        }
                    } else {
                        listener.onQualitiesLoaded(null);
                    }
                }
            });
        } else {
            // Non-linked endpoint, with the same callbacks and parsing as the linked branch; only
            // the API method differs.
            getApi().fetchHlsQualitiesByMediaId(mediaId).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    commonListener.showEmptyState();
                    listener.onQualitiesLoaded(null);
                    Timber.e(t);
                }
                
                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    commonListener.showEmptyState();
                    if (response.isSuccessful()) {
                        try {
                            String resolutionData = response.body().getData();
                            String[] seqData = resolutionData.split(",");
                            
                            ArrayList<String> codes = new ArrayList<>();
                            
                            for (String seq : seqData) {
                                if (seq.contains("RESOLUTION")) {
                                    String[] temp = seq.split("=");
                                    String[] resolution = temp[1].split("x");
                                    codes.add(resolution[1]);
                                }
                            }
                            
                            ArrayList<HlsQualityModel> qualityLinks = new ArrayList<>();
                            
                            ArrayList<String> urlList = (ArrayList<String>) AppUtils.parseStreamUrls(resolutionData);
                            for (int index = 0; index < urlList.size(); index++) {
                                if (index < codes.size()) {
                                    qualityLinks.add(
                                            new HlsQualityModel(urlList.get(index), Integer.parseInt(codes.get(index))));
                                } else {
                                    if (urlList.size() - codes.size() == 1)
                                        qualityLinks.add(new HlsQualityModel(urlList.get(index), 0));
                                }
                            }
                            
                            Collections.sort(qualityLinks, Comparator.comparing(HlsQualityModel::getRes));
                            Timber.d("Original Resolution - %s", qualityLinks.toString());
                            
                            for (int index = 0; index < qualityLinks.size(); index++) {
                                if (qualityLinks.get(index).getRes() != 0) {
                                    qualityLinks.get(index)
                                            .setRes(HlsConstants.INSTANCE.getRESOLUTION_LIST().get(index));
                                }
                            }
                            
                            boolean isCustomResolution = false;
                            for (HlsQualityModel model : qualityLinks) {
                                if (model.getRes() == 0) {
                                    isCustomResolution = true;
                                    break;
                                }
                            }
                            
                            // Fill in missing 480/720 entries with the URL of the last stream
                            if (isCustomResolution) {
                                if (qualityLinks.size() == 5) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(4).getUrl(), 720));
                                } else if (qualityLinks.size() == 4) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(3).getUrl(), 480));
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(3).getUrl(), 720));
                                }
                            } else {
                                if (qualityLinks.size() == 4) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(3).getUrl(), 720));
                                } else if (qualityLinks.size() == 3) {
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(2).getUrl(), 480));
                                    qualityLinks.add(new HlsQualityModel(qualityLinks.get(2).getUrl(), 720));
                                }
                            }
                            
                            Collections.reverse(qualityLinks);
                            Timber.d("Custom Resolution - %s", qualityLinks.toString());
                            
                            listener.onQualitiesLoaded(qualityLinks);
                        } catch (Exception e) {
                            listener.onQualitiesLoaded(null);
                            e.printStackTrace();
                        }
                    } else {
                        listener.onQualitiesLoaded(null);
                    }
                }
            });
        }
    }
    
    /**
     * Requests MPD DRM links for mediaId, sent as videoid, together with a 1/0 folder-wise flag
     * read from the tiles preferences. When isOnline() is false, no request is made and
     * handleError gets code 1001 straight away.
     */
    public void getMpdDrmLinks(String mediaId, final DetachedView listener) {
        if (isOnline()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("videoid", mediaId);
            map.put("folder_wise_course", AppUtils.isFolderWiseCourse(getTilesSharedPreferences()) ? "1" : "0");
            if (AppUtils.isLinkedApp()) {
                getApi().fetchMpdDrmLinksFromUrl(
                        AppUtils.getLinkedCourse().getApiUrl() + "get/get_mpd_drm_links",
                        map).enqueue(new Callback<MpdDrmLinksResponse>() {
                    @Override
                    public void onResponse(Call<MpdDrmLinksResponse> call, Response<MpdDrmLinksResponse> response) {
                        // Playback starts only when both checks pass. Otherwise the listener is
                        // never called; a failure goes to handleError. The listener must be a StreamingActivity,
                        // or the cast throws ClassCastException.
                        if (response.isSuccessful() && response.code() < 300)
                            ((StreamingActivity) listener).playSelectedQuality(response.body().getLinks());
                    }
                    
                    @Override
                    public void onFailure(Call<MpdDrmLinksResponse> call, Throwable t) {
                        Timber.d("onFailure : %s", t.getMessage());
                        handleError(listener, 1001);
                    }
                });
            } else {
                // Default endpoint, with the same success check and the same StreamingActivity
                // cast as the linked branch above.
                getApi().fetchMpdDrmLinks(map).enqueue(new Callback<MpdDrmLinksResponse>() {
                    @Override
                    public void onResponse(Call<MpdDrmLinksResponse> call, Response<MpdDrmLinksResponse> response) {
                        if (response.isSuccessful() && response.code() < 300)
                            ((StreamingActivity) listener).playSelectedQuality(response.body().getLinks());
                    }
                    
                    @Override
                    public void onFailure(Call<MpdDrmLinksResponse> call, Throwable t) {
                        Timber.d("onFailure : %s", t.getMessage());
                        handleError(listener, 1001);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }
    
    /**
     * Returns the model saved by setSelectedRecordVideo, or null when nothing has been saved,
     * because Gson parses a null string to null.
     */
    public AllRecordModel getSelectedRecordVideo() {
        Type type = new TypeToken<AllRecordModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_RECORD_VIDEO", null), type);
    }
    
    /**
     * Fetches one video's details and passes its record model to onRecordSelected. Here
     * folder_wise_course comes from isRefreshing, not from the tiles preferences. Offline, nothing
     * is sent; transport failures and non-2xx responses also leave the listener uncalled.
     */
    public void getVideoDetailsById(final RecordCallback listener, String course_id, String ytflag, String videoId, boolean isRefreshing) {
        HashMap<String, String> params = new HashMap<>();
        params.put("course_id", course_id);
        params.put("video_id", videoId);
        params.put("ytflag", ytflag);
        params.put("folder_wise_course", isRefreshing ? "1" : "0");
        // Linked apps also send the linked API URL and the linked course id along with the common
        // fields.
        if (AppUtils.isLinkedApp()) {
            params.put("lc_app_api_url", AppUtils.getLinkedAppApiUrl());
            params.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        }
        if (isOnline()) {
            if (AppUtils.isLinkedApp()) {
                getApi().fetchVideoDetailsById(
                        AppUtils.getLinkedCourse().getApiUrl() + "get/fetchVideoDetailsById",
                        params).enqueue(new Callback<VideoDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<VideoDetailsResponseModel> call, Response<VideoDetailsResponseModel> response) {
                        if (response.isSuccessful())
                            listener.onRecordSelected(response.body().getRecordeModel());
                    }
                    
                    @Override
                    public void onFailure(Call<VideoDetailsResponseModel> call, Throwable t) {
                    }
                });
            } else {
                getApi().fetchVideoDetails(params).enqueue(new Callback<VideoDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<VideoDetailsResponseModel> call, Response<VideoDetailsResponseModel> response) {
                        if (response.isSuccessful())
                            listener.onRecordSelected(response.body().getRecordeModel());
                    }
                    
                    @Override
                    public void onFailure(Call<VideoDetailsResponseModel> call, Throwable t) {
                    }
                });
            }
        }
    }
    
    /**
     * Asks the server whether videoId may be watched at time, using only the default API with no
     * linked-app branch. Only an HTTP 200 gives true, plus the remaining time or an empty string
     * when data is absent. Any other status or a transport failure gives false and an empty
     * string. Offline, no request is made and the listener is not called.
     */
    public void getVideoPermission(String course_id, String videoId, int time, final StatusView listener) {
        if (isOnline()) {
                getApi().fetchVideoPermission(getLoginManager().getToken(), course_id, videoId, String.valueOf(time), AppUtils.isFolderWiseCourse(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<VideoRestrictionResponseModel>() {
                    @Override
                    public void onResponse(Call<VideoRestrictionResponseModel> call, Response<VideoRestrictionResponseModel> response) {
                        if (response.isSuccessful() && response.code() == 200) {
                            listener.setStatusText(true, response.body().getData() != null ? response.body().getData().getTimeLeft() : "");
                        } else {
                            listener.setStatusText(false, "");
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoRestrictionResponseModel> call, Throwable t) {
                        listener.setStatusText(false, "");
                    }
                });

        }
    }

    /**
     * Parses the resume map from preferences. When AppUtils.isMapEmpty reports the result empty, a
     * new HashMap replaces it, so callers such as setVideoResumeTime can put into what is
     * returned.
     */
    public HashMap<String, Long> getVideoResumeTimeList() {
        Type type = new TypeToken<HashMap<String, Long>>() {
        }.getType();
        HashMap<String, Long> list = new Gson().fromJson(getSharedPreferences().getString("VIDEO_RESUME_TIME_LIST", null), type);
        if (AppUtils.isMapEmpty(list)) {
            list = new HashMap<>();
        }
        return list;
    }
    
    /**
     * Reads the stored configuration model and returns its blocked flag. With no configuration
     * stored, the parse gives null and the user counts as not blocked.
     */
    public boolean isUserBlocked() {
        Type type = new TypeToken<ConfigurationModel>() {
        }.getType();
        ConfigurationModel model = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), type);
        if (model == null) {
            return false;
        }
        return model.getUserBlocked();
    }
    
    /**
     * Reports the seconds watched for videoId. Linked apps post through getStudyPassApi on the
     * linked course's API base, others through the default API. Both callbacks are empty, so the
     * listener hears only the offline case, through handleError with code 1001.
     */
    public void postWatchVideo(String courseId, String videoId, int seconds, final StatusView listener) {
        if (isOnline()) {
            if (AppUtils.isLinkedApp()) {
                getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl())
                        .recordWatchVideo(getLoginManager().getToken(), courseId, videoId, String.valueOf(seconds), AppUtils.isFolderWiseCourse(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<PostWatchVideoResponse>() {
                    @Override
                    public void onResponse(Call<PostWatchVideoResponse> call, Response<PostWatchVideoResponse> response) {
                    }
                    
                    @Override
                    public void onFailure(Call<PostWatchVideoResponse> call, Throwable t) {
                    }
                });
            } else {
                getApi().recordWatchVideo(getLoginManager().getToken(), courseId, videoId, String.valueOf(seconds), AppUtils.isFolderWiseCourse(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<PostWatchVideoResponse>() {
                    @Override
                    public void onResponse(Call<PostWatchVideoResponse> call, Response<PostWatchVideoResponse> response) {
                    }
                    
                    @Override
                    public void onFailure(Call<PostWatchVideoResponse> call, Throwable t) {
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }
    
    /**
     * Stores videoModel as JSON under the key that getSelectedRecordVideo reads, replacing any
     * earlier selection.
     */
    public void setSelectedRecordVideo(AllRecordModel videoModel) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(videoModel));
        getEditor().commit();
    }
    
    /**
     * Rewrites the whole map on each call. A stored {"a":10} with the call ("b", 20) becomes
     * {"a":10,"b":20}, and a later call for "b" overwrites its value. No method here removes a
     * single entry; clearData drops the whole map.
     */
    public void setVideoResumeTime(String videoId, long duration) {
        HashMap<String, Long> resumeTimeList = getVideoResumeTimeList();
        resumeTimeList.put(videoId, duration);
        getEditor().putString("VIDEO_RESUME_TIME_LIST", new Gson().toJson(resumeTimeList));
        getEditor().commit();
    }

    public void updateVideoViews(final BaseView baseView, String videoId, int folderWise) {
    }
}
