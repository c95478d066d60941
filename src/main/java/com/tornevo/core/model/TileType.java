/*
 * Maps a tile type string to the Intent that opens its screen, and exposes lists of the known type
 * strings. Callers pass one of the String constants to getTileActivity on the single INSTANCE. The
 * method compares the type against each constant in turn, builds an Intent for the matching
 * activity class and adds any extras that screen variant needs. Some branches read AppConfig at
 * call time, and the folder-course filter branches also write the chosen filter into shared
 * preferences. ALL_TYPES and FOLDER_COURSES are filled once in the static block and handed out by
 * their getters.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;

import app.config.AppConfig;

import java.util.ArrayList;

import utils.AppUtils;

/**
 * Singleton with a private constructor. All state is static, so INSTANCE only serves as the
 * receiver for getTileActivity and the list getters.
 */
public final class TileType {
    public static final TileType INSTANCE = new TileType();
    /**
     * Every tile type string, written as literals equal to the constants below and assigned in the
     * static block.
     */
    private static final ArrayList<String> ALL_TYPES;
    /**
     * Subset of types that open folder-style course screens: FOLDER_LEVEL_COURSES and the eight
     * FOLDER_COURSES_FILTER types, but not FOLDER_FREE_COURSE.
     */
    private static final ArrayList<String> FOLDER_COURSES;

    /**
     * Each constant's value is the same text as its name. These strings are the keys
     * getTileActivity compares against and the entries of ALL_TYPES, so changing a value breaks
     * the match for callers that still pass the old text.
     */
    public static final String AUDIO = "AUDIO";

    public static final String BLOG = "BLOG";

    public static final String BOOKS = "BOOKS";

    public static final String CATEGORIZED_BOOKS = "CATEGORIZED_BOOKS";

    public static final String CATEGORIZED_COURSES = "CATEGORIZED_COURSES";

    public static final String COUNSELLING = "COUNSELLING";

    public static final String CURRENT_AFFAIRS = "CURRENT_AFFAIRS";

    public static final String CURRENT_AFFAIRS_BYTES = "CURRENT_AFFAIRS_BYTES";

    public static final String CURRENT_AFFAIRS_QUIZ = "CURRENT_AFFAIRS_QUIZ";

    public static final String DAILY_QUIZ = "DAILY_QUIZ";

    public static final String DISCUSSION = "DISCUSSION";

    public static final String EXTERNAL_BOOK = "EXTERNAL_BOOK";

    public static final String E_BOOKS = "E_BOOKS";

    public static final String FEATURED_CLASSES = "FEATURED_CLASSES";

    public static final String FEED = "FEED";

    public static final String FOLDER_COURSES_FILTER_EIGHT = "FOLDER_COURSES_FILTER_EIGHT";

    public static final String FOLDER_COURSES_FILTER_FIVE = "FOLDER_COURSES_FILTER_FIVE";

    public static final String FOLDER_COURSES_FILTER_FOUR = "FOLDER_COURSES_FILTER_FOUR";

    public static final String FOLDER_COURSES_FILTER_ONE = "FOLDER_COURSES_FILTER_ONE";

    public static final String FOLDER_COURSES_FILTER_SEVEN = "FOLDER_COURSES_FILTER_SEVEN";

    public static final String FOLDER_COURSES_FILTER_SIX = "FOLDER_COURSES_FILTER_SIX";

    public static final String FOLDER_COURSES_FILTER_THREE = "FOLDER_COURSES_FILTER_THREE";

    public static final String FOLDER_COURSES_FILTER_TWO = "FOLDER_COURSES_FILTER_TWO";

    public static final String FOLDER_FREE_COURSE = "FOLDER_FREE_COURSE";

    public static final String FOLDER_LEVEL_COURSES = "FOLDER_LEVEL_COURSES";

    public static final String FREE_COURSES = "FREE_COURSES";

    public static final String FREE_PAID_COURSE = "FREE_PAID_COURSE";

    public static final String JOB_ALERTS = "JOB_ALERTS";

    public static final String LINKED_COURSES = "LINKED_COURSES";

    public static final String MARKET_NEWS = "MARKET_NEWS";

    public static final String MOCK_TEST_PDF = "MOCK_TEST_PDF";

    public static final String NEW_BLOG = "NEW_BLOG";

    public static final String NOTES = "NOTES";

    public static final String OFFLINE_CENTRES = "OFFLINE_CENTRES";

    public static final String ONLY_BOOKS = "ONLY_BOOKS";

    public static final String PAID_COURSES = "PAID_COURSES";

