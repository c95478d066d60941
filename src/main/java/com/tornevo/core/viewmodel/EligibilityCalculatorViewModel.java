/*
 * Runs the eligibility search and fills the result screen with the matching courses and test
 * series. fetch checks connectivity, adds the signed-in user's id to the request and sends it
 * through Retrofit; the callback then writes straight into the result activity's list and
 * RecyclerView or shows its empty state. The view passed in must be an
 * EligibilityCalculatorResultActivity, or the casts throw ClassCastException.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import retrofit2.Response;

import retrofit2.Callback;

import retrofit2.Call;

import adapter.EligibilityListAdapter;

import android.app.Application;
import android.widget.Toast;

import app.view.callback.LightView;

import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.officers_academy.R;

import app.network.ApiClient;
import network.ApiService;
import utils.AppUtils;
import util.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class EligibilityCalculatorViewModel extends CustomViewModel {

    private ApiService api;
    private LoginManager loginManager;

    /**
     * Gets the API service and a LoginManager once; both are reused by every fetch.
     */
    public EligibilityCalculatorViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        AppUtils.getSharedPreferences(getApplication()).edit();
        loginManager = new LoginManager(getApplication());

    }

    /**
     * Without a connection it shows the no-connection empty state and a toast and sends nothing.
     * Retrofit on Android delivers callbacks on the main thread, so the callback can touch views
     * directly.
     */
    public void fetch(LightView eligibilityListener, EligibilityCalculatorModel eligibilityCalculatorModel){
        Timber.d("search");
        if (AppUtils.isOnline(getApplication())) {
            // Changes the caller's model so the request carries the signed-in user's id.
            eligibilityCalculatorModel.setUserId(loginManager.getUserId());
            api.getEligibilityResults(eligibilityCalculatorModel).enqueue(new Callback<SearchResponseModel>() {
                @Override
                public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {

                    if(response.isSuccessful() && response.code() < 300) {

                        // Results are shown when either list has entries (a missing list counts as
                        // empty); with none, the no-result empty state appears.
                        if (response.body() != null && (response.body().getCourseList() != null && response.body().getCourseList().size()>0 || response.body().getTestSeriesList() != null && response.body().getTestSeriesList().size()>0)) {
                            List<CourseModel> courseList = response.body().getCourseList() != null ? response.body().getCourseList() : new ArrayList<>();
                            List<TestSeriesModel> testSeriesList = response.body().getTestSeriesList() != null ? response.body().getTestSeriesList() : new ArrayList<>();
                            EligibilityCalculatorResultActivity activity = (EligibilityCalculatorResultActivity) eligibilityListener;
                            // Courses come first with kind 1 and their demo video, then test
                            // series with kind 2 and no video; e.g. 2 courses and 1 test series
                            // give 3 rows in that order. Rows are appended to the activity's
                            // existing list, which is not cleared here.
                            for (CourseModel courseModel : courseList) {
                                activity.eligibilityList.add(new EligibilityListModel(courseModel.getId(), 1, courseModel.getEligibility_name(),
                                        courseModel.getCourseDemoVideo(), courseModel.getCourseName()));
                            }
                            for (TestSeriesModel testSeriesModel : testSeriesList) {
                                activity.eligibilityList.add(new EligibilityListModel(testSeriesModel.getId(), 2, testSeriesModel.getEligibility_name(),
                                        null, testSeriesModel.getTitle()));
                            }
                            // A new adapter over the whole list replaces any earlier one.
                            EligibilityListAdapter adapter = new EligibilityListAdapter(activity.getApplicationContext(), activity.eligibilityList);
                            activity.eligibilityRecycler.setAdapter(adapter);
                        } else {
                            ((EligibilityCalculatorResultActivity) eligibilityListener).showEmptyState(getApplication().getResources().getString(R.string.no_result_found));
                        }
                        
                    } else {
                        // The status code goes to handleErrorAuth first; the server-error empty
                        // state is then shown whatever that call did.
                        handleErrorAuth(eligibilityListener,response.code());
                        String msg = getApplication().getResources().getString(R.string.server_error);
                        ((EligibilityCalculatorResultActivity) eligibilityListener).showEmptyState(msg);
                    }
                }

                @Override
                public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                    // A transport failure shows no-result in the empty state but server error in
                    // the toast.
                    Timber.d("search Failure : " + t);
                    String msg = getApplication().getResources().getString(R.string.no_result_found);
                    ((EligibilityCalculatorResultActivity) eligibilityListener).showEmptyState(msg);
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }

            });

        } else {
            Timber.d("search No Network");
            String msg = getApplication().getResources().getString(R.string.no_connection);
            ((EligibilityCalculatorResultActivity) eligibilityListener).showEmptyState(msg);
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
