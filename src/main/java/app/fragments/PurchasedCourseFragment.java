/*
 * Shows a purchased course as tabs in a ViewPager. onCreateView inflates the layout and builds the
 * binding, throwing if any required child view is absent. onViewCreated reads the course, test and
 * purchase arguments, collects VOD course ids and links tabs to pager. It then computes the tab
 * ordering and, if the fragment is added, asks the live/upcoming view model for data with itself
 * as callback. When the data arrives, onUpcomingSelected builds tabTitles from configured names
 * and positions or from the ordering flags, then attaches CoursePagerAdapter. The adapter turns
 * each title back into a page fragment by string comparison, so titles built in onUpcomingSelected
 * must match the ones getItem compares against.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.LayoutCommentsBinding;
import app.config.AppConfig;
import app.course.folder.ClickListener;
import app.listeners.MultiActionClickListener3;
import logging.Logger;
import utils.AppUtils;
import app.utils.StringUtils;
import views.ViewFinder;
import app.view.callback.UpcomingView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchasedCourseFragment extends BaseFragment implements UpcomingView {

    /**
     * Set in onCreateView; every later method reaches its views through it.
     */
    public LayoutCommentsBinding binding;
    /**
     * Raw list of tab labels in display order. The adapter's count, page titles and fragment
     * choice all come from it, so it must be complete before the adapter is set.
     */
    public ArrayList tabTitles;
    public final static int INITIAL_INDEX = 0;
    public String courseId;
    public CoursePagerAdapter pagerAdapter;
    public CourseModel selectedCourse;
    public String testId;
    /**
     * VOD course ids, one per VOD tab, kept in the order they appear in the course's
     * comma-separated list.
     */
    public final ArrayList vodCourses = new ArrayList<>();
    /**
     * Compared with "1" to gate purchased-only tabs and with "0" to gate the demo tab.
     */
    public String purchased;
    public FragmentActivity hostActivity;
    /**
     * Computed in onViewCreated and updated in onUpcomingSelected before the flag-based branch
     * reads it.
     */
    public PurchasedTabOrderingClass tabOrdering;
    public LiveUpcomingViewModel liveUpcomingViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the binding's root becomes the fragment's view.
        View root = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        // missingId always names the view being looked up, and each successful lookup advances it,
        // so the exception reports the first absent view.
        int missingId = R.id.chat_room;
        FloatingActionButton extendedFAB = (FloatingActionButton) ViewFinder.findChildView(root, R.id.chat_room);
        if (extendedFAB != null) {
            missingId = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(root, R.id.fragment_tabs);
            if (tabLayout != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildView(root, R.id.fragment_viewpager);
                if (viewPager != null) {
                    missingId = R.id.no_internet_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(root, R.id.no_internet_layout);
                    if (relativeLayout != null) {
                        missingId = R.id.no_live_course_image;
                        ImageView imageView = (ImageView) ViewFinder.findChildView(root, R.id.no_live_course_image);
                        if (imageView != null) {
                            missingId = R.id.requestFormFAB;
                            FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildView(root, R.id.requestFormFAB);
                            if (fab != null) {
                                // All six child views were found; the binding constructor takes
                                // them in this fixed order.
                                binding = new LayoutCommentsBinding((RelativeLayout) root, extendedFAB, tabLayout, viewPager, relativeLayout, imageView, fab);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity is captured once here and used later for resources and preferences.
        hostActivity = getActivity();
        sharedPreferences = AppUtils.getSharedPreferences(hostActivity);
        tabTitles = new ArrayList<>();
        // The list is a field that outlives the view, so clearing it stops a recreated view from
        // appending the same ids again.
        vodCourses.clear();
        // getArguments must be non-null here; the caller supplies courseid, testid and
        // isPurchased, which later pass unchanged into every page.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        purchased = getArguments().getString("isPurchased");

        // Both view models are scoped to this fragment through ViewModelProvider(this).
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // Pages are nested fragments, so the adapter uses the child fragment manager. The two
        // listeners keep the pager and the tabs selecting the same index in both directions.
        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.fragmentViewpager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.fragmentTabs));
        ((TabLayout) binding.fragmentTabs).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.fragmentViewpager));

        selectedCourse = courseViewModel.getSelectedCourseModel();
        if (AppConfig.isVodCoursesEnabled()) {
            if (selectedCourse != null && !AppUtils.isBlank(selectedCourse.getVodCourses())) {
                // Splits on commas with any surrounding whitespace, so "12, 15 ,  ,20" gives "12",
                // "15", "" and "20"; the blank entry is then dropped, leaving three VOD ids.
                List<String> vods = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                if (!AppUtils.isEmpty(vods)) {
                    for (String vod : vods) {
                        if (!AppUtils.isBlank(vod))
                            vodCourses.add(vod);
                    }
                }
            }
            Logger.debug("Vods - %s", vodCourses.toString());
        }

        onError();

        Logger.debug("OrderingTabsFromBuild");
        // The ordering is computed before the data request, so onUpcomingSelected can set its
        // recorded-first flag on it.
        tabOrdering = AppUtils.getTabOrdering(testId, purchased, selectedCourse);

        // Data is requested only while the fragment is attached, and the fragment is passed as the
        // callback. When it is not attached, only the empty state is shown and no tabs are built.
        if(isAdded())
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        else showEmptyState();

        ((FloatingActionButton) binding.requestFormFAB).setVisibility(AppConfig.isConfigLoaded() ? StringUtils.areEqual("1", AppConfig.getConfig().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()) ? View.VISIBLE : View.GONE : View.GONE);
        ((FloatingActionButton) binding.requestFormFAB).setOnClickListener(new MultiActionClickListener3(this, 21));

        ((FloatingActionButton) binding.chatRoom).setVisibility(AppConfig.isChatRoomEnabled() ? View.VISIBLE : View.GONE);
        ((FloatingActionButton) binding.chatRoom).setOnClickListener(new ClickListener(this, 5));
    }

    // Moves an enabled tab to its configured position
    public final void placeTab(boolean tabInConfig, int position, String tabTitle) {
        // Disabled tabs and negative positions leave the list untouched. Otherwise the title is
        // removed and reinserted at position, or appended when position exceeds the size. From
        // [A,B,C], placing C at 0 gives [C,A,B] and placing C at 5 gives [A,B,C]. The calls run in
        // sequence, so a later move can shift a tab placed earlier by one.
        if (!tabInConfig || position <= -1) return;
        tabTitles.remove(tabTitle);
        if (tabTitles.size() < position) tabTitles.add(tabTitle);
        else tabTitles.add(position, tabTitle);
    }

    @Override
    public void onUpcomingSelected(UpcomingLiveModel model) {
        // Logs whether both the live and upcoming lists are empty.
        Logger.debug("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(model));
        // The recorded tab is put first when the response has neither live nor upcoming content;
        // only the flag-based branch reads this flag.
        tabOrdering.setRecordedAsFirst(isLiveAndUpcomingEmpty(model));
        // This branch appends to the list created in onViewCreated, while the flag-based branch
        // replaces it with a new one.
        if (AppConfig.isTabOrderConfigured()) {
            //Tabs and their positions come from the configuration
            if (AppConfig.isLiveUpcomingTabEnabled())
                tabTitles.add(AppConfig.getLiveUpcomingTabName());
            if (AppConfig.isRecordedTabEnabled())
                tabTitles.add(AppConfig.getRecordedTabName());
            if (AppConfig.isRecordedUpcomingTabEnabled())
                tabTitles.add(AppConfig.getRecordedUpcomingTabName());
            // The test tab needs a test id that is neither blank nor "0", and its placeTab call
            // repeats that same condition.
            if (AppConfig.isTestTabEnabled() && !AppUtils.isBlank(testId) && !testId.equals("0"))
                tabTitles.add(AppConfig.getTestTabName());
            // Telegram and both doubts tabs need unrestricted mode and a purchased course. Each
            // placeTab call below repeats its tab's condition; a mismatch would let placeTab
            // insert a tab that was never appended.
            if (AppConfig.isTelegramTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(purchased))
                tabTitles.add(AppConfig.getTelegramTabName());
            if (AppConfig.isAllDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(purchased))
                tabTitles.add(AppConfig.getAllDoubtsTabName());
            if (AppConfig.isMyDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(purchased))
                tabTitles.add(AppConfig.getMyDoubtsTabName());
            if (AppConfig.isDemoTabEnabled() && "0".equals(purchased))
                tabTitles.add(AppConfig.getDemoTabName());
            if (AppConfig.isFeedTabEnabled())
                tabTitles.add(AppConfig.getFeedTabName());
            if (AppConfig.isLiveDoubtsTabEnabled())
                tabTitles.add(AppConfig.getLiveDoubtsTabName());
            // The video doubts tab needs the loaded config flag set to "1". It has no placeTab
            // call, so it stays where it was appended and may shift as other tabs move.
            if (AppConfig.isConfigLoaded() ? StringUtils.areEqual("1", AppConfig.getConfig().getPaidCourse().getPC_VIDEO_DOUBTS()) : false)
                tabTitles.add(AppConfig.getVideoDoubtsTabName());
            if (AppConfig.isQuizTabEnabled())
                tabTitles.add(AppConfig.getQuizTabName());
            if (AppConfig.isOnlyUpcomingTabEnabled())
                tabTitles.add(AppConfig.getOnlyUpcomingTabName());

            Logger.debug("Before : " + tabTitles.toString());

            // Without loaded config the defaults are recorded 0, live/upcoming 1 and test 2; the
            // other tabs get -1 and stay in append order. A non-numeric configured position makes
            // Integer.parseInt throw NumberFormatException.
            placeTab(AppConfig.isLiveUpcomingTabEnabled(), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1, AppConfig.getLiveUpcomingTabName());
            placeTab(AppConfig.isRecordedTabEnabled(), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_RECORDED_POSITION()) : 0, AppConfig.getRecordedTabName());
            placeTab(AppConfig.isRecordedUpcomingTabEnabled(), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1, AppConfig.getRecordedUpcomingTabName());
            placeTab(AppConfig.isTestTabEnabled() && !AppUtils.isBlank(testId) && !testId.equals("0"), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_TEST_POSITION()) : 2, AppConfig.getTestTabName());
            placeTab(AppConfig.isTelegramTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(purchased), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1, AppConfig.getTelegramTabName());
            placeTab(AppConfig.isAllDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(purchased), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1, AppConfig.getAllDoubtsTabName());
            placeTab(AppConfig.isMyDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(purchased), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1, AppConfig.getMyDoubtsTabName());
            placeTab(AppConfig.isDemoTabEnabled() && "0".equals(purchased), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_DEMO_POSITION()) : -1, AppConfig.getDemoTabName());
            placeTab(AppConfig.isFeedTabEnabled(), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_FEED_POSITION()) : -1, AppConfig.getFeedTabName());
            placeTab(AppConfig.isLiveDoubtsTabEnabled(), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1, AppConfig.getLiveDoubtsTabName());
            placeTab(AppConfig.isQuizTabEnabled(), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_QUIZ_POSITION()) : -1, AppConfig.getQuizTabName());
            placeTab(AppConfig.isOnlyUpcomingTabEnabled(), AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1, AppConfig.getOnlyUpcomingTabName());

            Logger.debug("After : " + tabTitles.toString());

            // VOD tabs are appended after all placement with 1-based numbers, so two VOD ids add
            // "<vod name> 1" and "<vod name> 2". getItem finds the run by looking up the "1"
            // label.
            if (AppConfig.isVodCoursesEnabled()) {
                int i = 1;
                while (i <= vodCourses.size()) {
                    tabTitles.add(AppConfig.getVodTabName() + " " + i);
                    i++;
                }
            }
            showEmptyState();
        } else {
            //Tab order from the ordering flags
            tabTitles = new ArrayList<>();
            if (AppConfig.isVodCoursesEnabled()) {
                if (tabOrdering.getDemoAsFirst())
                    tabTitles.add("Demo");
                // The vod-as-first flag puts the VOD tabs right after Demo; otherwise the last
                // step appends them at the end.
                if (tabOrdering.getVodAsFirst()) {
                    int i = 1;
                    while (i <= vodCourses.size()) {
                        tabTitles.add(AppConfig.getVodTabName() + " " + i);
                        i++;
                    }
                }
                // The recorded tab appears exactly once, either before live/upcoming and test or
                // right after them, depending on the recorded-first flag.
                if (tabOrdering.getRecordedAsFirst()) {
                    vodCourses.isEmpty();
                    tabTitles.add(AppConfig.getRecordedTitle());
                }
                if (tabOrdering.getLiveAndUpcoming())
                    tabTitles.add(AppConfig.getLiveUpcomingTitle());
                if (tabOrdering.getTest())
                    tabTitles.add(AppConfig.getTestTitle());
                if (!tabOrdering.getRecordedAsFirst()) {
                    vodCourses.isEmpty();
                    tabTitles.add(AppConfig.getRecordedTitle());
                }
                // "All", "Demo" and "Timetable" are literals, and getItem compares against the
                // same literals.
                if (tabOrdering.getRecordedUpcoming())
                    tabTitles.add("All");
                if (tabOrdering.getOnlyUpcoming())
                    tabTitles.add("Timetable");
                if (tabOrdering.getTelegram())
                    tabTitles.add(hostActivity.getResources().getString(R.string.course_telegram_title));
                if (tabOrdering.getAllDoubts())
                    tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
                if (tabOrdering.getMyDoubts())
                    tabTitles.add(AppUtils.getString(R.string.my_doubts));
                if (tabOrdering.getFeed())
                    tabTitles.add(hostActivity.getResources().getString(R.string.feed_tab_title));
                if (tabOrdering.getLiveDoubts())
                    tabTitles.add(hostActivity.getResources().getString(R.string.live_doubts));
                if (tabOrdering.getVideoDoubts())
                    tabTitles.add(hostActivity.getResources().getString(R.string.video_doubts));
                if (tabOrdering.getQuiz())
                    tabTitles.add(hostActivity.getResources().getString(R.string.quiz));
                // The counterpart of the vod-as-first step, so VOD tabs are added either near the
                // front or here, never twice.
                if (!tabOrdering.getVodAsFirst())
                    for (int i = 1; i <= vodCourses.size(); i++)
                        tabTitles.add(AppConfig.getVodTabName() + " " + i);
            } else {
                // Same order as the VOD branch, without any VOD tabs.
                if (tabOrdering.getDemoAsFirst())
                    tabTitles.add("Demo");
                if (tabOrdering.getRecordedAsFirst())
                    tabTitles.add(AppConfig.getRecordedTitle());
                if (tabOrdering.getLiveAndUpcoming())
                    tabTitles.add(AppConfig.getLiveUpcomingTitle());
                if (tabOrdering.getTest())
                    tabTitles.add(AppConfig.getTestTitle());
                if (!tabOrdering.getRecordedAsFirst())
                    tabTitles.add(AppConfig.getRecordedTitle());
                if (tabOrdering.getRecordedUpcoming())
                    tabTitles.add("All");
                if (tabOrdering.getOnlyUpcoming())
                    tabTitles.add("Timetable");
                if (tabOrdering.getTelegram())
                    tabTitles.add(hostActivity.getResources().getString(R.string.course_telegram_title));
                if (tabOrdering.getAllDoubts())
                    tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
                if (tabOrdering.getMyDoubts())
                    tabTitles.add(AppUtils.getString(R.string.my_doubts));
                if (tabOrdering.getFeed())
                    tabTitles.add(hostActivity.getResources().getString(R.string.feed_tab_title));
                if (tabOrdering.getLiveDoubts())
                    tabTitles.add(hostActivity.getResources().getString(R.string.live_doubts));
                if (tabOrdering.getVideoDoubts())
                    tabTitles.add(hostActivity.getResources().getString(R.string.video_doubts));
                if (tabOrdering.getQuiz())
                    tabTitles.add(hostActivity.getResources().getString(R.string.quiz));
            }
            showEmptyState();
        }

        // The adapter is set only after tabTitles is complete, because getCount and getPageTitle
        // read it directly.
        Logger.debug("Setting Adapter");
        ((ViewPager) binding.fragmentViewpager).setAdapter(pagerAdapter);

        // More than three tabs scroll horizontally; three or fewer share the width in fixed mode.
        if (pagerAdapter.getCount() > 3) {
            TabLayout tabs = (TabLayout) binding.fragmentTabs;
            tabs.setMinimumWidth(AppUtils.getTabLayoutWidth(tabs));
            ((TabLayout) binding.fragmentTabs).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.fragmentTabs).setTabMode(TabLayout.MODE_FIXED);
        }

        ((TabLayout) binding.fragmentTabs).setTabGravity(TabLayout.GRAVITY_FILL);

        // Setting the limit to count minus 1 keeps every page alive, so 5 tabs give a limit of 4.
        // With 0 or 1 tabs the limit stays 1.
        int offScreenLimit = 1;
        if (pagerAdapter.getCount() > offScreenLimit)
            offScreenLimit = pagerAdapter.getCount() - 1;

        ((ViewPager) binding.fragmentViewpager).setOffscreenPageLimit(offScreenLimit);
        ((TabLayout) binding.fragmentTabs).setupWithViewPager((ViewPager) binding.fragmentViewpager);
    }

    @Override
    public void setUpcomingLoading(boolean loading) {
        // The empty state is shown on every call. When loading is true, the no-internet layout
        // replaces the tabs, pager and request FAB, and nothing in this method shows them again.
        showEmptyState();
        if (loading) {
            ((RelativeLayout) binding.noInternetLayout).setVisibility(View.VISIBLE);
            ((TabLayout) binding.fragmentTabs).setVisibility(View.GONE);
            ((ViewPager) binding.fragmentViewpager).setVisibility(View.GONE);
            ((FloatingActionButton) binding.requestFormFAB).setVisibility(View.GONE);
        }
    }

    @Override
    public void showAllRecords(List<AllRecordModel> body) {
    }

    /**
     * True only when both the live and upcoming lists of the response are empty.
     */
    public final boolean isLiveAndUpcomingEmpty(UpcomingLiveModel body) {
        return AppUtils.isEmpty(body.getLive()) && AppUtils.isEmpty(body.getUpcoming());
    }

    /**
     * Builds each page on demand from its title, so the order of tabTitles decides which fragment
     * appears at each index.
     */
    public final class CoursePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public CoursePagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentStatePagerAdapter's resume-only-current mode, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The list is raw, so each element is cast back to String.
            return (String) tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = null;
            String title = (String) tabTitles.get(position);
            Bundle args = new Bundle();

            // Every page gets the same base arguments; VOD pages then overwrite courseid with
            // their own VOD id.
            args.putString("courseid", courseId);
            args.putString("testid", testId);
            args.putString("isPurchased", purchased);
            args.putBoolean("isFolderCourse", false);

            // The vodCourses.size() consecutive tabs starting at the first VOD title belong to the VOD courses
            int vodStart = tabTitles.indexOf(AppConfig.getVodTabName() + " 1");
            // When no "1" label exists, vodStart is -1 and no page counts as VOD. Otherwise the
            // next vodCourses.size() positions do.
            boolean isVOD = AppConfig.isVodCoursesEnabled() && !vodCourses.isEmpty() && vodStart >= 0 && position >= vodStart && position < vodStart + vodCourses.size();

            if (isVOD) {
                // With VOD tabs starting at position 3, position 3 gives index 0 and position 4
                // gives index 1, so VOD tabs map to vodCourses in order.
                int index = position - vodStart;
                // Overwrites the parent course id put earlier, so the topic list loads the VOD
                // course instead.
                args.putString("courseid", (String) vodCourses.get(index));
                f = new TopicListFragment();
                f.setArguments(args);
            } else {
                // Titles are compared with the configured names in this order and the first match
                // wins, so two tabs configured with the same name both get the earlier fragment
                // type.
                if (AppConfig.isTabOrderConfigured()) {
                    if (title.equals(AppConfig.getRecordedTabName())) {
                        f = new TopicListFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getRecordedUpcomingTabName())) {
                        f = new RecordedUpcomingFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getLiveUpcomingTabName())) {
                        f = new LiveUpcomingFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getTelegramTabName())) {
                        f = new DoubtsFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getDemoTabName())) {
                        f = new DemoFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getTestTabName())) {
                        f = new TestFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getAllDoubtsTabName())) {
                        // The all-doubts and my-doubts pages use the same fragment and differ only
                        // in the first configure flag.
                        f = new ProfilePhotoFragment().configure(false, true, false);
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getMyDoubtsTabName())) {
                        f = new ProfilePhotoFragment().configure(true, true, false);
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getFeedTabName())) {
                        f = new PaymentLayoutBinding();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getOnlyUpcomingTabName())) {
                        f = new TimetableFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getLiveDoubtsTabName())) {
                        f = new DoubtImageFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getVideoDoubtsTabName())) {
                        f = new VideoDoubtsFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getQuizTabName())) {
                        f = new ClickHandlerOne();
                        f.setArguments(args);
                    } else {
                        // Any title that matches no configured name falls back to the
                        // live/upcoming page.
                        f = new LiveUpcomingFragment();
                        f.setArguments(args);
                    }
                } else {
                    // These comparisons must resolve to the same strings the flag-based builder
                    // added. String-resource titles are looked up again here, and "All", "Demo"
                    // and "Timetable" are literals in both places.
                    if (title.equals(AppConfig.getRecordedTitle())) {
                        f = new TopicListFragment();
                        f.setArguments(args);
                    } else if (title.equals("All")) {
                        f = new RecordedUpcomingFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getLiveUpcomingTitle())) {
                        f = new LiveUpcomingFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppUtils.getString(R.string.course_telegram_title))) {
                        f = new DoubtsFragment();
                        f.setArguments(args);
                    } else if (title.equals("Demo")) {
                        f = new DemoFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppConfig.getTestTitle())) {
                        f = new TestFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppUtils.getString(R.string.all_doubts_tab_title))) {
                        f = new ProfilePhotoFragment().configure(false, true, false);
                        f.setArguments(args);
                    } else if (title.equals(AppUtils.getString(R.string.my_doubts))) {
                        f = new ProfilePhotoFragment().configure(true, true, false);
                        f.setArguments(args);
                    } else if (title.equals(AppUtils.getString(R.string.feed_tab_title))) {
                        f = new PaymentLayoutBinding();
                        f.setArguments(args);
                    } else if (title.equals("Timetable")) {
                        f = new TimetableFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppUtils.getString(R.string.live_doubts))) {
                        f = new DoubtImageFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppUtils.getString(R.string.video_doubts))) {
                        f = new VideoDoubtsFragment();
                        f.setArguments(args);
                    } else if (title.equals(AppUtils.getString(R.string.quiz))) {
                        f = new ClickHandlerOne();
                        f.setArguments(args);
                    } else {
                        // An unmatched title falls back to the live/upcoming page here too.
                        f = new LiveUpcomingFragment();
                        f.setArguments(args);
                    }
                }
            }
            // Every branch assigns a fragment, so the returned page is never null.
            return f;
        }

    }
}
