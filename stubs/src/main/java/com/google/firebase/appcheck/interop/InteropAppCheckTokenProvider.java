// Stands in for Firebase App Check's InteropAppCheckTokenProvider (com.google.firebase:firebase-appcheck-interop):
// the App Check token source other Firebase SDKs use, when the app has App Check. The stand-in app
// has none.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
}
