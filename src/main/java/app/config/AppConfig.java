/*
 * Serves the app's stored feature switches, labels, positions and timings, and also holds
 * unrelated static helpers for downloads, binary patching, ASCII text, coroutines, databases and
 * DNS. Almost every settings getter first calls isConfigurationUpdated, which parses the stored
 * JSON through getConfiguration. Only when that reports "1" does the getter read its own field
 * from a fresh parse; otherwise it returns a constant written into the getter itself. Flags are
 * strings where exactly "1" means on, and positions and durations are numeric strings parsed on
 * demand. applyPatch drives copyLiteralBytes and copyFromPatchSource, and buildGetRequest and
 * buildDownloadRequest reach createDownloadRequest.
 */
package app.config;

import handlers.PurchaseClickHandler;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.TypedValue;

import com.amplifyframework.core.R;
import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ApiVersions;
import com.tornevo.core.model.Authentication;
import com.tornevo.core.model.Basic;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.Course;
import com.tornevo.core.model.CurrentAffairs;
import com.tornevo.core.model.FilterKey;
import com.tornevo.core.model.FolderCourse;
import com.tornevo.core.model.JobAlerts;
import com.tornevo.core.model.PaidCourse;
import com.tornevo.core.model.Quiz;
import com.tornevo.core.model.Sections;
import com.tornevo.core.model.Social;
import com.tornevo.core.model.StudyMaterial;
import com.tornevo.core.model.Test;
import app.util.StringUtils;
import com.google.android.gms.internal.measurement.zzqe;
import com.google.android.play.core.internal.bq;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * Has no instance fields. The interface methods (DNS lookup, key extraction, release and get) work
 * only on their arguments or on static data, so INSTANCE, defaultInstance and secondaryInstance
 * behave alike.
 */
public class AppConfig implements okhttp3.Dns, PurchaseClickHandler, keys.KeyExtractor, common.Releasable {
    public static logging.Logger logger;
    public static AppConfig secondaryInstance;
    public static final AppConfig INSTANCE = new AppConfig();
    /**
     * Attribute id arrays. When one is passed to obtainStyledAttributes, values come back indexed
     * by position in the array, so element order is part of how these arrays are used.
     */
    public static final int[] deepLinkAttrs = {android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage};
    public static final int[] navGraphAttrs = {R.attr.navGraph};
    public static final int[] graphAttrs = {R.attr.graph};
    public static final AppConfig defaultInstance = new AppConfig();
    public static final int[] facebookLoginAttrs = {com.tornevo.officers_academy.R.attr.com_facebook_confirm_logout, com.tornevo.officers_academy.R.attr.com_facebook_login_text, com.tornevo.officers_academy.R.attr.com_facebook_logout_text, com.tornevo.officers_academy.R.attr.com_facebook_tooltip_mode};

