/*
 * Wraps the quiz endpoints of the API for the quiz screens. Each public method checks isOnline(),
 * enqueues an asynchronous Retrofit call through getApi(), and from the callback either hands the
 * parsed body to the listener or calls handleError. That call carries the reply's HTTP code, 500
 * for a transport failure, or 1001 when isOnline() returns false. Listeners arrive typed as
 * callback interfaces but are cast to QuizView, ResponseOwner or BaseFragment, so the object
 * passed must also be of that type or a ClassCastException follows. saveResponse chains three
 * steps: it writes a local file, uploads it with Amplify Storage, then sends the upload's link to
 * the API.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import app.view.callback.QuizListView;
import callback.QuizQuestionsListener;
import callback.QuizScoreListener;
import app.fragments.BaseFragment;
import fragments.QuizView;
import app.fragments.ResponseOwner;
import app.billing.ApiVersionStore;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionModel;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import org.jetbrains.annotations.NotNull;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public final class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request is made only when hasVersionChanged("POPUP_API_VERSION") returns true; otherwise
     * nothing is fetched and the listener is not called at all. The listener must be a QuizView.
     */
    public final void getPopups(QuizScoreListener listener) {
        if (isOnline()) {
            ApiVersionStore helper = new ApiVersionStore(getApplication());
            if (helper.hasVersionChanged("POPUP_API_VERSION")){
                getApi().getPopups(0, getLoginManager().getUserId())
                        .enqueue(new Callback<PopUpResponseModel>() {
                            @Override
                            public void onResponse(@NotNull Call<PopUpResponseModel> call, @NotNull Response<PopUpResponseModel> response) {
                                if (response.isSuccessful() && response.code() < 300) {
                                    // The version is acknowledged only inside the success branch,
                                    // so an error status or a transport failure never acknowledges
                                    // it.
                                    helper.acknowledgeVersion("POPUP_API_VERSION");
                                    // A successful reply with no body still calls showPopups,
                                    // passing null, so the view has to accept a null list.
                                    if (response.body() != null) {
                                        ArrayList<PopUpModel> popUpModelArrayList = response.body().getPopUpModelArrayList();
                                        ((QuizView) listener).showPopups(popUpModelArrayList);
                                    } else {
                                        ((QuizView) listener).showPopups(null);
                                    }
                                } else {
                                    handleError(listener, response.code());
                                }
                            }

                            @Override
                            public void onFailure(@NotNull Call<PopUpResponseModel> call, @NotNull Throwable t) {
                                // A failure with no reply at all is reported with the same code
                                // 500 that a server error would carry.
                                handleError(listener, 500);
                            }
                        });
            }

        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Progress is turned on before the request. It is turned off on a successful reply and on a
     * transport failure, but this method does not turn it off on the error-status path handled by
     * handleErrorAuth.
     */
    public final void getQuizRank(int quizId, @NotNull String userId, int examId, int subjectId, QuizScoreListener listener) {
        if (isOnline()) {
            ((QuizView) listener).showProgress(true);
            getApi().getQuizRank(quizId, userId, examId, subjectId)
                    .enqueue(new Callback<RankResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<RankResponse> call, @NotNull Response<RankResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                int rank = response.body().getData().getRank();
                                int total = response.body().getData().getTotal();
                                ((QuizView) listener).binding.rankText.setText(String.format("%d/%d", rank, total));
                                ((QuizView) listener).showProgress(false);
                                return;
                            }

                            // Error statuses here go to handleErrorAuth, whereas the other quiz
                            // calls in this class use handleError.
                            handleErrorAuth(listener, response.code());
                        }

                        @Override
                        public void onFailure(@NotNull Call<RankResponse> call, @NotNull Throwable t) {
                            ((QuizView) listener).showProgress(false);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }



    /**
     * On a 2xx reply the listener gets the body's data, or null when the body is empty. A non-2xx
     * reply goes only to handleError, while a transport failure gets both showQuizExams(null) and
     * handleError(500).
     */
    public final void getQuizExams(QuizListView listener) {
        if (isOnline()) {
            getApi().getQuizExams()
                    .enqueue(new Callback<QuizExamsResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<QuizExamsResponse> call, @NotNull Response<QuizExamsResponse> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                QuizExamsResponse examsResponse = response.body();
                                listener.showQuizExams(examsResponse != null ? examsResponse.getData() : null);
                            } else {
                                handleError(listener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull  Call<QuizExamsResponse> call, @NotNull Throwable t) {
                            // The view receives the same null it would get for an empty body
                            // before the error code is reported.
                            listener.showQuizExams(null);
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Sends the exam id, the logged-in user's id and the caller's filter string. Results follow
     * the same null and error rules as getQuizExams but arrive through showQuizResults.
     */
    public final void getQuizTitles(int examId, @NotNull String filter, QuizListView listener) {
        if (isOnline()) {
            getApi().getQuizTitles(examId, getLoginManager().getUserId(), filter)
                    .enqueue(new Callback<QuizTitlesResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<QuizTitlesResponseModel> call, @NotNull Response<QuizTitlesResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                QuizTitlesResponseModel quizTitlesResponseModel = response.body();
                                listener.showQuizResults(quizTitlesResponseModel != null ? quizTitlesResponseModel.getData() : null);
                            } else {
                                handleError(listener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<QuizTitlesResponseModel> call, @NotNull Throwable t) {
                            listener.showQuizResults(null);
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Progress is hidden only once a non-null 2xx body arrives. The listener must be a QuizView.
     */
    public final void fetchQuizTopScorers(QuizScoreListener listener, int quizId) {
        if (isOnline()) {
            getApi().getQuizTopScorers(quizId)
                    .enqueue(new Callback<TopScorersResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<TopScorersResponseModel> call, @NotNull Response<TopScorersResponseModel> response) {
                            Timber.d("fetchQuizTopScorers Code :%s", response.code());
                            if (response.isSuccessful() && response.code() < 300) {
                                TopScorersResponseModel topScorersResponseModel = response.body();
                                if (topScorersResponseModel != null) {
                                    Timber.d("fetchQuizTopScorers Response :%s", topScorersResponseModel);
                                    ((QuizView) listener).showProgress(false);
                                    // An empty scorer list is turned into handleError(404) instead
                                    // of being shown, so showTopScorers never receives an empty
                                    // list.
                                    if (topScorersResponseModel.getData().size() == 0) {
                                        handleError(listener, 404);
                                        return;
                                    }
                                    ((QuizView) listener).showTopScorers(topScorersResponseModel.getData());
                                    return;
                                }
                                // A 2xx reply with no body ends here without any listener call,
                                // not even a progress change.
                                return;
                            }

                            handleError(listener, response.code());
                        }

                        @Override
                        public void onFailure(@NotNull Call<TopScorersResponseModel> call, @NotNull Throwable t) {
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Uses the same endpoint as getQuizTitles with an empty filter, but delivers the data to
     * showQuizList instead of showQuizResults.
     */
    public final void getLatestQuiz(int examId, QuizListView listener) {
        if (isOnline()) {
            getApi().getQuizTitles(examId, getLoginManager().getUserId(), "")
                    .enqueue(new Callback<QuizTitlesResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<QuizTitlesResponseModel> call, @NotNull Response<QuizTitlesResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                QuizTitlesResponseModel body = response.body();
                                listener.showQuizList(body != null ? body.getData() : null);
                            } else {
                                handleError(listener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<QuizTitlesResponseModel> call, @NotNull Throwable t) {
                            listener.showQuizList(null);
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * quizId and startIndex are passed unchanged to the endpoint. The listener must also be a
     * ResponseOwner, because questions are delivered through showQuestions, with null for an empty
     * body or a transport failure.
     */
    public final void getQuizQuestions(int quizId, int startIndex, QuizQuestionsListener listener) {
        if (isOnline()) {
            getApi().getQuizQuestions(quizId, startIndex)
                    .enqueue(new Callback<QuizQuestionsResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<QuizQuestionsResponse> call, @NotNull Response<QuizQuestionsResponse> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                QuizQuestionsResponse questionsResponse = response.body();
                                List<QuizQuestionModel> data = questionsResponse != null ? questionsResponse.getData() : null;
                                ((ResponseOwner) listener).showQuestions(data);
                            } else {
                                handleError(listener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<QuizQuestionsResponse> call, @NotNull Throwable t) {
                            ((ResponseOwner) listener).showQuestions(null);
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Builds the report body from the logged-in user's id and both ids converted to text (quizId
     * 12 becomes "12"). When offline, nothing is sent and nothing is reported back.
     */
    public final void reportQuiz(int quizId, int questionId, @NotNull String issue, @NotNull String comment) {
        String userId = getLoginManager().getUserId();
        String quizIdText = String.valueOf(quizId);
        String questionIdText = String.valueOf(questionId);
        ReportQuizQuestionBodyModel model = new ReportQuizQuestionBodyModel(userId, quizIdText, questionIdText, issue, comment);
        if (isOnline()) {
            // Any reply is ignored, whatever its status; only transport failures reach the log
            // below.
            getApi().reportQuizQuestion(model)
                    .enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<StatusResponseModel> call, @NotNull Response<StatusResponseModel> response) {
                        }

                        @Override
                        public void onFailure(@NotNull Call<StatusResponseModel> call, @NotNull Throwable t) {
                            Timber.d("Report Submitted Failure : " + t);
                        }
                    });
        }
    }

    /**
     * The listener must be a BaseFragment and a ResponseOwner as well as a QuizQuestionsListener.
     * The order is: write the file, upload it, and only after a successful upload post the link
     * and deliver the solution.
     */
    public final void saveResponse(@NotNull Context context, int quizId, @NotNull String response, QuizQuestionsListener listener) {
        if (isOnline()) {
            ((BaseFragment) listener).onError();
            // The remote key is the folder plus the file name. For example, quiz 7 saved when
            // currentTimeMillis() returns T gives "sample_institute/7/quiz_response_T.json".
            String folderName = "sample_institute/" + quizId + "/";
            // The millisecond timestamp gives saves made in different milliseconds different file
            // names in the same directory.
            String fimleName = "quiz_response_" + System.currentTimeMillis() + ".json";
            // The local copy sits in the app's private files directory and is not deleted anywhere
            // in this method.
            File file = new File(context.getFilesDir(), fimleName);
            // try-with-resources closes both writers even if append throws, so the file handle is
            // released on the failure path too.
            try (FileWriter fileWriter = new FileWriter(file);
                 BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
                bufferedWriter.append(response);
                bufferedWriter.close();
            } catch (Exception e){
                Timber.d("Upload failed - %s", e.getMessage());
                ((BaseFragment) listener).showEmptyState();
                return;
            }

            // Upload the response file, then submit its public link
            Amplify.Storage.uploadFile(folderName + fimleName, file, result -> {
                Timber.d("Successfully uploaded: %s", result.getKey());
                // The link is a fixed public base URL with the returned key appended, so it
                // mirrors the folder and file name given to uploadFile.
                String link = "https://storage-bucket.example/public/" + result.getKey();
                getApi().saveQuizResponse(getLoginManager().getUserId(), String.valueOf(quizId), link)
                    .enqueue(new Callback<QuizSolutionResponseModel>() {
                        @Override
                        public void onResponse(Call<QuizSolutionResponseModel> call, Response<QuizSolutionResponseModel> response) {
                            ((BaseFragment) listener).showEmptyState();
                            if (response.isSuccessful() && response.code() < 300) {
                                QuizSolutionResponseModel quizSolutionResponseModel = response.body();
                                // An empty body is delivered to showSolution as null rather than
                                // being treated as an error.
                                QuizSolutionModel quizSolutionModel = quizSolutionResponseModel != null ? quizSolutionResponseModel.getData() : null;
                                ((ResponseOwner) listener).showSolution(quizSolutionModel);
                            } else {
                                handleError(listener, response.code());
                            }
                        }
                        
                        @Override
                        public void onFailure(Call<QuizSolutionResponseModel> call, Throwable t) {
                            ((BaseFragment) listener).showEmptyState();
                            ((ResponseOwner) listener).showSolution(null);
                            handleError(listener, 500);
                        }
                    });
            }, storageFailure -> handleUploadFailure(listener, storageFailure));
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Static because it uses only its arguments. It logs and calls showEmptyState, so the listener
     * receives no error code for a failed upload.
     */
    private static void handleUploadFailure(@NotNull  QuizQuestionsListener listener, @NotNull StorageException storageFailure) {
        Timber.d("Upload failed - %s", storageFailure.getMessage());
        ((BaseFragment) listener).showEmptyState();
    }
}
