/*
 * Lists quiz test series from the activity-scoped TestSeriesViewModel, and each row shows the
 * offer price unless the series is owned. The series list matches the rows by position. A tap on
 * an owned series stores it as the selected series on the view model and tells the host activity;
 * a tap on any other series asks the host for payment. The host must implement CourseListFragment,
 * otherwise taps are ignored.
 */
package fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import app.view.callback.QuizTestListener;
import callback.CourseListFragment;

/**
 * The quiz test series list of QuizTestSeriesActivity. A series the user has (or a free one) is
 * chosen and its subjects open; any other starts its purchase.
 */
public class QuizTestSeriesFragment extends TitleListFragment implements QuizTestListener {
    /**
     * Set only through the constructor; the no-argument constructor leaves it null.
     */
    public final String title;
    private final List<QuizTestSeriesDataModel> series = new ArrayList<>();
    private TestSeriesViewModel viewModel;

    public QuizTestSeriesFragment() {
        this(null);
    }

    public QuizTestSeriesFragment(String title) {
        this.title = title;
    }

    @Override
    protected void loadRows() {
        // The activity scope lets the subject and quiz screens of the same activity read the
        // series selected here.
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        viewModel.fetchQuizTestSeries(this);
    }

    @Override
    public void onQuizListLoaded(List<? extends QuizTestSeriesDataModel> list) {
        series.clear();
        if (list != null) {
            series.addAll(list);
        }
        List<String> rows = new ArrayList<>();
        for (QuizTestSeriesDataModel item : series) {
            // For example, an unowned series "Maths" with offer price "499" shows as "Maths  ₹
            // 499"; an owned series shows only its title.
            rows.add(isOwned(item) ? item.getTitle() : item.getTitle() + "  \u20b9 " + item.getOfferPrice());
        }
        showRows(rows);
    }

    @Override
    public void onQuizResult(QuizTestSeriesDataModel quizTestSeries) {
    }

    @Override
    public void onMessage(String message) {
        showToast(message);
    }

    @Override
    protected void onRowClick(int position) {
        // Out-of-range positions and hosts that are not a CourseListFragment are ignored silently.
        if (position < 0 || position >= series.size() || !(requireActivity() instanceof CourseListFragment)) {
            return;
        }
        QuizTestSeriesDataModel item = series.get(position);
        CourseListFragment host = (CourseListFragment) requireActivity();
        if (isOwned(item)) {
            // Stored before the host is told, so the screen the host opens can read it from the
            // view model.
            viewModel.setSelectedQuizTestSeries(item);
            host.onTestSeriesSelected(item.getTitle());
        } else {
            // The price passed on is the offer price, the same one shown in the row.
            host.onPaymentRequested(Integer.parseInt(item.getId()), PurchaseType.TestSeries.getKey(), item.getTitle(), item.getOfferPrice());
        }
    }

    /** A series chosen from a test-series list (TestSeriesAdapter, ClickDispatcher 8): as a tap on its row. */
    public void onQuizSelected(QuizTestSeriesDataModel quiz) {
        // indexOf relies on the model's equals. A series not yet listed is appended so that
        // onRowClick finds it at the last position, though no row is drawn for it.
        int position = series.indexOf(quiz);
        if (position < 0) {
            series.add(quiz);
            position = series.size() - 1;
        }
        onRowClick(position);
    }

    /** The user bought the series, or it costs nothing. */
    private static boolean isOwned(QuizTestSeriesDataModel item) {
        // Compares strings: isPaid "1" means bought, and an offer price or price of exactly "0"
        // counts as free, so "0.00" would not match.
        return "1".equals(item.getIsPaid()) || "0".equals(item.getOfferPrice()) || "0".equals(item.getPrice());
    }
}
