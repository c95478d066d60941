package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.callback.BaseView;

import com.tornevo.core.model.TestPdfModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * List of PDF (OMR) tests, one row per test with its title.
 */
public class TestPdfAdapter extends RecyclerView.Adapter<TestPdfAdapter.ViewHolder> {

    /** Screen that asks whether a test may be attempted (again) and hears the answer. */
    public interface AttemptListener extends BaseView {

        /**
         * @param reattempt     whether a new attempt was asked for
         * @param limitReached  true when the server refused the attempt
         */
        void onAttemptResult(TestPdfModel test, boolean reattempt, boolean limitReached);

        /** The server reset the test for a new attempt. */
        void onReattempt(TestPdfModel test);
    }

    private final List<TestPdfModel> tests;
    public final AttemptListener listener;

    public TestPdfAdapter(List<TestPdfModel> tests, AttemptListener listener) {
        this.tests = tests;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(tests.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.test_pdf_title);
        }
    }
}
