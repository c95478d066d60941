package app.course.folder;

import app.functions.NoArgFunction;
import app.lambdas.LambdaBase;

/**
 * Each invoke returns a new TestActionListener. BlogsAdapter uses it as the callback for its
 * AsyncListDiffer.
 */
public final class BlogDiffCallbackProvider extends LambdaBase implements NoArgFunction {

    public static final BlogDiffCallbackProvider INSTANCE = new BlogDiffCallbackProvider();

    public BlogDiffCallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestActionListener();
    }
}
