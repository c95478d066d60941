/*
 * Loads current-affairs content: short "bytes" in the stored language, the latest blogs and the
 * current-affairs list. A successful bytes fetch is cached as JSON under BYTES_LIST in shared
 * preferences, and getByteList later reads that cache back to show the same items without a
 * network call. The bytes listener is cast to BytesFragment in both places, so only that fragment
 * can be passed. Only getNewBlogs checks isOnline; the other two calls go straight to the network
 * and handle failure in their own callbacks.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fragments.BytesFragment;

import app.fragments.CurrentAffairsFragment;

import app.view.callback.BlogView;
import app.view.callback.CurrentAffairBytesListener;

import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.officers_academy.R;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import logging.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class CurrentAffairsViewModel extends CustomViewModel {
    public Type type;

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    public void currentAffairBytes(final CurrentAffairBytesListener currentAffairBytesListener, final int i) {
        // The language sent to the API is the one chosen in the settings ("LANGUAGE"), English
        // when none is stored.
        getEditor().putString("en", "en");
        getEditor().commit();
        Logger.d("start : "+i+" "+getSharedPreferences().getString("en", ""));
        // i is passed unchanged as the first argument of the request. There is no isOnline check,
        // so an offline call ends in onFailure.
        getApi().getCurrentAffairBytes(i, getSharedPreferences().getString("LANGUAGE", "en")).enqueue(new Callback<CurrentAffairBytesResponseModel>() {
            public void onFailure(Call<CurrentAffairBytesResponseModel> call, Throwable th) {
                Logger.d("currentAffairBytes onFailure "+th);
                // Failure only shows a toast; the listener receives no call.
                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_bytes_found), Toast.LENGTH_SHORT).show();
            }

            public void onResponse(Call<CurrentAffairBytesResponseModel> call, Response<CurrentAffairBytesResponseModel> response) {
                Logger.d("currentAffairBytes onResponse %s", response.raw().code());
                if (response.isSuccessful()) {
                    Logger.d("Body : %s",response.body().toString());
                    // Each success overwrites BYTES_LIST with this response's list, and commit
                    // writes it synchronously so getByteList sees it at once. The listener must be
                    // a BytesFragment, or the cast below throws ClassCastException.
                    getEditor().putString("BYTES_LIST", new Gson().toJson(response.body().getCurrentAffairBytesModelArrayList()));
                    getEditor().commit();
                    ((BytesFragment) currentAffairBytesListener).showCurrentAffairBytes(response.body().getCurrentAffairBytesModelArrayList());
                }else{
                    handleErrorAuth(currentAffairBytesListener,response.raw().code());
                }

            }
        });
    }

    public void getNewBlogs(final BlogView listener) {
        if (isOnline()) {
            getApi().getNewBlogs("-1").enqueue(new Callback<NewBlogsResponseModel>() {
                @Override
                public void onResponse(Call<NewBlogsResponseModel> call, Response<NewBlogsResponseModel> response) {
                    // Success is judged by the HTTP status only; any other status goes to
                    // handleError.
                    if (response.isSuccessful()) {
                        listener.showBlogs(response.body().getData());
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<NewBlogsResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public void getByteList(CurrentAffairBytesListener currentAffairBytesListener) {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // CurrentAffairBytesModel objects rather than generic maps. The token is also stored in
        // the public type field.
        type =  new TypeToken<ArrayList<CurrentAffairBytesModel>>(){}.getType();
        // With nothing cached, getString returns null and Gson.fromJson returns null for it, which
        // leads to the else branch.
        ArrayList<CurrentAffairBytesModel> arrayList = new Gson().fromJson(getSharedPreferences().getString("BYTES_LIST",null),type);
        if(arrayList!=null && arrayList.size()>0){
            ((BytesFragment) currentAffairBytesListener).showCurrentAffairBytes(arrayList);
        }else{
            // No cached bytes: nothing is shown to the listener.
            getApplication().getResources().getString(R.string.no_bytes_found);
            Objects.requireNonNull(currentAffairBytesListener);
        }
    }

    /** The current-affairs items (title, date and PDF) for the list page; none when the call fails. */
    public void getCurrentAffairs(final CurrentAffairsFragment fragment) {
        getApi().getCurrentAffairs(-1).enqueue(new Callback<CaResponse>() {
            public void onFailure(Call<CaResponse> call, Throwable th) {
                fragment.showCurrentAffairs(null);
            }

            public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                // A failed status and an empty body both give the fragment null, just as a network
                // failure does, so showCurrentAffairs must accept null.
                fragment.showCurrentAffairs(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }
        });
    }
}
