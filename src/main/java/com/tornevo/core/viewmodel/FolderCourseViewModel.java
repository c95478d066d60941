/*
 * Loads folder-level course data from a Retrofit API and hands each result to a view callback,
 * caching some of it in shared preferences along the way. Every network method follows one
 * pattern: when isOnline() is false it reports 1001 through handleError; a transport failure
 * reports 500; a non-2xx response reports its HTTP status; otherwise the body's data goes to the
 * listener. Course lists from several endpoints pass through cacheSlugsAndSubscribe, which adds
 * free courses to a stored topic list and asks FirebaseTopicSubscriber to subscribe to it. The
 * remaining getters and setters read and write JSON snapshots under fixed preference keys, and the
 * folder-level list doubles as a cache gated by an API version check.
 */
package com.tornevo.core.viewmodel;

import static java.util.Objects.requireNonNull;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import app.billing.ApiVersionStore;
import app.billing.FirebaseTopicSubscriber;
import app.config.AppConfig;
import app.view.callback.CourseDetailView;
import app.view.callback.CourseFilterView;
import app.view.callback.CourseGridView;
import app.view.callback.CourseSearchView;
import app.view.callback.FolderContentsView;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.StoreOrderModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import utils.AppUtils;

/**
 * View model with no fields of its own; all state lives in the shared preferences and API client
 * reached through CustomViewModel.
 */
