/*
 * Orders bottom navigation items by ascending position, which is the sort BottomNavBuilder applies
 * before it inserts Home at position 0.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.BottomNavModel;

import java.util.Comparator;

public final class BottomNavComparator<T> implements Comparator<BottomNavModel> {
    @Override
    public final int compare(BottomNavModel left, BottomNavModel right) {
        return Intrinsics.compare(left.getPosition(), right.getPosition());
    }
}
