package app.course.folder;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.MultiActionClickListener;
import app.view.callback.IndexView;
import app.view.callback.PlayRequestCallback;
import app.view.callback.ProgressiveRecordView;
import app.view.callback.RecordActionView;

/**
 * A course's recorded classes (paid course records, search results): title, date and duration,
 * watched ones marked. A tap selects the record (through the course screen, selectionListener, when
 * there is one) and plays its file link; the "Download" action downloads it (MultiActionClickListener 18).
 */
public class PaidRecordAdapter extends RecyclerView.Adapter<PaidRecordAdapter.RecordViewHolder> {

    /** The course screen that plays a chosen record and answers for its quizzes and tests. */
    public interface RecordSelectionListener {
        void setSelectedRecord(AllRecordModel record);

        void fetchHlsLinks(String link, PlayRequestCallback requestCallback);

        void fetchQuizByTitleId(String id);

        void fetchTestByTitleId(String id, boolean isWeb);

        TestPaperModel getTestPaper(String id);

        boolean isTestPaperPresent(String id);

        boolean blockScreenshot();
    }

    public final Context context;
    public final List<AllRecordModel> records;
    /** The screen's dialog (e.g. a record's options), closed from the row's actions. */
    public final Dialog dialog;
    public final String isPurchased;
    public final RecordSelectionListener selectionListener;
    public final RecordActionView actionView;
    public final ProgressiveRecordView progressiveView;
    public final boolean isFolderCourse;
    public int selectedIndex = -1;

    public PaidRecordAdapter(Context context, List<AllRecordModel> records, Dialog dialog, String isPurchased,
                             RecordSelectionListener selectionListener, RecordActionView actionView,
                             ProgressiveRecordView progressiveView, boolean isFolderCourse) {
        this.context = context;
        this.records = records;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.selectionListener = selectionListener;
        this.actionView = actionView;
        this.progressiveView = progressiveView;
        this.isFolderCourse = isFolderCourse;
    }

    /** The records changed (a new page or new watched marks). */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Marks the record at index as the one playing (after the screen comes back). */
    public void restoreSelection(int index) {
        int previous = selectedIndex;
        selectedIndex = index;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Downloads the record's file (link, or link2 when link is empty) with the system's download manager. */
    public void startDownload(AllRecordModel record, String link, String link2, boolean showToast) {
        String url = link == null || link.isEmpty() ? link2 : link;
        if (url == null || url.isEmpty()) {
            Toast.makeText(context, "This class cannot be downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(record.getTitle())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, record.getId() + ".mp4");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        if (showToast) {
            Toast.makeText(context, "Download started", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paid_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        AllRecordModel record = records.get(position);
        RowBinding binding = holder.binding;
        binding.title.setText(record.getTitle());
        String date = record.getDateAndTime() == null ? "" : record.getDateAndTime();
        String duration = record.getDuration() == null || record.getDuration().isEmpty() ? "" : "  " + record.getDuration();
        String watched = "1".equals(record.getIs_played()) ? "  (watched)" : "";
        binding.subtitle.setText(date + duration + watched);
        binding.itemLayout.setSelected(position == selectedIndex);
        binding.action.setText("Download");
        binding.itemLayout.setOnClickListener(v -> select(holder.getAdapterPosition()));
        binding.action.setOnClickListener(new MultiActionClickListener(this, record, binding.actionIcon, 18));
    }

    private void select(int position) {
        if (position < 0 || position >= records.size()) {
            return;
        }
        restoreSelection(position);
        AllRecordModel record = records.get(position);
        record.setCurrentUrl(record.getFileLink());
        if (actionView instanceof IndexView) {
            ((IndexView) actionView).onIndexSelected(position);
        }
        if (selectionListener != null) {
            selectionListener.setSelectedRecord(record);
        } else if (context instanceof ViewModelStoreOwner) {
            new ViewModelProvider((ViewModelStoreOwner) context).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
        }
        context.startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /** The views of one record row. */
    public static final class RowBinding {
        public final LinearLayout itemLayout;
        public final TextView title;
        public final TextView subtitle;
        public final ImageView actionIcon;
        public final TextView action;

        public RowBinding(View root) {
            itemLayout = root.findViewById(R.id.record_item_layout);
            title = root.findViewById(R.id.record_title);
            subtitle = root.findViewById(R.id.record_subtitle);
            actionIcon = root.findViewById(R.id.record_action_icon);
            action = root.findViewById(R.id.record_action);
        }
    }

    /** One record row. */
    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        RecordViewHolder(View view) {
            super(view);
            binding = new RowBinding(view);
        }
    }

    /** A record's extra views (e.g. its options sheet), with the adapter they belong to. */
    public static final class PaidRecordHolder {
        public final PaidRecordAdapter adapter;

        public PaidRecordHolder(PaidRecordAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
