/*
 * Takes a PDF from PdfWebViewActivity into the Downloads screen, opens it from there and then
 * deletes it. Robolectric records started activities without running them, so each next screen is
 * built by hand from the intent of getNextStartedActivity. The PDF tab is found inside the
 * fragment in R.id.container. Its view model's list supplies the saved file path that is used to
 * check the deletion.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tornevo.officers_academy.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fragments.PdfDownloadsFragment;
import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** Downloads: a PDF saved from the PDF screen's download button is listed under Downloads, opens from there and is deleted there. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Test
    public void aDownloadedPdfIsListedOpensAndIsDeleted() throws Exception {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        // The link is built on the test backend's base URL, so the file is served by the local
        // server.
        String link = backend.getBaseUrl() + "files/notes/sample.pdf";
        // The same link goes in as both url and pdfUrl, with the title that the downloads list
        // shows later.
        Intent pdf = new Intent().putExtra("url", link).putExtra("pdfUrl", link)
                .putExtra("title", "Polity Short Notes").putExtra("save_flag", "1");
        PdfWebViewActivity screen = Robolectric.buildActivity(PdfWebViewActivity.class, pdf).setup().get();
        screen.binding.downloadFab.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), next.getComponent().getClassName());
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, next).setup().get();
        Fragment host = downloads.getSupportFragmentManager().findFragmentById(R.id.container);
        PdfDownloadsFragment tab = (PdfDownloadsFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PdfDownloadsFragment).findFirst().get();
        ListView list = tab.listView;
        // The adapter appears only after the saved downloads are read, so both its presence and a
        // count of one are awaited.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("Polity Short Notes", list.getAdapter().getItem(0));

        // A click on row 0 with a null view runs the item listener, which starts
        // PdfViewerActivity.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        // The viewer gets the saved file under the app's storage directory, not the remote link.
        assertTrue(viewer.pdfFile.getPath().startsWith(AppUtils.getStorageDirectory(viewer).getPath()));
        assertTrue(new String(Files.readAllBytes(viewer.pdfFile.toPath())).startsWith("%PDF-"));

        // A long press, confirmed, deletes the download: its file and its row.
        File saved = new File(tab.downloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").get(0).getSavedPath());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // The long press asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the confirm click, so the adapter count and the file are
        // checked after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(saved.exists());
    }
}
