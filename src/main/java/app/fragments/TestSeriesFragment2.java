/*
 * Builds the test-series screen as a heading plus tabs over a ViewPager, choosing each page by
 * comparing its tab title to string resources. onCreateView reads the heading and fills
 * `tabTitles` from the view model and AppConfig. onViewCreated runs after it, binds the inner
 * pager adapter to that list and starts four fetches with this fragment as the callback. Its
 * TestSeriesCallback methods do nothing with the results.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.view.callback.TestSeriesCallback;
import fragments.LiveTestSeriesFragment;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment2 extends BaseFragment implements TestSeriesCallback {
    public TestSeriesViewModel viewModel;
    public ViewPager viewPager;
    /**
     * Set to this instance in onCreateView; it serves as the fetch callback and is handed to the
     * my-test-series page.
     */
    public TestSeriesFragment2 fragment;
    public ArrayList<String> tabTitles;
    /**
     * Kept from onCreateView so getItem compares titles against the same strings that built them.
     */
    public Resources resources;
    public String heading;

    public TestSeriesFragment2() {
    }

    /**
     * `heading` is set through this constructor, which also keeps it in the arguments: a fragment
     * the system recreates through the no-argument constructor reads it back in onCreateView.
     */
    public TestSeriesFragment2(String heading) {
        this.heading = heading;
        Bundle arguments = new Bundle();
        arguments.putString("heading", heading);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);
        // Arguments take precedence over the field; a bundle without "heading" yields null, which
        // the heading view shows as empty.
        heading = getArguments() == null ? heading : getArguments().getString("heading");
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.fragment = this;
        tabTitles = new ArrayList<>();
        resources = getActivity().getResources();

        // Order: live first when present, then my test series only if enabled in AppConfig, then
        // all, which is always added. With live present, mine absent and previous-year on, the
        // tabs are Live, All, Previous year.
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            if(AppConfig.isEnableMyTestSeries()) {
                tabTitles.add(resources.getString(R.string.my_test_series));
            }
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if(AppConfig.isEnableMyTestSeries()) {
                tabTitles.add(resources.getString(R.string.my_test_series));
            }
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else {
            tabTitles.add(resources.getString(R.string.all_test_series));
        }

        // Previous-year and Telegram tabs require a loaded configuration whose flag is "1".
        if (AppConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", AppConfig.getConfiguration().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES()))
            tabTitles.add(resources.getString(R.string.previous_year_papers));

        if (AppConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", AppConfig.getConfiguration().getTest().getTELEGRAM_IN_TEST_SERIES()))
            tabTitles.add(resources.getString(R.string.telegram));

        // When isMyTestSeriesPresent is false, the enabled my-test-series tab goes last instead:
        // with nothing present and Telegram on, the order is All, Telegram, My.
        if(!viewModel.isMyTestSeriesPresent() && AppConfig.isEnableMyTestSeries()) {
            tabTitles.add(resources.getString(R.string.my_test_series));
        }

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);

        TextView heading = view.findViewById(R.id.test_series_heading);
        heading.setText(this.heading);

        TestSeriesPagerAdapter testSeriesPagerAdapter = new TestSeriesPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(testSeriesPagerAdapter);
        // Keeps all other pages alive: three tabs give a limit of 2, and one tab gives 1.
        viewPager.setOffscreenPageLimit(testSeriesPagerAdapter.getCount() > 1 ? testSeriesPagerAdapter.getCount() - 1 : 1);
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));

        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Each fetch reports to `fragment`, so these calls depend on onCreateView having assigned
        // it.
        viewModel.fetchAllTestSeries(fragment);
        viewModel.fetchFreeTestSeries(fragment);
        viewModel.fetchMyTestSeries(fragment);
        viewModel.fetchLiveTestSeries(fragment);
        // With a single tab the strip is hidden, leaving the lone page under the heading.
        if (tabTitles.size() > 1) {
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModels) {

    }

    @Override
    public void noTestSeries() {

    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {

    }

    @Override
    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel testSeries) {

    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> modelList) {

    }

    @Override
    public void loadingFinished() {

    }

    public final class TestSeriesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TestSeriesPagerAdapter(FragmentManager fragmentManager) {
            // Behavior flag 1 lets only the visible page's fragment reach the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final Fragment getItem(int i) {
            // Titles are matched exactly against the resource strings in this order; anything
            // unmatched falls back to AllTestSeriesFragment.
            if (tabTitles.get(i).equals(resources.getString(R.string.live_test_series))) {
                return new LiveTestSeriesFragment();
            } else if (tabTitles.get(i).equals(resources.getString(R.string.my_test_series))) {
                // The page receives `fragment`, this screen, as its parent reference.
                return new TestSeriesFragment3(fragment);
            } else if (tabTitles.get(i).equals(resources.getString(R.string.all_test_series))) {
                return new AllTestSeriesFragment();
            } else if (tabTitles.get(i).equals(resources.getString(R.string.previous_year_papers))) {
                return new FreeTestSeriesFragment();
            } else if (tabTitles.get(i).equals(resources.getString(R.string.telegram))) {
                return new TelegramFragment();
            }
            return new AllTestSeriesFragment();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return tabTitles.get(i);
        }
    }
}
