/*
 * Drives a bought course's My Doubts tab end to end against a test backend. The test logs a user
 * in, buys a course, stores the configuration and opens the course screen. It then attaches a
 * gallery photo, posts a doubt, opens that doubt and posts a comment on it. Each step waits with
 * TestBackend.await until the screen reflects the backend, then checks both the UI and the records
 * the store holds.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.officers_academy.R;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** A bought course's "My Doubts" tab: a doubt posted there (with a photo) is stored and listed; a comment shows under it. */
@RunWith(RobolectricTestRunner.class)
public class CourseDoubtsTest {

    /**
     * A missing key reads as "", so a record without that field fails the later comparisons
     * instead of throwing.
     */
    private static String field(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsString() : "";
    }

    @Test
    public void aPostedDoubtIsStoredAndListedAndItsCommentShowsUnderIt() {
        // The store is kept so the records the screens send can be read back.
        Store store = TestBackend.start().getStore();
        // User id 2 is the value the stored doubt's user_id is checked against below.
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setName("Asha Rao");
        // Course 1 becomes bought, which matches the courseid and isPurchased extras of the intent
        // below.
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");
        // The launcher stored the institute's configuration (it enables the "My Doubts" tab).
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        Intent intent = new Intent(Appx.context, MyCourseActivity.class).putExtra("courseid", "1").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        // The tabs are built after loading, so the test waits until the titles hold My Doubts
        // before it selects that tab by index.
        TestBackend.await(() -> activity.purchasedFragment.tabTitles.contains("My Doubts"));
        ((TabLayout) activity.purchasedFragment.binding.fragmentTabs).getTabAt(activity.purchasedFragment.tabTitles.indexOf("My Doubts")).select();
        // Selecting the tab adds the doubts fragment later. Waiting until it is resumed makes sure
        // its binding exists.
        TestBackend.await(() -> activity.purchasedFragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfilePhotoFragment && f.isResumed()));
        ProfilePhotoFragment doubts = (ProfilePhotoFragment) activity.purchasedFragment.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ProfilePhotoFragment).findFirst().get();
        // One doubt is listed before posting, so a successful post raises the count to two.
        TestBackend.await(() -> doubts.binding.doubtsList.getAdapter() != null && doubts.binding.doubtsList.getCount() == 1);

        // A photo from the gallery, then the text.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The shadow resolver serves three bytes for this URI when the screen opens it.
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // The attach button opens a chooser dialog. Its gallery entry starts a picker activity,
        // whose result is fed back next.
        doubts.binding.attachButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // The picker intent that was started is answered with RESULT_OK and the photo URI as its
        // data, as a gallery would answer it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        doubts.binding.doubtText.setText("Is the Preamble part of the Constitution?");
        doubts.binding.postButton.performClick();
        // The new doubt is the second item, shown as the poster's name, a colon and the text.
        TestBackend.await(() -> doubts.binding.doubtsList.getCount() == 2);
        assertEquals("Asha Rao: Is the Preamble part of the Constitution?", doubts.binding.doubtsList.getItemAtPosition(1));
        // The stored record is found by its text. user_id/course_id must read 2/1, and image must
        // be a numbered .jpg upload URL, which shows the photo's URL was saved with the doubt.
        JsonObject stored = store.find("doubts", d -> field(d, "doubt").startsWith("Is the Preamble")).get(0);
        assertEquals("2/1", field(stored, "user_id") + "/" + field(stored, "course_id"));
        assertTrue(field(stored, "image").matches("https://uploads\\.example/public/example_institute/\\d+\\.jpg"));

        // Tapping the doubt opens it; a comment posted there shows under it.
        doubts.binding.doubtsList.performItemClick(null, 1, 1);
        // Tapping item 1 opens the expanded doubt on the activity's fragment manager, tagged with
        // its class name.
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CustomDoubtExpandedFragment") instanceof CustomDoubtExpandedFragment f && f.isResumed());
        CustomDoubtExpandedFragment expanded = (CustomDoubtExpandedFragment) activity.getSupportFragmentManager().findFragmentByTag("CustomDoubtExpandedFragment");
        expanded.binding.comment.setText("Yes, it is.");
        expanded.binding.postReply.performClick();
        // The comment list starts empty and holds one item after the post.
        TestBackend.await(() -> expanded.binding.commentsRecycler.getAdapter() != null && expanded.binding.commentsRecycler.getAdapter().getItemCount() == 1);
        // The stored comment's doubt_id must equal the stored doubt's id, which ties the comment
        // to that doubt.
        assertEquals(field(stored, "id"), field(store.find("doubt_comments", c -> field(c, "comment").equals("Yes, it is.")).get(0), "doubt_id"));
    }
}
