/*
 * Builds a course-folder screen where a ViewPager shows one fragment per tab for the course
 * selected in FolderCourseViewModel. onCreate binds the views and then fills the nested adapter's
 * title list in one of two ways. One way uses AppConfig folder-course flags, with placeTab then
 * moving titles to configured positions. The other uses the flags of the PurchasedTabOrderingClass
 * that AppUtils.getTabOrdering returns. The title list is the adapter's only source for page count
 * and labels, and getItem rebuilds each fragment by matching the same strings, so the titles added
 * in onCreate and the names compared in getItem must stay in step. Every fragment receives one
 * shared Bundle, and that Bundle is set before the adapter is attached.
 */
package com.tornevo.core.activity;

import app.util.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.FolderCourseTabContentsBinding;
import app.fragments.DemoFragment;
import app.fragments.DoubtImageFragment;
import app.fragments.DoubtsFragment;
import app.fragments.LiveUpcomingFragment;
import app.fragments.PaymentLayoutBinding;
import app.fragments.ProfilePhotoFragment;
import app.fragments.QuizFragment;
import app.fragments.RecordedFragment;
import app.fragments.RecordedUpcomingFragment;
import app.fragments.TestFragment;
import app.fragments.TimetableFragment;
import app.fragments.VideoDoubtsFragment;
import app.fragments.WebFragment;
import app.listeners.BaseActivity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

import logging.Logger;

import java.util.ArrayList;

import utils.AppUtils;

import ui.ToolbarBinding;

import app.config.AppConfig;

