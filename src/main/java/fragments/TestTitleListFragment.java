/*
 * Base for lists of test titles. Subclasses start a TestSeriesViewModel fetch with this fragment
 * as the TestTitleView. showTestContent then merges tests, PDFs and subjective papers into one row
 * list, tests first, and keeps the test models in the same order. A row tap opens its test,
 * handing it to the host activity when the activity is itself a TestTitleView; the callbacks that
 * this list does not use are left empty.
 */
package fragments;

import android.widget.Toast;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import app.view.callback.TestTitleView;

/**
 * The tests, PDFs and subjective papers of a test series as one list of titles (what
 * TestSeriesViewModel's title calls deliver); a test opens through the hosting screen when it is a
 * TestTitleView.
 */
public abstract class TestTitleListFragment extends TitleListFragment implements TestTitleView {
    /**
     * Test models in row order. Because tests come first in the rows, row i is test i for every i
     * below this list's size.
     */
    private final List<TestTitleModel> tests = new ArrayList<>();

    @Override
    public void showTestSeries(TestSeriesModel series) {
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel series) {
    }

    @Override
    public void showTestContent(List<TestTitleModel> tests, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        // Replaced, not appended to, on each delivery.
        this.tests.clear();
        List<String> rows = new ArrayList<>();
        if (tests != null) {
            this.tests.addAll(tests);
            for (TestTitleModel test : tests) {
                rows.add(test.getTitle());
            }
        }
        // PDF and subjective rows follow the tests but keep no model, so taps on them do nothing.
        if (pdfs != null) {
            for (TestPdfModel pdf : pdfs) {
                rows.add(pdf.getTitle());
            }
        }
        if (subjectives != null) {
            for (TestSubjectiveModel subjective : subjectives) {
                rows.add(subjective.getTitle());
            }
        }
        showRows(rows);
    }

    @Override
    public void showSubjective(TestSubjectiveModel subjective) {
    }

    @Override
    public void showTestIndex(int index) {
    }

    @Override
    public void setTestProgress(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void updateTestBookmark(TestTitleModel test, boolean isBookmarked) {
    }

    @Override
    public void updateTestStatus(TestTitleModel test, boolean isCompleted) {
    }

    @Override
    public void onTestRefresh() {
        // Clears the rows by passing null; nothing is fetched again here.
        showRows(null);
    }

    @Override
    public boolean isTestLocked(TestTitleModel test) {
        // Nothing is locked here, so every test can open.
        return false;
    }

    @Override
    public void onTestOpen(TestTitleModel test) {
        if (getActivity() instanceof TestTitleView) {
            ((TestTitleView) getActivity()).onTestOpen(test);
        } else {
            // Without a host that handles tests, only the test's title is shown in a toast.
            Toast.makeText(requireContext(), test.getTitle(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTestDownload(TestTitleModel test) {
        // With no TestTitleView host, the download request is dropped.
        if (getActivity() instanceof TestTitleView) {
            ((TestTitleView) getActivity()).onTestDownload(test);
        }
    }

    @Override
    public TestPaperModel loadTestPaper(TestTitleModel test) {
        // No paper is loaded here; the caller gets null.
        return null;
    }

    @Override
    protected void onRowClick(int position) {
        // Example: with 3 tests and 2 PDFs, positions 0–2 open tests and positions 3–4 are
        // ignored.
        if (position < tests.size()) {
            onTestOpen(tests.get(position));
        }
    }
}
