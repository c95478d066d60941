/*
 * Passes each raw help-chat snapshot straight to a LiveData and leaves parsing to its observers; a
 * cancelled listener is only logged.
 */
package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import timber.log.Timber;

// Hands each new state of the help chat to the LiveData that AdminUserChatViewModel returned.
public final class ChatValueListener implements ValueEventListener {
    private final MutableLiveData<DataSnapshot> data;

    public ChatValueListener(MutableLiveData<DataSnapshot> data) {
        this.data = data;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // setValue must run on the main thread, which is where Firebase delivers value events by
        // default.
        data.setValue(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Nothing is posted on cancellation, so the LiveData keeps its last snapshot.
        Timber.d("Help chat listener cancelled: %s", error);
    }
}
