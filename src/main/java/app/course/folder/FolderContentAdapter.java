/*
 * Binds a mixed list of course records (folders, PDFs, videos, upcoming lives, tests, images,
 * quizzes, quick links and documents) into a RecyclerView, and sends a chosen video record to the
 * right player. getItemViewType turns each record's date, live status, premiere flag and material
 * type into a row kind. onCreateViewHolder inflates the matching layout and onBindViewHolder fills
 * it, showing a lock on non-free items for unpaid users. Playback starts in onQuizTestSelected,
 * which stores the record in selectedModel and then picks one route: DRM qualities, an embedded
 * web player, a media-id lookup, plain download qualities, a web view, a player popup or direct
 * play. The media-id route resumes in onQualitiesRetrieved, and the quality dialogs call back into
 * onHlsQualitySelected and onQualitySelected. These paths end in startPlayer or playSavedQuality,
 * and each popup reuses the one qualityDialog.
 */
package app.course.folder;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;

import app.binding.FolderItemBinding;
import app.binding.FragmentCourseWithSliderBinding;
import app.binding.PdfItemBinding;
import app.binding.PdfProductBinding;
import app.binding.QualityDialogBinding;
import app.binding.QuizItemBinding;
import app.binding.VideoItemBinding;
import androidx.core.content.ContextCompat;
import app.config.AppConfig;
import app.listeners.AdapterActionListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.StudyMaterialCancelListener;
import app.listeners.StudyMaterialClickListener;
import app.listeners.ViewClickListener;
import app.loading.LoadingItemBinding;
import logging.Logger;
import text.StringUtils;
import kotlin.text.StringsKt;
import views.ViewFinder;
import utils.AppUtils;
import app.view.callback.IndexView;
import app.view.callback.PlayRequestCallback;
import app.view.callback.RecordActionView;
import app.view.callback.RecordCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter implements the play-request, HLS-quality, quality-list and record callbacks itself,
 * so the quality dialogs and the media-id lookup all report back to this object, which holds
 * selectedModel and the shared dialog.
 */
