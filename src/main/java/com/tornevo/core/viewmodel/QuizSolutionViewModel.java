/*
 * Serves the quiz solution screen with two API calls: the top scorers for a quiz, and popups gated
 * by a stored API version. Connectivity is checked with AppUtils.isOnline(getApplication()).
 * Failures are reported through handleError with the reply's HTTP code, 500 for a transport
 * failure, or 1001 when offline. Both methods cast the QuizScoreListener to QuizView, so the
 * listener passed must be a QuizView.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import callback.QuizScoreListener;
import fragments.QuizView;
import app.billing.ApiVersionStore;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class QuizSolutionViewModel extends CustomViewModel {
    public QuizSolutionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Progress is hidden only when a non-null 2xx body arrives. A 2xx reply without a body returns
     * without notifying the listener at all.
     */
    public void fetchQuizTopScorers(QuizScoreListener listener, int quizId) {
        Timber.d("fetchQuizTopScorers");
        if (AppUtils.isOnline(getApplication())) {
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
                                    // An empty scorer list is reported as handleError(404) instead
                                    // of being shown as an empty table.
                                    if (topScorersResponseModel.getData().size() == 0) {
                                        handleError(listener, 404);
                                        return;
                                    }
                                    ((QuizView) listener).showTopScorers(response.body().getData());
                                    return;
                                }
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
     * No request is made unless hasVersionChanged("POPUP_API_VERSION") returns true, and in that
     * case the listener hears nothing.
     */
    public void getPopups(QuizScoreListener listener) {
        if (AppUtils.isOnline(getApplication())) {
            ApiVersionStore helper = new ApiVersionStore(getApplication());
            if (helper.hasVersionChanged("POPUP_API_VERSION")){
                getApi().getPopups(0, getLoginManager().getUserId())
                        .enqueue(new Callback<PopUpResponseModel>() {
                            @Override
                            public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                                if (response.isSuccessful() && response.code() < 300) {
                                    // The version is acknowledged only after a 2xx reply, so error
                                    // statuses and transport failures leave it unacknowledged.
                                    helper.acknowledgeVersion("POPUP_API_VERSION");
                                    // An empty successful body is passed on as showPopups(null).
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
                            public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
                                // A transport failure is reported with the same code 500 a server
                                // error would use.
                                handleError(listener, 500);
                            }
                        });
            }

        } else {
            handleError(listener, 1001);
        }
    }
}
