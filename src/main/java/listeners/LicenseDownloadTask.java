/*
 * Performs one blocking HTTP GET for a licence. The connection borrows the user agent and timeouts
 * of a data source built from the player's factory, the whole body is buffered in memory, and on
 * success it is written into the activity's shared preferences. The key is fixed, so each stored
 * licence replaces whatever was stored before, for any video.
 */
package listeners;

import android.net.Uri;
import android.util.Base64;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.tornevo.core.activity.StreamingActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Fetches a DRM video's licence in the background (kind 0) from the licence URL and keeps it,
 * Base64-encoded, as DRM_LICENSE_DATA, so the next start of the same video can use the stored
 * licence. Nothing is stored when the request fails.
 */
public final class LicenseDownloadTask implements Runnable {
    public final StreamingActivity activity;
    public final String licenseUrl;
    public final DefaultHttpDataSource.Factory dataSourceFactory;
    public final Uri videoUri;
    public final int kind;

    public LicenseDownloadTask(StreamingActivity activity, String licenseUrl, DefaultHttpDataSource.Factory dataSourceFactory, Uri videoUri, int kind) {
        this.activity = activity;
        this.licenseUrl = licenseUrl;
        this.dataSourceFactory = dataSourceFactory;
        this.videoUri = videoUri;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(licenseUrl).openConnection();
            // The data source is created only to read its settings; it is never opened here.
            DefaultHttpDataSource source = dataSourceFactory.createDataSource();
            if (source.userAgent != null) {
                connection.setRequestProperty("User-Agent", source.userAgent);
            }
            connection.setConnectTimeout(source.connectTimeoutMs);
            connection.setReadTimeout(source.readTimeoutMs);
            // Integer division keeps only the status class: 200 or 204 give 2 and pass, while 304
            // or 404 give 3 or 4 and end the task without storing anything.
            if (connection.getResponseCode() / 100 != 2) {
                Timber.d("Licence request for %s failed: %s", videoUri, connection.getResponseCode());
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Base64 turns the binary licence into a string that a preference can hold; apply()
            // updates memory at once and writes to disk later.
            activity.sharedpreferences.edit().putString("DRM_LICENSE_DATA", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)).apply();
            Timber.d("Licence stored for %s", videoUri);
        } catch (Exception e) {
            Timber.d(e, "Licence download failed");
        }
    }
}
