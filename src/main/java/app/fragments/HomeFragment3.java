/*
 * Builds a home dashboard screen from a view-bound layout and sends its taps on to other screens.
 * onCreateView resolves every required child view into a FragmentThirdHomeBinding. onViewCreated
 * then obtains the view models, wires the social links, course list, slider and a seven-tile
 * shortcut grid, and starts the data requests. The view models answer through the callback
 * interfaces this class implements, such as showCourseGrid, showRecordList, showTestimonials and
 * onReset, which fill or hide the matching sections. openSection maps integer section codes to
 * activity launches, and some codes first store a course filter in shared preferences.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardSliderBinding;
import app.binding.FragmentThirdHomeBinding;
import app.binding.SocialLinksBinding;
import app.config.AppConfig;
import app.course.folder.CourseListAdapter;
import app.course.folder.FolderCourseAdapter;
import app.course.folder.HomeTilesAdapter;
import app.course.folder.ImageSliderAdapter;
import app.course.folder.RecentVideosAdapter;
import app.course.folder.SliderImageAdapter;
import adapters.SocialLinksAdapter;
import app.course.folder.TestimonialAdapter;
import utils.AppUtils;
import app.utils.CollectionUtils;
import app.utils.DimensionUtils;
import app.utils.GridSpacingDecoration;
import com.google.gson.Gson;
import views.ViewFinder;
import app.view.callback.CounsellingView;
import app.view.callback.CourseCategoryCallback;
import app.view.callback.CourseGridView;
import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;
import app.view.callback.FeedView;
import app.view.callback.PlayRequestCallback;
import app.view.callback.RecordActionView;
import app.view.callback.RecordCallback;
import app.view.callback.RecordListView;
import app.view.callback.ResetView;
import app.view.callback.TestimonialView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.UninitializedPropertyAccessException;

/**
 * Each implemented interface lets a view model or adapter call back into this one object. That is
 * why the fragment itself is passed as the callback to the requests made in onViewCreated and to
 * the adapter constructors. The binding field must exist before any of those callbacks touch the
 * layout.
 */
