package com.tornevo.core.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of a storage upload that hands the result to the callback chosen by kind
 * (0: the interactive-class image upload of CourseInteractiveViewModel).
 */
final class RoutingDataSuccessListener implements OnSuccessListener<Object> {
    public final ImageUploadCompleteCallback callback;
    public final int kind;

    RoutingDataSuccessListener(ImageUploadCompleteCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            default:
                CourseInteractiveViewModel.runUploadCallback(callback, result);
        }
    }
}
