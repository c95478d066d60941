package com.tornevo.core.activity;

import a4.q;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

/**
 * Orders installments by insNo. Elements that are not CourseInstallationModel throw
 * ClassCastException.
 */
public final class InsNoComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return q.o(((CourseInstallationModel) t).getInsNo(), ((CourseInstallationModel) t2).getInsNo());
    }
}
