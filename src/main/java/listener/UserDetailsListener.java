/*
 * Only logs what it finds; it changes no state and passes nothing on.
 */
package listener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import timber.log.Timber;

// Logs whether the signed-in user's record exists on the doubts board (DoubtsViewModel.getUserDetails).
public final class UserDetailsListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.hasChildren()) {
            // Only the first child's value is logged, and iterator().next() cannot fail here
            // because hasChildren() was true.
            Timber.d("User details found: %s", snapshot.getChildren().iterator().next().getValue());
        } else {
            Timber.d("No user details stored yet");
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled query is logged the same way as a found record, with no retry.
        Timber.d("User details query cancelled: %s", error);
    }
}
