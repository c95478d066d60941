/*
 * Binds each EligibilityListModel to an item_eligibility row and sets no click handling. Rows are
 * inflated with the Context given to the constructor, not the parent's. The list is shown as
 * passed in, so later changes to it appear only after the caller notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * Rows of the eligibility result: the course or test series name and what it makes the user
 * eligible for.
 */
public class EligibilityListAdapter extends RecyclerView.Adapter<EligibilityListAdapter.ViewHolder> {

    private final Context context;
    private final List<EligibilityListModel> items;

    public EligibilityListAdapter(Context context, List<EligibilityListModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply; attachToRoot is false because
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_eligibility, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EligibilityListModel item = items.get(position);
        holder.name.setText(item.getName());
        // Both texts are set on every bind, so a reused row never shows the previous item's name
        // or eligibility.
        holder.eligibility.setText(item.getEligibilityName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the two text views, so findViewById runs once per inflated row rather than on every
     * bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView eligibility;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.eligibility_item_name);
            eligibility = view.findViewById(R.id.eligibility_item_text);
        }
    }
}
