// Stands in for Remote Config's ConfigFetchHandler (com.google.firebase:firebase-config internals, not
// served): fetches the app's Remote Config values. Only the type of its answer is used.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {

    /** The answer to one fetch. */
    public static class FetchResponse {
    }
}
