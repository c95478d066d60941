package network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import util.LoginManager;

/**
 * Builds the backend's API for one base URL. Requests carry the signed-in user's token in the
 * Authorization header; replies reach their callbacks on the main thread, as Retrofit does on a
 * device.
 */
public class ApiBuilder {
    private final ApiService api;

    public ApiBuilder(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = LoginManager.getInstance().getToken();
            Request request = chain.request();
            return chain.proceed(token.isEmpty() ? request : request.newBuilder().header("Authorization", token).build());
        }).build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public ApiService getApi() {
        return api;
    }

    public Object create() {
        return api;
    }
}
