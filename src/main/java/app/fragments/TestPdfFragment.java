package app.fragments;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The "PDFs" tab of a test series: the series' PDFs as the screen loaded them; a tap opens the PDF.
 */
public class TestPdfFragment extends TitleListFragment {
    public String isPurchased;
    public String subjectId;
    public boolean singleTab;
    private final List<TestPdfModel> pdfs = new ArrayList<>();

    @Override
    protected void loadRows() {
        pdfs.clear();
        List<TestPdfModel> loaded = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getLoadedTestPdfs();
        if (loaded != null) {
            pdfs.addAll(loaded);
        }
        List<String> rows = new ArrayList<>();
        for (TestPdfModel pdf : pdfs) {
            rows.add(pdf.getTitle());
        }
        showRows(rows);
    }

    @Override
    protected void onRowClick(int position) {
        if (position < 0 || position >= pdfs.size()) {
            return;
        }
        TestPdfModel pdf = pdfs.get(position);
        Intent intent = new Intent(requireActivity(), PdfViewerActivity.class);
        intent.putExtra("url", pdf.getPdfUrl());
        intent.putExtra("title", pdf.getTitle());
        intent.putExtra("save_flag", pdf.getSaveFlag());
        startActivity(intent);
    }
}
