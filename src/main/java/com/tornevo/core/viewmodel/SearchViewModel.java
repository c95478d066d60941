package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.officers_academy.R;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;

import app.view.callback.InstructorSearchView;
import app.view.callback.ProductListView;
import app.view.callback.SearchListener;

import utils.AppUtils;

/**
 * ViewModel for instructor, general and store search. On offline and failure paths, a Toast is
 * shown alongside or in place of handleErrorAuth.
 */
public class SearchViewModel extends CustomViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }

    public void instructorSearch(InstructorSearchView searchListener, String key) {
        if (AppUtils.isOnline(getApplication())) {
            // onError is called on every online attempt, before the request is sent.
            searchListener.onError();
            getApi().searchInstructors(key).x0(new d_2<InstructorSearchResponseModel>() {
                @Override
                public void onResponse(b_2<InstructorSearchResponseModel> call, x_2<InstructorSearchResponseModel> response) {
                    // showEmptyState runs on every response, before the method checks whether the
                    // response succeeded.
                    searchListener.showEmptyState();
                    if (response.a() && response.a.d < 300) {
                        if (response.b!=null)
                            searchListener.showInstructorSearch(response.b.getData());
                    } else {
                        handleErrorAuth(searchListener, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<InstructorSearchResponseModel> call, Throwable t) {
                    searchListener.showEmptyState();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs a general search for the logged-in user. When isEmpty is true, the previous results are
     * cleared first, before the connectivity check, so they are cleared even when offline.
     */
    public void search(SearchListener listener, SearchRequestModel request, boolean isEmpty) {
        jn.a_2.b("search");
        if (isEmpty)
            listener.clearResults();
        if (AppUtils.isOnline(getApplication())) {
            // The caller's request object is modified, and its user id is overwritten on every
            // call.
            request.setUserId(getLoginManager().getUserId());
            getApi().search(request).x0(new d_2<SearchResponseModel>() {
                @Override
                public void onResponse(b_2<SearchResponseModel> call, x_2<SearchResponseModel> response) {
                    if (response.a() && response.a.d < 300) {
                        // A successful response with a null body shows nothing and reports no
                        // error.
                        if (response.b != null) {
                            // Lists are checked in this order: free records, then paid records.
                            // Each is shown on its own when non-empty, and the remaining lists are
                            // considered only when both are empty.
                            if (response.b.getFreeRecordsList() != null && response.b.getFreeRecordsList().size() > 0) {
                                listener.showFreeRecords(response.b.getFreeRecordsList());
                            } else if (response.b.getPaidRecordsList() != null && response.b.getPaidRecordsList().size() > 0) {
                                listener.showPaidRecords(response.b.getPaidRecordsList());
                            } else if (AppUtils.isEmpty(response.b.getCourseList()) && AppUtils.isEmpty(response.b.getTestSeriesList())
                                    && AppUtils.isEmpty(response.b.getCourseWithFolderList()) && AppUtils.isEmpty(response.b.getFreeNotesList())
                                    && AppUtils.isEmpty(response.b.getPaidNotesList()) && AppUtils.isEmpty(response.b.getQuizSeriesList())
                                    && AppUtils.isEmpty(response.b.getProductsList())) {
                                // When every list is empty, the outcome depends on
                                // request.getStart(). A value of 0 shows the no-result message;
                                // any other value calls onNoMoreResults.
                                if (request.getStart() == 0)
                                    listener.showMessage(getApplication().getResources().getString(R.string.no_result_found));
                                else listener.onNoMoreResults();
                            } else {
                                // showCourses is called even when the course list is empty, as
                                // long as some other list has items. The other lists are passed on
                                // only when non-empty.
                                listener.showCourses(response.b.getCourseList());
                                if (!AppUtils.isEmpty(response.b.getTestSeriesList()))
                                    listener.showTestSeries(response.b.getTestSeriesList());
                                if (!AppUtils.isEmpty(response.b.getProductsList()))
                                    listener.showProducts(response.b.getProductsList());
                                if (!AppUtils.isEmpty(response.b.getCourseWithFolderList()))
                                    listener.showFolderCourses(response.b.getCourseWithFolderList());
                                if (!AppUtils.isEmpty(response.b.getFreeNotesList()))
                                    listener.showFreeNotes(response.b.getFreeNotesList());
                                if (!AppUtils.isEmpty(response.b.getPaidNotesList()))
                                    listener.showPaidNotes(response.b.getPaidNotesList());
                                if (!AppUtils.isEmpty(response.b.getQuizSeriesList()))
                                    listener.showQuizSeries(response.b.getQuizSeriesList());
                            }
                        }
                    } else {
                        listener.showMessage(getApplication().getResources().getString(R.string.server_error));
                        handleErrorAuth(listener, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<SearchResponseModel> call, Throwable t) {
                    jn.a_2.b("search Failure : %s", t.toString());
                    // On failure the listener shows the no-result message, while the Toast reports
                    // a server error.
                    listener.showMessage(getApplication().getResources().getString(R.string.no_result_found));
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            jn.a_2.b("search No Network");
            listener.showMessage(getApplication().getResources().getString(R.string.no_connection));
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public void storeSearch(ProductListView listener, SearchRequestModel request) {
        if (AppUtils.isOnline(getApplication())) {
            // onError is sent only when start is 0; requests for later pages leave the view
            // unchanged before sending.
            if (request.getStart() == 0 )
                listener.onError();
            getApi().searchStore(request).x0(new d_2<StoreSearchResponseModel>() {
                @Override
                public void onResponse(b_2<StoreSearchResponseModel> call, x_2<StoreSearchResponseModel> response) {
                    listener.showEmptyState();
                    if (response.a() && response.a.d < 300) {
                        listener.showProductList(response.b.getProductRecords());
                    } else {
                        listener.onProductRefresh();
                        handleErrorAuth(listener, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<StoreSearchResponseModel> call, Throwable t) {
                    listener.showEmptyState();
                    jn.a_2.b("Failure : %s", t.toString());
                    listener.onProductRefresh();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // When offline, the view still gets onProductRefresh, as it does on failure, together
            // with a Toast; handleErrorAuth is not called.
            listener.onProductRefresh();
            jn.a_2.b("No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
