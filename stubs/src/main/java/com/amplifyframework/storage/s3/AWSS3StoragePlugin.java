// Stands in for Amplify's AWSS3StoragePlugin (com.amplifyframework:aws-storage-s3, not served): the
// storage plugin that makes its S3 service through a StorageService.Factory
// (service.AWSS3StorageService). Amplify.Storage already is the stand-in's working storage.
package com.amplifyframework.storage.s3;

public final class AWSS3StoragePlugin {
    public AWSS3StoragePlugin() {
    }
}
