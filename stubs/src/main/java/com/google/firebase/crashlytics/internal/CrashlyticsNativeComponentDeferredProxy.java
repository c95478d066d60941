// Stands in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (com.google.firebase:firebase-crashlytics
// internals): holds the NDK crash reporter once the component that provides it becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>(null);

    public CrashlyticsNativeComponentDeferredProxy(Deferred<CrashlyticsNativeComponent> deferredNativeComponent) {
        deferredNativeComponent.whenAvailable(provider -> availableNativeComponent.set(provider.get()));
    }
}
