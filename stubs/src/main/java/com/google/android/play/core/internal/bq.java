package com.google.android.play.core.internal;

import java.io.IOException;

/**
 * Stand-in for Play Core's internal patch-format exception (com.google.android.play:core ships
 * it under this obfuscated name; the served 1.9.0 has another class here).
 */
public class bq extends IOException {
    public bq(String message) {
        super(message);
    }
}
