package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** Views of the answer-sheet upload of a subjective paper (layout fragment_subjective_test). */
public final class SubjectiveTestBinding {
    public final LinearLayout root;
    public final TextView title;
    public final EditText answerInput;
    public final TextView fileName;
    public final Button chooseFileButton;
    public final Button submitButton;

    public SubjectiveTestBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull EditText answerInput, @NonNull TextView fileName,
                                 @NonNull Button chooseFileButton, @NonNull Button submitButton) {
        this.root = root;
        this.title = title;
        this.answerInput = answerInput;
        this.fileName = fileName;
        this.chooseFileButton = chooseFileButton;
        this.submitButton = submitButton;
    }

    public static SubjectiveTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_subjective_test, parent, attach);
        return new SubjectiveTestBinding((LinearLayout) root, (TextView) ViewFinder.findChildViewById(root, R.id.subjective_title),
                (EditText) ViewFinder.findChildViewById(root, R.id.answer_input), (TextView) ViewFinder.findChildViewById(root, R.id.file_name),
                (Button) ViewFinder.findChildViewById(root, R.id.choose_file_button), (Button) ViewFinder.findChildViewById(root, R.id.submit_button));
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
