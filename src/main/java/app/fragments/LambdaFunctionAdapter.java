/*
 * Wraps a Kotlin Function1 as a java.util.function.Function; apply casts the lambda's result to
 * String, so any other result type throws ClassCastException.
 */
package app.fragments;

import java.util.function.Function;

public final class LambdaFunctionAdapter implements Function {
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final Object apply(Object value) {
        kotlin.jvm.functions.Function1 tmp = function;
        int flag = SortedListFragment.DEFAULT_FLAG;
        return (String) tmp.invoke(value);
    }

    public LambdaFunctionAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
