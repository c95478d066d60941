/*
 * Fetches test-series data from the backend and keeps the user's current choices in the shared
 * preferences as JSON, so other screens can read them. The free, all, purchased, live and
 * per-course loaders share fetchList, which caches each successful list under its own key;
 * cachedList reads those entries back. Single-series loads go through fetchSeries, which also
 * stores the series as the selected one, and the tests, PDFs and subjective papers from
 * fetchTitles stay in fields until the next load. A purchase calls initiatePayment first, then in
 * paid mode creates a Razorpay order whose id is stored before checkout starts. Subjective answers
 * upload through Amplify Storage and report through a LiveData.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amplifyframework.core.Amplify;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.officers_academy.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.callback.PaymentListener;
import app.view.callback.QuizTestListener;
import app.view.callback.TestSeriesListener;
import app.view.callback.TestSeriesView;
import app.view.callback.TestSubjectView;
import app.view.callback.TestTitleView;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * Test series: the lists (free, all, purchased, live; cached in the preferences), one series with
 * its subjects and its tests / PDFs / subjective papers, the quiz series, the user's current choice
 * (SELECTED_TEST_SERIES, SELECTED_QUIZ_TEST_SERIES, HIDE_SOLUTION, IS_MY_TEST_SERIES) and the
 * start of a series purchase.
 */
public class TestSeriesViewModel extends CustomViewModel {

    /**
     * Filled by the last successful fetchTitles response, with empty lists replacing missing ones,
     * and null before any such response; read back through the getters below.
     */
    private List<TestTitleModel> loadedTestTitles;
    private List<TestPdfModel> loadedTestPdfs;
    private List<TestSubjectiveModel> loadedTestSubjectives;

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    // region lists

    /** Loads the free test series (cached under FREE_TEST_SERIES), shown through showFreeTestSeries. */
    public void fetchFreeTestSeries(TestSeriesView listener) {
        Map<String, String> params = listParams();
        params.put("free", "1");
        fetchList(params, "FREE_TEST_SERIES", listener, false);
    }

    /** Loads every test series (cached under ALL_TEST_SERIES). */
    public void fetchAllTestSeries(TestSeriesView listener) {
        fetchList(listParams(), "ALL_TEST_SERIES", listener, false);
    }

    /** Loads the series the user has bought (cached under MY_TEST_SERIES); none gives clearMyTestSeries. */
    public void fetchMyTestSeries(TestSeriesView listener) {
        Map<String, String> params = listParams();
        params.put("purchased", "1");
        // purchased is true only here, so an empty result calls clearMyTestSeries instead of
        // showing an empty list.
        fetchList(params, "MY_TEST_SERIES", listener, true);
    }

    /** Loads the live test series (cached under LIVE_TEST_SERIES). */
    public void fetchLiveTestSeries(TestSeriesView listener) {
        Map<String, String> params = listParams();
        params.put("live", "1");
        fetchList(params, "LIVE_TEST_SERIES", listener, false);
    }

    /**
     * Loads the test series of one course (filterType "" for all, else the filter key) and shows
     * them through showFreeTestSeries, or showError.
     */
    public void fetchTestSeriesByCourseID(TestSeriesView listener, String courseId, String filterType) {
        Map<String, String> params = listParams();
        params.put("course_id", courseId);
        if (filterType != null && !filterType.isEmpty()) {
            params.put("filter_type", filterType);
        }
        // Each course has its own cache key; for example course 42 is kept under
        // COURSE_TEST_SERIES_42. The filter is not part of the key, so filtered and unfiltered
        // loads of one course share the entry.
        fetchList(params, "COURSE_TEST_SERIES_" + courseId, listener, false);
    }

    /**
     * Reads the last cached free list without making a request; it is empty if that list was never
     * loaded.
     */
    public List<TestSeriesModel> getFreeTestSeries() {
        return cachedList("FREE_TEST_SERIES");
    }

    /**
     * True only if an earlier fetchMyTestSeries cached a non-empty list; no request is made.
     */
    public boolean isMyTestSeriesPresent() {
        return !cachedList("MY_TEST_SERIES").isEmpty();
    }

    public boolean isLiveTestSeriesPresent() {
        return !cachedList("LIVE_TEST_SERIES").isEmpty();
    }

