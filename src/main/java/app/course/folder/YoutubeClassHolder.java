package app.course.folder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.MultiActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.ActionClickListener4;
import app.view.callback.YoutubeRecordView;

/**
 * Free (YouTube) recorded classes by title; a tap plays the class (ActionClickListener4 19: YouTube
 * in the YouTube player, Vimeo links through the screen's YoutubeRecordView), and "PDF" opens the
 * class's notes (devmenu MultiActionClickListener 21).
 */
public class YoutubeClassHolder extends RecyclerView.Adapter<YoutubeClassHolder.ViewHolder> {
    public final Activity activity;
    public final List<AllRecordYoutubeClassModel> records;
    /** The screen that resolves Vimeo links, or null. */
    public final YoutubeRecordView recordView;
    /** The screen's dialog and options sheet, closed once a class starts. */
    public Dialog dialog;
    public BottomSheetDialog bottomSheet;

    public YoutubeClassHolder(Activity activity, List<AllRecordYoutubeClassModel> records, YoutubeRecordView recordView) {
        this.activity = activity;
        this.records = records;
        this.recordView = recordView;
        this.dialog = new Dialog(activity);
        this.bottomSheet = new BottomSheetDialog(activity);
    }

    /** Plays a class: a Vimeo link through the screen (when it resolves them), anything else in the YouTube player. */
    public static void openVideo(YoutubeClassHolder holder, AllRecordYoutubeClassModel record) {
        String link = record.getFile_link() == null ? "" : record.getFile_link();
        if (link.contains("vimeo.com") && holder.recordView != null) {
            holder.recordView.onYoutubeRecordSelected(record);
            return;
        }
        Intent intent = new Intent(holder.activity, YoutubePlayer2Activity.class);
        intent.putExtra("videoId", link);
        intent.putExtra("title", record.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("chat_status", record.getChatStatus());
        holder.activity.startActivity(intent);
    }

    /** Shows the records list again after it changed (the free-record screens call it after a load). */
    public void k() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paid_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllRecordYoutubeClassModel record = records.get(position);
        holder.binding.title.setText(record.getTitle());
        holder.binding.subtitle.setText("");
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener4(holder, record, 19));
        holder.binding.action.setText("PDF");
        holder.binding.action.setOnClickListener(new MultiActionClickListener(new PdfListener(this), record, 21));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /** One class row; this$0 is its adapter. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final YoutubeClassHolder this$0;
        public final PaidRecordAdapter.RowBinding binding;

        ViewHolder(YoutubeClassHolder adapter, View view) {
            super(view);
            this.this$0 = adapter;
            this.binding = new PaidRecordAdapter.RowBinding(view);
        }
    }

    /** A row's "PDF" action, with the adapter whose screen opens the notes. */
    public static final class PdfListener {
        public final YoutubeClassHolder holder;

        public PdfListener(YoutubeClassHolder holder) {
            this.holder = holder;
        }
    }
}
