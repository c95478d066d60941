/*
 * Shows each TestSeriesModel's title and decides per row whether a buy button appears. Row taps
 * and buy taps go to separate Listener methods. openTestSeries is a separate entry point, tied to
 * no row, that passes a quiz model to onQuizSelected. The items list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.view.callback.PaymentListener;
import app.view.callback.TextCallback;

/**
 * Rows of test series: tapping a row selects the series, its buy button (shown for a priced series
 * the user has not bought) starts the purchase.
 */
public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {

    /** The screen that reacts to the rows. */
    public interface Listener {
        /**
         * Called when the row itself is tapped, whether or not the series is bought.
         */
        void onTestSeriesSelected(TestSeriesModel testSeries);

        /**
         * Called only from the buy button, which is visible only when canBuy holds.
         */
        void onTestSeriesPurchase(TestSeriesModel testSeries);

        /**
         * Reached through openTestSeries, not through any row.
         */
        void onQuizSelected(QuizTestSeriesDataModel quiz);
    }

    public final Fragment fragment;
    public final PaymentListener paymentListener;
    public final Listener listener;
    public final TextCallback textCallback;
    public final List<TestSeriesModel> items;

    public TestSeriesAdapter(Fragment fragment, PaymentListener paymentListener, Listener listener, TextCallback textCallback,
                             List<TestSeriesModel> items) {
        this.fragment = fragment;
        this.paymentListener = paymentListener;
        this.listener = listener;
        this.textCallback = textCallback;
        this.items = items;
    }

    /** Opens a quiz series through the listener. */
    public void openTestSeries(QuizTestSeriesDataModel quiz) {
        // The listener must not be null, or this throws.
        listener.onQuizSelected(quiz);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestSeriesModel model = items.get(position);
        holder.title.setText(model.getTitle());
        // isPaid "1" means the user has bought the series; a free one has no price.
        boolean canBuy = !"1".equals(model.getIsPaid()) && model.getOfferPrice() != null
                && !model.getOfferPrice().isEmpty() && !"0".equals(model.getOfferPrice());
        // For example, isPaid "0" with offerPrice "299" shows the button, while offerPrice null,
        // "" or "0" hides it, and isPaid "1" hides it whatever the price. The visibility is set on
        // every bind, so recycled rows don't keep a stale state.
        holder.buyButton.setVisibility(canBuy ? View.VISIBLE : View.GONE);
        // Attached even when the button is GONE. A GONE view takes no taps, so a bought or free
        // series never reaches the purchase call.
        holder.buyButton.setOnClickListener(v -> listener.onTestSeriesPurchase(model));
        // The row tap is separate from the buy tap, so tapping the button does not also select the
        // series.
        holder.itemView.setOnClickListener(v -> listener.onTestSeriesSelected(model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final Button buyButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.test_series_title);
            buyButton = itemView.findViewById(R.id.test_series_buy);
        }
    }
}
