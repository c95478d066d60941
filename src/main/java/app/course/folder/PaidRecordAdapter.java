/*
 * Shows a course's recorded items as rows whose subtitle and action button depend on the material
 * type: test or quiz, pdf, or anything else, which is treated as a video. Row taps and most button
 * taps go to select, which moves the highlight, tells an IndexView screen, and then asks
 * selectionListener for the quiz or test, opens PdfViewerActivity, or picks a video URL and passes
 * the record to play, which starts StreamingActivity. selectionListener may be null, and each path
 * checks it before use. A video's Download button goes to MultiActionClickListener instead, and
 * startDownload queues a NewDownloadModel for the Downloads screen.
 */
package app.course.folder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import helper.DownloadModelHelper;
import util.LoginManager;
import utils.AppUtils;

import app.listeners.MultiActionClickListener;
import app.view.callback.IndexView;
import app.view.callback.PlayRequestCallback;
import app.view.callback.ProgressiveRecordView;
import app.view.callback.RecordActionView;

/**
 * A course's recorded classes (paid course records, search results): title, date and duration,
 * watched ones marked. A tapped video is reported to the screen (actionView) and plays: by its media
 * id's HLS qualities (fetched through selectionListener), else its download links with the player's
 * quality list; a PDF opens in PdfViewerActivity; a test or quiz row opens its test or quiz through
 * the screen, labelled by its saved paper. The "Download" action queues the video under Downloads
 * (MultiActionClickListener 18).
 */
public class PaidRecordAdapter extends RecyclerView.Adapter<PaidRecordAdapter.RecordViewHolder> {

    /** The course screen that plays a chosen record and answers for its quizzes and tests. */
    public interface RecordSelectionListener {
        void setSelectedRecord(AllRecordModel record);

        /**
         * It answers through the callback, not a return value; select starts the video only inside
         * that callback.
         */
        void fetchHlsLinks(String link, PlayRequestCallback requestCallback);

        void fetchQuizByTitleId(String id);

        void fetchTestByTitleId(String id, boolean isWeb);

        TestPaperModel getTestPaper(String id);

        /**
         * onBindViewHolder calls getTestPaper only after this returns true for the same quiz title
         * id.
         */
        boolean isTestPaperPresent(String id);