    public static final String PAID_COURSES_FILTER_FOUR = "PAID_COURSES_FILTER_FOUR";

    public static final String PAID_COURSES_FILTER_ONE = "PAID_COURSES_FILTER_ONE";

    public static final String PAID_COURSES_FILTER_THREE = "PAID_COURSES_FILTER_THREE";

    public static final String PAID_COURSES_FILTER_TWO = "PAID_COURSES_FILTER_TWO";

    public static final String PDF_DYNAMIC = "PDF_DYNAMIC";

    public static final String PDF_TIMETABLE = "PDF_TIMETABLE";

    public static final String PREVIOUS_YEAR = "PREVIOUS_YEAR";

    public static final String PREVIOUS_YEAR_WITH_EXAMS = "PREVIOUS_YEAR_WITH_EXAMS";

    public static final String QR_CODE = "QR_CODE";

    public static final String QUICK_LINKS = "QUICK_LINKS";

    public static final String QUIZ_SERIES = "QUIZ_SERIES";

    public static final String SHORTS = "SHORTS";

    public static final String STOCK_TRACKER = "STOCK_TRACKER";

    public static final String STUDY_MATERIAL = "STUDY_MATERIAL";

    public static final String SYLLABUS = "SYLLABUS";

    public static final String TEACHERS = "TEACHERS";

    public static final String TEST_SERIES = "TEST_SERIES";

    public static final String TIMETABLE = "TIMETABLE";

    public static final String ZOOM_CLASSES = "ZOOM_CLASSES";

    /**
     * Private, so INSTANCE stays the only instance. It does nothing, so creating INSTANCE before
     * the static block runs leaves nothing half-initialised.
     */
    private TileType() {
    }

    // Builds the intent for the screen a tile type opens; falls back to MainActivity on any error.
    public final Intent getTileActivity(Context context, String type) {
        // These checks run before the try, so a null context or type throws to the caller instead
        // of producing the MainActivity fallback.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        try {
            // Starting value for types that match no branch: an Intent with no target class and no
            // extras, returned unchanged. For example, type "UNKNOWN" fails every check and comes
            // back as this empty Intent, not the MainActivity fallback.
            Intent intent = new Intent();
            // The checks are separate ifs, not else-if, so every comparison runs even after a
            // match. Each branch compares against a fixed string, so only the branches for the
            // passed type change intent. areEqual compares by equals, and the literal here equals
            // the PAID_COURSES constant. The course screen is chosen from AppConfig on every call,
            // so a change to that setting applies from the next call.
            if (Intrinsics.areEqual(type, "PAID_COURSES")) {
                if (AppConfig.isAlternateCourseStyleEnabled()) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }

            if (Intrinsics.areEqual(type, CATEGORIZED_COURSES)) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }

