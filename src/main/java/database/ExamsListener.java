package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// Reads the exam names stored under "exams" (each child's value, or its key when the value is
// not text) and hands them to the LiveData.
public final class ExamsListener implements ValueEventListener {
    private final MutableLiveData<List<String>> data;

    public ExamsListener(MutableLiveData<List<String>> data) {
        this.data = data;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<String> exams = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            Object value = child.getValue();
            exams.add(value instanceof String ? (String) value : child.getKey());
        }
        data.setValue(exams);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Timber.d("Exams query cancelled: %s", error);
    }
}
