/*
 * Play services task success listener: kind 1 invokes the continuation with the result directly,
 * kind 0 hands both to UploadImageListener, and any other value hands both to
 * UserProfileViewModel.
 */
package com.tornevo.core.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    /**
     * Receives the task result as an untyped Object, whose type is whatever the task produced.
     */
    public final Function1 continuation;

    public SuccessListener(Function1 continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                UploadImageListener.invokeDownloadUrlListener(this.continuation, obj);
                return;
            case 1:
                this.continuation.invoke(obj);
                return;
            default:
                UserProfileViewModel.invokeUploadListener(this.continuation, obj);
                return;
        }
    }
}