    /**
     * Returns a fresh mutable map on each call, so callers can add their own keys without
     * affecting other requests.
     */
    private Map<String, String> listParams() {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("user_id", getLoginManager().getUserId());
        return params;
    }

    /**
     * A missing key makes getString return null, and Gson turns that into a null list, which is
     * replaced here by an empty one so callers never see null.
     */
    private List<TestSeriesModel> cachedList(String key) {
        List<TestSeriesModel> list = new Gson().fromJson(getSharedPreferences().getString(key, null),
                new TypeToken<List<TestSeriesModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Offline, only showError is called and the cache is left as it was. Every successful list,
     * empty or not, overwrites the cache under cacheKey before the view is told, and every
     * non-empty list is shown through showFreeTestSeries whatever kind it is.
     */
    private void fetchList(Map<String, String> params, String cacheKey, TestSeriesView listener, boolean purchased) {
        if (!isOnline()) {
            listener.showError();
            return;
        }
        getApi().getTestSeries(params).enqueue(new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestSeriesResponseModel> call, @NonNull Response<TestSeriesResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<TestSeriesModel> list = response.body().getData();
                    getEditor().putString(cacheKey, new Gson().toJson(list)).commit();
                    // Only the purchased list treats empty specially; other empty lists still
                    // reach showFreeTestSeries.
                    if (purchased && list.isEmpty()) {
                        listener.clearMyTestSeries();
                    } else {
                        listener.showFreeTestSeries(list);
                    }
                } else {
                    // handleErrorAuth gets the status code first, then showError follows in every
                    // unsuccessful case.
                    handleErrorAuth(listener, response.code());
                    listener.showError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestSeriesResponseModel> call, @NonNull Throwable t) {
                Logger.log("fetchTestSeries Failure : " + t.getMessage());
                listener.showError();
            }
        });
    }

    // endregion

    // region one series

    /** Loads one series; it becomes the selected series and is shown, or listener.showNoData(). */
    public void fetchTestSeriesById(TestTitleView view, int testSeriesId, TestSeriesListener listener) {
        // series is null when offline, on an unsuccessful or empty response, or on a failure. Only
        // a loaded series reaches the view, and fetchSeries has already stored it as the selected
        // one.
        fetchSeries(String.valueOf(testSeriesId), series -> {
            if (series == null) {
                listener.showNoData();
            } else {
                view.showTestSeries(series);
            }
        });
    }

    /** A series opened from a slider or notification: it becomes the selected series, then its subjects are loaded. */
    public void fetchTestSeriesSlider(TestSeriesView view, String testSeriesId) {
        // The subjects are requested once the series call has finished, whatever its outcome, so
        // they are loaded even when the series itself could not be.
        fetchSeries(testSeriesId, series -> fetchTestSeriesSubject(view, testSeriesId));
    }

    /**
     * Lets fetchSeries report its single result, or null, to whichever caller asked.
     */
    private interface SeriesLoaded {
        void onLoaded(TestSeriesModel series);
    }

