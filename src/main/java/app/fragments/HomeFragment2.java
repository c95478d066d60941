/*
 * Builds and runs the app's home screen, showing or hiding each block according to AppConfig
 * flags. The blocks are a top slider, a grid or row of section tiles, featured course lists, two
 * filter rows, testimonials, app categories, social links and a pager of marketing offers.
 * onCreateView binds the layout into a single binding object, and onViewCreated and onResume then
 * start fetches on view models, handing this fragment in as the callback. The view models answer
 * through the show and on callbacks, which fill that binding. Tile and section taps go through
 * openSection, which maps a slug or tile id to the activity to start. State is shared through the
 * binding, the adapters, the activity field and the shared preference keys HOME_TILES and
 * NEW_COURSE_FILTER, which are written here and, for the filter key, cleared again on resume.
 */
package app.fragments;

import com.google.gson.Gson;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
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
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.officers_academy.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.billing.NotificationStore;
import app.binding.CardSliderBinding;
import app.binding.FragmentMainHomeLayoutBinding;
import app.binding.SocialLinksBinding;
import app.config.AppConfig;
import app.course.folder.AppCategoryAdapter;
import app.course.folder.CourseListAdapter;
import app.course.folder.FeaturedCourseAdapter;
import app.course.folder.FolderCourseAdapter;
import app.course.folder.HomeTileAdapter;
import app.course.folder.ImageSliderAdapter;
import app.course.folder.MarketingNotificationAdapter;
import app.course.folder.SliderImageAdapter;
import adapters.SocialLinksAdapter;
import app.course.folder.TestimonialAdapter;
import app.course.folder.TileAdapter;
import app.info.InfoLayoutBinding;
import com.google.gson.Gson;
import logging.Logger;
import app.marketing.UnpurchasedCourseLayoutBinding;
import app.testimonials.TestimonialsMainLayoutBinding;
import utils.AppUtils;
import app.utils.GridSpacingDecoration;
import app.utils.PoweredByBinding;
import utils.TimeFormatter;
import app.view.callback.AppCategoryView;
import app.view.callback.CourseCategoryCallback;
import app.view.callback.CourseDetailView;
import app.view.callback.CourseFolderView;
import app.view.callback.CourseGridView;
import app.view.callback.CourseHostView;
import app.view.callback.CoursePricingListener;
import app.view.callback.CounsellingView;
import app.view.callback.DiscountView;
import app.view.callback.FeedView;
import app.view.callback.ResetView;
import app.view.callback.TestimonialView;
import views.ViewFinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NotImplementedError;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Implements many callback interfaces so that view models and adapters can push data and clicks
 * back into it; several of these overrides have empty bodies, so those callbacks do nothing here.
 * Fields such as sharedPreferences, context, dashboardViewModel, userSession and
 * tilesSharedPreferences are inherited, not declared in this class.
 */
