/*
 * Turns a Vimeo link into a list of Progressive entries by downloading the player config for its
 * numeric id and reading request.files.progressive, then passes the list to the calling screen.
 * The three fetchVideoLinks overloads differ only in where the link comes from and which screen
 * method receives the result; all of them go through fetch. fetch runs the HTTP call on a
 * background executor and posts the outcome back to the main looper. There, loading is hidden and
 * either the links or an error message is delivered.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.fragments.VideoLinkFragment;
import app.view.callback.BaseView;
import app.view.callback.ProgressiveRecordView;
import app.view.callback.YoutubeRecordView;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Resolves a Vimeo video into its progressive (MP4) links from Vimeo's player config
 * (player.vimeo.com/video/<id>/config: request.files.progressive[].url) and hands them to the screen
 * that asked; a failure is shown as an error message.
 */
public class VimeoVideoViewModel extends CustomViewModel {
    /**
     * Static and single-threaded, so config requests from every instance of this class run one
     * after another in submission order.
     */
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    /** A free YouTube-class record that is a Vimeo video (SearchActivity). */
    public void fetchVideoLinks(YoutubeRecordView view, AllRecordYoutubeClassModel record) {
        fetch(record.getFile_link(), view, links -> view.showYoutubeRecord(record, links));
    }

    /** A paid record that plays from progressive links (PaidCourseRecordActivity). */
    public void fetchVideoLinks(ProgressiveRecordView view, AllRecordModel record) {
        fetch(record.getFileLink(), view, links -> view.showProgressiveRecords(record, links));
    }

    /** A free class that is a Vimeo video (VideoLinkFragment). */
    public void fetchVideoLinks(VideoLinkFragment fragment, FreeClassModel freeClass) {
        fetch(freeClass.getFile_link(), fragment, links -> fragment.showVideoLinks(freeClass, links));
    }

    /** The numeric video id at the end of a Vimeo link ("https://vimeo.com/12345" gives "12345"). */
    public static String getVideoId(String link) {
        if (link == null) {
            return "";
        }
        String last = Uri.parse(link.trim()).getLastPathSegment();
        return last == null ? "" : last;
    }

    private interface LinksCallback {
        void onLinks(List<Progressive> links);
    }

    private void fetch(String link, BaseView view, LinksCallback callback) {
        if (!isOnline()) {
            view.showMessage("No internet connection", true);
            return;
        }
        view.showLoading();
        String url = "https://player.vimeo.com/video/" + getVideoId(link) + "/config";
        NETWORK.execute(() -> {
            List<Progressive> links = new ArrayList<>();
            String error = null;
            // try-with-resources closes the OkHttp response whether parsing succeeds or throws.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject config = new Gson().fromJson(response.body().string(), JsonObject.class);
                    // If the config lacks request, files or progressive, one of these lookups
                    // returns null and the next call throws, which the catch below turns into the
                    // generic load error.
                    JsonArray progressive = config.getAsJsonObject("request").getAsJsonObject("files").getAsJsonArray("progressive");
                    for (JsonElement element : progressive) {
                        links.add(new Gson().fromJson(element, Progressive.class));
                    }
                } else {
                    error = "The video could not be loaded (" + response.code() + ")";
                }
            } catch (Exception e) {
                Timber.e(e, "Vimeo config %s", url);
                error = "The video could not be loaded";
            }
            // Computed once as a final value so the main-thread lambda can capture it. A transport
            // or HTTP error wins, then an empty progressive array gets its own message, and null
            // means success.
            String message = error != null ? error : links.isEmpty() ? "The video has no playable links" : null;
            mainThread.post(() -> {
                view.hideLoading();
                if (message != null) {
                    view.showMessage(message, true);
                } else {
                    callback.onLinks(links);
                }
            });
        });
    }
}
