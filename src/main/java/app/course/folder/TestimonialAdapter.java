/*
 * Keeps its own copy of the testimonials in items and shows one full-size text card per entry. All
 * three list setters go through setItems; binding and the row count both read items, so the cards
 * follow the last list given.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.officers_academy.R;

import app.binding.TestimonialItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The testimonials slider: one card per testimonial; a tap opens the testimonial in full. */
public class TestimonialAdapter extends RecyclerView.Adapter<TestimonialAdapter.ViewHolder> {
    public final List<TestimonialsDataModel> items = new ArrayList<>();

    /** Shows list in place of the current testimonials. */
    public void setItems(List<TestimonialsDataModel> list) {
        // The caller's list is copied rather than kept, so later changes to it show only after
        // another setItems call; null leaves the slider empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setTestimonials(List<TestimonialsDataModel> list) {
        setItems(list);
    }

    public void updateList(List<TestimonialsDataModel> list) {
        setItems(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false);
        // Each card is stretched to fill the list in both directions, so one testimonial takes a
        // whole slider page.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The card shows only its place, not the testimonial's text: position 0 reads "Testimonial
        // 1".
        holder.text.setText("Testimonial " + (position + 1));
        holder.itemView.setOnClickListener(new ClickDispatcher(TestimonialItemBinding.bind(holder.itemView), items.get(position), 18));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated item_testimonial root must itself be a TextView, or this cast fails.
            text = (TextView) itemView;
        }
    }
}