public final class HomeFragment3 extends BaseFragment implements CourseCategoryCallback, ResetView, CounsellingView, FeedView,
FolderCourseAdapter.NewCourseAdapterListener, CourseListAdapter.CourseAdapterListener, CourseGridView, DiscountView, CoursePricingListener, RecordListView, RecentVideosAdapter.RecordSelectListener, RecordActionView, HomeTilesAdapter.TileClickListener, TestimonialView {
/**
 * Fragment-scoped view model, assigned in onViewCreated. It supplies the featured folder courses
 * and receives the selected course just before a course screen is launched. It is null until
 * onViewCreated runs.
 */
public FolderCourseViewModel folderCourseViewModel;
/**
 * Assigned in onViewCreated and used only there, to request the recent classes that later arrive
 * in showRecordList.
 */
public RecordedViewModel recordedViewModel;
/**
 * Replaced by onReset with the dashboard view model's slider data each time it runs. Whichever
 * slider adapter is in use is built from this list.
 */
public List<? extends SliderModel> sliderList;
/**
 * Receives every recorded-video callback from this screen: view updates, share details, HLS link
 * loading and the selected video. Assigned in onViewCreated.
 */
public VideoRecordViewModel videoRecordViewModel;
/**
 * Set at the end of onCreateView, and only once every required view has been found. Every section
 * update in this class reads it.
 */
public FragmentThirdHomeBinding binding;
/**
 * Only one of courseAdapter and newUICourseAdapter is created in onViewCreated, chosen by
 * AppConfig.isNewUiInFolderCourses(). The other stays null, so code that fills the course list
 * must test the same flag.
 */
public CourseListAdapter courseAdapter;
/**
 * Rebuilt from scratch on every non-empty showRecordList call rather than reused.
 */
public RecentVideosAdapter recentVideosAdapter;
/**
 * Counterpart of courseAdapter, created only when the new folder-course UI flag is on.
 */
public FolderCourseAdapter newUICourseAdapter;
/**
 * Full catalog of shortcut tiles built in onViewCreated. Each tile's last constructor argument
 * matches one of openSection's case codes.
 */
public ArrayList<GridModel> totalTiles;
/**
 * Tiles actually shown. This starts as a copy of totalTiles, has its first seven slots overwritten
 * and everything after them removed, so it ends with exactly seven entries.
 */
public ArrayList<GridModel> items;
/**
 * Host activity, captured in onViewCreated. onCustomOrder and openMainActivityFeature cast it to
 * MainActivity, so those paths require that host.
 */
public FragmentActivity activity;
/**
 * Compared against the masked FLAG_SECURE bit in canTakeScreenshot; a result of zero means the
 * flag is absent.
 */
public static final int ZERO = 0;

@Override
public final void openCourseTabs(CourseModel courseModel) {
    this.folderCourseViewModel.setSelectedCourse(courseModel);
    startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
}

@Override
public final void showCourseGrid(List<? extends CourseModel> list) {
    // Shows the course section only for a non-empty list. An empty result hides the whole section
    // instead of leaving an empty list on screen.
    if (!AppUtils.isListEmpty(list)) {
        this.binding.courseLayout.setVisibility(View.VISIBLE);
        // This flag must match the one used when the adapters were created in onViewCreated,
        // because only that branch's adapter exists.
        if (AppConfig.isNewUiInFolderCourses()) {
            this.newUICourseAdapter.setItems(list);
        } else {
            this.courseAdapter.setItems(list);
        }
    } else {
        this.binding.courseLayout.setVisibility(View.GONE);
    }
}

/**
 * Converts the order's string fields before starting payment. The price goes through
 * Double.parseDouble and the two selection flags through Integer.parseInt, so "499.5" becomes
 * 499.5 and "1" becomes 1. A non-numeric string throws NumberFormatException, and a host other
 * than MainActivity throws ClassCastException.
 */
@Override
public final void onCustomOrder(CustomOrderModel customOrderModel) {
    ((MainActivity) this.activity).startCustomOrderPayment(requireActivity(), customOrderModel.getItemId(), customOrderModel.getItemType(), customOrderModel.getItemName(), Double.parseDouble(customOrderModel.getPrice()), Integer.parseInt(customOrderModel.isStudyMaterialSelected()), Integer.parseInt(customOrderModel.isBookSelected()));
}

@Override
public final void onCourseSelected(CourseModel courseModel) {
}

@Override
public final void openFolderCourseTabs(CourseModel courseModel) {
    // Same sequence as openCourseTabs: record the selection, then open the tab-contents screen.
    this.folderCourseViewModel.setSelectedCourse(courseModel);
    startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
}

@Override
public final void onRecordListRefresh() {
}

@Override
public final void openFolderCourseExplore(CourseModel courseModel) {
    // The course is stored before either launch. The explore screen or the detail screen is then
    // chosen with the same new-UI flag that picked the course adapter.
    this.folderCourseViewModel.setSelectedCourse(courseModel);
    if (AppConfig.isNewUiInFolderCourses()) {
        startActivity(new Intent(this.activity, FolderCourseExploreActivity.class));
    } else {
        startActivity(new Intent(this.activity, FolderCourseDetailActivity.class));
    }
}

@Override
public final void onRetryClick() {
    // Delegates to the base fragment, which decides which request to repeat.
    retryLastRequest();
}

@Override
public final boolean canTakeScreenshot() {
    // requireActivity throws IllegalStateException when the fragment is detached, so this check is
    // valid only while attached.
    int flags = requireActivity().getWindow().getAttributes().flags;
    // Returns true only while the ACTIVATE_SCREENSHOT preference is unset or false and the host
    // window lacks FLAG_SECURE. Either one alone blocks screenshots.
    return !this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == ZERO;
}

@Override
public final void onRecordAction(String str, int i) {
    // Forwards the action with this fragment as the callback for the view model's result.
    this.videoRecordViewModel.updateVideoViews(this, str, i);
}

@Override
public final void onRecordShare(RecordCallback recordCallback, String str, String str2, String str3) {
    // The user key is derived from the base fragment's userId through AppUtils.getUserKey before
    // the detail request goes out. The three strings are passed through unchanged.
    this.videoRecordViewModel.getVideoDetailsById(recordCallback, str, str2, str3, AppUtils.getUserKey(this.userId));
}

@Override
public final void selectRecordVideo(AllRecordModel allRecordModel) {
    // Only records the selection on the view model; no screen is opened here.
    this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
}

/**
 * Builds "No " plus the lower-cased label, so showNoDataToast("Counselling") shows "No
 * counselling" and showNoDataToast("Feed") shows "No feed". Lower-casing uses the device's default
 * locale, so that locale's case rules apply.
 */
public final void showNoDataToast(String str) {
    FragmentActivity fragmentActivity = this.activity;
    StringBuilder sb = new StringBuilder("No ");
    Locale locale = Locale.getDefault();
    String lowerCase = str.toLowerCase(locale);
    sb.append(lowerCase);
    Toast.makeText(fragmentActivity, sb.toString(), Toast.LENGTH_SHORT).show();
}

@Override
public final void openSection(int i) {
    // Maps a section code to a screen. Codes with no case, for example 29, 38, 47 or 55, fall
    // through to default and do nothing. Stacked labels such as 5 and 12, or 9 and 31, share one
    // target.
    switch (i) {
        case 1:
            // Code 1 opens one of two course screens, depending on an AppConfig flag read at tap
            // time.
            startActivity(AppConfig.isExampurStylePaidCourse() ? new Intent(getContext(), ExampurStyleCourseActivity.class) : new Intent(getContext(), CourseActivity.class));
            return;
        case 2:
            startActivity(new Intent(getContext(), FreeClassActivity.class));
            return;
        case 3:
            startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
            return;
        case 4:
            startActivity(new Intent(getContext(), TestSeriesActivity.class));
            return;
        case 5:
        case 12:
            startActivity(new Intent(getContext(), StudyMaterialActivity.class));
            return;
        case 6:
            startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
            return;
        case 7:
            startActivity(new Intent(getContext(), DailyQuizActivity.class));
            return;
        case 8:
            startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
            return;
        case 9:
        case 31:
            startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
            return;
        case 10:
            startActivity(new Intent(getContext(), BlogActivity.class));
            return;
        case 11:
            startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
            return;
        case 13:
            startActivity(new Intent(getContext(), JobAlertActivity.class));
            return;
        case 14:
            // Code 14 always passes isMyDoubt as false to the doubts screen from this entry point.
            Intent intent2 = new Intent(getContext(), DoubtActivity.class);
            intent2.putExtra("isMyDoubt", false);
            startActivity(intent2);
            return;
        case 15:
            startActivity(new Intent(getContext(), NoteActivity.class));
            return;
        case 16:
            startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
            return;
        case 17:
            // Codes 17, 19 and 37 all open StudyMaterialActivity with different extras. Code 17
            // sets isEBook. Code 19 sets isBook with onlyBook true and categorizedBook false. Code
            // 37 sets isBook with categorizedBook true and onlyBook false.
            Intent intent3 = new Intent(getContext(), StudyMaterialActivity.class);
            intent3.putExtra("isEBook", true);
            startActivity(intent3);
            return;
        case 18:
            startActivity(new Intent(getContext(), QRScannerActivity.class));
            return;
        case 19:
            Intent intent4 = new Intent(getContext(), StudyMaterialActivity.class);
            intent4.putExtra("isBook", true);
            intent4.putExtra("categorizedBook", false);
            intent4.putExtra("onlyBook", true);
            startActivity(intent4);
            return;
        case 20:
            startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
            return;
        case 21:
            startActivity(new Intent(getContext(), SyllabusActivity.class));
            return;
        case 22:
            startActivity(new Intent(getContext(), MockTestPDFActivity.class));
            return;
        case 23:
            AppUtils.openLink("", this.context);
            return;
        case 24:
            startActivity(new Intent(getContext(), HomeStoreActivity.class));
            return;
        case 25:
            startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
            return;
        case 26:
            startActivity(new Intent(getContext(), TeachersActivity.class));
            return;
        case 27:
            // Code 27 reuses TestSeriesActivity with an extra boolean set, whereas code 4 opens
            // the same screen with no extras.
            Intent intent5 = new Intent(getContext(), TestSeriesActivity.class);
            intent5.putExtra("CTET", true);
            startActivity(intent5);
            return;
        case 28:
            startActivity(new Intent(getContext(), TableActivity.class));
            return;
        case 30:
            startActivity(new Intent(getContext(), ZoomRecordActivity.class));
            return;
        case 32:
            // Code 32 reuses CourseActivity with is_paid_free_course set. Codes 36, 41, 49 and 50
            // instead pass one of four AppConfig filter keys under "filter".
            Intent intent6 = new Intent(getContext(), CourseActivity.class);
            intent6.putExtra("is_paid_free_course", true);
            startActivity(intent6);
            return;
        case 33:
            startActivity(new Intent(getContext(), AudioActivity.class));
            return;
        case 34:
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
            return;
        case 35:
            startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
            return;
        case 36:
            Intent intent7 = new Intent(getContext(), CourseActivity.class);
            // The filter value comes from AppConfig, so which courses appear is decided by
            // configuration, not by this method.
            intent7.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey());
            startActivity(intent7);
            return;
        case 37:
            Intent intent8 = new Intent(getContext(), StudyMaterialActivity.class);
            intent8.putExtra("isBook", true);
            intent8.putExtra("categorizedBook", true);
            intent8.putExtra("onlyBook", false);
            startActivity(intent8);
            return;
        case 39:
            startActivity(new Intent(getContext(), ExternalBookActivity.class));
            return;
        case 40:
            startActivity(new Intent(getContext(), QuickLinksActivity.class));
            return;
        case 41:
            Intent intent9 = new Intent(getContext(), CourseActivity.class);
            intent9.putExtra("filter", AppConfig.getPaidCoursesFilterTwoKey());
            startActivity(intent9);
            return;
        case 42:
            startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
            return;
        case 43:
            startActivity(new Intent(getContext(), FeedActivity.class));
            return;
        case 44:
            startActivity(new Intent(getContext(), OfflineCenterActivity.class));
            return;
        case 45:
            startActivity(new Intent(getContext(), CounsellingActivity.class));
            return;
        case 46:
            Intent intent10 = new Intent("android.intent.action.VIEW", Uri.parse(""));
            intent10.putExtra("url", "");
            startActivity(intent10);
            return;
        case 48:
            startActivity(new Intent(getContext(), SpecialClassActivity.class));
            return;
        case 49:
            Intent intent11 = new Intent(getContext(), CourseActivity.class);
            intent11.putExtra("filter", AppConfig.getPaidCoursesFilterThreeKey());
            startActivity(intent11);
            return;
        case 50:
            Intent intent12 = new Intent(getContext(), CourseActivity.class);
            intent12.putExtra("filter", AppConfig.getPaidCoursesFilterFourKey());
            startActivity(intent12);
            return;
        case 51:
            startActivity(new Intent(getContext(), VideoDoubtActivity.class));
            return;
        case 52:
            // Code 52 opens the folder course list without touching NEW_COURSE_FILTER. Any value
            // written earlier by codes 53, 54, 56, 57 or 59 therefore stays in preferences.
            startActivity(new Intent(getContext(), FolderCoursesActivity.class));
            return;
        case 53:
            // The filter is written before the activity starts. apply() updates the in-memory
            // preferences at once and writes to disk in the background, so the started screen can
            // already read the new value through the same preferences. Codes 54, 56, 57 and 59
            // follow this pattern with their own keys.
            this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterOneKey()).apply();
            startActivity(new Intent(getContext(), FolderCoursesActivity.class));
            return;
        case 54:
            this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterTwoKey()).apply();
            startActivity(new Intent(getContext(), FolderCoursesActivity.class));
            return;
        case 56:
            this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterThreeKey()).apply();
            startActivity(new Intent(getContext(), FolderCoursesActivity.class));
            return;
        case 57:
            this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterFourKey()).apply();
            startActivity(new Intent(getContext(), FolderCoursesActivity.class));
            return;
        case 58:
            // Code 58 opens a different folder screen and writes no filter.
            startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
            return;
        case 59:
            this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterFiveKey()).apply();
            startActivity(new Intent(getContext(), FolderCoursesActivity.class));
            return;
        case 60:
            startActivity(new Intent(getContext(), ShortsActivity.class));
            return;
        default:
            return;
    }
}

