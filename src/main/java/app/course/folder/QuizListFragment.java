package app.course.folder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.fragments.BaseFragment;

/**
 * The quizzes of a course (its quiz rows, given with setRecords; the argument "isPurchased" says
 * whether the course is bought): a tap starts the quiz through quizViewModel, or says the course
 * must be bought first (ClickDispatcher 3).
 */
public class QuizListFragment extends BaseFragment {

    /** Starts a quiz by its quiz title id (the screen hosting the list). */
    public interface QuizStarter {
        void startQuiz(String quizTitleId, boolean reattempt);
    }

    /** A quiz row's tap: this$0 is the list it belongs to. */
    public static final class QuizStartListener {
        public final QuizListFragment this$0;

        public QuizStartListener(QuizListFragment fragment) {
            this.this$0 = fragment;
        }
    }

    public Context activityContext;
    public QuizStarter quizViewModel;
    public String isPurchased;
    public final List<AllRecordModel> records = new ArrayList<>();
    private RecyclerView recycler;
    private TextView emptyText;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityContext = context;
        quizViewModel = context instanceof QuizStarter ? (QuizStarter) context
                : (quizTitleId, reattempt) -> Toast.makeText(context, "Quiz " + quizTitleId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_list, container, false);
        recycler = view.findViewById(R.id.title_list_recycler);
        emptyText = view.findViewById(R.id.title_list_empty);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        isPurchased = getArguments() == null ? null : getArguments().getString("isPurchased");
        showRecords();
        return view;
    }

    /** Shows these quiz rows. */
    public void setRecords(List<AllRecordModel> newRecords) {
        records.clear();
        if (newRecords != null) {
            records.addAll(newRecords);
        }
        showRecords();
    }

    private void showRecords() {
        if (recycler == null) {
            return;
        }
        QuizStartListener startListener = new QuizStartListener(this);
        recycler.setAdapter(new TitleRowAdapter<AllRecordModel>(records) {
            @Override
            protected String titleOf(AllRecordModel item) {
                return item.getTitle();
            }

            @Override
            protected View.OnClickListener clickOf(AllRecordModel item, RowHolder holder) {
                return new ClickDispatcher(startListener, item, 3);
            }
        });
        emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A quiz that is not free, in a course that is not bought. */
    public boolean isLocked(AllRecordModel record) {
        return "0".equals(record.getFreeFlag()) && !"1".equals(isPurchased);
    }
}
