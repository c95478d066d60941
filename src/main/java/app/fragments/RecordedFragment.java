/*
 * Browses a course's contents one folder level at a time. folders is a stack of opened folder ids.
 * load asks the activity-scoped FolderCourseViewModel for a folder, and showRecordContents
 * replaces the adapter's rows with the answer. A folder row pushes its id and loads it. The back
 * callback pops one level, and at the root it steps aside so the activity handles back. The
 * adapter calls back into this fragment for HLS links, quiz lookups and the selected record. These
 * are served by the activity-scoped VideoRecordViewModel and VideoQuizViewModel.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.course.folder.FolderContentAdapter;
import app.view.callback.FolderContentsView;
import app.view.callback.PlayRequestCallback;

/**
 * The "Recorded" tab of a folder course (FolderCourseTabContentsActivity): the course's contents
 * one folder at a time (FolderContentAdapter rows: folders, videos, PDFs, tests...). A folder row
 * opens that folder; back returns to the folder above. Arguments: "courseid", "isPurchased".
 */
public class RecordedFragment extends BaseFragment implements FolderContentsView, FolderContentAdapter.CourseContentListener {
    /** The root folder of a course. */
    public static final String ROOT_FOLDER = "0";

    /**
     * The three view models are taken from the activity, so they are shared with the activity's
     * other screens rather than owned by this fragment.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public FolderContentAdapter adapter;
    public RecyclerView recycler;
    public TextView emptyText;
    public String courseId = "";
    /** The folders opened, innermost last; the root is the first. */
    public final ArrayDeque<String> folders = new ArrayDeque<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_list, container, false);
        recycler = view.findViewById(R.id.title_list_recycler);
        emptyText = view.findViewById(R.id.title_list_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        courseId = arguments != null ? arguments.getString("courseid", "") : "";
        // Only the exact string "1" counts as purchased, and a missing or other value means not
        // purchased.
        boolean purchased = arguments != null && "1".equals(arguments.getString("isPurchased"));
        folderCourseViewModel = new ViewModelProvider(requireActivity()).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(requireActivity()).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(requireActivity()).get(VideoQuizViewModel.class);
        // The adapter receives this fragment as its listener, which is how row taps reach
        // onItemSelected and the other callbacks below.
        adapter = new FolderContentAdapter(this, new Dialog(requireContext()), requireContext(), purchased, null, null, requireActivity());
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);
        // The callback is registered with the view's lifecycle owner, so it is removed when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // For example, with folders [0, A, B], back removes B and loads A. With only the
                // root left, the callback disables itself and dispatches back again. Disabling it
                // first stops the dispatcher from calling this same callback in a loop.
                if (folders.size() > 1) {
                    folders.removeLast();
                    load(folders.peekLast());
                } else {
                    setEnabled(false);
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
        // onViewCreated runs again when the view is recreated, so the stack restarts at the root
        // instead of keeping stale entries.
        folders.clear();
        folders.add(ROOT_FOLDER);
        load(ROOT_FOLDER);
    }

    /** Asks for one folder's contents; they come back through showRecordContents. */
    public void load(String folderId) {
        // The answer is asynchronous, so the rows change only when showRecordContents is called.
        folderCourseViewModel.getFolderCoursesContentsV2(this, 0, courseId, folderId);
    }

    @Override
    public void showRecordContents(List<? extends AllRecordModel> records, String folderId) {
        // The rows are copied into a new list, so later changes to the caller's list do not reach
        // the adapter, and null becomes empty. folderId is not used here.
        adapter.items = new ArrayList<>(records == null ? new ArrayList<>() : records);
        adapter.notifyDataSetChanged();
        // The empty text shows whenever the loaded folder has no rows.
        emptyText.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFolderContents(List<FolderCourseContentsModel> contents, String folderId) {
    }

    @Override
    public void showFolderFiles(List<FolderCourseContentsModel> files) {
    }

    @Override
    public void showCourseContents(List<? extends CourseModel> courses) {
    }

    @Override
    public boolean hasQuiz(String quizId) {
        // Quiz lookups go to the shared VideoQuizViewModel.
        return videoQuizViewModel.isTestPaperPresent(quizId);
    }

    @Override
    public void loadMediaId(String mediaId, PlayRequestCallback callback) {
        videoRecordViewModel.getHlsLinks(mediaId, callback, this);
    }

    /** The record a player screen opens with. */
    @Override
    public void onModelSelected(AllRecordModel model) {
        // The record is stored in the activity-scoped view model, where the player screen can read
        // it.
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public boolean isScreenshotBlocked() {
        return false;
    }

    @Override
    public void updateProgress(String id, boolean isCompleted) {
    }

    @Override
    public void onQuizRemoved(String quizTitleId) {
    }

    /** A folder row opens that folder; any other row becomes the selected record. */
    @Override
    public void onItemSelected(AllRecordModel model) {
        // A material type of "folder" in any letter case counts as a folder, and so does a null or
        // empty type. For example, "FOLDER" opens a folder, while "video" is stored as the
        // selected record.
        if ("folder".equalsIgnoreCase(model.getMaterialType()) || model.getMaterialType() == null || model.getMaterialType().isEmpty()) {
            // The id is pushed before loading, so back from the new level returns to the one below
            // it on the stack.
            folders.add(model.getId());
            load(model.getId());
        } else {
            videoRecordViewModel.setSelectedRecordVideo(model);
        }
    }

    @Override
    public TestPaperModel getQuizResult(String quizTitleId) {
        return videoQuizViewModel.getTestPaperPresent(quizTitleId);
    }
}
