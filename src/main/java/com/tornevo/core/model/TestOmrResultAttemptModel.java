/*
 * Pairs an AttemptType with an optional TestOmrSolutionModel, and both are final once constructed.
 * The two-argument constructor rejects a null type. The bitmask constructor substitutes defaults,
 * and the no-arg constructor passes mask 3, which yields AttemptType.none with a null solution.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TestOmrResultAttemptModel {
    
    private final TestOmrSolutionModel solution;

    public TestOmrResultAttemptModel(AttemptType attemptType, TestOmrSolutionModel testOmrSolutionModel) {
        Intrinsics.checkNotNullParameter(attemptType, "type");
        this.type = attemptType;
        this.solution = testOmrSolutionModel;
    }

    public TestOmrResultAttemptModel(AttemptType attemptType, TestOmrSolutionModel testOmrSolutionModel, int i, DefaultConstructorMarker marker) {
        // Bit 1 replaces the type with AttemptType.none and bit 2 replaces the solution with null.
        // For example, mask 2 keeps the given type but drops the solution.
        this((i & 1) != 0 ? AttemptType.none : attemptType, (i & 2) != 0 ? null : testOmrSolutionModel);
    }

    public TestOmrResultAttemptModel() {
        this(null, null, 3, null);
    }

    public final TestOmrSolutionModel getSolution() {
        return this.solution;
    }

    private final AttemptType type;

    public final AttemptType getType() {
        return this.type;
    }
}