    /**
     * Uses the list endpoint with id added and takes the first element of the returned data. The
     * selected series is written before the callback runs, so a callback that reads
     * getSelectedTestSeries sees the new one.
     */
    private void fetchSeries(String testSeriesId, SeriesLoaded loaded) {
        if (!isOnline()) {
            loaded.onLoaded(null);
            return;
        }
        Map<String, String> params = listParams();
        params.put("id", testSeriesId);
        getApi().getTestSeries(params).enqueue(new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestSeriesResponseModel> call, @NonNull Response<TestSeriesResponseModel> response) {
                TestSeriesModel series = null;
                // The data list is checked with AppUtils.isEmpty before get(0) is taken.
                if (response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                    series = response.body().getData().get(0);
                    setSelectedTestSeries(series);
                }
                loaded.onLoaded(series);
            }

            @Override
            public void onFailure(@NonNull Call<TestSeriesResponseModel> call, @NonNull Throwable t) {
                Logger.log("fetchTestSeriesById Failure : " + t.getMessage());
                loaded.onLoaded(null);
            }
        });
    }

    /** Loads the subjects of a series (an empty list when it has none or the load fails). */
    public void fetchTestSeriesSubject(TestSubjectView view, String testSeriesId) {
        // Offline, an unsuccessful response, a missing body or data, and a failure all give an
        // empty list, so the view receives onSubjectsLoaded exactly once per call.
        if (!isOnline()) {
            view.onSubjectsLoaded(new ArrayList<>());
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("test_series_id", testSeriesId);
        getApi().getTestSeriesSubjects(params).enqueue(new Callback<TestSeriesSubjectResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestSeriesSubjectResponseModel> call, @NonNull Response<TestSeriesSubjectResponseModel> response) {
                view.onSubjectsLoaded(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<TestSeriesSubjectResponseModel> call, @NonNull Throwable t) {
                Logger.log("fetchTestSeriesSubject Failure : " + t.getMessage());
                view.onSubjectsLoaded(new ArrayList<>());
            }
        });
    }

    /** Loads the tests, PDFs and subjective papers of a series (of one subject when subjectId > 0). */
    public void fetchTestTitle(TestTitleView view, TestSeriesModel series, boolean purchased, int subjectId) {
        // is_purchased is sent as 1 or 0; a subjectId of 0 or below leaves subject_id out, so the
        // whole series is listed.
        Map<String, String> params = new HashMap<>();
        params.put("test_series_id", series.getId());
        params.put("is_purchased", purchased ? "1" : "0");
        if (subjectId > 0) {
            params.put("subject_id", String.valueOf(subjectId));
        }
        fetchTitles(view, params);
    }

    /** Loads the tests of a quiz series (of one subject when subjectId is set). */
    public void fetchQuizTestTitles(TestTitleView view, String quizSeriesId, String subjectId) {
        // quiz is set to 1 for these requests, and a null or empty subjectId leaves the subject
        // filter out.
        Map<String, String> params = new HashMap<>();
        params.put("test_series_id", quizSeriesId);
        params.put("quiz", "1");
        if (!AppUtils.isNullOrEmpty(subjectId)) {
            params.put("subject_id", subjectId);
        }
        fetchTitles(view, params);
    }

    /**
     * user_id is added here, so callers build only their own keys. Offline, handleError gets 1001
     * and the progress indicator is never turned on; otherwise it is shown before the request and
     * hidden on every answer or failure.
     */
    private void fetchTitles(TestTitleView view, Map<String, String> params) {
        if (!isOnline()) {
            handleError(view, 1001);
            return;
        }
        params.put("user_id", getLoginManager().getUserId());
        view.setTestProgress(true);
        getApi().getTestTitles(params).enqueue(new Callback<TestTitleResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestTitleResponseModel> call, @NonNull Response<TestTitleResponseModel> response) {
                view.setTestProgress(false);
                if (response.isSuccessful() && response.body() != null) {
                    TestTitleResponseModel body = response.body();
                    // Missing lists become empty ones, so after a successful response neither the
                    // fields nor the view get null.
                    loadedTestTitles = body.getTestTitleModelList() == null ? new ArrayList<>() : body.getTestTitleModelList();
                    loadedTestPdfs = body.getTestPdfModelList() == null ? new ArrayList<>() : body.getTestPdfModelList();
                    loadedTestSubjectives = body.getTestSubjectiveList() == null ? new ArrayList<>() : body.getTestSubjectiveList();
                    view.showTestContent(loadedTestTitles, loadedTestPdfs, loadedTestSubjectives);
                } else {
                    // On an unsuccessful response the fields keep the previous load's lists.
                    handleErrorAuth(view, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestTitleResponseModel> call, @NonNull Throwable t) {
                Logger.log("fetchTestTitles Failure : " + t.getMessage());
                view.setTestProgress(false);
                handleError(view, 500);
            }
        });
    }

    /**
     * Null until a fetchTitles call succeeds; otherwise it is the same list instance that was
     * handed to the view.
     */
    public List<TestTitleModel> getLoadedTestTitles() {
        return loadedTestTitles;
    }

    public List<TestPdfModel> getLoadedTestPdfs() {
        return loadedTestPdfs;
    }

    public List<TestSubjectiveModel> getLoadedTestSubjectives() {
        return loadedTestSubjectives;
    }

    // endregion

    // region quiz series

    /** Loads the quiz test series, shown through onQuizListLoaded. */
    public void fetchQuizTestSeries(QuizTestListener view) {
        // Offline goes to handleError, and a body with null data still gives the view an empty
        // list. A failure only sends the server error message through onMessage.
        if (!isOnline()) {
            handleError(view, 1001);
            return;
        }
        Map<String, String> params = listParams();
        getApi().getQuizTestSeries(params).enqueue(new Callback<QuizTestSeriesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<QuizTestSeriesResponseModel> call, @NonNull Response<QuizTestSeriesResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.onQuizListLoaded(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuizTestSeriesResponseModel> call, @NonNull Throwable t) {
                Logger.log("fetchQuizTestSeries Failure : " + t.getMessage());
                view.onMessage(getApplication().getString(R.string.server_error));
            }
        });
    }

    /**
     * Null when no quiz series has been stored, because the missing string reaches Gson as null.
     */
    public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", null), QuizTestSeriesDataModel.class);
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        getEditor().putString("SELECTED_QUIZ_TEST_SERIES", new Gson().toJson(quizTestSeries)).commit();
    }

    // endregion

    // region choice

    /** The selected series; an empty one when none was chosen. */
    public TestSeriesModel getSelectedTestSeries() {
        // Callers never get null: without a stored selection, an empty TestSeriesModel comes back.
        TestSeriesModel series = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SERIES", null), TestSeriesModel.class);
        return series == null ? new TestSeriesModel() : series;
    }

    /**
     * Pushes the stored selection straight to a view, with the same empty fallback when none is
     * stored.
     */
    public void getSelectedTestSeries(TestTitleView view) {
        view.showTestSeries(getSelectedTestSeries());
    }

    /**
     * Replaces any previous selection; fetchSeries also calls this for every series it loads.
     */
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        getEditor().putString("SELECTED_TEST_SERIES", new Gson().toJson(testSeries)).commit();
    }

    public void setHideSolution(boolean hideSolution) {
        getEditor().putBoolean("HIDE_SOLUTION", hideSolution).commit();
    }

    public void setMyTestSeries(boolean myTestSeries) {
        getEditor().putBoolean("IS_MY_TEST_SERIES", myTestSeries).commit();
    }

    /** The test the test screen opens (TestViewModel.getSelectedTestTitle reads it). */
    public void setSelectedTestTitle(TestTitleModel test) {
        getEditor().putString("SELECTED_TEST_TITLE", new Gson().toJson(test)).commit();
    }

    /** As TestViewModel.getTestMode: 1 unless a test stored another SHOW_RESULT. */
    public int getTestMode() {
        // Reads SHOW_RESULT and returns 1 when nothing was stored.
        return getSharedPreferences().getInt("SHOW_RESULT", 1);
    }

    /** The user's attempt at a listed test: its marks show in a message, or the result error. */
    public void getTestAttempt(androidx.fragment.app.Fragment screen, TestTitleModel test) {
        // The test is stored as selected before the request, so it stays selected whatever the
        // outcome.
        setSelectedTestTitle(test);
        getApi().getTestAttempt(test.getId(), getLoginManager().getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Response<TestAttemptServerResponseModel> response) {
                TestAttemptServerResponseModel body = response.body();
                // Marks are shown only when the body, its result and its attempt are all present;
                // an unsuccessful status with no body also ends in the error toast.
                if (body != null && body.getTestResultResponseModel() != null && body.getTestResultResponseModel().getTestAttempt() != null) {
                    Toast.makeText(getApplication(), test.getTitle() + ": " + body.getTestResultResponseModel().getTestAttempt().getMarks(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplication(), R.string.show_result_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), R.string.no_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // endregion

    // region purchase

    /**
     * Starts a series purchase as StudyMaterialViewModel does: mode 0 creates the Razorpay order and
     * starts the checkout, mode 1 is a free purchase. Nothing is recorded as bought here.
     */
    public void callPaymentApi(PaymentListener listener, int itemId, int itemType, String desc, String amount, int mode) {
        // Without a network the method returns at once, and the listener is not told.
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            return;
        }
        // initiatePayment is sent first in both modes, and the mode is acted on only after a
        // successful status. Mode 0 leads to createRazorPayOrder, mode 1 to onFreePurchase with
        // the same amount, and any other value does nothing.
        getApi().initiatePayment(Integer.parseInt(getLoginManager().getUserId()), itemId, "0", itemType, amount, "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                        if (response.isSuccessful()) {
                            if (mode == 0) {
                                createRazorPayOrder(listener, itemId, itemType, desc, amount);
                            } else if (mode == 1) {
                                listener.onFreePurchase(itemId, amount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                        Toast.makeText(getApplication(), getApplication().getString(R.string.transaction_initiation_failed), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void createRazorPayOrder(PaymentListener listener, int itemId, int itemType, String desc, String amount) {
        // The stored order id is cleared before the request, so a failed order leaves it empty
        // rather than holding an earlier order's id.
        getEditor().putString("RAZORPAY_ORDER_ID", "").commit();
        // The applied coupon code from getDiscount goes with the order; with no coupon an empty
        // string is sent.
        getApi().createRazorPayOrder(getLoginManager().getUserId(), itemId, itemType,
                getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceId(getApplication()),
                "0", "0", "", "", "", "-1", "").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The order id is stored before checkout starts, so the checkout code can read
                    // it. An unsuccessful response or a missing body ends without any callback.
                    getEditor().putString("RAZORPAY_ORDER_ID", response.body().getOrderId()).commit();
                    listener.startRazorPayCheckout(itemId, itemType, desc, amount);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void savePurchaseModel(PurchaseModel purchaseModel) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel)).commit();
    }

    /**
     * Clears the purchase kept by savePurchaseModel by writing null under its key.
     */
    public void resetPurchaseModel() {
        getEditor().putString("LAST_PURCHASE_MODEL", null).commit();
    }

    // endregion

    /** Set to true once a subjective answer is stored, false when the upload failed. */
    public final MutableLiveData<Boolean> subjectiveUploaded = new MutableLiveData<>();

    /**
     * Hands in the answer to a subjective paper: the answer sheet at filePath and, when typed, the
     * answer text (as answer.txt) go to the app's file storage under subjective/<user>/<paper>/;
     * the outcome is reported through subjectiveUploaded and a toast.
     */
    public void uploadTestSubjective(TestSubjectiveModel test, String filePath, String answer) {
        // Characters other than letters and digits in the title become underscores; for example
        // the title Paper 1 (A) gives the folder subjective/<user>/Paper_1__A_/.
        String folder = "subjective/" + getLoginManager().getUserId() + "/" + test.getTitle().replaceAll("[^A-Za-z0-9]", "_") + "/";
        try {
            // With typed text, answer.txt is written to the cache directory and uploaded first.
            // The answer sheet upload starts only in that upload's success callback, so a failed
            // text upload never sends the sheet.
            if (answer != null && !answer.isEmpty()) {
                File answerFile = new File(getApplication().getCacheDir(), "answer.txt");
                try (FileWriter writer = new FileWriter(answerFile)) {
                    writer.write(answer);
                }
                Amplify.Storage.uploadFile(folder + answerFile.getName(), answerFile,
                        result -> uploadAnswerSheet(folder, filePath), error -> subjectiveFailed());
                // The method returns here because the sheet upload is chained from the callback
                // above; falling through would start it a second time.
                return;
            }
            uploadAnswerSheet(folder, filePath);
        } catch (IOException e) {
            subjectiveFailed();
        }
    }

    private void uploadAnswerSheet(String folder, String filePath) {
        File file = new File(filePath);
        Amplify.Storage.uploadFile(folder + file.getName(), file, result -> {
            // postValue and a post to the main looper let this callback run on any thread without
            // touching views directly.
            subjectiveUploaded.postValue(true);
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplication(), "Answer sheet uploaded", Toast.LENGTH_SHORT).show());
        }, error -> subjectiveFailed());
    }

    private void subjectiveFailed() {
        // Every failure path uses this method, whether the text write or either upload failed, so
        // observers see false for whichever step failed.
        subjectiveUploaded.postValue(false);
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplication(), getApplication().getString(R.string.server_error), Toast.LENGTH_SHORT).show());
    }
}
