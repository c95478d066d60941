package app.course.folder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StudyItemBinding;
import app.listeners.BaseActivity;
import app.listeners.MultiActionClickListener2;

import com.tornevo.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Study materials (PDFs) of a category, one card each with its title. A tap on a card opens a
 * free or bought material in the PDF viewer, or shows the price and starts buying a paid one
 * (MultiActionClickListener2, action 1).
 */
public class StudyAdapter extends RecyclerView.Adapter<StudyAdapter.StudyViewHolder> {

    /** The screen the list is on; it also runs the purchase. */
    public final BaseActivity activity;
    public final List<StudyModel> items = new ArrayList<>();

    public StudyAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public StudyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudyViewHolder(StudyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyViewHolder holder, int position) {
        StudyModel item = items.get(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.card.setOnClickListener(new MultiActionClickListener2(item, holder.binding, holder, this, 1));
    }

    public static final class StudyViewHolder extends RecyclerView.ViewHolder {
        public final StudyItemBinding binding;

        public StudyViewHolder(StudyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
