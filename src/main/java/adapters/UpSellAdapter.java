package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.officers_academy.R;

import java.util.Map;
import java.util.Objects;

/**
 * The add-ons of a course on the purchase sheet: one row per add-on with a check box; ticking or
 * unticking one tells the screen (UpSellListener) so it can add or drop its price.
 */
public class UpSellAdapter extends RecyclerView.Adapter<UpSellAdapter.ViewHolder> {

    /** The screen told of each toggle. Screens name the callback differently; each default hands on to the next name. */
    public interface UpSellListener {
        default void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
            onUpSellChanged(model, selected, course);
        }

        default void onUpSellChanged(CourseUpSellModel model, boolean selected, CourseModel course) {
            onUpSellItemToggled(model, selected, course);
        }

        default void onUpSellItemToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
            onUpSellSelectionChanged(model, selected, course);
        }

        default void onUpSellSelectionChanged(CourseUpSellModel model, boolean selected, CourseModel course) {
        }
    }

    /** The same callback under the name some screens implement. */
    public interface Listener extends UpSellListener {
    }

    private static final DiffUtil.ItemCallback<CourseUpSellModel> DIFF = new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            return Objects.equals(oldItem.getTitle(), newItem.getTitle()) && Objects.equals(oldItem.getDiscountPrice(), newItem.getDiscountPrice());
        }
    };

    public final UpSellListener listener;
    public final CourseModel course;
    /** The add-ons already picked (id to price); their boxes start ticked. */
    public final Map<String, String> selectedItems;
    /** Holds the add-on list; screens submit it through differ (or listDiffer, the same object). */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, DIFF);
    public final AsyncListDiffer<CourseUpSellModel> listDiffer = differ;

    public UpSellAdapter(UpSellListener listener, CourseModel course, Map<String, String> selectedItems) {
        this.listener = listener;
        this.course = course;
        this.selectedItems = selectedItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upsell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseUpSellModel item = differ.getCurrentList().get(position);
        holder.title.setText(item.getTitle());
        holder.price.setText("₹ " + item.getDiscountPrice());
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(selectedItems != null && selectedItems.containsKey(item.getId()));
        holder.check.setOnCheckedChangeListener((button, checked) -> listener.onUpSellToggled(item, checked, course));
        holder.itemView.setOnClickListener(v -> holder.check.toggle());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public final TextView title;
        public final TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.upsell_check);
            title = itemView.findViewById(R.id.upsell_title);
            price = itemView.findViewById(R.id.upsell_price);
        }
    }
}