@Override
public final void showCounsellingList(List<CounsellingDataModel> list) {
    // Opens the counselling screen only when the list has items; the list itself is not handed to
    // that screen. An empty list shows the "No counselling" toast instead.
    if (AppUtils.isListEmpty(list)) {
        showNoDataToast("Counselling");
    } else {
        startActivity(new Intent(getContext(), CounsellingActivity.class));
    }
}

@Override
public final void onReset() {
    // Rebuilds the slider from the dashboard view model on every call, creating a fresh adapter
    // each time. onViewCreated calls this directly, and fetchSliderData receives this fragment,
    // whose ResetView callback this is.
    List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
    this.sliderList = sliderData;
    // Exactly one slider is visible: the card recycler when the card type is configured, otherwise
    // the SliderView.
    this.binding.slider.setVisibility(AppConfig.isCardTypeSlider() ? View.GONE : View.VISIBLE);
    this.binding.cardSlider.getRoot().setVisibility(AppConfig.isCardTypeSlider() ? View.VISIBLE : View.GONE);
    // In card mode the ImageSliderAdapter is bound to the card recycler. The other branch
    // configures the SliderView's indicator, transform animation, auto-cycle direction and a
    // 10-second scroll time, then starts auto-cycling.
    if (AppConfig.isCardTypeSlider()) {
        ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(this.sliderList);
        this.binding.cardSlider.recycler.setAdapter(imageSliderAdapter);
    } else {
        SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(this.activity, (List) this.sliderList, false);
        this.binding.slider.setSliderAdapter(sliderImageAdapter);
        this.binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
        this.binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
        this.binding.slider.setAutoCycleDirection(2);
        this.binding.slider.setIndicatorSelectedColor(-1);
        this.binding.slider.setIndicatorUnselectedColor(-7829368);
        this.binding.slider.setScrollTimeInSec(10);
        this.binding.slider.startAutoCycle();
    }
}

