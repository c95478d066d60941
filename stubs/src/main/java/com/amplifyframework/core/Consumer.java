// Stands in for Amplify's result callback (com.amplifyframework.core.Consumer).
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
