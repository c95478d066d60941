package patching;

import java.io.IOException;
import java.io.InputStream;

import sources.PatchSource;

/**
 * Stand-in for Play Core's internal source window (obfuscated there): the range
 * [start, end) of another source, read as a source of its own.
 */
public class Window extends PatchSource {
    private final PatchSource source;
    public final long start;
    public final long end;

    public Window(PatchSource source, long start, long length) {
        this.source = source;
        this.start = start;
        this.end = start + length;
    }

    @Override
    public InputStream openStream(long offset, long length) throws IOException {
        return source.openStream(start + offset, length);
    }
}
