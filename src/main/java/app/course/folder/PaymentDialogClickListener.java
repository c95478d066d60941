package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * The ways to pay shown in a payment dialog, one line each; each row's view carries the option's
 * id, and a tap hands that id to the dialog's owner (ClickDispatcher 0).
 */
public class PaymentDialogClickListener extends RecyclerView.Adapter<PaymentDialogClickListener.TestViewHolder> {

    /** The dialog's owner: takes the chosen option's id. */
    public interface Listener {
        default void onPaymentClick(int optionId) {
            onItemSelected(optionId);
        }

        default void onItemSelected(int optionId) {
        }
    }

    public final Listener listener;
    public final List<String> options;
    public final int[] optionIds;

    public PaymentDialogClickListener(Listener listener, List<String> options, int[] optionIds) {
        this.listener = listener;
        this.options = options;
        this.optionIds = optionIds;
    }

    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestViewHolder holder, int position) {
        ((TextView) holder.view.findViewById(R.id.paged_item_text)).setText(options.get(position));
        holder.view.setId(optionIds[position]);
        holder.view.setOnClickListener(new ClickDispatcher(this, holder, 0));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public TestViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }
}
