/*
 * Loads a course's study tree for a concept screen (subjects, topics, concepts and recorded
 * classes), plus free content and a user's recent classes, and checks for blocked apps. Each
 * loader sends one asynchronous Retrofit call and pushes the reply into a view callback. When a
 * linked course is active, most loaders send the same parameters to that course's own API base URL
 * plus a fixed path instead of the default endpoint. A reply with a 2xx code hands the body's data
 * to the view. Any other code, or a transport failure, hands the view null and passes a code to
 * the inherited handleError. A separate check shows a dialog when installed apps match a stored
 * block list.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import android.app.Application;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.MyCourseStudyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.BaseView;
import app.view.callback.ConceptView;
import app.view.callback.RecordListView;

import utils.AppUtils;
import utils.BlockedAppsHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecordedViewModel extends CustomViewModel {

    public RecordedViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the block list saved as JSON in shared preferences and asks BlockedAppsHelper which of
     * those apps are installed. Nothing is shown when the list is empty or the helper returns
     * empty text.
     */
    public void checkBlockList(BaseView listener) {
        Gson gson = new Gson();
        // This is null when nothing has been saved. Gson returns null for null input, and the next
        // lines turn that into an empty list, so size() below cannot fail.
        String json = getSharedPreferences().getString("BLOCKED_APP_LIST", null);
        Type type = new TypeToken<ArrayList<BlockedAppModel>>() {
        }.getType();
        ArrayList<BlockedAppModel> blockedAppModels = gson.fromJson(json, type);
        if (blockedAppModels == null) {
            blockedAppModels = new ArrayList<>();
        }
        // The helper is consulted only when the stored list has entries. An empty stored list
        // skips the installed-app lookup entirely.
        if (blockedAppModels.size() > 0) {
            String blockedAppList = BlockedAppsHelper.getInstalledBlockedApps(getApplication(), blockedAppModels);
            if (!blockedAppList.isEmpty()) {
                listener.showDialog("Blocked Apps", blockedAppList, 0);
            }
        }
    }

    /**
     * Fetches recorded classes for one course, subject and topic, optionally narrowed to a
     * concept, and passes them to showFeaturedRecords. The parameters are built before the
     * connectivity check, but they are only sent when online.
     */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, ConceptView listener) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        // The start value is always sent as "-1" here. It is a fixed request value, not a caller
        // option.
        params.put("start", "-1");

        // A null conceptId leaves the key out of the request rather than sending an empty value.
        if(conceptId!=null)
            params.put("conceptid", conceptId);

        // Only this loader adds the linked course's API URL and id to the parameters. The other
        // loaders change the target URL only.
        if (AppUtils.isLinkedCourse()) {
            params.put("lc_app_api_url", AppUtils.getLinkedCourseApiUrl());
            params.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        }

        if (isOnline()) {
            // The loading flag is switched on just before enqueueing. Each callback path switches
            // it off before anything else, so the indicator is cleared whether the call succeeds,
            // returns an error code or fails.
            listener.setConceptLoading(true);
            if (AppUtils.isLinkedCourse()) {
                // The linked-course URL is the course's API base URL with a fixed path appended,
                // so the base URL must end where the path can follow directly.
                getApi().getAllRecordsByUrl(AppUtils.getLinkedCourse().getApiUrl() + "get/livecourseclassbycoursesubtopconceptapiv3", params).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                        Timber.d("getAllRecord Code :%s", response.code());
                        listener.setConceptLoading(false);
                        // Success means a 2xx code. For example, 200 passes the body's data on,
                        // while 401 or 404 goes to the else branch with that same code.
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.showFeaturedRecords(response.body().getData());
                        } else {
                            // Passing null lets the view clear or reset its list before the error
                            // is handled.
                            listener.showFeaturedRecords(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showFeaturedRecords(null);
                        // A transport failure has no HTTP code, so it is reported to handleError
                        // as 500.
                        handleError(listener, 500);
                    }
                });
            } else {
                getApi().getAllRecords(params).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                        Timber.d("getAllRecord Code :%s", response.code());
                        listener.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.showFeaturedRecords(response.body().getData());
                        } else {
                            listener.showFeaturedRecords(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showFeaturedRecords(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else handleError(listener, 1001);
    }

    /**
     * Fetches the concepts of a topic and passes them to showConcepts. Unlike the other loaders,
     * it fills the inherited params map instead of a new local one, and only its callbacks touch
     * the loading flag, switching it off.
     */
    public void getAllConcepts(String courseId, String subjectId, String topicId, ConceptView listener) {
        if (isOnline()) {
            // Clearing first keeps keys from an earlier use of the shared map, such as conceptid
            // or start, out of this request.
            params.clear();
            params.put("courseid", courseId);
            params.put("subjectid", subjectId);
            params.put("topicid", topicId);

            if (AppUtils.isLinkedCourse()) {
                getApi().getAllConceptsByUrl(AppUtils.getLinkedCourse().getApiUrl() + "get/allconceptfrmlivecourseclass", params).enqueue(new Callback<AllConceptsResponse>() {
                    @Override
                    public void onResponse(Call<AllConceptsResponse> call, Response<AllConceptsResponse> response) {
                        Timber.d("getAllConcepts Code :%s", response.code());
                        listener.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.showConcepts(response.body().getData());
                        } else {
                            listener.showConcepts(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllConceptsResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showConcepts(null);
                        handleError(listener, 500);
                    }
                });
            } else {
                getApi().getAllConcepts(params).enqueue(new Callback<AllConceptsResponse>() {
                    @Override
                    public void onResponse(Call<AllConceptsResponse> call, Response<AllConceptsResponse> response) {
                        Timber.d("getAllConcepts Code :%s", response.code());
                        listener.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.showConcepts(response.body().getData());
                        } else {
                            listener.showConcepts(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllConceptsResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showConcepts(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else handleError(listener, 1001);
    }

    /**
     * Fetches the topics of a subject and passes them to showTopics. It uses the same
     * linked-course switch, loading flag and error routing as getAllRecorded.
     */
    public void getAllTopics(String getCourseid, String getSubjectid, ConceptView listener) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", getCourseid);
        params.put("subjectid", getSubjectid);

        if (isOnline()) {
            listener.setConceptLoading(true);
            if (AppUtils.isLinkedCourse()) {
                getApi().getAllTopicsByUrl(AppUtils.getLinkedCourse().getApiUrl() + "get/alltopicfrmlivecourseclass", params).enqueue(new Callback<AllTopicResponse>() {
                    @Override
                    public void onResponse(Call<AllTopicResponse> call, Response<AllTopicResponse> response) {
                        Timber.d("getAllSubject Code :%s", response.code());
                        listener.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.showTopics(response.body().getData());
                        } else {
                            listener.showTopics(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllTopicResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showTopics(null);
                        handleError(listener, 500);
                    }
                });
            } else {
                getApi().getAllTopics(params).enqueue(new Callback<AllTopicResponse>() {
                    @Override
                    public void onResponse(Call<AllTopicResponse> call, Response<AllTopicResponse> response) {
                        Timber.d("getAllSubject Code :%s", response.code());
                        listener.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.showTopics(response.body().getData());
                        } else {
                            listener.showTopics(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllTopicResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showTopics(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else handleError(listener, 1001);
    }

    /**
     * Fetches the subjects of a course and passes them to showMyCourseStudies, with the same
     * linked-course switch and loading flag as the other loaders.
     */
    public void getCourseSubjects(String getcourseId, ConceptView mView) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", getcourseId);
        if (isOnline()) {
            mView.setConceptLoading(true);
            if (AppUtils.isLinkedCourse()) {
                getApi().getCourseSubjectsByUrl(AppUtils.getLinkedCourse().getApiUrl() + "get/allsubjectfrmlivecourseclass", params).enqueue(new Callback<MyCourseStudyResponse>() {
                    @Override
                    public void onResponse(Call<MyCourseStudyResponse> call, Response<MyCourseStudyResponse> response) {
                        Timber.d("getMyCourseStudy Code :%s", response.code());
                        mView.setConceptLoading(false);
                        // Only this loader also requires a non-null body. A 2xx reply with no body
                        // goes to the error branch with its own 2xx code.
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                            mView.showMyCourseStudies(response.body().getData());
                        } else {
                            mView.showMyCourseStudies(null);
                            handleError(mView, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyCourseStudyResponse> call, Throwable t) {
                        mView.setConceptLoading(false);
                        mView.showMyCourseStudies(null);
                        handleError(mView, 500);
                    }
                });
            } else {
                getApi().getCourseSubjects(params).enqueue(new Callback<MyCourseStudyResponse>() {
                    @Override
                    public void onResponse(Call<MyCourseStudyResponse> call, Response<MyCourseStudyResponse> response) {
                        Timber.d("getMyCourseStudy Code :%s", response.code());
                        mView.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                            mView.showMyCourseStudies(response.body().getData());
                        } else {
                            mView.showMyCourseStudies(null);
                            handleError(mView, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyCourseStudyResponse> call, Throwable t) {
                        mView.setConceptLoading(false);
                        mView.showMyCourseStudies(null);
                        handleError(mView, 500);
                    }
                });
            }
        } else handleError(mView, 1001);
    }

    /**
     * Fetches a course's free content and passes it to showRecentRecords. The folder flag is sent
     * as "1" or "0", and start is sent as "-1" as in getAllRecorded.
     */
    public void getFreeContent(String courseId, ConceptView listener,boolean isFolderWiseCourse) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("start", "-1");
        params.put("folder_wise_course", isFolderWiseCourse ? "1" : "0");
        if (isOnline()) {
            listener.setConceptLoading(true);
            if (AppUtils.isLinkedCourse()) {
                getApi().getFreeContentByUrl(AppUtils.getLinkedCourse().getApiUrl() + "get/course_class_freecontentv2", params).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                        Timber.d("getFreeContent Code :%s", response.code());
                        listener.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            // Free content is delivered through showRecentRecords, not
                            // showFeaturedRecords, so it fills a different list in the view.
                            listener.showRecentRecords(response.body().getData());
                        } else {
                            listener.showRecentRecords(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showRecentRecords(null);
                        handleError(listener, 500);
                    }
                });
            } else {
                getApi().getFreeContent(params).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                        Timber.d("getFreeContent Code :%s", response.code());
                        listener.setConceptLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.showRecentRecords(response.body().getData());
                        } else {
                            listener.showRecentRecords(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                        listener.setConceptLoading(false);
                        listener.showRecentRecords(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else handleError(listener, 1001);
    }

    /**
     * Fetches the logged-in user's recent classes, always from the default endpoint with no
     * linked-course branch. The limit argument is sent under the key "start". This loader has no
     * loading flag; its error paths call onRecordListRefresh instead.
     */
    public void getRecentClasses(RecordListView listener, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", getLoginManager().getUserId());
        params.put("start", String.valueOf(limit));
        if (isOnline()) {
            getApi().getRecentClasses(params).enqueue(new Callback<AllRecordResponse>() {
                @Override
                public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                    Timber.d("getRecentClass Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        listener.showRecordList(response.body().getData());
                    } else {
                        // onRecordListRefresh lets the list view end its refresh state when no
                        // records arrive.
                        listener.onRecordListRefresh();
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                    Timber.d("getRecentClass :%s", t.getMessage());
                    listener.onRecordListRefresh();
                    handleError(listener, 500);
                }
            });
        } else handleError(listener, 1001);
    }
}
