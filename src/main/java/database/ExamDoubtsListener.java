package database;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.List;

// Hands everyone's doubts for one exam (the query picks them) to the LiveData.
public final class ExamDoubtsListener extends AllDoubtsListener {
    public ExamDoubtsListener(MutableLiveData<List<DoubtsModel>> data) {
        super(data);
    }
}
