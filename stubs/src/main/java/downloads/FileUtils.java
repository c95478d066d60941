package downloads;

import android.net.Uri;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the Fetch download library's file helpers (com.tonyodev.fetch2core, not served).
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static File toFile(String path) {
        return new File(path);
    }

    /** A content: or file: path is parsed as it is; a plain path becomes a file: uri. */
    public static Uri toUri(String path) {
        Uri uri = Uri.parse(path);
        return uri.getScheme() == null ? Uri.fromFile(new File(path)) : uri;
    }

    /** The long stored at the start of the file, or null when the file holds none. */
    public static Long readLong(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return in.readLong();
        } catch (IOException e) {
            return null;
        }
    }
}
