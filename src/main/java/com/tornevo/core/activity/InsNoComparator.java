/*
 * Orders installment models by ascending insNo, casting both arguments, which onCreate uses to
 * sort a course's installments for display.
 */
package com.tornevo.core.activity;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

public final class InsNoComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Intrinsics.compare(((CourseInstallationModel) t).getInsNo(), ((CourseInstallationModel) t2).getInsNo());
    }
}
