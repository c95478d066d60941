/*
 * Keeps one lazily created holder per process for the default FirebaseDatabase, the default
 * FirebaseStorage and the application context. getInstance creates it on the first call and
 * returns the same object afterwards.
 */
package manager;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

/** The app's handles on Firebase: the realtime database and the file storage (one per process). */
public final class FirebaseDatabaseManager {
    private static FirebaseDatabaseManager instance;

    public final Context context;
    public final FirebaseDatabase database;
    public final FirebaseStorage storage;

    private FirebaseDatabaseManager(Context context) {
        // The application context is kept, so an Activity passed in is not held alive by the
        // singleton.
        this.context = context.getApplicationContext();
        this.database = FirebaseDatabase.getInstance();
        this.storage = FirebaseStorage.getInstance();
    }

    /**
     * Synchronized so that two first calls on different threads still create one instance; later
     * calls ignore their context argument.
     */
    public static synchronized FirebaseDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseDatabaseManager(context);
        }
        return instance;
    }
}
