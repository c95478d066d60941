package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.officers_academy.R;

import java.util.Objects;

import app.view.callback.ReloadView;

/**
 * The picker of a recorded video's download links (one row per encrypted link); a tap downloads the
 * picked link through the screen.
 */
public class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.LinkViewHolder> {

    /**
     * The recorded-video screen as this adapter and the player see it: it downloads a picked link,
     * keeps a watch timer that runs while the video plays, and shows the note after a submission
     * (the ReloadView call).
     */
    public interface StreamingHost extends Player.Listener, ReloadView {
        void saveDownloadAndOpen(String url);

        void setTimerRunning(boolean isRunning);

        void showSubmittedMessage();

        /** The watch timer runs only while the video plays. */
        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            setTimerRunning(isPlaying);
        }

        @Override
        default void onReload() {
            showSubmittedMessage();
        }
    }

    private static final DiffUtil.ItemCallback<EncryptedRecordModel> DIFF = new DiffUtil.ItemCallback<EncryptedRecordModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull EncryptedRecordModel oldItem, @NonNull EncryptedRecordModel newItem) {
            return Objects.equals(oldItem.getPath(), newItem.getPath());
        }

        @Override
        public boolean areContentsTheSame(@NonNull EncryptedRecordModel oldItem, @NonNull EncryptedRecordModel newItem) {
            return Objects.equals(oldItem.getPath(), newItem.getPath());
        }
    };

    public final StreamingHost host;
    public final AsyncListDiffer<EncryptedRecordModel> differ = new AsyncListDiffer<>(this, DIFF);

    public StreamingAdapter(StreamingHost host) {
        this.host = host;
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_encrypted_link, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        EncryptedRecordModel link = differ.getCurrentList().get(position);
        holder.linkText.setText(label(link.getPath(), position));
        holder.itemView.setOnClickListener(v -> host.saveDownloadAndOpen(link.getPath()));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /** The quality named in the link ("240p", "360p", ...), else "Link n". */
    static String label(String path, int position) {
        if (path != null) {
            for (String quality : new String[]{"1080p", "720p", "480p", "360p", "240p", "144p"}) {
                if (path.contains(quality)) {
                    return quality;
                }
            }
        }
        return "Link " + (position + 1);
    }

    /** One link row. */
    public static class LinkViewHolder extends RecyclerView.ViewHolder {
        public final TextView linkText;

        public LinkViewHolder(@NonNull View itemView) {
            super(itemView);
            linkText = itemView.findViewById(R.id.link_text);
        }
    }
}
