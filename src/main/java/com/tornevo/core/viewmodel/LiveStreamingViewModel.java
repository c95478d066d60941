/*
 * Watches a live stream's status in Firebase Realtime Database and loads its available playback
 * qualities over Retrofit. fetchStatus listens on the videoStatus node for one video and closes
 * the player screen with a toast when the status becomes "0" while that screen is shown;
 * removeVideoStatusListener detaches the same listener. getVideoQualities uses a configured custom
 * API base URL when there is one, otherwise the default endpoint, and hands the quality list to
 * the player activity. Both paths require the IdleView passed in to be an ExoLiveActivity, since
 * they cast it directly.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.officers_academy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.database.ValueEventListener;

import app.view.callback.IdleView;

import utils.AppUtils;

public class LiveStreamingViewModel extends CustomViewModel {
    private com.google.firebase.database.FirebaseDatabase firebaseDatabase;
    private com.google.firebase.database.DatabaseReference databaseReference;
    /**
     * Only the listener from the latest fetchStatus call is kept, so that one is what removal
     * detaches.
     */
    private ValueEventListener valueEventListener;

    public LiveStreamingViewModel(Application application) {
        super(application);
        this.firebaseDatabase = com.google.firebase.database.FirebaseDatabase.getInstance();
        this.databaseReference = this.firebaseDatabase.getReference();
    }

    public void fetchStatus(IdleView liveStreamingListener, String videoId) {
        Timber.d("VideoId : "+videoId);
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                Timber.d("onDataChange");
                // A missing status node is ignored and the player stays open.
                if (dataSnapshot.getValue() == null) {
                    Timber.d("No Status Found");
                } else {
                    Timber.d(String.valueOf(dataSnapshot.getValue()));
                    // toString lets the check match whether the stored value is a string or a
                    // number, e.g. a numeric 0 arrives as a Long and becomes "0".
                    String status = dataSnapshot.getValue().toString();
                    ExoLiveActivity activity = (ExoLiveActivity) liveStreamingListener;
                    // Status "0" means the stream has ended
                    if ("0".equals(status) && activity.getWindow().getDecorView().getRootView().isShown()) {
                        // The visibility check keeps a status change from closing an activity
                        // whose root view is not shown; the toast still uses the finishing
                        // activity as its context.
                        activity.finish();
                        Toast.makeText(activity, activity.getResources().getString(R.string.live_stream_has_ended), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
                // Cancellation is only logged; the player is not closed.
                Timber.d("onCancelled : "+databaseError.toString());
            }
        };
        databaseReference.child("videoStatus").child(videoId).addValueEventListener(valueEventListener);
    }

    public void getVideoQualities(String liveVideoId, IdleView liveStreamingListener) {
        if(AppUtils.hasCustomApiUrl()) {
            // The endpoint path is appended directly to the configured base URL, so that URL has
            // to end with a slash for the path to join correctly.
            getApi().getLiveVideoQualitiesByUrl(AppUtils.getAppConfig().getApiUrl() + "get/video_qualities_live_video", liveVideoId).enqueue(new Callback<QualityResponseModel>() {
                @Override
                public void onResponse(Call<QualityResponseModel> call, Response<QualityResponseModel> response) {
                    Timber.d("onResponse: " + response.body());
                    if(response.isSuccessful()) {
                        ((ExoLiveActivity) liveStreamingListener).addQualities(response.body().getData());
                    }else {
                        // Non-2xx responses go to handleErrorAuth with the HTTP status code, the
                        // same in both branches.
                        handleErrorAuth(liveStreamingListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QualityResponseModel> call, Throwable t) {
                    Timber.e(t, "onFailure");
                    // Falls back to the throwable's toString when it has no message, so the toast
                    // never gets null text.
                    Toast.makeText((ExoLiveActivity) liveStreamingListener, t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            getApi().getLiveVideoQualities(liveVideoId).enqueue(new Callback<QualityResponseModel>() {
                @Override
                public void onResponse(Call<QualityResponseModel> call, Response<QualityResponseModel> response) {
                    Timber.d("onResponse: " + response.body());
                    if(response.isSuccessful()) {
                        ((ExoLiveActivity) liveStreamingListener).addQualities(response.body().getData());
                    }else {
                        handleErrorAuth(liveStreamingListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QualityResponseModel> call, Throwable t) {
                    Timber.e(t, "onFailure");
                    Toast.makeText((ExoLiveActivity) liveStreamingListener, t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void removeVideoStatusListener(String videoId) {
        if(valueEventListener != null){
            // Must be called with the videoId used in fetchStatus, since the listener is removed
            // from that exact path.
            databaseReference.child("videoStatus").child(videoId).removeEventListener(valueEventListener);
        }
    }
}
