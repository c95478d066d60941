// Stands in for Firebase Auth's GoogleAuthProvider (com.google.firebase:firebase-auth, not served):
// makes a credential from a Google sign-in's id token.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken != null ? idToken : accessToken, null, null);
    }
}
