package app.fragments;

import j$.util.function.Function;

/**
 * Adapts an ol.l_2 function to the j$ Function interface.
 */
public final class LambdaFunctionAdapter implements Function {
    public final ol.l_2 function;

    @Override
    public final Object apply(Object value) {
        ol.l_2 tmp = function;
        int flag = SortedListFragment.DEFAULT_FLAG;
        // The result is cast to String, so a non-String result throws ClassCastException.
        return (String) tmp.invoke(value);
    }

    public LambdaFunctionAdapter(ol.l_2 function) {
        this.function = function;
    }
}
