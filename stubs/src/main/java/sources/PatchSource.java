package sources;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Play Core's internal patch source (obfuscated there): bytes that a patch copies
 * ranges from.
 */
public abstract class PatchSource {
    public abstract InputStream openStream(long offset, long length) throws IOException;
}
