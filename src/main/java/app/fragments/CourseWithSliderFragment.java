/*
 * Builds a course home screen with a promotional slider, an optional testimonials carousel and a
 * row of course tabs. onCreateView binds every required child view into binding, or throws naming
 * the first one that is absent. onViewCreated then gets the view models, fills the slider through
 * onReset, asks for testimonials and slider data, assembles the tab titles from configuration
 * flags and calls setupTabs. Later, onCategoriesLoaded appends exam-category titles to the same
 * tabList and rebuilds the tabs. binding must be set before onReset, setupTabs or showTestimonials
 * run, and tabList before onCategoriesLoaded or setupTabs, or the throwUninitialized checks fire.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CardSliderBinding;
import app.binding.FragmentCourseWithSliderBinding;
import app.util.StringUtils;
import app.config.AppConfig;
import app.course.folder.ImageSliderAdapter;
import app.course.folder.SliderImageAdapter;
import app.course.folder.TestimonialAdapter;
import navigation.FragmentHelper;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import logging.Logger;
import app.pager.CourseTabsAdapter;
import kotlin.text.StringsKt;
import com.smarteist.autoimageslider.SliderAnimations;
import utils.AppUtils;
import app.view.callback.CourseCategoryCallback;
import app.view.callback.ResetView;
import app.view.callback.TestimonialView;
import views.ViewFinder;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three callback interfaces; onViewCreated passes this fragment to dashboardViewModel
 * both for testimonials and for slider data.
 */
public final class CourseWithSliderFragment extends BaseFragment implements ResetView, CourseCategoryCallback, TestimonialView {
   /**
    * Holds the slides that onReset last read from dashboardViewModel; it stays null until the
    * first onReset, and each later call replaces it with the current data.
    */
   public List<? extends SliderModel> sliderList;
   /**
    * Holds the tab titles as Strings, in order. onViewCreated creates it fresh, onCategoriesLoaded
    * extends it, and its order is the order of both the tabs and the pager pages.
    */
   public ArrayList tabList;
   public CourseViewModel courseViewModel;
   /**
    * Replaced by a new instance on every multi-tab setupTabs, which hands it this same tabList
    * object (not a copy) and this fragment's arguments.
    */
   public CourseTabsAdapter pagerAdapter;
   public FragmentCourseWithSliderBinding binding;
   /**
    * Kept so the next setupTabs can unregister the old listener first. setupTabs can run twice
    * (from onViewCreated, then from onCategoriesLoaded) and would otherwise stack listeners on the
    * tab row.
    */
   private TabLayout.OnTabSelectedListener tabSelectedListener;
   /**
    * Plays the same role as tabSelectedListener, for the pager's page-change callback.
    */
   private ViewPager2.OnPageChangeCallback pageChangeCallback;

