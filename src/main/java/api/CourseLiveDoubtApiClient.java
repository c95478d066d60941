package api;

import app.network.ApiClient;
import com.tornevo.core.Appx;
import network.ApiBuilder;

/**
 * Client of the live-doubts service; it is served under the backend's base URL.
 */
public class CourseLiveDoubtApiClient {
    public static final ApiBuilder serviceBuilder = new ApiBuilder(ApiClient.getBaseUrl(Appx.context));
}
