/*
 * Lists one exam's free classes in a RecyclerView and starts playback of a chosen Vimeo class.
 * newInstance stores the exam id and kind as arguments. onViewCreated reads them back and asks
 * FreeCoursesViewModel for the live classes, which come back through showFreeClasses into the
 * FreeClassHolder adapter. When a Vimeo class's links arrive in showVideoLinks, the first link and
 * the class title go into the activity-scoped VideoRecordViewModel, and StreamingActivity starts.
 * The study and exam callbacks of YoutubeClassView do nothing here.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.FreeClassHolder;
import app.view.callback.YoutubeClassView;

/**
 * The free classes of an exam ("examid", of the kind "type") as a list; a tap plays the class:
 * YouTube classes in the YouTube player, Vimeo ones from their progressive links, which helper
 * resolves (devmenu MultiActionClickListener 19).
 */
public class VideoLinkFragment extends BaseFragment implements YoutubeClassView {
    /**
     * Public and set only in onViewCreated, so it is null until the view exists.
     */
    public VimeoVideoViewModel helper;
    public FreeCoursesViewModel freeCoursesViewModel;
    public FreeClassHolder adapter;
    private TextView emptyText;

    public static VideoLinkFragment newInstance(String examId, String type) {
        VideoLinkFragment fragment = new VideoLinkFragment();
        Bundle arguments = new Bundle();
        arguments.putString("examid", examId);
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_list, container, false);
        RecyclerView recycler = view.findViewById(R.id.title_list_recycler);
        emptyText = view.findViewById(R.id.title_list_empty);
        adapter = new FreeClassHolder(requireActivity(), this, null);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helper = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // Without arguments the lookups fall back to an empty bundle, so the request goes out with
        // empty exam id and kind rather than failing.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        freeCoursesViewModel.getLive(arguments.getString("examid", ""), arguments.getString("type", ""), this);
    }

    /** A Vimeo class's links arrived: the first (best) one plays. */
    public void showVideoLinks(FreeClassModel freeClass, List<Progressive> links) {
        // Activity scope puts the record in the activity's view model store rather than this
        // fragment's. Only the first link of the list is used, together with the class title.
        new ViewModelProvider(requireActivity()).get(VideoRecordViewModel.class)
                .setSelectedRecordVideo(new AllRecordModel(links.get(0).getUrl(), freeClass.getTitle()));
        startActivity(new Intent(requireContext(), StreamingActivity.class));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showFreeClasses(List<? extends FreeClassModel> freeClassList) {
        // The cast turns the wildcard list into the List<FreeClassModel> that setItems takes; the
        // elements are FreeClassModel or a subtype either way.
        adapter.setItems((List<FreeClassModel>) freeClassList);
        // The empty text shows only when the adapter holds no rows after the update.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> studyList) {
    }

    @Override
    public void showYoutubeExams(List<? extends YoutubeClassExamListModel> ytcwiseexamlist) {
    }

    @Override
    public void onYoutubeRefresh() {
        // A refresh only checks the empty text against the rows the adapter already holds; no new
        // request is made.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
