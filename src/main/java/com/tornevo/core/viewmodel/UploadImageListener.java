/*
 * Turns a finished Firebase Storage upload into a profile update. invoke(TaskSnapshot) asks the
 * stored reference for its download URL. On success, the inner DownloadUrlListener passes the URL
 * string to UserProfileViewModel.updateProfile and dismisses the shared progress dialog. On
 * failure, the failure handler logs the message, dismisses the same dialog and shows a toast, so
 * the dialog closes whichever way the URL lookup ends. The snapshot argument is never read; only
 * the reference given to the constructor is used.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import logging.Logger;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadImageListener extends Lambda implements Function1 {
    public final StorageReference ref;
    public final UserProfileViewModel viewModel;
    public final ProgressDialog progressDialog;

    public UploadImageListener(StorageReference reference, UserProfileViewModel userProfileViewModel, ProgressDialog dialog) {
        // Arity 1 matches invoke, which takes exactly one argument.
        super(1);
        this.ref = reference;
        this.viewModel = userProfileViewModel;
        this.progressDialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped bridge casts to TaskSnapshot, so any other argument type throws
        // ClassCastException; it always returns Unit.INSTANCE, as Function1 requires.
        invoke((UploadTask.TaskSnapshot) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UploadTask.TaskSnapshot snapshot) {
        Task<Uri> task;
        StorageReference reference = this.ref;
        Objects.requireNonNull(reference);
        TaskCompletionSource<Uri> taskCompletionSource = new TaskCompletionSource<>();
        // The download-URL task is mirrored into a TaskCompletionSource that copies either its
        // result or its exception, so the listeners below see the same outcome.
        reference.getDownloadUrl().addOnCompleteListener(t -> { if (t.isSuccessful()) taskCompletionSource.setResult(t.getResult()); else taskCompletionSource.setException(t.getException()); });
        task = taskCompletionSource.getTask();
        DownloadUrlListener downloadUrlListener = new DownloadUrlListener();
        task.addOnSuccessListener(new SuccessListener(downloadUrlListener, 0));
        task.addOnFailureListener(e -> {
            // String.valueOf logs a null message as the text "null" instead of throwing.
            Logger.debug(String.valueOf(e.getMessage()));
            this.progressDialog.dismiss();
            Toast.makeText(this.progressDialog.getContext(), "Could not upload image", Toast.LENGTH_SHORT).show();
        });
    }

    // Passes a resolved download URL on to the given listener.
    public static void invokeDownloadUrlListener(Function1 listener, Object value) {
        listener.invoke(value);
    }

    final class DownloadUrlListener extends Lambda implements Function1 {
        DownloadUrlListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Uri) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Uri uri) {
            Logger.debug(uri.toString());
            UserProfileViewModel mViewModel = UploadImageListener.this.viewModel;
            String uri2 = uri.toString();
            // updateProfile only enqueues the request, so the dialog closes before the server
            // answers; that outcome is reported later by its own toast.
            mViewModel.updateProfile(uri2);
            UploadImageListener.this.progressDialog.dismiss();
        }
    }
}
