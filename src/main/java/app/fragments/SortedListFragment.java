package app.fragments;

/**
 * A list screen whose rows are sorted by a text key (the key function is adapted to
 * java.util.function.Function by LambdaFunctionAdapter).
 */
public class SortedListFragment extends BaseFragment {

    /** Touched by LambdaFunctionAdapter before it runs the key function. */
    public static int DEFAULT_FLAG = 0;
}
