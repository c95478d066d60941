// Stands in for Realtime Database's AndroidAppCheckTokenProvider (com.google.firebase:firebase-database
// internals): holds the App Check token source once the component that provides it becomes available.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public class AndroidAppCheckTokenProvider {
    public final AtomicReference<InteropAppCheckTokenProvider> internalAppCheckProvider = new AtomicReference<>();

    public AndroidAppCheckTokenProvider(Deferred<InteropAppCheckTokenProvider> deferredAppCheckProvider) {
        deferredAppCheckProvider.whenAvailable(provider -> internalAppCheckProvider.set(provider.get()));
    }
}