    /**
     * Flag getters share one shape. When settings are live, the field is compared with "1", so
     * "0", "true" or any other text reads as off. When they are not live, the constant after the
     * colon is returned. This flag defaults to off.
     */
    public static final boolean isContinuousPopUps() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getCONTINUOUS_POP_UPS()) : false;
    }

    /**
     * Filter-key getters return the stored string unchanged, so a live empty or null key is passed
     * through to the caller. The empty string is returned only when settings are not live.
     */
    public static final String getFolderCoursesFilterEightKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY() : "";
    }

    public static final String getPaidCourseOnlyUpcomingTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_TITLE() : "Timetable";
    }

    /**
     * Unlike most flags, this one defaults to true, so before settings are live the state field
     * flag reads as on.
     */
    public static final boolean isStateFieldInSignup() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getAuthentication().getSTATE_FIELD_IN_SIGNUP()) : true;
    }

    public static final boolean isCourseDynamicLinkSharing() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING()) : true;
    }

    public static final String getFolderCoursesFilterFiveKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY() : "";
    }

    public static final boolean isPaidCourseQuizEnabled() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_QUIZ()) : false;
    }

    /**
     * Label getters return the live field as is, even when it is empty; the literal, here "Books",
     * is used only before settings are live.
     */
    public static final String getStoreInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME() : "Books";
    }

    public static final String getCourseWebTabTitle() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getCOURSE_WEB_TAB_TITLE() : "Web";
    }

    public static final String getFolderCoursesFilterFourKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY() : "";
    }

    public static final String getPaidCourseQuizTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_QUIZ_TITLE() : "Quiz";
    }

    public static final String getStudyMaterialSyllabusName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_NAME() : "Syllabus";
    }

    public static final String getCourseWebTabUrl() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getCOURSE_WEB_TAB_URL() : "";
    }

    public static final String getFolderCoursesFilterOneKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY() : "";
    }

    public static final boolean isPaidCourseRecorded() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_RECORDED()) : true;
    }

    public static final boolean isSubjectTitleScrollable() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getSUBJECT_TITLE_SCROLLABLE()) : true;
    }

    /**
     * Position getters run Integer.parseInt on the live field. A null, empty or non-numeric value
     * throws NumberFormatException instead of falling back. -1 is the default here, as for the
     * other current-affairs positions.
     */
    public static final int getDailyCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static final String getFolderCoursesFilterSevenKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY() : "";
    }

    public static final String getPaidCourseRecordedTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_RECORDED_TITLE() : "Content";
    }

    public static final boolean isTelegramTabEnabled() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getTELEGRAM_TAB()) : false;
    }

    public static final boolean isDailyInCurrentAffairs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS()) : true;
    }

    public static final String getFolderCoursesFilterSixKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY() : "";
    }

    public static final boolean isPaidCourseRecordedUpcoming() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING()) : false;
    }

    public static final boolean isTestSeriesViewDemo() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getTest().getTEST_SERIES_VIEW_DEMO()) : true;
    }

    /**
     * Accepts only "1" or "2" from the live field; null, empty or any other value gives "2". For
     * example, a stored "3" returns "2", and a stored "1" returns "1". The field is fetched up to
     * four times, each time from a new parse.
     */
    public static final String getDefaultChatModeInLive() {
        return (isConfigurationUpdated() && !utils.AppUtils.isNullOrEmpty(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) && (StringUtils.areEqual(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE(), "1") || StringUtils.areEqual(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE(), "2"))) ? getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE() : "2";
    }

    public static final String getFolderCoursesFilterThreeKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY() : "";
    }

    public static final String getPaidCourseRecordedUpcomingTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
    }

    public static final String getTestTabName() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getTEST_TAB_NAME() : "Tests";
    }

    /**
     * Builds the model used when nothing is stored under the preferences key. Every section gets
     * positional string arguments, so each value's meaning depends on the matching constructor's
     * parameter order; inserting or reordering one shifts every value after it. The getters' own
     * fallback constants are a separate source of defaults, used whenever isConfigurationUpdated
     * is false, and they are not read from this model.
     */
    public static final ConfigurationModel createDefaultConfiguration() {
        Authentication authentication = new Authentication("0", "0", "0", "0", "1", "1", "0", "0");
        Basic basic = new Basic("0", "1", "0", "1", "0", "1", "1", "0", "1", "0", "1", "0", "10", "1", "1", "0", "1", "0", "1", "300", "1", "1", "", "1", "10", "0", "1", "30", "0", "0", "1", "0", "1800", "0", "1", "0", "1", "0", "0", "0", "https://codeeditor.example/code-editor123", "https://codeeditor.example/code-fixer123", "0", "0", "0", "", "0", "0", "0", "0", "0", "3000", "0", "0", "1", "0", "7", "1", "0", "0", "0", "0", "0", "0", "0");
        Course course = new Course("0", "0", "100", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "Live", "1", "0", "Content", "Content", "0", "0", "0", "0", "0", "0", "0", "0", "0", "Tests", "1", "1", "", "Web", "0", "1", "0", "0", "0", "0", "VOD", "0", "0", "0", "0", "0", "1", "1", "1", "0", "0", "0", "120", "120", "0", "0", "0", "0", "0", "0", "0", "0", "1", "0", "0", "0", "Buy Now", "1", "7", "60", "0", "2", "0", "0", "0", "0", "0");
        CurrentAffairs affairs = new CurrentAffairs("-1", "1", "-1", "1", "-1", "0", "-1", "0", "-1", "0", "-1", "1");
        JobAlerts alerts = new JobAlerts("1", "1", "1", "0", "0", "2", "1", "0", "-1", "Vacancy", "Results", "Admit Card", "Syllabus");
        Quiz quiz = new Quiz("0", "1", "0", "0", "0", "1", "0", "1", "0", "1", "0");
        Sections sections = new Sections("2500", "1", "0", "0");
        Social social = new Social("0", "0", "1", "0", "0", "0", "0", "0", "0", "1", "0", "0", "0", "0", "0", "0", "0");
        StudyMaterial material = new StudyMaterial("1", "E-Books", "0", "0", "1", "Notes", "0", "Books", "0", "Syllabus", "0", "Books", "0");
        Test test = new Test("0", "0", "1", "0", "0", "1", "0", "0", "0", "0", "0", "1", "Previous Year Papers", "1", "0", "1", "1", "0", "0", "0", "1", "0", "0");
        ApiVersions versions = new ApiVersions("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1");
        FilterKey key = new FilterKey("", "", "", "", "", "", "", "", "", "", "", "");
        PaidCourse course1 = new PaidCourse("1", "Live", "1", "1", "Content", "0", "0", "Recorded Upcoming", "-1", "1", "Test", "2", "0", "Telegram", "-1", "0", "All Doubts", "-1", "0", "My Doubts", "-1", "0", "Demo", "-1", "0", "VOD", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz", "-1", "0", "Timetable", "-1");
        FolderCourse course2 = new FolderCourse("1", "Live", "0", "1", "Content", "1", "0", "Recorded Upcoming", "-1", "0", "Test", "-1", "0", "Telegram", "-1", "0", "All Doubts", "-1", "0", "My Doubts", "-1", "0", "Demo", "-1", "0", "Web", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz", "-1", "0", "Timetable", "-1");
        return new ConfigurationModel("", authentication, basic, "", course, affairs, false, "", -1, "", alerts, quiz, "", sections, social, material, versions, test, key, "", false, course1, course2);
    }

    public static final String getFolderCoursesFilterTwoKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY() : "";
    }

    public static final boolean isPaidCourseTelegram() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_TELEGRAM()) : false;
    }

    public static final boolean isTestimonialDisplay() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getTESTIMONIAL_DISPLAY()) : false;
    }

    /**
     * Returns a duration in milliseconds. With settings not live, or a null field, it is 7 days =
     * 604,800,000 ms. A live "3" gives 3 × 86,400,000 = 259,200,000 ms. A live empty or
     * non-numeric value makes Long.parseLong throw.
     */
    public static final long getDefaultDownloadExpiryMillis() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() == null ? TimeUnit.DAYS.toMillis(7L) : TimeUnit.DAYS.toMillis(Long.parseLong(getConfiguration().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME())) : TimeUnit.DAYS.toMillis(7L);
    }

    public static final String getPaidCourseTelegramTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_TELEGRAM_TITLE() : "Telegram";
    }

    public static final boolean isTestsDynamicLinkSharing() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING()) : true;
    }

    /**
     * Returns an absolute instant, not a duration: the current time plus the configured number of
     * days. For example, "2" at a current time of 1,000 ms gives 172,800,000 + 1,000 =
     * 172,801,000. A live empty or non-numeric value makes Long.parseLong throw.
     */
    public static final long getUnpurchasedSliderExpiryMillis() {
        long currentTimeMillis;
        long toMillis;
        if (isConfigurationUpdated()) {
            if (getConfiguration().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() != null) {
                long currentTimeMillis1 = System.currentTimeMillis();
                return TimeUnit.DAYS.toMillis(Long.parseLong(getConfiguration().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME())) + currentTimeMillis1;
            }
            // The null-field branch and the not-live branch compute the same value, now plus seven
            // days.
            currentTimeMillis = System.currentTimeMillis();
            toMillis = TimeUnit.DAYS.toMillis(7L);
        } else {
            currentTimeMillis = System.currentTimeMillis();
            toMillis = TimeUnit.DAYS.toMillis(7L);
        }
        return toMillis + currentTimeMillis;
    }

    public static final boolean isHideReportInLive() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getHIDE_REPORT_IN_LIVE()) : false;
    }

    /**
     * Defaults to true, so the paid-course test tab flag reads as on before settings are live.
     */
    public static final boolean isPaidCourseTest() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_TEST()) : true;
    }

    public static final boolean isToolbarBroadcast() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getSections().getTOOLBAR_BROADCAST()) : false;
    }

    public static final boolean isDisableThumbnailInDetails() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS()) : false;
    }

    public static final boolean isHideScheduledVideos() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getHIDE_SCHEDULED_VIDEOS()) : false;
    }

    public static final String getPaidCourseTestTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_TEST_TITLE() : "Test";
    }

    public static final boolean isTopScorersEnabled() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getTest().getTOP_SCORERS_ENABLED()) : false;
    }

    public static final boolean isDisableVideoPopup() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getDISABLE_VIDEO_POPUP()) : false;
    }

    public static final boolean isHideSlider() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getHIDE_SLIDER()) : false;
    }

    public static final String getPaidCourseVideoDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
    }

    public static final boolean isVideoMarkAsComplete() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE()) : false;
    }

    public static final boolean isDistrictFieldInOtpSignup() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_OTP_SIGNUP()) : false;
    }

    public static final boolean isHorizontalLayoutForTiles() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getHORIZONTAL_LAYOUT_FOR_TILES()) : false;
    }

    /**
     * Same parse rules as the other positions: a live value must be a valid int or parseInt
     * throws; -1 is returned only when settings are not live.
     */
    public static final int getPdfCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    /**
     * Falls back to 60 only when settings are not live or the field is null. An empty string is
     * not treated as missing here, unlike the buffer-time getters that use isNullOrEmpty, so ""
     * reaches parseInt and throws.
     */
    public static final int getVideoPlayerTimeout() {
        return (!isConfigurationUpdated() || getConfiguration().getCourse().getVIDEO_PLAYER_TIMEOUT() == null) ? 60 : Integer.parseInt(getConfiguration().getCourse().getVIDEO_PLAYER_TIMEOUT());
    }

    public static final boolean isDistrictFieldInSignup() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_SIGNUP()) : false;
    }

    public static final boolean isInAppUpdate() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getIN_APP_UPDATE()) : false;
    }

    public static final boolean isPdfInCurrentAffairs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS()) : false;
    }

    public static final int getVideosCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static final String getInfoInHome() {
        return isConfigurationUpdated() ? getConfiguration().getBasic().getINFO_IN_HOME() : "";
    }

    public static final boolean isPdfInStudyMaterial() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL()) : false;
    }

    public static final boolean isVideosInCurrentAffairs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS()) : true;
    }

    /**
     * Returns the parsed long, or the sentinel below for a missing key, a null value or text
     * Long.parseLong rejects, such as "12a". A stored "-9223372036854775807" cannot be told apart
     * from the sentinel. The String cast sits inside the try, but only NumberFormatException is
     * caught, so a value of another type escapes as ClassCastException.
     */
    public static long parseLongFromMap(Map map, String key) {
        try {
            String value = (String) map.get(key);
            if (value != null) {
                return Long.parseLong(value);
            }
        } catch (NumberFormatException ignored) {
        }
        // Long.MIN_VALUE + 1 when the key is missing or not a number.
        return -9223372036854775807L;
    }

    /**
     * Creates a new Token wrapping the name on every call; nothing is cached or shared between
     * calls.
     */
    public static final prefs.Key.Token createKey(String name) {
        return new prefs.Key.Token<>(name);
    }

    public static final boolean isInterestedPaymentFlow() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getINTERESTED_PAYMENT_FLOW()) : false;
    }

    public static final boolean isPdfNotesCategorized() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getPDF_NOTES_CATEGORIZED()) : false;
    }

    public static final boolean isViewCourseIfNotPurchased() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED()) : true;
    }

    public static final boolean isEbooksDynamicLinkSharing() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING()) : false;
    }

    /**
     * Job-alert positions have differing defaults: vacancy 0, result 1, admit card 2 and syllabus
     * -1. Each live value must parse as an int.
     */
    public static final int getJobAlertAdmitCardPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION()) : 2;
    }

    /**
     * Returns the interceptor-wrapped continuation when the argument is a ContinuationImpl whose
     * intercepted() is non-null. In every other case, including continuations of other types, it
     * returns the argument itself.
     */
    public static final kotlin.coroutines.Continuation getIntercepted(kotlin.coroutines.Continuation continuation) {
        StringUtils.checkParameterIsNotNull(continuation, "<this>");
        kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl = continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl ? (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            kotlin.coroutines.Continuation intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                continuation = intercepted;
            }
        }
        return continuation;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density,
     * truncated toward zero by the int cast. For example, 10 dp at density 2.625 is 26.25 and is
     * returned as 26.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static final boolean isViewPdfInOnPause() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getVIEW_PDF_IN_ON_PAUSE()) : false;
    }

    public static final String getEbooksInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME() : "E-Books";
    }

    public static final int getJobAlertResultPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION()) : 1;
    }

    public static final boolean isPlayFromPreviousPosition() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getPLAY_FROM_PREVIOUS_POSITION()) : false;
    }

    public static final boolean isVodCourses() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getVOD_COURSES()) : false;
    }

    public static final boolean isEnableAadhar() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getENABLE_AADHAR()) : false;
    }

    public static final int getJobAlertSyllabusPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION()) : -1;
    }

    public static final boolean isPlayInWakelock() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getPLAY_IN_WAKELOCK()) : true;
    }

    /**
     * The default label is "VOD". The live value goes through toString(), so it is returned
     * unchanged.
     */
    public static final String getVodTitle() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getVOD_TITLE().toString() : "VOD";
    }

    public static final boolean isEnableDemoTabIfNotPurchased() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED()) : false;
    }

    public static final int getJobAlertVacancyPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION()) : 0;
    }

    public static final boolean isPlayProcessingVideos() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getPLAY_PROCESSING_VIDEOS()) : false;
    }

    public static final boolean isWaterMarkForVideos() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS()) : true;
    }

    public static final boolean isEnableFacultyInCourseDetail() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL()) : false;
    }

    public static final boolean isListViewInRecordedTab() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getLIST_VIEW_IN_RECORDED_TAB()) : false;
    }

    public static final boolean isPoweredByAppx() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getPOWERED_BY_APPX()) : false;
    }

    public static final boolean isWebStoreInStudyMaterial() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL()) : false;
    }

    public static final boolean isEnableMyTestSeries() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getTest().getENABLE_MY_TEST_SERIES()) : true;
    }

    /**
     * A null or empty live value falls back to 120, but any other non-numeric text still reaches
     * parseInt and throws.
     */
    public static final int getLiveMaxBufferTime() {
        return (!isConfigurationUpdated() || utils.AppUtils.isNullOrEmpty(getConfiguration().getCourse().getLIVE_MAX_BUFFER_TIME())) ? 120 : Integer.parseInt(getConfiguration().getCourse().getLIVE_MAX_BUFFER_TIME());
    }

    public static final int getQuizCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static final String getWebStoreInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME() : "Books";
    }

    public static final boolean isExampurStylePaidCourse() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE()) : false;
    }

    public static final boolean isLiveTabEnabledInFolderFilter() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getLIVE_TAB_ENABLED_IN_FOLDER_FILTER()) : true;
    }

    public static final boolean isQuizInCurrentAffairs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS()) : false;
    }

    public static final boolean isWebviewWideViewport() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT()) : false;
    }

    public static final boolean isExtraFieldsInBookOrder() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER()) : false;
    }

    public static final boolean isLiveTabInNotPurchasedFolderCourse() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getLIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE()) : false;
    }

    public static final boolean isQuizPositiveNegativeMarks() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS()) : false;
    }

    public static final boolean isFcAllDoubts() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_ALL_DOUBTS()) : false;
    }

    public static final String getLiveTabName() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getLIVE_TAB_NAME() : "Live";
    }

    /**
     * Returned as a string, not parsed; callers get "1800" by default and must convert it
     * themselves.
     */
    public static final String getRandomNotificationTime() {
        return isConfigurationUpdated() ? getConfiguration().getBasic().getRANDOM_NOTIFICATION_TIME() : "1800";
    }

    public static final String getFcAllDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_ALL_DOUBTS_TITLE() : "All Doubts";
    }

    public static final boolean isMainTileInHome() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getMAIN_TILE_IN_HOME()) : false;
    }

    public static final boolean isRateTeacher() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getRATE_TEACHER()) : false;
    }

    public static final boolean isFcDemo() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_DEMO()) : false;
    }

    public static final String getFcFeedTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_FEED_TITLE() : "Feed";
    }

    public static final boolean isMathsViewEnabled() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getTest().getMATHS_VIEW_ENABLED()) : true;
    }

    /**
     * A live value is parsed with parseInt, so it must be a valid integer; 10 is the default.
     */
    public static final int getSliderDelay() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getBasic().getSLIDER_DELAY()) : 10;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * An explicitly enabled component (state 1) is left alone. An explicitly disabled one (state
     * 2) skips the manifest check and is switched on directly. For any other state, the manifest
     * entry decides: if it is found and enabled there, nothing is written, and otherwise an
     * explicit enabled state is set.
     */
    public static void enableComponentIfDisabled(PackageManager packageManager, ComponentName componentName, int flags) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting != 2) {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                try {
                    // The lookup uses the caller's flags with bit 512 added. A missing package
                    // throws NameNotFoundException, which is ignored, so the component is still
                    // explicitly enabled below.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags | 512);
                    // Only activities, services and providers are searched; a receiver's class
                    // name is never found here, so receivers always end up explicitly enabled.
                    ComponentInfo[][] componentGroups = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                    ComponentInfo componentInfo = null;
                    // The labelled break stops at the first class-name match across all three
                    // groups, in the order listed.
                    search:
                    for (ComponentInfo[] group : componentGroups) {
                        if (group == null) {
                            continue;
                        }
                        for (ComponentInfo candidate : group) {
                            if (candidate.name.equals(className)) {
                                componentInfo = candidate;
                                break search;
                            }
                        }
                    }
                    // Nothing to change when the component is already enabled by default.
                    if (componentInfo != null && componentInfo.isEnabled()) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP, so changing
            // the setting does not kill the app's running process.
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
        }
    }

    /**
     * Treats ASCII A-Z and a-z as equal and compares every other character exactly. ORing with
     * 0x20 folds case, and subtracting 97 maps a-z to 0-25; anything else falls outside 0-25,
     * because the char cast turns negatives into large values, and fails. Example: 'Q' (81) | 32 =
     * 113, minus 97 = 16, which matches 'q'. '@' (64) | 32 = 96, minus 97 wraps to 65535, so '@'
     * and '`' are unequal.
     */
    public static boolean equalsIgnoreAsciiCase(CharSequence first, CharSequence second) {
        // first's length is read before the identity check, so first must not be null even when
        // both arguments are the same object.
        int length = first.length();
        if (first == second) {
            return true;
        }
        if (length != second.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char firstChar = first.charAt(i);
            char secondChar = second.charAt(i);
            // Reached only when the characters differ. The assignment reuses firstChar to hold its
            // folded index, then compares it with secondChar's folded index.
            if (firstChar != secondChar && ((firstChar = (char) ((firstChar | ' ') - 97)) >= 26 || firstChar != (char) ((secondChar | ' ') - 97))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes each entry in fileTempDir whose name starts with the id followed by a dot. For id 7
     * it removes 7.meta.data and 7.0.data but keeps 70.0.data, because the dot is part of the
     * prefix. A missing directory, an unreadable listing or any exception ends the method
     * silently, and failed deletes are not reported.
     */
    public static final void deleteTempFilesWithPrefix(int id, String fileTempDir) {
        StringUtils.checkNotNullParameter(fileTempDir, "fileTempDir");
        try {
            File file = new File(fileTempDir);
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // All matches are collected first and deleted in a second pass, so nothing is
                    // removed while the listing is still being scanned.
                    ArrayList<File> matching = new ArrayList<>();
                    for (File child : listFiles) {
                        StringUtils.checkNotNullExpressionValue(child, "file");
                        if (text.StringUtils.startsWith(child.getName(), id + ".", false)) {
                            matching.add(child);
                        }
                    }
                    for (File match : matching) {
                        if (match.exists()) {
                            match.delete();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * True when no byte in [from, to) equals 1; values other than 1, including 2 or -1, count as
     * clear. from is raised to 0 and to is capped at the array length, so out-of-range bounds
     * shrink the scan instead of throwing. For example, {0,1,0} with from 2 and to 9 checks only
     * index 2 and returns true.
     */
    public static boolean isRangeClear(byte[] bytes, int from, int to) {
        int i = from > 0 ? from : 0;
        int end = to < bytes.length ? to : bytes.length;
        while (i < end) {
            if (bytes[i] == 1) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Parses the JSON stored under CONFIGURATION_MODEL again on every call, with no caching, so a
     * getter that checks isConfigurationUpdated and then reads a field parses at least twice. With
     * no stored entry, Gson returns null for the null string and the built-in default model is
     * used. Malformed JSON is not caught and propagates from fromJson.
     */
    public static final ConfigurationModel getConfiguration() {
        ConfigurationModel configurationModel = (ConfigurationModel) new Gson().fromJson(utils.AppUtils.getPreferences(Appx.context).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        if (configurationModel == null) {
            configurationModel = createDefaultConfiguration();
        }
        StringUtils.checkNotNull(configurationModel);
        return configurationModel;
    }

    /**
     * Truncates the id's meta file to zero and writes one 8-byte big-endian long
     * (RandomAccessFile.writeLong), so the file ends up exactly 8 bytes. The file is written only
     * if it already exists; nothing is created. Exceptions are swallowed, so callers get no signal
     * of failure.
     */
    public static final void writeMetaLength(int id, int length, String fileTempDir) {
        StringUtils.checkNotNullParameter(fileTempDir, "fileTempDir");
        try {
            String metaFilePath = getMetaFilePath(id, fileTempDir);
            long value = length;
            StringUtils.checkNotNullParameter(metaFilePath, "filePath");
            File file = downloads.FileUtils.toFile(metaFilePath);
            if (file.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                try {
                    randomAccessFile.seek(0);
                    randomAccessFile.setLength(0L);
                    randomAccessFile.writeLong(value);
                } catch (Exception ignored) {
                } catch (Throwable th) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception ignored) {
                    }
                    throw th;
                }
                randomAccessFile.close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Gives the same hex digits Object.toString shows after the '@', but taken from the identity
     * hash, so an overridden hashCode does not change it.
     */
    public static final String identityHashHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Same test as isRangeClear, but down one column across rows [from, to) with the same
     * clamping. Each scanned row must have at least column + 1 entries or the index throws.
     */
    public static boolean isColumnRangeClear(byte[][] rows, int column, int from, int to) {
        int i = from > 0 ? from : 0;
        int end = to < rows.length ? to : rows.length;
        while (i < end) {
            if (rows[i][column] == 1) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Dispatched continuations use their own toString. Any other continuation becomes its
     * toString, then '@', then the identity hash in hex.
     */
    public static final String continuationToString(kotlin.coroutines.Continuation continuation) {
        String name;
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            name = continuation.toString();
        } else {
            Object value;
            try {
                value = continuation + "@" + identityHashHex(continuation);
            } catch (Throwable th) {
                // A toString that throws is captured as a Result failure instead of propagating.
                // The name then falls back to the class name with the identity hash, which cannot
                // throw.
                value = kotlin.ResultKt.createFailure(th);
            }
            name = (String) (value instanceof kotlin.Result.Failure ? continuation.getClass().getName() + "@" + identityHashHex(continuation) : value);
        }
        return name;
    }

    /**
     * Appends "null" for a null object. Otherwise it appends a short class name, '{' and the
     * identity hash in hex, and adds no closing brace.
     */
    public static void appendSimpleClassAndHash(Object object, StringBuilder builder) {
        String str;
        if (object == null) {
            builder.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last '.' (char 46) of
        // the full name is used instead. For example, com.x.Foo$1 becomes Foo$1.
        if (simpleName.length() > 0) {
            str = simpleName;
        } else {
            String name = object.getClass().getName();
            int lastIndexOf = name.lastIndexOf(46);
            if (lastIndexOf > 0) {
                name = name.substring(lastIndexOf + 1);
            }
            str = name;
        }
        builder.append(str);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(object)));
    }

    /**
     * Writes the map as one brace-wrapped object with comma separators. Keys and non-null values
     * go through ApiHelper.appendQuoted, and a null value is written as the bare literal null.
     * Entry order is whatever the HashMap iteration gives, so it is not stable across maps with
     * different histories.
     */
    public static void appendJsonMap(StringBuilder builder, HashMap<String, String> map) {
        builder.append("{");
        // first suppresses the comma before the opening entry; it is cleared only after an entry
        // has been written.
        boolean first = true;
        for (String key : map.keySet()) {
            if (!first) {
                builder.append(",");
            }
            String value = map.get(key);
            devicechecks.ApiHelper.appendQuoted(builder, "\"", key, "\":");
            if (value == null) {
                builder.append("null");
            } else {
                devicechecks.ApiHelper.appendQuoted(builder, "\"", value, "\"");
            }
            first = false;
        }
        builder.append("}");
    }

    /**
     * The default is -1. A live value must parse as an int, or Integer.parseInt throws.
     */
    public static final int getFcMyDoubtsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getFolderCourse().getFC_MY_DOUBTS_POSITION()) : -1;
    }

    public static final boolean isOfflineDownloadVideoPlay() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getOFFLINE_DOWNLOAD_VIDEO_PLAY()) : true;
    }

    public static final String getPaidCoursesFilterFourKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY() : "";
    }

    public static final boolean isFcOnlyUpcoming() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_ONLY_UPCOMING()) : false;
    }

    public static final String getPaidCoursesFilterOneKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY() : "";
    }

    public static final boolean isSearchInFolderCourses() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES()) : false;
    }

    /**
     * Reads the four bytes at file offset 60 as one int. Any failure, including a missing file or
     * a short header, is rethrown unchanged through sneakyThrow rather than wrapped.
     */
    public static final int readDatabaseVersion(File file) {
        try {
            FileChannel channel = new FileInputStream(file).getChannel();
            int version;
            try {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                // Asks for a shared lock on just bytes 60 to 63; any lock obtained is released
                // when the channel is closed below.
                channel.tryLock(60L, 4L, true);
                channel.position(60L);
                // A read can return fewer bytes, or -1 at end of file, on a short file; anything
                // other than exactly 4 is treated as a bad header.
                if (channel.read(buffer) != 4) {
                    throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
                }
                buffer.rewind();
                // ByteBuffer reads big-endian by default, so the four bytes are combined most
                // significant first.
                version = buffer.getInt();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(channel, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(channel, null);
            return version;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final boolean isAddToCart() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getADD_TO_CART()) : false;
    }

    public static final String getFcOnlyUpcomingTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_ONLY_UPCOMING_TITLE() : "Timetable";
    }

    public static final String getPaidCoursesFilterThreeKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY() : "";
    }

    public static final boolean isShowChatInRecordedVideos() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS()) : false;
    }

    public static final boolean isAdvancePasswordValidation() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION()) : false;
    }

    public static final boolean isFcQuiz() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_QUIZ()) : false;
    }

    public static final String getPaidCoursesFilterTwoKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY() : "";
    }

    public static final boolean isShowDateTimeInPaidCourseRecordAdapter() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER()) : false;
    }

    public static final boolean isBooksDynamicLinkSharing() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING()) : false;
    }

    /**
     * Returns the input itself, with no copy, when it has no A-Z. Otherwise it copies once at the
     * first uppercase letter and lowers that letter and every later A-Z by flipping bit 0x20. Only
     * ASCII letters change: "ÄBc" becomes "Äbc".
     */
    public static String toLowerCaseAscii(String input) {
        for (int i = 0; i < input.length(); i++) {
            char charAt = input.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = input.toCharArray();
                for (int j = i; j < charArray.length; j++) {
                    char c = charArray[j];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[j] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return input;
    }

    public static final String getFcQuizTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_QUIZ_TITLE() : "Quiz";
    }

    public static final boolean isPaidAllDoubts() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_ALL_DOUBTS()) : false;
    }

    public static final boolean isShowFolderDetailTabOnSlider() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER()) : false;
    }

    /**
     * Both null and empty live values fall back to "Buy Now", so this label is never blank.
     */
    public static final String getBuyNowText() {
        return (!isConfigurationUpdated() || utils.AppUtils.isNullOrEmpty(getConfiguration().getCourse().getBUY_NOW_TEXT())) ? "Buy Now" : getConfiguration().getCourse().getBUY_NOW_TEXT();
    }

    public static final boolean isFcRecorded() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_RECORDED()) : true;
    }

    public static final String getPaidAllDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_TITLE() : "All Doubts";
    }

    public static final boolean isShowJobAlertAdmitCard() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD()) : true;
    }

    /**
     * Mirrors toLowerCaseAscii: the input is returned as is when it has no a-z. Otherwise each a-z
     * from the first one on is raised by subtracting 32, so "aÿb" becomes "AÿB".
     */
    public static String toUpperCaseAscii(String input) {
        for (int i = 0; i < input.length(); i++) {
            char charAt = input.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = input.toCharArray();
                for (int j = i; j < charArray.length; j++) {
                    char c = charArray[j];
                    if (c >= 'a' && c <= 'z') {
                        charArray[j] = (char) (c - ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return input;
    }

    public static final int getBytesCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static final String getFcRecordedTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_RECORDED_TITLE() : "Content";
    }

    public static final boolean isPaidDemo() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_DEMO()) : false;
    }

    public static final boolean isShowJobAlertResult() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_RESULT()) : true;
    }

    public static final boolean isBytesInCurrentAffairs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS()) : true;
    }

    public static final boolean isFcRecordedUpcoming() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_RECORDED_UPCOMING()) : false;
    }

    public static final String getPaidDemoTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_DEMO_TITLE() : "Demo";
    }

    public static final boolean isShowJobAlertSyllabus() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_SYLLABUS()) : false;
    }

    public static final boolean isCardTypeSlider() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getCARD_TYPE_SLIDER()) : false;
    }

    public static final String getFcRecordedUpcomingTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
    }

    public static final boolean isPaidFeed() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_FEED()) : false;
    }

    public static final boolean isShowJobAlertVacancy() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_VACANCY()) : true;
    }

    public static final boolean isChatInFolderCourses() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getCHAT_IN_FOLDER_COURSES()) : false;
    }

    public static final boolean isFcTelegram() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_TELEGRAM()) : false;
    }

    public static final String getPaidFeedTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_FEED_TITLE() : "Feed";
    }

    public static final boolean isShowPaymentForm() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getSHOW_PAYMENT_FORM()) : false;
    }

    public static final String getFcTelegramTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_TELEGRAM_TITLE() : "Telegram";
    }

    public static final boolean isPaidLiveDoubts() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS()) : false;
    }

    public static final boolean isShowQuizNavigation() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getQuiz().getSHOW_QUIZ_NAVIGATION()) : false;
    }

    public static final String getCodeLabHelp() {
        return isConfigurationUpdated() ? getConfiguration().getBasic().getCODE_LAB_HELP() : "https://codeeditor.example/code-fixer123";
    }

    public static final boolean isFcTest() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_TEST()) : false;
    }

    public static final String getPaidLiveDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_TITLE() : "Live Doubts";
    }

    public static final boolean isShowSocialsInHome() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getSHOW_SOCIALS_IN_HOME()) : false;
    }

    public static final String getCodeLabLink() {
        return isConfigurationUpdated() ? getConfiguration().getBasic().getCODE_LAB_LINK() : "https://codeeditor.example/code-editor123";
    }

    public static final String getFcTestTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_TEST_TITLE() : "Test";
    }

    public static final boolean isPaidLiveUpcoming() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING()) : true;
    }

    public static final boolean isShowTestimonials() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getSHOW_TESTIMONIALS()) : false;
    }

    public static final boolean isCombinedInResult() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getTest().getCOMBINED_IN_RESULT()) : false;
    }

    public static final String getFcVideoDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
    }

    public static final String getPaidLiveUpcomingTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_TITLE() : "Live";
    }

    public static final boolean isShowUnpurchasedCourses() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getSHOW_UNPURCHASED_COURSES()) : true;
    }

    public static final boolean isConfigFolderCourseTabs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getCONFIG_FOLDER_COURSE_TABS()) : false;
    }

    public static final String getFcWebTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_WEB_TITLE() : "Web";
    }

    public static final boolean isPaidMyDoubts() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_MY_DOUBTS()) : false;
    }

    public static final boolean isShowVideoSize() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getSHOW_VIDEO_SIZE()) : false;
    }

    public static final boolean isConfigPaidCourseTabs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getCONFIG_PAID_COURSE_TABS()) : false;
    }

    public static final boolean isFeaturedFolderCoursesInHome() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME()) : false;
    }

    public static final String getPaidMyDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_MY_DOUBTS_TITLE() : "My Doubts";
    }

    public static final boolean isShowViewDetails() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getSHOW_VIEW_DETAILS()) : true;
    }

    /**
     * Bits 2, 4 and 8 of defaultsMask replace start, end and requestMethod with -1, -1 and "GET"
     * before anything else reads them. The headers get a Range entry built from start and end, and
     * the request is assembled from the task's URL, file, file URI, priority and the chosen
     * method.
     */
    public static downloads.DownloadClient.Request createDownloadRequest(tasks.DownloadTask downloadTask, long start, long end, String requestMethod, int options, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            start = -1;
        }
        if ((defaultsMask & 4) != 0) {
            end = -1;
        }
        if ((defaultsMask & 8) != 0) {
            requestMethod = "GET";
        }
        StringUtils.checkNotNullParameter(downloadTask, "download");
        StringUtils.checkNotNullParameter(requestMethod, "requestMethod");
        // A start of -1 means from the beginning, and an end of -1 leaves the range open. Start
        // 100 with end -1 gives "bytes=100-", and start -1 with end 499 gives "bytes=0-499".
        if (start == -1) {
            start = 0;
        }
        String rangeEnd = end == -1 ? "" : String.valueOf(end);
        // The headers are copied into a new mutable map before Range is added, so the task's own
        // header map is not changed. Any Range header already in the copy is replaced.
        Map<String, String> copyHeaders = kotlin.collections.MapsKt.toMutableMap(downloadTask.getHeaders());
        copyHeaders.put("Range", "bytes=" + start + "-" + rangeEnd);
        downloadTask.getId();
        String url = downloadTask.getUrl();
        String file = downloadTask.getFile();
        Uri uri = downloads.FileUtils.toUri(downloadTask.getFile());
        // prepare() runs after the URL and file are read and before the Request is constructed.
        downloadTask.prepare();
        downloadTask.getIdentifier();
        downloads.Priority priority = downloadTask.getPriority();
        return new downloads.DownloadClient.Request(url, copyHeaders, file, uri, requestMethod, priority);
    }

    /**
     * The live value is parsed with Long.parseLong and must be numeric; 300 is the default.
     */
    public static final long getMarketingNotificationsDelayMins() {
        return isConfigurationUpdated() ? Long.parseLong(getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS()) : 300;
    }

    /**
     * Only a null live value falls back to "Content"; an empty string is returned as is.
     */
    public static final String getRecordedTabNameInFolder() {
        String name = "Content";
        if (isConfigurationUpdated()) {
            String configured = getConfiguration().getCourse().getRECORDED_TAB_NAME_IN_FOLDER();
            if (configured != null) {
                name = configured;
            }
        }
        return name;
    }

    public static final String getFcDemoTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_DEMO_TITLE() : "Demo";
    }

    public static final String getMarketingNotificationsFrequency() {
        return isConfigurationUpdated() ? getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_FREQUENCY().toString() : "30";
    }

    public static final int getRecordedMaxBufferTime() {
        return (!isConfigurationUpdated() || utils.AppUtils.isNullOrEmpty(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME())) ? 120 : Integer.parseInt(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME());
    }

    /**
     * For example, id 7 in /tmp/dl gives /tmp/dl/7.meta.data, which deleteTempFilesWithPrefix(7,
     * ...) also matches.
     */
    public static final String getMetaFilePath(int id, String fileTempDir) {
        StringUtils.checkNotNullParameter(fileTempDir, "fileTempDir");
        return fileTempDir + "/" + id + ".meta.data";
    }

    public static final String getRecordedTabName() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getRECORDED_TAB_NAME() : "Content";
    }

    /**
     * Every settings getter passes through here first. It parses the stored model and reports
     * whether its configurationUpdated field is exactly "1". Because getConfiguration never
     * caches, a change to the stored JSON takes effect on the next call.
     */
    public static final boolean isConfigurationUpdated() {
        return StringUtils.areEqual("1", getConfiguration().getConfigurationUpdated());
    }

    public static final boolean isFcLiveDoubts() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_LIVE_DOUBTS()) : false;
    }

    public static final boolean isRedirectToVideoCourseDetail() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL()) : false;
    }

    /**
     * For example, id 7, part 2 in /tmp/dl gives /tmp/dl/7.2.data. The id-dot prefix keeps it
     * within deleteTempFilesWithPrefix's match for that id.
     */
    public static final String getDataFilePath(int id, int part, String fileTempDir) {
        StringUtils.checkNotNullParameter(fileTempDir, "fileTempDir");
        return fileTempDir + "/" + id + "." + part + ".data";
    }

    /**
     * Throws NullPointerException with the fixed message when value is null, and does nothing
     * otherwise.
     */
    public static void checkNotNullProvision(Object value) {
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final String getFcLiveDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_LIVE_DOUBTS_TITLE() : "Live Doubts";
    }

    public static final int getMonthlyCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static final boolean isRemovePdfDownload() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getREMOVE_PDF_DOWNLOAD()) : true;
    }

    /**
     * A null cause cancels with null. A CancellationException cause is passed through as is. Any
     * other cause is wrapped in a new CancellationException that keeps it as its cause, so the
     * channel's cancellation always carries a CancellationException or nothing.
     */
    public static final void closeChannelWithCause(kotlinx.coroutines.channels.ReceiveChannel sendChannel, Throwable cause) {
        CancellationException cancellationException = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = new CancellationException("Channel was consumed, consumer had failed");
                cancellationException.initCause(cause);
            }
        }
        sendChannel.cancel(cancellationException);
    }

    public static final boolean isFcLiveUpcoming() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_LIVE_UPCOMING()) : true;
    }

    public static final boolean isMonthlyInCurrentAffairs() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS()) : false;
    }

    public static final boolean isRemoveVideoDownload() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getCourse().getREMOVE_VIDEO_DOWNLOAD()) : false;
    }

    /**
     * A SuspendLambda builds its coroutine directly through create(completion). Any other function
     * goes through IntrinsicsKt.createCoroutineUnintercepted. In both cases the result is not yet
     * intercepted.
     */
    public static final kotlin.coroutines.Continuation createUninterceptedCoroutine(kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation completion) {
        StringUtils.checkParameterIsNotNull(function1, "<this>");
        StringUtils.checkParameterIsNotNull(completion, "completion");
        if (function1 instanceof kotlin.coroutines.jvm.internal.SuspendLambda) {
            return ((kotlin.coroutines.jvm.internal.SuspendLambda) function1).create(completion);
        }
        kotlin.coroutines.CoroutineContext context = completion.getContext();
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(function1, completion);
    }

    public static final String getFcLiveUpcomingTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_LIVE_UPCOMING_TITLE() : "Live";
    }

    public static final boolean isNewUiInFolderCourses() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES()) : true;
    }

    /**
     * Same as createUninterceptedCoroutine, but the receiver is passed into both create and the
     * intrinsic.
     */
    public static final kotlin.coroutines.Continuation createUninterceptedCoroutineWithReceiver(kotlin.jvm.functions.Function2 function2, Object receiver, kotlin.coroutines.Continuation completion) {
        StringUtils.checkParameterIsNotNull(function2, "<this>");
        StringUtils.checkParameterIsNotNull(completion, "completion");
        if (function2 instanceof kotlin.coroutines.jvm.internal.SuspendLambda) {
            return ((kotlin.coroutines.jvm.internal.SuspendLambda) function2).create(receiver, completion);
        }
        kotlin.coroutines.CoroutineContext context = completion.getContext();
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(function2, receiver, completion);
    }

    public static final boolean isFcMyDoubts() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getFolderCourse().getFC_MY_DOUBTS()) : false;
    }

    public static final String getNotesInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_NAME() : "Notes";
    }

    /**
     * Copies length bytes starting at offset in the patch source to output. The length must be at
     * least zero and no more than remaining, and offset must be at least zero; each violation
     * throws IOException before anything is read.
     */
    public static void copyFromPatchSource(byte[] buffer, sources.PatchSource source, OutputStream output, long offset, int length, long remaining) throws IOException {
        if (length < 0) {
            throw new IOException("copyLength negative");
        }
        if (offset < 0L) {
            throw new IOException("inputOffset negative");
        }
        long copyLength = length;
        if (copyLength > remaining) {
            throw new IOException("Output length overrun");
        }
        try {
            // A Window limits the source to [offset, offset + copyLength). The stream below is
            // opened over its whole span, from 0 to end minus start.
            patching.Window window = new patching.Window(source, offset, copyLength);
            InputStream openStream;
            synchronized (window) {
                openStream = window.openStream(0L, window.end - window.start);
            }
            while (length > 0) {
                try {
                    // Copies in chunks of at most 16384 bytes, the size of the buffer applyPatch
                    // passes in. Each chunk is filled completely before it is written, because a
                    // single read may return fewer bytes. A -1 before the chunk is full means the
                    // source ended early.
                    int chunk = Math.min(length, 16384);
                    int read;
                    for (int position = 0; position < chunk; position += read) {
                        read = openStream.read(buffer, position, chunk - position);
                        if (read == -1) {
                            throw new IOException("truncated input stream");
                        }
                    }
                    output.write(buffer, 0, chunk);
                    length -= chunk;
                } catch (Throwable th) {
                    try {
                        openStream.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
            }
            openStream.close();
        } catch (EOFException e) {
            throw new IOException("patch underrun", e);
        }
    }

    public static final String getFcMyDoubtsTitle() {
        return isConfigurationUpdated() ? getConfiguration().getFolderCourse().getFC_MY_DOUBTS_TITLE() : "My Doubts";
    }

    // Each run of five or more equal cells costs 3 plus the run's excess over five.
    public static int countRunPenalty(com.google.zxing.qrcode.encoder.ByteMatrix grid, boolean horizontal) {
        int outer = horizontal ? grid.getHeight() : grid.getWidth();
        int inner = horizontal ? grid.getWidth() : grid.getHeight();
        byte[][] cells = grid.getArray();
        int penalty = 0;
        for (int i = 0; i < outer; i++) {
            // previous starts at -1, so the first cell begins a run of length 1, and the last run
            // of each line is scored after the inner loop. Example row 1,1,1,1,1,1,0: the run of
            // six adds 3 + (6 - 5) = 4, and the single trailing 0 adds nothing.
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < inner; j++) {
                byte cell;
                if (horizontal) {
                    cell = cells[i][j];
                } else {
                    cell = cells[j][i];
                }
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += 3 + (runLength - 5);
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            if (runLength >= 5) {
                penalty += 3 + (runLength - 5);
            }
        }
        return penalty;
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_, leaving all other
     * triggers in place.
     */
    public static final void dropFtsContentSyncTriggers(androidx.sqlite.db.SupportSQLiteDatabase database) {
        kotlin.collections.builders.ListBuilder triggerNames = new kotlin.collections.builders.ListBuilder<>();
        // The database must be a FrameworkSQLiteDatabase; any other SupportSQLiteDatabase
        // implementation fails here with ClassCastException.
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase frameworkDatabase = (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) database;
        Cursor cursor = frameworkDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // All trigger names are collected and the cursor is closed before any DROP TRIGGER
            // runs, so sqlite_master is not changed while the query over it is still open.
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        ListIterator iterator = ((kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.build(triggerNames)).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            StringUtils.checkExpressionValueIsNotNull(triggerName, "triggerName");
            // The prefix match is made on the name read from sqlite_master, and IF EXISTS keeps
            // the drop from failing if the trigger is already gone.
            if (text.StringUtils.startsWith(triggerName, "room_fts_content_sync_", false)) {
                frameworkDatabase.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    /**
     * Rebuilds an output stream from a source plus a patch stream. The patch starts with a 4-byte
     * magic and a version byte, then a sequence of ops, each copying either literal bytes from the
     * patch or a range of the source, until op 0. Any failure, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    public static void applyPatch(sources.PatchSource source, InputStream patch, OutputStream output, long outputLength) {
        try {
            byte[] buffer = new byte[16384];
            BufferedInputStream bufferedPatch = new BufferedInputStream(patch, 4096);
            DataInputStream in = new DataInputStream(bufferedPatch);
            int magic = in.readInt();
            // The magic and version are checked before any output is written; either mismatch
            // throws bq carrying the value read.
            if (magic != -771763713) {
                throw new bq("Unexpected magic=".concat(String.format("%x", Integer.valueOf(magic))));
            }
            int version = in.read();
            if (version != 4) {
                throw new bq("Unexpected version=" + version);
            }
            long written = 0L;
            try {
                // remaining is recomputed before each op from outputLength minus what has been
                // written, so every copy is checked against the space still left.
                while (true) {
                    long remaining = outputLength - written;
                    int op = in.read();
                    // The stream ending before an op 0 is an error; op 0 is the only normal way
                    // out of the loop.
                    if (op == -1) {
                        throw new IOException("Patch file overrun");
                    }
                    if (op == 0) {
                        return;
                    }
                    // 1-248 copy literal bytes from the patch, 249-255 copy a range of the source.
                    int length;
                    // Literal lengths: 1-246 use the op itself, 247 reads an unsigned 16-bit
                    // length, and 248 reads a signed 32-bit length. Source ops read offset then
                    // length as: 249 u16/u8, 250 u16/u16, 251 u16/i32, 252 i32/u8, 253 i32/u16,
                    // 254 i32/i32, 255 i64/i32. For example, op 250 followed by bytes 00 10 01 00
                    // copies 256 source bytes starting at offset 16.
                    switch (op) {
                        case 247:
                            length = in.readUnsignedShort();
                            copyLiteralBytes(buffer, in, output, length, remaining);
                            break;
                        case 248:
                            length = in.readInt();
                            copyLiteralBytes(buffer, in, output, length, remaining);
                            break;
                        case 249: {
                            long offset = in.readUnsignedShort();
                            length = in.read();
                            // A one-byte length uses read(), which reports end of stream as -1
                            // instead of throwing, so it needs this explicit check.
                            if (length == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyFromPatchSource(buffer, source, output, offset, length, remaining);
                            break;
                        }
                        case 250: {
                            long offset = in.readUnsignedShort();
                            length = in.readUnsignedShort();
                            copyFromPatchSource(buffer, source, output, offset, length, remaining);
                            break;
                        }
                        case 251: {
                            long offset = in.readUnsignedShort();
                            length = in.readInt();
                            copyFromPatchSource(buffer, source, output, offset, length, remaining);
                            break;
                        }
                        case 252: {
                            // A signed int offset can be negative; copyFromPatchSource rejects
                            // that with "inputOffset negative".
                            long offset = in.readInt();
                            length = in.read();
                            if (length == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyFromPatchSource(buffer, source, output, offset, length, remaining);
                            break;
                        }
                        case 253: {
                            long offset = in.readInt();
                            length = in.readUnsignedShort();
                            copyFromPatchSource(buffer, source, output, offset, length, remaining);
                            break;
                        }
                        case 254: {
                            long offset = in.readInt();
                            length = in.readInt();
                            copyFromPatchSource(buffer, source, output, offset, length, remaining);
                            break;
                        }
                        case 255: {
                            long offset = in.readLong();
                            length = in.readInt();
                            copyFromPatchSource(buffer, source, output, offset, length, remaining);
                            break;
                        }
                        default:
                            length = op;
                            copyLiteralBytes(buffer, in, output, length, remaining);
                            break;
                    }
                    // Accumulated as a long, so totals above Integer.MAX_VALUE stay exact.
                    written += (long) length;
                }
            } finally {
                // Flushes whatever has been written even when the patch fails or ends normally,
                // before the outer catch rethrows.
                output.flush();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Mask 16 sets none of bits 2, 4 or 8, so the given -1 start, -1 end and method are used as
     * they are. The resulting Range is always "bytes=0-", asking for the whole resource.
     */
    public static final downloads.DownloadClient.Request buildDownloadRequest(tasks.DownloadTask download, String requestMethod) {
        StringUtils.checkNotNullParameter(download, "download");
        StringUtils.checkNotNullParameter(requestMethod, "requestMethod");
        return createDownloadRequest(download, -1L, -1L, requestMethod, 0, 16);
    }

    /**
     * Copies length bytes from the patch stream itself to output. Negative lengths, as from a
     * signed int read, and lengths above remaining are rejected before reading.
     */
    public static void copyLiteralBytes(byte[] buffer, DataInputStream in, OutputStream output, int length, long remaining) throws IOException {
        if (length < 0) {
            throw new IOException("copyLength negative");
        }
        if (length > remaining) {
            throw new IOException("Output length overrun");
        }
        while (length > 0) {
            try {
                int chunk = Math.min(length, 16384);
                // readFully blocks until the whole chunk has arrived; an early end of stream
                // becomes "patch underrun", without the EOFException attached as cause.
                in.readFully(buffer, 0, chunk);
                output.write(buffer, 0, chunk);
                length -= chunk;
            } catch (EOFException e) {
                throw new IOException("patch underrun");
            }
        }
    }

    /**
     * Equivalent to buildDownloadRequest with "GET", so the request covers the whole file.
     */
    public static downloads.DownloadClient.Request buildGetRequest(tasks.DownloadTask download) {
        return buildDownloadRequest(download, "GET");
    }

    public static final Cursor queryDatabase(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query) {
        StringUtils.checkParameterIsNotNull(db, "db");
        // Runs the query with no cancellation signal, so it cannot be cancelled through this call.
        return db.query(query, null);
    }

    /**
     * Returns the long stored in the part's data file, or 0 when the file is missing, holds no
     * value or reading throws. A stored 0 and a failure look the same to the caller.
     */
    public static final long readDataFileLong(int id, int part, String fileTempDir) {
        StringUtils.checkNotNullParameter(fileTempDir, "fileTempDir");
        long value = 0L;
        try {
            Long stored = downloads.FileUtils.readLong(getDataFilePath(id, part, fileTempDir));
            if (stored != null) {
                value = stored;
            }
        } catch (Exception ignored) {
        }
        return value;
    }

    /**
     * Unlike appendSimpleClassAndHash, an anonymous class gives an empty string here.
     */
    public static final String getSimpleClassName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Implements okhttp3.Dns by resolving through InetAddress.getAllByName and returning the
     * addresses as a list view of the array. UnknownHostException from the resolver propagates as
     * is.
     */
    @Override
    public List lookup(String hostname) {
        try {
            StringUtils.checkParameterIsNotNull(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                StringUtils.checkExpressionValueIsNotNull(allByName, "InetAddress.getAllByName(hostname)");
                return kotlin.collections.ArraysKt.asList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object extractKey(Object item) {
        // Boxes the counter's value as a Long; an item that is not a common.Counter throws
        // ClassCastException.
        return Long.valueOf(((common.Counter) item).value());
    }

    @Override
    public void release() {
    }

    @Override
    public Object get() {
        List entries = handlers.HandlerRegistry.entries;
        // Narrows the result of zzqe.zzaj() to int and returns it boxed as an Integer.
        return (int) zzqe.zzaj();
    }

    /**
     * From here on, most methods forward to a getter above under another name. They add no logic,
     * so their defaults and parse rules are those of the target.
     */
    public static ConfigurationModel getConfig() {
        return getConfiguration();
    }

    /** Whether the institute's own settings are in use (see isConfigurationUpdated). */
    public static boolean isConfigLoaded() {
        return isConfigurationUpdated();
    }

    public static boolean hasConfiguration() {
        return isConfigurationUpdated();
    }

    public static boolean isConfigured() {
        return isConfigurationUpdated();
    }

    public static boolean isConfigurationAvailable() {
        return isConfigurationUpdated();
    }

    public static boolean isCardSliderEnabled() {
        return isCardTypeSlider();
    }

    public static boolean isTestimonialsEnabled() {
        return isShowTestimonials();
    }

    public static boolean isCartEnabled() {
        return isAddToCart();
    }

    public static boolean isPaymentFormEnabled() {
        return isShowPaymentForm();
    }

    public static boolean isInterestedPaymentEnabled() {
        return isInterestedPaymentFlow();
    }

    public static boolean isInAppUpdateEnabled() {
        return isInAppUpdate();
    }

    /**
     * Reads the paid-course tab flag only; the folder-course counterpart is
     * isConfigFolderCourseTabs, which this does not consult.
     */
    public static boolean isTabOrderConfigured() {
        return isConfigPaidCourseTabs();
    }

    public static boolean isLiveUpcomingTabEnabled() {
        return isPaidLiveUpcoming();
    }

    public static boolean isRecordedTabEnabled() {
        return isPaidCourseRecorded();
    }

    public static boolean isRecordedUpcomingTabEnabled() {
        return isPaidCourseRecordedUpcoming();
    }

    public static boolean isTestTabEnabled() {
        return isPaidCourseTest();
    }

    public static boolean isAllDoubtsTabEnabled() {
        return isPaidAllDoubts();
    }

    public static boolean isMyDoubtsTabEnabled() {
        return isPaidMyDoubts();
    }

    public static boolean isDemoTabEnabled() {
        return isPaidDemo();
    }

    public static boolean isFeedTabEnabled() {
        return isPaidFeed();
    }

    public static boolean isLiveDoubtsTabEnabled() {
        return isPaidLiveDoubts();
    }

    public static boolean isQuizTabEnabled() {
        return isPaidCourseQuizEnabled();
    }

    /**
     * Returns the folder-course chat flag; the recorded-video chat flag is separate and is read by
     * isCommentsEnabled.
     */
    public static boolean isChatRoomEnabled() {
        return isChatInFolderCourses();
    }

    /**
     * Returns exactly the value of isTelegramTabEnabled, which reads the Course section's tab
     * flag.
     */
    public static boolean isDoubtsEnabled() {
        return isTelegramTabEnabled();
    }

    /**
     * Both this method and getLiveUpcomingTitle return the same paid-course label, "Live" by
     * default.
     */
    public static String getLiveUpcomingTabName() {
        return getPaidLiveUpcomingTitle();
    }

    public static String getLiveUpcomingTitle() {
        return getPaidLiveUpcomingTitle();
    }

    public static String getRecordedUpcomingTabName() {
        return getPaidCourseRecordedUpcomingTitle();
    }

    public static String getAllDoubtsTabName() {
        return getPaidAllDoubtsTitle();
    }

    public static String getMyDoubtsTabName() {
        return getPaidMyDoubtsTitle();
    }

    public static String getDemoTabName() {
        return getPaidDemoTitle();
    }

    public static String getFeedTabName() {
        return getPaidFeedTitle();
    }

    public static String getLiveDoubtsTabName() {
        return getPaidLiveDoubtsTitle();
    }

    public static String getVideoDoubtsTabName() {
        return getPaidCourseVideoDoubtsTitle();
    }

    public static String getQuizTabName() {
        return getPaidCourseQuizTitle();
    }

    public static String getOnlyUpcomingTabName() {
        return getPaidCourseOnlyUpcomingTitle();
    }

    public static String getRecordedTitle() {
        return getRecordedTabName();
    }

    public static String getTestTitle() {
        return getTestTabName();
    }

    /**
     * Unlike the forwarding methods around it, this reads the paid-course only-upcoming field
     * directly, and it is false whenever settings are not live.
     */
    public static boolean isOnlyUpcomingTabEnabled() {
        return isConfigurationUpdated() && StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING());
    }

    /**
     * Reads the paid-course VOD field, which is distinct from the Course section's field behind
     * isVodCourses; the two methods can return different values.
     */
    public static boolean isVodCoursesEnabled() {
        return isConfigurationUpdated() && StringUtils.areEqual("1", getConfiguration().getPaidCourse().getPC_VOD());
    }

    public static String getVodTabName() {
        // The default here is "Course", while getVodTitle falls back to "VOD"; the two labels come
        // from different sections.
        return isConfigurationUpdated() ? getConfiguration().getPaidCourse().getPC_VOD_TITLE() : "Course";
    }

    public static boolean isGoogleSignInEnabled() {
        return isConfigurationUpdated() ? StringUtils.areEqual("1", getConfiguration().getAuthentication().getGOOGLE_LOGIN()) : false;
    }

    // The settings have no switch for these; they stay off.
    public static boolean isCallUsEnabled() {
        return false;
    }

    public static boolean isCourseExploreEnabled() {
        return false;
    }

    public static boolean isCustomPaymentFormEnabled() {
        return false;
    }

    public static boolean closeOnDeepLinkBack() {
        return false;
    }

    public static boolean closeDeepLinkTask() {
        return false;
    }

    public static boolean finishDeepLinkFlow() {
        return false;
    }

    public static String getTelegramTabName() {
        return getPaidCourseTelegramTitle();
    }

    public static String getChatStatus() {
        // Returns "1" or "2" only, following getDefaultChatModeInLive's filtering.
        return getDefaultChatModeInLive();
    }

    public static boolean isAlternateCourseStyleEnabled() {
        return isExampurStylePaidCourse();
    }

    public static boolean isAlternateCourseStyle() {
        return isExampurStylePaidCourse();
    }

    public static boolean isShowPoweredBy() {
        return isPoweredByAppx();
    }

    public static boolean isReportHidden() {
        return isHideReportInLive();
    }

    public static boolean isVideoSizeEnabled() {
        return isShowVideoSize();
    }

    /**
     * isDownloadHidden and isDownloadDisabled both return isRemoveVideoDownload; PDF downloads use
     * isRemovePdfDownload instead.
     */
    public static boolean isDownloadHidden() {
        return isRemoveVideoDownload();
    }

    public static boolean isCommentsEnabled() {
        return isShowChatInRecordedVideos();
    }

    public static boolean isMarkAsCompleteEnabled() {
        return isVideoMarkAsComplete();
    }

    public static boolean isRateTeacherEnabled() {
        return isRateTeacher();
    }

    public static boolean isResumeEnabled() {
        return isPlayFromPreviousPosition();
    }

    public static boolean isBackgroundPlaybackAllowed() {
        return isPlayInWakelock();
    }

    public static boolean isWatermarkEnabled() {
        return isWaterMarkForVideos();
    }

    /**
     * Uses the recorded-video buffer time, including its 120 fallback for null or empty values;
     * the live value comes from getLiveMaxBufferTime.
     */
    public static int getBufferDuration() {
        return getRecordedMaxBufferTime();
    }

    public static int getHttpTimeout() {
        // Inherits getVideoPlayerTimeout's 60 fallback and its parseInt failure on an empty live
        // value.
        return getVideoPlayerTimeout();
    }

    public static String getPaidCoursesFilterOne() {
        return getPaidCoursesFilterOneKey();
    }

    public static String getPaidCoursesFilterTwo() {
        return getPaidCoursesFilterTwoKey();
    }

    public static String getPaidCoursesFilterThree() {
        return getPaidCoursesFilterThreeKey();
    }

    public static String getPaidCoursesFilterFour() {
        return getPaidCoursesFilterFourKey();
    }

    public static String getFolderCoursesFilterOne() {
        return getFolderCoursesFilterOneKey();
    }

    public static String getFolderCoursesFilterTwo() {
        return getFolderCoursesFilterTwoKey();
    }

    public static String getFolderCoursesFilterThree() {
        return getFolderCoursesFilterThreeKey();
    }

    public static String getFolderCoursesFilterFour() {
        return getFolderCoursesFilterFourKey();
    }

    public static String getFolderCoursesFilterFive() {
        return getFolderCoursesFilterFiveKey();
    }

    public static String getFolderCoursesFilterSix() {
        return getFolderCoursesFilterSixKey();
    }

    public static String getFolderCoursesFilterSeven() {
        return getFolderCoursesFilterSevenKey();
    }

    public static String getFolderCoursesFilterEight() {
        return getFolderCoursesFilterEightKey();
    }

    public static boolean isCustomPaymentEnabled() {
        // Returns the same value as isPaymentFormEnabled, since both read SHOW_PAYMENT_FORM.
        return isShowPaymentForm();
    }

    public static boolean isConfigAvailable() {
        return isConfigurationUpdated();
    }

    // No setting switches these on.
    public static boolean isSearchEnabled() {
        return false;
    }

    public static boolean isNewFolderLayout() {
        return false;
    }

    public static boolean isAutoSelectQuality() {
        return false;
    }

    public static int getMyDoubtsPosition() {
        // Returns the folder-course my-doubts position: -1 by default, and the live value must
        // parse as an int.
        return getFcMyDoubtsPosition();
    }

    public static boolean isDownloadDisabled() {
        return isRemoveVideoDownload();
    }

    public static boolean isMarkCompleteEnabled() {
        return isVideoMarkAsComplete();
    }

    /** The download buttons show the file's size (DownloadStatusTask asks the link for it). */
    public static boolean isDownloadStatusCheckEnabled() {
        return isShowVideoSize();
    }

    public static boolean isDynamicLinkEnabled() {
        // Covers only course sharing; tests, e-books and books have their own sharing getters.
        return isCourseDynamicLinkSharing();
    }

    public static boolean viewCourseIfNotPurchased() {
        return isViewCourseIfNotPurchased();
    }

    /** Reads the stored settings. */
    public static void load() {
        // The parsed model is discarded and getConfiguration keeps no cache, so the visible effect
        // of this call is a parse, including any exception from malformed stored JSON.
        getConfiguration();
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown unchanged. At call sites T is inferred as RuntimeException, and writing throw
        // sneakyThrow(th) marks the path as ending there.
        throw (T) thrown;
    }
}
