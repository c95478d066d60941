/*
 * Manages one OMR answer-sheet test. The selected test, the sheet being answered, the solution key
 * and a list of sheets kept per test are all stored as Gson JSON in shared preferences, and each
 * getter parses a fresh copy on every call. The navigation methods load the current sheet, mark
 * the shown question attempted, write the sheet back under both the current key and the list, and
 * then move currentOmrModel. startTest seeds the first question, fetches the solution key and
 * tells the server the test has started. submitTest scores the sheet against the stored key,
 * uploads it as a JSON file through Amplify Storage, then posts the file's URL and the marks. The
 * selected test must be saved before most calls, and scoring needs a stored key, so startTest has
 * to run before the score and result methods.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import adapter.TestPdfAdapter;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.view.callback.BaseView;
import app.view.callback.OmrView;
import app.view.callback.TimerView;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.TestOmrSolutionResponseModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.officers_academy.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

public final class TestOmrViewModel extends CustomViewModel {

    public TestOmrViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Question currently shown. The navigation methods read its question number and then replace
     * it with the question they find. It becomes null when no attempt has the number they look
     * for.
     */
    public TestOmrAttemptModel currentOmrModel;
    /**
     * Total test time in seconds. startTest sets it and sends it as time_remaining.
     */
    private long totalTime;

    /**
     * Used as the Amplify upload failure callback in submitTest. It logs the failure and ends the
     * loading state. The sheet has already been saved to the list with completed set to true, and
     * nothing here changes that.
     */
    public static void handleSubmitUploadFailure(TimerView listener, StorageException storageFailure) {
        Timber.d("Upload failed %s", storageFailure.getMessage());
        listener.showEmptyState();
    }

    /**
     * For each solution entry, finds the attempt with the same question number by string equality.
     * A matching option adds getMark(true) and any other option subtracts getMark(false);
     * unattempted questions add nothing. Example: positive mark "2", negative mark "0.5", 3 right
     * and 1 wrong gives 6 − 0.5 = 5.5 before rounding.
     */
    private double calculateScore(final TestOmrModel testOmrModel) {

        double calculatedScore = 0;

        // Null until getOMRSolution has stored a key whose size matched the question count; in
        // that case the score is 0.
        ArrayList<TestOmrSolutionModel> testOMRSolution = getTestOMRSolution();

        if (testOMRSolution != null){

            for (TestOmrSolutionModel testOmrSolutionModel: testOMRSolution) {

                TestOmrAttemptModel testOmrAttemptModel = null;
                for (TestOmrAttemptModel attempt : testOmrModel.getTestAttempt()) {
                    if (Objects.equals(attempt.getQuestionNo(), testOmrSolutionModel.getQuestion_no())) {
                        testOmrAttemptModel = attempt;
                        break;
                    }
                }

                // A correct answer adds the test's positive mark, a wrong one takes its negative mark away
                if (testOmrAttemptModel.getState() == TestOmrAttemptState.ATTEMPTED){

                    // Kotlin's equals with ignoreCase set to true, so an option "b" matches a
                    // solution "B".
                    if (kotlin.text.StringsKt.equals(testOmrAttemptModel.getOptionSelected(), testOmrSolutionModel.getSolution(), true)) {
                        calculatedScore = calculatedScore + getMark(true);
                    } else {
                        calculatedScore = calculatedScore - getMark(false);
                    }

                }

            }

            return AppUtils.round(calculatedScore);

        }else {
            return 0;
        }


    }

    /**
     * Fetches the attempt record for the selected test and user. listener.onError() is called
     * before the request and showEmptyState() when it returns, on either path. With fromFragment
     * set, only the completion flag is reported; otherwise the attempt's answer sheet is loaded
     * through fetchTestOmr.
     */
    private void callApi(final OmrView listener, boolean fromFragment) {
        listener.onError();
        Map<String, String> params = new ArrayMap<>();
        params.put("test_id", getSelectedTestPdfModel().getId());
        params.put("user_id", getLoginManager().getUserId());
        getApi().fetchTestAttempt(params).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestAttemptServerResponseModel> call,
                                   @NonNull Response<TestAttemptServerResponseModel> response) {

                listener.showEmptyState();

                if (fromFragment) {

                    // Any HTTP error, missing body or missing result model reports the test as not
                    // completed.
                    if (!response.isSuccessful() || response.code() >= 300 || response.body() == null || response.body().getTestResultResponseModel() == null) {
                        listener.setOmrState(false);
                    }else {
                        // Only the exact string "1" counts as completed; "0" or null report false.
                        listener.setOmrState(Objects.equals("1", response.body().getTestResultResponseModel().getTestAttempt().isCompleted()));
                    }


                }else {

                    if (!response.isSuccessful() || response.code() >= 300) {
                        handleErrorAuth(listener, response.code());
                        handleErrorAndDismissDialog(listener, response.code());
                    } else if (response.body() != null) {
                        // A successful response with no attempt record is reported as HTTP 404
                        // through the dismiss-and-error path.
                        if (response.body().getTestResultResponseModel() == null) {
                            handleErrorAndDismissDialog(listener, HttpURLConnection.HTTP_NOT_FOUND);
                        } else {
                            // The attempt's answer URL leads to fetchTestOmr, which caches the
                            // sheet and shows it.
                            fetchTestOmr(listener, response.body().getTestResultResponseModel().getTestAttempt());
                        }
                    }

                }

            }

            @Override
            public void onFailure(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                // A network failure reports not completed to a fragment, or HTTP 500 to any other
                // caller.
                listener.showEmptyState();
                if (fromFragment) {
                    listener.setOmrState(false);
                }else {
                    handleErrorAndDismissDialog(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
                }
            }
        });
    }

    /**
     * Returns an empty list when the key was never written. Each call returns a new list, so
     * changes only persist once the whole list is saved again.
     */
    private List<TestOmrModel> getTestOmrModelList() {
        Type type = new TypeToken<List<TestOmrModel>>() {
        }.getType();
        List<TestOmrModel> testOmrModelList = new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_MODEL_LIST", null), type);
        return (testOmrModelList == null) ? new ArrayList<>() : testOmrModelList;
    }

    // The time holds '+'-separated values; returns the one at the given position
    private String getTimerValue(int position, String time) {
        // Position 0 returns the text before the first '+', and a position equal to the number of
        // '+' signs returns the text after the last one. For example, "45+30" at position 0 gives
        // "45". Other positions take the text between two AppUtils.nthIndexOf results. startTest
        // only calls this with position 0, after checking that the string contains '+'.
        Timber.d("Position : " + position + " time" + time);
        Timber.d("countChar(time, '+')  : %s", AppUtils.countChar(time, '+'));
        Timber.d("time.substring(time.lastIndexOf('+')); : %s", time.substring(time.lastIndexOf('+')));
        String mainString;

        if (position == 0) {
            mainString = time.substring(0, time.indexOf('+'));
        } else if (AppUtils.countChar(time, '+') == position) {
            mainString = time.substring(time.lastIndexOf('+') + 1);
        } else {
            mainString = time.substring(AppUtils.nthIndexOf(time, '+', position) + 1, AppUtils.nthIndexOf(time, '+', position + 1));
        }
        return mainString;
    }

    // The time holds ','-separated values; returns the one at the given position
    private String getUnrestrictedTimerValue(int position, String time) {
        // Same scheme as getTimerValue but split on ','; for example, "60,90" at position 0 gives
        // "60".
        Timber.d("Position : " + position + " time" + time);
        Timber.d("countChar(time, ',')  : %s", AppUtils.countChar(time, ','));
        String mainString;

        if (position == 0) {
            mainString = time.substring(0, time.indexOf(','));
        } else if (AppUtils.countChar(time, ',') == position) {
            mainString = time.substring(time.lastIndexOf(',') + 1);
        } else {
            Timber.d("time : " + time + " position : " + position);
            Timber.d("nthIndexOf(time,',',position) : " + AppUtils.nthIndexOf(time, ',', position) + " nthIndexOf(time,',',position+1) : " + AppUtils.nthIndexOf(time, ',', position + 1));
            mainString = time.substring(AppUtils.nthIndexOf(time, ',', position) + 1, AppUtils.nthIndexOf(time, ',', position + 1));
        }
        return mainString;
    }

    /**
     * Replaces by id: the stored sheet with the same id is removed and the new one appended, so an
     * updated sheet moves to the end of the list. The whole list is then written back. apply()
     * updates the in-memory preferences at once and writes to disk later.
     */
    private void saveTestOmrToList(final TestOmrModel testOmrModel) {
        TestOmrModel tempTestOmr = null;

        List<TestOmrModel> testOmrModelList = getTestOmrModelList();

        // No break here, so with duplicate ids the last match is the one removed and earlier ones
        // stay.
        for (TestOmrModel storedModel : testOmrModelList) {
            if (Objects.equals(testOmrModel.getId(), storedModel.getId())) {
                tempTestOmr = storedModel;
            }
        }

        if (tempTestOmr != null) {
            testOmrModelList.remove(tempTestOmr);
        }

        testOmrModelList.add(testOmrModel);

        getSharedPreferences().edit().putString("TEST_OMR_MODEL_LIST", new Gson().toJson(testOmrModelList)).apply();
    }

    /**
     * Does nothing offline, so the listener is never called. Requests the attempt list from offset
     * 0 for this test and user.
     */
    public final void checkAttempts(final TestPdfModel testPdfModel, final boolean reattempt, final TestPdfAdapter.AttemptListener listener) {
        if (isOnline()) {
            Map<String, String> param = new ArrayMap<>();
            param.put("start", "0");
            param.put("test_id", testPdfModel.getId());
            param.put("user_id", getLoginManager().getUserId());
            getApi().getTestAttempts(param).enqueue(new Callback<AttemptTestModel>() {
                @Override
                public void onResponse(@NonNull Call<AttemptTestModel> call, @NonNull Response<AttemptTestModel> response) {
                    // When the response failed or had no body, a reattempt shows the attempt-limit
                    // toast; otherwise the listener gets (model, false, true).
                    if (!response.isSuccessful() || response.body() == null) {
                        handleErrorAuth(listener, response.code());
                        if (reattempt) {
                            Toast.makeText(getApplication(), AppUtils.getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                        } else {
                            listener.onAttemptResult(testPdfModel, false, true);
                        }
                    } else {
                        // On success the listener gets (model, reattempt, false).
                        listener.onAttemptResult(testPdfModel, reattempt, false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AttemptTestModel> call, @NonNull Throwable t) {
                    // A network failure gives the listener the same call as a success.
                    listener.onAttemptResult(testPdfModel, reattempt, false);
                }
            });
        }
    }

    /**
     * Downloads the answer sheet from the attempt's answer URL. The sheet goes only into the
     * per-test list, not under the current-sheet key. When offline, code 1001 goes to the same
     * dismiss-and-error path.
     */
    public final void fetchTestOmr(OmrView listener, TestAttemptModel testAttemptModel) {
        if (isOnline()) {
            getApi().getTestOmr(testAttemptModel.getAnswerUrl()).enqueue(new Callback<TestOmrModel>() {
                @Override
                public void onResponse(@NonNull Call<TestOmrModel> call, @NonNull Response<TestOmrModel> response) {

                    if (!response.isSuccessful() || response.code() >= 300) {
                        handleErrorAndDismissDialog(listener, response.code());
                    } else if (response.body() != null) {
                        // A sheet with no attempts is not cached; the user sees a toast and the
                        // screen is closed.
                        if (AppUtils.isEmptyList(response.body().getTestAttempt())) {
                            Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                            listener.close();
                        } else {
                            saveTestOmrToList(response.body());
                            listener.showOmr(response.body());
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<TestOmrModel> call, @NonNull Throwable t) {
                    handleErrorAndDismissDialog(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
                }
            });
        } else {
            handleErrorAndDismissDialog(listener, 1001);
        }
    }

    /**
     * Fetches the solution key as a JSON array from the selected test's solution URL. The key is
     * stored only when its entry count equals the sheet's question count. For example, 48 entries
     * for a 50-question sheet leave the stored key as it was. A size mismatch or a network failure
     * moves the listener on. A non-successful HTTP response does nothing.
     */
    public final void getOMRSolution(final BaseView listener, final TestOmrModel testOmrModel) {
        getApi().getOmrSolution(getSelectedTestPdfModel().getSolutionUrl()).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {

                if (response.isSuccessful()) {

                    // Parses the array into the solution model so it can be sized; the raw array
                    // is what gets stored.
                    TestOmrSolutionResponseModel model = new Gson().fromJson(response.body(), TestOmrSolutionResponseModel.class);

                    if (testOmrModel != null) {
                        // getQuestions() holds the question count as a string, so it is parsed as
                        // an integer here.
                        if (model.size() != Integer.parseInt(testOmrModel.getQuestions())) {

                            // TimerView is checked first, so a listener that is both gets only
                            // onTimerFinish. A BaseView that is neither gets no call.
                            if (listener instanceof TimerView) {
                                ((TimerView) listener).onTimerFinish();
                            } else if (listener instanceof OmrView) {
                                ((OmrView) listener).onOmrNext();
                            }

                        } else {
                            // Stores the raw array JSON, which getTestOMRSolution parses back into
                            // the solution model.
                            getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", new Gson().toJson(response.body())).apply();
                        }
                    } else {

                        // A null sheet, which is what startTest passes, falls back to the stored
                        // current sheet's question count.
                        if (model.size() != Integer.parseInt(getTestOMRModel().getQuestions())) {

                            if (listener instanceof TimerView) {
                                ((TimerView) listener).onTimerFinish();
                            } else if (listener instanceof OmrView) {
                                ((OmrView) listener).onOmrNext();
                            }

                        } else {
                            getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", new Gson().toJson(response.body())).apply();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {

                Timber.d(t.toString());

                // Same moving-on as a size mismatch, so the screen proceeds without a key and
                // later scores come out as 0 unless an older key is still stored.
                if (listener instanceof TimerView) {
                    ((TimerView) listener).onTimerFinish();
                } else if (listener instanceof OmrView) {
                    ((OmrView) listener).onOmrNext();
                }

            }
        });
    }

    /**
     * Uses the same matching and marking as calculateScore, and also sorts each solution entry
     * into correct, wrong or unattempted in solution order. When no key is stored it returns a new
     * overview with none of its setters called.
     */
    public final TestOmrResultOverviewModel getResultModel(final TestOmrModel testOmrModel) {

        TestOmrResultOverviewModel testOmrResultOverviewModel = new TestOmrResultOverviewModel();

        ArrayList<TestOmrSolutionModel> testOMRSolution = getTestOMRSolution();
        ArrayList<TestOmrResultAttemptModel> attemptList = new ArrayList<>();

        double calculatedScore = 0;
        int maxScore;
        int correct = 0;
        int incorrect = 0;
        int unattempted = 0;
        double accuracy;

        if (testOMRSolution != null){

            for (TestOmrSolutionModel testOmrSolutionModel: testOMRSolution) {

                TestOmrAttemptModel testOmrAttemptModel = null;
                for (TestOmrAttemptModel attempt : testOmrModel.getTestAttempt()) {
                    if (Objects.equals(attempt.getQuestionNo(), testOmrSolutionModel.getQuestion_no())) {
                        testOmrAttemptModel = attempt;
                        break;
                    }
                }

                // An attempt in any state other than ATTEMPTED or UNATTEMPTED adds to no count and
                // gets no list entry.
                if (testOmrAttemptModel.getState() == TestOmrAttemptState.ATTEMPTED){

                    if (kotlin.text.StringsKt.equals(testOmrAttemptModel.getOptionSelected(), testOmrSolutionModel.getSolution(), true)) {
                        calculatedScore = calculatedScore + getMark(true);
                        correct = correct + 1;
                        attemptList.add(new TestOmrResultAttemptModel(AttemptType.correct,testOmrSolutionModel));
                    } else {
                        calculatedScore = calculatedScore - getMark(false);
                        incorrect = incorrect + 1;
                        attemptList.add(new TestOmrResultAttemptModel(AttemptType.wrong,testOmrSolutionModel));
                    }

                }else if (testOmrAttemptModel.getState() == TestOmrAttemptState.UNATTEMPTED){

                    unattempted = unattempted + 1;
                    attemptList.add(new TestOmrResultAttemptModel(AttemptType.unattempted,testOmrSolutionModel));

                }

            }

            testOmrResultOverviewModel.setAttemptList(attemptList);

            // The cast drops any fraction left after AppUtils.round, so the overview score is
            // whole, while submitTest sends the double from calculateScore.
            testOmrResultOverviewModel.setScore((int) AppUtils.round(calculatedScore));

            // The positive mark is parsed as an integer here, unlike getMark, which parses a
            // double.
            if (!AppUtils.isBlankString(getSelectedTestPdfModel().getPositiveMark())){

                // Example: positive mark "4" and 25 questions give a maximum of 100. A blank mark
                // falls back to the question count, which matches getMark's default of 1.
                maxScore = Integer.parseInt(getSelectedTestPdfModel().getPositiveMark()) *  Integer.parseInt(testOmrModel.getQuestions());

            }else{

                maxScore = Integer.parseInt(testOmrModel.getQuestions());

            }

            testOmrResultOverviewModel.setMaxScore(maxScore);
            testOmrResultOverviewModel.setCorrect(correct);
            testOmrResultOverviewModel.setIncorrect(incorrect);
            testOmrResultOverviewModel.setUnattempted(unattempted);

            // Accuracy is measured over answered questions only. For example, 8 correct and 2
            // incorrect give 80.0.
            double totalAttempted = correct + incorrect;

            // Testing correct > 0 also keeps the division away from a total of zero when nothing
            // was attempted.
            if (correct > 0){
                accuracy = (correct  * 100.0)/totalAttempted;
            }else {
                accuracy = 0;
            }

            testOmrResultOverviewModel.setAccuracy(accuracy);

        }

        return testOmrResultOverviewModel;

    }

    /** What a right (or wrong) answer of the selected test is worth: its positive (negative) mark, one when it has none. */
    private double getMark(boolean positive) {
        String mark = positive ? getSelectedTestPdfModel().getPositiveMark() : getSelectedTestPdfModel().getNegativeMark();
        // Callers subtract the negative value, so a mark of "0.25" takes 0.25 off per wrong
        // answer.
        return AppUtils.isBlankString(mark) ? 1 : Double.parseDouble(mark);
    }

    /**
     * Parses a new object on each call and returns null until setSelectedTestPdfModel has run.
     * Several methods call getId() on the result, so the selected test must be saved first.
     */
    public final TestPdfModel getSelectedTestPdfModel() {
        Type type = new TypeToken<TestPdfModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_PDF", null), type);
    }

    /**
     * Each call returns a fresh copy, so changes to it persist only through setTestOMRModel.
     */
    public final TestOmrModel getTestOMRModel() {
        Type type = new TypeToken<TestOmrModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_MODEL", null), type);
    }

    /**
     * Null until getOMRSolution has stored a key.
     */
    public final TestOmrSolutionResponseModel getTestOMRSolution() {
        return new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_SOLUTION", null), TestOmrSolutionResponseModel.class);
    }

    /**
     * Returns the first stored sheet with the test's id, or null when there is none.
     */
    public final TestOmrModel getTestOmrFromList(TestPdfModel testPdfModel) {
        List<TestOmrModel> testOmrModelList = getTestOmrModelList();
        for (TestOmrModel testOmrModel : testOmrModelList) {
            if (Objects.equals(testOmrModel.getId(), testPdfModel.getId())) {
                return testOmrModel;
            }
        }
        return null;
    }

    /**
     * Does nothing offline. Without fromFragment it always fetches from the server and then shows
     * the sheet. With fromFragment, a cached sheet's completed flag is reported; otherwise the
     * server is asked for it.
     */
    public final void getTestOmrWithUrl(OmrView listener, final boolean fromFragment) {
        if (isOnline()) {

            if (!fromFragment){
                callApi(listener, false);
            }else {
                if (isTestOmrPresentInList(getSelectedTestPdfModel())) {
                    TestOmrModel testOmrModel = getTestOmrFromList(getSelectedTestPdfModel());

                    // A null here reports true.
                    if (testOmrModel == null) {
                        listener.setOmrState(true);
                        return;
                    }else {
                        listener.setOmrState(testOmrModel.getCompleted());
                    }

                }else {
                    callApi(listener,true);
                }
            }

        }
    }

    /**
     * Maps the stored text to a status. Blank or unknown text gives START. setTestStatus stores
     * name(), so "ENDED" and "RESUME" round-trip, and "START" comes back through the default.
     */
    public final TestOmrTestStatus getTestStatus() {
        String testOmrStatus = getSharedPreferences().getString("TEST_OMR_STATUS", "");
        return AppUtils.isBlankString(testOmrStatus) ? TestOmrTestStatus.START :
                Objects.equals(testOmrStatus, "ENDED") ? TestOmrTestStatus.ENDED :
                        Objects.equals(testOmrStatus, "RESUME") ? TestOmrTestStatus.RESUME : TestOmrTestStatus.START;
    }

    /**
     * The listener's elapsed time is stored in the sheet's timeRemaining. The shown question is
     * marked ATTEMPTED only when it has a non-blank option, and a blank option leaves its state as
     * it was.
     */
    public final void goToPreviousQuestion(TimerView listener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(listener.getElapsedTime()));

        for (TestOmrAttemptModel model : testOmrModel.getTestAttempt()) {
            if (Objects.equals(model.getQuestionNo(), currentOmrModel.getQuestionNo())) {
                if (!AppUtils.isBlankString(model.getOptionSelected())) {
                    model.setState(TestOmrAttemptState.ATTEMPTED);
                }
                break;
            }
        }

        // Both keys are written before the reread below. apply() updates memory at once, so
        // getTestOMRModel sees the new sheet.
        setTestOMRModel(testOmrModel);

        saveTestOmrToList(testOmrModel);

        TestOmrAttemptModel previousModel = null;
        // Looks for question number current − 1 written as a decimal string. From "1" that is "0",
        // which normally matches nothing, so currentOmrModel becomes null.
        for (TestOmrAttemptModel attempt : getTestOMRModel().getTestAttempt()) {
            if (Objects.equals(attempt.getQuestionNo(), String.valueOf(Integer.parseInt(currentOmrModel.getQuestionNo()) - 1))) {
                previousModel = attempt;
                break;
            }
        }
        setCurrentOmrModel(previousModel);

        // Going back always resumes the timer.
        listener.setTimerPaused(false);
    }

    /**
     * onOmrNext runs before the shared error handling in handleError.
     */
    public final void handleErrorAndDismissDialog(OmrView listener, int code) {
        listener.onOmrNext();
        handleError(listener, code);
    }

    public final boolean isTestOmrPresentInList(TestPdfModel testPdfModel) {
        List<TestOmrModel> testOmrModelList = getTestOmrModelList();
        for (TestOmrModel testOmrModel : testOmrModelList) {
            if (Objects.equals(testOmrModel.getId(), testPdfModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the shown question the same way as goToPreviousQuestion, then selects the attempt with
     * the given question number from the freshly stored sheet.
     */
    public final void jumpToQuestion(TestOmrAttemptModel omrAttemptModel, TimerView listener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(listener.getElapsedTime()));

        for (TestOmrAttemptModel model : testOmrModel.getTestAttempt()) {
            if (Objects.equals(model.getQuestionNo(), currentOmrModel.getQuestionNo())) {
                if (!AppUtils.isBlankString(model.getOptionSelected())) {
                    model.setState(TestOmrAttemptState.ATTEMPTED);
                }
                break;
            }
        }

        setTestOMRModel(testOmrModel);

        saveTestOmrToList(testOmrModel);

        TestOmrAttemptModel selectedModel = null;
        for (TestOmrAttemptModel attempt : getTestOMRModel().getTestAttempt()) {
            if (Objects.equals(attempt.getQuestionNo(), omrAttemptModel.getQuestionNo())) {
                selectedModel = attempt;
                break;
            }
        }
        setCurrentOmrModel(selectedModel);
        // The timer is paused only on the last question, where the number equals the attempt
        // count. For example, jumping to "50" of 50 attempts pauses it.
        listener.setTimerPaused(Integer.parseInt(currentOmrModel.getQuestionNo()) == getTestOMRModel().getTestAttempt().size());
    }

    /**
     * The request uses the selected test's id; the passed model is only handed back to
     * onReattempt. Offline does nothing, and a network failure is silent.
     */
    public final void reattemptTestOmr(final TestPdfModel testPdfModel, final TestPdfAdapter.AttemptListener listener) {
        if (isOnline()) {
            JsonObject params = new JsonObject();
            params.addProperty("test_id", getSelectedTestPdfModel().getId());
            params.addProperty("user_id", getLoginManager().getUserId());
            getApi().reattemptTest(params).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                    // Any code below 400, including 3xx, counts as a successful reattempt.
                    if (response.code() >= 400) {
                        handleErrorAuth(listener, response.code());
                    } else {
                        listener.onReattempt(testPdfModel);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                }
            });
        }
    }

    /**
     * Saves the shown question, then moves to question number + 1. For example, with 20 questions,
     * moving from "19" to "20" gives 20 == 20, so the timer is paused.
     */
    public final void saveAndNextQuestion(TimerView listener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(listener.getElapsedTime()));

        for (TestOmrAttemptModel model : testOmrModel.getTestAttempt()) {
            if (Objects.equals(model.getQuestionNo(), currentOmrModel.getQuestionNo())) {
                if (!AppUtils.isBlankString(model.getOptionSelected())) {
                    model.setState(TestOmrAttemptState.ATTEMPTED);
                }
                break;
            }
        }

        setTestOMRModel(testOmrModel);

        saveTestOmrToList(testOmrModel);

        TestOmrAttemptModel nextModel = null;
        for (TestOmrAttemptModel attempt : getTestOMRModel().getTestAttempt()) {
            if (Objects.equals(attempt.getQuestionNo(), String.valueOf(Integer.parseInt(currentOmrModel.getQuestionNo()) + 1))) {
                nextModel = attempt;
                break;
            }
        }
        setCurrentOmrModel(nextModel);
        listener.setTimerPaused(Integer.parseInt(currentOmrModel.getQuestionNo()) == getTestOMRModel().getTestAttempt().size());
    }

    /**
     * Records the option and time for the shown question and sets ATTEMPTED whatever the option
     * text is. It does not move currentOmrModel.
     */
    public final void saveOption(String selectedOption, long timeConsumed, TimerView listener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(listener.getElapsedTime()));

        for (TestOmrAttemptModel model : testOmrModel.getTestAttempt()) {
            if (Objects.equals(model.getQuestionNo(), currentOmrModel.getQuestionNo())) {
                model.setOptionSelected(selectedOption);
                model.setTimeConsumed(timeConsumed);
                model.setState(TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }

        setTestOMRModel(testOmrModel);
        saveTestOmrToList(testOmrModel);
    }

    public final void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_PDF", new Gson().toJson(testPdfModel)).apply();
    }

    public final void setTestOMRModel(TestOmrModel testOmrModel) {
        getSharedPreferences().edit().putString("TEST_OMR_MODEL", new Gson().toJson(testOmrModel)).apply();
    }

    /**
     * A missing sheet ends the timer straight away. The solution fetch is asynchronous, so the key
     * may arrive after the test has started.
     */
    public final void startTest(final TimerView listener) {

        TestOmrModel testOmrModel = getTestOMRModel();
        if (testOmrModel == null) {
            listener.onTimerFinish();
        } else {
            saveTestOmrToList(testOmrModel);
            getOMRSolution(listener, null);
            // The first attempt in list order becomes the shown question, so the sheet's attempts
            // are expected to start with question 1.
            setCurrentOmrModel(testOmrModel.getTestAttempt().get(0));

            // The time is given in minutes; totalTime is kept in seconds
            if (testOmrModel.getTime().contains("+"))
                totalTime = Long.parseLong(getTimerValue(0, testOmrModel.getTime())) * 60;
            else if (testOmrModel.getTime().contains(","))
                totalTime = Long.parseLong(getUnrestrictedTimerValue(0, testOmrModel.getTime())) * 60;
            else
                totalTime = Long.parseLong(testOmrModel.getTime()) * 60;

            JsonObject params = new JsonObject();
            params.addProperty("test_id", testOmrModel.getId());
            params.addProperty("user_id", getLoginManager().getUserId());
            params.addProperty("time_remaining", totalTime);
            params.addProperty("answer", "");
            // The start notice's response and failure are both ignored.
            getApi().startTestAttempt(params).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {

                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {

                }
            });
            // The timer resumes without waiting for the network.
            listener.setTimerPaused(false);
        }
    }

    /**
     * listener.onError() is paired with showEmptyState() on every path that returns. The sheet is
     * marked completed and saved to the list before any network work. Only the list copy is
     * changed, not the current-sheet key.
     */
    public final void submitTest(final TimerView listener) {
        listener.onError();
        TestOmrModel testOmrModel = getTestOMRModel();

        testOmrModel.setCompleted(true);

        saveTestOmrToList(testOmrModel);

        final String pathPrefix = "sample_institute/" +
                testOmrModel.getTestSeriesId() +
                '/' + testOmrModel.getId()
                + '/';

        // A millisecond file name gives each submission its own storage key. The file is not
        // deleted here.
        final String fileName = System.currentTimeMillis() + ".json";

        // The score is computed before the upload, from whatever key is stored now.
        final double calculatedScore = calculateScore(testOmrModel);

        if (isOnline()) {

            File file = new File(getApplication().getFilesDir(), fileName);

            try {
                // try-with-resources closes the writer, so the JSON is fully written before the
                // upload reads the file.
                try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                    writer.append(new Gson().toJson(testOmrModel));
                }

                // Amplify runs the result and failure callbacks asynchronously, after submitTest
                // has returned.
                Amplify.Storage.uploadFile(
                        pathPrefix + fileName,
                        file,
                        result -> {
                            Timber.d("Successfully uploaded: %s", result.getKey());

                            JsonObject params = new JsonObject();
                            params.addProperty("id", testOmrModel.getId());
                            // The answer URL is built from a public base plus the same key that
                            // was uploaded.
                            params.addProperty("answer", "https://files.example/public/" + pathPrefix + fileName);
                            // Elapsed time is read when the upload finishes, not when submit was
                            // pressed.
                            params.addProperty("time_remaining", listener.getElapsedTime());
                            params.addProperty("marks", calculatedScore);

                            getApi().submitTestAnswer(params).enqueue(new Callback<TestAttemptServerResponseModel>() {
                                @Override
                                public void onResponse(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Response<TestAttemptServerResponseModel> response) {
                                    listener.showEmptyState();
                                    // A response of any status calls onTimerStart; codes of 400
                                    // and above also go through the auth handling.
                                    listener.onTimerStart();

                                    if (response.code() >= 400) {
                                        handleErrorAuth(listener, response.code());
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                                    listener.showEmptyState();
                                }
                            });
                        },
                        failure -> TestOmrViewModel.handleSubmitUploadFailure(listener, failure)
                );
            } catch (Exception e) {
                // Catches file-write errors and anything uploadFile throws synchronously; later
                // upload failures go to handleSubmitUploadFailure.
                Timber.d("Upload failed %s", e.getMessage());
                listener.showEmptyState();
            }
        } else {
            // When offline the completed flag is reverted and saved, so a fragment check through
            // getTestOmrWithUrl reports the test as not completed.
            testOmrModel.setCompleted(false);
            saveTestOmrToList(testOmrModel);
            listener.showEmptyState();
        }
    }

    public final TestOmrAttemptModel getCurrentOmrModel() {
        return currentOmrModel;
    }

    /**
     * Navigation methods also assign this field, sometimes to null when no neighbouring question
     * exists.
     */
    public final void setCurrentOmrModel(TestOmrAttemptModel currentOmrModel) {
        this.currentOmrModel = currentOmrModel;
    }

    public final void setTestStatus(TestOmrTestStatus status) {
        // Stores the enum's name(), which getTestStatus maps back.
        getSharedPreferences().edit().putString("TEST_OMR_STATUS", status.name()).apply();
    }
}
