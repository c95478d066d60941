// Stands in for Crashlytics' CrashlyticsNativeComponent (com.google.firebase:firebase-crashlytics
// internals): the NDK crash reporter, when the app has one. The stand-in app has none.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
