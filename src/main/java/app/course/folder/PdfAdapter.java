package app.course.folder;

import android.view.View;

import com.tornevo.core.model.TestPdfModel;

import java.util.List;

/** The PDF tests of a test series, one line per title; a tap hands the PDF to the screen (ClickDispatcher 15). */
public class PdfAdapter extends TitleRowAdapter<TestPdfModel> {

    /** The screen that opens a chosen PDF test. */
    public interface Listener {
        void onPdfSelected(TestPdfModel pdf, boolean fromList);
    }

    public final Listener listener;

    public PdfAdapter(Listener listener, List<TestPdfModel> pdfs) {
        super(pdfs);
        this.listener = listener;
    }

    @Override
    protected String titleOf(TestPdfModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(TestPdfModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 15);
    }
}
