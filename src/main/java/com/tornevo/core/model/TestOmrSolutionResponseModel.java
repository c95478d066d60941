/*
 * A list of TestOmrSolutionModel with type-checked lookups. The Object-typed contains, indexOf,
 * lastIndexOf and remove first test the argument's type and only then defer to ArrayList, so a
 * foreign object yields false or -1 without being compared. size goes through getSize, and
 * remove(int) goes through removeAt.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public final class TestOmrSolutionResponseModel extends ArrayList<TestOmrSolutionModel> {
    public boolean contains(TestOmrSolutionModel testOmrSolutionModel) {
        return super.contains((Object) testOmrSolutionModel);
    }

    public int indexOf(TestOmrSolutionModel testOmrSolutionModel) {
        return super.indexOf((Object) testOmrSolutionModel);
    }

    public int lastIndexOf(TestOmrSolutionModel testOmrSolutionModel) {
        return super.lastIndexOf((Object) testOmrSolutionModel);
    }

    /**
     * Removes by position and returns the removed element. An index outside 0..size-1 makes
     * ArrayList throw.
     */
    public final TestOmrSolutionModel remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // For example, contains("x") returns false at once. A null argument also fails instanceof,
        // so contains(null) is false even when the list holds a null element.
        if (obj instanceof TestOmrSolutionModel) {
            return contains((TestOmrSolutionModel) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // The same type gate applies to lookups: indexOf(null) and indexOf of any non-solution
        // object return -1 without scanning.
        if (obj instanceof TestOmrSolutionModel) {
            return indexOf((TestOmrSolutionModel) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof TestOmrSolutionModel) {
            return lastIndexOf((TestOmrSolutionModel) obj);
        }
        return -1;
    }

    /**
     * Calls ArrayList's remove(Object), which removes only the first equal element and returns
     * whether one was found.
     */
    public boolean remove(TestOmrSolutionModel testOmrSolutionModel) {
        return super.remove((Object) testOmrSolutionModel);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof TestOmrSolutionModel) {
            return remove((TestOmrSolutionModel) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * size and getSize return the same count, so either one can be used.
     */
    @Override
    public final int size() {
        return getSize();
    }

    public TestOmrSolutionModel removeAt(int i) {
        return (TestOmrSolutionModel) super.remove(i);
    }
}