public final class HomeFragment2 extends BaseFragment implements CourseCategoryCallback, ResetView,
        FolderCourseAdapter.NewCourseAdapterListener,
        CourseListAdapter.CourseAdapterListener, CourseGridView, DiscountView, CoursePricingListener, CounsellingView, FeedView, TileAdapter.TileListener, HomeTileAdapter.HomeTileListener, CourseFolderView, CourseHostView, TestimonialView, MarketingNotificationAdapter.NotificationListener, AppCategoryView, CourseDetailView {
    /**
     * Static slot given a new OwnerBinder wrapping this fragment each time onViewCreated runs, so
     * it holds whichever instance ran that step last.
     */
    public static OwnerBinder observer;
    public static final Companion Companion = new Companion();
    /**
     * Full catalogue of default tiles built by setupHomeTiles; there it serves only as the source
     * that is copied into tileItems.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Tiles actually shown when no active remote tile configuration exists; setupHomeTiles trims
     * this list to seven entries.
     */
    public ArrayList<GridModel> tileItems;

    /**
     * View binding created by onCreateView; every other method reads views through it, so none of
     * them may run before onCreateView has returned.
     */
    public FragmentMainHomeLayoutBinding binding;
    /**
     * Adapter for the featured folder list under the older UI; it is created in onViewCreated and
     * fed by showCourseGrid when isNewUiInFolderCourses is off.
     */
    public CourseListAdapter folderCourseAdapter;
    /**
     * Adapter for the featured normal-course list; showCourseFolderList replaces it on each call
     * that brings a non-empty list.
     */
    public FeaturedCourseAdapter courseAdapter;
    /**
     * Fragment-scoped view model that receives the selected folder course before a detail screen
     * starts, and that runs the featured and filter course fetches.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Social links last read from dashboardViewModel when socials are enabled on the home screen.
     */
    public List<SocialLinksModel> socialLinks;
    /**
     * Adapter for the featured folder list under the new UI. It is chosen over folderCourseAdapter
     * by the same isNewUiInFolderCourses flag in both onViewCreated and showCourseGrid, so the
     * adapter that gets data is the one attached to the recycler.
     */
    public FolderCourseAdapter folderNewCourseAdapter;
    public SettingViewModel settingViewModel;
    /**
     * Holds the course selected through onCourseOpen and runs the category fetch and the featured
     * normal-course fetch.
     */
    public CourseViewModel courseViewModel;
    /**
     * Host activity captured in onViewCreated; it is null before then, and it is cast to
     * MainActivity for payments and back navigation.
     */
    public FragmentActivity activity;

    @Override
    public void showDiscount(DiscountModel discountModel) {
        showEmptyState();
        // paymentsBinding is never initialized in this fragment
        throw new UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized");
    }

    /**
     * Converts the order's string fields before passing them to MainActivity. A price of "499.50"
     * becomes 499.5, and the two selection flags such as "1" or "0" become ints. A non-numeric
     * value throws NumberFormatException. The cast needs the host to be MainActivity and needs
     * onViewCreated to have set activity.
     */
    @Override
    public void startPaymentForOrder(CustomOrderModel customOrderModel) {
        ((MainActivity)activity).startCustomOrderPayment(requireActivity(), customOrderModel.getItemId(), customOrderModel.getItemType(), customOrderModel.getItemName(), Double.parseDouble(customOrderModel.getPrice()), Integer.parseInt(customOrderModel.isStudyMaterialSelected()), Integer.parseInt(customOrderModel.isBookSelected()));
    }

    /**
     * Shows or hides the featured folder block according to whether the list is empty. A non-empty
     * list goes into whichever adapter the new-UI flag selects, matching the adapter onViewCreated
     * attached to folderFeaturedRecycler.
     */
    @Override
    public void showCourseGrid(List<? extends CourseModel> list) {
        if(!AppUtils.isEmpty(list)) {
            binding.folderFeaturedLayout.setVisibility(View.VISIBLE);
            if (AppConfig.isNewUiInFolderCourses()) {
                folderNewCourseAdapter.setCourses(list);
            } else {
                // The older adapter takes the list by direct field assignment, with asMutableList
                // presenting it as a mutable list. Because nothing inside the adapter reacts to
                // that assignment, notifyDataSetChanged is what makes the recycler redraw.
                folderCourseAdapter.courses = TypeIntrinsics.asMutableList(list);
                folderCourseAdapter.notifyDataSetChanged();
            }
        } else {
            binding.folderFeaturedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseHistory(List<CourseModel> list) {

    }

    @Override
    public void showCourseGroups(List<CourseModel> list) {

    }

    /**
     * Rebuilds the top slider from the slider data dashboardViewModel already holds. It runs at
     * the end of onViewCreated, and this fragment is also passed as the ResetView to
     * fetchSliderData.
     */
    @Override
    public void onReset() {
        List<SliderModel> sliderModelList = dashboardViewModel.getSliderData();
        // The two slider styles get their visibility before the empty check. With no slider data,
        // the configured style therefore stays visible but has no adapter. For example, with the
        // card type on, the plain slider is GONE and the card layout is VISIBLE.
        binding.slider.setVisibility(AppConfig.isCardTypeSlider() ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.getRoot().setVisibility(AppConfig.isCardTypeSlider() ? View.VISIBLE : View.GONE);
        if (!AppUtils.isEmpty(sliderModelList)) {
            if (AppConfig.isCardTypeSlider()) {
                // Card style: the adapter goes onto the card slider's items view, and no
                // auto-cycling is set up for it here.
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(sliderModelList);
                binding.cardSliderLayout.itemsView.setAdapter(imageSliderAdapter);
            } else {
                // Uses activity, which onViewCreated assigns before it calls onReset.
                SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(activity, sliderModelList, false);
                binding.slider.setSliderAdapter(sliderImageAdapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                // The direction value is passed through to the slider library unchanged.
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                // The cycling delay comes from configuration, in seconds per the setter's name.
                // startAutoCycle runs only after the adapter and all display options are set.
                binding.slider.setScrollTimeInSec(AppConfig.getSliderDelay());
                binding.slider.startAutoCycle();
            }
        }
    }

    /**
     * Builds a fresh horizontal CourseListAdapter for each non-empty list, replacing the one there
     * before. An empty list hides the whole first filter row.
     */
    @Override
    public void showFolderFilterOneCourses(List list) {
        if(!AppUtils.isEmpty(list)) {
            binding.folderFilterOneLayout.setVisibility(View.VISIBLE);
            CourseListAdapter adapter = new CourseListAdapter(this, false);
            binding.folderFilterOneRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.folderFilterOneRecycler.setAdapter(adapter);
            adapter.updateList(list);
        } else {
            binding.folderFilterOneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the first filter row, but it fills the views named folderFilterTwo.
     */
    @Override
    public void showCourseFilters(List list) {
        if(!AppUtils.isEmpty(list)) {
            binding.folderFilterTwoLayout.setVisibility(View.VISIBLE);
            CourseListAdapter adapter = new CourseListAdapter(this, false);
            binding.folderFilterTwoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.folderFilterTwoRecycler.setAdapter(adapter);
            adapter.updateList(list);
        } else {
            binding.folderFilterTwoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetryClick() {

    }

    /**
     * Tile taps pass an empty slug, so in openSection only the tile id can match. For example,
     * tile id 4 takes the test series branch with an empty title handed to formatTitle.
     */
    @Override
    public void onSectionClicked(int tileId) {
        openSection("", "", tileId);
    }

    /**
     * Section taps pass -1 as the tile id, which no branch in openSection tests, so only the slug
     * decides the target screen.
     */
    @Override
    public void onSectionSelected(String sectionSlug, String sectionTitle) {
        openSection(sectionSlug, sectionTitle, -1);
    }

    // Every matching slug or tile id replaces the intent; the last match is the one started.
    public void openSection(String sectionSlug, String sectionTitle, int tileId) {
        try {
            // Starts as a bare Intent with no target. If neither the slug nor the tile id matches
            // any branch, this is what startActivity receives, and any exception from starting it
            // is caught below and logged.
            Intent intent = new Intent();
            // Tile id 16 matches here and again in the categorized-courses branch just below. That
            // later branch replaces the intent, so tile 16 opens the categorized screen.
            if ("PAID_COURSES".equals(sectionSlug) || tileId == 1) {
                if (AppConfig.isAlternateCourseStyle()) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }

            if ("CATEGORIZED_COURSES".equals(sectionSlug) || tileId == 16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }

            if ("FEATURED_CLASSES".equals(sectionSlug) || tileId == 3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FREE_COURSES".equals(sectionSlug) || tileId == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("TEST_SERIES".equals(sectionSlug) || tileId == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("DAILY_QUIZ".equals(sectionSlug) || tileId == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            // Several slugs open StudyMaterialActivity and are told apart only by extras.
            // STUDY_MATERIAL and BOOKS send just a title, E_BOOKS adds isEBook true, ONLY_BOOKS
            // sets isBook and onlyBook true with categorizedBook false, and CATEGORIZED_BOOKS sets
            // isBook and categorizedBook true with onlyBook false.
            if ("STUDY_MATERIAL".equals(sectionSlug) || tileId == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("CURRENT_AFFAIRS".equals(sectionSlug) || tileId == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("JOB_ALERTS".equals(sectionSlug) || tileId == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("PREVIOUS_YEAR".equals(sectionSlug) || tileId == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("SHORTS".equals(sectionSlug) || tileId == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("NOTES".equals(sectionSlug) || tileId == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("BOOKS".equals(sectionSlug) || tileId == 12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            // Opens the general doubt list rather than the user's own doubts, and sends no title.
            if ("DISCUSSION".equals(sectionSlug) || tileId == 14) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }

            if ("BLOG".equals(sectionSlug) || tileId == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("E_BOOKS".equals(sectionSlug) || tileId == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("ZOOM_CLASSES".equals(sectionSlug) || tileId == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("ONLY_BOOKS".equals(sectionSlug) || tileId == 19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("PDF_TIMETABLE".equals(sectionSlug) || tileId == 28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("SYLLABUS".equals(sectionSlug) || tileId == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("TEACHERS".equals(sectionSlug) || tileId == 26) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("TIMETABLE".equals(sectionSlug) || tileId == 31) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("AUDIO".equals(sectionSlug) || tileId == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("PDF_DYNAMIC".equals(sectionSlug) || tileId == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("EXTERNAL_BOOK".equals(sectionSlug) || tileId == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("QUICK_LINKS".equals(sectionSlug) || tileId == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("CURRENT_AFFAIRS_BYTES".equals(sectionSlug) || tileId == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("NEW_BLOG".equals(sectionSlug) || tileId == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_LEVEL_COURSES".equals(sectionSlug) || tileId == 58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            // The feed, counselling, QR scanner and exam-paper branches build intents with no
            // title extra.
            if ("FEED".equals(sectionSlug) || tileId == 43) {
                intent = new Intent(context, FeedActivity.class);
            }

            if ("COUNSELLING".equals(sectionSlug) || tileId == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }

            // Opens the same screen as the default paid-courses path, told apart only by the
            // is_paid_free_course extra.
            if ("FREE_PAID_COURSE".equals(sectionSlug) || tileId == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }

            if ("QUIZ_SERIES".equals(sectionSlug) || tileId == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("QR_CODE".equals(sectionSlug) || tileId == 18) {
                intent = new Intent(context, QRScannerActivity.class);
            }

            if ("PREVIOUS_YEAR_WITH_EXAMS".equals(sectionSlug) || tileId == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }

            if ("MOCK_TEST_PDF".equals(sectionSlug) || tileId == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("CATEGORIZED_BOOKS".equals(sectionSlug) || tileId == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("OFFLINE_CENTRES".equals(sectionSlug) || tileId == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("PAID_COURSES_FILTER_ONE".equals(sectionSlug) || tileId == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey());
            }
            if ("PAID_COURSES_FILTER_ONE".equals(sectionSlug) || tileId == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey());
            }

            // The paid-course filter branches all open CourseActivity and differ only in the
            // filter key taken from AppConfig. Tile 36 sends the first key, 41 the second, 49 the
            // third and 50 the fourth.
            if ("PAID_COURSES_FILTER_TWO".equals(sectionSlug) || tileId == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwoKey());
            }

            if ("PAID_COURSES_FILTER_THREE".equals(sectionSlug) || tileId == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThreeKey());
            }

            if ("PAID_COURSES_FILTER_FOUR".equals(sectionSlug) || tileId == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFourKey());
            }

            // The folder filter branches store their key in shared preferences under
            // NEW_COURSE_FILTER instead of sending it as an extra, and they write it before the
            // intent is built. onResume removes the key when this fragment shows again. For
            // example, tile 54 stores the second folder filter key.
            if ("FOLDER_COURSES_FILTER_ONE".equals(sectionSlug) || tileId == 53) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterOneKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_COURSES_FILTER_TWO".equals(sectionSlug) || tileId == 54) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterTwoKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_COURSES_FILTER_THREE".equals(sectionSlug) || tileId == 56) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterThreeKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_COURSES_FILTER_FOUR".equals(sectionSlug) || tileId == 57) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterFourKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_COURSES_FILTER_FIVE".equals(sectionSlug) || tileId == 59) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterFiveKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_COURSES_FILTER_SIX".equals(sectionSlug) || tileId == 64) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterSixKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_COURSES_FILTER_SEVEN".equals(sectionSlug) || tileId == 65) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterSevenKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_COURSES_FILTER_EIGHT".equals(sectionSlug) || tileId == 66) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterEightKey()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }
            // Tile 52 has no slug. It opens the folder course list without writing
            // NEW_COURSE_FILTER, so it gets whatever value that key holds, which after this
            // fragment's onResume is none.
            if (tileId == 52) {
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("CURRENT_AFFAIRS_QUIZ".equals(sectionSlug) || tileId == 61) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("FOLDER_FREE_COURSE".equals(sectionSlug) || tileId == 62) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            if ("LINKED_COURSES".equals(sectionSlug) || tileId == 63) {
                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }

            // Opens the generic web view screen, with a fixed address as the url extra and the
            // formatted section title.
            if ("MARKET_NEWS".equals(sectionSlug) || tileId == 67) {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if ("STOCK_TRACKER".equals(sectionSlug) || tileId == 68) {
                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(sectionTitle));
            }
            // The launch happens once, after every branch has been tested, and it uses the
            // inherited context rather than activity.
            context.startActivity(intent);
        } catch (Exception e) {
            // Exceptions from any branch or from the launch are logged here instead of reaching
            // the caller, so a failed tap does not crash the screen.
            Logger.logException(e);
        }
    }

    /**
     * Builds "No " plus the module name lowercased in the default locale, so
     * showNoDataToast("Feed") shows "No feed". It needs activity to be set.
     */
    public void showNoDataToast(String module) {
        Toast.makeText(activity, "No " + module.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDemoDialog() {

    }

    @Override
    public void onCourseRefresh() {
        // A course refresh shows the base class's empty state.
        showEmptyState();
    }

    @Override
    public void onLoadStart() {
        // Reuses the base class's loading state for any course load that starts.
        showLoadingState();
    }

    @Override
    public void onCourseOpen(CourseModel course) {
        // Only records the course on courseViewModel; no screen is started here.
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void showCategories(List<CourseCategoryItem> data) {

    }

    @Override
    public void onCourseBack() {
        ((MainActivity)activity).goBack();
    }

    @Override
    public void onCourseSelected(CourseModel item) {

    }

    @Override
    public void onCounsellingSelect(String counsellingId) {

    }

    @Override
    public void onCounsellingRefresh() {

    }

    @Override
    public void onFeedSelected(FeedDataModel feed) {

    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void showFeeds(List<FeedDataModel> list) {
        // Works as a check before navigating. An empty feed list shows a "No feed" toast, and a
        // non-empty one opens the feed screen without passing the list on.
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    /**
     * Builds the default tiles used when no active remote tile configuration exists, and saves the
     * shown set under HOME_TILES.
     */
    public void setupHomeTiles() {
        // Fresh lists on each call, so a second call does not append onto tiles from an earlier
        // one.
        this.totalTiles = new ArrayList();
        this.tileItems = new ArrayList();
        // The last GridModel argument is the tile id that matches the tileId cases in openSection,
        // for example 4 for test series and 7 for daily quiz.
        this.totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        this.totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        this.totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        this.totalTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        this.totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        this.totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        this.totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        this.totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        this.totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        this.totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        this.totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        this.totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        this.totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        this.totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        this.totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        this.totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        this.totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        this.totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        this.totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        this.totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        this.totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        this.totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        this.totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        this.totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        this.totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        this.totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        this.totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        this.totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        this.totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        this.totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        this.totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        this.totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        this.totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        this.totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        this.totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        this.totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_6, R.drawable.live_batch_6, 0, 64));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66));
        this.totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        this.totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        this.totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61));
        this.totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        this.totalTiles.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62));
        this.totalTiles.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63));
        this.totalTiles.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67));
        this.totalTiles.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68));
        // Copies the catalogue, then overwrites the first seven slots with the home set. The slots
        // end up as paid courses, free classes, featured classes, test series, daily quiz, study
        // material and current affairs, which are ids 1, 2, 3, 4, 7, 5 and 6. The featured classes
        // entry set here takes a different background from its catalogue entry.
        this.tileItems.addAll(this.totalTiles);
        this.tileItems.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        this.tileItems.set(2, new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        this.tileItems.set(1, new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        this.tileItems.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.tileItems.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        this.tileItems.set(5, new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        this.tileItems.set(6, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        // Removes everything from index 7 onward. With the 63-entry catalogue that is 56 removals,
        // leaving exactly the seven tiles set above.
        while (this.tileItems.size() > 7) {
            this.tileItems.remove(7);
        }
        // The horizontal setting gives a single scrolling row; otherwise tiles sit in a two-column
        // grid with zero-dp spacing.
        if (AppConfig.isHorizontalLayoutForTiles()) {
            this.binding.tilesRecycler.setLayoutManager(new LinearLayoutManager(this.binding.tilesRecycler.getContext(), 0, false));
        } else {
            this.binding.tilesRecycler.setLayoutManager(new GridLayoutManager(this.context, 2));
            this.binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, TimeFormatter.dpToPx(this.context, 0)));
        }
        this.binding.tilesRecycler.setHasFixedSize(true);
        // Stores the shown tiles as JSON under HOME_TILES. The remote-config path in onViewCreated
        // writes the same key, so readers of it see whichever tile set is on screen.
        sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(this.tileItems)).apply();
        // The adapter receives this fragment as its HomeTileListener, through which
        // onSectionClicked is reachable.
        this.binding.tilesRecycler.setAdapter(new HomeTileAdapter(this.context, this.tileItems, this));
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        // Stores the course on folderCourseViewModel before the screen starts. The screen is the
        // explore one or the detail one depending on the same new-UI flag used for the adapter
        // choice.
        folderCourseViewModel.setSelectedCourse(course);
        if (AppConfig.isNewUiInFolderCourses()) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void onFolderCourseSelected(CourseModel folderCourse) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Reads the stored marketing notifications, keeps the live course offers and shows them in a
     * card pager. It runs from onResume and again after each dismissal.
     */
    public void loadMarketingNotifications() {
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        // The Type taken from NotificationStore's list token tells Gson the element type, so the
        // JSON becomes a list of MarketingNotification objects.
        Type type = new NotificationStore.NotificationListToken().getType();
        // A missing key passes null to Gson, which returns null for it rather than throwing.
        List<MarketingNotification> notifications = (List<MarketingNotification>) new Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type);
        if (!AppUtils.isEmpty(notifications)) {
            // Only course offers that have not expired yet are shown
            ArrayList<MarketingNotification> items = new ArrayList<>();
            for (MarketingNotification it : notifications) {
                // Example with the current time at 1,000,000 ms: a course offer expiring at
                // 1,060,000 is kept, while one expiring at 999,000 or with no expiry is dropped.
                // Any type other than Course or FolderCourse is dropped whatever its expiry.
                if ((it.getType() == PurchaseType.Course || it.getType() == PurchaseType.FolderCourse)
                        && it.getExpiryOn() != null && System.currentTimeMillis() < it.getExpiryOn()) {
                    items.add(it);
                }
            }
            if (!AppUtils.isEmpty(items)) {
                binding.unpurchasedCourseLayout.getRoot().setVisibility(View.VISIBLE);

                // The kept offers are sorted with ExpiryComparator before going into the adapter.
                // The indicator count is then set to the number kept, so three live offers give
                // three indicators.
                MarketingNotificationAdapter adapter = new MarketingNotificationAdapter(this, CollectionsKt.sortedWith(items, new ExpiryComparator<>()));
                ((CardSliderViewPager) binding.unpurchasedCourseLayout.pager).setAdapter(adapter);

                ((CardSliderIndicator) binding.unpurchasedCourseLayout.indicator).setIndicatorsToShow(items.size());
            } else {
                // No live offers among the stored ones: the whole offer block is hidden.
                binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
            }
        } else {
            // Nothing stored or nothing parsed: the block is hidden in the same way.
            binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissNotification(MarketingNotification notification) {
        // Removes the notification from storage by id, then reloads from storage. The pager is
        // rebuilt from what remains and hides itself once nothing live is left.
        NotificationStore store = new NotificationStore(context);
        store.removeNotification(notification.getId());

        loadMarketingNotifications();
    }

    @Override
    public void openFolderCourseTabs(CourseModel courseModel) {
        // Sets the selection on folderCourseViewModel before opening the tab contents screen.
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void showCourseFolderList(List<? extends CourseModel> featuredCourses) {
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached, so a callback that arrives while it is detached does nothing.
        if (isAdded()) {
            if (!AppUtils.isEmpty(featuredCourses)) {
                binding.normalFeaturedLayout.setVisibility(View.VISIBLE);
                // A new adapter is built on each call, with this fragment passed in for two of its
                // listener roles.
                this.courseAdapter = new FeaturedCourseAdapter(requireActivity(), this, (List<CourseModel>) featuredCourses, this, false);
                binding.normalFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.normalFeaturedRecycler.setAdapter(courseAdapter);
            } else {
                binding.normalFeaturedLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void openFolderCourseTabsFromCard(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment framework attaches the
        // returned root view itself.
        View rootView = inflater.inflate(R.layout.fragment_main_home_layout, null, false);
        // Every required child view is looked up in turn; the first missing one is reported by name
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id being
        // checked. The code after the block only runs after such a break. For example, a missing
        // slider leaves id at R.id.slider for the message.
        missingView:
        {
            id = R.id.app_category_layout;
            LinearLayout appCategoryLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (appCategoryLayout == null) {
                break missingView;
            }
            id = R.id.app_category_recycler;
            RecyclerView appCategoryRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (appCategoryRecycler == null) {
                break missingView;
            }
            id = R.id.app_category_title;
            // Some views are only checked for presence and not kept, because the binding
            // constructor has no slot for them.
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.card_slider_layout;
            View cardSliderView = ViewFinder.findChildViewById(rootView, id);
            if (cardSliderView == null) {
                break missingView;
            }
            // Nested layouts are wrapped in their own binding objects as soon as they are found,
            // and later code reaches their children through fields such as
            // binding.cardSliderLayout.
            CardSliderBinding cardSliderLayout = CardSliderBinding.bindCardSlider(cardSliderView);
            id = R.id.folder_featured_layout;
            LinearLayout folderFeaturedLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (folderFeaturedLayout == null) {
                break missingView;
            }
            id = R.id.folder_featured_recycler;
            RecyclerView folderFeaturedRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (folderFeaturedRecycler == null) {
                break missingView;
            }
            id = R.id.folder_featured_title;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.folder_filter_one_layout;
            LinearLayout folderFilterOneLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (folderFilterOneLayout == null) {
                break missingView;
            }
            id = R.id.folder_filter_one_recycler;
            RecyclerView folderFilterOneRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (folderFilterOneRecycler == null) {
                break missingView;
            }
            id = R.id.folder_filter_one_title;
            TextView folderFilterOneTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (folderFilterOneTitle == null) {
                break missingView;
            }
            id = R.id.folder_filter_two_layout;
            LinearLayout folderFilterTwoLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (folderFilterTwoLayout == null) {
                break missingView;
            }
            id = R.id.folder_filter_two_recycler;
            RecyclerView folderFilterTwoRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (folderFilterTwoRecycler == null) {
                break missingView;
            }
            id = R.id.folder_filter_two_title;
            TextView folderFilterTwoTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (folderFilterTwoTitle == null) {
                break missingView;
            }
            id = R.id.helpline_layout;
            LinearLayout helplineLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (helplineLayout == null) {
                break missingView;
            }
            id = R.id.helpline_number;
            TextView helplineNumber = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (helplineNumber == null) {
                break missingView;
            }
            // This presence check uses an id from another library's R class rather than this app's
            // resources.
            id = com.razorpay.R.id.image;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.info_layout;
            View infoView = ViewFinder.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingView;
            }
            InfoLayoutBinding infoLayout = InfoLayoutBinding.bind(infoView);
            id = R.id.language_holder;
            RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (languageHolder == null) {
                break missingView;
            }
            id = R.id.main_tile_layout;
            CardView mainTileLayout = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (mainTileLayout == null) {
                break missingView;
            }
            id = R.id.normal_featured_layout;
            LinearLayout normalFeaturedLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (normalFeaturedLayout == null) {
                break missingView;
            }
            id = R.id.normal_featured_recycler;
            RecyclerView normalFeaturedRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (normalFeaturedRecycler == null) {
                break missingView;
            }
            id = R.id.normal_featured_title;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.powered_by;
            View poweredByView = ViewFinder.findChildViewById(rootView, id);
            if (poweredByView == null) {
                break missingView;
            }
            PoweredByBinding poweredBy = new PoweredByBinding((LinearLayout) poweredByView);
            id = R.id.secondary_main_tile_layout;
            CardView secondaryMainTileLayout = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (secondaryMainTileLayout == null) {
                break missingView;
            }
            id = R.id.see_all_folder_filter_one;
            TextView seeAllFolderFilterOne = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (seeAllFolderFilterOne == null) {
                break missingView;
            }
            id = R.id.see_all_folder_filter_two;
            TextView seeAllFolderFilterTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (seeAllFolderFilterTwo == null) {
                break missingView;
            }
            id = R.id.slider;
            SliderView slider = (SliderView) ViewFinder.findChildViewById(rootView, id);
            if (slider == null) {
                break missingView;
            }
            id = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (sliderLayout == null) {
                break missingView;
            }
            id = R.id.socials;
            View socialsView = ViewFinder.findChildViewById(rootView, id);
            if (socialsView == null) {
                break missingView;
            }
            SocialLinksBinding socials = SocialLinksBinding.bind(socialsView);
            id = R.id.testimonials_layout;
            View testimonialsView = ViewFinder.findChildViewById(rootView, id);
            if (testimonialsView == null) {
                break missingView;
            }
            CardSliderBinding testimonialsLayout = CardSliderBinding.bindTestimonials(testimonialsView);
            id = R.id.testimonials_main_layout;
            View testimonialsMainView = ViewFinder.findChildViewById(rootView, id);
            if (testimonialsMainView == null) {
                break missingView;
            }
            TestimonialsMainLayoutBinding testimonialsMainLayout = TestimonialsMainLayoutBinding.bind(testimonialsMainView);
            id = R.id.tiles_recycler;
            RecyclerView tilesRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (tilesRecycler == null) {
                break missingView;
            }
            id = com.razorpay.R.id.title;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.unpurchased_course_layout;
            View unpurchasedCourseView = ViewFinder.findChildViewById(rootView, id);
            if (unpurchasedCourseView == null) {
                break missingView;
            }
            UnpurchasedCourseLayoutBinding unpurchasedCourseLayout = UnpurchasedCourseLayoutBinding.bind(unpurchasedCourseView);
            id = R.id.welcome_title;
            TextView welcomeTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingView;
            }
            // The root must be a LinearLayout for this cast, and the cast is only reached once
            // every lookup has succeeded.
            LinearLayout root = (LinearLayout) rootView;
            this.binding = new FragmentMainHomeLayoutBinding(root, appCategoryLayout, appCategoryRecycler, cardSliderLayout,
                    folderFeaturedLayout, folderFeaturedRecycler, folderFilterOneLayout, folderFilterOneRecycler,
                    folderFilterOneTitle, folderFilterTwoLayout, folderFilterTwoRecycler, folderFilterTwoTitle,
                    helplineLayout, helplineNumber, infoLayout, languageHolder, mainTileLayout, normalFeaturedLayout,
                    normalFeaturedRecycler, poweredBy, secondaryMainTileLayout, seeAllFolderFilterOne,
                    seeAllFolderFilterTwo, slider, sliderLayout, socials, testimonialsLayout, testimonialsMainLayout,
                    tilesRecycler, unpurchasedCourseLayout, welcomeTitle);
            return root;
        }
        // The message is built from getResourceName for the id left by the break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wires data, adapters and listeners once the view exists. The order of the steps below
        // matters, because callbacks started here write into fields set earlier in the method.
        super.onViewCreated(view, savedInstanceState);
        // Assigned first because onReset, showNoDataToast, the folder adapter and the click
        // handlers all read activity.
        activity = requireActivity();

        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        // Each view model is scoped to this fragment through ViewModelProvider(this).
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        // Social links show only when enabled and the list is non-empty, laid out in a five-column
        // grid.
        if (AppConfig.isShowSocialsInHome()) {
            socialLinks = dashboardViewModel.getSocialLinks();
            if (!AppUtils.isEmpty(socialLinks)) {
                binding.socials.socialsRecycler.setVisibility(View.VISIBLE);
                binding.socials.socialIconsLayout.setVisibility(View.GONE);
                binding.socials.getRoot().setVisibility(View.VISIBLE);
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                binding.socials.socialsRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 5));
                binding.socials.socialsRecycler.setAdapter(socialLinksAdapter);
                // The list goes to the adapter's differ, which works out the item updates.
                socialLinksAdapter.differ.submitList(socialLinks);
            } else {
                // With no links, the block and each of its ten fixed icons are hidden, and click
                // handlers are still attached to those hidden icons.
                binding.socials.socialsRecycler.setVisibility(View.GONE);
                binding.socials.getRoot().setVisibility(View.GONE);
                binding.socials.firstSocialIcon.setVisibility(View.GONE);
                binding.socials.secondSocialIcon.setVisibility(View.GONE);
                binding.socials.fifthSocialIcon.setVisibility(View.GONE);
                binding.socials.tenthSocialIcon.setVisibility(View.GONE);
                binding.socials.seventhSocialIcon.setVisibility(View.GONE);
                binding.socials.fourthSocialIcon.setVisibility(View.GONE);
                binding.socials.sixthSocialIcon.setVisibility(View.GONE);
                binding.socials.ninthSocialIcon.setVisibility(View.GONE);
                binding.socials.eighthSocialIcon.setVisibility(View.GONE);
                binding.socials.thirdSocialIcon.setVisibility(View.GONE);
                binding.socials.firstSocialIcon.setOnClickListener(new CourseClickListener(this, 2));
                binding.socials.secondSocialIcon.setOnClickListener(new TileClickListener(this, 2));
                binding.socials.tenthSocialIcon.setOnClickListener(new HomeClickListener(this, 3));
                binding.socials.fifthSocialIcon.setOnClickListener(new CourseClickListener(this, 3));
                binding.socials.seventhSocialIcon.setOnClickListener(new TileClickListener(this, 3));
                binding.socials.fourthSocialIcon.setOnClickListener(new HomeClickListener(this, 4));
                binding.socials.ninthSocialIcon.setOnClickListener(new CourseClickListener(this, 4));
                binding.socials.eighthSocialIcon.setOnClickListener(new TileClickListener(this, 4));
                binding.socials.thirdSocialIcon.setOnClickListener(new HomeClickListener(this, 5));
                binding.socials.sixthSocialIcon.setOnClickListener(new CourseClickListener(this, 5));
            }
        } else {
            binding.socials.getRoot().setVisibility(View.GONE);
        }
        // Hiding the slider skips the fetch entirely; otherwise this fragment is passed to
        // fetchSliderData as the ResetView.
        if (AppConfig.isHideSlider()) {
            binding.sliderLayout.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }
        courseViewModel.fetchCategories();
        binding.languageHolder.setVisibility(View.GONE);
        binding.languageHolder.setOnClickListener(new HomeClickListener(this, 0));
        // Both folder adapters are created before any featured data is requested or shown.
        // showCourseGrid writes into them and would fail on a null field otherwise.
        this.folderNewCourseAdapter = new FolderCourseAdapter(activity, this, true, this);
        this.folderCourseAdapter = new CourseListAdapter(this, true);
        if (AppConfig.isNewUiInFolderCourses()) {
            binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderNewCourseAdapter);
        } else {
            binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderCourseAdapter);
        }
        // The featured folder courses when the configuration asks for them (cached ones show at
        // once and are fetched anew each time, as in HomeFragment3), otherwise the featured normal
        // courses; each block shows when it has rows.
        if (AppConfig.isFeaturedFolderCoursesInHome()) {
            if (!AppUtils.isEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                showCourseGrid(folderCourseViewModel.getFeaturedFolderCourses());
            }
            folderCourseViewModel.getFeaturedFolderCourses(this);
        } else {
            courseViewModel.getFeaturedNormalCourses(this);
        }

        // Remote tile configuration. A missing key gives null from Gson and falls back to
        // setupHomeTiles. Otherwise it needs isActive equal to 1 and a non-empty tile list. The
        // span and theme strings go through Integer.parseInt, so a span of "3" gives a
        // three-column grid with matching spacing, and a non-integer string throws
        // NumberFormatException.
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null) {
            if (tilesModel.isActive() == 1 && !AppUtils.isEmpty(tilesModel.getTiles())) {
                if (AppConfig.isHorizontalLayoutForTiles()) {
                    this.binding.tilesRecycler.setLayoutManager(new LinearLayoutManager(this.binding.tilesRecycler.getContext(), 0, false));
                } else {
                    this.binding.tilesRecycler.setLayoutManager(new GridLayoutManager(this.context, Integer.parseInt(tilesModel.getTileSpan())));
                    this.binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), TimeFormatter.dpToPx(this.context, 0)));
                }
                this.binding.tilesRecycler.setHasFixedSize(true);
                // Writes the remote tiles under the same HOME_TILES key that setupHomeTiles uses
                // for the default set.
                sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                TileAdapter adapter = new TileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
                this.binding.tilesRecycler.setAdapter(adapter);
                // The remote tiles are converted by AppUtils.toTileItems before being submitted to
                // the adapter's differ.
                adapter.differ.submitList(AppUtils.toTileItems(tilesModel.getTiles()));
            } else {
                setupHomeTiles();
            }
        } else {
            setupHomeTiles();
        }
        // Called directly so the slider is built from whatever slider data dashboardViewModel
        // already holds.
        onReset();

        if (AppConfig.isShowTestimonials()) {
            // This fragment is handed to the fetch as the TestimonialView, whose showTestimonials
            // fills or hides the testimonial block.
            dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
        // Replaces the static observer with one bound to this instance.
        observer = new OwnerBinder(this);
        // isConfigurationUpdated is checked first so that getConfiguration is only read after an
        // update. The flag counts as on only for the exact string "1".
        if (AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getHELPLINE_IN_HOME()) : false) {
            binding.helplineLayout.setVisibility(View.VISIBLE);
            binding.helplineNumber.setText("");
        } else {
            binding.helplineLayout.setVisibility(View.GONE);
        }

        // The info card shows only when the configured info text is non-empty, and it shows that
        // text.
        if (!AppUtils.isStringEmpty(AppConfig.getInfoInHome())) {
            ((CardView) binding.infoLayout.infoCard).setVisibility(View.VISIBLE);
            ((TextView) binding.infoLayout.infoText).setText(AppConfig.getInfoInHome());
        } else {
            ((CardView) binding.infoLayout.infoCard).setVisibility(View.GONE);
        }

        ((LinearLayout) binding.poweredBy.root).setVisibility(AppConfig.isShowPoweredBy() ? View.VISIBLE : View.GONE);
        // The main tile, the secondary main tile and the testimonial banner each follow their own
        // configuration flag. The secondary one uses the same "1" check, guarded by
        // isConfigurationUpdated.
        binding.mainTileLayout.setVisibility(AppConfig.isMainTileInHome() ? View.VISIBLE : View.GONE);
        binding.secondaryMainTileLayout.setVisibility((AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getSECONDARY_MAIN_TILE_IN_HOME()) : false) ? View.VISIBLE : View.GONE);
        binding.testimonialsMainLayout.getRoot().setVisibility(AppConfig.isTestimonialDisplay() ? View.VISIBLE : View.GONE);

        // Click handlers are small listener objects, each constructed with this fragment and a
        // number. The same class is reused across views with different numbers.
        binding.seeAllFolderFilterOne.setOnClickListener(new CourseClickListener(this, 0));
        binding.seeAllFolderFilterTwo.setOnClickListener(new TileClickListener(this, 0));
        binding.secondaryMainTileLayout.setOnClickListener(new HomeClickListener(this, 1));
        binding.mainTileLayout.setOnClickListener(new CourseClickListener(this, 1));
        binding.testimonialsMainLayout.getRoot().setOnClickListener(new TileClickListener(this, 1));
        ((Button) binding.testimonialsMainLayout.actionButton).setOnClickListener(new HomeClickListener(this, 2));
    }

    @Override
    public void showFolderLevelCourses(List<? extends CourseModel> courses, int level) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> list) {
        // A new adapter is built per non-empty list and set on the card slider's items view before
        // the testimonials are handed to it.
        if(!AppUtils.isEmpty(list)) {
            binding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialAdapter adapter = new TestimonialAdapter();
            binding.testimonialsLayout.itemsView.setAdapter(adapter);
            adapter.setTestimonials(list);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> list) {
        // Same check-then-navigate pattern as showFeeds. An empty list shows "No counselling", and
        // a non-empty one opens the counselling screen without passing the list on.
        if(AppUtils.isEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            Intent intent = new Intent(getContext(), CounsellingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showAppCategories(List<AppCategoryDataModel> data) {
        // Shows a horizontal row of app categories built from a new adapter, or hides the block
        // for an empty list.
        if(!AppUtils.isEmpty(data)) {
            binding.appCategoryLayout.setVisibility(View.VISIBLE);
            AppCategoryAdapter adapter = new AppCategoryAdapter(data);
            this.binding.appCategoryRecycler.setLayoutManager(new LinearLayoutManager(this.binding.appCategoryRecycler.getContext(), 0, false));
            binding.appCategoryRecycler.setAdapter(adapter);
        } else {
            binding.appCategoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Runs each time the fragment returns to the foreground and refreshes the parts that can
        // change while another screen is on top.
        super.onResume();
        // Clears the folder filter key set by openSection and the study-pass key, so values chosen
        // before launching another screen do not carry into later launches.
        sharedPreferences.edit().remove("NEW_COURSE_FILTER").apply();
        sharedPreferences.edit().remove("SELECTED_STUDYPASS").apply();

        // With a user name, the welcome text is the welcome_string format filled with the hello_
        // string and the formatted name rendered from HTML. Without a name it falls back to
        // hello_blank.
        if (!AppUtils.isStringEmpty(userSession.getUserName())) {
            String userName = AppUtils.formatUserName(userSession.getUserName());
            String title1 = getResources().getString(R.string.hello_);
            binding.welcomeTitle.setText(String.format(AppUtils.getResString(R.string.welcome_string), title1, Html.fromHtml(userName)));
        } else {
            binding.welcomeTitle.setText(getResources().getString(R.string.hello_blank));
        }

        // Runs the listener on the main thread one second after resuming.
        new Handler(Looper.getMainLooper()).postDelayed(new TestOverviewListener(this, 0), 1000);

        // Cached app categories are shown at once if there are any, and a fresh fetch then calls
        // back showAppCategories. When the flag is off the block is hidden.
        if (AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getAPP_CATEGORY_IN_HOME()) : false) {
            if (!AppUtils.isEmpty(dashboardViewModel.getSavedAppCategoryModel())) {
                showAppCategories(dashboardViewModel.getSavedAppCategoryModel());
            }
            dashboardViewModel.getAppCategories(this);
        } else {
            binding.appCategoryLayout.setVisibility(View.GONE);
        }
        // Each filter row is requested only when its configuration flag is "1"; otherwise the row
        // is hidden.
        if (AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getFOLDER_FILTER_ONE_IN_HOME()) : false) {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0);
        } else {
            binding.folderFilterOneLayout.setVisibility(View.GONE);
        }
        if (AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getFOLDER_FILTER_TWO_IN_HOME()) : false) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0);
        } else {
            binding.folderFilterTwoLayout.setVisibility(View.GONE);
        }
        // Visibility is set from the flag first. loadMarketingNotifications can then hide the
        // block again when no live offers are stored.
        binding.unpurchasedCourseLayout.getRoot().setVisibility(AppConfig.isShowUnpurchasedCourses() ? View.VISIBLE : View.GONE);
        if (AppConfig.isShowUnpurchasedCourses()) {
            loadMarketingNotifications();
        }
    }

    /**
     * Empty nested class behind the static Companion field, with no members.
     */
    public static final class Companion {}
}
