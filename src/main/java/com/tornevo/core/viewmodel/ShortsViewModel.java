/*
 * Fetches a page of short videos and, before handing the list to the view, asks a video proxy
 * cache to start downloading each video that is not yet cached. The proxy server is created on
 * first use and stored on the application object, so later calls reuse it. Caching is fire and
 * forget: fetching a video's proxy URL through the API makes the proxy download and store it, and
 * the reply is ignored.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.model.ShortsResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.ShortsView;

import logging.EventLogger;

import java.util.List;

public final class ShortsViewModel extends CustomViewModel {

    public ShortsViewModel(final Application application) {
        super(application);
    }

    /**
     * Returns the same list it was given, so the view gets the data at once while downloads
     * continue. A null list skips caching and is returned as null.
     */
    private List<ShortsDataModel> preCacheVideos(List<ShortsDataModel> shortsDataList) {
        EventLogger logger = Appx.eventLogger;
        Appx applicationInstance = (Appx) getApplication().getApplicationContext();

        com.danikula.videocache.HttpProxyCacheServer cacheServer = applicationInstance.proxyServer;
        // Storing the new server on the application instance lets later calls reuse it instead of
        // creating one each time.
        if (cacheServer == null) {
            cacheServer = new com.danikula.videocache.HttpProxyCacheServer(applicationInstance);
            applicationInstance.proxyServer = cacheServer;
        }

        if (shortsDataList != null) {
            for(ShortsDataModel model : shortsDataList) {
                if(!cacheServer.isCached(model.getVideoUrl())) {
                    // Only videos the proxy has not cached are requested, so a video already
                    // cached is not downloaded again.
                    String proxyUrl = cacheServer.getProxyUrl(model.getVideoUrl());

                    cacheUrl(proxyUrl);
                }
            }
        }

        return shortsDataList;
    }

    private void cacheUrl(String url) {
        getApi().fetchUrl(url).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The result is not used.
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // The result is not used.
            }
        });
    }

    /**
     * Sends start as a string page offset. A 2xx reply with a null body shows nothing, other codes
     * go to handleError, a transport failure is reported as 500, and no connection as 1001.
     */
    public final void getShorts(int start, ShortsView listener) {
        if(isOnline()) {
            getApi().getShorts(String.valueOf(start)).enqueue(new Callback<ShortsResponseModel>() {
                @Override
                public void onResponse(Call<ShortsResponseModel> call, Response<ShortsResponseModel> response) {
                    if(response.isSuccessful() && response.code() < 300) {
                        ShortsResponseModel shortsResponse = response.body();
                        if(shortsResponse != null) {
                            listener.showShorts(preCacheVideos(shortsResponse.getData()));
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<ShortsResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