            if (Intrinsics.areEqual(type, FEATURED_CLASSES)) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
            }

            if (Intrinsics.areEqual(type, FREE_COURSES)) {
                intent = new Intent(context, FreeClassActivity.class);
            }

            if (Intrinsics.areEqual(type, TEST_SERIES)) {
                intent = new Intent(context, TestSeriesActivity.class);
            }

            if (Intrinsics.areEqual(type, DAILY_QUIZ)) {
                intent = new Intent(context, DailyQuizActivity.class);
            }

            if (Intrinsics.areEqual(type, STUDY_MATERIAL)) {
                intent = new Intent(context, StudyMaterialActivity.class);
            }

            if (Intrinsics.areEqual(type, CURRENT_AFFAIRS)) {
                intent = new Intent(context, CurrentAffairsActivity.class);
            }

            if (Intrinsics.areEqual(type, JOB_ALERTS)) {
                intent = new Intent(context, JobAlertActivity.class);
            }

            if (Intrinsics.areEqual(type, PREVIOUS_YEAR)) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
            }

            if (Intrinsics.areEqual(type, SHORTS)) {
                intent = new Intent(context, ShortsActivity.class);
            }

            if (Intrinsics.areEqual(type, NOTES)) {
                intent = new Intent(context, NoteActivity.class);
            }

            // BOOKS and STUDY_MATERIAL build identical intents: the same class and no extras.
            if (Intrinsics.areEqual(type, BOOKS)) {
                intent = new Intent(context, StudyMaterialActivity.class);
            }

            if (Intrinsics.areEqual(type, DISCUSSION)) {
                intent = new Intent(context, DoubtActivity.class);
                // Sets isMyDoubt to false on the doubt screen opened from a tile.
                intent.putExtra("isMyDoubt", false);
            }

            if (Intrinsics.areEqual(type, BLOG)) {
                intent = new Intent(context, BlogActivity.class);
            }

            if (Intrinsics.areEqual(type, E_BOOKS)) {
                // E_BOOKS, ONLY_BOOKS, CATEGORIZED_BOOKS and BOOKS all reuse StudyMaterialActivity
                // and differ only in boolean extras. E_BOOKS sets just isEBook=true.
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
            }

            if (Intrinsics.areEqual(type, ZOOM_CLASSES)) {
                intent = new Intent(context, ZoomRecordActivity.class);
            }

            if (Intrinsics.areEqual(type, ONLY_BOOKS)) {
                intent = new Intent(context, StudyMaterialActivity.class);
                // ONLY_BOOKS sets isBook=true, categorizedBook=false and onlyBook=true.
                // CATEGORIZED_BOOKS below flips the last two, so that pair of flags tells the two
                // variants apart.
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
            }

            if (Intrinsics.areEqual(type, PDF_TIMETABLE)) {
                intent = new Intent(context, TableActivity.class);
            }

            if (Intrinsics.areEqual(type, SYLLABUS)) {
                intent = new Intent(context, SyllabusActivity.class);
            }

            if (Intrinsics.areEqual(type, TEACHERS)) {
                intent = new Intent(context, TeachersActivity.class);
            }

            if (Intrinsics.areEqual(type, TIMETABLE)) {
                intent = new Intent(context, TimeTableVideoActivity.class);
            }

            if (Intrinsics.areEqual(type, AUDIO)) {
                intent = new Intent(context, AudioActivity.class);
            }

            if (Intrinsics.areEqual(type, PDF_DYNAMIC)) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
            }

            if (Intrinsics.areEqual(type, EXTERNAL_BOOK)) {
                intent = new Intent(context, ExternalBookActivity.class);
            }

            if (Intrinsics.areEqual(type, QUICK_LINKS)) {
                intent = new Intent(context, QuickLinksActivity.class);
            }

            if (Intrinsics.areEqual(type, CURRENT_AFFAIRS_BYTES)) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
            }

            if (Intrinsics.areEqual(type, NEW_BLOG)) {
                intent = new Intent(context, NewBlogActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_LEVEL_COURSES)) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FEED)) {
                intent = new Intent(context, FeedActivity.class);
            }

            if (Intrinsics.areEqual(type, COUNSELLING)) {
                intent = new Intent(context, CounsellingActivity.class);
            }

            if (Intrinsics.areEqual(type, FREE_PAID_COURSE)) {
                intent = new Intent(context, CourseActivity.class);
                // FREE_PAID_COURSE always opens CourseActivity, ignoring the alternate-style
                // setting that PAID_COURSES checks, and adds is_paid_free_course=true.
                intent.putExtra("is_paid_free_course", true);
            }

            if (Intrinsics.areEqual(type, QUIZ_SERIES)) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
            }

            if (Intrinsics.areEqual(type, QR_CODE)) {
                intent = new Intent(context, QRScannerActivity.class);
            }

            if (Intrinsics.areEqual(type, PREVIOUS_YEAR_WITH_EXAMS)) {
                // PREVIOUS_YEAR_WITH_EXAMS opens YoutubeClassActivity2, not the
                // PreviousYearsPaperActivity that PREVIOUS_YEAR uses.
                intent = new Intent(context, YoutubeClassActivity2.class);
            }

            if (Intrinsics.areEqual(type, MOCK_TEST_PDF)) {
                intent = new Intent(context, MockTestPDFActivity.class);
            }

            // Same class and isBook flag as ONLY_BOOKS. categorizedBook=true and onlyBook=false
            // mark the categorized variant.
            if (Intrinsics.areEqual(type, CATEGORIZED_BOOKS)) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
            }

            if (Intrinsics.areEqual(type, OFFLINE_CENTRES)) {
                intent = new Intent(context, OfflineCenterActivity.class);
            }

            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_ONE)) {
                intent = new Intent(context, CourseActivity.class);
                // PAID_COURSES_FILTER types pass their filter as the "filter" extra, read from
                // AppConfig at call time. For example, PAID_COURSES_FILTER_TWO yields
                // CourseActivity with filter set to the value of getPaidCoursesFilterTwo().
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne());
            }

            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_ONE)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne());
            }

            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_TWO)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwo());
            }

            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_THREE)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThree());
            }

            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_FOUR)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFour());
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_ONE)) {
                // Folder filter types pass the filter through shared preferences under
                // NEW_COURSE_FILTER rather than as an extra. The intents they return are
                // identical, so the stored value is all that differs between them. apply() updates
                // the in-memory preferences at once and writes to disk in the background. The
                // write happens as soon as the intent is built, whether or not it is ever started,
                // and it replaces any filter stored by an earlier call.
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterOne()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_TWO)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterTwo()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_THREE)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterThree()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_FOUR)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterFour()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_FIVE)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterFive()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_SIX)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterSix()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_SEVEN)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterSeven()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_EIGHT)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterEight()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }

            if (Intrinsics.areEqual(type, CURRENT_AFFAIRS_QUIZ)) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
            }

            if (Intrinsics.areEqual(type, FOLDER_FREE_COURSE)) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
            }

            if (Intrinsics.areEqual(type, LINKED_COURSES)) {
                intent = new Intent(context, LinkedCourseActivity.class);
            }

            if (Intrinsics.areEqual(type, MARKET_NEWS)) {
                intent = new Intent(context, WebViewActivity.class);
                // MARKET_NEWS reuses the generic web view with a fixed url extra instead of a
                // dedicated screen.
                intent.putExtra("url", "http://marketnews.example/");
            }

            if (Intrinsics.areEqual(type, STOCK_TRACKER)) {
                intent = new Intent(context, StockTrackerActivity.class);
            }

            // Reached only when nothing threw. The result is the Intent from the matching branch,
            // or the empty one for an unrecognised type.
            return intent;
        } catch (Exception e) {
            // The exception is dropped without logging. A failure in an AppConfig getter or in
            // preference access therefore shows up only as the main screen opening instead of the
            // tile's screen.
            return new Intent(context, MainActivity.class);
        }
    }

    /**
     * Returns the shared static list itself, not a copy, so a caller that adds or removes entries
     * changes what every later caller sees.
     */
    public final ArrayList<String> getALL_TYPES() {
        return ALL_TYPES;
    }

    /**
     * Also returns the shared static list by reference, not a copy.
     */
    public final ArrayList<String> getFOLDER_COURSES() {
        return FOLDER_COURSES;
    }

    static {
        // arrayListOf builds a mutable ArrayList. The entries are literals equal to the constants,
        // in their own order rather than declaration order. Adding a type takes a constant, a
        // branch in getTileActivity and, for callers that use this list, an entry here.
        ALL_TYPES = kotlin.collections.CollectionsKt.arrayListOf("PAID_COURSES", "CATEGORIZED_COURSES", "FEATURED_CLASSES", "FREE_COURSES", "TEST_SERIES", "DAILY_QUIZ", "STUDY_MATERIAL", "CURRENT_AFFAIRS", "JOB_ALERTS", "PREVIOUS_YEAR", "NOTES", "BOOKS", "DISCUSSION", "BLOG", "E_BOOKS", "ZOOM_CLASSES", "ONLY_BOOKS", "PDF_TIMETABLE", "SYLLABUS", "TEACHERS", "TIMETABLE", "AUDIO", "PDF_DYNAMIC", "EXTERNAL_BOOK", "QUICK_LINKS", "CURRENT_AFFAIRS_BYTES", "FEED", "COUNSELLING", "FREE_PAID_COURSE", "QUIZ_SERIES", "QR_CODE", "PREVIOUS_YEAR_WITH_EXAMS", "MOCK_TEST_PDF", "CATEGORIZED_BOOKS", "OFFLINE_CENTRES", "NEW_BLOG", "FOLDER_LEVEL_COURSES", "SHORTS", "PAID_COURSES_FILTER_ONE", "PAID_COURSES_FILTER_TWO", "PAID_COURSES_FILTER_THREE", "PAID_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO", "FOLDER_COURSES_FILTER_THREE", "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE", "FOLDER_COURSES_FILTER_SIX", "FOLDER_COURSES_FILTER_SEVEN", "FOLDER_COURSES_FILTER_EIGHT", "CURRENT_AFFAIRS_QUIZ", "FOLDER_FREE_COURSE", "LINKED_COURSES", "MARKET_NEWS", "STOCK_TRACKER");
        // Membership in this list is kept separately from the routing in getTileActivity, so both
        // need updating together when a folder type is added.
        FOLDER_COURSES = kotlin.collections.CollectionsKt.arrayListOf("FOLDER_LEVEL_COURSES", "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO", "FOLDER_COURSES_FILTER_THREE", "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE", "FOLDER_COURSES_FILTER_SIX", "FOLDER_COURSES_FILTER_SEVEN", "FOLDER_COURSES_FILTER_EIGHT");
    }
}
