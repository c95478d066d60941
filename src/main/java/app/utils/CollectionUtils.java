package app.utils;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the app's screens. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new ArrayList holding the list's items (empty for null). */
    public static <T> ArrayList<T> toArrayList(List<? extends T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
