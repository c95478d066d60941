/*
 * Binds short videos to rows with a thumbnail, a loading indicator and a video view, taking the
 * proxy cache server from the owning ShortsFragment. Each bind shows or hides the thumbnail by
 * image URL. When the video URL is empty, it clears the video view and shows a toast. Otherwise it
 * picks a path, using the proxy URL when the video is cached and the raw URL when it is not, and
 * sets that path on the video view with prepared and completion listeners.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.fragments.ShortsFragment;
import logging.Logger;
import com.danikula.videocache.HttpProxyCacheServer;
import utils.AppUtils;
import views.ViewFinder;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

public final class ShortsAdapter extends RecyclerView.Adapter {

    public final ShortsFragment shortsFragment;
    /**
     * Starts empty in the constructor; getItemCount and onBindViewHolder read from this list.
     */
    public final ArrayList<ShortsDataModel> shorts;

    public final class ShortsViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final androidx.navigation.i_2 binding;

        public ShortsViewHolder(View view) {
            super(view);
            // i2 tracks the id under lookup, so the exception names the first missing child view;
            // the root must be a RelativeLayout.
            int i2 = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.loading);
            if (progressBar != null) {
                i2 = R.id.thumbnail;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                if (imageView != null) {
                    i2 = R.id.video_view;
                    VideoView videoView = (VideoView) ViewFinder.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        this.binding = new androidx.navigation.i_2((RelativeLayout) view, progressBar, imageView, videoView, 10);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    public ShortsAdapter(ShortsFragment shortsFragment) {
        StringUtils.checkNotNullParameter(shortsFragment, "shortsFragment");
        this.shortsFragment = shortsFragment;
        this.shorts = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.shorts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShortsViewHolder shortsViewHolder = (ShortsViewHolder) viewHolder;
        ShortsDataModel shortsDataModel = this.shorts.get(position);
        StringUtils.checkNotNullParameter(shortsDataModel, "data");
        androidx.navigation.i_2 binding = shortsViewHolder.binding;
        // With no image URL the thumbnail is hidden. Otherwise it is shown and loaded with Glide.
        if (AppUtils.isNullOrEmpty(shortsDataModel.getImageUrl())) {
            ((ImageView) binding.d).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.d).setVisibility(View.VISIBLE);
            Glide.with(binding.f()).load(shortsDataModel.getImageUrl()).into((ImageView) binding.d);
        }
        if (AppUtils.isNullOrEmpty(shortsDataModel.getVideoUrl())) {
            // An empty video URL shows a short toast. Any earlier
            // playback is stopped and the earlier path on the video view is cleared.
            Toast.makeText(binding.f().getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
            ((VideoView) binding.e_3).stopPlayback();
            ((VideoView) binding.e_3).setVideoURI(null);
        } else {
            ((ProgressBar) binding.c).setVisibility(View.VISIBLE);
            ShortsFragment fragment = this.shortsFragment;
            // A null fragment fails here before the proxy server is read.
            Objects.requireNonNull(fragment);
            HttpProxyCacheServer proxyCacheServer = fragment.proxyServer;
            // The fragment's proxy server field must be set before any bind with a video URL;
            // otherwise throwUninitialized raises the error. The throw null keeps the branch from
            // falling through even if that call returned.
            if (proxyCacheServer == null) {
                StringUtils.throwUninitialized("proxyServer");
                throw null;
            }
            // Play from the local proxy cache when the video is already cached
            String videoPath;
            if (proxyCacheServer.isCached(shortsDataModel.getVideoUrl())) {
                // The field is read again for the proxy URL, so the null check repeats.
                HttpProxyCacheServer proxyCacheServer2 = fragment.proxyServer;
                if (proxyCacheServer2 == null) {
                    StringUtils.throwUninitialized("proxyServer");
                    throw null;
                }
                // The proxy URL points at the local cache server, which serves the cached file
                // instead of fetching the original URL.
                videoPath = proxyCacheServer2.getProxyUrl(shortsDataModel.getVideoUrl());
                StringUtils.checkNotNull(videoPath);
            } else {
                // An uncached video streams straight from its original URL in this bind.
                videoPath = shortsDataModel.getVideoUrl();
            }
            // After logging, the path goes to the video view along with a new
            // ShortsPreparedListener over this binding and the shared
            // ShortsCompletionListener.INSTANCE.
            Logger.log("Shorts Cache - " + videoPath);
            ((VideoView) binding.e_3).setVideoPath(videoPath);
            ((VideoView) binding.e_3).setOnPreparedListener(new ShortsPreparedListener(binding));
            ((VideoView) binding.e_3).setOnCompletionListener(ShortsCompletionListener.INSTANCE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringUtils.checkNotNullParameter(parent, "parent");
        return new ShortsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shorts_item_layout, parent, false));
    }

}
