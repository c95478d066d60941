/*
 * Adapter whose rows come only from callers adding to its public list, which starts empty; it has
 * no setter and sends no change notices of its own. Each bind fills title and price from the
 * session at that position and gives the buy button a listener carrying this adapter and that
 * session.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

import app.listeners.ActionClickListener4;

/**
 * The counselling sessions on sale: each row shows the title and price, and its buy button opens
 * the payment sheet for that session on the counselling screen.
 */
public final class CounsellingHolder extends RecyclerView.Adapter<CounsellingHolder.ViewHolder> {
    public final CounsellingActivity activity;
    /**
     * getItemCount reads this list's size directly, so a caller that adds sessions must also call
     * a RecyclerView notify method for the rows to appear.
     */
    public final ArrayList<CounsellingDataModel> list = new ArrayList<>();

    public CounsellingHolder(CounsellingActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_counselling, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CounsellingDataModel model = list.get(position);
        holder.title.setText(model.getCTitle());
        // The price is appended as it comes: a price of 499 shows "₹ 499".
        holder.price.setText("\u20B9 " + model.getCPrice());
        // Created anew on each bind, so a recycled row's button acts on the session it now shows
        // rather than the one it showed before.
        holder.buy.setOnClickListener(new ActionClickListener4(this, model, 12));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;
        public final Button buy;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.counselling_item_title);
            price = view.findViewById(R.id.counselling_item_price);
            buy = view.findViewById(R.id.counselling_item_buy);
        }
    }
}
