/*
 * Thin static wrappers over Kotlin's Intrinsics and EnumEntriesKt, so Java code can make the same
 * null checks and equality tests that Kotlin code makes, plus a set of link readers. Many members
 * are aliases that only forward to another member of this class. Behaviour therefore lives in a
 * few places: areEqual, the check methods, throwUninitialized, enumEntries and decode.
 */
package app.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks and comparisons in Kotlin's style, and the readers of the links that the backend
 * sends for media.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Intrinsics.areEqual is null-safe: two nulls are equal, a null against a non-null is not,
        // and otherwise it uses first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Intrinsics.checkNotNullParameter throws when value is null, with the name in the
        // message; the three methods below all end here.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        // Throws Kotlin's UninitializedPropertyAccessException for the named property;
        // throwUninitializedProperty and throwLateinit forward here.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return enumEntries(values);
    }

    public static String nullToEmpty(String value) {
        // Only null is replaced; an empty or blank string comes back as it is.
        return value == null ? "" : value;
    }

    /**
     * Media links and keys are read through here. The app's own decoding of hidden links is not
     * rebuilt: the value comes back as it was stored.
     */
    public static String decode(String value) {
        // Returns its argument unchanged, null included. sanitize, resolveLink and resolveUrl all
        // route through here, so one change reaches all four.
        return value;
    }

    public static String sanitize(String value) {
        return decode(value);
    }

    public static String resolveLink(String value) {
        return decode(value);
    }

    public static String resolveUrl(String value) {
        return decode(value);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwLateinit(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
