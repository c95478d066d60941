/*
 * Lists a course's installments, each with a checkbox. Ticks are kept in the activity's
 * selectedInstallments list, which the adapter reads on bind and changes on each tick, so the
 * choice outlives scrolling and rebinding. The installment list is the caller's own reference, not
 * a copy.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * A course's installments on CourseInstallmentActivity: each row shows the installment's number
 * and price; ticking it adds it to the screen's selected installments, unticking removes it.
 */
public class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.ViewHolder> {
    public final List<CourseInstallationModel> items;
    public final CourseInstallmentActivity activity;

    public InstallmentAdapter(List<CourseInstallationModel> items, CourseInstallmentActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_installment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseInstallationModel model = items.get(position);
        holder.name.setText("Installment " + model.getInsNo());
        holder.price.setText("₹ " + model.getInsPrice());
        // The old listener is removed before setChecked, so restoring a recycled row's tick does
        // not fire it and add or remove the previous row's installment.
        holder.check.setOnCheckedChangeListener(null);
        // The tick is derived from the selection, not stored in the row, so a row scrolled back
        // into view shows the choice made earlier.
        holder.check.setChecked(activity.selectedInstallments.contains(model));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Ticking an installment that is already selected adds no duplicate; both
                // membership and removal rest on the model's equals.
                if (!activity.selectedInstallments.contains(model)) {
                    activity.selectedInstallments.add(model);
                }
            } else {
                activity.selectedInstallments.remove(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return items == null ? 0 : items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public final TextView name;
        public final TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.installment_check);
            name = itemView.findViewById(R.id.installment_name);
            price = itemView.findViewById(R.id.installment_price);
        }
    }
}