@Override
public final void onResume() {
    // Runs on every return to the screen, not just once. It clears SELECTED_STUDYPASS from
    // preferences and recomputes the greeting, so a name change made elsewhere appears when the
    // user comes back.
    super.onResume();
    this.sharedPreferences.edit().remove("SELECTED_STUDYPASS").apply();
    // With an empty user name the plain hello_blank string is shown. Otherwise welcome_string is
    // used as a format pattern filled with two arguments: the hello_ string and the name passed
    // through AppUtils.formatName.
    if (AppUtils.isEmptyString(this.userSession.getUserName())) {
        this.binding.username.setText(getResources().getString(R.string.hello_blank));
    } else {
        TextView textView = this.binding.username;
        String stringRes = AppUtils.getStringRes(R.string.welcome_string);
        // Arrays.copyOf with length 2 returns the same two elements, so format receives the
        // greeting and then the name. A pattern with more placeholders than that would throw
        // MissingFormatArgumentException.
        String format = String.format(stringRes, Arrays.copyOf(new Object[]{getResources().getString(R.string.hello_), AppUtils.formatName(this.userSession.getUserName())}, 2));
        textView.setText(format);
    }
}

@Override
public final void onFeedSelected(FeedDataModel feedDataModel) {
}

@Override
public final void onDiscountRefresh() {
    // Applying a discount refresh only closes the payment dialog held by the base fragment.
    dismissPaymentDialog();
}

