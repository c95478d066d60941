package app.course.folder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.PaymentListener;

/**
 * The paid PDF notes of a category (or of a search result), one card each with title and price. A
 * tap opens a free or bought note in the PDF viewer; on a paid one it starts buying it: the notes
 * screen shows its payment options, another screen that sells (PaymentListener) starts the purchase.
 */
public class PdfNotesAdapter extends RecyclerView.Adapter<PdfNotesAdapter.NoteViewHolder> {

    public final Activity activity;
    public final List<PDFNotesDynamicListDataModel> items = new ArrayList<>();

    public PdfNotesAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<PDFNotesDynamicListDataModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The same as setItems (the name the search screen uses). */
    public void A(List<PDFNotesDynamicListDataModel> list) {
        setItems(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.study_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        PDFNotesDynamicListDataModel note = items.get(position);
        holder.title.setText(note.getTitle());
        holder.price.setText(note.isOpen() ? "" : "\u20b9 " + note.getPrice());
        holder.itemView.setOnClickListener(v -> open(note));
    }

    private void open(PDFNotesDynamicListDataModel note) {
        if (note.isOpen()) {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", note.getPdfLink());
            intent.putExtra("title", note.getTitle());
            intent.putExtra("save_flag", note.getSaveFlag());
            activity.startActivity(intent);
            return;
        }
        int id = Integer.parseInt(note.getId());
        int itemType = PurchaseType.DynamicNotes.getKey();
        if (activity instanceof PDFDynamicCategoryActivity) {
            ((PDFDynamicCategoryActivity) activity).showPaymentOptions(id, itemType, note.getTitle(), note.getPrice());
        } else if (activity instanceof PaymentListener) {
            ((PaymentListener) activity).startPurchase(id, itemType, note.getTitle(), note.getPrice());
        }
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price_text);
        }
    }
}
