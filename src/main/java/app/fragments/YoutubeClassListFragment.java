/*
 * Base of the free-class tabs. Each subclass's load() starts one FreeCoursesViewModel request, and
 * the answer comes back through a YoutubeClassView callback. showFreeClasses and showYoutubeStudy
 * both reduce their models to a list of titles for a plain ListView, with an empty view when there
 * are none. Only the study list also takes row taps, which hand the tapped subject to
 * ActionClickListener4 with a StudyClassHolder. examId and viewModel are set in onViewCreated
 * before load() runs, so subclasses can use them there.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.StudyClassHolder;
import app.listeners.ActionClickListener4;
import app.view.callback.YoutubeClassView;

/**
 * One tab of FreeCoursesFragment: the free YouTube classes of the exam in the "examid" argument,
 * loaded through FreeCoursesViewModel and listed by title; a tapped subject opens its topics
 * (ActionClickListener4 20).
 */
public abstract class YoutubeClassListFragment extends BaseFragment implements YoutubeClassView {

    public String examId;
    public FreeCoursesViewModel viewModel;
    public ListView listView;
    public View emptyView;

    /** Starts the request of this tab. */
    protected abstract void load();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloads_list, container, false);
        listView = view.findViewById(R.id.downloads_list);
        emptyView = view.findViewById(R.id.downloads_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the fragment has no arguments; subclasses pass it to the view model unchanged.
        examId = getArguments() != null ? getArguments().getString("examid") : null;
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // Called before load() starts the request. showTitles later calls showEmptyState once an
        // answer is shown, which closes this state.
        onError();
        load();
    }

    public void showTitles(List<String> titles) {
        showEmptyState();
        // Each answer gets a new ArrayAdapter, which replaces any earlier list.
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        emptyView.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> freeClassList) {
        List<String> titles = new ArrayList<>();
        for (FreeClassModel model : freeClassList) {
            titles.add(model.getTitle());
        }
        showTitles(titles);
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> studyList) {
        List<String> titles = new ArrayList<>();
        for (YoutubeClassStudyModel model : studyList) {
            titles.add(model.getSubject_name());
        }
        showTitles(titles);
        // The holder gets a copy of the study list and the exam id. The tap listener takes the
        // model at the tapped position from the original list, whose order matches the titles.
        StudyClassHolder holder = new StudyClassHolder(requireContext(), examId, new ArrayList<>(studyList));
        listView.setOnItemClickListener((list, row, position, id) -> new ActionClickListener4(holder, studyList.get(position), 20).onClick(row));
    }

    @Override
    public void showYoutubeExams(List<? extends YoutubeClassExamListModel> ytcwiseexamlist) {
    }

    @Override
    public void onYoutubeRefresh() {
        // A refresh replaces the list with an empty one, which also shows the empty view.
        showTitles(new ArrayList<>());
    }
}
