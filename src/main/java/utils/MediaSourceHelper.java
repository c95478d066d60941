/*
 * Picks an ExoPlayer media source for a video link by the extension in its lowercased path: HLS
 * for .m3u8, DASH for .mpd, and a progressive source for anything else. Every source reads through
 * a DefaultDataSource factory built from the context, which serves network and local URIs alike.
 */
package utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/**
 * Builds the ExoPlayer media source for a video link by its kind: HLS (.m3u8), DASH (.mpd) or a
 * plain progressive file.
 */
public final class MediaSourceHelper {

    private MediaSourceHelper() {
    }

    /**
     * A null link fails here, since both Uri.parse and toLowerCase need text.
     */
    public static MediaSource buildMediaSource(Context context, String link) {
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(link));
        // Only the path is tested, so a query string does not hide the extension: a link ending in
        // /v.mpd?t=1 has the path /v.mpd. When the URI has no path, the whole link is used.
        String path = Uri.parse(link).getPath();
        String lower = path == null ? link.toLowerCase() : path.toLowerCase();
        // The contains test also matches a path with .m3u8 before its end, such as
        // /live.m3u8/index.
        if (lower.endsWith(".m3u8") || lower.contains(".m3u8")) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
        // DASH needs .mpd at the very end. Any other or unknown extension falls through to the
        // progressive source.
        if (lower.endsWith(".mpd")) {
            return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }
}
