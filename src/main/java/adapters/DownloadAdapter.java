/*
 * Turns a list of recorded classes into rows whose button starts a download. A row tap captures
 * that row's record and passes its two links to startDownload, which picks one and hands a request
 * to the system DownloadManager. The stored context serves both the toasts and the lookup of the
 * download service.
 */
package adapters;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;

/**
 * Recorded classes that can be downloaded, one row each with a "download" button; the file is
 * fetched by the system download manager (MultiActionClickListener 20 calls startDownload).
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
    public final Context context;
    public final List<AllRecordModel> items = new ArrayList<>();

    /**
     * Copies the given records into the adapter's own list, so a null list gives an empty adapter
     * and later changes to the caller's list are not seen here.
     */
    public DownloadAdapter(Context context, List<AllRecordModel> items) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** Downloads the record's first usable link (link, else link2) into the app's download folder. */
    public void startDownload(AllRecordModel record, String link, String link2, boolean showToast) {
        // An empty or null primary link falls back to the second: with link "" and link2 set,
        // link2 is downloaded; if both are null or empty, nothing is enqueued and only the toast
        // shows.
        String url = link == null || link.isEmpty() ? link2 : link;
        if (url == null || url.isEmpty()) {
            Toast.makeText(context, "This class cannot be downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file is saved as the record's id plus ".mp4" in the app's own external Downloads
        // directory, and its notification stays visible after completion.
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllRecordModel record = items.get(position);
        holder.binding.titleText.setText(record.getTitle());
        holder.binding.actionButton.setText(R.string.download_label);
        // The listener is reset on every bind, so a recycled row downloads the record now at its
        // position, with the confirmation toast on.
        holder.binding.actionButton.setOnClickListener(view -> startDownload(record, record.getDownloadLink(), record.getDownloadLink2(), true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
