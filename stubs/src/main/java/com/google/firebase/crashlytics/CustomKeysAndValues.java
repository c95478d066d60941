// Stands in for Firebase Crashlytics' CustomKeysAndValues (com.google.firebase:firebase-crashlytics):
// a batch of custom keys for FirebaseCrashlytics.setCustomKeys.
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomKeysAndValues {
    final Map<String, String> keysAndValues;

    CustomKeysAndValues(Builder builder) {
        keysAndValues = new LinkedHashMap<>(builder.keysAndValues);
    }

    public static class Builder {
        private final Map<String, String> keysAndValues = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            keysAndValues.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            return putString(key, Boolean.toString(value));
        }

        public Builder putInt(String key, int value) {
            return putString(key, Integer.toString(value));
        }

        public Builder putLong(String key, long value) {
            return putString(key, Long.toString(value));
        }

        public Builder putDouble(String key, double value) {
            return putString(key, Double.toString(value));
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(this);
        }
    }
}
