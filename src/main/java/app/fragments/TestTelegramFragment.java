/*
 * Lists by title only those tests in the activity's TestSeriesViewModel that carry a Telegram
 * link, and opens the link of a tapped row with an ACTION_VIEW intent.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

/**
 * The "Telegram" tab of a purchased test series: the Telegram groups of its tests; a tap opens the
 * group link.
 */
public class TestTelegramFragment extends TitleListFragment {
    private final List<String> links = new ArrayList<>();

    @Override
    protected void loadRows() {
        links.clear();
        List<String> rows = new ArrayList<>();
        List<TestTitleModel> loaded = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getLoadedTestTitles();
        if (loaded != null) {
            for (TestTitleModel test : loaded) {
                // Tests without a link get no row, so links and rows stay parallel and a position
                // indexes links, not the loaded tests. For tests A (no link) and B (link), row 0
                // shows B and opens B's link.
                if (!AppUtils.isNullOrEmpty(test.getTelegramLink())) {
                    links.add(test.getTelegramLink());
                    rows.add(test.getTitle());
                }
            }
        }
        showRows(rows);
    }

    @Override
    protected void onRowClick(int position) {
        if (position >= 0 && position < links.size()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
        }
    }
}
