package api;

import app.network.ApiClient;
import com.tornevo.core.Appx;
import network.ApiBuilder;

/**
 * Client of the app-settings service; it is served under the backend's base URL.
 */
public class AppSettingsApiClient {
    public static final ApiBuilder serviceBuilder = new ApiBuilder(ApiClient.getBaseUrl(Appx.context));
}
