package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.officers_academy.R;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;

import je.o_2;

import app.view.callback.IdleView;

import utils.AppUtils;

/**
 * Watches videoStatus/<videoId> to close the player when the stream ends, and loads the quality
 * options for a live video.
 */
public class LiveStreamingViewModel extends CustomViewModel {
    private je.h_2 firebaseDatabase;
    private je.f_2 databaseReference;
    private o_2 valueEventListener;

    public LiveStreamingViewModel(Application application) {
        super(application);
        this.firebaseDatabase = je.h_2.a();
        this.databaseReference = this.firebaseDatabase.b();
    }

    /**
     * Only the latest listener is kept. removeVideoStatusListener must use the same videoId to
     * pass back the object given here.
     */
    public void fetchStatus(IdleView liveStreamingListener, String videoId) {
        jn.a_2.b("VideoId : "+videoId);
        valueEventListener = new o_2() {
            @Override
            public void onDataChange(je.b_2 dataSnapshot) {
                jn.a_2.b("onDataChange");
                if (dataSnapshot.f() == null) {
                    jn.a_2.b("No Status Found");
                } else {
                    jn.a_2.b(String.valueOf(dataSnapshot.f()));
                    String status = dataSnapshot.f().toString();
                    // The listener must be an ExoLiveActivity; any other IdleView throws
                    // ClassCastException here.
                    ExoLiveActivity activity = (ExoLiveActivity) liveStreamingListener;
                    // Status "0" means the stream has ended
                    if ("0".equals(status) && activity.getWindow().getDecorView().getRootView().isShown()) {
                        // The isShown check keeps a status change that arrives while the window is
                        // not shown from finishing the activity or showing the toast.
                        activity.finish();
                        Toast.makeText(activity, activity.getResources().getString(R.string.live_stream_has_ended), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled(je.c_2 databaseError) {
                jn.a_2.b("onCancelled : "+databaseError.toString());
            }
        };
        databaseReference.q("videoStatus").q(videoId).c(valueEventListener);
    }

    public void getVideoQualities(String liveVideoId, IdleView liveStreamingListener) {
        // With a custom API URL, "get/video_qualities_live_video" is appended to the configured
        // base URL; otherwise the default call is used. Both branches handle the response the same
        // way.
        if(AppUtils.hasCustomApiUrl()) {
            getApi().getLiveVideoQualitiesByUrl(AppUtils.getAppConfig().getApiUrl() + "get/video_qualities_live_video", liveVideoId).x0(new d_2<QualityResponseModel>() {
                @Override
                public void onResponse(b_2<QualityResponseModel> call, x_2<QualityResponseModel> response) {
                    jn.a_2.b("onResponse: " + response.b);
                    // On success the listener must also be an ExoLiveActivity. Otherwise
                    // response.a.d goes to handleErrorAuth.
                    if(response.a()) {
                        ((ExoLiveActivity) liveStreamingListener).addQualities(response.b.getData());
                    }else {
                        handleErrorAuth(liveStreamingListener, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<QualityResponseModel> call, Throwable t) {

                }
            });
        }else{
            getApi().getLiveVideoQualities(liveVideoId).x0(new d_2<QualityResponseModel>() {
                @Override
                public void onResponse(b_2<QualityResponseModel> call, x_2<QualityResponseModel> response) {
                    jn.a_2.b("onResponse: " + response.b);
                    if(response.a()) {
                        ((ExoLiveActivity) liveStreamingListener).addQualities(response.b.getData());
                    }else {
                        handleErrorAuth(liveStreamingListener, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<QualityResponseModel> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Does nothing until fetchStatus has set the listener. videoId must match the one given there.
     */
    public void removeVideoStatusListener(String videoId) {
        if(valueEventListener != null){
            databaseReference.q("videoStatus").q(videoId).m(valueEventListener);
        }
    }
}
