package database;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.List;

// Hands the signed-in user's doubts for one exam to the LiveData: the query picks the user's
// doubts and this keeps those whose exam name matches (ignoring case).
public final class UserExamDoubtsListener extends AllDoubtsListener {
    private final String examName;

    public UserExamDoubtsListener(String examName, MutableLiveData<List<DoubtsModel>> data) {
        super(data);
        this.examName = examName;
    }

    @Override
    protected boolean accept(DoubtsModel doubt) {
        return examName.equalsIgnoreCase(doubt.getExamName());
    }
}
