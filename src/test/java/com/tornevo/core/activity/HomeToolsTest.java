/*
 * Each test opens one home tile by its type through the Screens helpers and waits for a list to
 * hold an expected number of rows. It then checks a row's text against the served data and taps
 * that row. The effect of the tap is read back from a started intent's extras, data or component,
 * a fragment found by tag, a player's URL, or the latest toast. A few tests first insert records
 * into the backend store or pick a setting, so the screen must show the added data. The tests
 * share no fields, and each starts from a tile, the main screen or a freshly built activity.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.main;
import static support.Screens.open;
import static support.Screens.rows;
import static support.Screens.started;
import static support.Screens.text;
import static support.Screens.tile;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.fragments.HomeFragment3;
import app.fragments.WebViewFragment;
import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/** The tools the home tiles open, each on the seed's items, and what a tapped item does. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {

    @Test
    public void theFeedListsThePostsAndATappedPostShowsItsPicture() {
        Activity feed = tile("FEED");
        // The feed must come to hold two posts, and the first one is checked and tapped.
        RecyclerView posts = rows(feed, R.id.tile_list_recycler, 2);
        assertEquals("New batch starts Monday", text(posts, 0, R.id.action_row_title));
        posts.getChildAt(0).performClick();
        // The image extra is checked by its suffix, which stays the same whatever base address
        // precedes it.
        assertTrue(started(feed).getStringExtra("image").endsWith("files/images/post1.png"));
    }

    @Test
    public void aCurrentAffairsItemOpensItsPdf() {
        Activity screen = tile("CURRENT_AFFAIRS");
        // The current affairs list must hold a single item, whose title and PDF are checked below.
        RecyclerView items = rows(screen, R.id.current_affairs_recycler, 1);
        assertEquals("Daily current affairs: 10 January 2025", text(items, 0, R.id.action_row_title));
        items.getChildAt(0).performClick();
        // The PDF opens in a WebViewFragment added by tag rather than in a new screen, so the
        // fragment is polled for, and its url argument is checked by suffix.
        TestBackend.await(() -> ((CurrentAffairsActivity) screen).getSupportFragmentManager().findFragmentByTag("WebViewFragment") != null);
        WebViewFragment pdf = (WebViewFragment) ((CurrentAffairsActivity) screen).getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        assertTrue(pdf.getArguments().getString("url").endsWith("files/notes/sample.pdf"));
    }

    @Test
    public void theBytesShowTheDaysPictures() {
        // The whole check is that the bytes list comes to hold one row.
        rows(tile("CURRENT_AFFAIRS_BYTES"), R.id.bytes_recycler, 1);
    }

    @Test
    public void theBytesComeInTheLanguageChosenInTheSettings() {
        BackendServer backend = TestBackend.start();
        // Two Hindi items with lang "hi" and {base}-prefixed image paths are added. The list then
        // expects two rows rather than the one the first bytes test sees.
        for (String day : new String[] {"11", "12"}) {
            JsonObject hindi = new JsonObject();
            hindi.addProperty("image_url", "{base}files/images/ca" + day + "-hi.png");
            hindi.addProperty("lang", "hi");
            backend.getStore().insert("currentaffairs", hindi);
        }
        // A session is stored before SettingActivity is built, so the settings screen comes up as
        // a signed-in user.
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((RadioGroup) settings.findViewById(R.id.setting_language_group)).check(R.id.setting_language_hindi);
        // getTileActivity builds the intent a home tile would start, here from the settings
        // screen's context.
        rows(open(TileType.INSTANCE.getTileActivity(settings, "CURRENT_AFFAIRS_BYTES")), R.id.bytes_recycler, 2);
    }

    @Test
    public void aBlogShowsItsPicture() {
        Activity blogs = tile("BLOG");
        RecyclerView list = rows(blogs, R.id.tile_list_recycler, 1);
        assertEquals("How to read the newspaper for UPSC", text(list, 0, R.id.title));
        list.getChildAt(0).performClick();
        assertTrue(started(blogs).getStringExtra("image").endsWith("files/images/blog1.png"));
    }

    @Test
    public void aJobAlertOpensItsNotice() {
        Activity alerts = tile("JOB_ALERTS");
        RecyclerView jobs = rows(alerts, R.id.jobs_recycler, 1);
        // Each job row is a plain TextView, so its text is read directly rather than through
        // text().
        assertEquals("UPSC Prelims admit card released", ((TextView) jobs.getChildAt(0)).getText().toString());
        jobs.getChildAt(0).performClick();
        // The notice address arrives as the started intent's data.
        assertEquals("https://upsc.example/admit", started(alerts).getDataString());
    }

    @Test
    public void theJobAlertsKeepTheirTabsWhenTheScreenTurns() {
        Activity alerts = tile("JOB_ALERTS");
        // A second controller is built from the alert screen's own intent, because recreate needs
        // an ActivityController.
        ActivityController<? extends Activity> turned = Robolectric.buildActivity(alerts.getClass(), alerts.getIntent()).setup();
        int tabs = ((TabLayout) turned.get().findViewById(R.id.jobs_tabs)).getTabCount();
        // recreate tears the activity down and builds it again, as a configuration change does.
        // The tab count before and after must match.
        turned.recreate();
        assertEquals(tabs, ((TabLayout) turned.get().findViewById(R.id.jobs_tabs)).getTabCount());
        // Each page still loads its own category.
        assertEquals("UPSC Prelims admit card released", ((TextView) rows(turned.get(), R.id.jobs_recycler, 1).getChildAt(0)).getText().toString());
    }

    @Test
    public void aShortPlaysItsVideo() {
        RecyclerView shorts = rows(tile("SHORTS"), R.id.shorts_list, 1);
        VideoView video = shorts.getChildAt(0).findViewById(R.id.video_view);
        // The shadow reports the path that was handed to the VideoView.
        assertEquals("https://videos.example/short1.mp4", shadowOf(video).getVideoPath());
    }

    @Test
    public void anAudioLessonPlays() {
        Activity audio = tile("AUDIO");
        RecyclerView lessons = rows(audio, R.id.refresh_list_recycler, 1);
        assertEquals("Polity in ten minutes", text(lessons, 0, R.id.paged_item_text));
        lessons.getChildAt(0).performClick();
        // The row tap must start StreamingActivity. The URL is read from the VideoRecordViewModel
        // scoped to AudioActivity, where the tapped lesson was selected.
        assertEquals(StreamingActivity.class.getName(), started(audio).getComponent().getClassName());
        VideoRecordViewModel player = new ViewModelProvider((AudioActivity) audio).get(VideoRecordViewModel.class);
        assertEquals("https://media.example/audio/polity1.mp3", player.getSelectedRecordVideo().getCurrentUrl());
    }

    @Test
    public void aQuickLinkOpensItsAddress() {
        Activity links = tile("QUICK_LINKS");
        // Two links are served, and the second one is checked and tapped.
        RecyclerView list = rows(links, R.id.quick_links_recycler, 2);
        assertEquals("Exam calendar 2025", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        Intent opened = started(links);
        // An ACTION_VIEW intent with the link as its data hands the address to whatever app can
        // show it.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://upsc.example/calendar-2025", opened.getDataString());
    }

    @Test
    public void anOfflineCentreListsItsCoursesAndACourseOpensItsOrder() {
        Activity centres = tile("OFFLINE_CENTRES");
        // The offline centre list must hold one centre, which is tapped to open its courses.
        RecyclerView list = rows(centres, R.id.title_list_recycler, 1);
        assertEquals("Delhi Centre", text(list, 0, R.id.paged_item_text));
        list.getChildAt(0).performClick();
        // open builds the OfflineCenterCoursesActivity that the centre tap started.
        OfflineCenterCoursesActivity courses = open(started(centres));
        RecyclerView courseList = rows(courses, R.id.offline_courses_recycler, 1);
        assertEquals("UPSC Classroom Programme 2025", text(courseList, 0, R.id.paged_item_text));
        courseList.getChildAt(0).performClick();
        // The course tap adds the BOOK_ORDER_DETAIL fragment, and finding it by tag is the whole
        // check.
        TestBackend.await(() -> courses.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL") != null);
    }

    @Test
    public void aTeacherListsTheirCourses() {
        Activity teachers = tile("TEACHERS");
        // Two teachers are served, and the second one is checked and tapped.
        RecyclerView list = rows(teachers, R.id.tile_list_recycler, 2);
        assertEquals("P. Verma", text(list, 1, R.id.paged_item_text));
        list.getChildAt(1).performClick();
        TeacherDetailsActivity teacher = open(started(teachers));
        ListView courses = teacher.findViewById(R.id.teacher_course_list);
        // The teacher's course list must reach four entries. Each entry is the name, two spaces,
        // the rupee sign and the price.
        TestBackend.await(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 4);
        assertEquals("Banking Crash Course  ₹ 1499", courses.getAdapter().getItem(2));
        assertEquals("SSC CGL notes on Google Drive  ₹ 299", courses.getAdapter().getItem(3));
    }

    @Test
    public void aCounsellingSessionIsBoughtAtTheCheckout() {
        // The cast is needed to reach paymentsBinding, which the checkout fills.
        CounsellingActivity counselling = (CounsellingActivity) tile("COUNSELLING");
        RecyclerView sessions = rows(counselling, R.id.counselling_recycler, 1);
        assertEquals("Career counselling: defence exams", text(sessions, 0, R.id.counselling_item_title));
        // The buy button inside the row opens the checkout, not the row itself.
        sessions.getChildAt(0).findViewById(R.id.counselling_item_buy).performClick();
        counselling.paymentsBinding.payButton.performClick();
        // The payment must end in the transaction_failed toast, so the wait matches that exact
        // string.
        TestBackend.await(() -> counselling.getString(R.string.transaction_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBooksQrCodeUnlocksItsCourse() {
        QRScannerActivity scanner = (QRScannerActivity) tile("QR_CODE");
        // The code printed in a bought book: the institute's own, so only the test gives the stand-in one.
        JsonObject book = new JsonObject();
        book.addProperty("code", "BOOK-BANK-01");
        book.addProperty("course_id", "4");
        // The record must be in the store before the submit below, which looks the typed code up.
        TestBackend.start().getStore().insert("qr_codes", book);
        // The code is typed into codeInput rather than scanned. Submitting it lists the unlocked
        // course and sets messageText.
        scanner.codeInput.setText("BOOK-BANK-01");
        scanner.findViewById(R.id.qr_code_submit).performClick();
        RecyclerView courses = rows(scanner, R.id.title_list_recycler, 1);
        assertEquals("Banking Crash Course", text(courses, 0, R.id.paged_item_text));
        assertEquals("Course unlocked: Banking Crash Course", scanner.messageText.getText().toString());
    }

    @Test
    public void aSyllabusOpensItsPdf() {
        Activity syllabus = tile("SYLLABUS");
        RecyclerView pdfs = rows(syllabus, R.id.tile_list_recycler, 1);
        assertEquals("UPSC Prelims syllabus", text(pdfs, 0, R.id.paged_item_text));
        pdfs.getChildAt(0).performClick();
        // The syllabus PDF is passed to the next screen as its url extra and checked by suffix.
        assertTrue(started(syllabus).getStringExtra("url").endsWith("files/notes/sample.pdf"));
    }

    @Test
    public void theTimetableOpensItsPdf() {
        Activity timetable = tile("PDF_TIMETABLE");
        RecyclerView pdfs = rows(timetable, R.id.tile_list_recycler, 1);
        assertEquals("Batch timetable: January 2025", text(pdfs, 0, R.id.paged_item_text));
        pdfs.getChildAt(0).performClick();
        // The tapped entry's title is passed on as the title extra.
        assertEquals("Batch timetable: January 2025", started(timetable).getStringExtra("title"));
    }

    @Test
    public void aLinkedCourseGoesToTheCheckout() {
        LinkedCourseActivity linked = (LinkedCourseActivity) tile("LINKED_COURSES");
        RecyclerView courses = rows(linked, R.id.tile_list_recycler, 1);
        courses.getChildAt(0).performClick();
        // paymentsBinding stays null until the checkout is shown, so it is polled before its title
        // is read.
        TestBackend.await(() -> linked.paymentsBinding != null);
        assertEquals("Defence Partner Programme", linked.paymentsBinding.title.getText().toString());
        linked.paymentsBinding.payButton.performClick();
        TestBackend.await(() -> linked.getString(R.string.transaction_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTrackedStockOpensItsMarketPage() {
        Activity stocks = tile("STOCK_TRACKER");
        RecyclerView list = rows(stocks, R.id.tile_list_recycler, 1);
        // The row text joins the index name, its value and its change, with two spaces between
        // each.
        assertEquals("NIFTY 50  22150.40  +0.45%", text(list, 0, R.id.paged_item_text));
        list.getChildAt(0).performClick();
        assertEquals("https://markets.example/nifty50", started(stocks).getStringExtra("url"));
        // Refresh loads the list again: a new list arrives.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        stocks.findViewById(R.id.tile_list_refresh).performClick();
        TestBackend.await(() -> list.getAdapter() != shown);
    }

    @Test
    public void aZoomRecordingOpensInTheZoomApp() {
        Activity zoom = tile("ZOOM_CLASSES");
        RecyclerView list = rows(zoom, R.id.tile_list_recycler, 1);
        assertEquals("Polity doubt session (recording)", text(list, 0, R.id.paged_item_text));
        list.getChildAt(0).performClick();
        // The recording's address is the started intent's data.
        assertEquals("https://zoom.example/rec/polity-1", started(zoom).getDataString());
    }

    @Test
    public void anExternalBookOpensItsShop() {
        Activity books = tile("EXTERNAL_BOOK");
        RecyclerView list = rows(books, R.id.title_list_recycler, 1);
        assertEquals("Indian Polity (online bookstore)", text(list, 0, R.id.paged_item_text));
        list.getChildAt(0).performClick();
        // The shop address is the started intent's data.
        assertEquals("https://books.example/indian-polity", started(books).getDataString());
    }

    @Test
    public void theDriveCoursesTileOfTheAlternateHomeSellsADriveCourse() {
        MainActivity main = main();
        HomeFragment3 home = new HomeFragment3();
        // The fragment is added without a container and by tag. commitNow runs the transaction at
        // once, so it is attached before openSection is called.
        main.getSupportFragmentManager().beginTransaction().add(home, "HomeFragment3").commitNow();
        home.openSection(25);
        GoogleDriveCourseActivity drive = open(started(main));
        // The drive screen must list a single category, which is tapped to add the category
        // fragment.
        RecyclerView categories = rows(drive, R.id.course_page_list, 1);
        categories.getChildAt(0).performClick();
        TestBackend.await(() -> drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY") != null);
        // The course list lives in the GOOGLE_DRIVE_COURSE_CATEGORY fragment's view, so rows is
        // given that view rather than the activity.
        RecyclerView courses = rows(drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").getView(), R.id.title_list_recycler, 1);
        assertEquals("SSC CGL notes on Google Drive", text(courses, 0, R.id.paged_item_text));
        courses.getChildAt(0).performClick();
        // drive_buy is polled because it only appears after a course is chosen.
        TestBackend.await(() -> drive.findViewById(R.id.drive_buy) != null);
        drive.findViewById(R.id.drive_buy).performClick();
        TestBackend.await(() -> drive.getString(R.string.transaction_failed).equals(ShadowToast.getTextOfLatestToast()));
    }
}
