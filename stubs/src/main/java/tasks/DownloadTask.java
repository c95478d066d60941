package tasks;

import java.util.Map;

import downloads.Priority;

/**
 * Stand-in for a file download of the Fetch download library (com.tonyodev.fetch2, not served),
 * as app.config.AppConfig reads it to build a request.
 */
public interface DownloadTask {
    int getId();

    String getUrl();

    String getFile();

    Map<String, String> getHeaders();

    Priority getPriority();

    long getIdentifier();

    /** Makes the download ready to be requested. */
    void prepare();
}
