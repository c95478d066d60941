package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import logging.Logger;

import ol.l_2;

import yf.e;
import yf.i_2;
import yf.w_2;

/**
 * Runs when an upload succeeds. It resolves the stored file's download URL and passes it to
 * updateProfile.
 */
final class UploadImageListener extends pl.j_2 implements l_2 {
    public final i_2 ref;
    public final UserProfileViewModel viewModel;
    public final ProgressDialog progressDialog;

    public UploadImageListener(i_2 reference, UserProfileViewModel userProfileViewModel, ProgressDialog dialog) {
        super(1);
        this.ref = reference;
        this.viewModel = userProfileViewModel;
        this.progressDialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w_2.b_2) obj);
        return bl.j_2.a;
    }

    /**
     * The snapshot is not read. The URL is looked up from the reference the upload wrote to, on a
     * background executor.
     */
    public final void invoke(w_2.b_2 snapshot) {
        Task<Uri> task;
        i_2 reference = this.ref;
        Objects.requireNonNull(reference);
        TaskCompletionSource<Uri> taskCompletionSource = new TaskCompletionSource<>();
        z.c_2.a0.execute(new e(reference, taskCompletionSource));
        task = taskCompletionSource.getTask();
        DownloadUrlListener downloadUrlListener = new DownloadUrlListener();
        task.addOnSuccessListener(new SuccessListener(downloadUrlListener, 0));
    }

    // Passes a resolved download URL on to the given listener.
    public static void invokeDownloadUrlListener(l_2 listener, Object value) {
        listener.invoke(value);
    }

    final class DownloadUrlListener extends pl.j_2 implements l_2 {
        DownloadUrlListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Uri) obj);
            return bl.j_2.a;
        }

        public final void invoke(Uri uri) {
            Logger.debug(uri.toString());
            UserProfileViewModel mViewModel = UploadImageListener.this.viewModel;
            String uri2 = uri.toString();
            mViewModel.updateProfile(uri2);
            // The dialog closes once the profile update is sent, not when that request finishes.
            UploadImageListener.this.progressDialog.dismiss();
        }
    }
}
