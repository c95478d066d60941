/*
 * Sorts MarketingNotification objects by expiry, earliest first; as a raw Comparator it casts, so
 * other element types throw ClassCastException.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

public final class ExpiryComparator<T> implements Comparator {
    @Override
    public int compare(Object d0, Object d1) {
        return Intrinsics.compare(((MarketingNotification) d0).getExpiryOn(), ((MarketingNotification) d1).getExpiryOn());
    }
}
