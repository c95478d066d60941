/*
 * Fetches the audio list from the API for an AudioListener and stores the record the user picked
 * as JSON in shared preferences for the player screen to read.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listener.AudioListener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioResponseModel;

import com.google.gson.Gson;
import utils.AppUtils;

public class AudioViewModel extends CustomViewModel {

    public AudioViewModel(Application application) {
        super(application);
    }

    public void fetchAudioList(AudioListener audioListener) {
        Timber.d("fetchAudioList");
        if (AppUtils.isOnline(getApplication())) {
            getApi().getAudioList(-1).enqueue(new Callback<AudioResponseModel>() {
                @Override
                public void onResponse(Call<AudioResponseModel> call, Response<AudioResponseModel> response) {
                    Timber.d(("fetchAudioList Code :%s"), response.raw().code());
                    // An empty list still goes to onAudioListLoaded and is then also reported as
                    // 404, while a successful reply with a null body calls neither method; offline
                    // gives 1001, a network failure 500, and other codes pass through unchanged.
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        if (response.body() != null) {
                            Timber.d(("fetchAudioList Response :%s"), response.body());
                            audioListener.onAudioListLoaded(response.body().getAudioList());
                            if (response.body().getAudioList().size() == 0) {
                                handleError(audioListener, 404);
                            }
                        }
                    } else {
                        handleError(audioListener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<AudioResponseModel> call, Throwable t) {
                    handleError(audioListener, 500);
                }
            });
        } else {
            handleError(audioListener, 1001);
        }
    }


    /**
     * The record is stored as Gson JSON under SELECTED_RECORD_VIDEO and saved with commit, which
     * writes synchronously, rather than apply.
     */
    public void setSelectedRecordVideo(AllRecordModel rm) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(rm));
        getEditor().commit();
    }

    /** The audio row's name for setSelectedRecordVideo: the player screen reads the record back. */
    public void setSelectedRecord(AllRecordModel record) {
        setSelectedRecordVideo(record);
    }
}
