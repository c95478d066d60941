// Stands in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth, not served): what
// a sign-in presents; here only its provider and token, kept to name the local user.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;
    final String email;
    final String displayName;

    AuthCredential(String provider, String token, String email, String displayName) {
        this.provider = provider;
        this.token = token;
        this.email = email;
        this.displayName = displayName;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }

    String uid() {
        String key = provider + ":" + (token == null ? "" : token);
        return Integer.toHexString(key.hashCode());
    }
}
