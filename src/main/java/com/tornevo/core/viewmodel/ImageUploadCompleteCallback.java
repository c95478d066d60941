/*
 * Acts as a Kotlin one-argument function on the upload success path. The generic invoke casts its
 * argument to an UploadTask snapshot and calls the typed invoke, which passes the key fixed at
 * construction to the listener and logs it.
 */
package com.tornevo.core.viewmodel;

import app.view.callback.ImageUploadListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

import com.google.firebase.storage.UploadTask;

import kotlin.Unit;

// Reports the storage path of the uploaded file to the listener.
final class ImageUploadCompleteCallback extends Lambda implements Function1 {

    public final ImageUploadListener listener;
    public final String key;

    public void invoke(UploadTask.TaskSnapshot snapshot) {
        listener.onImageUploaded(key);
        Logger.d(key);
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a TaskSnapshot throws ClassCastException. Unit is returned
        // because Function1 must yield a value.
        this.invoke((UploadTask.TaskSnapshot) p1);
        return Unit.INSTANCE;
    }

    public ImageUploadCompleteCallback(ImageUploadListener listener, String key) {
        // The 1 given to Lambda is the function's arity, matching Function1.
        super(1);
        this.listener = listener;
        this.key = key;
    }
}
