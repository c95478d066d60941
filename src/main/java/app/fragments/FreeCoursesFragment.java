/*
 * Shows an exam's free classes either as one recorded-classes page or as a tabbed pager of live,
 * upcoming and recorded pages. onCreateView binds the views, and onViewCreated reads the exam
 * arguments and a configuration flag. When live classes may appear, it asks FreeCoursesViewModel
 * for live and upcoming videos, with this fragment as the callback. The result arrives in
 * showFreeClasses, which settles the tab order, and then setupTabs builds the title list that
 * TabPagerAdapter reads by position. tabOrdering, tabTitles and binding are shared state, so
 * setupTabs must run after onViewCreated.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.ServiceFactory;
import app.config.AppConfig;
import navigation.FragmentHelper;
import utils.AppUtils;
import app.view.callback.YoutubeClassView;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeCoursesFragment extends BaseFragment implements YoutubeClassView {

    // region fields
    public String examId;
    public String examName;
    /**
     * Ordered tab titles; TabPagerAdapter uses each one both as the tab label and, by matching it
     * to a string resource, to choose that page's fragment.
     */
    public ArrayList tabTitles;
    /**
     * True unless configuration exists and its SHOW_LIVE_IN_FREE_COURSES value is exactly "1";
     * when true, only the recorded page is shown, with no tabs.
     */
    public boolean recordedOnly;
    public FragmentActivity parentActivity;
    public FreeCoursesViewModel viewModel;
    /**
     * Three flags read by setupTabs: recorded tab first or last, a live-only tab, and a
     * live-and-upcoming tab.
     */
    public FreeCourseTabOrdering tabOrdering;
    /**
     * View holder built in onCreateView; as used here, textView is the title, relativeView the
     * TabLayout, extraView the ViewPager and secondaryView the single-page container.
     */
    public ServiceFactory binding;
    /** The course list model, for a refresh of the free courses (fetchFreeCourseList). */
    public com.tornevo.core.viewmodel.CourseViewModel courseViewModel;
    /** Who a refreshed free-course list goes to; the tabs load their own lists, so none by default. */
    public app.view.callback.CourseHostView freeCourseListener;
    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_youtubeclass, null, false);
        // id always holds the view being looked up, so the exception below names the first
        // required view missing from the layout.
        int id = com.karumi.dexter.R.id.container;
        FrameLayout containerLayout = (FrameLayout) views.ViewFinder.findChildViewById(view, com.karumi.dexter.R.id.container);
        if (containerLayout != null) {
            id = R.id.youTubeTitle;
            TextView titleText = (TextView) views.ViewFinder.findChildViewById(view, R.id.youTubeTitle);
            if (titleText != null) {
                id = R.id.youtube_tabs;
                TabLayout tabLayout = (TabLayout) views.ViewFinder.findChildViewById(view, R.id.youtube_tabs);
                if (tabLayout != null) {
                    id = R.id.youtube_tabs_viewPager;
                    ViewPager viewPager = (ViewPager) views.ViewFinder.findChildViewById(view, R.id.youtube_tabs_viewPager);
                    if (viewPager != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ServiceFactory(root, containerLayout, titleText, tabLayout, viewPager, 5);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parentActivity = getActivity();
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        tabTitles = new ArrayList();
        ((TextView) binding.textView).setText(examName);
        // Example: with no configuration loaded, the ternary yields false, so recordedOnly becomes
        // true and only recorded classes appear.
        recordedOnly = !(AppConfig.hasConfiguration() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : false);
        tabOrdering = new FreeCourseTabOrdering(false, false, false);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        courseViewModel = new ViewModelProvider(requireActivity()).get(com.tornevo.core.viewmodel.CourseViewModel.class);

        onError();

        // Stops here if the fragment is no longer attached, before any tab setup or network
        // request.
        if (!this.isAdded()) return;
        if (recordedOnly) {
            tabOrdering.setRecordedAsFirst(true);
            setupTabs();
        } else {
            tabOrdering.setRecordedAsFirst(false);
            tabOrdering.setLiveAndUpcoming(true);
            tabOrdering.setOnlyLive(false);
            // Asynchronous: no adapter is set on the pager until showFreeClasses is called back.
            viewModel.getLiveAndUpcomingVideos(examId, this);
        }
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> studyModels) {

    }

    @Override
    public void showYoutubeExams(List<? extends YoutubeClassExamListModel> examListModels) {

    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> freeClasses) {
        // The recorded tab goes first only when the returned list has recorded classes; the live
        // flags set in onViewCreated stay as they are.
        tabOrdering.setRecordedAsFirst(AppUtils.hasRecordedClasses(freeClasses));
        setupTabs();
    }

    public final void setupTabs() {
        Timber.d("Populating Fragments - %s", tabOrdering.toString());
        // Single-page mode hides the tabs and pager and puts one recorded-classes fragment, given
        // the exam id, into the container frame.
        if (recordedOnly) {
            ((TabLayout) binding.relativeView).setVisibility(View.GONE);
            ((ViewPager) binding.extraView).setVisibility(View.GONE);
            ((FrameLayout) binding.secondaryView).setVisibility(View.VISIBLE);
            ((TextView) binding.textView).setText(parentActivity.getResources().getString(R.string.recorded));
            Fragment fragment = new YoutubeClassStudyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(parentActivity,
                    ((FrameLayout) binding.secondaryView).getId(), fragment,
                    "YoutubeClassStudyFragment");
        } else {
            ((TabLayout) binding.relativeView).setVisibility(View.VISIBLE);
            ((ViewPager) binding.extraView).setVisibility(View.VISIBLE);
            ((FrameLayout) binding.secondaryView).setVisibility(View.GONE);

            // Cleared first because setupTabs runs again on refresh; without this, titles would
            // repeat.
            tabTitles.clear();
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(parentActivity.getResources().getString(R.string.recorded));
            }
            if (tabOrdering.getOnlyLive()) {
                tabTitles.add(parentActivity.getResources().getString(R.string.live));
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(parentActivity.getResources().getString(R.string.live_upcoming));
            }
            // The recorded title is added exactly once, first or last. Example: recordedAsFirst
            // false with liveAndUpcoming true gives the live_upcoming title then the recorded one;
            // recordedAsFirst true reverses them.
            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(parentActivity.getResources().getString(R.string.recorded));
            }
            // A new adapter on each call replaces the old one, so the pager matches the current
            // tabTitles.
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
            ((ViewPager) binding.extraView).setAdapter(adapter);
            // Keeps every other page alive: 3 tabs give a limit of 2, 2 tabs give 1, and 0 or 1
            // tab gives 1, the pager's smallest limit.
            int pageLimit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
            ((ViewPager) binding.extraView).setOffscreenPageLimit(pageLimit);
            ((TabLayout) binding.relativeView).setupWithViewPager((ViewPager) binding.extraView);
            ((ViewPager) binding.extraView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.relativeView));
            ((TabLayout) binding.relativeView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.extraView));
        }
        showEmptyState();
    }

    @Override
    public void onYoutubeRefresh() {
        // setupTabs ends with its own showEmptyState call, so a refresh calls it twice.
        showEmptyState();
        setupTabs();
    }

    /**
     * Pager adapter over tabTitles; it creates a fresh fragment for each page, each given the exam
     * id under "examid".
     */
    public final class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager manager) {
            // 1 is the behavior that resumes only the current page; neighbours kept offscreen are
            // started but not resumed.
            super(manager, 1);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            String tabTitle = (String) tabTitles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);

            // Titles are matched against the same localized strings that setupTabs adds, so both
            // must use the same resources; an unmatched title falls back to the live fragment.
            if (tabTitle.equals(parentActivity.getResources().getString(R.string.recorded))) {
                fragment = new YoutubeClassStudyFragment();
                fragment.setArguments(bundle);
            } else if (tabTitle.equals(parentActivity.getResources().getString(R.string.live_upcoming))) {
                fragment = new YoutubeClassUpcomingFragment();
                fragment.setArguments(bundle);
            } else if (tabTitle.equals(parentActivity.getResources().getString(R.string.live))) {
                fragment = new YoutubeClassLiveFragment();
                fragment.setArguments(bundle);
            } else {
                fragment = new YoutubeClassLiveFragment();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }

}
