/*
 * Two Robolectric tests of PDF notes. Each starts the test backend, signs in, and walks the
 * screens by building the next activity from the intent the previous one started. The first goes
 * from the category list to a category's notes and on to PdfViewerActivity, then checks the
 * downloaded file. The second opens a category directly, taps a paid note and its pay layout while
 * checkout options are recorded, and checks the amount requested and that no purchase was stored.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.CheckoutOptions;
import com.tornevo.core.Appx;
import com.tornevo.officers_academy.R;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/** PDF notes: the categories, a category's notes, a tapped note's PDF in the viewer, and a paid note to the checkout. */
@RunWith(RobolectricTestRunner.class)
public class PdfNotesTest {

    @Test
    public void aNoteOfACategoryOpensInTheViewer() throws Exception {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        PDFNotesDynamicActivity notes = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        RecyclerView categories = notes.findViewById(R.id.list);
        // The lists fill only after the backend replies, so the test polls until an adapter exists
        // and holds the two seed categories.
        TestBackend.await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        // Measuring and laying out by hand creates the rows that getChildAt reads.
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 2000);
        assertEquals("Polity", ((TextView) categories.getChildAt(0).findViewById(R.id.paged_item_text)).getText().toString());

        categories.getChildAt(0).performClick();
        Intent category = shadowOf(notes).getNextStartedActivity();
        // The started intent carries the tapped category, which the next screen uses to load its
        // notes.
        PDFDynamicCategoryActivity list = Robolectric.buildActivity(PDFDynamicCategoryActivity.class, category).setup().get();
        RecyclerView items = list.findViewById(R.id.list);
        TestBackend.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        assertEquals("Polity Short Notes", ((TextView) items.getChildAt(0).findViewById(R.id.title)).getText().toString());

        items.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(backend.getBaseUrl() + "files/notes/sample.pdf", open.getStringExtra("url"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        // The viewer downloads into pdfFile in the background, so the test waits for the file to
        // exist.
        TestBackend.await(() -> viewer.pdfFile.exists());
        // "%PDF-" is the header every PDF file starts with, which shows that a real document was
        // saved rather than an error page.
        assertTrue(new String(Files.readAllBytes(viewer.pdfFile.toPath())).startsWith("%PDF-"));
    }

    @Test
    public void aPaidNoteGoesToTheCheckoutWhichAnswersUnpaid() throws Exception {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        // Turns on recording, so the options handed to the checkout can be read back later through
        // CheckoutOptions.last.
        CheckoutOptions.record();
        // The category is given as an extra, which skips the categories screen.
        Intent category = new Intent(Appx.context, PDFDynamicCategoryActivity.class).putExtra("category", "Economy");
        PDFDynamicCategoryActivity list = Robolectric.buildActivity(PDFDynamicCategoryActivity.class, category).setup().get();
        RecyclerView items = list.findViewById(R.id.list);
        TestBackend.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        assertEquals("\u20b9 199", ((TextView) items.getChildAt(0).findViewById(R.id.price_text)).getText().toString());

        items.getChildAt(0).performClick();
        list.razorpayLayout.performClick();
        // The recorded checkout answers unpaid, which ends in the "Transaction Failed" toast.
        TestBackend.await(() -> "Transaction Failed".equals(ShadowToast.getTextOfLatestToast()));
        // The amount is sent in the smallest currency unit: 199 rupees become 19900 paise.
        assertEquals(19900, CheckoutOptions.last.getLong("amount"));
        // Because the payment was not made, no purchase of item "2" was stored.
        assertTrue(backend.getStore().find("purchases", p -> p.get("item_id").getAsString().equals("2")).isEmpty());
    }
}
