/*
 * Shows the user's purchases, either as two tabs or as one list loaded from the network, and
 * chooses between them on every onResume from a configuration flag. When an updated configuration
 * has the flag set to "1", the inner pager adapter builds one page per entry in the shared titles
 * list. Otherwise the pager is hidden and a purchases request carrying the login token is queued,
 * with PurchasesCallback handling the reply. onCreateView must run first, since it creates the
 * binding, helper, view model and titles that onResume uses.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PurchasesBinding;
import app.config.AppConfig;
import app.course.folder.PurchasedCourseHolder;
import app.view.callback.ExtraView;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.network.ApiClient;
import logging.Logger;
import network.NetworkUtils;
import util.LoginManager;

public class PurchasesFragment extends BaseFragment implements ExtraView {

  PurchasesBinding binding;
  LoginManager helper;
  private PurchasedCourseHolder adapter;
  /**
   * Scoped to the activity, so it is shared with other fragments of the same activity.
   */
  public CourseViewModel courseViewModel;

  /**
   * Read by the pager adapter for its count, its page titles and the type of each page.
   */
  ArrayList<String> titles;
  FragmentActivity activity;
  PurchasesPagerAdapter pagerAdapter;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchases, container, false);
    activity = getActivity();
    helper = new LoginManager(requireContext());
    adapter = new PurchasedCourseHolder(this);
    courseViewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
    titles = new ArrayList<>();

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.debug("onResume");
    // Treated as false while the configuration is not updated, so the default is the single
    // network-loaded list.
    boolean isBifurcationEnabled = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES()) : false;
    if(isBifurcationEnabled){
      binding.tabLayout.setVisibility(View.VISIBLE);
      binding.viewPager.setVisibility(View.VISIBLE);
      binding.progressBar.setVisibility(View.GONE);
      // Cleared before refilling, so repeated resumes still leave exactly two titles.
      titles.clear();
      titles.add("Courses");
      titles.add("Test Series");
      // A new adapter is created on each resume and replaces the one already on the pager.
      pagerAdapter = new PurchasesPagerAdapter(getChildFragmentManager());
      binding.viewPager.setAdapter(pagerAdapter);
      binding.tabLayout.setupWithViewPager(binding.viewPager);
      // With the two titles above, this gives a limit of 1, so both pages stay alive.
      int limit = (pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
      binding.viewPager.setOffscreenPageLimit(limit);

      binding.tabLayout.setupWithViewPager(binding.viewPager);

      binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
      binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

    }else {
      binding.tabLayout.setVisibility(View.GONE);
      binding.viewPager.setVisibility(View.GONE);
      binding.progressBar.setVisibility(View.VISIBLE);
      // Online, the progress bar stays visible here while the request runs; offline, the
      // no-internet layout replaces it and a toast is shown.
      if (NetworkUtils.isConnected(requireContext())) {
          PurchasesCallback NetworkCallback = new PurchasesCallback(this);
            ApiClient.getInstance(getContext()).getApi().getPurchases(helper.getAuthToken()).enqueue(NetworkCallback);
      } else {
        binding.noInternetLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(),
                getActivity().getResources().getString(R.string.check_internet_connection),
                Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Opens the given url in WebViewActivity, with fixed flags for screenshots and back navigation.
   */
  public void openWebView(String url) {
    Intent intent = new Intent(getActivity(), WebViewActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("enableScreenshot", true);
    intent.putExtra("goBack", true);
    getActivity().startActivity(intent);
  }


  public final class PurchasesPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public PurchasesPagerAdapter(FragmentManager fm) {
      super(fm, 1);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
      Fragment fragment = null;
      // The page type is chosen by the literal title: "Test Series" gives a TestSeriesFragment3
      // and any other title a MyCoursesFragment, created fresh on each call.
      if(titles.get(position).equals("Test Series")){
        fragment = new TestSeriesFragment3();
      }else {
        fragment = new MyCoursesFragment();
      }
      return fragment;
    }

    @Override
    public int getCount() {
      return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }
}
