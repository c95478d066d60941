/*
 * Fetches quiz and test titles over Retrofit and decides whether a tapped test starts fresh,
 * resumes or shows results, then reports each outcome to a QuizView listener. Saved test papers
 * are read from SharedPreferences under TEST_PAPER_LIST and copied into a shortened, section-free
 * list under TEST_PAPER_LIST_SHORTENED, which is then searched by id to detect an earlier attempt.
 * A tap enters at setTestTitleClick, passes through the time-window check in
 * offlineTestAttemptClick, and may continue into getTestAttemptsCount, testAttemptCountSuccess and
 * reattemptTest. Every call to onQuizTestStart is preceded by setTestMode, so the SHOW_RESULT
 * preference always holds the mode chosen for that start.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.officers_academy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.config.AppConfig;

import app.view.callback.QuizView;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;

public class VideoQuizViewModel extends CustomViewModel {

    /**
     * Parses the start, end and upcoming date strings of a test. The pattern needs a trailing zone
     * designator, so a string without one fails to parse.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Used only to render the upcoming date in the "live on" toast.
     */
    private final SimpleDateFormat upcomingFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    /**
     * Supplies the user id sent with every request in this class.
     */
    public LoginManager loginManager;
    /**
     * Used by the two fetch methods; the attempt and reattempt methods call getApi() instead.
     */
    private ApiService api;

    /**
     * Reassigned to the same list type on each read of a saved list.
     */
    private Type type;

    /**
     * Both api and loginManager are set here, and the fetch methods use them without null checks.
     */
    public VideoQuizViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        loginManager = new LoginManager(getApplication());
    }
    /**
     * Sets loading to true, then clears it on every path: success, HTTP error, transport failure
     * and offline. A successful response with a body passes its data to showQuizTitle; any other
     * response sends its HTTP code to handleError.
     */
    public void fetchQuizByTitleId(QuizView videoQuizListener, String qt_id) {
        videoQuizListener.setQuizLoading(true);
        if (AppUtils.isOnline(getApplication())) {
            api.getQuizTitleById(qt_id, loginManager.getUserId()).enqueue(new Callback<QuizTitleByIdResponse>() {
                @Override
                public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d(new StringBuilder("onResponse: ").append(response.body().toString()).toString());
                        videoQuizListener.showQuizTitle(response.body().getData());
                    } else {
                        handleError(videoQuizListener, response.code());
                    }
                    // Runs after both the success and the error branch, so the listener has
                    // already received the result before loading is cleared.
                    videoQuizListener.setQuizLoading(false);
                }

                @Override
                public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                    Timber.d("onFailure: " + t);
                    Toast.makeText(getApplication(), "Failed to fetch quiz", Toast.LENGTH_SHORT).show();
                    videoQuizListener.setQuizLoading(false);
                }
            });
        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.setQuizLoading(false);
        }
    }
    /**
     * Works like fetchQuizByTitleId, except that loading is cleared before the response is
     * handled. The status flag is passed unchanged to setQuizTestLocked together with the returned
     * test title.
     */
    public void fetchTestByTitleId(QuizView videoQuizListener, String qt_id, boolean status) {
        videoQuizListener.setQuizLoading(true);
        if (AppUtils.isOnline(getApplication())) {
            api.getTestTitleById(qt_id, loginManager.getUserId()).enqueue(new Callback<TestTitleByIdResponseModel>() {
                @Override
                public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                    videoQuizListener.setQuizLoading(false);
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d(new StringBuilder("onResponse: ").append(response.body().toString()).toString());
                        videoQuizListener.setQuizTestLocked(response.body().getTestTitleModel(), status);
                    } else {
                        handleError(videoQuizListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                    Timber.d("onFailure: " + t);
                    Toast.makeText(getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                    videoQuizListener.setQuizLoading(false);
                }
            });
        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.setQuizLoading(false);
        }
    }

    /**
     * Returns the cached shortened list. If that key is absent, it builds the list from the full
     * list through shortenTestPaperList, which also stores it, so later calls read the stored
     * copy. In this class only shortenTestPaperList writes the shortened key, so the copy is not
     * rebuilt while the key exists. The result is never null.
     */
    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>(){}.getType();
        Gson gson = new Gson();
        ArrayList<TestPaperModel> testPaperList = new ArrayList<>();
        String testPaperString = getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null);
        // Gson returns null for a null string, so an absent key leads to the fallback below.
        testPaperList = (ArrayList<TestPaperModel>) gson.fromJson(testPaperString, type);
        if (testPaperList == null) {
            // getTestPaperList never returns null, so this check always passes and the full list
            // is read and parsed twice.
            if (getTestPaperList() != null) {
                testPaperList = shortenTestPaperList(getTestPaperList());
            }
            if (testPaperList == null) {
                testPaperList = new ArrayList<>();
            }
        }
        return testPaperList;
    }

    /**
     * Ignores nextTime and always opens the test in result mode (3).
     */
    public void getTestAttempt(QuizView videoQuizListener, TestTitleModel testModel, boolean nextTime) {
        setTestMode(3);
        videoQuizListener.onQuizTestStart(testModel);
    }
    /**
     * Does nothing when offline. The two branches differ only in endpoint: a helper-built URL when
     * a dynamic API URL is configured, otherwise the fixed call. The test id is parsed with
     * Integer.parseInt, so a non-numeric id throws before any request is sent. A successful
     * response with a body continues to testAttemptCountSuccess.
     */
    public void getTestAttemptsCount(QuizView videoQuizListener, TestTitleModel testModel, boolean nextTime) {
        if (AppUtils.isOnline(getApplication())) {
            if (AppUtils.hasDynamicApiUrl()) {
                getApi().checkTestAttemptsAtUrl(helper.ApiHelper.buildUrl(new StringBuilder(), "Test_Series/check_test_attempts"), Integer.parseInt(testModel.getId()), this.getLoginManager().getUserId()).enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        Timber.d("OnResponse : %s", response.code());
                        if (response.isSuccessful() && response.body() != null) {
                            testAttemptCountSuccess(videoQuizListener, testModel, nextTime);
                        } else {
                            // After handleErrorAuth, a reattempt (nextTime) shows the
                            // attempt-limit message; a first attempt hands the test state back to
                            // the listener.
                            handleErrorAuth(videoQuizListener, response.code());
                            if (nextTime) {
                                Toast.makeText(VideoQuizViewModel.this.getApplication(), VideoQuizViewModel.this.getApplication().getResources().getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                            } else {
                                videoQuizListener.setQuizTestState(testModel, nextTime);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        // A transport failure is handled the same way as a success, so the test
                        // still proceeds without the attempt check.
                        testAttemptCountSuccess(videoQuizListener, testModel, nextTime);
                    }
                });
            } else {
                getApi().checkTestAttempts(Integer.parseInt(testModel.getId()), this.getLoginManager().getUserId()).enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        Timber.d("OnResponse : %s", response.code());
                        if (response.isSuccessful() && response.body() != null) {
                            testAttemptCountSuccess(videoQuizListener, testModel, nextTime);
                        } else {
                            handleErrorAuth(videoQuizListener, response.code());
                            if (nextTime) {
                                Toast.makeText(VideoQuizViewModel.this.getApplication(), VideoQuizViewModel.this.getApplication().getResources().getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                            } else {
                                videoQuizListener.setQuizTestState(testModel, nextTime);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        testAttemptCountSuccess(videoQuizListener, testModel, nextTime);
                    }
                });
            }
        }
    }

    /**
     * Reads the full saved list and returns an empty list when the key is absent.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>(){}.getType();
        Gson gson = new Gson();
        ArrayList<TestPaperModel> testPaperList = new ArrayList<>();
        String testPaperString = getSharedPreferences().getString("TEST_PAPER_LIST", null);
        testPaperList = (ArrayList<TestPaperModel>) gson.fromJson(testPaperString, type);
        if (testPaperList == null) testPaperList = new ArrayList<>();
        return testPaperList;
    }
    /**
     * Scans the shortened list and returns the first paper whose id equals the test's id, or null
     * when there is none. Each call re-reads and re-parses the preference.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel testModel) {
        for (TestPaperModel testOne : getShortenTestPaperList()) {
            if (testModel.getId().equals(testOne.getId())) {
                return testOne;
            }
        }
        return null;
    }
    /**
     * Gives the same answer as getTestPaperPresent(testModel) != null, using a separate scan.
     */
    public boolean isTestPaperPresent(TestTitleModel testModel) {
        boolean isPresent = false;
        for (TestPaperModel testOne : getShortenTestPaperList()) {
            if (testModel.getId().equals(testOne.getId())) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    /**
     * Sends the test id and user id as a reset request and does nothing when offline. With a
     * dynamic URL, the path is appended to the configured API URL.
     */
    public void reattemptTest(TestTitleModel testTitleModel, QuizView videoQuizListener, boolean nextTime) {
        final ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(), this.getLoginManager().getUserId());
        if (AppUtils.isOnline(getApplication())) {
            if (AppUtils.hasDynamicApiUrl()) {
                getApi().reattemptTestAtUrl(AppUtils.getConfig().getApiUrl() + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        Timber.d("Reattempt Test Submitted");
                        // Any code below 400 counts as success, even when there is no body: the
                        // mode is set to new attempt (1) and the test starts. On a transport
                        // failure the error is only logged and the listener is not told.
                        if(response.code() >= 400) {
                            handleErrorAuth(videoQuizListener, response.code());
                        } else {
                            setTestMode(1);
                            videoQuizListener.onQuizTestStart(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.d(new StringBuilder("Reattempt Test Failed : ").append(t.getMessage()).toString());
                    }
                });
            } else {
                getApi().reattemptTest(reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        Timber.d("Reattempt Test Submitted");
                        if(response.code() >= 400) {
                            handleErrorAuth(videoQuizListener, response.code());
                        } else {
                            setTestMode(1);
                            videoQuizListener.onQuizTestStart(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.d(new StringBuilder("Reattempt Test Failed : ").append(t.getMessage()).toString());
                    }
                });
            }
        }
    }

    /**
     * Decides how to open a published, permitted test based on the current time against its start
     * and end times.
     */
    private void offlineTestAttemptClick(QuizView videoQuizListener, TestTitleModel testTitleModel, boolean nextTime) {
        long startTime = AppUtils.parseDateToMillis(testTitleModel.getDateTime(), format);
        long endTime = AppUtils.parseDateToMillis(testTitleModel.getEndDateTime(), format);
        long currentTime = System.currentTimeMillis();
        // The window is open when now is between start and end, when start equals end, or when
        // start is later than end and has already passed. Example: start 10:00, end 12:00, now
        // 11:00 opens; now 12:30 fails every clause.
        if ((currentTime >= startTime && currentTime <= endTime) || startTime == endTime || (currentTime >= startTime && startTime > endTime)) {
            // An unfinished test, or a requested reattempt, is resumed from a saved paper (mode 2)
            // without any network call. Any other case goes to the server attempt check. A
            // completed first attempt goes straight to results (mode 3).
            if (nextTime || !testTitleModel.isAttempted() || !testTitleModel.isCompleted()) {
                if (isTestPaperPresent(testTitleModel) && !nextTime) {
                    setTestMode(2);
                    videoQuizListener.onQuizTestStart(testTitleModel);
                } else {
                    getTestAttemptsCount(videoQuizListener, testTitleModel, nextTime);
                }
            } else {
                setTestMode(3);
                videoQuizListener.onQuizTestStart(testTitleModel);
            }
        } else {
            // These branches check the raw strings through AppUtils rather than the parsed millis.
            // Example: start 10:00, end 12:00, now 12:30 matches the ended branch and opens
            // results. A case that matches neither branch gives no feedback.
            if (AppUtils.isFutureDate(testTitleModel.getDateTime())) {
                Toast.makeText(getApplication(), AppUtils.getStringResource(R.string.test_hasnt_started_yet), Toast.LENGTH_SHORT).show();
            } else if (AppUtils.isPastDate(testTitleModel.getEndDateTime()) && startTime <= endTime) {
                Toast.makeText(getApplication(), AppUtils.getStringResource(R.string.test_has_ended), Toast.LENGTH_SHORT).show();
                setTestMode(3);
                videoQuizListener.onQuizTestStart(testTitleModel);
            }
        }
    }
    /**
     * Entry point for a tap on a test title. An empty question URL means the test is not
     * published.
     */
    public void setTestTitleClick(QuizView videoQuizListener, TestTitleModel testTitleModel, String index, boolean nextTime) {
        if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
        } else {
            if ("1".equals(testTitleModel.getAttemptEnabled())) {
                AppConfig.isViewCourseIfNotPurchased();
                // A paid test (free flag "0") is blocked only when index is null or "0". Example:
                // index "2" goes on to the time check.
                if ("0".equals(testTitleModel.getFreeFlag()) && (index == null || "0".equals(index))) {
                    Toast.makeText(getApplication(), "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    offlineTestAttemptClick(videoQuizListener, testTitleModel, nextTime);
                }
            } else {
                // With attempts disabled, one message is chosen from the saved paper: completed
                // gives the result error, present gives the resume error, and absent gives the
                // attempt error.
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else if (isTestPaperPresent(testTitleModel)){
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                }
                // A second, long toast shows the upcoming date when one is set and has not yet
                // passed.
                if (!AppUtils.isNullOrEmpty(testTitleModel.getUpcomingDateTime()) && !AppUtils.isDatePassed(testTitleModel.getUpcomingDateTime(), format)) {
                    try {
                        Date upcomingDate = format.parse(testTitleModel.getUpcomingDateTime());
                        Toast.makeText(getApplication(), String.format("%s %s", AppUtils.getStringResource(R.string.live_on), upcomingFormat.format(upcomingDate)), Toast.LENGTH_LONG).show();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Replaces the section list of each passed model in place, so the caller's objects lose their
     * sections too. The result is stored as JSON with apply, and an empty input stores an empty
     * array.
     */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPaperModels) {
        ArrayList<TestPaperModel> shortenedModelList = new ArrayList<>();
        for (TestPaperModel tests : testPaperModels) {
            tests.setTestSectionModelArrayList(new ArrayList<>());
            shortenedModelList.add(tests);
        }
        Gson gson = new Gson();
        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", gson.toJson(shortenedModelList)).apply();
        return shortenedModelList;
    }
    /**
     * A reattempt first resets the attempt on the server through reattemptTest. Otherwise, and
     * only when online, it picks results (3) for a completed saved paper, resume (2) for any other
     * saved paper, or new (1), and then starts the test. When offline without a reattempt, nothing
     * happens.
     */
    public void testAttemptCountSuccess(QuizView videoQuizListener, TestTitleModel testTitleModel, Boolean nextTime) {
        if (nextTime) {
            reattemptTest(testTitleModel, videoQuizListener, nextTime);
        } else {
            if (AppUtils.isOnline(getApplication())) {
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) {
                    setTestMode(3);
                } else if (isTestPaperPresent(testTitleModel)) {
                    setTestMode(2);
                } else {
                    setTestMode(1);
                }
                videoQuizListener.onQuizTestStart(testTitleModel);
            }
        }
    }

    /**
     * Same lookup as the model overload, taking the id directly; testId must not be null.
     */
    public TestPaperModel getTestPaperPresent(String testId) {
        for (TestPaperModel testOne : getShortenTestPaperList()) {
            if (testId.equals(testOne.getId())) {
                return testOne;
            }
        }
        return null;
    }
    /**
     * Same check as the model overload, taking the id directly.
     */
    public boolean isTestPaperPresent(String testId) {
        boolean isPresent = false;
        for (TestPaperModel testOne : getShortenTestPaperList()) {
            if (testId.equals(testOne.getId())) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }
    // 1 = new attempt, 2 = resume, 3 = show result
    public void setTestMode(int showResult) {
        // apply updates the in-memory preferences at once, so a read right after onQuizTestStart
        // sees the new mode even before the disk write finishes.
        getSharedPreferences().edit().putInt("SHOW_RESULT", showResult).apply();
    }
}
