package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's OnSuccessListener: called with a task's result when it succeeds.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
