package downloads;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the Fetch download library's downloader (com.tonyodev.fetch2core, not served):
 * only the request it is given.
 */
public final class DownloadClient {
    private DownloadClient() {
    }

    /** One request to the server for (a range of) a download. */
    public static final class Request {
        public final String url;
        public final Map<String, String> headers;
        public final String file;
        public final Uri fileUri;
        public final String requestMethod;
        public final Priority priority;

        public Request(String url, Map<String, String> headers, String file, Uri fileUri, String requestMethod, Priority priority) {
            this.url = url;
            this.headers = headers;
            this.file = file;
            this.fileUri = fileUri;
            this.requestMethod = requestMethod;
            this.priority = priority;
        }
    }
}
