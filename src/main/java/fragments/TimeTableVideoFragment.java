/*
 * Shows an optional heading and a list of exams that have free YouTube classes. The constructors
 * store the heading and the screen to open both in fields and in the arguments; onCreateView reads
 * them back from the arguments, sets the heading and finds the list and empty views. onViewCreated
 * asks a fragment-scoped FreeCoursesViewModel for the free courses, with this fragment as the
 * YoutubeClassView. showYoutubeExams fills the list and wires up taps, and onYoutubeRefresh shows
 * the empty view.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.fragments.BaseFragment;
import app.view.callback.YoutubeClassView;

/**
 * The free classes: under the given heading, the exams that have free YouTube classes; a tap on an
 * exam opens its free courses (or the given screen, with the same extras).
 */
public class TimeTableVideoFragment extends BaseFragment implements YoutubeClassView {

    /**
     * Heading text; a null or empty value hides the heading.
     */
    public String title;
    /** The screen a tapped exam opens ("examid", "examName"). */
    public Class<?> examScreen;
    public FreeCoursesViewModel viewModel;
    private ListView listView;
    private TextView emptyView;

    public TimeTableVideoFragment() {
        this(null);
    }

    public TimeTableVideoFragment(String title) {
        // Taps open FreeCourseActivity unless another screen is given.
        this(title, FreeCourseActivity.class);
    }

    /**
     * Both are also kept in the arguments: a fragment the system recreates through the no-argument
     * constructor reads them back in onCreateView.
     */
    public TimeTableVideoFragment(String title, Class<?> examScreen) {
        this.title = title;
        this.examScreen = examScreen;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        // A Class object is Serializable, so it can be carried in the arguments bundle.
        arguments.putSerializable("examScreen", examScreen);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table_video, container, false);
        // Read from the arguments rather than the fields, because the no-argument constructor
        // leaves the fields null when the system recreates the fragment.
        title = requireArguments().getString("title");
        examScreen = (Class<?>) requireArguments().getSerializable("examScreen");
        TextView heading = view.findViewById(R.id.time_table_title);
        heading.setText(title);
        // GONE rather than INVISIBLE, so a missing heading takes up no space.
        heading.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        listView = view.findViewById(R.id.time_table_list);
        emptyView = view.findViewById(R.id.time_table_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        onError();
        viewModel.getFreeCourses(this);
    }

    @Override
    public void showYoutubeExams(List<? extends YoutubeClassExamListModel> exams) {
        showEmptyState();
        List<String> names = new ArrayList<>();
        // Names are built in the same order as exams, so a list position indexes exams directly in
        // the click listener below.
        for (YoutubeClassExamListModel exam : exams) {
            names.add(exam.getExam_name());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The listener keeps a reference to this delivery's exams list; a later delivery replaces
        // both the adapter and the listener together.
        listView.setOnItemClickListener((parent, item, position, id) -> {
            YoutubeClassExamListModel exam = exams.get(position);
            // The opened screen receives the extras "examid" and "examName"; the same keys are
            // used whichever screen examScreen names.
            startActivity(new Intent(requireContext(), examScreen)
                    .putExtra("examid", exam.getId())
                    .putExtra("examName", exam.getExam_name()));
        });
        // The empty view is shown only when the list came back with no exams.
        emptyView.setVisibility(exams.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Nothing to show: the request failed or came back without a list. */
    @Override
    public void onYoutubeRefresh() {
        showEmptyState();
        // Made visible after showEmptyState, whatever that call left in place.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> freeClassList) {
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> studyList) {
    }
}
