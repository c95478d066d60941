package api;

import app.network.ApiClient;
import com.tornevo.core.Appx;
import network.ApiBuilder;

/**
 * Client of the instant-doubts service; it is served under the backend's base URL.
 */
public class DoubtNutApiClient {
    public static final ApiBuilder serviceBuilder = new ApiBuilder(ApiClient.getBaseUrl(Appx.context));
}