@Override
public final void onEmptyFeed() {
}

@Override
public final void onTestimonialsEmpty() {
}

@Override
public final void onCounsellingStart() {
}

@Override
public final void openMainActivityFeature() {
    // The host must be MainActivity; any other host throws ClassCastException at this cast.
    MainActivity mainActivity = (MainActivity) this.activity;
    mainActivity.openHomeFeature();
}

/**
 * Inflates the layout and resolves each required child in turn. Before each lookup, i, or i3 for
 * views inside the socials include, is set to the id being sought. When a lookup returns null, the
 * thrown NullPointerException therefore names that exact resource.
 */
@Override
public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The container is ignored and attachToRoot is false, so the returned root is attached later
    // by the fragment system, not here.
    View inflate = layoutInflater.inflate(R.layout.fragment_third_home_layout, null, false);
    int i = R.id.card_slider_layout;
    View findChildViewById = ViewFinder.findView(inflate, R.id.card_slider_layout);
    if (findChildViewById != null) {
        // The card slider include is bound first. Its recycler is what onReset fills when
        // card-type sliders are configured.
        CardSliderBinding bind = CardSliderBinding.bind(findChildViewById);
        i = R.id.course_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, R.id.course_layout);
        if (linearLayout != null) {
            i = R.id.course_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.course_recycler);
            if (recyclerView != null) {
                i = R.id.get_help;
                Button button = (Button) ViewFinder.findView(inflate, R.id.get_help);
                if (button != null) {
                    i = R.id.language_holder;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(inflate, R.id.language_holder);
                    if (relativeLayout != null) {
                        i = R.id.recent_videos_layout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate, R.id.recent_videos_layout);
                        if (linearLayout2 != null) {
                            i = R.id.recent_videos_reycler;
                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findView(inflate, R.id.recent_videos_reycler);
                            if (recyclerView2 != null) {
                                i = R.id.slider;
                                SliderView sliderView = (SliderView) ViewFinder.findView(inflate, R.id.slider);
                                if (sliderView != null) {
                                    i = R.id.socials;
                                    View findChildViewById2 = ViewFinder.findView(inflate, R.id.socials);
                                    if (findChildViewById2 != null) {
                                        // From here on, lookups search inside the socials include
                                        // rather than the whole layout, and i3 tracks the id so a
                                        // missing icon is reported against the right view.
                                        int i3 = R.id.facebook;
                                        ImageView imageView = (ImageView) ViewFinder.findView(findChildViewById2, R.id.facebook);
                                        if (imageView != null) {
                                            i3 = R.id.follow_us_text;
                                            TextView textView = (TextView) ViewFinder.findView(findChildViewById2, R.id.follow_us_text);
                                            if (textView != null) {
                                                i3 = R.id.instagram;
                                                ImageView imageView2 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.instagram);
                                                if (imageView2 != null) {
                                                    i3 = R.id.linkedin;
                                                    ImageView imageView3 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.linkedin);
                                                    if (imageView3 != null) {
                                                        i3 = R.id.socialEmail;
                                                        ImageView imageView4 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.socialEmail);
                                                        if (imageView4 != null) {
                                                            i3 = R.id.social_layout;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(findChildViewById2, R.id.social_layout);
                                                            if (linearLayout3 != null) {
                                                                // The socials root itself becomes the root of
                                                                // SocialLinksBinding, so it must be a LinearLayout
                                                                // or this cast throws ClassCastException.
                                                                LinearLayout linearLayout4 = (LinearLayout) findChildViewById2;
                                                                i3 = R.id.socials_recycler;
                                                                RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findView(findChildViewById2, R.id.socials_recycler);
                                                                if (recyclerView3 != null) {
                                                                    i3 = R.id.telegram;
                                                                    ImageView imageView5 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.telegram);
                                                                    if (imageView5 != null) {
                                                                        i3 = R.id.telephone;
                                                                        ImageView imageView6 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.telephone);
                                                                        if (imageView6 != null) {
                                                                            i3 = R.id.twitter;
                                                                            ImageView imageView7 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.twitter);
                                                                            if (imageView7 != null) {
                                                                                i3 = R.id.web;
                                                                                ImageView imageView8 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.web);
                                                                                if (imageView8 != null) {
                                                                                    i3 = R.id.whatsapp;
                                                                                    ImageView imageView9 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.whatsapp);
                                                                                    if (imageView9 != null) {
                                                                                        i3 = R.id.youtube;
                                                                                        ImageView imageView10 = (ImageView) ViewFinder.findView(findChildViewById2, R.id.youtube);
                                                                                        if (imageView10 != null) {
                                                                                            // The socials binding is assembled from the views
                                                                                            // just found, with the include root as its root
                                                                                            // view. The code below reaches these views as
                                                                                            // binding.socials.
                                                                                            SocialLinksBinding socialLinksBinding = new SocialLinksBinding(linearLayout4, imageView, imageView2, imageView3, imageView4, linearLayout3, recyclerView3, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, 0);
                                                                                            i = R.id.testimonials_layout;
                                                                                            View findChildViewById3 = ViewFinder.findView(inflate, R.id.testimonials_layout);
                                                                                            if (findChildViewById3 != null) {
                                                                                                // The testimonials include is bound with the same
                                                                                                // binding type as the card slider. Both therefore
                                                                                                // expose a root and a recycler, which
                                                                                                // showTestimonials uses.
                                                                                                CardSliderBinding bindView = CardSliderBinding.bindView(findChildViewById3);
                                                                                                i = R.id.tiles_recycler;
                                                                                                RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findView(inflate, R.id.tiles_recycler);
                                                                                                if (recyclerView4 != null) {
                                                                                                    i = R.id.usernamemain;
                                                                                                    TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.usernamemain);
                                                                                                    if (textView2 != null) {
                                                                                                        i = R.id.watermark_layout;
                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(inflate, R.id.watermark_layout);
                                                                                                        if (linearLayout5 != null) {
                                                                                                            // The binding is stored only after every lookup
                                                                                                            // succeeds. A layout missing any required view
                                                                                                            // throws before this field is assigned.
                                                                                                            FragmentThirdHomeBinding fragmentThirdHomeBinding = new FragmentThirdHomeBinding((LinearLayout) inflate, bind, linearLayout, recyclerView, button, relativeLayout, linearLayout2, recyclerView2, sliderView, socialLinksBinding, bindView, recyclerView4, textView2);
                                                                                                            this.binding = fragmentThirdHomeBinding;
                                                                                                            LinearLayout root = fragmentThirdHomeBinding.getRoot();
                                                                                                            return root;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached when a view after the socials block is
                                                                                            // missing; i holds that view's id.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                        }
                                        // A child of the socials layout is missing
                                        throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i3)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached when one of the top-level views before the socials block is missing; i holds the id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
}

@Override
public final void showDiscount(DiscountModel discountModel) {
    dismissPaymentDialog();
    throw new UninitializedPropertyAccessException("paymentsBinding");
}

@Override
public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // The activity is captured first because the course, slider and recent-video adapters created
    // later receive it.
    this.activity = requireActivity();
    new ViewModelProvider(this).get(SettingViewModel.class);
    new ViewModelProvider(this).get(CounsellingViewModel.class);
    this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
    new ViewModelProvider(this).get(FeedViewModel.class);
    this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
    // Dynamic links from the dashboard replace the fixed icon row. The icon layout is hidden, and
    // a horizontal recycler shows the list submitted through the adapter's differ.
    if (!AppUtils.isListEmpty(this.dashboardViewModel.getSocialLinks())) {
        this.binding.socials.socialLayout.setVisibility(View.GONE);
        this.binding.socials.socialsRecycler.setVisibility(View.VISIBLE);
        this.binding.socials.getRoot().setVisibility(View.VISIBLE);
        SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
        // Orientation 0 is RecyclerView.HORIZONTAL, and false means items are not laid out in
        // reverse.
        this.binding.socials.socialsRecycler.setLayoutManager(new LinearLayoutManager(this.binding.socials.socialsRecycler.getContext(), 0, false));
        this.binding.socials.socialsRecycler.setAdapter(socialLinksAdapter);
        socialLinksAdapter.differ.submitList(this.dashboardViewModel.getSocialLinks());
    } else {
        // Without links, the whole socials block and each fixed icon are hidden. Click listeners
        // are still attached to the icons, each listener class paired with an index.
        this.binding.socials.socialsRecycler.setVisibility(View.GONE);
        this.binding.socials.getRoot().setVisibility(View.GONE);
        this.binding.socials.facebook.setVisibility(View.GONE);
        this.binding.socials.instagram.setVisibility(View.GONE);
        this.binding.socials.telegram.setVisibility(View.GONE);
        this.binding.socials.youtube.setVisibility(View.GONE);
        this.binding.socials.twitter.setVisibility(View.GONE);
        this.binding.socials.socialEmail.setVisibility(View.GONE);
        this.binding.socials.telephone.setVisibility(View.GONE);
        this.binding.socials.whatsapp.setVisibility(View.GONE);
        this.binding.socials.web.setVisibility(View.GONE);
        this.binding.socials.linkedin.setVisibility(View.GONE);
        this.binding.socials.facebook.setOnClickListener(new HomeSocialClickListener(this, 0));
        this.binding.socials.instagram.setOnClickListener(new HomeWebLinkClickListener(this, 0));
        this.binding.socials.youtube.setOnClickListener(new HomeActionClickListener(this, 1));
        this.binding.socials.telegram.setOnClickListener(new HomeSocialClickListener(this, 1));
        this.binding.socials.twitter.setOnClickListener(new HomeWebLinkClickListener(this, 1));
        this.binding.socials.socialEmail.setOnClickListener(new HomeActionClickListener(this, 2));
        this.binding.socials.whatsapp.setOnClickListener(new HomeSocialClickListener(this, 2));
        this.binding.socials.web.setOnClickListener(new HomeWebLinkClickListener(this, 2));
        this.binding.socials.linkedin.setOnClickListener(new HomeActionClickListener(this, 3));
        this.binding.socials.telephone.setOnClickListener(new HomeSocialClickListener(this, 3));
    }
    // Slider data, featured courses and recent classes are all requested with this fragment as the
    // callback. Results come back through onReset, showCourseGrid and showRecordList.
    this.dashboardViewModel.fetchSliderData(this, false);
    this.folderCourseViewModel.getFeaturedFolderCourses(this);
    this.recordedViewModel.getRecentClasses(this, -1);
    this.binding.languageHolder.setVisibility(View.GONE);
    // The adapter type is chosen with the same flag that showCourseGrid later reads to decide
    // which adapter to fill.
    if (AppConfig.isNewUiInFolderCourses()) {
        this.newUICourseAdapter = new FolderCourseAdapter(this.activity, this, true, this);
        this.binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.courseRecycler.setAdapter(this.newUICourseAdapter);
    } else {
        this.courseAdapter = new CourseListAdapter(this, true);
        this.binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.courseRecycler.setAdapter(this.courseAdapter);
    }
    // Featured courses the view model already holds are shown at once; otherwise they are
    // requested again.
    if (!AppUtils.isListEmpty(this.folderCourseViewModel.getFeaturedFolderCourses())) {
        showCourseGrid(this.folderCourseViewModel.getFeaturedFolderCourses());
    } else {
        this.folderCourseViewModel.getFeaturedFolderCourses(this);
    }
    // Each tile carries a label, two drawables, a zero, and a final section code that matches a
    // case in openSection.
    this.totalTiles = new ArrayList<>();
    this.items = new ArrayList<>();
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
    this.totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
    this.totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
    // After the copy, slots 0 to 6 are overwritten to give codes 1, 2, 3, 4, 7, 5, 6 in that
    // order: Paid Courses, Free Classes, Featured Classes, Test Series, Daily Quiz, Study
    // Material, Current Affairs. The set calls need at least seven entries, which the catalog
    // provides.
    this.items.addAll(this.totalTiles);
    this.items.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
    // Slot 2 also takes the featured_classes background in place of the one used for this tile in
    // the catalog.
    this.items.set(2, new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
    this.items.set(1, new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
    this.items.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
    this.items.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
    this.items.set(5, new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
    this.items.set(6, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
    // Only the first seven tiles are shown on this home layout
    while (this.items.size() > 7) {
        this.items.remove(7);
    }
    // Two columns with a 0 dp spacing decoration, so tiles sit with no gap; 0 dp converts to 0 px
    // at any density.
    this.binding.tilesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
    int spacing = DimensionUtils.dpToPx(this.context, 0);
    this.binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, spacing));
    // setHasFixedSize lets the recycler skip relayout when adapter contents change, since its own
    // size does not depend on them.
    this.binding.tilesRecycler.setHasFixedSize(true);
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    Gson jsonConverter = new Gson();
    // The seven shown tiles are serialized with Gson and stored under HOME_TILES before the
    // adapter is attached.
    editor.putString("HOME_TILES", jsonConverter.toJson(this.items)).apply();
    HomeTilesAdapter homeTilesAdapter = new HomeTilesAdapter(getContext(), this.items, this);
    this.binding.tilesRecycler.setAdapter(homeTilesAdapter);
    // Called directly so the slider is filled from whatever slider data the dashboard view model
    // already holds, without waiting for a callback.
    onReset();
    // Testimonials are requested only when enabled. showTestimonials later decides whether the
    // block stays visible.
    if (AppConfig.isTestimonialsEnabled()) {
        this.dashboardViewModel.getTestimonials(this);
    } else {
        this.binding.testimonials.getRoot().setVisibility(View.GONE);
    }
    // The help button gets an action listener with index 0, the same listener class used for some
    // social icons.
    this.binding.getHelp.setOnClickListener(new HomeActionClickListener(this, 0));
}

@Override
public final void onCounsellingRefresh() {
}

@Override
public final void showTestimonials(List<TestimonialsDataModel> testimonialsDataModelList) {
    // Each non-empty result creates a new TestimonialAdapter, attaches it and then fills it. An
    // empty list hides the block.
    if (!AppUtils.isListEmpty(testimonialsDataModelList)) {
        this.binding.testimonials.getRoot().setVisibility(View.VISIBLE);
        TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
        this.binding.testimonials.recycler.setAdapter(testimonialAdapter);
        testimonialAdapter.setItems(testimonialsDataModelList);
    } else {
        this.binding.testimonials.getRoot().setVisibility(View.GONE);
    }
}

@Override
public final void onCounsellingSelect(String str) {
}

@Override
public final void loadHlsLinks(String str, PlayRequestCallback playRequestCallback) {
    // Passes the caller's callback and this fragment on to the view model, which resolves the
    // links.
    this.videoRecordViewModel.getHlsLinks(str, playRequestCallback, this);
}

@Override
public final void showFeeds(List<FeedDataModel> feeds) {
    // Opens the feed screen only when the list has items, without passing the list along. An empty
    // list shows "No feed".
    if (!AppUtils.isListEmpty(feeds)) {
        startActivity(new Intent(this.context, FeedActivity.class));
    } else {
        showNoDataToast("Feed");
    }
}

@Override
public final void onCategoriesLoaded(List<CourseCategoryItem> list) {
}

@Override
public final void showRecordList(List<? extends AllRecordModel> recordList) {
    // Each non-empty result builds a new adapter and a three-span grid with orientation 0. Videos
    // therefore fill three rows that scroll sideways. An empty result hides the section.
    if (!AppUtils.isListEmpty(recordList)) {
        this.binding.recentVideosLayout.setVisibility(View.VISIBLE);
        // The adapter is given a new Dialog built on the fragment's context, with this fragment
        // serving as both of its listeners.
        this.recentVideosAdapter = new RecentVideosAdapter(this, new Dialog(this.context), this.context, this, requireActivity());
        this.binding.recentVideosRecycler.setLayoutManager(new GridLayoutManager(this.context, 3, 0, false));
        this.binding.recentVideosRecycler.setAdapter(this.recentVideosAdapter);
        RecentVideosAdapter recentVideosAdapter4 = this.recentVideosAdapter;
        // The list is converted with CollectionUtils.toArrayList and assigned straight to the
        // adapter's recordList. notifyDataSetChanged then redraws every item, because the field
        // was replaced without per-item updates.
        recentVideosAdapter4.recordList = (ArrayList) CollectionUtils.toArrayList(recordList);
        recentVideosAdapter4.notifyDataSetChanged();
    } else {
        this.binding.recentVideosLayout.setVisibility(View.GONE);
    }
}
}
