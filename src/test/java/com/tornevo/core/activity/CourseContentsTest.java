package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.Appx;
import com.tornevo.core.model.TileType;
import com.tornevo.officers_academy.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragments.PaymentLayoutBinding;
import app.fragments.VideoDownloadsFragment;
import backend.Store;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** A bought course's contents: a tab's items, a class downloaded from its player and played offline, and the free classes. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentsTest {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row showing `text` once it is there (a list row through its list). */
    private static void tap(Activity activity, String text) {
        TestBackend.await(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && !(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void signIn() {
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
    }

    @Test
    public void theFeedTabListsTheCoursePosts() {
        Store store = TestBackend.start().getStore();
        signIn();
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        Intent intent = new Intent(Appx.context, MyCourseActivity.class).putExtra("courseid", "1").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        TestBackend.await(() -> course.purchasedFragment.tabTitles.contains("Feed"));
        ((TabLayout) course.purchasedFragment.binding.fragmentTabs).getTabAt(course.purchasedFragment.tabTitles.indexOf("Feed")).select();
        TestBackend.await(() -> course.purchasedFragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentLayoutBinding && f.isResumed()));
        Fragment feed = course.purchasedFragment.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PaymentLayoutBinding).findFirst().get();
        RecyclerView list = feed.requireView().findViewById(R.id.title_list_recycler);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Polity test on Sunday: revise the Preamble", ((TextView) list.getChildAt(0).findViewById(R.id.paged_item_text)).getText().toString());
    }

    @Test
    public void aClassDownloadedFromItsPlayerIsListedAndPlaysOffline() {
        Store store = TestBackend.start().getStore();
        signIn();
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        Intent intent = new Intent(Appx.context, PaidCourseRecordActivity.class).putExtra("courseid", "1").putExtra("subjectid", "1")
                .putExtra("topicid", "1").putExtra("conceptid", "1").putExtra("isPurchased", "1");
        PaidCourseRecordActivity records = Robolectric.buildActivity(PaidCourseRecordActivity.class, intent).setup().get();
        tap(records, "Polity Notes: The Preamble");
        PdfWebViewActivity notes = next(records, PdfWebViewActivity.class);
        assertTrue(notes.url.endsWith("files/notes/sample.pdf"));

        tap(records, "Polity 1: The Preamble");
        StreamingActivity player = next(records, StreamingActivity.class);
        TestBackend.await(() -> player.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(player.url.endsWith("files/videos/v1_720.m3u8"));
        assertEquals(View.VISIBLE, player.binding.customQualitySelection.getVisibility());
        assertEquals("1x", player.binding.spinner.getText().toString());
        player.binding.downloadButton.performClick();

        DownloadsActivity downloads = next(player, DownloadsActivity.class);
        Fragment host = downloads.getSupportFragmentManager().findFragmentById(R.id.container);
        VideoDownloadsFragment videos = (VideoDownloadsFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoDownloadsFragment).findFirst().get();
        TestBackend.await(() -> videos.listView.getAdapter() != null && videos.listView.getAdapter().getCount() == 1);
        assertEquals("Polity 1: The Preamble", videos.listView.getAdapter().getItem(0));
        videos.listView.performItemClick(null, 0, 0);
        Exo2Activity offline = next(downloads, Exo2Activity.class);
        assertTrue(offline.path.startsWith(AppUtils.getStorageDirectory(offline).getPath()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.await(() -> offline.player != null && offline.player.getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void aFreeClassPlaysFromTheFreeCoursesTile() {
        TestBackend.start();
        signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FreeClassActivity free = Robolectric.buildActivity(FreeClassActivity.class, TileType.INSTANCE.getTileActivity(home, "FREE_COURSES")).setup().get();
        tap(free, "Current Affairs");
        FreeCourseActivity exam = next(free, FreeCourseActivity.class);
        tap(exam, "Weekly Round-up");
        FreeCourseTopicActivity topics = next(exam, FreeCourseTopicActivity.class);
        tap(topics, "January");
        FreeCourseRecordActivity classes = next(topics, FreeCourseRecordActivity.class);
        tap(classes, "Current Affairs: Week 1 (YouTube)");
        YoutubePlayer2Activity player = next(classes, YoutubePlayer2Activity.class);
        assertEquals("dQw4w9WgXcQ", player.getIntent().getStringExtra("videoId"));
    }
}
