package app.course.folder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.StudyModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * List of notes (PDFs), one row per note with its title. A long title scrolls across its row when
 * titleScrollable is set, else it is cut with an ellipsis.
 */
public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {

    public final Context context;
    private final List<StudyModel> notes;
    private final boolean titleScrollable;
    private final View.OnClickListener rowClickListener;

    /**
     * @param rowClickListener told when a row is tapped (the row's tag is its StudyModel); null
     *                         makes a tap open the note's PDF
     */
    public NoteAdapter(Context context, List<StudyModel> notes, boolean titleScrollable, View.OnClickListener rowClickListener) {
        this.context = context;
        this.notes = notes;
        this.titleScrollable = titleScrollable;
        this.rowClickListener = rowClickListener;
    }

    /** Shows the list again after it changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoteViewHolder holder = new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_note, parent, false));
        holder.this$0 = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        StudyModel note = notes.get(position);
        holder.title.setText(note.getTitle());
        holder.title.setSingleLine(true);
        holder.title.setEllipsize(titleScrollable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        holder.title.setSelected(titleScrollable);
        holder.itemView.setTag(note);
        // Without a listener of the screen's own, a tap opens the note's PDF (ClickDispatcher 5).
        holder.itemView.setOnClickListener(rowClickListener != null ? rowClickListener : new ClickDispatcher(holder, note, 5));
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        /** The row last tapped. */
        public static int position;
        public final TextView title;
        /** The list the row belongs to. */
        public NoteAdapter this$0;

        NoteViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.note_title);
        }
    }
}
