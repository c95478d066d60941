/*
 * Shows a PDF page in a full-screen WebView, configured from the intent's extras, and lets the
 * user save the PDF in one of two ways chosen by the "save_flag" extra. With "1", the url is
 * handed to DownloadManager. With "3", a decrypted copy is requested from a view model; it arrives
 * in onPdfResult, is written to the public Downloads folder, and is announced by a notification
 * that opens it through a FileProvider uri. Before API 33, storage permission is checked first
 * under request code 10011, and the grant either re-runs the check or records a download entry and
 * opens DownloadsActivity. A receiver registered in onCreate and unregistered in onDestroy hides
 * the download button when a download completes.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import base.ClickHandler;
import app.listeners.PdfDownloadListener;

import app.binding.AadharBinding;

import callback.ProfileFragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.officers_academy.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.common.collect.ImmutableSet;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.google.common.base.Throwables;

import okhttp3.ResponseBody;

import com.google.common.io.Closer;
import com.google.common.io.FileWriteMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import logging.Logger;

import ui.ToolbarBinding;

import utils.AppUtils;
import utils.BlockedAppsHelper;

import views.ViewFinder;

public class PdfWebViewActivity extends BaseActivity implements ProfileFragment {
    public static final int dataDefault = 0;
    /**
     * Page loaded into the WebView. It is also the source for the DownloadManager download and the
     * link stored in the download entry built after a permission grant.
     */
    public String url;
    public NewDownloadViewModel downloadViewModel;
    public CourseViewModel courseViewModel;
    /**
     * title comes from the "title" extra and names the download entry. pdfUrl is sent, with key
     * and the trimmed password, to the password-protected request when saveFlag is "3".
     */
    public String title, pdfUrl;
    public AadharBinding binding;
    /**
     * Chooses what a storage-permission grant does in onRequestPermissionsResult: when true it
     * re-runs checkStoragePermissionAndDownload, when false (the default) it builds a download
     * entry and opens DownloadsActivity.
     */
    public boolean permissionRequestedForDownload = false;
    /**
     * saveFlag picks the save path ("1" DownloadManager, "3" decrypted copy; any other value saves
     * nothing) and decides whether the export button shows. key becomes "" in onCreate when the
     * extra is blank.
     */
    public String saveFlag, key;
    /**
     * Read from the "is_notification" extra; when true, onBackPressed opens SplashActivity before
     * finishing.
     */
    public boolean isNotification;
    public Uri uri;
    /**
     * goBack, rotate and hideToolbar come from intent extras of the same names and default to
     * false when absent.
     */
    public boolean goBack;
    public boolean rotate;
    public boolean hideToolbar;
    /** What the download button (ActionClickListener 19) saves: this PDF's link, name, kind and key. */
    public boolean isDownloading;
    /**
     * Set in onCreate as copies of title, saveFlag and key.
     */
    public String pdfName, pdfCategory, pdfKey;
    /** The course the PDF belongs to, for the download entry. */
    public CourseViewModel courseSelector;

    // Hides the download button once the download manager reports a finished download
    public final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            ((FloatingActionButton) binding.downloadFab).setVisibility(View.GONE);
        }
    };

    /**
     * Does nothing unless saveFlag is "1" or "3". For "3" the request is handed off and the result
     * comes back through onPdfResult. For "1" the download is enqueued here and tracked by the
     * system download manager.
     */
    public final void downloadPdf() {
        if ("3".equals(saveFlag)) {
            pdfViewModel.getPasswordProtectPdf(pdfUrl, key, AppUtils.getPdfPassword().trim(), this);
        }
        else if("1".equals(saveFlag)){
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.downloading_file),
                    Toast.LENGTH_SHORT).show();

            final String downloadUrl;
            // The "&save_flag" part is removed by AppUtils.stripSaveFlag only when the url
            // contains it; otherwise the url is downloaded exactly as it was loaded.
            if (url.contains("&save_flag")) {
                downloadUrl = AppUtils.stripSaveFlag(url);
            } else {
                downloadUrl = url;
            }

            // The file name is the current time in whole seconds, e.g. 1,000,500 ms gives 1000 and
            // "1000.pdf". Two downloads started within the same second therefore get the same
            // name.
            long responseLong = System.currentTimeMillis() / 1000L;
            String timestamp = Long.toString(responseLong);
            final String fileName = timestamp + ".pdf";
            Uri uri = Uri.parse(downloadUrl);
            Logger.d("Url : %s", downloadUrl);
            Logger.d("File Name : %s", fileName);
            DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Mobile and Wi-Fi are both allowed, so the download proceeds on either network type.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setTitle(fileName);
            request.setDescription(fileName);
            request.allowScanningByMediaScanner();
            // The system notification stays visible while downloading and remains after
            // completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The request writes into the public Downloads folder under fileName. The directory
            // created below is the app's own external Downloads folder, which is a separate
            // location.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setMimeType("*/*");
            try {
                File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // getExternalFilesDir returns null when external storage is unavailable, so the
                // null check skips the mkdir in that case.
                if (dir != null && !dir.isDirectory()) {
                    dir.mkdir();
                }
                // onDownloadStarted runs only if enqueue returns normally. An exception from the
                // directory step or from enqueue shows error_downloading instead.
                downloadManager.enqueue(request);
                onDownloadStarted();
            } catch (Exception e) {
                Toast.makeText(this, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On API 33 and above no storage permission is checked and downloadPdf runs directly, without
     * prepareDownload. Below that, both write and read must already be granted; otherwise
     * permission is requested with code 10011, and onRequestPermissionsResult handles the answer.
     */
    public final void checkStoragePermissionAndDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadPdf();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            prepareDownload();
            try {
                downloadPdf();
            } catch (Exception e) {
                Toast.makeText(this, R.string.could_not_download, Toast.LENGTH_SHORT).show();
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // When a rationale is due, a toast explains it before the permission request is made.
            Toast.makeText(this, getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
            // Apart from the toast shown before it, this request is identical to the one in the
            // plain else branch.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
        }
    }

    /**
     * A null body only shows a toast. Otherwise the whole body is read into memory, written to a
     * new epoch-seconds-named file in public Downloads, and announced by a notification. body is
     * closed in the finally block on both success and IOException.
     */
    public final void saveAndOpenPdf(final ResponseBody body) {
        if (body != null) {
            try {
                final File file;
                Toast.makeText(this, "Downloading pdf file...", Toast.LENGTH_SHORT).show();
                String fileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                Logger.d("Downloading File Name - %s", file.getPath());
                file.createNewFile();
                // The set is empty, so APPEND is false below and the stream writes from the start
                // of the newly created file.
                ImmutableSet<FileWriteMode> WRITE_OPTIONS = ImmutableSet.copyOf(new FileWriteMode[0]);
                byte[] fileReader = body.bytes();
                Closer closer = Closer.create();
                // Write the body to the file, closing the stream even when writing fails
                try {
                    // The stream is registered with closer right after opening, so every later
                    // exit path closes it through closer.close().
                    OutputStream out = new FileOutputStream(file, WRITE_OPTIONS.contains(FileWriteMode.APPEND));
                    closer.register(out);
                    out.write(fileReader);
                    out.flush();
                } catch (Throwable e) {
                    // Closer.rethrow stores e as the primary failure and rethrows it, so the
                    // close() in the inner catch suppresses any close error rather than replacing
                    // e. An IOException reaches the outer catch (toast and log); other throwables
                    // propagate, with body still closed by finally.
                    try {
                        closer.rethrow(e, IOException.class);
                        Throwables.propagateIfPossible(e, IOException.class);
                        throw new RuntimeException(e);
                    } catch (Throwable closeCause) {
                        closer.close();
                        throw closeCause;
                    }
                }
                // Closes the stream on the success path. A close failure throws IOException into
                // the outer catch, so no notification is shown.
                closer.close();
                showDownloadNotification(this, file);
            } catch (IOException e) {
                Toast.makeText(this, "Error while downloading file", Toast.LENGTH_SHORT).show();
                Logger.e(e);
            } finally {
                body.close();
            }
        } else {
            Toast.makeText(this, "Error downloading file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On Android O and above the notification needs a channel. Creating a channel whose id already
     * exists does not add a second one, so this can run on every download.
     */
    public final void showDownloadNotification(Context context, File file) {
        // Create notification channel
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "the_officers_academy";
            String channelName = "sample_learning_center";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Create intent for opening the PDF file
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must be the package name plus ".provider", and the file must lie under a
        // path that provider is configured to share; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        intent.setData(uri);
        // Grants the receiving viewer read access to the content uri, since the file is not handed
        // over as a raw path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above. The view intent is
        // fixed when the notification is built.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // Build the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "the_officers_academy");
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setContentTitle("Sample Learning Center");
        builder.setContentText("PDF Downloaded successfully!");
        builder.setContentIntent(pendingIntent);
        // Priority 1 is PRIORITY_HIGH, which applies on versions before O, where channel
        // importance does not exist.
        builder.setPriority(1);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setLights(0xFFFFFFFF, 1000, 1000);
        builder.setAutoCancel(true);

        // The id is fixed at 2, so each new download notification replaces the previous one
        // instead of stacking.
        int notificationId = 2;
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Binds the layout, reads every setting from intent extras, sets up the WebView with
     * JavaScript, DOM storage and cache-first loading, and wires the toolbar and buttons. It
     * registers the download receiver and decides which action buttons show. If a required view is
     * missing, it throws instead of continuing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen hides the status bar for the whole time the PDF is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View view = getLayoutInflater().inflate(R.layout.activity_pdf_web_view, null, false);
        // Bind the layout's views; the id last tried names the missing view
        int missingId = R.id.fab_menu;
        FloatingActionMenu fabMenu = (FloatingActionMenu) ViewFinder.findChildViewById(view, R.id.fab_menu);
        if (fabMenu != null) {
            missingId = R.id.item_download;
            FloatingActionButton downloadFab = (FloatingActionButton) ViewFinder.findChildViewById(view,
                    R.id.item_download);
            if (downloadFab != null) {
                missingId = R.id.item_export;
                FloatingActionButton exportFab = (FloatingActionButton) ViewFinder.findChildViewById(view,
                        R.id.item_export);
                if (exportFab != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        missingId = R.id.web_view;
                        WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.web_view);
                        if (webView != null) {
                            binding = new AadharBinding((LinearLayout) view, fabMenu, downloadFab, exportFab,
                                    toolbarBinding, webView);
                            setContentView(binding.getRoot());

                            // Both view models are scoped to this activity. courseSelector is the
                            // same instance as courseViewModel, not a second one.
                            downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
                            courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                            courseSelector = courseViewModel;

                            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
                            // setSupportActionBar was just given the bound toolbar, so the action
                            // bar is non-null here.
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setTitle("");

                            Intent intent = getIntent();
                            this.url = intent.getStringExtra("url");
                            this.pdfUrl = intent.getStringExtra("pdfUrl");
                            this.key = intent.getStringExtra("key");
                            this.isNotification = intent.getBooleanExtra("is_notification", false);
                            this.uri = getIntent().getParcelableExtra("uri");
                            this.title = getIntent().getStringExtra("title");
                            this.saveFlag = getIntent().getStringExtra("save_flag");
                            this.pdfName = this.title;
                            this.pdfCategory = this.saveFlag;

                            // The key extra is read again; a value that AppUtils.isBlank reports
                            // blank becomes "" before it is copied into pdfKey.
                            this.key = getIntent().getStringExtra("key");
                            if (AppUtils.isBlank(this.key)) this.key = "";
                            this.pdfKey = this.key;
                            boolean enableScreenshots = intent.getBooleanExtra("enableScreenshot", false);
                            this.goBack = intent.getBooleanExtra("goBack", false);
                            this.rotate = intent.getBooleanExtra("rotate", false);
                            this.hideToolbar = intent.getBooleanExtra("hideToolbar", false);

                            Logger.d("url : %s", this.url);

                            // Only clears FLAG_SECURE when the extra is true; when it is false the
                            // window flags are left as they are.
                            if (enableScreenshots) {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                            }

                            ((Toolbar) ((ToolbarBinding) binding.toolbarBinding).root).setVisibility(hideToolbar ? View.GONE : View.VISIBLE);

                            ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
                            ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
                            ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
                            ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                            ((WebView) binding.webView).loadUrl(this.url);
                            ((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar).setNavigationOnClickListener(new ClickHandler(this, 0));
                            ((WebView) binding.webView).setDownloadListener(new PdfDownloadListener(this));

                            // Rotate mode hides the toolbar and locks landscape following the
                            // sensor. It also makes onBackPressed skip opening any other screen.
                            if (rotate) {
                                ((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar).setVisibility(View.GONE);
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            }

                            // permitAll lifts every StrictMode check for the thread running
                            // onCreate, so disk or network work on that thread is not flagged.
                            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                            StrictMode.setThreadPolicy(policy);

                            // IntentFilter to register the BroadcastReceiver
                            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                            // Must stay paired with the unregisterReceiver call in onDestroy;
                            // unregistering a receiver that was never registered throws
                            // IllegalArgumentException.
                            registerReceiver(downloadCompleteReceiver, intentFilter);

                            // finish() only marks the activity to close, so the listener and
                            // visibility setup below still runs before it goes away.
                            if (BlockedAppsHelper.hasBlockedApps(this))
                                finish();

                            ((FloatingActionButton) binding.downloadFab).setOnClickListener(new ActionClickListener(this, 19));

                            ((FloatingActionButton) binding.exportFab).setOnClickListener(new ClickHandler(this, 1));

                            // Example: saveFlag "1" with key "" shows export, and saveFlag "3"
                            // always shows it. saveFlag "1" with key "abc" hides both the export
                            // button and the whole menu.
                            if (("1".equals(saveFlag) && AppUtils.isBlank(this.key)) || "3".equals(saveFlag)) {
                                ((FloatingActionButton) binding.exportFab).setVisibility(View.VISIBLE);
                            } else {
                                ((FloatingActionButton) binding.exportFab).setVisibility(View.GONE);
                                ((FloatingActionMenu) binding.fabMenu).setVisibility(View.GONE);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // The id last stored in missingId names the first view not found, e.g. "…:id/web_view"
        // when only the WebView is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The password-protected PDF the server decrypted (null: it could not be had) is saved and offered in a notification. */
    @Override
    public void onPdfResult(ResponseBody body) {
        saveAndOpenPdf(body);
    }

    @Override
    public final void onDestroy() {

        // The receiver is removed on every destroy, however the activity was left.
        super.onDestroy();
        unregisterReceiver(downloadCompleteReceiver);
    }

    @Override
    public final void onBackPressed() {
        // After the superclass handling, the flags choose what opens next. isNotification opens
        // SplashActivity; otherwise, without rotate, goBack just finishes and anything else opens
        // MainActivity. With rotate alone, nothing is opened. The final finish() runs in every
        // case.
        super.onBackPressed();

        if (isNotification) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
        } else if (!rotate) {
            if (goBack) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        switch (requestCode) {
            case 10011:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (this.permissionRequestedForDownload) {
                        checkStoragePermissionAndDownload();
                    } else {
                        // The entry's type is "pdf-1" when the selected course's folderWiseCourse
                        // is "1", otherwise "pdf". The course name and id come from that same
                        // selected course model.
                        CourseModel courseModel = this.courseViewModel.getSelectedCourseModel();
                        NewDownloadModel pdfDownloadModel = new NewDownloadModel("0", this.title, "", this.url, AppUtils.getUserId(DeviceChecks.getInstance(), this), Objects.equals(courseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf", "0", this.saveFlag, AppUtils.getCourseName(courseModel), courseModel.getId(), "-1");
                        this.downloadViewModel.setLatestPdfDownloadModel(pdfDownloadModel);

                        Intent intent = new Intent(this, DownloadsActivity.class);
                        intent.putExtra("tab", 1);
                        // finish() only marks the activity to close, so startActivity on the next
                        // line still opens DownloadsActivity on tab 1.
                        finish();
                        startActivity(intent);
                    }
                    return;
                }
                // Reached on denial, or on an empty result array such as when the request was
                // cancelled.
                Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
