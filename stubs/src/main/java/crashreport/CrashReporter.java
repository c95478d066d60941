// Stands in for FirebaseCrashlytics with its internals reachable (com.google.firebase:firebase-crashlytics,
// under an invented name; the app inlined FirebaseCrashlytics.setUserId through core.controller.userMetadata).
// Custom keys go to the FirebaseCrashlytics stand-in, and the user id reaches it through
// crashmeta.UserIdPersistTask.
package crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crashmeta.UserInfoStore;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final Core core = new Core();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    /** Crashlytics' core: its crash-report controller. */
    public static final class Core {
        public final Controller controller = new Controller();
    }

    /** The crash-report controller: the metadata attached to reports. */
    public static final class Controller {
        public final UserInfoStore userMetadata = new UserInfoStore();
    }
}
