package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import adapter.TestPdfAdapter;
import app.course.folder.PdfAdapter;

/**
 * The "PDFs" tab of a test series: its OMR tests as the screen loaded them (PdfAdapter). A chosen
 * test is asked about at the server (TestOmrViewModel.checkAttempts): with an attempt left its
 * instructions open, resuming a sheet begun here; with none its submitted sheet and result show.
 */
public class TestPdfFragment extends BaseFragment implements PdfAdapter.Listener, TestPdfAdapter.AttemptListener {
    public String isPurchased;
    public String subjectId;
    public boolean singleTab;
    public TestOmrViewModel testOmrViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_list, container, false);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        List<TestPdfModel> pdfs = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getLoadedTestPdfs();
        RecyclerView recycler = view.findViewById(R.id.title_list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new PdfAdapter(this, pdfs));
        view.findViewById(R.id.title_list_empty).setVisibility(pdfs == null || pdfs.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onPdfSelected(TestPdfModel pdf, boolean fromList) {
        testOmrViewModel.setSelectedTestPdfModel(pdf);
        testOmrViewModel.checkAttempts(pdf, false, this);
    }

    @Override
    public void onAttemptResult(TestPdfModel test, boolean reattempt, boolean limitReached) {
        if (limitReached) {
            // The sheet's question count lets the answer key be checked before the result shows.
            testOmrViewModel.setTestOMRModel(new TestOmrModel(test));
            testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
            startActivity(new Intent(requireActivity(), TestOmrMainActivity.class));
        } else {
            TestOmrModel begun = testOmrViewModel.getTestOmrFromList(test);
            testOmrViewModel.setTestStatus(begun != null && !begun.getCompleted() ? TestOmrTestStatus.RESUME : TestOmrTestStatus.START);
            startActivity(new Intent(requireActivity(), TestOmrInstructionsActivity.class));
        }
    }

    @Override
    public void onReattempt(TestPdfModel test) {
        onAttemptResult(test, true, false);
    }
}
