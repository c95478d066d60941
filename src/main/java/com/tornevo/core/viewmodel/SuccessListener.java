package com.tornevo.core.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

import ol.l_2;

/**
 * Passes a task's success value and the continuation to a handler chosen by kind. Any kind above 1
 * goes to getLiveClassTime.
 */
public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    public final l_2 continuation;

    public SuccessListener(l_2 continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                UserProfileViewModel$uploadImage$1.invokeSuspend$lambda$1(this.continuation, obj);
                return;
            case 1:
                FirebaseViewModel.uploadImage$lambda$17(this.continuation, obj);
                return;
            default:
                UserProfileViewModel.getLiveClassTime$lambda$8(this.continuation, obj);
                return;
        }
    }
}
