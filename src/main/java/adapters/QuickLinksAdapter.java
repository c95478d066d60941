/*
 * Shows quick links by title in plain single-view rows. A tap hands the link to
 * ActionClickListener with this adapter. The list is filled from outside, so whoever appends to it
 * must also notify the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.officers_academy.R;

import app.course.folder.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the quick links screen, by title; QuickLinkViewModel appends each loaded page to
 * quickLinkList. A tap opens the link (app.course.folder.ActionClickListener 9).
 */
public class QuickLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<QuickLinkDataModel> quickLinkList = new ArrayList<>();

    public QuickLinksAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_link, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuickLinkDataModel link = quickLinkList.get(position);
        ((TextView) holder.itemView).setText(link.getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener(this, link, 9));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so it grows as soon as pages are appended.
        return quickLinkList.size();
    }
}
