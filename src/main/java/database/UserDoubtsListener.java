package database;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.List;

// Hands the signed-in user's doubts (the query picks them) to the LiveData.
public final class UserDoubtsListener extends AllDoubtsListener {
    public UserDoubtsListener(MutableLiveData<List<DoubtsModel>> data) {
        super(data);
    }
}
