/*
 * Shows ExamSpecialModel titles through TitleRowAdapter and sets the typeface per row: bold where
 * the title equals currentTitle, normal elsewhere. Taps go to itemClickListener, which is not
 * final and may be set after construction.
 */
package app.course.folder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

import com.tornevo.core.model.ExamSpecialModel;

import java.util.List;

/**
 * The latest videos listed under a YouTube player screen, one title each; the one playing now
 * (same title) is shown in bold. A tap goes to itemClickListener.
 */
public final class RecommendedAdapter extends TitleRowAdapter<ExamSpecialModel> {
    public final Context context;
    public final String currentTitle;
    /**
     * May stay null, and taps then do nothing.
     */
    public ItemClickListener itemClickListener;

    public RecommendedAdapter(Context context, List<ExamSpecialModel> videos, String currentTitle) {
        super(videos);
        this.context = context;
        this.currentTitle = currentTitle;
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        // The base binding runs first, and the typeface is set on every bind in both cases, so a
        // recycled row that was bold is reset to normal.
        super.onBindViewHolder(holder, position);
        // A null currentTitle bolds no row. With currentTitle "Lesson 3", every row titled "Lesson
        // 3" is bold, duplicates included.
        boolean playing = currentTitle != null && currentTitle.equals(items.get(position).getTitle());
        holder.text.setTypeface(null, playing ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    protected String titleOf(ExamSpecialModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(ExamSpecialModel item, RowHolder holder) {
        return view -> {
            // Read at tap time, so a listener set after the rows were bound still receives taps.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        };
    }
}
