package app.course.folder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's live classes: each row shows the class's thumbnail and title; a tap asks the host to
 * play it and the PDF icon (shown when the class has notes) opens them in PdfViewerActivity
 * (LiveVideoClickListener). The nested holder types are what the click dispatchers are given.
 */
public class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.LiveVideoViewHolder> {

    /** Plays a live class. */
    public interface LiveVideoListener {
        void onPlayVideo(LiveVideoModel video);
    }

    public final Activity activity;
    /** The same activity, under the names the click dispatchers use. */
    public final Context context;
    public final Context activityContext;
    public final LiveVideoListener listener;
    public final List<LiveVideoModel> items = new ArrayList<>();
    /** A dialog the host shows over the list (dismissed by a click dispatcher); may be null. */
    public Dialog dialog;

    public LiveVideoAdapter(Activity activity, LiveVideoListener listener) {
        this.activity = activity;
        this.context = activity;
        this.activityContext = activity;
        this.listener = listener;
    }

    public void setItems(List<LiveVideoModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Asks the host to play video. */
    public void playVideo(LiveVideoModel video) {
        listener.onPlayVideo(video);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LiveVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.live_video_item, parent, false);
        return new LiveVideoViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveVideoViewHolder holder, int position) {
        LiveVideoModel video = items.get(position);
        ViewHolder row = holder.row;
        row.binding.title.setText(video.getTitle());
        Glide.with(row.binding.thumbnail).load(video.getThumbnail()).into(row.binding.thumbnail);
        row.binding.itemLayout.setOnClickListener(v -> playVideo(video));
        boolean hasNotes = video.getPdfLink2() != null && !video.getPdfLink2().isEmpty();
        row.binding.pdfButton.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
        row.binding.pdfButton.setOnClickListener(hasNotes ? new LiveVideoClickListener(holder, video, 0) : null);
    }

    /** The views of one row (layout live_video_item). */
    public static final class Binding {
        public final LinearLayout itemLayout;
        public final ImageView thumbnail;
        public final TextView title;
        public final ImageView pdfButton;

        Binding(View view) {
            itemLayout = view.findViewById(R.id.item_layout);
            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);
            pdfButton = view.findViewById(R.id.pdf_button);
        }
    }

    /** A row's views. */
    public static final class ViewHolder {
        public final Binding binding;

        public ViewHolder(View view) {
            this.binding = new Binding(view);
        }
    }

    /** The row holder the list recycles, with the adapter it belongs to. */
    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter owner;
        public final ViewHolder row;

        public LiveVideoViewHolder(LiveVideoAdapter owner, View view) {
            super(view);
            this.owner = owner;
            this.row = new ViewHolder(view);
        }
    }

    /** Opens a class's PDF notes; adapter is the list it belongs to. */
    public static final class LiveVideoPdfHandler {
        public final LiveVideoAdapter adapter;

        public LiveVideoPdfHandler(LiveVideoAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /** A row that is not live yet; outer is the list it belongs to. */
    public static final class LiveViewHolder {
        public final LiveVideoAdapter outer;

        public LiveViewHolder(LiveVideoAdapter outer) {
            this.outer = outer;
        }
    }

    /** A row tapped at position (the last one tapped); this$0 is the list it belongs to. */
    public static final class Holder {
        public static int position;
        public final LiveVideoAdapter this$0;

        public Holder(LiveVideoAdapter adapter, int position) {
            this.this$0 = adapter;
            Holder.position = position;
        }
    }
}
