// Stands in for Firebase Storage's OnProgressListener (com.google.firebase:firebase-storage, not
// served): told how far an upload has got.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
