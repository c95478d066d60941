/*
 * Lists the titles of an exam's live and upcoming free classes. loadRows reads "courseId", empties
 * the list and asks a fragment-scoped FreeCoursesViewModel for the classes, with this fragment as
 * the YoutubeClassView. showFreeClasses appends the titles and redraws the rows. The titles list
 * is the one piece of state the callbacks share.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import app.view.callback.YoutubeClassView;

/** The live and upcoming free classes of an exam ("courseId"), by title (FreeCoursesViewModel). */
public class LiveVideosFragment extends TitleListFragment implements YoutubeClassView {
    public FreeCoursesViewModel videoViewModel;
    public String courseId = "";
    /**
     * Collects titles across deliveries; only resetList empties it.
     */
    private final List<String> titles = new ArrayList<>();

    public static LiveVideosFragment newInstance(String courseId) {
        LiveVideosFragment fragment = new LiveVideosFragment();
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadRows() {
        videoViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId", "");
        }
        // Cleared before the request because showFreeClasses appends to the list rather than
        // replacing it.
        resetList();
        videoViewModel.getLiveAndUpcomingVideos(courseId, this);
    }

    /** Empties the list before a reload. */
    public void resetList() {
        titles.clear();
        showRows(titles);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> freeClassList) {
        if (freeClassList != null) {
            for (FreeClassModel freeClass : freeClassList) {
                titles.add(freeClass.getTitle());
            }
        }
        // A copy is passed, so the list handed to the row display is separate from titles and is
        // not changed by later appends.
        showRows(new ArrayList<>(titles));
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> studyList) {
    }

    @Override
    public void showYoutubeExams(List<? extends YoutubeClassExamListModel> ytcwiseexamlist) {
    }

    @Override
    public void onYoutubeRefresh() {
        // Redraws the titles already collected without sending a new request.
        showRows(new ArrayList<>(titles));
    }
}
