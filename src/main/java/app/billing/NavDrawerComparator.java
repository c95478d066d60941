package app.billing;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

/**
 * Compares by position only; the other fields play no part.
 */
public final class NavDrawerComparator<T> implements Comparator<NavDrawerModel> {
    @Override
    public final int compare(NavDrawerModel left, NavDrawerModel right) {
        return Intrinsics.compare(left.getPosition(), right.getPosition());
    }
}
