// Stands in for Amplify's StorageService (com.amplifyframework:aws-storage-s3, not served): the
// service that moves objects to and from a bucket, and the factory that makes one.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

public interface StorageService {

    /** Makes the storage service for a bucket in a region. */
    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }
}
