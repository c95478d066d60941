package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's Task: an answer that may arrive later. The stand-in's tasks come from a
 * service that is not there, so they stay pending and their listeners are never called.
 */
public class Task<T> {
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return this;
    }
}
