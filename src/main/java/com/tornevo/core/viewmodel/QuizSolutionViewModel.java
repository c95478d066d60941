package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import callback.QuizScoreListener;
import fragments.QuizView;
import app.billing.ApiVersionStore;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;
import jn.a_2;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Offers the same top-scorer and popup calls as QuizMainViewModel, but checks connectivity through
 * AppUtils.isOnline on the application. Offline is still reported as 1001.
 */
public class QuizSolutionViewModel extends CustomViewModel {
    public QuizSolutionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * An empty list is passed as 404 to handleError instead of being shown. An accepted reply
     * without a body produces no callback and leaves progress as it was.
     */
    public void fetchQuizTopScorers(QuizScoreListener listener, int quizId) {
        a_2.b("fetchQuizTopScorers");
        if (AppUtils.isOnline(getApplication())) {
            getApi().getQuizTopScorers(quizId)
                    .x0(new d_2<TopScorersResponseModel>() {
                        @Override
                        public void onResponse(@NotNull b_2<TopScorersResponseModel> call, @NotNull x_2<TopScorersResponseModel> response) {
                            a_2.b("fetchQuizTopScorers Code :%s", response.a.d);
                            if (response.a() && response.a.d < 300) {
                                TopScorersResponseModel topScorersResponseModel = response.b;
                                if (topScorersResponseModel != null) {
                                    a_2.b("fetchQuizTopScorers Response :%s", topScorersResponseModel);
                                    ((QuizView) listener).showProgress(false);
                                    if (topScorersResponseModel.getData().size() == 0) {
                                        handleError(listener, 404);
                                        return;
                                    }
                                    ((QuizView) listener).showTopScorers(response.b.getData());
                                    return;
                                }
                                return;
                            }

                            handleError(listener, response.a.d);
                        }

                        @Override
                        public void onFailure(@NotNull b_2<TopScorersResponseModel> call, @NotNull Throwable t) {
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    public void getPopups(QuizScoreListener listener) {
        if (AppUtils.isOnline(getApplication())) {
            ApiVersionStore helper = new ApiVersionStore(getApplication());
            // Popups are requested only while "POPUP_API_VERSION" is reported as changed.
            // Otherwise the listener receives nothing.
            if (helper.hasVersionChanged("POPUP_API_VERSION")){
                getApi().getPopups(0, getLoginManager().getUserId())
                        .x0(new d_2<PopUpResponseModel>() {
                            @Override
                            public void onResponse(b_2<PopUpResponseModel> call, x_2<PopUpResponseModel> response) {
                                if (response.a() && response.a.d < 300) {
                                    // The version is acknowledged only after an accepted reply, so
                                    // a failed request is retried on the next call.
                                    helper.acknowledgeVersion("POPUP_API_VERSION");
                                    if (response.b != null) {
                                        ArrayList<PopUpModel> popUpModelArrayList = response.b.getPopUpModelArrayList();
                                        ((QuizView) listener).showPopups(popUpModelArrayList);
                                    } else {
                                        ((QuizView) listener).showPopups(null);
                                    }
                                } else {
                                    handleError(listener, response.a.d);
                                }
                            }

                            @Override
                            public void onFailure(b_2<PopUpResponseModel> call, Throwable t) {
                                // Every transport failure is reported as 500.
                                handleError(listener, 500);
                            }
                        });
            }

        } else {
            handleError(listener, 1001);
        }
    }
}
