package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play Core's Task: an answer that may arrive later. A plain Task never gets one (the
 * in-app update service is not there, so its tasks stay pending and their listeners are never
 * called); tasks.PendingTask is the one that completes (in-app review).
 */
public class Task<T> {
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return this;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public boolean isComplete() {
        return false;
    }

    public boolean isSuccessful() {
        return false;
    }

    /** The answer; asking a task that has none throws, as in Play Core. */
    public T getResult() {
        throw new IllegalStateException("Task is not yet complete");
    }

    public Exception getException() {
        return null;
    }
}
