/*
 * Builds one vertical row per filter group entirely in code: a header TextView with a drop-down
 * arrow above a nested layout holding one TextView per option. Each bind rebuilds the group's
 * options and starts them folded; the header's click listener is attached once per holder.
 */
package app.course.folder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.List;
import java.util.Map;

import app.listeners.ActionClickListener2;

/**
 * Filter groups that fold open and shut: a header per group (tap: ActionClickListener2 action 17)
 * over its options.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    /**
     * Each entry is one group: its key is the header text and its value the options listed under
     * it, in list order.
     */
    public final List<Map.Entry<String, List<String>>> groups;

    public FilterAdapter(List<Map.Entry<String, List<String>>> groups) {
        this.groups = groups;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams are set because this row is not inflated against a parent and
        // would otherwise have none; full width, wrapped height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        Map.Entry<String, List<String>> group = groups.get(position);
        holder.headerText.setText(group.getKey());
        // A recycled holder still holds the previous group's option views and may be open;
        // clearing, hiding and resetting the arrow makes every bound group start empty, folded and
        // with the drop-down arrow.
        holder.expandableLayout.removeAllViews();
        holder.expandableLayout.setVisibility(View.GONE);
        holder.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        // An empty option list leaves a header with nothing under it.
        for (String option : group.getValue()) {
            TextView text = new TextView(holder.itemView.getContext());
            text.setText(option);
            // Padding values are pixels; the larger left value indents options under their header.
            text.setPadding(32, 8, 8, 8);
            holder.expandableLayout.addView(text);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /** A group: its header and its folded options. */
    public static final class FilterHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;
        public final LinearLayout expandableLayout;

        public FilterHolder(LinearLayout row) {
            super(row);
            headerText = new TextView(row.getContext());
            headerText.setPadding(8, 16, 8, 16);
            headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            expandableLayout = new LinearLayout(row.getContext());
            expandableLayout.setOrientation(LinearLayout.VERTICAL);
            expandableLayout.setVisibility(View.GONE);
            row.addView(headerText);
            row.addView(expandableLayout);
            // Attached once here, not in onBindViewHolder, so it is not re-created on each bind
            // and carries no position.
            headerText.setOnClickListener(new ActionClickListener2(this, 17));
        }
    }
}