public final class FolderCourseViewModel extends CustomViewModel {
    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches one page of folder courses starting at the given offset, filtered by the string
     * stored under NEW_COURSE_FILTER (empty if none was saved).
     */
    public void getFolderCourses(CourseDetailView listener, int start) {
        if (isOnline()) {
            getApi().getFolderCourses(String.valueOf(start), 
                getSharedPreferences().getString("NEW_COURSE_FILTER", "")).enqueue(
                new Callback<FolderCourseResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FolderCourseResponseModel> call, 
                                        @NonNull Response<FolderCourseResponseModel> response) {
                        if (!response.isSuccessful()) {
                            handleError(listener, response.code());
                        } else {
                            // The slug cache is updated before the view is told, so topic
                            // subscription happens even if the listener does nothing with the
                            // data.
                            cacheSlugsAndSubscribe(requireNonNull(response.body()).getData());
                            listener.showCourseSection(requireNonNull(response.body()).getData(), 
                                response.body().getTotal());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                        // Transport failures carry no HTTP status, so a fixed 500 is reported in
                        // their place.
                        handleError(listener, 500);
                    }
                });
        } else {
            // Offline requests never reach the API; the listener only ever gets this code.
            handleError(listener, 1001);
        }
    }

    /**
     * Serves the root folder list from cache when possible, otherwise fetches the children of
     * parentId and, for the root, refreshes the cache.
     */
    public void getFolderLevelCourses(CourseFilterView listener, String parentId) {
        if (isOnline()) {
            ApiVersionStore v = new ApiVersionStore(getApplication());
            // The version store decides whether the stored FOLDER_LEVEL_COURSES snapshot may be
            // reused; the same instance is captured by the callback so it can acknowledge the
            // version later.
            boolean bChanged = v.hasVersionChanged("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
            // Cache is used only when the version is unchanged, parentId parses to zero or less,
            // and the snapshot is non-empty. For example "0" or "-1" can hit the cache, "12"
            // always fetches. A non-numeric parentId makes parseInt throw NumberFormatException
            // here.
            if (!bChanged && Integer.parseInt(parentId) <= 0 && !AppUtils.isEmpty(getCachedFolderCourses())) {
                listener.showCourseSearch(getCachedFolderCourses(), parentId);
            } else {
                // onError is called before the request is queued and showEmptyState after either
                // outcome, so both callbacks bracket every network fetch in this method.
                listener.onError();
                getApi().getFolderLevelCourses(parentId).enqueue(new Callback<FolderLevelCourseResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FolderLevelCourseResponseModel> call, @NonNull Response<FolderLevelCourseResponseModel> response) {
                        listener.showEmptyState();
                        if (!response.isSuccessful()) {
                            handleError(listener, response.code());
                        } else {
                            // Only the "-1" request refreshes the cache and acknowledges the
                            // version; a "0" request can read the cache but never writes it.
                            if (parentId.equals("-1")) {
                                v.acknowledgeVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                                // The stored unpaid-slug list is cleared first so the
                                // cacheSlugsAndSubscribe call below rebuilds it from this response
                                // alone instead of appending to old entries; apply() updates the
                                // in-memory values at once, so that later read already sees the
                                // removal.
                                getSharedPreferences().edit().remove("FIREBASE_UNPAID_FOLDER_COURSES").apply();
                                getSharedPreferences().edit().putString(
                                        "FOLDER_LEVEL_COURSES", 
                                        new Gson().toJson(requireNonNull(response.body()).getData())
                                ).apply();
                            }
                            cacheSlugsAndSubscribe(requireNonNull(response.body()).getData());
                            listener.showCourseSearch(requireNonNull(response.body()).getData(), parentId);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FolderLevelCourseResponseModel> call, @NonNull Throwable t) {
                        listener.showEmptyState();
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Looks up the parent of a folder and reports its id together with the first returned course
     * name, or an empty string when the data list is empty.
     */
    public void getParentFolderLevelCourses(CourseFilterView listener, String parentId) {
        if (isOnline()) {
            getApi().getParentFolderLevelCourses(parentId).enqueue(new Callback<ParentFolderLevelCourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ParentFolderLevelCourseResponseModel> call, @NonNull Response<ParentFolderLevelCourseResponseModel> response) {
                    if (!response.isSuccessful()) {
                        handleError(listener, response.code());
                    } else {
                        listener.onCourseFilter(
                                requireNonNull(response.body()).getParentId(),
                                requireNonNull(requireNonNull(response.body()).getData().isEmpty()
                                        ? "" : requireNonNull(response.body()).getData().get(0).getCourseName()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ParentFolderLevelCourseResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Fetches a single folder course by id and selects the first entry; an empty data list makes
     * get(0) throw IndexOutOfBoundsException inside the callback.
     */
    public void getFolderCourseById(CourseDetailView listener, String id) {
        if (isOnline()) {
            getApi().getFolderCourse(id).enqueue(new Callback<FolderCourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                    if (!response.isSuccessful()) {
                        handleError(listener, response.code());
                    } else {
                        listener.onCourseSelected(requireNonNull(response.body()).getData().get(0));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Fetches the free course for an item id and passes the raw data list to the search view,
     * without touching the slug cache.
     */
    public void getFolderFreeCourse(int itemId, CourseSearchView listener) {
        if (isOnline()) {
            getApi().getFreeCourse(String.valueOf(itemId)).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (!response.isSuccessful()) {
                        handleError(listener, response.code());
                    } else {
                        listener.showCourseSearchResults(requireNonNull(response.body()).getData());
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

    /**
     * Reuses the getFolderCourses endpoint, sending bannerId where getFolderCourses sends its page
     * offset, with the first filter key from AppConfig.
     */
    public void getFolderFilterOneCourses(CourseDetailView listener,  int bannerId) {
        if (isOnline()) {
            getApi().getFolderCourses(String.valueOf(bannerId), 
                AppConfig.getFolderCoursesFilterOneKey()).enqueue(
                new Callback<FolderCourseResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                        if (!response.isSuccessful()) {
                            handleError(listener, response.code());
                        } else {
                            cacheSlugsAndSubscribe(requireNonNull(response.body()).getData());
                            requireNonNull(response.body()).getTotal();
                            listener.showCourseBanners(requireNonNull(response.body()).getData());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                        handleError(listener, 500);
                    }
                });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same request as getFolderFilterOneCourses but with the second AppConfig filter key,
     * delivering to showCourseFilters instead of showCourseBanners.
     */
    public void getFolderFilterTwoCourses(CourseDetailView listener, int categoryId) {
        if (isOnline()) {
            getApi().getFolderCourses(String.valueOf(categoryId), AppConfig.getFolderCoursesFilterTwoKey()).enqueue(new Callback<FolderCourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                    if (!response.isSuccessful()) {
                        handleError(listener, response.code());
                    } else {
                        cacheSlugsAndSubscribe(requireNonNull(response.body()).getData());
                        requireNonNull(response.body()).getTotal();
                        listener.showCourseFilters(requireNonNull(response.body()).getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Loads a page of folder records; linked courses are fetched from the linked course's own API
     * URL, others from the default contents endpoint.
     */
    public void getFolderCoursesContentsV2(FolderContentsView listener, int start, String courseId, String parentId) {
        if (isOnline()) {
            // LinkedHashMap keeps the parameters in insertion order: start, course_id, parent_id,
            // then the two linked-course keys when present.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("start", String.valueOf(start));
            map.put("course_id", courseId);
            map.put("parent_id", parentId);
            // Linked courses send the current base domain and the linked course id so the remote
            // API can identify the caller.
            if (AppUtils.isLinkedCourse()) {
                map.put("lc_app_api_url", AppUtils.getBaseUrlDomain());
                map.put("linked_course_id", AppUtils.getLinkedCourse().getId());
            }

            listener.onError();
            // The request URL is built by appending "get/folder_contentsv2" to the linked course's
            // API URL, so that URL is expected to end with a slash.
            if (AppUtils.isLinkedCourse()) {
                getApi().getFolderContentsV2(AppUtils.getLinkedCourse().getApiUrl()+"get/folder_contentsv2", map).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                        listener.showEmptyState();
                        if (response.isSuccessful()) {
                            listener.showRecordContents(requireNonNull(response.body()).getData(), parentId);
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                        listener.showEmptyState();
                        handleError(listener, 500);
                    }
                });
            } else {
                getApi().getFolderContents(map).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                        listener.showEmptyState();
                        if (response.isSuccessful()) {
                            listener.showRecordContents(requireNonNull(response.body()).getData(), parentId);
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                        listener.showEmptyState();
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Fetches sub-folder courses for the logged-in user; unlike the other methods it skips the
     * isOnline() check, so offline calls end up in onFailure with 500.
     */
    public void getSubFolderCourses(String id, FolderContentsView listener) {
        Map<String, String> map = new ArrayMap<>();
        map.put("course_id", id);
        map.put("userid", getLoginManager().getUserId());
        map.put("item_type", "10");
        getApi().getSubFolderCourses(map).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                if (!response.isSuccessful()) {
                    // The view is given null before the error so it can clear any list it shows; a
                    // successful response with no body also yields null.
                    listener.showCourseContents(null);
                    handleError(listener, response.code());
                } else {
                    listener.showCourseContents(response.body() != null ? response.body().getData() : null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                listener.showCourseContents(null);
                handleError(listener, 500);
            }
        });
    }

    /**
     * Same parameters as getFolderCoursesContentsV2 without the linked-course branch, returning
     * folder contents via showFolderContents rather than records.
     */
    public void getNewCoursesContents(FolderContentsView listener, int start, String courseId, String parentId) {
        if (isOnline()) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("start", String.valueOf(start));
            map.put("course_id", courseId);
            map.put("parent_id", parentId);
            listener.onError();
            getApi().getNewCourseContents(map).enqueue(new Callback<FolderCourseContentsResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<FolderCourseContentsResponseModel> call, @NonNull Response<FolderCourseContentsResponseModel> response) {
                    listener.showEmptyState();
                    if (response.isSuccessful()) {
                        listener.showFolderContents(requireNonNull(response.body()).getData(), parentId);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FolderCourseContentsResponseModel> call, @NonNull Throwable t) {
                    listener.showEmptyState();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Loads the contents of the parent of currentFolderId, keyed by current_folder_id instead of
     * parent_id; unlike the other contents calls it never calls onError or showEmptyState.
     */
    public void getParentContents(FolderContentsView listener, int start, String courseId, String currentFolderId) {
        if (isOnline()) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("start", String.valueOf(start));
            map.put("course_id", courseId);
            map.put("current_folder_id", currentFolderId);
            if (AppUtils.isLinkedCourse()) {
                map.put("lc_app_api_url", AppUtils.getBaseUrlDomain());
                map.put("linked_course_id", AppUtils.getLinkedCourse().getId());
            }
            // Linked courses use the linked API URL plus "get/parent_folder_contents"; both
            // branches deliver the same model type to showFolderFiles.
            if (AppUtils.isLinkedCourse()) {
                    getApi().getLinkedParentFolderContents(AppUtils.getLinkedCourse().getApiUrl()+"get/parent_folder_contents", map).enqueue(new Callback<FolderCourseContentsResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FolderCourseContentsResponseModel> call, @NonNull Response<FolderCourseContentsResponseModel> response) {
                        if (!response.isSuccessful()) {
                            handleError(listener, response.code());
                        } else {
                            listener.showFolderFiles(requireNonNull(response.body()).getData());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FolderCourseContentsResponseModel> call, @NonNull Throwable t) {
                        handleError(listener, 500);
                    }
                });
            } else {
                getApi().getParentFolderContents(map).enqueue(new Callback<FolderCourseContentsResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FolderCourseContentsResponseModel> call, @NonNull Response<FolderCourseContentsResponseModel> response) {
                        if (!response.isSuccessful()) {
                            handleError(listener, response.code());
                        } else {
                            listener.showFolderFiles(requireNonNull(response.body()).getData());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FolderCourseContentsResponseModel> call, @NonNull Throwable t) {
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Fetches featured courses, stores them for the no-argument overload to read back, then shows
     * them in the grid.
     */
    public void getFeaturedFolderCourses(CourseGridView listener) {
        if (isOnline()) {
            getApi().getFeaturedCourses().enqueue(new Callback<FolderCourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                    if (!response.isSuccessful()) {
                        handleError(listener, response.code());
                    } else {
                        // Written before the grid is updated, so getFeaturedFolderCourses()
                        // returns this list from then on.
                        getSharedPreferences().edit().putString("FEATURED_FOLDER_COURSES", new Gson().toJson(requireNonNull(response.body()).getData())).apply();
                        listener.showCourseGrid(requireNonNull(response.body()).getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Collects topic names for free courses and stores them under FIREBASE_UNPAID_FOLDER_COURSES,
     * then subscribes using that key. Must run on a non-null list; each caller passes a response
     * body's data after requireNonNull.
     */
    void cacheSlugsAndSubscribe(@NonNull List<? extends CourseModel> data) {
        // With nothing stored the preference default is null and Gson returns null for it, which
        // the next check turns into an empty list.
        List<String> slugs = new Gson().fromJson(getSharedPreferences().getString("FIREBASE_UNPAID_FOLDER_COURSES", null), 
        new TypeToken<List<String>>() {}.getType());
        if (AppUtils.isEmpty(slugs)) {
            slugs = new ArrayList<>();
        }
        List<String> freeSlugs = new ArrayList<>();
        for (CourseModel course : data) {
            // A course qualifies only when isPaid is exactly "0" and its type equals "course"
            // ignoring case, so "Course" and "COURSE" count too.
            if (Objects.equals(course.getIsPaid(), "0") && kotlin.text.StringsKt.equals(course.getType(), "course", true)) {
                // Each qualifying slug is prefixed; for slug "maths" the stored entry is
                // "com.example.sampleapp-np-maths".
                freeSlugs.add("com.example.sampleapp-np-"+course.getCourseSlug());
            }
        }
        // Preferences are rewritten and topics subscribed only when this batch has at least one
        // free course; an all-paid batch leaves the stored list untouched.
        if (!AppUtils.isEmpty(freeSlugs)) {
            requireNonNull(slugs).addAll(freeSlugs);
            getSharedPreferences().edit().putString("FIREBASE_UNPAID_FOLDER_COURSES", new Gson().toJson(slugs)).apply();

            // subscribe topics
            FirebaseTopicSubscriber firebaseTopicSubscriber = new FirebaseTopicSubscriber(getApplication());
            // The subscriber receives the preference key, not the list, so the list must be saved
            // before this call.
            firebaseTopicSubscriber.subscribeTopics("FIREBASE_UNPAID_FOLDER_COURSES");
        }
    }

    /**
     * Returns the cached featured list. With nothing stored the default "{}" is a JSON object,
     * which cannot be read as a List, so Gson throws and the catch returns an empty list.
     */
    public List<CourseModel> getFeaturedFolderCourses() {
        try {
            return requireNonNull(new Gson().fromJson(
                    getSharedPreferences().getString("FEATURED_FOLDER_COURSES", "{}"),
                    new TypeToken<List<CourseModel>>() {
                    }.getType()));
        } catch (Exception e) {
            // Any parse error or a null result from requireNonNull falls through to a fresh empty
            // list, so callers never get null.
            return new ArrayList<>();
        }
    }

    /**
     * Reads the stored StoreOrderModel; when the key is absent Gson yields null and an empty model
     * is returned instead.
     */
    public StoreOrderModel getSelectedBookUserModel() {
        StoreOrderModel user = new Gson()
                .fromJson(getSharedPreferences().getString("SELECTED_BOOK_USER_MODEL", null), StoreOrderModel.class);
        return user == null ? new StoreOrderModel() : user;
    }

    /**
     * Stores the course as JSON for getSelectedCourse; each call replaces the previous selection.
     */
    public void setSelectedCourse(@NonNull CourseModel course) {
        getSharedPreferences().edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
    }

    /**
     * Requires setSelectedCourse to have run first: with no stored value the default empty string
     * makes Gson return null and requireNonNull throws NullPointerException.
     */
    public CourseModel getSelectedCourse() {
        return requireNonNull(new Gson().fromJson(getSharedPreferences().getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class));
    }

    /**
     * Reads the snapshot written by getFolderLevelCourses for parentId "-1" and also serves as its
     * cache check.
     */
    public List<CourseModel> getCachedFolderCourses() {
        List<CourseModel> courses = new Gson().fromJson(getSharedPreferences().getString("FOLDER_LEVEL_COURSES", null), 
        new TypeToken<List<CourseModel>>() {}.getType());
        // A missing key gives null from Gson, mapped to an empty list so the AppUtils.isEmpty
        // check in getFolderLevelCourses falls through to a network fetch.
        return courses == null ? new ArrayList<>() : courses;
    }

}
