/*
 * Checks that the home screen renders what the backend serves and that each entry leads to its
 * expected screen. The @Before step stores a session and calls launch. launch runs splash, waits
 * on a configuration flag, builds MainActivity from the splash's intent and captures its
 * HomeFragment2 into the shared fields main and home. laidOut forces a full layout so every row
 * exists as a child view. opened and classOf turn main's next started intent into a built
 * activity. served reads the tile lists straight from the backend store, so assertions compare the
 * screen with the data. The first test changes the store and calls launch again to rebuild home on
 * the new data.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.next;
import static support.Screens.shown;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.fragments.FolderFreeCourseFragment;
import app.fragments.HomeFragment2;
import backend.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.model.TileType;
import com.tornevo.officers_academy.R;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Screens;
import support.TestBackend;
import util.LoginManager;

/** The home screen reached from the launcher: its served tiles, drawer and bottom bar, and the featured courses. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set once in openHome and read by served and the tests to compare the screen with the stored
     * data.
     */
    private BackendServer backend;
    /**
     * Both main and home are replaced on every launch call, so a test that relaunches reads the
     * new screen through them.
     */
    private MainActivity main;
    private HomeFragment2 home;

    @Before
    public void openHome() {
        backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setAppCategory("1");
        // The default wait is on AppConfig.isConfigurationUpdated. Later relaunches pass a
        // different flag when the value they depend on is not the default one.
        launch(AppConfig::isConfigurationUpdated);
    }

    /** From the launcher to home, once the configuration home reads is loaded. */
    private void launch(BooleanSupplier configured) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(splash::isFinishing);
        // The launcher goes on once the tiles are loaded; home's folder rows read the configuration loaded beside them.
        TestBackend.await(configured);
        // The intent comes from the splash, so MainActivity starts exactly as the launcher would
        // start it.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Home may not be added yet when setup returns, so the lookup by its simple-class-name tag
        // is polled before the cast on the next line.
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName()) != null);
        home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
    }

    private JsonArray served(String list) {
        // Returns the named array inside the store's "tiles" object, such as "tiles", "nav_drawer"
        // or "bottom_menu". Gson returns null for a missing key.
        return ((JsonObject) backend.getStore().object("tiles")).getAsJsonArray(list);
    }

    /** Lays the whole list out, as a scroll through it would. */
    private static RecyclerView laidOut(RecyclerView list, int count) {
        // The wait needs exactly count items, so a list that is still loading, or that holds extra
        // items, does not let it pass.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // The width is exactly 1080 and the height is AT_MOST 100000. That is tall enough for
        // every row to get a child view, not only the rows a real screen would show, and the
        // assert below checks that every item was bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        assertEquals(count, list.getChildCount());
        return list;
    }

    /** The screen the tap started, which must come up on the seed's data. */
    private Activity opened() {
        // This consumes main's next started intent. An implicit intent has no component and fails
        // here rather than in the class lookup.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next.getComponent());
        // buildActivity needs an Activity class, so the class resolved by name from the component
        // is cast to one.
        return Robolectric.buildActivity((Class<? extends Activity>) classOf(next), next).setup().get();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // A component naming a class that cannot be loaded becomes an AssertionError, so the
            // test fails with the cause attached.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void everyServedTileOpensItsScreenAndTheFeaturedCoursesAreListed() {
        // The normal featured section must be visible before its adapter is read. The served data
        // gives two featured courses.
        TestBackend.await(() -> home.binding.normalFeaturedLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, home.binding.normalFeaturedRecycler.getAdapter().getItemCount());
        // A card of a folder row opens its course.
        TestBackend.await(() -> home.binding.folderFilterOneLayout.getVisibility() == View.VISIBLE);
        // The first folder row holds exactly one card. Its course name is captured and handed on
        // with the CourseDetailActivity the tap starts.
        RecyclerView folderRow = laidOut(home.binding.folderFilterOneRecycler, 1);
        String course = ((TextView) folderRow.getChildAt(0).findViewById(R.id.course_name)).getText().toString();
        folderRow.getChildAt(0).performClick();
        shown(next(main, CourseDetailActivity.class), course);

        JsonArray tiles = served("tiles");
        // The served tile list has one tile for each type TileType lists, so the loop below covers
        // every tile type.
        assertEquals(TileType.INSTANCE.getALL_TYPES().size(), tiles.size());
        RecyclerView grid = laidOut(home.binding.tilesRecycler, tiles.size());
        // The grid child at each served index must carry that tile's title. Tapping it must start
        // the activity TileType maps its type to. Because opened consumes each started intent,
        // intents do not pile up across iterations.
        for (int i = 0; i < tiles.size(); i++) {
            JsonObject tile = tiles.get(i).getAsJsonObject();
            assertEquals(tile.get("title").getAsString(), ((TextView) grid.getChildAt(i).findViewById(R.id.tile_title)).getText().toString());
            grid.getChildAt(i).performClick();
            Activity screen = opened();
            // The tile type is passed as the assertion message, so a failure names the tile that
            // opened the wrong screen.
            assertEquals(tile.get("type").getAsString(), TileType.INSTANCE.getTileActivity(main, tile.get("type").getAsString()).getComponent(), screen.getIntent().getComponent());
            if ("PAID_COURSES_FILTER_ONE".equals(tile.get("type").getAsString())) {
                // UPSC Courses lists only UPSC's courses.
                TestBackend.await(() -> screen.findViewById(R.id.course_page_list) != null && ((RecyclerView) screen.findViewById(R.id.course_page_list)).getAdapter().getItemCount() > 0);
                // The expected count comes from the store's courses whose exam_category is UPSC,
                // so the check follows the data rather than a fixed number.
                assertEquals(backend.getStore().find("courses", c -> c.has("exam_category") && "UPSC".equals(c.get("exam_category").getAsString())).size(),
                        ((RecyclerView) screen.findViewById(R.id.course_page_list)).getAdapter().getItemCount());
            }
        }

        // Featured folder courses on: home shows them (cached) and fetches them anew, so once course 2 is bought its card opens the bought course.
        ((JsonObject) backend.getStore().object("configuration")).getAsJsonObject("basic").addProperty("FEATURED_FOLDER_COURSES_IN_HOME", "1");
        launch(AppConfig::isFeaturedFolderCoursesInHome);
        laidOut(home.binding.folderFeaturedRecycler, 2);
        // Course 2 is bought in the backend after home has already shown the list once, so the
        // relaunch must fetch the list anew to reflect the purchase.
        TestBackend.buyCourse(2, "SSC CGL Complete Course", "2999");
        launch(AppConfig::isFeaturedFolderCoursesInHome);
        // This polls until the second card's view_details reads "Open", because the cached list
        // may be shown before the refreshed one replaces it.
        TestBackend.await(() -> "Open".equals(Screens.text(laidOut(home.binding.folderFeaturedRecycler, 2), 1, R.id.view_details)));
        home.binding.folderFeaturedRecycler.getChildAt(1).performClick();
        // Tapping the bought featured course must start FolderCourseTabContentsActivity.
        next(main, FolderCourseTabContentsActivity.class);
    }

    @Test
    public void everyServedDrawerAndBottomBarItemOpensItsScreen() {
        // What each entry opens: a screen, a page in the main screen's content, or another app's action.
        Map<String, String> drawerOpens = Map.ofEntries(Map.entry("HOME", "HomeFragment2"), Map.entry("MY_PURCHASES", "MyPurchaseActivity"),
                Map.entry("MY_BOOKS", "MyPurchaseActivity"), Map.entry("DOWNLOADS", "DownloadsActivity"), Map.entry("MY_DOUBTS", "DoubtActivity"),
                Map.entry("TIMETABLE", "TimeTableVideoActivity"), Map.entry("STUDENT_PROGRESS_REPORT", "WebViewActivity"), Map.entry("FEED", "FeedActivity"),
                Map.entry("SYLLABUS", "SyllabusActivity"), Map.entry("ELIGIBILITY_CALCULATOR", "EligibilityCalculatorActivity"),
                Map.entry("TESTIMONIAL", "TestimonialActivity"), Map.entry("APP_CATEGORY", "PreferenceCategoryActivity"), Map.entry("APP_TUTORIAL", "AppTutorialActivity"),
                Map.entry("SETTINGS", "SettingActivity"), Map.entry("HELP", "SupportFormFragment"), Map.entry("HELP_CHAT", "AdminUserChatActivity"),
                Map.entry("SOCIAL_HELP", "SocialHelpActivity"), Map.entry("CALL_US", Intent.ACTION_VIEW), Map.entry("REFER_AND_EARN", "ReferralActivity"),
                Map.entry("RATE", "HomeFragment2"), Map.entry("SHARE", Intent.ACTION_SEND), Map.entry("TERMS_CONDITIONS", "WebViewFragment"),
                Map.entry("PRIVACY_POLICY", "WebViewFragment"), Map.entry("REFUND_POLICY", "WebViewFragment"));
        // The signed-in user's progress report page comes with the sign-in.
        LoginManager.getInstance().setReportUrl(backend.getStore().byId("users", "2").get("report_url").getAsString().replace("{base}", backend.getBaseUrl()));

        JsonArray drawer = served("nav_drawer");
        // Home comes first and Logout last.
        RecyclerView items = laidOut(main.findViewById(R.id.nav_items), drawer.size() + 2);
        // Index 0 is the fixed Home entry, so child i shows served item i-1. The loop stops one
        // short of the last child, Logout, which is never tapped.
        for (int i = 0; i <= drawer.size(); i++) {
            String type = i == 0 ? "HOME" : drawer.get(i - 1).getAsJsonObject().get("type").getAsString();
            // The test returns to the home tab before each tap, so a page left in the content by
            // the previous entry cannot be mistaken for this tap's result.
            main.openBottomNavHome(main.bottomNavigation.getMenu().findItem(R.id.navigation_home));
            shadowOf(Looper.getMainLooper()).idle();
            items.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so a screen started by one entry is not
            // read again for the next entry.
            Intent next = shadowOf(main).getNextStartedActivity();
            Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.content);
            // With no intent, the result is the page now in R.id.content. An intent without a
            // component gives its action, such as ACTION_VIEW for CALL_US. Otherwise the result is
            // the started class's simple name.
            String what = next == null ? page.getClass().getSimpleName() : next.getComponent() == null ? next.getAction() : classOf(next).getSimpleName();
            assertEquals(type, drawerOpens.get(type), what);
            if (next != null && next.getComponent() != null) {
                // Each started screen is built, so one that cannot come up on the served data
                // fails here.
                Activity screen = Robolectric.buildActivity((Class<? extends Activity>) classOf(next), next).setup().get();
                if (type.equals("TIMETABLE")) {
                    // TIMETABLE's screen must list exactly one row, the served live class.
                    assertEquals("Live: Budget Explained", Screens.text(Screens.rows(screen, R.id.title_list_recycler, 1), 0, R.id.paged_item_text));
                }
            }
        }

        // These are the bottom-bar targets by served type. Menu item 0 is the fixed Home, so
        // served item i sits at menu index i+1, which the size check below relies on.
        Map<String, String> bottomOpens = Map.of("MY_COURSES", "ZoneFragment", "SPECIAL_CLASS", "LiveClassesFragment", "FREE_COURSE", "FolderFreeCourseActivity", "PROFILE", "SettingActivity");
        BottomNavigationView bar = main.findViewById(R.id.navigation);
        JsonArray bottom = served("bottom_menu");
        assertEquals(bottom.size() + 1, bar.getMenu().size());
        for (int i = 0; i < bottom.size(); i++) {
            String type = bottom.get(i).getAsJsonObject().get("type").getAsString();
            assertEquals(bottom.get(i).getAsJsonObject().get("title").getAsString(), bar.getMenu().getItem(i + 1).getTitle().toString());
            // Selecting the item by id triggers the bar's listener. The idle that follows runs the
            // resulting page change or screen start.
            bar.setSelectedItemId(bar.getMenu().getItem(i + 1).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            String what = next == null ? main.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName() : classOf(next).getSimpleName();
            assertEquals(type, bottomOpens.get(type), what);
            if (type.equals("SPECIAL_CLASS")) {
                // The Live Classes page lists its live class, which plays when tapped.
                RecyclerView live = Screens.rows(main.getSupportFragmentManager().findFragmentById(R.id.content).requireView(), R.id.title_list_recycler, 1);
                assertEquals("Live: Budget Explained", Screens.text(live, 0, R.id.paged_item_text));
                live.getChildAt(0).performClick();
                // opened consumes main's next started intent, which here is the one the live row
                // tap produced.
                assertEquals(YoutubePlayer2Activity.class, opened().getClass());
            } else if (type.equals("FREE_COURSE")) {
                // The free folder course is listed, and opens its page.
                Activity free = Screens.open(next);
                assertEquals("Current Affairs Free Course", Screens.text(Screens.rows(free, R.id.courses_recycler, 1), 0, R.id.course_name));
                Screens.tap(free, "Current Affairs Free Course");
                Screens.shown(Screens.next(free, FolderCourseExploreActivity.class), "Weekly current affairs round-ups for UPSC aspirants, free for everyone.");
                // The list asked for the page after its one course: that empty reply has come.
                FolderFreeCourseFragment pages = (FolderFreeCourseFragment) ((FolderFreeCourseActivity) free).getSupportFragmentManager().getFragments().get(0);
                // The test ends only once the fragment is no longer loading more, so the follow-up
                // page request has had its reply.
                TestBackend.await(() -> !pages.isLoadingMore());
            }
        }
    }
}
