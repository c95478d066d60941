/*
 * Binds recorded classes from recordList into cards that show a title and a thumbnail. A tap first
 * hands the card's record to the listener, then starts StreamingActivity from the host activity,
 * so the selection is reported before the player screen opens. recordList is public and filled
 * from outside, and this adapter never sends change notifications itself, so whoever changes the
 * list must call a notify method afterwards.
 */
package app.course.folder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

import app.view.callback.PlayRequestCallback;
import app.view.callback.RecordActionView;
import utils.AppUtils;

/**
 * The alternate home screen's recently added recorded classes: thumbnail and title; a tap selects
 * the video (the host stores it) and opens the player.
 */
public final class RecentVideosAdapter extends RecyclerView.Adapter<RecentVideosAdapter.VideoHolder> {

    /** The host of the list: stores the chosen video and fetches its stream qualities. */
    public interface RecordSelectListener {
        /**
         * Called on each card tap, just before the streaming screen is started with an Intent that
         * carries no extras.
         */
        void selectRecordVideo(AllRecordModel record);

        /**
         * Does nothing by default, and nothing in this adapter calls it.
         */
        default void loadHlsLinks(String mediaId, PlayRequestCallback callback) {
        }

        /** Whether the screen allows screenshots (FLAG_SECURE is off). */
        default boolean canTakeScreenshot() {
            // Implementations that don't override this report screenshots as allowed.
            return true;
        }
    }

    public final RecordSelectListener listener;
    public final Dialog dialog;
    public final Context context;
    public final RecordActionView actionView;
    public final FragmentActivity activity;
    /**
     * Public and mutable, and getItemCount reads its size directly, so the caller must notify the
     * adapter after replacing or changing it.
     */
    public ArrayList<AllRecordModel> recordList = new ArrayList<>();

    public RecentVideosAdapter(RecordSelectListener listener, Dialog dialog, Context context, RecordActionView actionView,
            FragmentActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.actionView = actionView;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // position indexes the list directly, so a list that shrinks without a notify call makes
        // get throw IndexOutOfBoundsException here.
        AllRecordModel record = recordList.get(position);
        holder.title.setText(record.getTitle());
        AppUtils.loadImage(context, holder.thumbnail, record.getThumbnail());
        // The lambda captures this row's record, and a recycled holder gets a fresh listener on
        // each bind, so a tap always reports the record currently shown.
        holder.itemView.setOnClickListener(v -> {
            listener.selectRecordVideo(record);
            // Starts from activity rather than context, and the Intent has no extras, so the
            // record reaches the player only through what selectRecordVideo stored.
            activity.startActivity(new Intent(activity, StreamingActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        VideoHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.recent_video_thumbnail);
            title = view.findViewById(R.id.recent_video_title);
        }
    }
}
