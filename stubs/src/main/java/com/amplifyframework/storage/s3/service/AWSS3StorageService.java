// Stands in for Amplify's AWSS3StorageService (com.amplifyframework:aws-storage-s3, not served): the
// storage service of one bucket. Like Amplify.Storage, it keeps the bucket's objects as files on
// local disk, under the app's files dir: files/amplify-s3/<bucket>.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.CognitoAuthProvider;

import java.io.File;

public final class AWSS3StorageService implements StorageService {
    private final File root;

    /** region and cognitoAuthProvider name the real S3 bucket and user; local files need neither. */
    public AWSS3StorageService(Context context, Region region, String bucket, CognitoAuthProvider cognitoAuthProvider) {
        this.root = new File(new File(context.getFilesDir(), "amplify-s3"), bucket);
    }

    /** The folder that holds this bucket's objects. */
    public File getRoot() {
        return root;
    }
}
