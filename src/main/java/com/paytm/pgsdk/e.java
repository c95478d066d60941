package com.paytm.pgsdk;

import java.io.Closeable;

/**
 * App-wide helpers and flags (the build placed them in this package).
 */
public final class e {

    /** Closes `closeable` after a block that may have failed with `cause`, keeping that failure first. */
    public static void b(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException ioException) {
                throw new java.io.UncheckedIOException(ioException);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
