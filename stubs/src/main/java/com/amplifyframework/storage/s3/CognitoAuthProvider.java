// Stands in for Amplify's CognitoAuthProvider (com.amplifyframework:aws-storage-s3, not served): who
// the S3 storage service acts for. The stand-in's storage keeps files on local disk and signs
// nothing in, so no member of it is used.
package com.amplifyframework.storage.s3;

public interface CognitoAuthProvider {
}
