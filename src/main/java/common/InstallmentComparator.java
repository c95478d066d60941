/*
 * Compares two installment models by their getInsNo values, in ascending order.
 */
package common;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

/** Orders the selected installments by installment number (CourseInstallmentActivity.handlePayClick). */
public final class InstallmentComparator<T> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        // An element that is not a CourseInstallationModel throws ClassCastException, and
        // Integer.compare avoids the overflow a subtraction could hit.
        return Integer.compare(((CourseInstallationModel) first).getInsNo(), ((CourseInstallationModel) second).getInsNo());
    }
}
