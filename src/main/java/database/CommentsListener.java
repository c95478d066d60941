/*
 * Each snapshot of a doubt's comments empties the list the caller supplied. It then refills that
 * list in snapshot order, skipping children that map to null, and posts the same list object to
 * the LiveData.
 */
package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtCommentModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// Refills the given list with the comments a doubt's query returned and hands it to the LiveData.
public final class CommentsListener implements ValueEventListener {
    /**
     * The caller owns this list and shares it with the LiveData; each update changes it in place,
     * so observers receive the same object every time.
     */
    private final ArrayList<DoubtCommentModel> list;
    private final MutableLiveData<List<DoubtCommentModel>> data;

    public CommentsListener(ArrayList<DoubtCommentModel> list, MutableLiveData<List<DoubtCommentModel>> data) {
        this.list = list;
        this.data = data;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Clearing first drops stale entries. Without it, a snapshot of 2 comments followed by one
        // of 3 would leave 5 in the list instead of 3.
        list.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            DoubtCommentModel comment = child.getValue(DoubtCommentModel.class);
            if (comment != null) {
                list.add(comment);
            }
        }
        // An empty snapshot still posts, and what it posts is an empty list.
        data.setValue(list);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Timber.d("Comments query cancelled: %s", error);
    }
}
