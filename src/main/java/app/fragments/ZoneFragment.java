/*
 * Builds a tabbed zone screen whose pages are chosen by configuration flags. onCreateView inflates
 * the layout and assembles the binding from three looked-up views, throwing if any of them is
 * absent. onViewCreated attaches the tabs to the pager and creates the page fragments with this
 * fragment's arguments. It then adds up to three pages to a ZonePagerAdapter and sets that adapter
 * on the pager.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.binding.ZoneBinding;
import app.config.AppConfig;
import app.course.folder.ZonePagerAdapter;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;
import views.ViewFinder;

public class ZoneFragment extends BaseFragment {

  private ZoneBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater
            .inflate(R.layout.fragment_zone, container, false);

    // id tracks the lookup in progress, so the exception message names the first view that was not
    // found.
    int id = R.id.pager;
    ViewPager pager = ViewFinder.find(rootView, R.id.pager);
    if (pager != null) {
      id = R.id.tabs;
      TabLayout tabs = ViewFinder.find(rootView, R.id.tabs);
      if (tabs != null) {
        // This title id comes from a library's R class, not the app's own.
        id = com.razorpay.R.id.title;
        TextView title = ViewFinder.find(rootView, com.razorpay.R.id.title);
        if (title != null) {
          ConstraintLayout root = (ConstraintLayout) rootView;
          binding = new ZoneBinding(root, pager, tabs, title);
          return root;
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.tabs.setupWithViewPager(binding.pager);
    ZonePagerAdapter fragment_adapter = new ZonePagerAdapter(getChildFragmentManager());
    Fragment myCoursesFragment = new MyCoursesFragment();
    new AllCoursesFragment();
    Fragment liveClassesFragment = new LiveClassFragment();
    Fragment timetableFragment = new TimetableFragment();
    Fragment recentClassesFragment = new RecentClassesFragment();
    Fragment recordingClassesFragment = new ZoneFragmentTab(true);
    myCoursesFragment.setArguments(this.getArguments());
    liveClassesFragment.setArguments(this.getArguments());
    timetableFragment.setArguments(this.getArguments());
    recentClassesFragment.setArguments(this.getArguments());
    recordingClassesFragment.setArguments(this.getArguments());

    // Each page is added when the configuration is not yet updated, or when its flag equals "1";
    // with no updated configuration all three appear, in the order my course, timetable, recent
    // classes.
    if(AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getMY_COURSE_IN_MY_ZONE()) : true)
    fragment_adapter.addFragment(myCoursesFragment, getActivity().getResources().getString(R.string.zone_my_course_title));
    if(AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getTIMETABLE_IN_MY_ZONE()) : true)
      fragment_adapter.addFragment(timetableFragment, getActivity().getResources().getString(R.string.zone_live_class_title));
    if(AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true)
      fragment_adapter.addFragment(recentClassesFragment, getActivity().getResources().getString(R.string.zone_recent_class_title));

    // With at most three pages, a limit of 2 keeps every page in memory.
    binding.pager.setOffscreenPageLimit(2);
    binding.pager.setAdapter(fragment_adapter);
  }


}
