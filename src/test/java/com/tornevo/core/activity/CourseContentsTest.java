/*
 * Drives the app's purchased-course and free-class screens under Robolectric against a local test
 * backend, one scenario per test. Each test starts the backend and signs in user 2 through the
 * shared LoginManager singleton before building any screen. The three paid-course tests also
 * record a purchase and copy the backend's configuration object into preferences first, because
 * the screens are built right after. Screens are then walked by tapping visible text, and each
 * launched screen is taken with next and checked through its fields. Loads that finish later are
 * waited out with TestBackend.await rather than assumed.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.find;
import static support.Screens.next;
import static support.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.Appx;
import com.tornevo.core.model.TileType;
import com.tornevo.officers_academy.R;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.fragments.PaymentLayoutBinding;
import app.fragments.RecordedFragment;
import app.fragments.RecordedUpcomingFragment;
import app.fragments.VideoDownloadsFragment;
import backend.Store;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** A bought course's contents: a tab's items (the All tab's classes open), an encrypted PDF, a class downloaded from its player and played offline, a folder course's YouTube class in its players, and the free classes (also by exam, as previous years'). */
@RunWith(RobolectricTestRunner.class)
public class CourseContentsTest {

    /**
     * Puts user 2 and its token into the LoginManager singleton, which the screens read for the
     * session; each test calls it right after TestBackend.start and before building any activity.
     */
    private static void signIn() {
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
    }