   /**
    * Reloads slides from dashboardViewModel, applies the card-slider flag to both containers, then
    * fills whichever slider is showing. binding is re-read and null-checked before every use, so
    * calling this before onCreateView throws through throwUninitialized.
    */
   @Override
   public final void onReset() {
      List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
      StringUtils.checkNotNullValue(sliderData, "getSliderData(...)");
      this.sliderList = sliderData;
      FragmentCourseWithSliderBinding current = this.binding;
      if (current == null) {
         StringUtils.throwUninitialized("binding");
         throw null;
      }

      View homeVideo = (CardView) current.homeVideo;
      boolean cardSliderEnabled = AppConfig.isCardSliderEnabled();
      // The card slider and the home video are mutually exclusive: enabling the card slider hides
      // the video and shows the card slider layout.
      homeVideo.setVisibility(cardSliderEnabled ? View.GONE : View.VISIBLE);
      current = this.binding;
      if (current == null) {
         StringUtils.throwUninitialized("binding");
         throw null;
      }

      ((CardSliderBinding) current.cardSliderLayout).getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
      List<? extends SliderModel> slides = this.sliderList;
      if (slides == null) {
         StringUtils.throwUninitialized("sliderList");
         throw null;
      }

      // With a null or empty slide list, the visibility changes above still apply but no adapter
      // is set, so an adapter from an earlier call stays attached.
      if (!AppUtils.isNullOrEmpty(slides)) {
         // When the flag is on, an ImageSliderAdapter goes on the card pager. Otherwise a
         // SliderImageAdapter goes on the SliderView, which is then given its animations, colors
         // and timing and set cycling.
         if (AppConfig.isCardSliderEnabled()) {
            slides = this.sliderList;
            if (slides == null) {
               StringUtils.throwUninitialized("sliderList");
               throw null;
            }

            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(slides);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((CardSliderBinding) current.cardSliderLayout).cardSliderPager.setAdapter(imageSliderAdapter);
         } else {
            FragmentActivity activity = this.getActivity();
            slides = this.sliderList;
            if (slides == null) {
               StringUtils.throwUninitialized("sliderList");
               throw null;
            }

            SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(activity, (List) slides, false);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).setSliderAdapter(sliderImageAdapter);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).setAutoCycleDirection(2);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).setIndicatorSelectedColor(-1);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).setIndicatorUnselectedColor(-7829368);
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).setScrollTimeInSec(10);
            // startAutoCycle comes only after the adapter, indicator animation, transform,
            // direction, colors and the 10-second scroll time are all set, so cycling starts with
            // the final settings.
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            ((SliderView) current.slider).startAutoCycle();
         }
      }
   }

   /**
    * Adds each category's exam name as a tab unless it equals "For All" (ignoring case) or is
    * already listed, then rebuilds the tabs. Example: tabList [Trending, All Courses] with
    * categories "for all", "SSC", "SSC" becomes [Trending, All Courses, SSC]. "for all" is skipped
    * by the case-insensitive match and the second "SSC" by contains. A null list adds nothing but
    * still triggers the rebuild. Calling this before onViewCreated has created tabList throws via
    * throwUninitialized.
    */
   @Override
   public final void onCategoriesLoaded(List<CourseCategoryItem> categories) {
      if (categories != null) {
         for (CourseCategoryItem item : categories) {
            if (!StringsKt.equals(item.getExamCategory(), "For All", true)) {
               ArrayList tabs = this.tabList;
               if (tabs == null) {
                  StringUtils.throwUninitialized("tabList");
                  throw null;
               }

               if (!tabs.contains(item.getExamCategory())) {
                  tabs = this.tabList;
                  if (tabs == null) {
                     StringUtils.throwUninitialized("tabList");
                     throw null;
                  }

                  String examCategory = item.getExamCategory();
                  StringUtils.checkNotNullValue(examCategory, "getExamCategory(...)");
                  tabs.add(examCategory);
               }
            }
         }
      }

      // setupTabs uses requireContext and the child fragment manager, both of which need an
      // attached fragment, so a callback that arrives when the fragment is not added only updates
      // tabList.
      if (this.isAdded()) {
         this.setupTabs();
      }
   }

   /**
    * Compares the title with localized string resources in a fixed order and returns a new
    * fragment for the first match. Only the AllCoursesFragment results receive this fragment's
    * arguments.
    */
   public final Fragment createTabFragment(String title) {
      Fragment fragment;
      if (StringUtils.areEqual(title, AppUtils.getString(R.string.combo))) {
         fragment = new ComboFragment();
      } else if (StringUtils.areEqual(title, AppUtils.getString(R.string.my_courses))) {
         fragment = new MyCoursesFragment();
      } else if (StringUtils.areEqual(title, AppUtils.getString(R.string.doubts))) {
         fragment = new DoubtsFragment();
      } else if (StringUtils.areEqual(title, AppUtils.getString(R.string.trending))) {
         fragment = new TrendingCoursesFragment();
      } else if (StringUtils.areEqual(title, AppUtils.getString(R.string.all_courses))) {
         fragment = new AllCoursesFragment();
         fragment.setArguments(this.getArguments());
      } else {
         // Any unmatched title, such as an exam category added by onCategoriesLoaded, also gets an
         // AllCoursesFragment with this fragment's arguments.
         fragment = new AllCoursesFragment();
         fragment.setArguments(this.getArguments());
      }

      return fragment;
   }

   /**
    * Rebuilds the tab UI from tabList. With exactly one title, that title's fragment goes straight
    * into fragmentContainer and the tab row and pager are hidden. Any other count shows the tab
    * row and pager with a fresh adapter. Example: with trending disabled and no owned course, only
    * [All Courses] remains, so the single-container path runs; one category added later makes two
    * titles and switches to the pager path.
    */
   public final void setupTabs() {
      ArrayList tabs = this.tabList;
      if (tabs == null) {
         StringUtils.throwUninitialized("tabList");
         throw null;
      }

      FragmentCourseWithSliderBinding current;
      if (tabs.size() == 1) {
         // A single tab is shown directly in the container instead of the pager
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((FrameLayout) current.fragmentContainer).setVisibility(View.VISIBLE);
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((TabLayout) current.courseTabs).setVisibility(View.GONE);
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((ViewPager2) current.courseTabsViewPager).setVisibility(View.GONE);
         Context context = this.requireContext();
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         int containerId = ((FrameLayout) current.fragmentContainer).getId();
         tabs = this.tabList;
         if (tabs == null) {
            StringUtils.throwUninitialized("tabList");
            throw null;
         }

         Fragment fragment = this.createTabFragment((String) tabs.get(0));
         tabs = this.tabList;
         if (tabs == null) {
            StringUtils.throwUninitialized("tabList");
            throw null;
         }

         // The title is passed a second time as the last argument of showFragment, next to the
         // container id and the fragment.
         FragmentHelper.showFragment(context, containerId, fragment, (String) tabs.get(0));
      } else {
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((FrameLayout) current.fragmentContainer).setVisibility(View.GONE);
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((TabLayout) current.courseTabs).setVisibility(View.VISIBLE);
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((ViewPager2) current.courseTabsViewPager).setVisibility(View.VISIBLE);
         FragmentManager childFragmentManager = this.getChildFragmentManager();
         StringUtils.checkNotNullValue(childFragmentManager, "getChildFragmentManager(...)");
         Lifecycle lifecycle = this.getLifecycle();
         StringUtils.checkNotNullValue(lifecycle, "<get-lifecycle>(...)");
         // A new adapter on every call means the pages follow the current tabList. The list and
         // arguments are assigned to it further down, after it has been attached to the pager.
         CourseTabsAdapter tabsAdapter = this.pagerAdapter = new CourseTabsAdapter(childFragmentManager, lifecycle);
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((ViewPager2) current.courseTabsViewPager).setAdapter(tabsAdapter);
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((TabLayout) current.courseTabs).removeAllTabs();
         tabs = this.tabList;
         if (tabs == null) {
            StringUtils.throwUninitialized("tabList");
            throw null;
         }

         // Tabs are added in list order, so tab index i and pager position i refer to the same
         // title.
         for (String title : (ArrayList<String>) tabs) {
            current = this.binding;
            if (current == null) {
               StringUtils.throwUninitialized("binding");
               throw null;
            }

            TabLayout courseTabs = (TabLayout) current.courseTabs;
            TabLayout.Tab tab = courseTabs.newTab();
            tab.setText(title);
            courseTabs.addTab(tab);
         }

         CourseTabsAdapter adapter = this.pagerAdapter;
         if (adapter == null) {
            StringUtils.throwUninitialized("pagerAdapter");
            throw null;
         }

         tabs = this.tabList;
         if (tabs == null) {
            StringUtils.throwUninitialized("tabList");
            throw null;
         }

         Bundle arguments = this.getArguments();
         // The adapter shares tabList by reference, so titles that onCategoriesLoaded adds later
         // are visible to this adapter as well.
         adapter.tabList = tabs;
         adapter.fragmentArguments = arguments;
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         TabLayout courseTabLayout = (TabLayout) current.courseTabs;
         // Removes the listener registered by a previous call before attaching a new one bound to
         // this fragment.
         if (this.tabSelectedListener != null) {
            courseTabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
         }

         this.tabSelectedListener = new CourseTabSelectedListener(this);
         courseTabLayout.addOnTabSelectedListener(this.tabSelectedListener);
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ViewPager2 courseTabsPager = (ViewPager2) current.courseTabsViewPager;
         if (this.pageChangeCallback != null) {
            courseTabsPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
         }

         // Follows the same replace-then-register pattern as the tab listener, here for the
         // pager's page-change callback.
         this.pageChangeCallback = new UpSellAdapter(this);
         courseTabsPager.registerOnPageChangeCallback(this.pageChangeCallback);
      }
   }

   /**
    * Inflates the layout without a parent, then looks up each required child in a fixed order.
    * missingId always holds the id being checked, so the thrown NullPointerException names the
    * first absent view. Example: if every view up to slider exists but testimonial_slider does
    * not, the message names testimonial_slider. The player view is checked for presence but is not
    * stored in the binding.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      StringUtils.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
      int missingId = R.id.card_slider_layout;
      View cardSliderView = ViewFinder.findChildView(view, R.id.card_slider_layout);
      if (cardSliderView != null) {
         CardSliderBinding cardSliderBinding = CardSliderBinding.bind(cardSliderView);
         missingId = R.id.course_tabs;
         TabLayout courseTabs = (TabLayout) ViewFinder.findChildView(view, R.id.course_tabs);
         if (courseTabs != null) {
            missingId = R.id.course_tabs_viewPager;
            ViewPager2 courseTabsPager = (ViewPager2) ViewFinder.findChildView(view, R.id.course_tabs_viewPager);
            if (courseTabsPager != null) {
               missingId = R.id.fragment_container;
               FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildView(view, R.id.fragment_container);
               if (fragmentContainer != null) {
                  missingId = R.id.home_video;
                  CardView homeVideo = (CardView) ViewFinder.findChildView(view, R.id.home_video);
                  if (homeVideo != null) {
                     missingId = R.id.home_video_play;
                     ImageView homeVideoPlay = (ImageView) ViewFinder.findChildView(view, R.id.home_video_play);
                     if (homeVideoPlay != null) {
                        missingId = R.id.indicator;
                        CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChildView(view, R.id.indicator);
                        if (indicator != null) {
                           missingId = R.id.simple_exo_player_view;
                           if ((PlayerView) ViewFinder.findChildView(view, R.id.simple_exo_player_view) != null) {
                              missingId = R.id.slider;
                              SliderView slider = (SliderView) ViewFinder.findChildView(view, R.id.slider);
                              if (slider != null) {
                                 missingId = R.id.testimonial_slider;
                                 CardSliderViewPager testimonialSlider = (CardSliderViewPager) ViewFinder.findChildView(view, R.id.testimonial_slider);
                                 if (testimonialSlider != null) {
                                    missingId = R.id.testimonials_layout;
                                    RelativeLayout testimonialsLayout = (RelativeLayout) ViewFinder.findChildView(view, R.id.testimonials_layout);
                                    if (testimonialsLayout != null) {
                                       missingId = R.id.volume_control;
                                       ImageView volumeControl = (ImageView) ViewFinder.findChildView(view, R.id.volume_control);
                                       if (volumeControl != null) {
                                          // The root is cast to NestedScrollView, so the layout's
                                          // root view must be one.
                                          NestedScrollView root = (NestedScrollView) view;
                                          this.binding = new FragmentCourseWithSliderBinding(root, cardSliderBinding, courseTabs, courseTabsPager, fragmentContainer, homeVideo, homeVideoPlay, indicator, slider, testimonialSlider, testimonialsLayout, volumeControl);
                                          StringUtils.checkNotNullValue(root, "getRoot(...)");
                                          return root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Order matters here. onReset reads the binding set in onCreateView, and tabList is created
    * here before setupTabs reads it. Titles are appended in a fixed order, so the tabs come out as
    * Trending, My Courses, Doubts, All Courses, with disabled ones skipped.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      StringUtils.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
      new ViewModelProvider(this).get(ComboViewModel.class);
      this.onReset();
      // With testimonials disabled, the layout is hidden at once. Otherwise this fragment is
      // passed as the TestimonialView that receives the results.
      if (AppConfig.isTestimonialsEnabled()) {
         this.dashboardViewModel.getTestimonials(this);
      } else {
         FragmentCourseWithSliderBinding current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((RelativeLayout) current.testimonialsLayout).setVisibility(View.GONE);
      }

      this.dashboardViewModel.fetchSliderData(this, false);
      // A fresh list is made each time the view is created, so titles from an earlier view do not
      // carry over.
      this.tabList = new ArrayList();
      // Trending is added when no configuration is available, or when ENABLE_TRENDING equals "1".
      // A loaded configuration holding "0" leaves it out.
      if (AppConfig.isConfigurationAvailable() ? StringUtils.areEqual("1", AppConfig.getConfiguration().getBasic().getENABLE_TRENDING()) : true) {
         ArrayList tabs = this.tabList;
         if (tabs == null) {
            StringUtils.throwUninitialized("tabList");
            throw null;
         }

         String trending = AppUtils.getString(R.string.trending);
         StringUtils.checkNotNullValue(trending, "getString(...)");
         tabs.add(trending);
      }

      CourseViewModel viewModel = this.courseViewModel;
      if (viewModel == null) {
         StringUtils.throwUninitialized("courseViewModel");
         throw null;
      }

      ArrayList tabs;
      String title;
      if (viewModel.isMyCoursePresent()) {
         tabs = this.tabList;
         if (tabs == null) {
            StringUtils.throwUninitialized("tabList");
            throw null;
         }

         title = this.getResources().getString(R.string.my_courses);
         StringUtils.checkNotNullValue(title, "getString(...)");
         tabs.add(title);
      }

      // Doubts needs both the doubts flag and an owned course. With doubts enabled but no course,
      // only Trending (if on) and All Courses remain.
      if (AppConfig.isDoubtsEnabled()) {
         viewModel = this.courseViewModel;
         if (viewModel == null) {
            StringUtils.throwUninitialized("courseViewModel");
            throw null;
         }

         if (viewModel.isMyCoursePresent()) {
            tabs = this.tabList;
            if (tabs == null) {
               StringUtils.throwUninitialized("tabList");
               throw null;
            }

            title = this.getResources().getString(R.string.doubts);
            StringUtils.checkNotNullValue(title, "getString(...)");
            tabs.add(title);
         }
      }

      tabs = this.tabList;
      if (tabs == null) {
         StringUtils.throwUninitialized("tabList");
         throw null;
      }

      // All Courses is always appended, so tabList is never empty when setupTabs runs from here,
      // and any category titles added later come after it.
      title = this.getResources().getString(R.string.all_courses);
      StringUtils.checkNotNullValue(title, "getString(...)");
      tabs.add(title);
      if (this.isAdded()) {
         this.setupTabs();
      }

      Logger.log("CourseWithSliderFragment");
   }

   @Override
   public final void onRetry() {
      this.showEmptyState();
   }

   /**
    * Does nothing, so the testimonials layout keeps whatever visibility it already had.
    */
   @Override
   public final void onTestimonialsEmpty() {
   }

   /**
    * A non-empty list shows the layout, attaches a new TestimonialAdapter and then gives it the
    * items, so each call replaces the previous testimonials rather than appending. A null or empty
    * list hides the layout.
    */
   @Override
   public final void showTestimonials(List<TestimonialsDataModel> testimonials) {
      if (!AppUtils.isNullOrEmpty(testimonials)) {
         FragmentCourseWithSliderBinding current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((RelativeLayout) current.testimonialsLayout).setVisibility(View.VISIBLE);
         TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
         current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((CardSliderViewPager) current.testimonialSlider).setAdapter(testimonialAdapter);
         StringUtils.checkNotNull(testimonials);
         testimonialAdapter.setItems(testimonials);
      } else {
         FragmentCourseWithSliderBinding current = this.binding;
         if (current == null) {
            StringUtils.throwUninitialized("binding");
            throw null;
         }

         ((RelativeLayout) current.testimonialsLayout).setVisibility(View.GONE);
      }
   }
}
