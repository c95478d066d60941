/*
 * Loads the result view for the selected test as a chain of requests. The test attempt is fetched
 * first, then the test paper from the attempt's answer URL, then the question solutions. When the
 * selected test has a second question URL, a second solutions list is fetched as well. The
 * selected test and the current paper live in a TestViewModel owned by this instance, and every
 * step reads the selected test from it. Errors go through handleErrorAndDismissDialog with code
 * 1001 when offline, 500 on a transport failure, or the HTTP code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.TestPaperView;

import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import helper.ApiHelper;
import com.google.gson.Gson;
import logging.Logger;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TestResultViewModel extends CustomViewModel {

    /**
     * Created in the constructor. getSelectedTestTitle is dereferenced without a null check on the
     * network paths, so a selected test must be set on it before fetching.
     */
    public TestViewModel testViewModel;

    public TestResultViewModel(@NonNull Application application) {
        super(application);
        testViewModel = new TestViewModel(application);
    }

    public void fetchTestAttemptWithUrl(TestPaperView listener, boolean isRefresh) {
        Logger.log("fetchTestAttemptWithUrl");
        // When a test paper is already stored, the attempt and paper requests are skipped and the
        // solutions are fetched directly. isRefresh has no effect on that path.
        if (testViewModel.getCurrentTestPaper() != null) {
            fetchTestQuestionsSolution(listener);
        } else if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isNewApiEnabled()) {
                // With the new API enabled, the attempt URL is built by ApiHelper.buildUrl;
                // otherwise getTestAttempt is called with the same test id and user id.
                getApi().getTestAttemptWithUrls(
                        ApiHelper.buildUrl(new StringBuilder(), "Test_Series/test_attempt_with_urls"),
                        testViewModel.getSelectedTestTitle().getId(),
                        getLoginManager().getUserId()
                ).enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Response<TestAttemptServerResponseModel> response) {
                        Logger.log("fetchTestAttemptWithUrl Code :%s", response.raw().code());
                        // Only status codes from 200 to 299 continue.
                        if (response.isSuccessful() && response.raw().code() < 300) {
                            // A null body ends the chain with no callback and no dismissal.
                            if (response.body() != null) {
                                Logger.log("fetchTestAttemptWithUrl Response :%s", response.body());
                                // A reply without a result model is reported as code 404.
                                if (response.body().getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(listener, 404);
                                } else {
                                    // The attempt from the reply supplies the answer URL that
                                    // fetchTestPaper requests.
                                    fetchTestPaper(
                                            listener,
                                            response.body().getTestResultResponseModel().getTestAttempt(),
                                            isRefresh
                                    );
                                }
                            }
                        } else {
                            // Both handlers receive the same code: the auth handling runs first,
                            // then the dialog is dismissed and handleError runs.
                            handleErrorAuth(listener, response.raw().code());
                            handleErrorAndDismissDialog(listener, response.raw().code());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Throwable t) {
                        handleErrorAndDismissDialog(listener, 500);
                    }
                });
            } else {
                // Uses the same response handling as the new-API branch above.
                getApi().getTestAttempt(
                        testViewModel.getSelectedTestTitle().getId(),
                        getLoginManager().getUserId()
                ).enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Response<TestAttemptServerResponseModel> response) {
                        Logger.log("fetchTestAttemptWithUrl Code :%s", response.raw().code());
                        if (response.isSuccessful() && response.raw().code() < 300) {
                            if (response.body() != null) {
                                Logger.log("fetchTestAttemptWithUrl Response :%s", response.body());
                                if (response.body().getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(listener, 404);
                                } else {
                                    fetchTestPaper(
                                            listener,
                                            response.body().getTestResultResponseModel().getTestAttempt(),
                                            isRefresh
                                    );
                                }
                            }
                        } else {
                            handleErrorAuth(listener, response.raw().code());
                            handleErrorAndDismissDialog(listener, response.raw().code());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Throwable t) {
                        handleErrorAndDismissDialog(listener, 500);
                    }
                });
            }
        } else {
            handleErrorAndDismissDialog(listener, 1001);
        }
    }

    public void fetchTestPaper(TestPaperView listener, TestAttemptModel testAttemptModel, boolean isRefresh) {
        Logger.log("fetchTestPaper");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The answer URL comes from the attempt returned by fetchTestAttemptWithUrl.
            getApi().getTestAnswer(testAttemptModel.getAnswerUrl()).enqueue(new Callback<TestPaperModel>() {
                @Override
                public void onResponse(@NotNull Call<TestPaperModel> call, @NotNull Response<TestPaperModel> response) {
                    Logger.log("fetchTestPaper Code :%s", response.raw().code());
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        if (response.body() != null) {
                            Logger.log("fetchTestPaper Response :%s", response.body());
                            // A paper with an empty section list shows a short toast and closes
                            // the view.
                            if (response.body() == null || AppUtils.isEmpty(response.body().getTestSectionModelArrayList())) {
                                Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                                listener.close();
                            } else {
                                // The paper is saved before anything else, so getCurrentTestPaper
                                // returns it in the solution steps that follow.
                                testViewModel.saveTestPaper(response.body());
                                // A refresh shows the paper with both solution lists null and
                                // skips the solutions request.
                                if (isRefresh) {
                                    listener.showTestPaper(response.body(), null, null);
                                } else {
                                    fetchTestQuestionsSolution(listener);
                                }
                            }
                        }
                    } else {
                        // A non-success reply dismisses the dialog and reports the status code.
                        handleErrorAndDismissDialog(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<TestPaperModel> call, @NotNull Throwable t) {
                    Logger.log("fetchTestPaper onFailure :%s", t.toString());
                    handleErrorAndDismissDialog(listener, 500);
                }
            });
        } else {
            handleErrorAndDismissDialog(listener, 1001);
        }
    }

    public void fetchTestQuestionsSolution(TestPaperView listener) {
        Logger.log("fetchTestQuestionsSolution");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The first solutions list comes from the selected test's primary question URL.
            getApi().getTestQuestionSolutions(testViewModel.getSelectedTestTitle().getTestQuestionUrl()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onResponse(@NotNull Call<List<TestQuestionSolutionModel>> call, @NotNull Response<List<TestQuestionSolutionModel>> response) {
                    Logger.log("fetchTestQuestionsSolution Code :%s", response.raw().code());
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        if (response.body() != null) {
                            // When the second URL is blank, the paper is shown with one list and a
                            // null third argument. Otherwise the second list is fetched before
                            // anything is shown.
                            if (AppUtils.isBlank(testViewModel.getSelectedTestTitle().getTestQuestionUrl2())) {
                                listener.showTestPaper(
                                        testViewModel.getCurrentTestPaper(),
                                        response.body(),
                                        null
                                );
                            } else {
                                fetchTestQuestionsSolutionTranslated(listener, response.body());
                            }
                        } else {
                            // A null body shows a toast and closes the view, unlike the attempt
                            // step, which stays silent.
                            Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                            listener.close();
                        }
                    } else {
                        handleErrorAndDismissDialog(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<List<TestQuestionSolutionModel>> call, @NotNull Throwable t) {
                    handleErrorAndDismissDialog(listener, 500);
                }
            });
        } else {
            handleErrorAndDismissDialog(listener, 1001);
        }
    }

    public void fetchTestQuestionsSolutionTranslated(TestPaperView listener, List<TestQuestionSolutionModel> testQuestionSolutionList) {
        Logger.log("fetchTestQuestionsSolutionTranslated");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The second list is requested from testQuestionUrl2, and the primary list is passed
            // through to be shown alongside it.
            getApi().getTestQuestionSolutions(testViewModel.getSelectedTestTitle().getTestQuestionUrl2()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onResponse(@NotNull Call<List<TestQuestionSolutionModel>> call, @NotNull Response<List<TestQuestionSolutionModel>> response) {
                    Logger.log("fetchTestQuestionsSolutionTranslated Code :%s", response.raw().code());
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        // A null body ends here without calling the listener.
                        if (response.body() != null) {
                            Logger.log("fetchTestQuestionsSolutionTranslated Response :%s", response.body());
                            // The primary list is passed second and the list from the second URL
                            // third.
                            listener.showTestPaper(
                                    testViewModel.getCurrentTestPaper(),
                                    testQuestionSolutionList,
                                    response.body()
                            );
                        }
                    } else {
                        handleErrorAndDismissDialog(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<List<TestQuestionSolutionModel>> call, @NotNull Throwable t) {
                    handleErrorAndDismissDialog(listener, 500);
                }
            });
        } else {
            handleErrorAndDismissDialog(listener, 1001);
        }
    }

    public void handleErrorAndDismissDialog(TestPaperView listener, int code) {
        // onTestPaperNext is called before the shared error handling, so the dialog is dismissed
        // whichever error code follows.
        listener.onTestPaperNext();
        handleError(listener, code);
    }

    public void removeTestAttempt(String testpaperId) {
        // Removes the paper with the given id from the TestViewModel's list and stores the list
        // again under TEST_PAPER_LIST.
        ArrayList<TestPaperModel> attemptTests = testViewModel.getTestPaperList();
        TestPaperModel tempAttemptModel = null;
        // The loop keeps the last paper whose id matches. When several papers share the id, only
        // that last one is removed.
        for (TestPaperModel testAttemptModels : attemptTests) {
            if (testpaperId.equals(testAttemptModels.getId())) {
                tempAttemptModel = testAttemptModels;
            }
        }

        // When nothing matches, the list is still passed on and stored again unchanged.
        if (tempAttemptModel != null) {
            attemptTests.remove(tempAttemptModel);
        }

        testViewModel.shortenTestPaperList(attemptTests);

        // Writes attemptTests as it stands after shortenTestPaperList has been called with it.
        getEditor().putString("TEST_PAPER_LIST", new Gson().toJson(attemptTests));
        getEditor().commit();
    }
}