public final class FolderContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PlayRequestCallback, HlsQualityAdapter.HlsQualityItemListener,
        QualityListAdapter.QualityItemListener, RecordCallback {

    /**
     * Public and mutable; positions from getItemViewType and onBindViewHolder index straight into
     * it, and nothing in this class notifies the RecyclerView of changes. A null entry is allowed
     * and shows as a loading row.
     */
    public ArrayList<AllRecordModel> items;
    /**
     * Host callbacks: the screenshot check that gates playback, the media-id lookup, the hand-off
     * of a record to the player screens, and the quiz state that test rows display.
     */
    public final CourseContentListener listener;
    /**
     * Reused by each popup this adapter opens. The quality lists set its content to the shared
     * quality binding and showPlayerPopup sets select_player_layout, so the content is whatever
     * was shown last until the next call resets it.
     */
    public final Dialog qualityDialog;
    /** The same dialog under the name ActionClickListener2 dismisses it by. */
    public final Dialog dialog;
    /**
     * Used for toasts and for inflating the quality binding; intents and preferences go through
     * activity instead.
     */
    public final Context context;
    /**
     * When true, isLocked and the inline lock checks in onBindViewHolder are false for every
     * record, whatever its free flag says.
     */
    public final boolean isPaidUser;
    /**
     * Optional; each use is null-checked. It is given the record id and yt flag before
     * startPlayer, openWebView or the web-player branch opens a screen.
     */
    public final RecordActionView playerCallback;
    public final IndexView analyticsCallback;
    /**
     * Starts every player, PDF and web screen and supplies the shared preferences;
     * showQualityPicker does nothing while it is finishing.
     */
    public final Activity activity;
    /**
     * Inflated once, when the first video row is bound. Until a video row has been bound,
     * getQualityBinding() throws, so the quality dialogs need at least one video row on screen
     * first.
     */
    public QualityDialogBinding qualityBinding;
    /**
     * Set by onQuizTestSelected before any routing, so onQualitiesRetrieved and
     * onHlsQualitySelected act on the record that was last chosen; read through getSelectedModel,
     * which throws while this is null.
     */
    public AllRecordModel selectedModel;
    /**
     * Row kinds returned by getItemViewType. Folders use 0, which has no constant here, and any
     * other value, TYPE_UNKNOWN included, falls through onCreateViewHolder to the loading row.
     */
    public final int TYPE_PDF = 1;
    public final int TYPE_VIDEO = 2;
    public final int TYPE_UPCOMING = 3;
    public final int TYPE_TEST = 4;
    public final int TYPE_IMAGE = 5;
    public final int TYPE_QUIZ = 6;
    public final int TYPE_LINK = 7;
    public final int TYPE_DOCUMENT = 8;
    public final int TYPE_UNKNOWN = -1;

    /**
     * Callbacks the host screen supplies. The adapter reads quiz state and the screenshot setting
     * through it and hands over records to be played.
     */
    public interface CourseContentListener {
        boolean hasQuiz(String quiz_id);
        /**
         * The adapter passes itself as the callback; if the listener answers through
         * onQualitiesRetrieved, routing continues there using selectedModel.
         */
        void loadMediaId(String media_id, PlayRequestCallback callback);
        /**
         * Called right before WebViewPlayerActivity or StreamingActivity starts. Those intents
         * carry no extras, so this call is the only place the adapter hands them the chosen
         * record.
         */
        void onModelSelected(AllRecordModel model);
        /**
         * When true, onQuizTestSelected shows a toast and starts nothing.
         */
        boolean isScreenshotBlocked();
        void updateProgress(String id, boolean isCompleted);
        void onQuizRemoved(String QuizTitleId);
        void onItemSelected(AllRecordModel model);
        /**
         * Called only after hasQuiz returned true for the same id; onBindViewHolder calls
         * isCompleted on the result without a null check, so a null result there throws.
         */
        TestPaperModel getQuizResult(String QuizTitleId);
    }

    /**
     * The listener, context and activity are checked non-null by the Kotlin intrinsics and fail at
     * construction. Both dialog fields get the same Dialog, and items starts empty, so
     * getItemCount is 0 until the host fills it.
     */
    public FolderContentAdapter(CourseContentListener listener, Dialog qualityDialog, Context context, boolean isPaidUser, RecordActionView playerCallback, IndexView callback, Activity activity) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.listener = listener;
        this.qualityDialog = qualityDialog;
        this.dialog = qualityDialog;
        this.context = context;
        this.isPaidUser = isPaidUser;
        this.playerCallback = playerCallback;
        this.analyticsCallback = callback;
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Null entries count as well; they are drawn as loading rows.
        return items.size();
    }

    /**
     * Paid users are never locked. For unpaid users, a non-empty free flag locks the item only
     * when it is "0", and an empty flag always locks it.
     */
    public final boolean isLocked(AllRecordModel model) {
        // Worked cases for an unpaid user: free flag "1" gives false (unlocked), "0" gives true,
        // an empty flag gives true. With isPaidUser true, every branch gives false. getFreeFlag()
        // must not be null, because toString is called on it directly.
        return !AppUtils.isEmpty(model.getFreeFlag().toString()) ? (!isPaidUser && Intrinsics.areEqual(model.getFreeFlag().toString(), "0")) : !isPaidUser;
    }

    /**
     * Uses the record's own thumbnail when one is set. Otherwise it builds a YouTube thumbnail
     * from the video id that AppUtils extracts from the file link. A null result from either
     * branch fails the Kotlin null check and is never returned.
     */
    public final String resolveThumbnail(AllRecordModel model) {
        String thumbnail;
        if (!AppUtils.isEmpty(model.getThumbnail())) {
            thumbnail = model.getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
        } else {
            thumbnail = AppUtils.getYoutubeThumbnail(AppUtils.extractVideoId(model.getFileLink()));
            Intrinsics.checkNotNull(thumbnail);
        }
        return thumbnail;
    }

    /**
     * Works like openPdf, but for the second PDF link, with that link's own encryption flag and
     * key.
     */
    public final void openSecondPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Intrinsics.areEqual("1", model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Opens PdfViewerActivity with the url, title and save flag as extras. The key extra is added
     * only when the encrypted flag equals "1" exactly, so any other value, null included, opens
     * the file with no key.
     */
    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Intrinsics.areEqual("1", model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Stores the chosen quality for the player, then plays its path. This is the shared end of
     * every route that picks a quality from download links.
     */
    public final void playSavedQuality(QualityModel qualityModel, AllRecordModel record) {
        // Written as JSON under CURRENT_QUALITY with apply(), which updates the in-memory
        // preferences at once and writes to disk later, so the player started on the next line can
        // already read it.
        AppUtils.getPrefs(activity).edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(qualityModel))
                .apply();

        // A quality path plays with an empty secondary URL and showQualities false, unlike direct
        // play, which passes both download links and true.
        startPlayer(record, qualityModel.getPath(), "", false);
    }

    /**
     * Shows the download-link qualities in the shared dialog, so the user can pick one; a pick
     * comes back through onQualitySelected with the same record.
     */
    public final void showQualityPicker(List<? extends QualityModel> list, AllRecordModel model) {
        // Showing a dialog for an activity that is finishing can fail, so the picker is skipped in
        // that case.
        if (activity.isFinishing()) return;

        // The sorted list is what gets saved. The adapter below is built from the list exactly as
        // it was passed in.
        AppUtils.saveQualities(AppUtils.sortQualities((List<QualityModel>) list));

        // Resets the dialog content to the quality layout, because showPlayerPopup may have left
        // its own layout in the same dialog.
        qualityDialog.setContentView(getQualityBinding().getRoot());
        Window window = qualityDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        QualityListAdapter adapter = new QualityListAdapter((List<QualityModel>) list, model, this);
        getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        getQualityBinding().recyclerView.setAdapter(adapter);
        getQualityBinding().closeButton.setOnClickListener(new AdapterActionListener(this, 6));

        qualityDialog.show();
    }

    /**
     * Offers player choices for one record in the shared dialog. Each button's listener receives
     * the record and the close icon, and the dialog is shown once all of them are wired.
     */
    public final void showPlayerPopup(AllRecordModel model) {
        // Swapping the content here detaches the quality binding from the dialog; the next quality
        // list sets it back.
        qualityDialog.setContentView(R.layout.select_player_layout);
        Window window2 = qualityDialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setBackgroundDrawableResource(android.R.color.transparent);

        // Each lookup goes through a Kotlin null check, so a layout missing any of the four views
        // throws here, before the dialog is shown.
        View findViewById = qualityDialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Button player1 = (Button) findViewById;
        View findViewById2 = qualityDialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        Button player2 = (Button) findViewById2;
        View findViewById3 = qualityDialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        Button player3 = (Button) findViewById3;
        View findViewById4 = qualityDialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        ImageView closeButton = (ImageView) findViewById4;

        // The third player button is hidden when hasDirectDownload is true, that is, when neither
        // download link holds a usable URL.
        if (hasDirectDownload(model)) {
            player3.setVisibility(View.GONE);
        }

        player1.setOnClickListener(new StudyMaterialCancelListener(this, model, closeButton, 14));
        player2.setOnClickListener(new MultiActionClickListener(this, model, closeButton, 15));
        player3.setOnClickListener(new StudyMaterialClickListener(model, closeButton, this, 8));
        closeButton.setOnClickListener(new AdapterClickListener(this, 2));
        qualityDialog.show();
    }

    @Override
    public void onQuizTestSelected(AllRecordModel model) {
        // A null record does nothing at all; selectedModel keeps its previous value.
        if (model != null) {
            // Stored before the screenshot check and before routing, so later quality callbacks
            // see this record even when playback is refused here.
            selectedModel = model;
            // While the host blocks screenshots, playback is refused with a toast and no route
            // below runs.
            if (listener.isScreenshotBlocked()) {
                Toast.makeText(context, AppUtils.getStringById(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
                // IS_FOLDER is written on every attempt that passes the screenshot check, before
                // the branch is chosen, so every player opened from here finds it set.
                AppUtils.getPrefs(activity).edit().putBoolean("IS_FOLDER", true).apply();
                List<QualityModel> downloadLinks = model.getDownload_links();
                // The branch order sets the priority: a DRM recording (type "3") with qualities,
                // then an embed URL, a media id, any download qualities, and last the yt-flag
                // rules. For example, a record with type "1", an embed URL and download links
                // opens the web player, and its qualities are ignored.
                if (!AppUtils.isEmpty(model.getRecordingType())
                        && Intrinsics.areEqual(model.getRecordingType(), "3")
                        && !AppUtils.isListEmpty(downloadLinks)) {
                    Logger.log("Playing DRM");
                    QualityModel qualityModel;
                    AppUtils.saveQualities(AppUtils.sortQualities(downloadLinks));
                    // With auto-select on, the user's preferred quality from the list plays at
                    // once. Otherwise the picker dialog opens and playback waits for
                    // onQualitySelected.
                    if (AppConfig.isAutoSelectQuality()) {
                        qualityModel = AppUtils.getUserQualityModel(downloadLinks);
                        Intrinsics.checkNotNullExpressionValue(qualityModel, "getUserQualityModel(...)");
                        playSavedQuality(qualityModel, model);
                    } else {
                        showQualityPicker(downloadLinks, model);
                    }
                } else if (!AppUtils.isEmpty(model.getEmbedUrl())) {
                    Logger.log("Playing Webview");
                    if (playerCallback != null) {
                        playerCallback.onRecordAction(model.getId(), model.getYtFlag());
                    }
                    // The web player gets its thumbnail through the record passed to
                    // onModelSelected, so it is resolved before that call.
                    model.setImageUrl(resolveThumbnail(model));
                    listener.onModelSelected(model);
                    activity.startActivity(new Intent(activity, (Class<?>) WebViewPlayerActivity.class));
                } else if (!AppUtils.isEmpty(model.getMediaId())) {
                    Logger.log("Playing Media ID");
                    CourseContentListener courseContentListener = listener;
                    String mediaId = model.getMediaId();
                    Intrinsics.checkNotNullExpressionValue(mediaId, "getMediaId(...)");
                    // Routing stops here for this call. If the listener answers with qualities,
                    // onQualitiesRetrieved picks up the record from selectedModel.
                    courseContentListener.loadMediaId(mediaId, (PlayRequestCallback) this);
                } else if (!AppUtils.isListEmpty(downloadLinks)) {
                    Logger.log("Playing Qualities");
                    QualityModel qualityModel;
                    AppUtils.saveQualities(AppUtils.sortQualities(downloadLinks));
                    if (AppConfig.isAutoSelectQuality()) {
                        qualityModel = AppUtils.getUserQualityModel(downloadLinks);
                        Intrinsics.checkNotNullExpressionValue(qualityModel, "getUserQualityModel(...)");
                        playSavedQuality(qualityModel, model);
                    } else {
                        showQualityPicker(downloadLinks, model);
                    }
                } else if (model.getYtFlag() == 2) {
                    String fileLink = model.getFileLink();
                    Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                    // StringsKt.contains with ignoreCase false is case-sensitive, so a link
                    // written with upper-case letters does not count as vimeo.com here.
                    if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDirectDownload(model)) {
                        Logger.log("Playing Vimeo");
                        openWebView(model);
                    } else if (model.getYtFlag() == 1) {
                        Logger.log("Playing Popup");
                        showPlayerPopup(model);
                    } else {
                        Logger.log("Playing direct");
                        // Direct play passes both download links as the main and secondary URLs
                        // and turns showQualities on.
                        startPlayer(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                    }
                } else if (model.getYtFlag() == 1) {
                    Logger.log("Playing Popup");
                    showPlayerPopup(model);
                } else {
                    Logger.log("Playing direct");
                    startPlayer(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                }
            }
        }
    }

    // True when neither download link holds a usable URL (empty, "0" or containing a quote).
    public final boolean hasDirectDownload(AllRecordModel model) {
        // The first usable link ends the check early. A first link with no quote returns false
        // without looking at the second link. Links that are empty or "0" skip their checks, so
        // "0" and an empty second link fall through to true.
        if (!AppUtils.isEmpty(model.getDownloadLink()) && !StringUtils.equalsIgnoreCase(model.getDownloadLink(), "0")) {
            String downloadLink = model.getDownloadLink();
            Intrinsics.checkNotNullExpressionValue(downloadLink, "getDownloadLink(...)");
            if (!StringsKt.contains(downloadLink, "'", false)) {
                return false;
            }
        }
        if (!AppUtils.isEmpty(model.getDownloadLink2()) && !StringUtils.equalsIgnoreCase(model.getDownloadLink2(), "0")) {
            String downloadLink2 = model.getDownloadLink2();
            Intrinsics.checkNotNullExpressionValue(downloadLink2, "getDownloadLink2(...)");
            if (!StringsKt.contains(downloadLink2, "'", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Records the action, writes the URLs, showQualities and resolved thumbnail onto the record
     * itself, then hands it to the listener and opens StreamingActivity.
     */
    public final void startPlayer(AllRecordModel model, String url, String secondaryUrl, boolean showQualities) {
        if (playerCallback != null) {
            playerCallback.onRecordAction(model.getId(), model.getYtFlag());
        }
        // These setters run before onModelSelected, so the listener receives the record with its
        // playback fields already set.
        model.setShowQualities(showQualities);
        model.setCurrentUrl(url);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(resolveThumbnail(model));
        Logger.log(model.toString());

        // StreamingActivity is started with a bare intent, so this call, made before the screen
        // starts, is the only way the adapter passes it the record.
        listener.onModelSelected(model);
        activity.startActivity(new Intent(activity, (Class<?>) StreamingActivity.class));
    }

    /**
     * Reports the action even when nothing opens. Only file links containing "event" start
     * WebViewActivity, with rotation on and the notification flag off; any other link only
     * triggers the callback.
     */
    public final void openWebView(AllRecordModel model) {
        if (playerCallback != null) {
            playerCallback.onRecordAction(model.getId(), model.getYtFlag());
        }

        String fileLink = model.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(activity, (Class<?>) WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Continues routing after the media-id lookup, for selectedModel. A non-empty HLS list comes
     * first. If it is empty, the record's own download links are tried, and if those are empty
     * too, the same yt-flag rules as onQuizTestSelected apply.
     */
    @Override
    public void onQualitiesRetrieved(List<HlsQualityModel> list) {
        // Read and null-checked up front, so a record whose download list is null throws here even
        // when HLS qualities did arrive.
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(downloadLinks, "getDownload_links(...)");

        if (!AppUtils.isListEmpty(list)) {
            // The HLS list is converted to QualityModel form before saving, so the saved qualities
            // have the same type as on the download-link routes.
            AppUtils.saveQualities(AppUtils.toQualityModels(list));
            if (AppConfig.isAutoSelectQuality()) {
                // Auto-select plays the URL that getBestHlsUrl picks, with an empty secondary URL
                // and showQualities false.
                startPlayer(getSelectedModel(), AppUtils.getBestHlsUrl(list), "", false);
            } else {
                qualityDialog.setContentView(getQualityBinding().getRoot());
                Window window = qualityDialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                // The HLS list is shown as returned; a pick comes back through
                // onHlsQualitySelected.
                HlsQualityAdapter hlsAdapter = new HlsQualityAdapter(list, this);
                getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                getQualityBinding().recyclerView.setAdapter(hlsAdapter);
                getQualityBinding().closeButton.setOnClickListener(new AdapterClickListener(this, 0));

                qualityDialog.show();
            }
        } else if (!AppUtils.isListEmpty(downloadLinks)) {
            AppUtils.saveQualities(AppUtils.sortQualities(downloadLinks));
            if (AppConfig.isAutoSelectQuality()) {
                QualityModel userQualityModel = AppUtils.getUserQualityModel(downloadLinks);
                Intrinsics.checkNotNullExpressionValue(userQualityModel, "getUserQualityModel(...)");
                playSavedQuality(userQualityModel, getSelectedModel());
            } else {
                showQualityPicker(downloadLinks, getSelectedModel());
            }
        } else {
            // These fallbacks repeat the last branches of onQuizTestSelected: the vimeo web view,
            // then the player popup for yt flag 1, then direct play.
            if (getSelectedModel().getYtFlag() == 2) {
                String fileLink = getSelectedModel().getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDirectDownload(getSelectedModel())) {
                    openWebView(getSelectedModel());
                    return;
                }
            }

            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerPopup(getSelectedModel());
            } else {
                AllRecordModel model = getSelectedModel();
                startPlayer(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            }
        }
    }

    @Override
    public void onQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    /** A record chosen elsewhere (a search result, a notification) plays through the same routing as a tapped row. */
    @Override
    public void onRecordSelected(AllRecordModel record) {
        onQuizTestSelected(record);
    }

    @Override
    public void onHlsQualitySelected(HlsQualityModel model) {
        // Plays the chosen HLS URL for selectedModel, then closes the picker by running the close
        // button's own click listener.
        startPlayer(getSelectedModel(), model.getUrl(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void onQualitySelected(QualityModel qualityModel, AllRecordModel model) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(model, "model");
        // Saves the chosen quality label as the user's selection, then stores the full quality as
        // CURRENT_QUALITY and starts the player through playSavedQuality.
        AppUtils.saveSelectedQuality(qualityModel.getQuality());
        playSavedQuality(qualityModel, model);
        // The picker is closed only after the player activity has been requested, by running the
        // same close listener the close button uses.
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry returns TYPE_UNKNOWN, which onCreateViewHolder turns into a loading row.
        AllRecordModel model = items.get(position);
        if (model == null) {
            return TYPE_UNKNOWN;
        }

        // A record is upcoming when its date is still in the future, its live status is "2" or it
        // is a premiere ("1"); a null date counts as passed. For example, a "video" with a past
        // date and live status "1" is TYPE_VIDEO, and the same record with live status "2" is
        // TYPE_UPCOMING.
        if ((model.getDateAndTime() == null || AppUtils.isDatePassed(model.getDateAndTime()))
                && !Intrinsics.areEqual(model.getLiveStatus(), "2")
                && !Intrinsics.areEqual(model.getIsPremiere(), "1")) {
            // Material types match case-insensitively, so "PDF" gives TYPE_PDF. A type not listed
            // here gives 0, which onCreateViewHolder draws as a folder row.
            return StringUtils.equalsIgnoreCase(model.getMaterialType(), "pdf") ? TYPE_PDF
                    : StringUtils.equalsIgnoreCase(model.getMaterialType(), "video") ? TYPE_VIDEO
                    : StringUtils.equalsIgnoreCase(model.getMaterialType(), "test") ? TYPE_TEST
                    : StringUtils.equalsIgnoreCase(model.getMaterialType(), "image") ? TYPE_IMAGE
                    : StringUtils.equalsIgnoreCase(model.getMaterialType(), "quiz") ? TYPE_QUIZ
                    : StringUtils.equalsIgnoreCase(model.getMaterialType(), "link") ? TYPE_LINK
                    : StringUtils.equalsIgnoreCase(model.getMaterialType(), "doc") ? TYPE_DOCUMENT
                    : 0;
        }

        return TYPE_UPCOMING;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView viewButton;
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            Object item = items.get(position);
            Intrinsics.checkNotNull(item);
            AllRecordModel model = (AllRecordModel) item;
            // The same rule as isLocked, written inline: unpaid users are locked when the free
            // flag is empty or "0".
            boolean isLocked = !AppUtils.isEmpty(model.getFreeFlag().toString())
                    ? (!isPaidUser && Intrinsics.areEqual(model.getFreeFlag().toString(), "0"))
                    : !isPaidUser;

            FolderItemBinding binding = folderHolder.binding;
            // Unlocked rows are set fully opaque and hide the lock icon. Locked rows show the
            // icon, and their alpha is left as it is.
            if (!isLocked) {
                binding.mainLayout.setAlpha(1.0f);
                binding.lock.setVisibility(View.GONE);
            } else {
                binding.lock.setVisibility(View.VISIBLE);
            }

            binding.title.setText(model.getTitle());

            // Rows without a thumbnail show the folder icon, so a recycled holder never keeps the
            // previous record's image.
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(binding.mainLayout.getContext())
                        .load(model.getThumbnail())
                        .into(binding.thumbnail);
            } else {
                Glide.with(binding.mainLayout.getContext())
                        .load(R.drawable.ic_folder)
                        .into(binding.thumbnail);
            }

            // Counts are shown unless the configuration has been loaded and
            // HIDE_COUNT_IN_FOLDER_COURSES is "1", so before the configuration loads they are
            // always visible.
            boolean showCount = !AppConfig.isConfigurationUpdated()
                    || !Intrinsics.areEqual("1", AppConfig.getConfiguration().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES());

            if (showCount) {
                binding.countText.setVisibility(View.VISIBLE);
                String countStr = "";

                // Each non-empty, non-zero count adds its own piece. Videos "3", files "5" and
                // tests "2" give "3 video(s), 5 file(s), 2 test(s)"; a zero count leaves its piece
                // out.
                if (!AppUtils.isEmpty(model.getVideosCount()) && !Intrinsics.areEqual(model.getVideosCount(), "0")) {
                    countStr = new StringBuilder(countStr).append(model.getVideosCount()).append(" video(s), ").toString();
                }

                if (!AppUtils.isEmpty(model.getFilesCount()) && !Intrinsics.areEqual(model.getFilesCount(), "0")) {
                    countStr = new StringBuilder(countStr).append(model.getFilesCount()).append(" file(s), ").toString();
                }

                if (!AppUtils.isEmpty(model.getTestsCount()) && !Intrinsics.areEqual(model.getTestsCount(), "0")) {
                    countStr = new StringBuilder(countStr).append(model.getTestsCount()).append(" test(s)").toString();
                }

                binding.countText.setText(countStr);
            } else {
                binding.countText.setVisibility(View.GONE);
            }

            // Singular only for exactly "1": "1" gives "1 free content", and "4" gives "4 free
            // contents". Empty or "0" hides the line.
            if (!AppUtils.isEmpty(model.getFreeContentCount()) && !Intrinsics.areEqual(model.getFreeContentCount(), "0")) {
                binding.freeContentText.setVisibility(View.VISIBLE);
                binding.freeContentText.setText(
                        Intrinsics.areEqual(model.getFreeContentCount(), "1")
                                ? model.getFreeContentCount() + " free content"
                                : model.getFreeContentCount() + " free contents"
                );
            } else {
                binding.freeContentText.setVisibility(View.GONE);
            }

            viewButton = binding.viewButton;
            // The view button's listener receives the lock state computed for this bind along with
            // the record. The lock state is not read again when the button is clicked.
            viewButton.setOnClickListener(new GatedModelListener(isLocked, this, model, 0));
            binding.mainLayout.setOnClickListener(new BindingClickListener(binding, 1));
            return;
        }

        if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            Object item2 = items.get(position);
            Intrinsics.checkNotNull(item2);
            AllRecordModel model2 = (AllRecordModel) item2;
            boolean isLocked2 = !AppUtils.isEmpty(model2.getFreeFlag().toString())
                    ? (!isPaidUser && Intrinsics.areEqual(model2.getFreeFlag().toString(), "0"))
                    : !isPaidUser;

            PdfItemBinding binding2 = pdfHolder.binding;
            // PDF rows use the PDF placeholder icon when the record has no thumbnail.
            if (!AppUtils.isEmpty(model2.getThumbnail())) {
                Glide.with(binding2.getRoot())
                        .load(model2.getThumbnail())
                        .into(binding2.thumbnail);
            } else {
                Glide.with(binding2.getRoot())
                        .load(R.drawable.ic_folder_pdf)
                        .into(binding2.thumbnail);
            }

            if (isLocked2) {
                binding2.lock.setVisibility(View.VISIBLE);
            } else {
                binding2.getRoot().setAlpha(1.0f);
                binding2.lock.setVisibility(View.GONE);
            }

            // A configuration switch decides whether PDF rows show the record's date and time.
            if (AppConfig.isShowDateTimeInPaidCourseRecordAdapter()) {
                binding2.dateText.setText(model2.getDateAndTime());
                binding2.dateText.setVisibility(View.VISIBLE);
            } else {
                binding2.dateText.setVisibility(View.GONE);
            }

            binding2.titleText.setText(model2.getTitle());
            viewButton = binding2.viewButton;
            viewButton.setOnClickListener(new GatedRecordListener(isLocked2, this, model2, 0));
            binding2.getRoot().setOnClickListener(new ViewClickListener(binding2, 13));
            return;
        }

        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            Object item3 = items.get(position);
            Intrinsics.checkNotNull(item3);
            AllRecordModel model3 = (AllRecordModel) item3;
            boolean isLocked3 = !AppUtils.isEmpty(model3.getFreeFlag().toString())
                    ? (!isPaidUser && Intrinsics.areEqual(model3.getFreeFlag().toString(), "0"))
                    : !isPaidUser;

            // The first video row bind inflates the shared quality-dialog binding. Later binds
            // keep it, so the dialogs always use that one binding.
            if (qualityBinding == null) {
                qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(context));
            }
            VideoItemBinding binding3 = videoHolder.binding;
            // Video thumbnails go through AppUtils.loadThumbnail instead of Glide directly, unlike
            // the folder and PDF rows.
            AppUtils.loadThumbnail(binding3.root.getContext(), binding3.thumbnail, model3.getThumbnail());

            if (isLocked3) {
                binding3.lock.setVisibility(View.VISIBLE);
            } else {
                binding3.root.setAlpha(1.0f);
                binding3.lock.setVisibility(View.GONE);
            }

            // The played mark shows only when the configuration enables marking videos complete
            // and is_played is "1" (any letter case).
            if (AppConfig.isVideoMarkAsComplete()
                    && !AppUtils.isEmpty(model3.getIs_played())
                    && StringUtils.equalsIgnoreCase(model3.getIs_played(), "1")) {
                binding3.playedIcon.setVisibility(View.VISIBLE);
            } else {
                binding3.playedIcon.setVisibility(View.GONE);
            }

            binding3.titleText.setText(model3.getTitle());

            if (model3.getLiveStatus().equals("2")) {
                binding3.upcomingLayout.setVisibility(View.VISIBLE);
                binding3.upcomingDateText.setText(
                        activity.getResources().getString(R.string.live_at) + " " + model3.getDateAndTime()
                );
            } else {
                binding3.upcomingLayout.setVisibility(View.GONE);
            }

            // This runs after the live-status check. With the option on, the plain date replaces
            // the "live at" text and the upcoming layout is shown for every video row.
            if (AppConfig.isShowDateTimeInPaidCourseRecordAdapter()) {
                binding3.upcomingDateText.setText(model3.getDateAndTime());
                binding3.upcomingLayout.setVisibility(View.VISIBLE);
            }

            // Shown only when set, for example "Time Allowed : 45" for a value of "45".
            if (!AppUtils.isEmpty(model3.getMaxTimeAllowed())) {
                binding3.timeLayout.setVisibility(View.VISIBLE);
                binding3.timeText.setText(new StringBuilder("Time Allowed : ").append(model3.getMaxTimeAllowed()).toString());
            } else {
                binding3.timeLayout.setVisibility(View.GONE);
            }

            // Shown only when set, for example "Duration : 12:30" for a value of "12:30".
            if (!AppUtils.isEmpty(model3.getDuration())) {
                binding3.durationLayout.setVisibility(View.VISIBLE);
                binding3.durationText.setText(new StringBuilder("Duration : ").append(model3.getDuration()).toString());
            } else {
                binding3.durationLayout.setVisibility(View.GONE);
            }

            // Set before the PDF checks below, which may hide the play area again.
            binding3.playLayout.setOnClickListener(new GatedPositionListener(isLocked3, this, position, model3));

            // The PDF links decide the buttons. With only the first link, the view button opens
            // it. With only the second, the view button gets a listener for that case. With both,
            // the second button also appears, with its own listener.
            if (!AppUtils.isEmpty(model3.getPdfLink()) || !AppUtils.isEmpty(model3.getPdfLink2())) {
                if (!AppUtils.isEmpty(model3.getPdfLink()) && AppUtils.isEmpty(model3.getPdfLink2())) {
                    binding3.viewButton.setVisibility(View.VISIBLE);
                    binding3.playLayout.setVisibility(View.VISIBLE);
                    binding3.viewSecondButton.setVisibility(View.GONE);
                    binding3.viewButton.setOnClickListener(new GatedPdfListener(isLocked3, this, model3, 0));
                } else if (AppUtils.isEmpty(model3.getPdfLink()) && !AppUtils.isEmpty(model3.getPdfLink2())) {
                    binding3.viewButton.setVisibility(View.VISIBLE);
                    binding3.playLayout.setVisibility(View.VISIBLE);
                    binding3.viewSecondButton.setVisibility(View.GONE);
                    binding3.viewButton.setOnClickListener(new GatedRecordListener(isLocked3, this, model3, 1));
                } else if (!AppUtils.isEmpty(model3.getPdfLink()) && !AppUtils.isEmpty(model3.getPdfLink2())) {
                    binding3.viewButton.setVisibility(View.VISIBLE);
                    binding3.playLayout.setVisibility(View.VISIBLE);
                    binding3.viewSecondButton.setVisibility(View.VISIBLE);
                    binding3.viewButton.setOnClickListener(new GatedModelListener(isLocked3, this, model3, 1));
                    binding3.viewSecondButton.setOnClickListener(new GatedPdfListener(isLocked3, this, model3, 1));
                }
            } else {
                // With neither PDF link, the play area is hidden as well as both buttons, even
                // though its click listener was set above.
                binding3.viewButton.setVisibility(View.GONE);
                binding3.playLayout.setVisibility(View.GONE);
                binding3.viewSecondButton.setVisibility(View.GONE);
            }

            binding3.root.setOnClickListener(new MultiActionClickListener3(binding3, 9));
            return;
        }

        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            // Loading rows have no data to bind.
            return;
        }

        if (holder instanceof TestViewHolder) {
            TestViewHolder testHolder = (TestViewHolder) holder;
            Object item5 = items.get(position);
            Intrinsics.checkNotNull(item5);
            AllRecordModel model5 = (AllRecordModel) item5;
            PdfProductBinding binding5 = testHolder.binding;

            TextView titleTic3 = binding5.titleText;
            titleTic3.setText(model5.getTitle());

            ImageView lockIcon = binding5.lockIcon;
            // Test rows use isLocked, so paid users never see the lock icon here.
            if (!isLocked(model5)) {
                lockIcon.setAlpha(1.0f);
                lockIcon.setVisibility(View.GONE);
            } else {
                lockIcon.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isEmpty(model5.getThumbnail())) {
                Glide.with(binding5.getThumbnailLayout().getContext())
                        .load(model5.getThumbnail())
                        .into(binding5.thumbnail);
            } else {
                Glide.with(binding5.getThumbnailLayout().getContext())
                        .load(R.drawable.ic_folder_test)
                        .into(binding5.thumbnail);
            }

            binding5.cardLayout.setOnClickListener(new ModelClickListener(this, model5, 1));
            binding5.viewButton.setOnClickListener(new ModelActionListener(this, model5, 1));

            // hasQuiz decides both whether the view button shows and which action text the row
            // carries.
            if (listener.hasQuiz(model5.getQuizTitleId())) {
                binding5.viewButton.setVisibility(View.VISIBLE);
            } else {
                binding5.viewButton.setVisibility(View.GONE);
            }

            // Action text: a completed result gives "view results", a quiz without a completed
            // result gives "resume test", and no quiz gives "attempt". For example, hasQuiz true
            // with isCompleted false shows "resume test".
            if (listener.hasQuiz(model5.getQuizTitleId())
                    && listener.getQuizResult(model5.getQuizTitleId()).isCompleted()) {
                binding5.actionText.setText(activity.getResources().getString(R.string.view_results));
                return;
            } else if (listener.hasQuiz(model5.getQuizTitleId())) {
                binding5.actionText.setText(activity.getResources().getString(R.string.resume_test));
                return;
            } else {
                binding5.actionText.setText(activity.getResources().getString(R.string.attempt));
                return;
            }
        }

        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            Object item6 = items.get(position);
            Intrinsics.checkNotNull(item6);
            AllRecordModel model6 = (AllRecordModel) item6;
            androidx.navigation.i_2 binding6 = imageHolder.binding;
            ((TextView) binding6.e_3).setText(model6.getTitle());

            // Without a thumbnail, the app logo is shown and the click listener is cleared, so a
            // recycled holder cannot keep the previous image's click. With a thumbnail, the click
            // listener receives the binding and the record.
            if (AppUtils.isEmpty(model6.getThumbnail())) {
                Glide.with(binding6.e().getContext())
                        .load(R.drawable.app_logo)
                        .into((ImageView) binding6.c);
                binding6.e().setOnClickListener(null);
            } else {
                Glide.with(binding6.e().getContext())
                        .load(model6.getThumbnail())
                        .into((ImageView) binding6.c);
                binding6.e().setOnClickListener(new com.amplifyframework.devmenu.b_2(binding6, model6, 18));
            }
            return;
        }

        if (holder instanceof UpcomingVideoViewHolder) {
            UpcomingVideoViewHolder upcomingHolder = (UpcomingVideoViewHolder) holder;
            Object item7 = items.get(position);
            Intrinsics.checkNotNull(item7);
            AllRecordModel model7 = (AllRecordModel) item7;
            FragmentCourseWithSliderBinding binding7 = upcomingHolder.binding;

            // Upcoming rows use the same thumbnail loader as video rows.
            AppUtils.loadThumbnail(
                    binding7.root.getContext(),
                    binding7.thumbnail,
                    model7.getThumbnail()
            );

            binding7.titleText.setText(model7.getTitle());

            TextView textView4 = binding7.upcomingDateText;
            // Builds "<live at text> <date>"; the array copy only passes the two strings on as
            // format arguments.
            String text = String.format("%s %s", Arrays.copyOf(
                    new Object[]{activity.getResources().getString(R.string.live_at), model7.getDateAndTime()}, 2)
            );
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            textView4.setText(text);
            binding7.root.setOnClickListener(new AdapterClickListener(this, 1));
        } else if (holder instanceof QuizViewHolder) {
            QuizViewHolder quizHolder = (QuizViewHolder) holder;
            Object item8 = items.get(position);
            Intrinsics.checkNotNull(item8);
            AllRecordModel model8 = (AllRecordModel) item8;
            QuizItemBinding binding8 = quizHolder.binding;
            binding8.titleText.setText(model8.getTitle());
            // The status icon is the white lock for locked quizzes and a right arrow otherwise,
            // set as the background on every bind.
            binding8.statusIcon.setBackground(isLocked(model8) ? ContextCompat.getDrawable(binding8.getRoot().getContext(), R.drawable.ic_lock_white) : ContextCompat.getDrawable(binding8.getRoot().getContext(), R.drawable.ic_icons8_right_arrow));
            binding8.getRoot().setOnClickListener(new ModelClickListener(this, model8, 0));
        } else if (holder instanceof QuickLinkViewHolder) {
            QuickLinkViewHolder quickLinkHolder = (QuickLinkViewHolder) holder;
            Object item9 = items.get(position);
            Intrinsics.checkNotNull(item9);
            AllRecordModel model9 = (AllRecordModel) item9;
            FolderItemBinding binding9 = quickLinkHolder.binding;
            // Quick links reuse the folder layout, and their count and free-content lines are
            // always hidden.
            binding9.title.setText(model9.getTitle());
            if (isLocked(model9)) {
                binding9.lock.setVisibility(View.VISIBLE);
            } else {
                binding9.mainLayout.setAlpha(1.0f);
                binding9.lock.setVisibility(View.GONE);
            }
            // The black tint is applied only to the quick-links placeholder and cleared for a real
            // thumbnail, because a recycled holder may still carry the tint.
            if (!AppUtils.isEmpty(model9.getThumbnail())) {
                Glide.with(binding9.mainLayout.getContext()).load(model9.getThumbnail()).into(binding9.thumbnail);
                binding9.thumbnail.clearColorFilter();
            } else {
                Glide.with(binding9.mainLayout.getContext()).load(R.drawable.ic_quick_links).into(binding9.thumbnail);
                binding9.thumbnail.setColorFilter(ContextCompat.getColor(binding9.mainLayout.getContext(), R.color.black));
            }
            binding9.countText.setVisibility(View.GONE);
            binding9.freeContentText.setVisibility(View.GONE);
            binding9.viewButton.setOnClickListener(new MultiActionClickListener(this, model9, binding9, 14));
            binding9.mainLayout.setOnClickListener(new BindingClickListener(binding9, 0));
        } else if (holder instanceof DocumentViewHolder) {
            DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
            Object item10 = items.get(position);
            Intrinsics.checkNotNull(item10);
            AllRecordModel model10 = (AllRecordModel) item10;
            // Documents use the PDF layout and binding with a document placeholder icon, and use
            // isLocked for the lock icon.
            PdfItemBinding binding10 = documentViewHolder.binding;
            if (!AppUtils.isEmpty(model10.getThumbnail())) {
                Glide.with(binding10.getRoot()).load(model10.getThumbnail()).into(binding10.thumbnail);
            } else {
                Glide.with(binding10.getRoot()).load(R.drawable.ic_folder_document).into(binding10.thumbnail);
            }
            if (isLocked(model10)) {
                binding10.lock.setVisibility(View.VISIBLE);
            } else {
                binding10.getRoot().setAlpha(1.0f);
                binding10.lock.setVisibility(View.GONE);
            }
            if (AppConfig.isShowDateTimeInPaidCourseRecordAdapter()) {
                binding10.dateText.setText(model10.getDateAndTime());
                binding10.dateText.setVisibility(View.VISIBLE);
            } else {
                binding10.dateText.setVisibility(View.GONE);
            }
            binding10.titleText.setText(model10.getTitle());
            binding10.viewButton.setOnClickListener(new ModelActionListener(this, model10, 0));
            binding10.getRoot().setOnClickListener(new MultiActionClickListener3(binding10, 8));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Kind 0 is the folder row. Quick links reuse the folder layout, documents reuse the PDF
        // layout, and any unmatched kind, TYPE_UNKNOWN for null entries included, becomes a
        // loading row.
        return viewType == 0
                ? new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false))
                : viewType == TYPE_PDF
                        ? new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false))
                        : viewType == TYPE_VIDEO
                                ? new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_video, parent, false))
                                : viewType == TYPE_UPCOMING
                                        ? new UpcomingVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_upcoming_video, parent, false))
                                        : viewType == TYPE_TEST
                                                ? new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_content, parent, false))
                                                : viewType == TYPE_IMAGE
                                                        ? new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_content, parent, false))
                                                        : viewType == TYPE_QUIZ
                                                                ? new QuizViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false))
                                                                : viewType == TYPE_LINK
                                                                        ? new QuickLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false))
                                                                        : viewType == TYPE_DOCUMENT
                                                                                ? new DocumentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false))
                                                                                : new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            this.binding = FolderItemBinding.bind(view);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final PdfItemBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            this.binding = PdfItemBinding.bind(view);
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(View view) {
            super(view);
            // id is set to each view's id before that view is looked up, so when a lookup returns
            // null the exception names the view that is missing.
            int id = R.id.duration;
            TextView durationText = (TextView) ViewFinder.findChildViewById(view, R.id.duration);
            if (durationText != null) {
                id = R.id.duration_layout;
                LinearLayout durationLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.duration_layout);
                if (durationLayout != null) {
                    id = com.razorpay.R.id.icon;
                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
                    if (thumbnail != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            id = R.id.main_layout;
                            // main_layout must exist in the layout, but it is not stored in the
                            // binding.
                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout) != null) {
                                id = R.id.play;
                                LinearLayout playLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.play);
                                if (playLayout != null) {
                                    id = com.razorpay.R.id.time;
                                    TextView timeText = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                                    if (timeText != null) {
                                        id = R.id.time_layout;
                                        LinearLayout timeLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.time_layout);
                                        if (timeLayout != null) {
                                            id = com.razorpay.R.id.title;
                                            TextView titleText = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                            if (titleText != null) {
                                                id = R.id.upcoming_date;
                                                TextView upcomingDateText = (TextView) ViewFinder.findChildViewById(view, R.id.upcoming_date);
                                                if (upcomingDateText != null) {
                                                    id = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        id = R.id.videoplayed;
                                                        ImageView playedIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.videoplayed);
                                                        if (playedIcon != null) {
                                                            id = R.id.view;
                                                            TextView viewButton = (TextView) ViewFinder.findChildViewById(view, R.id.view);
                                                            if (viewButton != null) {
                                                                id = R.id.view_2;
                                                                TextView viewSecondButton = (TextView) ViewFinder.findChildViewById(view, R.id.view_2);
                                                                if (viewSecondButton != null) {
                                                                    // The root is cast to RelativeLayout, so a layout
                                                                    // with a different root type throws a
                                                                    // ClassCastException here.
                                                                    this.binding = new VideoItemBinding((RelativeLayout) view, durationText,
                                                                            durationLayout, thumbnail, lock, playLayout, timeText,
                                                                            timeLayout, titleText, upcomingDateText, upcomingLayout, playedIcon,
                                                                            viewButton, viewSecondButton);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The message is "Missing required view with
            // ID: " followed by the missing view's full resource name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class UpcomingVideoViewHolder extends RecyclerView.ViewHolder {
        public final FragmentCourseWithSliderBinding binding;

        public UpcomingVideoViewHolder(View view) {
            super(view);
            // Same pattern as VideoViewHolder, for the upcoming-video layout; id again tracks the
            // view being looked up.
            int id = com.razorpay.R.id.icon;
            ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (thumbnail != null) {
                id = R.id.lock;
                ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        id = R.id.play;
                        LinearLayout playLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.play);
                        if (playLayout != null) {
                            id = com.razorpay.R.id.title;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (titleText != null) {
                                id = R.id.upcoming_date;
                                TextView upcomingDateText = (TextView) ViewFinder.findChildViewById(view, R.id.upcoming_date);
                                if (upcomingDateText != null) {
                                    id = R.id.upcoming_layout;
                                    LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.upcoming_layout);
                                    if (upcomingLayout != null) {
                                        id = R.id.upcomingtext;
                                        TextView upcomingText = (TextView) ViewFinder.findChildViewById(view, R.id.upcomingtext);
                                        if (upcomingText != null) {
                                            id = R.id.view;
                                            // The view button must exist, but it is not stored in
                                            // the binding.
                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.view) != null) {
                                                id = R.id.view_2;
                                                TextView viewSecondButton = (TextView) ViewFinder.findChildViewById(view, R.id.view_2);
                                                if (viewSecondButton != null) {
                                                    id = R.id.viewpdfbutton;
                                                    TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                                                    if (viewPdfButton != null) {
                                                        id = R.id.youtubevideobutton;
                                                        LinearLayout youtubeVideoButton = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                R.id.youtubevideobutton);
                                                        if (youtubeVideoButton != null) {
                                                            this.binding = new FragmentCourseWithSliderBinding((RelativeLayout) view, thumbnail,
                                                                    lock, mainLayout, playLayout, titleText, upcomingDateText, upcomingLayout,
                                                                    upcomingText, viewSecondButton, viewPdfButton, youtubeVideoButton);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final PdfProductBinding binding;

        public TestViewHolder(View view) {
            super(view);
            this.binding = PdfProductBinding.bind(view);
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final androidx.navigation.i_2 binding;

        public ImageViewHolder(View view) {
            super(view);
            // Looks up the thumbnail, its layout and the title in turn, and fails with the missing
            // view's name like the other holders.
            int id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
            if (thumbnail != null) {
                id = R.id.thumbnail_layout;
                RelativeLayout thumbnailLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.thumbnail_layout);
                if (thumbnailLayout != null) {
                    id = com.razorpay.R.id.title;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleText != null) {
                        this.binding = new androidx.navigation.i_2((LinearLayout) view, thumbnail, thumbnailLayout, titleText, 6);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            this.binding = QuizItemBinding.bind(view);
        }
    }

    public final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public QuickLinkViewHolder(View view) {
            super(view);
            this.binding = FolderItemBinding.bind(view);
        }
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final PdfItemBinding binding;

        public DocumentViewHolder(View view) {
            super(view);
            this.binding = PdfItemBinding.bind(view);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The bind result is discarded; loading rows have nothing to fill.
            LoadingItemBinding.bind(view);
        }
    }

    public final QualityDialogBinding getQualityBinding() {
        QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        if (qualityDialogBinding != null) {
            return qualityDialogBinding;
        }
        // This call always throws UninitializedPropertyAccessException, so the null return after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        return null;
    }

    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = this.selectedModel;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        // Throws the same way until onQuizTestSelected has stored a record; onQualitiesRetrieved
        // and onHlsQualitySelected both rely on that having happened.
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        return null;
    }
}
