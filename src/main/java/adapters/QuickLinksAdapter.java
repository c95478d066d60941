package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the quick links screen; QuickLinkViewModel appends each loaded page to quickLinkList.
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
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // QuickLinkDataModel declares no field yet, so a row has nothing to show.
    }

    @Override
    public int getItemCount() {
        return quickLinkList.size();
    }
}
