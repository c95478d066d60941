package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's OnCompleteListener: called with the task once it has succeeded or failed.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
