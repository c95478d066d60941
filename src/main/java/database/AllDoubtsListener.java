package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// Reads the doubts a query returned, in its order, and hands the list to the LiveData.
public class AllDoubtsListener implements ValueEventListener {
    private final MutableLiveData<List<DoubtsModel>> data;

    public AllDoubtsListener(MutableLiveData<List<DoubtsModel>> data) {
        this.data = data;
    }

    /** Whether a doubt goes into the list; all of them here. */
    protected boolean accept(DoubtsModel doubt) {
        return true;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<DoubtsModel> doubts = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            DoubtsModel doubt = child.getValue(DoubtsModel.class);
            if (doubt != null && accept(doubt)) {
                doubts.add(doubt);
            }
        }
        data.setValue(doubts);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Timber.d("Doubts query cancelled: %s", error);
    }
}
