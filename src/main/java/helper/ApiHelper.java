package helper;

import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.Appx;

import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Small steps that the app's backend calls share.
 */
public final class ApiHelper {
    private ApiHelper() {
    }

    /** The backend's base URL followed by `path`. */
    public static String buildUrl(StringBuilder builder, String path) {
        return builder.append(ApiClient.getBaseUrl(Appx.context)).append(path).toString();
    }

    /** Checks that both are given, and answers whether the response is a 2xx one. */
    public static boolean checkCallAndResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    public static boolean isResponseValid(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkCallAndResponse(call, callName, response, responseName);
    }

    public static boolean isSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkCallAndResponse(call, callName, response, responseName);
    }

    public static boolean isValidResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkCallAndResponse(call, callName, response, responseName);
    }

    public static boolean validate(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkCallAndResponse(call, callName, response, responseName);
    }

    /** Toasts the string resId (read through resources) for duration. */
    public static void showMessage(Context context, int resId, Context resources, int duration) {
        Toast.makeText(context, resources.getResources().getString(resId), duration).show();
    }
}