public final class FolderCourseTabContentsActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * View binding assembled by hand in onCreate; it stays null until onCreate has found every
     * required child view.
     */
    public FolderCourseTabContentsBinding binding;
    /**
     * Tab flags from AppUtils.getTabOrdering; the flag-driven branch of onCreate reads them and
     * may overwrite the live-and-upcoming flag when a course filter is saved.
     */
    public PurchasedTabOrderingClass tabOrderingClass;
    /**
     * Course taken from FolderCourseViewModel.getSelectedCourse; its name, id, paid flag and test
     * series id decide which tabs appear and what the shared Bundle carries.
     */
    public CourseModel folderCourseModel;

    /**
     * Created in onCreate before any title is added; placeTab reaches
     * StringUtils.throwUninitialized if it runs while this is still null, so it must only be
     * called after that point.
     */
    public FolderCourseTabAdapter viewPagerAdapter;

    /** Runs before the tab set is built; the pager starts with no titles, so there is nothing to reset. */
    public final void initTabs() {
    }

    /** Runs once the pager and tabs are set up; the tab contents come from the fragments themselves. */
    public final void initViews() {
    }

    // Moves an enabled tab to the given position, or appends it when the position lies past the end.
    public final void placeTab(boolean limit1, int limit2, String tabTitle) {
        // A disabled flag or a negative position leaves the list untouched, so -1 means keep the
        // slot addTitle gave the tab. Worked case: titles [Live, Recorded, Test], placing Live at
        // 2 removes it to get [Recorded, Test]; the count 2 is not below 2, so add(2, Live) yields
        // [Recorded, Test, Live]. Placing it at 5 instead takes the append branch and gives the
        // same list.
        if (limit1 && limit2 > -1) {
            FolderCourseTabAdapter folderCourseTabAdapter = viewPagerAdapter;
            if (folderCourseTabAdapter == null) {
                StringUtils.throwUninitialized("viewPagerAdapter");
                throw null;
            }
            StringUtils.checkNotNullParameter(tabTitle, "title");
            // ArrayList.remove(Object) drops only the first equal title and returns false when it
            // is absent, so a title never added is still inserted below; removing first keeps a
            // moved tab from appearing twice.
            folderCourseTabAdapter.titles.remove(tabTitle);
            FolderCourseTabAdapter folderCourseTabAdapter2 = viewPagerAdapter;
            if (folderCourseTabAdapter2 == null) {
                StringUtils.throwUninitialized("viewPagerAdapter");
                throw null;
            }
            // A position equal to the count goes to the insert branch, where add(count, title)
            // also appends; only a position beyond the count needs the separate append, since
            // ArrayList.add would throw IndexOutOfBoundsException there.
            if (folderCourseTabAdapter2.getCount() < limit2) {
                FolderCourseTabAdapter folderCourseTabAdapter3 = viewPagerAdapter;
                if (folderCourseTabAdapter3 != null) {
                    folderCourseTabAdapter3.addTitle(tabTitle);
                } else {
                    StringUtils.throwUninitialized("viewPagerAdapter");
                    throw null;
                }
            } else {
                FolderCourseTabAdapter folderCourseTabAdapter4 = viewPagerAdapter;
                if (folderCourseTabAdapter4 != null) {
                    folderCourseTabAdapter4.titles.add(limit2, tabTitle);
                } else {
                    StringUtils.throwUninitialized("viewPagerAdapter");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reused at the end as the chat button's visibility value: 0 is View.VISIBLE unless it is
        // switched to 8.
        int limit1 = 0;
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_folder_course_tab_contents, null, false);
        // i always holds the id of the view being looked up, so the exception at the bottom names
        // the first required view that was not found.
        int i = R.id.chat_room;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildView(inflate, R.id.chat_room);
        if (floatingActionButton != null) {
            i = R.id.course_name;
            TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.course_name);
            if (textView != null) {
                i = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(inflate, R.id.tabs);
                if (tabLayout != null) {
                    i = R.id.toolbar;
                    // The toolbar is an included layout, so it is wrapped in its own
                    // ToolbarBinding rather than cast to a single view.
                    final View child = ViewFinder.findChildView(inflate, R.id.toolbar);
                    if (child != null) {
                        final ToolbarBinding toolbarBinding = ToolbarBinding.bind(child);
                        i = R.id.view_pager;
                        final ViewPager viewPager = (ViewPager) ViewFinder.findChildView(inflate, R.id.view_pager);
                        if (viewPager != null) {
                            this.binding = new FolderCourseTabContentsBinding((RelativeLayout)inflate, floatingActionButton, textView, tabLayout, toolbarBinding, viewPager);
                            this.setContentView(this.binding.getRoot());
                            // The bound toolbar becomes the action bar with an empty title and a
                            // custom up indicator; the course name is shown in its own TextView a
                            // few lines below instead.
                            this.setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.toolbar).toolbar);
                            if (this.getSupportActionBar() != null) {
                                StringUtils.checkNotNull(this.getSupportActionBar());
                                this.getSupportActionBar().setTitle("");
                                StringUtils.checkNotNull(this.getSupportActionBar());
                                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                StringUtils.checkNotNull(this.getSupportActionBar());
                                this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                StringUtils.checkNotNull(this.getSupportActionBar());
                                this.getSupportActionBar().show();
                            }
                            // The selected course must be non-null here: its name is read two
                            // lines down and its id, paid flag and test series id are read
                            // throughout tab setup.
                            final FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                            this.folderCourseModel = folderCourseViewModel.getSelectedCourse();
                            this.binding.courseName.setText((CharSequence)this.folderCourseModel.getCourseName());
                            // The adapter exists before any title is added; the two listeners that
                            // follow keep the pager page and the selected tab in step in both
                            // directions.
                            this.viewPagerAdapter = new FolderCourseTabAdapter(this.getSupportFragmentManager());
                            ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.tabLayout));
                            ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.viewPager));
                            this.initTabs();
                            Logger.log("OrderingTabsFromBuild");
                            // Flags derived from the test series id, paid state and course; the
                            // flag-driven branch below uses them to pick and order tabs.
                            this.tabOrderingClass = AppUtils.getTabOrdering(this.folderCourseModel.getTest_series_id(), this.folderCourseModel.getIsPaid(), this.folderCourseModel);
                            // Config-driven path: tabs are first appended in a fixed order behind
                            // AppConfig flags, then each is moved by placeTab to a position from
                            // the folder-course configuration.
                            if (AppConfig.isConfigFolderCourseTabs()) {
                                // A saved NEW_COURSE_FILTER value, empty by default, decides
                                // whether the live tab also needs the filter-specific switch.
                                final String string = this.preferences.getString("NEW_COURSE_FILTER", "");
                                // This one Bundle is handed to every fragment getItem builds; it
                                // is stored before setAdapter, since the pager may call getItem as
                                // soon as it has an adapter.
                                final Bundle viewPagerAdapter = new Bundle();
                                viewPagerAdapter.putString("courseid", this.folderCourseModel.getId());
                                viewPagerAdapter.putString("isPurchased", this.folderCourseModel.getIsPaid().toString());
                                viewPagerAdapter.putBoolean("isFolderCourse", true);
                                this.viewPagerAdapter.bundle = viewPagerAdapter;
                                // With a filter saved, the live tab needs both the filter switch
                                // and the live flag; with no filter, the live flag alone decides.
                                if (!AppUtils.isNullOrEmpty(string)) {
                                    if (AppConfig.isLiveTabEnabledInFolderFilter() && AppConfig.isFcLiveUpcoming()) {
                                        this.viewPagerAdapter.addTitle(AppConfig.getFcLiveUpcomingTitle());
                                    }
                                }
                                else if (AppConfig.isFcLiveUpcoming()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcLiveUpcomingTitle());
                                }
                                if (AppConfig.isFcRecorded()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcRecordedTitle());
                                }
                                if (AppConfig.isFcRecordedUpcoming()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcRecordedUpcomingTitle());
                                }
                                // The test tab needs the test flag plus a test series id that is
                                // non-empty and not "0".
                                if (AppConfig.isFcTest() && !AppUtils.isNullOrEmpty(this.folderCourseModel.getTest_series_id())) {
                                    if (!StringUtils.areEqual(this.folderCourseModel.getTest_series_id(), "0")) {
                                        this.viewPagerAdapter.addTitle(AppConfig.getFcTestTitle());
                                    }
                                }
                                // Telegram, all-doubts and my-doubts tabs each require a
                                // non-premium user and a course whose paid flag equals "1".
                                if (AppConfig.isFcTelegram() && !AppUtils.isPremiumUser() && StringUtils.areEqual("1", this.folderCourseModel.getIsPaid())) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcTelegramTitle());
                                }
                                if (AppConfig.isFcAllDoubts() && !AppUtils.isPremiumUser() && StringUtils.areEqual("1", this.folderCourseModel.getIsPaid())) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcAllDoubtsTitle());
                                }
                                if (AppConfig.isFcMyDoubts() && !AppUtils.isPremiumUser() && StringUtils.areEqual("1", this.folderCourseModel.getIsPaid())) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcMyDoubtsTitle());
                                }
                                // The demo tab is the opposite case, shown only when the paid flag
                                // equals "0".
                                if (AppConfig.isFcDemo() && StringUtils.areEqual("0", this.folderCourseModel.getIsPaid())) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcDemoTitle());
                                }
                                // Feed and video-doubt tabs depend on configuration strings equal
                                // to "1" and get no placeTab call below, so they keep the slot
                                // this append order gives them, shifted by later moves.
                                if (AppConfig.isConfigurationUpdated() && StringUtils.areEqual("1", AppConfig.getConfiguration().getFolderCourse().getFC_FEED())) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcFeedTitle());
                                }
                                if (AppConfig.isFcLiveDoubts()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcLiveDoubtsTitle());
                                }
                                if (AppConfig.isConfigurationUpdated() && StringUtils.areEqual("1", AppConfig.getConfiguration().getFolderCourse().getFC_VIDEO_DOUBTS())) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcVideoDoubtsTitle());
                                }
                                if (AppConfig.isFcQuiz()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcQuizTitle());
                                }
                                if (AppConfig.isFcOnlyUpcoming()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getFcOnlyUpcomingTitle());
                                }
                                // The enabled condition repeats the one used when adding the live
                                // tab. Without an updated configuration the defaults are 0 for
                                // live and 1 for recorded, and -1 for every later tab so those
                                // stay put. Positions come from Integer.parseInt, which throws
                                // NumberFormatException on a non-numeric string. Moves apply in
                                // order on the current list, so a later move can shift an earlier
                                // one: live placed at 0 and then recorded placed at 0 leaves
                                // Recorded before Live.
                                this.placeTab(AppConfig.isFcLiveUpcoming() && (AppUtils.isNullOrEmpty(string) || AppConfig.isLiveTabEnabledInFolderFilter()), AppConfig.isConfigurationUpdated() ? Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_LIVE_UPCOMING_POSITION()) : 0, AppConfig.getFcLiveUpcomingTitle());
                                this.placeTab(AppConfig.isFcRecorded(), AppConfig.isConfigurationUpdated() ? Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_RECORDED_POSITION()) : 1, AppConfig.getFcRecordedTitle());
                                this.placeTab(AppConfig.isFcRecordedUpcoming(), AppConfig.isConfigurationUpdated() ? Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_RECORDED_UPCOMING_POSITION()) : -1, AppConfig.getFcRecordedUpcomingTitle());
                                boolean showTest;
                                // Recomputes the condition used when the test tab was appended, so
                                // placeTab moves it only when it was added above.
                                if (AppConfig.isFcTest() && !AppUtils.isNullOrEmpty(this.folderCourseModel.getTest_series_id())) {
                                    if (!StringUtils.areEqual(this.folderCourseModel.getTest_series_id(), "0")) {
                                        showTest = true;
                                    }
                                    else {
                                        showTest = false;
                                    }
                                }
                                else {
                                    showTest = false;
                                }
                                this.placeTab(showTest, AppConfig.isConfigurationUpdated() ? Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_TEST_POSITION()) : -1, AppConfig.getFcTestTitle());
                                boolean showTelegram;
                                if (AppConfig.isFcTelegram() && !AppUtils.isPremiumUser() && StringUtils.areEqual("1", this.folderCourseModel.getIsPaid())) {
                                    showTelegram = true;
                                }
                                else {
                                    showTelegram = false;
                                }
                                this.placeTab(showTelegram, AppConfig.isConfigurationUpdated() ? Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_TELEGRAM_POSITION()) : -1, AppConfig.getFcTelegramTitle());
                                boolean showAllDoubts;
                                if (AppConfig.isFcAllDoubts() && !AppUtils.isPremiumUser() && StringUtils.areEqual("1", this.folderCourseModel.getIsPaid())) {
                                    showAllDoubts = true;
                                }
                                else {
                                    showAllDoubts = false;
                                }
                                this.placeTab(showAllDoubts, AppConfig.isConfigurationUpdated() ? Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_ALL_DOUBTS_POSITION()) : -1, AppConfig.getFcAllDoubtsTitle());
                                boolean showMyDoubts;
                                if (AppConfig.isFcMyDoubts() && !AppUtils.isPremiumUser() && StringUtils.areEqual("1", this.folderCourseModel.getIsPaid())) {
                                    showMyDoubts = true;
                                }
                                else {
                                    showMyDoubts = false;
                                }
                                // The my-doubts position comes from AppConfig.getMyDoubtsPosition
                                // rather than the configuration object, so it applies even when
                                // the configuration has not been updated.
                                this.placeTab(showMyDoubts, AppConfig.getMyDoubtsPosition(), AppConfig.getFcMyDoubtsTitle());
                                boolean showMyDoubtsAgain;
                                if (AppConfig.isFcMyDoubts() && !AppUtils.isPremiumUser() && StringUtils.areEqual("1", this.folderCourseModel.getIsPaid())) {
                                    showMyDoubtsAgain = true;
                                }
                                else {
                                    showMyDoubtsAgain = false;
                                }
                                this.placeTab(showMyDoubtsAgain, AppConfig.getMyDoubtsPosition(), AppConfig.getFcMyDoubtsTitle());
                                boolean showDemo;
                                if (AppConfig.isFcDemo() && StringUtils.areEqual("0", this.folderCourseModel.getIsPaid())) {
                                    showDemo = true;
                                }
                                else {
                                    showDemo = false;
                                }
                                this.placeTab(showDemo, AppConfig.isConfigurationUpdated() ? Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_DEMO_POSITION()) : -1, AppConfig.getFcDemoTitle());
                                boolean showWeb;
                                // The web tab is never appended above; this placeTab call is the
                                // only place it is added, so it appears only when the
                                // configuration is updated, FC_WEB equals "1" and its position is
                                // 0 or more.
                                if (AppConfig.isConfigurationUpdated() && StringUtils.areEqual("1", AppConfig.getConfiguration().getFolderCourse().getFC_WEB())) {
                                    showWeb = true;
                                }
                                else {
                                    showWeb = false;
                                }
                                int intValue;
                                if (AppConfig.isConfigurationUpdated()) {
                                    intValue = Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_WEB_POSITION());
                                }
                                else {
                                    intValue = -1;
                                }
                                this.placeTab(showWeb, intValue, AppConfig.getFcWebTitle());
                                // Live doubts, quiz and only-upcoming tabs were appended purely on
                                // their flags; they move only when an updated configuration
                                // supplies a position, because the fallback -1 makes placeTab skip
                                // them.
                                int intValue2;
                                if (AppConfig.isConfigurationUpdated()) {
                                    intValue2 = Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_LIVE_DOUBTS_POSITION());
                                }
                                else {
                                    intValue2 = -1;
                                }
                                this.placeTab(AppConfig.isFcLiveDoubts(), intValue2, AppConfig.getFcLiveDoubtsTitle());
                                int intValue3;
                                if (AppConfig.isConfigurationUpdated()) {
                                    intValue3 = Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_QUIZ_POSITION());
                                }
                                else {
                                    intValue3 = -1;
                                }
                                this.placeTab(AppConfig.isFcQuiz(), intValue3, AppConfig.getFcQuizTitle());
                                int intValue4;
                                if (AppConfig.isConfigurationUpdated()) {
                                    intValue4 = Integer.parseInt(AppConfig.getConfiguration().getFolderCourse().getFC_ONLY_UPCOMING_POSITION());
                                }
                                else {
                                    intValue4 = -1;
                                }
                                this.placeTab(AppConfig.isFcOnlyUpcoming(), intValue4, AppConfig.getFcOnlyUpcomingTitle());
                            }
                            else {
                                // Flag-driven path: titles are appended with no later moves, so
                                // the order of these checks is the final tab order.
                                final String string2 = this.preferences.getString("NEW_COURSE_FILTER", "");
                                final Bundle viewPagerAdapter2 = new Bundle();
                                viewPagerAdapter2.putString("courseid", this.folderCourseModel.getId());
                                viewPagerAdapter2.putString("isPurchased", this.folderCourseModel.getIsPaid().toString());
                                viewPagerAdapter2.putBoolean("isFolderCourse", true);
                                this.viewPagerAdapter.bundle = viewPagerAdapter2;
                                // The literal names "Demo", "All" and "Timetable" must match the
                                // literals getItem compares against, or those pages fall back to
                                // RecordedFragment.
                                if (this.tabOrderingClass.getDemoAsFirst()) {
                                    this.viewPagerAdapter.addTitle("Demo");
                                }
                                // Recorded is added either here, after Demo, or after the live tab
                                // further down; the two checks test the same flag with opposite
                                // results, so it is added exactly once.
                                if (this.tabOrderingClass.getRecordedAsFirstInFolder()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getRecordedTabNameInFolder());
                                }
                                // A saved filter overwrites the live-and-upcoming flag on
                                // tabOrderingClass with the filter switch before the next check
                                // reads it.
                                if (!AppUtils.isNullOrEmpty(string2)) {
                                    this.tabOrderingClass.setLiveAndUpcomingInFolder(AppConfig.isLiveTabEnabledInFolderFilter());
                                }
                                if (this.tabOrderingClass.getLiveAndUpcomingInFolder()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getLiveTabName());
                                }
                                if (!this.tabOrderingClass.getRecordedAsFirstInFolder()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getRecordedTabNameInFolder());
                                }
                                if (this.tabOrderingClass.getRecordedUpcoming()) {
                                    this.viewPagerAdapter.addTitle("All");
                                }
                                if (this.tabOrderingClass.getOnlyUpcoming()) {
                                    this.viewPagerAdapter.addTitle("Timetable");
                                }
                                if (this.tabOrderingClass.getTelegramInFolder()) {
                                    final FolderCourseTabAdapter viewPagerAdapter3 = this.viewPagerAdapter;
                                    // getItem calls AppUtils.getString with the same resource ids
                                    // when it matches titles, so both sides compare the same
                                    // localized text.
                                    final String string3 = AppUtils.getString(R.string.course_telegram_title);
                                    StringUtils.checkNotNullExpressionValue(string3, "getString(...)");
                                    viewPagerAdapter3.addTitle(string3);
                                }
                                if (this.tabOrderingClass.getAllDoubtsInFolder()) {
                                    final FolderCourseTabAdapter viewPagerAdapter4 = this.viewPagerAdapter;
                                    final String string4 = AppUtils.getString(R.string.all_doubts_tab_title);
                                    StringUtils.checkNotNullExpressionValue(string4, "getString(...)");
                                    viewPagerAdapter4.addTitle(string4);
                                }
                                if (this.tabOrderingClass.getMyDoubtsInFolder()) {
                                    final FolderCourseTabAdapter viewPagerAdapter5 = this.viewPagerAdapter;
                                    final String string5 = AppUtils.getString(R.string.my_doubts);
                                    StringUtils.checkNotNullExpressionValue(string5, "getString(...)");
                                    viewPagerAdapter5.addTitle(string5);
                                }
                                if (this.tabOrderingClass.getFeed()) {
                                    final FolderCourseTabAdapter viewPagerAdapter6 = this.viewPagerAdapter;
                                    final String string6 = AppUtils.getString(R.string.feed_tab_title);
                                    StringUtils.checkNotNullExpressionValue(string6, "getString(...)");
                                    viewPagerAdapter6.addTitle(string6);
                                }
                                if (this.tabOrderingClass.getTest()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getTestTabName());
                                }
                                if (this.tabOrderingClass.getLiveDoubts()) {
                                    final FolderCourseTabAdapter viewPagerAdapter7 = this.viewPagerAdapter;
                                    final String string7 = AppUtils.getString(R.string.live_doubts);
                                    StringUtils.checkNotNullExpressionValue(string7, "getString(...)");
                                    viewPagerAdapter7.addTitle(string7);
                                }
                                if (this.tabOrderingClass.getVideoDoubts()) {
                                    final FolderCourseTabAdapter viewPagerAdapter8 = this.viewPagerAdapter;
                                    final String string8 = AppUtils.getString(R.string.video_doubts);
                                    StringUtils.checkNotNullExpressionValue(string8, "getString(...)");
                                    viewPagerAdapter8.addTitle(string8);
                                }
                                if (this.tabOrderingClass.getQuiz()) {
                                    final FolderCourseTabAdapter viewPagerAdapter9 = this.viewPagerAdapter;
                                    final String string9 = AppUtils.getString(R.string.quiz);
                                    StringUtils.checkNotNullExpressionValue(string9, "getString(...)");
                                    viewPagerAdapter9.addTitle(string9);
                                }
                                if (this.tabOrderingClass.getWeb()) {
                                    this.viewPagerAdapter.addTitle(AppConfig.getCourseWebTabTitle());
                                }
                            }
                            ((ViewPager) this.binding.viewPager).setAdapter(this.viewPagerAdapter);
                            // More than three tabs switch to scrollable mode (0 is
                            // MODE_SCROLLABLE) with a minimum width from AppUtils; three or fewer
                            // use fixed mode (1), and gravity 0 is GRAVITY_FILL.
                            if (this.viewPagerAdapter.getCount() > 3) {
                                ((TabLayout) this.binding.tabLayout).setMinimumWidth(AppUtils.getTabMinWidth((TabLayout) this.binding.tabLayout));
                                ((TabLayout) this.binding.tabLayout).setTabMode(0);
                            }
                            else {
                                ((TabLayout) this.binding.tabLayout).setTabMode(1);
                            }
                            ((TabLayout) this.binding.tabLayout).setTabGravity(0);
                            // An offscreen limit of count minus one keeps every page alive, so 5
                            // tabs give 4; with 0 or 1 tab the limit falls back to 1.
                            int i2;
                            if (this.viewPagerAdapter.getCount() > 1) {
                                i2 = this.viewPagerAdapter.getCount() - 1;
                            }
                            else {
                                i2 = 1;
                            }
                            ((ViewPager) this.binding.viewPager).setOffscreenPageLimit(i2);
                            ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) this.binding.viewPager);
                            this.initViews();
                            FolderCourseTabContentsBinding folderCourseTabContentsBinding = this.binding;
                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) folderCourseTabContentsBinding.chatRoomButton;
                            // The chat button is hidden with 8 (View.GONE) when chat in folder
                            // courses is off, and otherwise keeps the value 0.
                            if (!AppConfig.isChatInFolderCourses()) {
                                limit1 = 8;
                            }
                            floatingActionButton2.setVisibility(limit1);
                            ((FloatingActionButton) this.binding.chatRoomButton).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 16));
                            // Reaching the throw below instead means one of the nested
                            // findChildView lookups returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName(i) names the missing view, for example the tabs id when the TabLayout is
        // absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class FolderCourseTabAdapter extends FragmentStatePagerAdapter
    {
        /**
         * Arguments given to every fragment; it is null until onCreate assigns it.
         */
        public Bundle bundle;
        /**
         * Ordered titles, one per page; addTitle appends without a duplicate check and placeTab
         * reorders entries in place.
         */
        public final ArrayList<String> titles;
        
        public FolderCourseTabAdapter(final FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's
            // fragment is resumed.
            super(fragmentManager, 1);
            this.titles = new ArrayList<String>();
        }
        
        /**
         * Builds a new fragment from the title text rather than the index, so a moved title still
         * gets its own fragment. If two configured names are equal, the first matching branch
         * wins.
         */
        @Override
        public final Fragment getItem(final int position) {
            final String tabTitle = this.titles.get(position);
            StringUtils.checkNotNullExpressionValue(tabTitle, "get(...)");
            final String s = tabTitle;
            Fragment fragment;
            // Re-reads the config switch at call time; it has to agree with the branch onCreate
            // took, or config titles would be compared against the flag-path names.
            if (AppConfig.isConfigFolderCourseTabs()) {
                if (StringUtils.areEqual(s, AppConfig.getFcRecordedTitle())) {
                    fragment = new RecordedFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcRecordedUpcomingTitle())) {
                    fragment = new RecordedUpcomingFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcLiveUpcomingTitle())) {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcTelegramTitle())) {
                    fragment = new DoubtsFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcDemoTitle())) {
                    fragment = new DemoFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcTestTitle())) {
                    fragment = new TestFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcAllDoubtsTitle())) {
                    // The all-doubts and my-doubts pages both use ProfilePhotoFragment; only the
                    // first configure argument differs, false here and true below.
                    fragment = new ProfilePhotoFragment().configure(false, true, true);
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcMyDoubtsTitle())) {
                    fragment = new ProfilePhotoFragment().configure(true, true, true);
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcFeedTitle())) {
                    // The feed title builds PaymentLayoutBinding as its fragment.
                    fragment = new PaymentLayoutBinding();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcOnlyUpcomingTitle())) {
                    fragment = new TimetableFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcLiveDoubtsTitle())) {
                    fragment = new DoubtImageFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcVideoDoubtsTitle())) {
                    fragment = new VideoDoubtsFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcQuizTitle())) {
                    fragment = new QuizFragment();
                    fragment.setArguments(this.bundle);
                }
                else if (StringUtils.areEqual(s, AppConfig.getFcWebTitle())) {
                    // WebFragment receives the course web URL through newInstance and then the
                    // shared bundle through setArguments.
                    fragment = WebFragment.newInstance(AppConfig.getCourseWebTabUrl());
                    fragment.setArguments(this.bundle);
                }
                else {
                    // A title with no matching branch falls back to RecordedFragment, so an
                    // unexpected name still shows a page rather than failing.
                    fragment = new RecordedFragment();
                    fragment.setArguments(this.bundle);
                }
            }
            else if (StringUtils.areEqual(s, AppConfig.getRecordedTabNameInFolder())) {
                // Flag-path matching uses the same literals, AppConfig names and resource strings
                // that onCreate's flag-driven branch appends.
                fragment = new RecordedFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, "All")) {
                fragment = new RecordedUpcomingFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppConfig.getLiveTabName())) {
                fragment = new LiveUpcomingFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppUtils.getString(R.string.course_telegram_title))) {
                fragment = new DoubtsFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, "Demo")) {
                fragment = new DemoFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppConfig.getTestTabName())) {
                fragment = new TestFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppUtils.getString(R.string.all_doubts_tab_title))) {
                fragment = new ProfilePhotoFragment().configure(false, true, true);
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppUtils.getString(R.string.my_doubts))) {
                fragment = new ProfilePhotoFragment().configure(true, true, true);
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppUtils.getString(R.string.feed_tab_title))) {
                fragment = new PaymentLayoutBinding();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, "Timetable")) {
                fragment = new TimetableFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppUtils.getString(R.string.live_doubts))) {
                fragment = new DoubtImageFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppUtils.getString(R.string.video_doubts))) {
                fragment = new VideoDoubtsFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppUtils.getString(R.string.quiz))) {
                fragment = new QuizFragment();
                fragment.setArguments(this.bundle);
            }
            else if (StringUtils.areEqual(s, AppConfig.getCourseWebTabTitle())) {
                fragment = WebFragment.newInstance(AppConfig.getCourseWebTabUrl());
                fragment.setArguments(this.bundle);
            }
            else {
                fragment = new RecordedFragment();
                fragment.setArguments(this.bundle);
            }
            return fragment;
        }
        
        @Override
        public final int getCount() {
            // The count is the title list size, so every title is added before setAdapter;
            // changing the list afterwards without notifyDataSetChanged leaves the pager out of
            // step.
            return this.titles.size();
        }
        
        @Override
        public final CharSequence getPageTitle(final int position) {
            // The same string serves as the tab label and as the key getItem matches;
            // checkNotNullExpressionValue throws if a null entry was stored.
            final String s = this.titles.get(position);
            StringUtils.checkNotNullExpressionValue(s, "get(...)");
            return s;
        }
        
        public final void addTitle(final String title) {
            // A null title is rejected here; an equal title added twice gives two pages that build
            // the same fragment type.
            StringUtils.checkNotNullParameter(title, "title");
            this.titles.add(title);
        }
    }
}
