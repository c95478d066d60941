package session;

import android.content.Context;

import com.tornevo.core.model.UserSessionModel;

import app.network.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LoginManager;

/**
 * Starts the signed-in user's session: right after a login or sign-up, the user's id and access
 * token are posted to the server, which then counts this device as the user's active session.
 */
public final class SessionManager {

    private final Context context;

    public SessionManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Posts the session; the result is only logged. */
    public void start() {
        LoginManager loginManager = new LoginManager(context);
        ApiClient.getInstance(context).getApi()
                .postUserSession(loginManager.getUserId(), loginManager.getToken())
                .enqueue(new Callback<UserSessionModel>() {
                    @Override
                    public void onResponse(Call<UserSessionModel> call, Response<UserSessionModel> response) {
                        Logger.debug("Session start : %s", response.code());
                    }

                    @Override
                    public void onFailure(Call<UserSessionModel> call, Throwable t) {
                        Logger.debug("Session start failed : %s", t.getMessage());
                    }
                });
    }
}
