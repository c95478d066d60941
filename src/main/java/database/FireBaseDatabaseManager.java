package database;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;

import com.tornevo.core.model.DoubtsModel;

import callback.DoubtListener;
import callback.FailureListener;

// The app's Firebase handles, one per process: the database locations of the help chat, the
// doubts board and tutor requests, the storage bucket, and the listeners kept attached to them.
public class FireBaseDatabaseManager {

    private static FireBaseDatabaseManager instance;

    public final DatabaseReference helpChatReference;
    public final DatabaseReference doubtsRef;
    public final DatabaseReference commentsRef;
    public final DatabaseReference usersRef;
    public final DatabaseReference examsRef;
    /** Live-class tutor requests, one per user (CourseInteractiveViewModel.requestForTutor). */
    public final DatabaseReference requests;
    public final FirebaseStorage storage;

    /** The help-chat listener attached by AdminUserChatViewModel.getPreviousChats, if any. */
    public ValueEventListener chatListener;
    /** The comments listener attached by DoubtsViewModel.getAllComments, if any. */
    public CommentsListener commentsListener;

    private FireBaseDatabaseManager() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        helpChatReference = root.child("helpChat");
        doubtsRef = root.child("doubts");
        commentsRef = root.child("comments");
        usersRef = root.child("users");
        examsRef = root.child("exams");
        requests = root.child("requests");
        storage = FirebaseStorage.getInstance();
    }

    public static synchronized FireBaseDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new FireBaseDatabaseManager();
        }
        return instance;
    }

    /** Detaches the help-chat listener from the user's chats. */
    public void removeChatListener(String userId) {
        if (chatListener != null) {
            helpChatReference.child(userId).child("chats").removeEventListener(chatListener);
            chatListener = null;
        }
    }

    /**
     * Writes the doubt under its id (a new key when it has none). The listener hears of success,
     * failureListener (may be null) of failure.
     */
    public void saveDoubt(DoubtsModel doubt, DoubtListener listener, FailureListener failureListener) {
        String doubtId = doubt.getDoubtId();
        if (doubtId == null || doubtId.isEmpty()) {
            doubtId = doubtsRef.push().getKey();
            doubt.setDoubtId(doubtId);
        }
        doubtsRef.child(doubtId).setValue(doubt).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                if (listener != null) listener.onSuccess();
            } else if (failureListener != null) {
                failureListener.onFailure(task.getException());
            }
        });
    }
}