    @Test
    public void theFeedTabListsTheCoursePostsAndTheAllTabsClassesOpen() {
        // The store handle is kept so that the backend's configuration object can be copied into
        // the app's preferences below.
        Store store = TestBackend.start().getStore();
        signIn();
        // Course 1 is marked bought before the screen loads; together with isPurchased "1" in the
        // intent, this gives the purchased view read below through purchasedFragment.
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");
        // commit rather than apply makes the write complete before the activity is built a few
        // lines on, so the screen sees the configuration from its first setup.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        Intent intent = new Intent(Appx.context, MyCourseActivity.class).putExtra("courseid", "1").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        // Tab titles arrive after setup, so the Feed tab's index is only looked up once its title
        // is present in tabTitles.
        TestBackend.await(() -> course.purchasedFragment.tabTitles.contains("Feed"));
        ((TabLayout) course.purchasedFragment.binding.fragmentTabs).getTabAt(course.purchasedFragment.tabTitles.indexOf("Feed")).select();
        // Selecting a tab adds its fragment to the child fragment manager; here the class named
        // PaymentLayoutBinding holds the feed, and waiting for isResumed means its view exists
        // before requireView.
        TestBackend.await(() -> course.purchasedFragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentLayoutBinding && f.isResumed()));
        Fragment feed = course.purchasedFragment.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PaymentLayoutBinding).findFirst().get();
        RecyclerView list = feed.requireView().findViewById(R.id.title_list_recycler);
        // Waiting for exactly one item also fails if the post were listed twice.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        // Robolectric runs no layout pass by itself, so measuring and laying the list out in a
        // 1000 by 2000 box makes the RecyclerView create its rows; without it getChildAt(0) would
        // be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Polity test on Sunday: revise the Preamble", ((TextView) list.getChildAt(0).findViewById(R.id.paged_item_text)).getText().toString());

        // The All tab: an upcoming class has not started, a recorded one plays its HLS stream in a chosen quality.
        ((TabLayout) course.purchasedFragment.binding.fragmentTabs).getTabAt(course.purchasedFragment.tabTitles.indexOf("All")).select();
        // An upcoming class is not opened; tapping it only shows the not-live toast checked on the
        // next line.
        tap(course, "Upcoming: Economy 2: Inflation");
        assertEquals(course.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());
        tap(course, "Polity 1: The Preamble");
        // The quality dialog and its entries appear asynchronously, so the wait checks both that a
        // dialog exists and that its decor view holds a 720p label.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "720p") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "720p");
        // The chosen quality selects the variant playlist, so the URL handed to StreamingActivity
        // ends with v1_720.m3u8.
        assertTrue(next(course, StreamingActivity.class).url.endsWith("files/videos/v1_720.m3u8"));
    }

    @Test
    public void aClassDownloadedFromItsPlayerIsListedAndPlaysOffline() throws Exception {
        Store store = TestBackend.start().getStore();
        signIn();
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        // Opening PaidCourseRecordActivity directly with course, subject, topic and concept ids
        // all 1 skips the course tree that CourseWatchTest walks by taps.
        Intent intent = new Intent(Appx.context, PaidCourseRecordActivity.class).putExtra("courseid", "1").putExtra("subjectid", "1")
                .putExtra("topicid", "1").putExtra("conceptid", "1").putExtra("isPurchased", "1");
        PaidCourseRecordActivity records = Robolectric.buildActivity(PaidCourseRecordActivity.class, intent).setup().get();
        tap(records, "Polity Notes: Fundamental Rights (encrypted)");
        PdfViewerActivity notes = next(records, PdfViewerActivity.class);
        // An encrypted PDF (its key passed on) comes through the password-protected fetch.
        TestBackend.await(() -> notes.pdfFile != null && notes.pdfFile.exists());
        // The fetched file is only checked for the "%PDF-" header that every PDF file starts with.
        assertTrue(new String(Files.readAllBytes(notes.pdfFile.toPath())).startsWith("%PDF-"));

        tap(records, "Polity 1: The Preamble");
        StreamingActivity player = next(records, StreamingActivity.class);
        // STATE_READY means ExoPlayer actually loaded the stream from the test backend, not just
        // that a URL was set.
        TestBackend.await(() -> player.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(player.url.endsWith("files/videos/v1_720.m3u8"));
        // The quality selector is shown for this stream, and the speed label starts at 1x.
        assertEquals(View.VISIBLE, player.binding.customQualitySelection.getVisibility());
        assertEquals("1x", player.binding.spinner.getText().toString());
        // The download button saves the class and starts DownloadsActivity, which next picks up.
        player.binding.downloadButton.performClick();

        DownloadsActivity downloads = next(player, DownloadsActivity.class);
        // The downloads screen nests its tabs: the fragment in R.id.container hosts them as
        // children, so the video tab is looked up in its child fragment manager.
        Fragment host = downloads.getSupportFragmentManager().findFragmentById(R.id.container);
        VideoDownloadsFragment videos = (VideoDownloadsFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoDownloadsFragment).findFirst().get();
        // The adapter is set only after the saved downloads are read, so both its presence and a
        // count of one are awaited.
        TestBackend.await(() -> videos.listView.getAdapter() != null && videos.listView.getAdapter().getCount() == 1);
        assertEquals("Polity 1: The Preamble", videos.listView.getAdapter().getItem(0));
        // performItemClick with a null view at position 0 runs the list's item click listener as a
        // tap on the first row would.
        videos.listView.performItemClick(null, 0, 0);
        Exo2Activity offline = next(downloads, Exo2Activity.class);
        // The offline player gets a local path under the app's storage directory, which shows it
        // plays the saved copy rather than a network URL.
        assertTrue(offline.path.startsWith(AppUtils.getStorageDirectory(offline).getPath()));
        // Advancing the main looper's clock by a second runs work posted with a delay before the
        // player's state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.await(() -> offline.player != null && offline.player.getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void aFolderCourseYoutubeClassPlaysInThePlayerChosenForIt() {
        Store store = TestBackend.start().getStore();
        signIn();
        TestBackend.buyCourse(2, "SSC CGL Complete Course", "2999");
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        // The course list is the starting point here, not a direct intent, so the folder course is
        // reached the way a user opens it.
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView list = courses.findViewById(R.id.course_page_list);
        // find locates the view holding the title text, which may be nested inside the row; it is
        // null until the list has loaded.
        TestBackend.await(() -> find(list, "SSC CGL Complete Course") != null);
        View row = find(list, "SSC CGL Complete Course");
        // Climbs from the matched text view up to the direct child of the list, so the
        // findViewById below searches only that course's row; for text inside a card inside the
        // row, it climbs two levels.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.view_details).performClick();
        tap(courses, "View course");
        FolderCourseTabContentsActivity course = next(courses, FolderCourseTabContentsActivity.class);
        // tab waits until the recorded tab's fragment has a view and then returns that view.
        View recorded = tab(course, RecordedFragment.class);
        // Opens the Reasoning folder inside the recorded tab, whose list then shows the class.
        tap(recorded, "Reasoning");

        tap(recorded, "Coding-Decoding (YouTube)");
        // The YouTube class asks which player to use; player1 opens VideoDownloadActivity with the
        // video id and a direct download link.
        ShadowDialog.getLatestDialog().findViewById(R.id.player1).performClick();
        VideoDownloadActivity youtube = next(course, VideoDownloadActivity.class);
        assertEquals("dQw4w9WgXcQ", youtube.videoId);
        assertTrue(youtube.downloadLink.endsWith("files/videos/v9.mp4"));

        // The class is tapped again to get a fresh choice dialog for the other player.
        tap(recorded, "Coding-Decoding (YouTube)");
        // player3 plays the same class's MP4 link directly in StreamingActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.player3).performClick();
        StreamingActivity direct = next(course, StreamingActivity.class);
        assertTrue(direct.url.endsWith("files/videos/v9.mp4"));
        TestBackend.await(() -> direct.player.getPlaybackState() == Player.STATE_READY);

        // Its All tab offers the same choice of players.
        ((TabLayout) course.binding.tabLayout).getTabAt(course.viewPagerAdapter.titles.indexOf("All")).select();
        tap(tab(course, RecordedUpcomingFragment.class), "Coding-Decoding (YouTube)");
        // The All tab shows the same choice dialog instead of opening a player directly.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.player1).performClick();
        assertEquals("dQw4w9WgXcQ", next(course, VideoDownloadActivity.class).videoId);
    }

    /** The view of the course's tab of this kind, once the pager holds it. */
    private static View tab(FolderCourseTabContentsActivity course, Class<? extends Fragment> kind) {
        // Pager fragments are added lazily and get their views later, so both the type and a
        // non-null view are awaited.
        TestBackend.await(() -> course.getSupportFragmentManager().getFragments().stream().anyMatch(f -> kind.isInstance(f) && f.getView() != null));
        // If the manager holds several fragments of this kind, the first in its list is used.
        return course.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().requireView();
    }

    @Test
    public void aFreeClassPlaysFromTheFreeCoursesTile() {
        // This path needs no purchase and no configuration in preferences, so only the backend and
        // the login are set up.
        TestBackend.start();
        signIn();
        // A bare Activity serves only as the context for building the tile's intent.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // TileType.INSTANCE resolves a tile key to the intent of its screen, and that intent
        // builds FreeClassActivity directly.
        FreeClassActivity free = Robolectric.buildActivity(FreeClassActivity.class, TileType.INSTANCE.getTileActivity(home, "FREE_COURSES")).setup().get();
        // Each tap goes one level down, from exam to course to month to class, and each level is a
        // new activity taken with next.
        tap(free, "Current Affairs");
        FreeCourseActivity exam = next(free, FreeCourseActivity.class);
        tap(exam, "Weekly Round-up");
        FreeCourseTopicActivity topics = next(exam, FreeCourseTopicActivity.class);
        tap(topics, "January");
        FreeCourseRecordActivity classes = next(topics, FreeCourseRecordActivity.class);
        tap(classes, "Current Affairs: Week 1 (YouTube)");
        // A YouTube class opens YoutubePlayer2Activity with its id in the videoId extra.
        YoutubePlayer2Activity player = next(classes, YoutubePlayer2Activity.class);
        assertEquals("dQw4w9WgXcQ", player.getIntent().getStringExtra("videoId"));

        // Previous Year by Exam lists the same exams, also after the screen turns; an exam lists its classes, which open as the free ones do.
        YoutubeClassActivity2 years = Robolectric.buildActivity(YoutubeClassActivity2.class, TileType.INSTANCE.getTileActivity(home, "PREVIOUS_YEAR_WITH_EXAMS")).setup().recreate().get();
        tap(years, "Current Affairs");
        YoutubeClassActivity2 examYears = next(years, YoutubeClassActivity2.class);
        tap(examYears, "Weekly Round-up");
        // Only the type of the screen started is asked for here; the returned screen is not used.
        next(examYears, FreeCourseTopicActivity.class);
    }
}
