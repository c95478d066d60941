package app.course.folder;

/**
 * A downloaded-record row of the streaming screen (ActionClickListener 18): its listener is the
 * StreamingActivity that closes the list and downloads the record.
 */
public class StreamingHost {
    public final Object listener;

    public StreamingHost(Object listener) {
        this.listener = listener;
    }
}
