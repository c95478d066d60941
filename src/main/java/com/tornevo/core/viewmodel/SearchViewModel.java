/*
 * Runs three kinds of search: instructors by key, a general catalogue search and a store product
 * search. Each sends one Retrofit call that reports to its own listener, and connection or server
 * problems are shown as toasts from the application context. The general search keeps its last
 * sent request in a field and drops any reply or failure that belongs to an older request. Its
 * results are shown in priority order: free records, then paid records, then either a no-result
 * message or the remaining lists. Error codes from the server go through the inherited
 * handleErrorAuth.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.officers_academy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.InstructorSearchView;
import app.view.callback.ProductListView;
import app.view.callback.SearchListener;

import utils.AppUtils;

public class SearchViewModel extends CustomViewModel {

    /** The search sent last: only its reply is shown (an earlier one may come in after it). */
    private SearchRequestModel latestSearch;

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * onError is called on the listener before the request is sent, and showEmptyState is called
     * on every reply and failure. When offline, only a toast is shown and the listener is not
     * called.
     */
    public void instructorSearch(InstructorSearchView searchListener, String key) {
        if (AppUtils.isOnline(getApplication())) {
            searchListener.onError();
            getApi().searchInstructors(key).enqueue(new Callback<InstructorSearchResponseModel>() {
                @Override
                public void onResponse(Call<InstructorSearchResponseModel> call, Response<InstructorSearchResponseModel> response) {
                    searchListener.showEmptyState();
                    if (response.isSuccessful() && response.code() < 300) {
                        // A 2xx reply with no body shows nothing more after showEmptyState.
                        if (response.body()!=null)
                            searchListener.showInstructorSearch(response.body().getData());
                    } else {
                        handleErrorAuth(searchListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<InstructorSearchResponseModel> call, Throwable t) {
                    searchListener.showEmptyState();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With isEmpty set, existing results are cleared first, even when the device turns out to be
     * offline.
     */
    public void search(SearchListener listener, SearchRequestModel request, boolean isEmpty) {
        Timber.d("search");
        if (isEmpty)
            listener.clearResults();
        if (AppUtils.isOnline(getApplication())) {
            // The user id is written onto the caller's request object itself, not onto a copy.
            request.setUserId(getLoginManager().getUserId());
            // Replies are matched to requests by object identity (!=). For example, if request A
            // is sent and then B, and A's reply arrives last, then A != latestSearch and the reply
            // is dropped. Reusing one request object for two calls would let the older reply
            // through.
            latestSearch = request;
            getApi().search(request).enqueue(new Callback<SearchResponseModel>() {
                @Override
                public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                    if (request != latestSearch)
                        return;
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            // Free records take priority. When the reply has any, every other list
                            // in it is left unshown, and paid records are shown only when free
                            // records are null or empty.
                            if (response.body().getFreeRecordsList() != null && response.body().getFreeRecordsList().size() > 0) {
                                listener.showFreeRecords(response.body().getFreeRecordsList());
                            } else if (response.body().getPaidRecordsList() != null && response.body().getPaidRecordsList().size() > 0) {
                                listener.showPaidRecords(response.body().getPaidRecordsList());
                            } else if (AppUtils.isEmpty(response.body().getCourseList()) && AppUtils.isEmpty(response.body().getTestSeriesList())
                                    && AppUtils.isEmpty(response.body().getCourseWithFolderList()) && AppUtils.isEmpty(response.body().getFreeNotesList())
                                    && AppUtils.isEmpty(response.body().getPaidNotesList()) && AppUtils.isEmpty(response.body().getQuizSeriesList())
                                    && AppUtils.isEmpty(response.body().getProductsList())) {
                                // A start of 0 means the first page had no matches, so a message
                                // is shown. For a later page, such as start 20, the same empty
                                // reply calls onNoMoreResults to stop paging.
                                if (request.getStart() == 0)
                                    listener.showMessage(getApplication().getResources().getString(R.string.no_result_found));
                                else listener.onNoMoreResults();
                            } else {
                                // This branch runs when at least one of the seven lists is
                                // non-empty. Courses are passed on even when their list is empty,
                                // while each other list is passed only when it is non-empty.
                                listener.showCourses(response.body().getCourseList());
                                if (!AppUtils.isEmpty(response.body().getTestSeriesList()))
                                    listener.showTestSeries(response.body().getTestSeriesList());
                                if (!AppUtils.isEmpty(response.body().getProductsList()))
                                    listener.showProducts(response.body().getProductsList());
                                if (!AppUtils.isEmpty(response.body().getCourseWithFolderList()))
                                    listener.showFolderCourses(response.body().getCourseWithFolderList());
                                if (!AppUtils.isEmpty(response.body().getFreeNotesList()))
                                    listener.showFreeNotes(response.body().getFreeNotesList());
                                if (!AppUtils.isEmpty(response.body().getPaidNotesList()))
                                    listener.showPaidNotes(response.body().getPaidNotesList());
                                if (!AppUtils.isEmpty(response.body().getQuizSeriesList()))
                                    listener.showQuizSeries(response.body().getQuizSeriesList());
                            }
                        }
                    } else {
                        // The server-error message is shown before handleErrorAuth processes the
                        // code.
                        listener.showMessage(getApplication().getResources().getString(R.string.server_error));
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                    Timber.d("search Failure : %s", t.toString());
                    if (request != latestSearch)
                        return;
                    // An older request's failure returned above, so only the current search shows
                    // the no-result text and the server-error toast.
                    listener.showMessage(getApplication().getResources().getString(R.string.no_result_found));
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("search No Network");
            listener.showMessage(getApplication().getResources().getString(R.string.no_connection));
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Searches store products. A start of 0 calls onError before sending. Every reply calls
     * showEmptyState first. Error codes, transport failures and no connection all call
     * onProductRefresh.
     */
    public void storeSearch(ProductListView listener, SearchRequestModel request) {
        if (AppUtils.isOnline(getApplication())) {
            if (request.getStart() == 0 )
                listener.onError();
            getApi().searchStore(request).enqueue(new Callback<StoreSearchResponseModel>() {
                @Override
                public void onResponse(Call<StoreSearchResponseModel> call, Response<StoreSearchResponseModel> response) {
                    listener.showEmptyState();
                    if (response.isSuccessful() && response.code() < 300) {
                        // The product records are passed on as they are, including when the list
                        // is empty.
                        listener.showProductList(response.body().getProductRecords());
                    } else {
                        listener.onProductRefresh();
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StoreSearchResponseModel> call, Throwable t) {
                    listener.showEmptyState();
                    Timber.d("Failure : %s", t.toString());
                    listener.onProductRefresh();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            listener.onProductRefresh();
            Timber.d("No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
