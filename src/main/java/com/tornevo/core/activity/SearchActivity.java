/*
 * Runs a text search for one screen and lays out each kind of result in its own section of a
 * single scrolling page. Typing three or more characters, or tapping the search button, builds a
 * SearchRequestModel and hands it to SearchViewModel. Results come back through the show methods,
 * each of which dismisses the progress dialog and then fills or hides one section. Recorded videos
 * are paged: currentPage holds the number of rows already listed, startSearch resets it to zero,
 * and scroll listeners raise it as they request further offsets through searchPage. Taps on items
 * go to the course, test series and video view models or open the matching activity.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.officers_academy.R;

import app.binding.SearchBinding;
import app.config.AppConfig;
import app.listeners.BaseActivity;
import app.listeners.SearchEditorActionListener;

import app.course.folder.CourseListAdapter;
import app.course.folder.FolderCourseAdapter;
import app.course.folder.MyCourseAdapter;
import app.course.folder.NoteAdapter;
import app.course.folder.PaidRecordAdapter;
import app.course.folder.PdfNotesAdapter;
import app.course.folder.ProductAdapter;
import app.course.folder.QuizTestSeriesAdapter;
import adapter.TestSeriesAdapter;
import app.course.folder.YoutubeClassHolder;

import app.view.callback.IndexView;
import app.view.callback.PaymentListener;
import app.view.callback.RecordActionView;
import app.view.callback.RecordCallback;
import app.view.callback.SearchListener;
import app.view.callback.YoutubeRecordView;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements SearchListener, RecordActionView, YoutubeRecordView, FolderCourseAdapter.NewCourseAdapterListener, CourseListAdapter.CourseAdapterListener, PaymentListener, IndexView {

    /**
     * Offset of the first result page. startSearch resets currentPage to it, and clearResults and
     * the show methods compare against it to tell a new search from a later page.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Points at this activity and is passed to the adapters and view model calls that take a
     * context.
     */
    public SearchActivity context;
    public SearchBinding binding;
    public ProgressDialog progressDialog;
    public Dialog dialog;

    public SearchViewModel searchViewModel;
    public CourseViewModel courseViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;

    public String screenName, examId, courseId;
    public ArrayList<AllRecordModel> paidRecords;
    public PaidRecordAdapter paidRecordAdapter;
    public ArrayList<AllRecordYoutubeClassModel> youtubeRecords;
    public YoutubeClassHolder youtubeRecordAdapter;
    public TestSeriesAdapter testSeriesAdapter;
    public MyCourseAdapter myCourseAdapter;
    public Bundle extras;
    public LinearLayoutManager layoutManager;
    /**
     * canLoadMore is true while no page request is outstanding for the current row count.
     * showOnlyFolder comes from the launching intent and makes every section except the folder
     * course list drop its results.
     */
    public boolean canLoadMore = true, showOnlyFolder;
    /**
     * currentPage is a row offset, not a page number: it is set to the row count whenever the list
     * grows, so with 10 rows listed the next request asks for offset 10. visibleThreshold is how
     * many rows past the visible ones may remain before that request is sent.
     */
    public int currentPage = DEFAULT_VALUE, visibleItemCount, totalItemCount, firstVisibleItem, visibleThreshold = 4;
    /**
     * Adapter position last reported through onIndexSelected; onResume redraws only this row.
     */
    public int selectedPosition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that the root can become the content view further down.
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);

        // Every view of the layout must be present, otherwise the id of the missing one is reported
        int id;
        missingView:
        {
            id = R.id.back;
            FrameLayout back = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (back == null)
                break missingView;
            id = R.id.course_layout;
            LinearLayout courseLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (courseLayout == null)
                break missingView;
            id = R.id.course_list;
            RecyclerView courseList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (courseList == null)
                break missingView;
            id = R.id.folder_course_layout;
            LinearLayout folderCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (folderCourseLayout == null)
                break missingView;
            id = R.id.folder_course_list;
            RecyclerView folderCourseList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (folderCourseList == null)
                break missingView;
            id = R.id.free_notes;
            RecyclerView freeNotes = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (freeNotes == null)
                break missingView;
            id = R.id.free_notes_layout;
            LinearLayout freeNotesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (freeNotesLayout == null)
                break missingView;
            id = R.id.free_record_list;
            RecyclerView freeRecordList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (freeRecordList == null)
                break missingView;
            id = R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (mainLayout == null)
                break missingView;
            id = R.id.no_data_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (noDataImage == null)
                break missingView;
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (noDataLayout == null)
                break missingView;
            id = R.id.no_data_text;
            TextView noDataText = (TextView) ViewBindings.findChildViewById(view, id);
            if (noDataText == null)
                break missingView;
            id = R.id.paid_notes;
            RecyclerView paidNotes = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (paidNotes == null)
                break missingView;
            id = R.id.paid_notes_layout;
            LinearLayout paidNotesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (paidNotesLayout == null)
                break missingView;
            id = R.id.paid_record_list;
            RecyclerView paidRecordList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (paidRecordList == null)
                break missingView;
            id = R.id.quiz_series_layout;
            LinearLayout quizSeriesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (quizSeriesLayout == null)
                break missingView;
            id = R.id.quiz_series_list;
            RecyclerView quizSeriesList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (quizSeriesList == null)
                break missingView;
            id = R.id.search;
            FrameLayout search = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (search == null)
                break missingView;
            id = R.id.search_text;
            EditText searchText = (EditText) ViewBindings.findChildViewById(view, id);
            if (searchText == null)
                break missingView;
            id = R.id.store_layout;
            LinearLayout storeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (storeLayout == null)
                break missingView;
            id = R.id.store_list;
            RecyclerView storeList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (storeList == null)
                break missingView;
            id = R.id.test_series_layout;
            LinearLayout testSeriesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (testSeriesLayout == null)
                break missingView;
            id = R.id.test_series_list;
            RecyclerView testSeriesList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (testSeriesList == null)
                break missingView;

            // The layout's root must be a RelativeLayout, because SearchBinding takes it as its
            // root.
            RelativeLayout root = (RelativeLayout) view;
            binding = new SearchBinding(root, back, courseLayout, courseList, folderCourseLayout, folderCourseList,
                    freeNotes, freeNotesLayout, freeRecordList, mainLayout, noDataImage, noDataLayout, noDataText,
                    paidNotes, paidNotesLayout, paidRecordList, quizSeriesLayout, quizSeriesList, search, searchText,
                    storeLayout, storeList, testSeriesLayout, testSeriesList);
            setContentView(root);

            // When this static flag is true, FLAG_SECURE keeps the window out of screenshots and
            // off non-secure displays.
            if (com.paytm.pgsdk.e.c)
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

            // The lists and dialogs are created before any listener is attached, since the
            // callbacks below write into them.
            context = this;
            paidRecords = new ArrayList<>();
            youtubeRecords = new ArrayList<>();
            progressDialog = new ProgressDialog(this);
            dialog = new Dialog(this);

            // Each view model is scoped to this activity, so the same instances survive a
            // configuration change and are shared by every callback here.
            vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
            searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
            courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
            videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

            // The launching intent must carry extras. ExamId and CourseId may be absent and are
            // then sent as empty strings, and a missing showOnlyFolder reads as false.
            extras = getIntent().getExtras();
            screenName = extras.getString("ScreenName");
            examId = extras.getString("ExamId");
            courseId = extras.getString("CourseId");
            showOnlyFolder = extras.getBoolean("showOnlyFolder");

            binding.searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
            binding.back.setOnClickListener(v -> finish());
            // The button hides the keyboard; searches fired while typing leave it open.
            binding.search.setOnClickListener(v -> startSearch(true));
            binding.searchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change that leaves three or more characters starts a fresh search, so
                    // typing math searches for mat and then for math. Shorter text, including text
                    // shortened by deleting, sends nothing.
                    if (s.length() >= 3)
                        startSearch(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Reached only when every lookup succeeded, which skips the throw below.
            return;
        }
        // id still holds the view that was looked up last, so the message names the one that
        // failed, e.g. the resource name of R.id.search_text if that EditText is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The progress dialog is dismissed in onPause, onStop and onDestroy so that it does not
     * outlive the window it belongs to.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
    }

    @Override
    public final void onPause() {
        super.onPause();
        hideProgressDialog();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After returning from a player, the played flags are rebuilt from preferences for all
        // records, but only the row at selectedPosition is redrawn. Other rows show their new flag
        // when they are next bound.
        if (paidRecordAdapter != null) {
            markPlayedRecords(paidRecords);
            paidRecordAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        hideProgressDialog();
    }

    @Override
    public final void showProgress() {
        // The dialog is not cancelable, so it stays up until a show method, showMessage or a
        // lifecycle callback dismisses it.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.searching));
        progressDialog.setCancelable(false);
    }

    @Override
    public final void clearResults() {
        // A later page keeps what is listed; a new search starts from an empty screen.
        if (currentPage == DEFAULT_VALUE) {
            this.paidRecords.clear();
            this.youtubeRecords.clear();
            for (View section : new View[]{binding.paidRecordList, binding.freeRecordList, binding.courseLayout, binding.testSeriesLayout,
                    binding.folderCourseLayout, binding.freeNotesLayout, binding.paidNotesLayout, binding.quizSeriesLayout, binding.storeLayout}) {
                section.setVisibility(View.GONE);
            }
        }
        // The dialog is shown for later pages too and hides again when their results arrive.
        showProgress();
    }

    @Override
    public final void showPaidRecords(List<AllRecordModel> paidRecords) {
        hideProgressDialog();
        // In folder-only mode the results are dropped, but the dialog has already been dismissed.
        if (showOnlyFolder)
            return;
        Timber.d("setPaidRecords size : " + paidRecords.size());
        this.paidRecords.addAll(paidRecords);
        // Only the first response (offset 0) builds the adapter and the scroll listener. Later
        // pages append to paidRecords, which the adapter already holds, and then notify it.
        if (currentPage == DEFAULT_VALUE) {
            binding.paidRecordList.setVisibility(View.VISIBLE);
            binding.freeRecordList.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.GONE);

            binding.paidRecordList.setHasFixedSize(true);
            // Each new search gets a fresh layout manager. The scroll listener below reads it
            // through the field, not through a local copy.
            layoutManager = new LinearLayoutManager(this);

            // Played flags must be set before the adapter binds its first rows.
            markPlayedRecords(this.paidRecords);
            paidRecordAdapter = new PaidRecordAdapter(context, this.paidRecords, dialog, "0", null, this, null, false);
            binding.paidRecordList.setLayoutManager(layoutManager);
            binding.paidRecordList.setAdapter(paidRecordAdapter);
            paidRecordAdapter.notifyDataSetChanged();
            // Requests the next page once the list is scrolled close to its end
            binding.paidRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // With 10 rows, 6 on screen and the first at position 0, the test 10 > 0 moves
                    // currentPage to 10 and clears canLoadMore. Then 10 - 6 = 4 <= 0 + 4 requests
                    // offset 10 and sets canLoadMore again. Until that page arrives the count
                    // stays at 10, which is not above currentPage, so no second request goes out.
                    if (canLoadMore) {
                        if (totalItemCount > currentPage) {
                            canLoadMore = false;
                            currentPage = totalItemCount;
                        }
                    }
                    // If the end is not yet near, canLoadMore stays false and every later scroll
                    // checks this distance again until the condition holds.
                    if (!canLoadMore && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                        searchPage(currentPage);
                        canLoadMore = true;
                    }
                }
            });
        } else if (paidRecordAdapter != null) {
            paidRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors showPaidRecords for YouTube records on freeRecordList. Both methods use the same
     * layoutManager field and the same paging state.
     */
    @Override
    public final void showYoutubeRecords(List<AllRecordYoutubeClassModel> youtubeRecords) {
        hideProgressDialog();
        if (showOnlyFolder)
            return;
        // Appended to this.youtubeRecords, which startSearch clears before a new search.
        this.youtubeRecords.addAll(youtubeRecords);
        if (currentPage == DEFAULT_VALUE) {
            binding.paidRecordList.setVisibility(View.GONE);
            binding.freeRecordList.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

            binding.freeRecordList.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this);

            youtubeRecordAdapter = new YoutubeClassHolder(this, this.youtubeRecords, context);
            binding.freeRecordList.setLayoutManager(layoutManager);
            binding.freeRecordList.setAdapter(youtubeRecordAdapter);
        }
        // Runs on every call, so later pages are redrawn as well as the first.
        youtubeRecordAdapter.notifyDataSetChanged();
        // Requests the next page once the list is scrolled close to its end
        binding.freeRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (canLoadMore) {
                    if (totalItemCount > currentPage) {
                        canLoadMore = false;
                        currentPage = totalItemCount;
                    }
                }
                if (!canLoadMore && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                    searchPage(currentPage);
                    canLoadMore = true;
                }
            }
        });
    }

    @Override
    public final void showCoursesByCategory(List<CourseModel> courses) {
        hideProgressDialog();
        if (showOnlyFolder)
            return;
        binding.noDataLayout.setVisibility(View.GONE);
        binding.courseLayout.setVisibility(View.VISIBLE);
        Timber.d(courses.toString());
        // Group the courses by their exam category
        HashMap<String, ArrayList<CourseModel>> coursesByCategory = new HashMap<>();
        ArrayList<MyCourseModel> myCourses = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            // A null category is a valid HashMap key, so courses without one share a single group.
            if (!coursesByCategory.containsKey(courses.get(i).getExamCategory())) {
                coursesByCategory.put(courses.get(i).getExamCategory(), new ArrayList<>());
            }
            coursesByCategory.get(courses.get(i).getExamCategory()).add(courses.get(i));
        }
        // HashMap iteration order is unspecified, so the sections need not follow the order in
        // which courses arrived. For example, courses A (X), B (Y) and C (X) become two entries, X
        // with A and C and Y with B, in either order.
        for (Map.Entry<String, ArrayList<CourseModel>> entry : coursesByCategory.entrySet()) {
            String category = entry.getKey();
            ArrayList<CourseModel> courseData = entry.getValue();
            myCourses.add(new MyCourseModel(category, courseData));
        }
        myCourseAdapter = new MyCourseAdapter(context, myCourses);
        binding.courseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.courseList.setAdapter(myCourseAdapter);
        myCourseAdapter.notifyDataSetChanged();
        // An empty response still replaces the adapter, and only then is the section hidden.
        if (courses.size() == 0)
            binding.courseLayout.setVisibility(View.GONE);
    }

    /**
     * The only show method that ignores showOnlyFolder, so folder courses are listed even in
     * folder-only mode.
     */
    @Override
    public final void showCourseList(List<CourseModel> courses) {
        hideProgressDialog();
        binding.noDataLayout.setVisibility(View.GONE);
        binding.folderCourseLayout.setVisibility(View.VISIBLE);
        // AppConfig chooses between two adapters; in both cases this activity is passed as their
        // listener.
        if (AppConfig.isNewUiInFolderCourses()) {
            FolderCourseAdapter folderCourseAdapter = new FolderCourseAdapter(context, this, false, this);
            binding.folderCourseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.folderCourseList.setAdapter(folderCourseAdapter);
            folderCourseAdapter.A(courses);
        } else {
            CourseListAdapter courseListAdapter = new CourseListAdapter(this, false);
            binding.folderCourseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.folderCourseList.setAdapter(courseListAdapter);
            courseListAdapter.A(courses);
        }
    }

    @Override
    public final void showQuizTestSeriesList(List<QuizTestSeriesDataModel> quizTestSeriesList) {
        hideProgressDialog();
        if (showOnlyFolder)
            return;
        // Visibility is decided before any adapter is built here. The test series and store
        // sections instead show first and hide afterwards if the list size is 0.
        if (!AppUtils.isListEmpty(quizTestSeriesList)) {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.quizSeriesLayout.setVisibility(View.VISIBLE);
            QuizTestSeriesAdapter quizTestSeriesAdapter = new QuizTestSeriesAdapter(this, quizTestSeriesList);
            binding.quizSeriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.quizSeriesList.setAdapter(quizTestSeriesAdapter);
        } else {
            binding.quizSeriesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> testSeriesList) {
        hideProgressDialog();
        if (showOnlyFolder)
            return;
        Timber.d("setTestSeriesList");
        Timber.d(testSeriesList.toString());
        binding.noDataLayout.setVisibility(View.GONE);
        binding.testSeriesLayout.setVisibility(View.VISIBLE);
        testSeriesAdapter = new TestSeriesAdapter(this, testSeriesList);
        binding.testSeriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.testSeriesList.setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
        if (testSeriesList.size() == 0)
            binding.testSeriesLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showProductList(List<ProductDataItem> products) {
        hideProgressDialog();
        if (showOnlyFolder)
            return;
        Timber.d(products.toString());
        binding.noDataLayout.setVisibility(View.GONE);
        binding.storeLayout.setVisibility(View.VISIBLE);
        ProductAdapter productAdapter = new ProductAdapter(products, this);
        binding.storeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.storeList.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
        if (products.size() == 0)
            binding.storeLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showStudyList(List<StudyModel> studyList) {
        hideProgressDialog();
        if (showOnlyFolder)
            return;
        binding.noDataLayout.setVisibility(View.GONE);
        if (!AppUtils.isListEmpty(studyList)) {
            binding.freeNotesLayout.setVisibility(View.VISIBLE);
            NoteAdapter noteAdapter = new NoteAdapter(this, studyList, true, null);
            binding.freeNotes.setLayoutManager(new LinearLayoutManager(this));
            binding.freeNotes.setAdapter(noteAdapter);
        } else {
            binding.freeNotesLayout.setVisibility(View.GONE);
        }
    }

    // Flags every record whose id and source are stored among the played videos
    public final void markPlayedRecords(List<AllRecordModel> paidRecords) {
        // The PLAYED_VIDEO preference holds a JSON object. Only its keys are checked; its values
        // are never read.
        HashMap<String, String> playedRecordMap = new Gson().fromJson(AppUtils.getSharedPreferences(this).getString("PLAYED_VIDEO", ""), new HashMapTypeToken().getType());
        for (AllRecordModel allRecordModel : paidRecords) {
            // Keys join the id and the yt flag with an underscore, so id 42 with flag 1 gives
            // 42_1.
            String key = allRecordModel.getId() + "_" + allRecordModel.getYtFlag();
            // If the stored JSON parses to null, every record is marked unplayed. Records missing
            // from the map are reset to 0, so an earlier 1 does not carry over.
            if (playedRecordMap != null && playedRecordMap.containsKey(key)) {
                allRecordModel.setIs_played("1");
            } else {
                allRecordModel.setIs_played("0");
            }
        }
    }

    @Override
    public final void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotesList) {
        hideProgressDialog();
        if (showOnlyFolder)
            return;
        binding.noDataLayout.setVisibility(View.GONE);
        if (!AppUtils.isListEmpty(pdfNotesList)) {
            binding.paidNotesLayout.setVisibility(View.VISIBLE);
            PdfNotesAdapter pdfNotesAdapter = new PdfNotesAdapter(this);
            binding.paidNotes.setLayoutManager(new LinearLayoutManager(this));
            binding.paidNotes.setAdapter(pdfNotesAdapter);
            pdfNotesAdapter.A(pdfNotesList);
        } else {
            binding.paidNotesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showYoutubeRecord(AllRecordYoutubeClassModel youtubeRecordModel, List<Progressive> progressives) {
        Timber.d(progressives.toString());
        // Builds a playable record from the first progressive URL, so progressives must not be
        // empty. When the model has no thumbnail, one derived from its file link is used instead.
        AllRecordModel selectedRecordVideo = new AllRecordModel(
                youtubeRecordModel,
                progressives.get(0).getUrl(),
                "-1",
                !AppUtils.isTextEmpty(youtubeRecordModel.getThumbnail()) ? youtubeRecordModel.getThumbnail() : AppUtils.getThumbnailFromLink(youtubeRecordModel.getFile_link())
        );
        // The record is placed on the view model before StreamingActivity starts.
        videoRecordViewModel.setSelectedRecordVideo(selectedRecordVideo);
        startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showMessage(String message) {
        // Replaces the result sections with the empty-state layout and shows the message in it.
        hideProgressDialog();
        binding.paidRecordList.setVisibility(View.GONE);
        binding.freeRecordList.setVisibility(View.GONE);
        binding.courseLayout.setVisibility(View.GONE);
        binding.testSeriesLayout.setVisibility(View.GONE);
        binding.folderCourseLayout.setVisibility(View.GONE);
        binding.freeNotesLayout.setVisibility(View.GONE);
        binding.paidNotesLayout.setVisibility(View.GONE);
        binding.quizSeriesLayout.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.noDataText.setText(message);
    }

    @Override
    public final void openFolderCourse(CourseModel course) {
        // The course is handed over by storing its JSON under SELECTED_FOLDER_COURSE before the
        // next activity starts. apply() updates the in-memory preferences at once, so a read in
        // the started activity sees the new value. AppConfig picks the explore screen or the
        // detail screen.
        sharedPreferences
                .edit()
                .putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course))
                .apply();
        if (AppConfig.isNewUiInFolderCourses())
            startActivity(new Intent(this, FolderCourseExploreActivity.class));
        else
            startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }

    @Override
    public final void openFolderCourseTabs(CourseModel course) {
        // Same hand-off through SELECTED_FOLDER_COURSE, always opening the tab contents screen.
        sharedPreferences
                .edit()
                .putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course))
                .apply();
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void openFolderCourseFromList(CourseModel course) {
        // Identical to openFolderCourseTabs.
        sharedPreferences
                .edit()
                .putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course))
                .apply();
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void openTestSeries() {
        // The chosen series is not put in the intent; selectTestSeries and selectQuizTestSeries
        // store choices on testSeriesViewModel instead.
        Intent intent = new Intent(this, TestSeriesActivity.class);
        intent.putExtra("screenName", "SEARCH");
        startActivity(intent);
    }

    @Override
    public final void onPlaybackError(String error) {

    }

    @Override
    public final void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeries);
    }

    @Override
    public final void selectTestSeries(TestSeriesModel testSeries) {
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public final void onIndexSelected(int index) {
        // Stored for onResume, which redraws only this row.
        selectedPosition = index;
    }

    /**
     * Requests result rows from the given offset for the current text. currentPage and the lists
     * are kept, so the response is appended. The keyboard is hidden here, and the view model is
     * also asked to hide it. Empty text shows a toast instead of sending a request.
     */
    public final void searchPage(int page) {
        Timber.d("Start : %s", page);
        if (!binding.searchText.getText().toString().isEmpty()) {
            // Missing exam and course ids are sent as empty strings; the other empty fields are
            // always sent the same way.
            SearchRequestModel searchRequestModel = new SearchRequestModel(binding.searchText.getText().toString(), screenName, "", examId == null ? "" : examId, courseId == null ? "" : courseId, page, "");
            Timber.d(searchRequestModel.toString());
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
            searchViewModel.search(context, searchRequestModel, true);
        } else {
            Toast.makeText(context, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a new search at offset 0. Both record lists are cleared before the request, so the
     * first response rebuilds the adapters instead of appending to old rows.
     */
    public final void startSearch(boolean hideKeyboard) {
        if (!binding.searchText.getText().toString().isEmpty()) {
            SearchRequestModel searchRequestModel = new SearchRequestModel(binding.searchText.getText().toString(), screenName, "", examId == null ? "" : examId, courseId == null ? "" : courseId, DEFAULT_VALUE, "");
            Timber.d(searchRequestModel.toString());
            // Setting the offset to 0 before the call is what makes clearResults and the show
            // methods treat the response as a first page.
            currentPage = DEFAULT_VALUE;
            paidRecords.clear();
            youtubeRecords.clear();
            searchViewModel.search(context, searchRequestModel, hideKeyboard);
        } else {
            Toast.makeText(context, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onMyTestSeriesToggled(boolean isMyTestSeries) {
        testSeriesViewModel.setMyTestSeries(isMyTestSeries);
    }

    @Override
    public final void onCourseChanged(CourseModel course) {
    }

    @Override
    public final void onRecordFilterChanged(int position, String regex) {
    }

    @Override
    public final void onRecordAction(String itemId, int action) {
        // Passes the record id and the action code to the view model together with this activity
        // as context.
        videoRecordViewModel.updateVideoViews(context, itemId, action);
    }

    @Override
    public final void onYoutubeRecordClick(AllRecordModel paidRecordModel) {
        // Only stores the selection; onYoutubeRecordSelected is the path that loads video links.
        videoRecordViewModel.setSelectedRecordVideo(paidRecordModel);
    }

    @Override
    public final void onYoutubeRecordSelected(AllRecordYoutubeClassModel recordModel) {
        // Starts loading the links for the tapped record, using this activity as the context.
        vimeoVideoViewModel.fetchVideoLinks(this, recordModel);
    }

    @Override
    public final void onRecordShare(RecordCallback record, String url, String title, String description) {
        // The last argument is always false from this screen.
        videoRecordViewModel.getVideoDetailsById(record, url, title, description, false);
    }

    @Override
    public final void onDownloadProgress(int percentage, int speed, String videoName, String eta) {

    }

    @Override
    public final void onDownloadUpdate(int percent, int speed, String fileName, String eta) {

    }
}
