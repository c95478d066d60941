// Stands in for Play Core's in-app review service client (Play Core internals under an invented
// name): the app's package name, a log, and the connection that review requests are posted to. The
// Play Store is not here, so requests are answered by the connection itself (support.ReviewRequestTask).
package reviewimpl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;

public class ReviewService {
    public static final ServiceLog LOGGER = new ServiceLog("ReviewService");

    public final String packageName;
    public final Connection connection = new Connection();

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }

    /** Play Core's internal log: a tag plus printf-style messages. */
    public static final class ServiceLog {
        private final String tag;

        ServiceLog(String tag) {
            this.tag = tag;
        }

        /** priority: an android.util.Log level (4 is INFO). */
        public void log(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(Locale.US, tag + " : " + format, args));
        }
    }

    /** The link to the review service; each posted request runs later on the main thread. */
    public static final class Connection {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void post(Runnable request) {
            handler.post(request);
        }
    }
}
