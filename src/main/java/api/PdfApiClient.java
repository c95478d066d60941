package api;

import app.network.ApiClient;
import com.tornevo.core.Appx;
import network.ApiBuilder;

/**
 * Client of the protected-PDF service; it is served under the backend's base URL.
 */
public class PdfApiClient {
    public static final ApiBuilder serviceBuilder = new ApiBuilder(ApiClient.getBaseUrl(Appx.context));
}