        /**
         * While this returns true, select ignores the tap before it changes the highlight or opens
         * anything.
         */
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
    /**
     * -1 means no row is highlighted; onBindViewHolder marks as selected the row whose position
     * equals this value.
     */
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
        // Both the old row and the new row are rebound so the old one loses its highlight; an
        // index of -1 only clears the old one.
        int previous = selectedIndex;
        selectedIndex = index;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Queues the record's video (link, or link2 when link is empty) for the Downloads screen, which fetches it. */
    public void startDownload(AllRecordModel record, String link, String link2, boolean showToast) {
        // A null, empty or "0" link falls back to link2, and link2 then gets the same test: link
        // "0" with link2 "b" downloads "b", while link "" with link2 "0" shows the toast and
        // stops.
        String url = link == null || link.isEmpty() || "0".equals(link) ? link2 : link;
        if (url == null || url.isEmpty() || "0".equals(url)) {
            Toast.makeText(context, "This class cannot be downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file goes under the download folder named for the logged-in user, and the yt flag is
        // stored as text.
        NewDownloadModel download = new NewDownloadModel(record.getId(), record.getTitle(), record.getThumbnail(), url,
                AppUtils.getDownloadFolder(LoginManager.getInstance().getFolderName(), context), "Video", "0", "0", "", record.getCourseId(), String.valueOf(record.getYtFlag()));
        DownloadModelHelper.attachRecordDetails(download, record, url);
        // The context is cast without a check, so it must be a ViewModelStoreOwner such as an
        // activity; the download model is passed on through NewDownloadViewModel.
        new ViewModelProvider((ViewModelStoreOwner) context).get(NewDownloadViewModel.class).setLatestVideoDownloadModel(download);
        if (showToast) {
            Toast.makeText(context, "Download started", Toast.LENGTH_SHORT).show();
        }
        // The Downloads screen opens whether or not the toast was shown.
        context.startActivity(new Intent(context, DownloadsActivity.class));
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
        // Missing parts become empty strings, so a row with date D, duration 45 min and is_played
        // 1 reads "D  45 min  (watched)", and a row with only a date shows just the date.
        String date = record.getDateAndTime() == null ? "" : record.getDateAndTime();
        String duration = record.getDuration() == null || record.getDuration().isEmpty() ? "" : "  " + record.getDuration();
        String watched = "1".equals(record.getIs_played()) ? "  (watched)" : "";
        binding.subtitle.setText(date + duration + watched);
        binding.itemLayout.setSelected(position == selectedIndex);
        // The position is read at tap time, not bind time, so rows inserted or removed after
        // binding do not send the tap to the wrong record; select rejects the -1 given for a row
        // no longer in the adapter.
        binding.itemLayout.setOnClickListener(v -> select(holder.getAdapterPosition()));
        if (isTest(record)) {
            // A saved paper means the test was started: completed ones show their result.
            boolean started = selectionListener != null && selectionListener.isTestPaperPresent(record.getQuizTitleId());
            // With no saved paper the label is attempt; with a saved paper it is view_results if
            // the paper is completed, else resume_test.
            binding.action.setText(!started ? R.string.attempt
                    : selectionListener.getTestPaper(record.getQuizTitleId()).isCompleted() ? R.string.view_results : R.string.resume_test);
            binding.action.setOnClickListener(v -> select(holder.getAdapterPosition()));
        } else if ("pdf".equalsIgnoreCase(record.getMaterialType())) {
            binding.action.setText("View");
            binding.action.setOnClickListener(v -> select(holder.getAdapterPosition()));
        } else {
            binding.action.setText("Download");
            // Video rows take a different route: the Download button goes to
            // MultiActionClickListener with this adapter, the record, the icon and code 18, and
            // does not reach select.
            binding.action.setOnClickListener(new MultiActionClickListener(this, record, binding.actionIcon, 18));
        }
    }

    private static boolean isTest(AllRecordModel record) {
        // The match ignores case; test and quiz rows share the label logic and are told apart only
        // in select.
        return "test".equalsIgnoreCase(record.getMaterialType()) || "quiz".equalsIgnoreCase(record.getMaterialType());
    }

    private void select(int position) {
        // Guards against a stale or -1 position from a row that has left the adapter.
        if (position < 0 || position >= records.size()) {
            return;
        }
        AllRecordModel record = records.get(position);
        // This check comes before restoreSelection, so a blocked tap leaves the highlight where it
        // was.
        if (selectionListener != null && selectionListener.blockScreenshot()) {
            return;
        }
        restoreSelection(position);
        if (actionView instanceof IndexView) {
            ((IndexView) actionView).onIndexSelected(position);
        }
        // Without a selectionListener, a test or quiz tap only moves the highlight.
        if (isTest(record)) {
            if (selectionListener == null) {
                return;
            }
            if ("quiz".equalsIgnoreCase(record.getMaterialType())) {
                selectionListener.fetchQuizByTitleId(record.getQuizTitleId());
            } else {
                selectionListener.fetchTestByTitleId(record.getQuizTitleId(), false);
            }
        } else if ("pdf".equalsIgnoreCase(record.getMaterialType())) {
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("url", record.getPdfLink());
            intent.putExtra("title", record.getTitle());
            intent.putExtra("save_flag", record.getSaveFlag());
            // The key is sent only for records whose encryption flag is "1".
            if ("1".equals(record.getIsPdfEncrypted())) {
                intent.putExtra("key", record.getPdfEncryptionKey());
            }
            context.startActivity(intent);
        } else {
            if (actionView != null) {
                actionView.onRecordAction(record.getId(), record.getYtFlag());
            }
            // A media id that the screen can resolve takes priority over the download links; the
            // file link is the last resort.
            if (selectionListener != null && !AppUtils.isEmpty(record.getMediaId())) {
                // The HLS qualities become the player's quality list; the best one plays first.
                selectionListener.fetchHlsLinks(record.getMediaId(), new PlayRequestCallback() {
                    @Override
                    public void onQualitiesRetrieved(List<HlsQualityModel> qualities) {
                        if (AppUtils.isListEmpty(qualities)) {
                            // If no qualities come back, the plain file link plays without a
                            // quality list.
                            play(record, record.getFileLink(), "", false);
                        } else {
                            AppUtils.saveQualities(AppUtils.toQualityModels(qualities));
                            play(record, AppUtils.getBestHlsUrl(qualities), "", false);
                        }
                    }
                });
            } else if (!AppUtils.isEmpty(record.getDownloadLink()) || !AppUtils.isEmpty(record.getDownloadLink2())) {
                // Both download links go to the player, and its quality list is switched on;
                // either link may be empty here.
                play(record, record.getDownloadLink(), record.getDownloadLink2(), true);
            } else {
                play(record, record.getFileLink(), "", false);
            }
        }
    }

    /** Hands the record to the player (through the screen when there is one) and opens it. */
    private void play(AllRecordModel record, String url, String secondaryUrl, boolean showQualities) {
        // The record itself is changed and handed on, so the player reads these three fields from
        // the same object.
        record.setCurrentUrl(url);
        record.setSecondaryUrl(secondaryUrl);
        record.setShowQualities(showQualities);
        // The screen takes the record when there is one; otherwise a context that owns view models
        // stores it in VideoRecordViewModel, and if neither applies, the player starts without the
        // record being set here.
        if (selectionListener != null) {
            selectionListener.setSelectedRecord(record);
        } else if (context instanceof ViewModelStoreOwner) {
            new ViewModelProvider((ViewModelStoreOwner) context).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
        }
        context.startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public int getItemCount() {
        // records must be non-null, since it is read here with no check.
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
            // The ids come from item_paid_record, the layout inflated in onCreateViewHolder.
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
