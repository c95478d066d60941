package app.billing;

import a4.q;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

/**
 * Compares by position only; the other fields play no part.
 */
public final class NavDrawerComparator<T> implements Comparator<NavDrawerModel> {
    @Override
    public final int compare(NavDrawerModel left, NavDrawerModel right) {
        return q.o(left.getPosition(), right.getPosition());
    }
}
