package app.network;

import android.content.Context;

import com.tornevo.officers_academy.R;

import network.ApiBuilder;
import network.ApiService;
import utils.AppUtils;

/**
 * The app's client of the institute's backend. The base URL is a setting: the preference
 * "API_BASE_URL" when set, else the string resource api_base_url.
 */
public final class ApiClient {
    private static ApiClient instance;
    private static String instanceUrl;
    private final ApiService api;

    private ApiClient(String baseUrl) {
        api = new ApiBuilder(baseUrl).getApi();
    }

    public static String getBaseUrl(Context context) {
        return AppUtils.getPreferences(context).getString("API_BASE_URL", context.getString(R.string.api_base_url));
    }

    /** One client, built again when the base URL setting changes. */
    public static synchronized ApiClient getInstance(Context context) {
        String baseUrl = getBaseUrl(context);
        if (instance == null || !baseUrl.equals(instanceUrl)) {
            instance = new ApiClient(baseUrl);
            instanceUrl = baseUrl;
        }
        return instance;
    }

    public static ApiClient getClient(Context context) {
        return getInstance(context);
    }

    public ApiService getApi() {
        return api;
    }

    public ApiService getApiService() {
        return api;
    }

    public ApiService getService() {
        return api;
    }
}
