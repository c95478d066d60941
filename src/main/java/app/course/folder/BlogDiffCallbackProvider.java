/*
 * Zero-argument function whose invoke builds a new TestActionListener on every call; BlogsAdapter
 * hands its shared INSTANCE to a lazy to get its diff callback.
 */
package app.course.folder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlogDiffCallbackProvider extends Lambda implements Function0 {

    public static final BlogDiffCallbackProvider INSTANCE = new BlogDiffCallbackProvider();

    public BlogDiffCallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestActionListener();
    }
}
