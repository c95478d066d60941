/*
 * Opens the doubts screen as user 1 and reaches the doubt list through the ask button. It posts a
 * doubt there and tries deleting doubts by long press. The list's text is checked at each step,
 * and the backend store at the end. Posted doubts carry the signed-in name in front, so the name
 * set on LoginManager appears in the new row.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.tornevo.core.Appx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragments.DoubtsFragment;
import app.fragments.ProfilePhotoFragment;
import backend.Store;
import support.TestBackend;
import util.LoginManager;

/** The doubts screen (tile DISCUSSION): the asked doubts are listed, a doubt asked there too, and only one's own is deleted. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {

    @Test
    public void aDoubtAskedIsListedAndOnlyOnesOwnIsDeleted() {
        Store store = TestBackend.start().getStore();
        LoginManager.getInstance().setUserId("1");
        LoginManager.getInstance().setToken("demo-token-1");
        LoginManager.getInstance().setName("Demo Admin");
        Intent intent = new Intent(Appx.context, DoubtActivity.class).putExtra("isMyDoubt", false);
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        // The fragment tagged DoubtActivity is added during setup, so it can be looked up right
        // away.
        DoubtsFragment start = (DoubtsFragment) activity.getSupportFragmentManager().findFragmentByTag("DoubtActivity");
        start.binding.askDoubtButton.performClick();
        // The ask button adds the list screen as the first child fragment of the start fragment.
        ProfilePhotoFragment doubts = (ProfilePhotoFragment) start.getChildFragmentManager().getFragments().get(0);
        TestBackend.await(() -> doubts.binding.doubtsList.getAdapter() != null && doubts.binding.doubtsList.getCount() == 1);
        assertEquals("Asha Rao: What does sovereign mean in the Preamble?", doubts.binding.doubtsList.getItemAtPosition(0));

        doubts.binding.doubtText.setText("Is the Preamble enforceable?");
        doubts.binding.postButton.performClick();
        TestBackend.await(() -> doubts.binding.doubtsList.getCount() == 2);
        // The new doubt is appended after the one already listed, at position 1.
        assertEquals("Demo Admin: Is the Preamble enforceable?", doubts.binding.doubtsList.getItemAtPosition(1));

        // Another user's doubt stays; one's own is deleted.
        assertFalse(doubts.binding.doubtsList.getOnItemLongClickListener().onItemLongClick(doubts.binding.doubtsList, null, 0, 0));
        doubts.binding.doubtsList.getOnItemLongClickListener().onItemLongClick(doubts.binding.doubtsList, null, 1, 1);
        TestBackend.await(() -> doubts.binding.doubtsList.getCount() == 1);
        assertEquals("Asha Rao: What does sovereign mean in the Preamble?", doubts.binding.doubtsList.getItemAtPosition(0));
        // One record left in the store shows the delete reached the backend, not just the list.
        assertEquals(1, store.find("doubts", d -> true).size());
    }
}
