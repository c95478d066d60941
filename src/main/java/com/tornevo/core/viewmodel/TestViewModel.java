/*
 * Runs an Android exam session whose state lives in SharedPreferences: it downloads sections and
 * questions, builds and persists the working paper, moves the question pointer within and across
 * sections, records selections and time, scores the attempt and uploads it. Almost every method
 * reads its data afresh with Gson from a preference key, changes that copy and commits it back, so
 * nothing is kept in memory between calls. TEST_PAPER holds the paper being taken, TEST_PAPER_LIST
 * keeps saved papers by id, and TEST_SECTION_LIST carries each section's current and total
 * question numbers. A fresh test flows fetchTestSection, fetchTestQuestions, optionally
 * fetchTranslatedTestQuestions, then setTestPaper and startTestAttempt; a resumed one flows
 * fetchTestSectionResume into fetchTestAttempt. Submission flows fetchTestQuestionsSolution,
 * getSectionOverviewEntityArrayList, endTestAttempt, and listener arguments are cast straight to
 * concrete activity and fragment classes to drive the UI.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import retrofit2.Callback;

import retrofit2.Call;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;

import adapters.TopScorersAdapter;
import app.listeners.BaseActivity;
import app.binding.LayoutTestAnalysisBinding;
import fragments.RankPickerListener;
import app.fragments.TestOverviewFragment;
import fragments.TopScorersFragment;
import app.view.callback.TestActionListener;
import listeners.TestOverviewListener;
import listeners.TestTermsListener;
import listeners.TopScorersListener;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.DataX;
import com.tornevo.core.model.NewTestPaperModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.RankPredictor;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.StartTestAttemptRequestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Iterables;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.Viewport;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

import retrofit2.Response;

import java.util.Comparator;
import com.jjoe64.graphview.series.DataPoint;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import app.network.ApiClient;
import network.ApiService;
import utils.AppUtils;

/**
 * getApi, getLoginManager, isOnline, handleError and handleErrorAuth are not declared here and
 * come from the CustomViewModel chain.
 */
public class TestViewModel extends CustomViewModel {
    private static final String TAG = "TestViewModel";

    /**
     * Shared scratch holder for the Gson target type; nearly every reader reassigns it just before
     * parsing, so its value after a call only reflects which reader ran last and nothing should
     * rely on it across calls.
     */
    public Type type;
    /**
     * Retrofit service taken from ApiClient at construction; the solution and analysis requests
     * use the inherited getApi() instead.
     */
    private ApiService api;
    /**
     * Store for all session state as JSON strings and flags; each getter re-parses its key on
     * every call, so two reads return two separate copies and edits to one are not seen in the
     * other.
     */
    private SharedPreferences sharedpreferences;
    /**
     * One editor reused by every writer; each write ends with commit(), which writes
     * synchronously, so a read later in the same method already sees the new value.
     */
    private SharedPreferences.Editor editor;

    /**
     * Resolves the service and the preference store once from the application; the editor opened
     * here is kept for the life of the view model.
     */
    public TestViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
    }

    /**
     * Builds an option only when the text and the image are both non-null and at least one is
     * non-empty. Example: ("A", "") gives an unselected option numbered optionNumber, while ("",
     * "") and (null, "x") give null, which the caller skips.
     */
    private TestOptionModel getOptionValue(int optionNumber, String option, String optionImage) {
        if ((option != null) && (optionImage != null)) {
            if (!(option.equals("") && optionImage.equals("")))
                return new TestOptionModel(optionNumber, option, optionImage, false);
        }
        return null;
    }

    /**
     * Fills a blank question text from the solution whose id equals the question id, formatted
     * through AppUtils.formatQuestionText; the passed model is changed in place and returned. When
     * the text is blank a matching solution must exist, because Guava's Optional.get throws on an
     * absent result.
     */
    private TestQuestionModel getQuestionTextFromSolutionList(TestQuestionModel list, List<TestQuestionSolutionModel> testQuestionSolutionModelList) {
        if (AppUtils.isNullOrEmpty(list.getQuestion())) {
            list.setQuestion(AppUtils.formatQuestionText(Iterables.tryFind(testQuestionSolutionModelList, solution -> isSameQuestion(list, solution)).get().getQuestion()));
        }
        return list;
    }

    /**
     * Reads the navigation list from TEST_SECTION_LIST; a missing key makes Gson return null,
     * which becomes an empty list, so callers can loop without a null check.
     */
    private List<TestSectionServerModel> getSectionList() {
    	type = new TypeToken<List<TestSectionServerModel>>() {}.getType();
    	List<TestSectionServerModel> this_section_list = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", null), type);
        if (this_section_list == null) {
            this_section_list = new ArrayList<>();
        }
        return this_section_list;
    }

    /**
     * Collects options 1 to 10 from the numbered server fields in order, skipping blanks but
     * keeping each option's own number. If option 3 is blank the list holds numbers 1, 2, 4 at
     * positions 0, 1, 2; the scorers below compare the answer key with list positions plus one,
     * not with these numbers.
     */
    private ArrayList<TestOptionModel> getTestOptionList(QuestionResponseModel serverModel) {
        ArrayList<TestOptionModel> arrayList = new ArrayList<>();

        TestOptionModel getOption1 = getOptionValue(1, serverModel.getOption1(), serverModel.getOptionImage1());
        if (getOption1 != null) {
            arrayList.add(getOption1);
        }

        TestOptionModel getOption2 = getOptionValue(2, serverModel.getOption2(), serverModel.getOptionImage2());
        if (getOption2 != null) {
            arrayList.add(getOption2);
        }

        TestOptionModel getOption3 = getOptionValue(3, serverModel.getOption3(), serverModel.getOptionImage3());
        if (getOption3 != null) {
            arrayList.add(getOption3);
        }

        TestOptionModel getOption4 = getOptionValue(4, serverModel.getOption4(), serverModel.getOptionImage4());
        if (getOption4 != null) {
            arrayList.add(getOption4);
        }

        TestOptionModel getOption5 = getOptionValue(5, serverModel.getOption5(), serverModel.getOptionImage5());
        if (getOption5 != null) {
            arrayList.add(getOption5);
        }

        TestOptionModel getOption6 = getOptionValue(6, serverModel.getOption6(), serverModel.getOptionImage6());
        if (getOption6 != null) {
            arrayList.add(getOption6);
        }

        TestOptionModel getOption7 = getOptionValue(7, serverModel.getOption7(), serverModel.getOptionImage7());
        if (getOption7 != null) {
            arrayList.add(getOption7);
        }

        TestOptionModel getOption8 = getOptionValue(8, serverModel.getOption8(), serverModel.getOptionImage8());
        if (getOption8 != null) {
            arrayList.add(getOption8);
        }

        TestOptionModel getOption9 = getOptionValue(9, serverModel.getOption9(), serverModel.getOptionImage9());
        if (getOption9 != null) {
            arrayList.add(getOption9);
        }

        TestOptionModel getOption10 = getOptionValue(10, serverModel.getOption10(), serverModel.getOptionImage10());
        if (getOption10 != null) {
            arrayList.add(getOption10);
        }

        return arrayList;
    }

    /**
     * Logs at most the first 4000 characters; longer text is cut rather than spread over several
     * log lines.
     */
    public static void longLog(String str) {
        if (str.length() > 4000) {
            Timber.d(str.substring(0, 4000));
        } else {
            Timber.d(str);
        }
    }

    /**
     * Recomputes the overall score from the paper as stored in TEST_PAPER at call time, walking
     * every question of every section. A right answer adds full positive marks or, under partial
     * marking, a share of them; a wrong answered one subtracts its negative marks; an unanswered
     * one adds nothing. Option lists may be altered for typed answers, but nothing is written back
     * here, so the stored paper is left as it was.
     */
    public double calculateScore() {
        double com_score = 0.0;
        TestPaperModel testPaper = getTestPaper();

        // The paper is read a second time only for this emptiness check; the loop walks the copy
        // loaded just above.
        if (!AppUtils.isListEmpty(getTestPaper().getTestSectionModelArrayList())) {
            for (TestSectionModel testSectionModel : testPaper.getTestSectionModelArrayList()) {
                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();

                sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
                sectionOverviewEntity.sectionId = testSectionModel.getSectionId();

                for (int i = 0; i < testSectionModel.getTestQuestionModelArrayList().size(); i++) {
                    TestQuestionModel testQuestionModel = testSectionModel.getTestQuestionModelArrayList().get(i);
                    // The answer key is a comma list of option positions counted from 1, e.g.
                    // "1,3" gives ["1","3"]; every piece must parse as an int in the checks below.
                    String[] split = testQuestionModel.getAnswer().split(",");
                    sectionOverviewEntity.total += (int) Double.parseDouble(testQuestionModel.getPositiveMarks());

                    ArrayList<Integer> arrayList = new ArrayList<>();
                    boolean answered = false;

                    // A lone option whose typed value is non-empty and differs from its stored
                    // text is treated as a typed answer, with the option text acting as the key.
                    // With text "[[5/five]]" and value "5" the value is accepted; with any other
                    // text any_of stays false and the extra option added below decides.
                    if(testQuestionModel.getTestOptionModelArrayList().size() == 1 && (!AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal())) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption())) {
                        boolean any_of = false;
                        //this is for Any Of
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                            // Strips the two-character brackets and splits on "/": "[[5/five]]"
                            // becomes ["5", "five"]. The comparison is exact and untrimmed, so
                            // "Five" or " 5" does not match.
                            String[] options = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                            for (int i1 = 0; i1 < options.length; i1++) {
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(options[i1])) {
                                    any_of = true;
                                }
                            }
                            // Rewrites the option text without brackets, with the heading added
                            // only when more than one value is listed: "[[5/five]]" becomes the
                            // heading plus "5/five", while "[[5]]" becomes just "5".
                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption(((options.length > 1) ? "Any of the following :\n\n" : "") + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                        }
                        // An unmatched value is copied into a new selected option numbered 2,
                        // holding the trimmed value inside a paragraph tag, and the original
                        // option is unselected. The loop below then finds only position 2
                        // selected, so under strict marking the question is right only when the
                        // key is exactly "2".
                        if (!any_of) {
                            TestOptionModel testOptionModel0 = new TestOptionModel(2, "<p>" + testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true);
                            testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                            testQuestionModel.getTestOptionModelArrayList().add(testOptionModel0);
                        }
                    }

                    // Collects the 1-based positions of selected options, and answered turns true
                    // on the first one. Example: options at positions 0 and 2 selected give [1,
                    // 3].
                    for (int j = 0; j < testQuestionModel.getTestOptionModelArrayList().size(); j++) {
                        if (testQuestionModel.getTestOptionModelArrayList().get(j).isSelected()) {
                            arrayList.add(j + 1);
                            answered = true;
                        }
                    }

                    boolean is_correct = false;
                    // Strict check: selection and key must have the same size and every key entry
                    // must be selected. Key "1,3" with [1,3] or [3,1] is correct; [1] or [1,2] is
                    // not.
                    if (arrayList.size() == split.length) {
                        is_correct = true;
                        for (String s : split) {
                            if (!arrayList.contains(Integer.parseInt(s))) {
                                is_correct = false;
                            }
                        }
                    }

                    int totalRightAnswers = 0;
                    // With partial marking "1" and something selected, the strict verdict is
                    // replaced: any selected position outside the key makes it wrong, otherwise
                    // totalRightAnswers counts the selected positions. Key "1,3": [1] is correct
                    // with one right, [1,2] is wrong, and an empty selection keeps the strict
                    // false.
                    if ("1".equals(getSelectedTestTitle().getPartialMarking()) && arrayList.size() > 0) {
                        is_correct = true;
                        totalRightAnswers = 0;
                        for (Integer integer : arrayList) {
                            if (Arrays.stream(split).noneMatch(String.valueOf(integer)::equals)) {
                                is_correct = false;
                            } else {
                                totalRightAnswers++;
                            }
                        }
                    }

                    if (is_correct) {
                        if ("1".equals(getSelectedTestTitle().getPartialMarking())) {
                            // Partial credit scales the positive marks by the share of the key
                            // selected: key "1,3", selection [1] and positive marks 4 give 0.5 × 4
                            // = 2.
                            float totalRightsPercent = ((float) totalRightAnswers / split.length);
                            com_score += totalRightsPercent * Double.parseDouble(testQuestionModel.getPositiveMarks());
                        } else {
                            com_score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                        }
                        sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                    } else if (answered) {
                        // A wrong but answered question subtracts the parsed negative marks, so
                        // "1" lowers the running score by 1; an empty selection falls through to
                        // the unattempted branch instead.
                        com_score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                        sectionOverviewEntity.incorrect++;
                        sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                    } else {
                        sectionOverviewEntity.unattempted++;
                        sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                    }
                    // Rounds through AppUtils.roundOff after every question, so rounding applies
                    // to each running total rather than once at the end.
                    com_score = AppUtils.roundOff(com_score);
                    sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                }
            }
        }
        return com_score;
    }

    /**
     * Returns true, after a toast, when acting on questionNumber would leave more questions
     * attempted in the current section than its limit. The count is the set of question numbers
     * with any selected option plus questionNumber itself. Example: limit 5 with five other
     * questions attempted gives 6 > 5 and true; if questionNumber is one of those five, the count
     * stays 5 and the result is false.
     */
    public boolean checkMaxQuestionCount(int questionNumber) {
        final String currentTestSectionId = getCurrentTestSectionId();
        final TestPaperModel testPaperModel = getTestPaper();
        final Set<Integer> attemptedQuestionTotal = new LinkedHashSet<>();
        TestSectionModel testSectionModel = null;

        // Seeded before the scan; the LinkedHashSet drops it as a duplicate when this question
        // already has a selection, so re-answering never raises the count.
        attemptedQuestionTotal.add(questionNumber);

        for (final TestSectionModel sectionModelLocal : testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModelLocal.getSectionId().equals(currentTestSectionId)) {
                for (final TestQuestionModel _questionModel: sectionModelLocal.getTestQuestionModelArrayList()) {
                    for(final TestOptionModel optionModel : _questionModel.getTestOptionModelArrayList()) {
                        if (optionModel.isSelected()) {
                            attemptedQuestionTotal.add(_questionModel.getQuestionNumber());
                            break;
                        }
                    }
                }

                // Remembers the matching section for the limit check; the current section must
                // exist in the paper, since the checks below dereference it.
                testSectionModel = sectionModelLocal;
            }
        }

        Timber.d("Max Question : "+testSectionModel.getMaxQuestion()+" , Attempted : "+attemptedQuestionTotal.size());
        // A limit of zero or below means no limit here, so the method returns false without
        // comparing.
        if (testSectionModel.getMaxQuestion() <= 0) {
            return false;
        }

        final boolean showToast = attemptedQuestionTotal.size() > testSectionModel.getMaxQuestion();

        if (showToast) {
            Toast.makeText(getApplication(), "Please attempt only " + testSectionModel.getMaxQuestion() + " questions in this section.", Toast.LENGTH_SHORT).show();
        }

        return showToast;
    }

    /**
     * Unselects every option of the given question in the current section, moves state 2 back to
     * 1, shows the question and saves the paper; other states are left as they are. The isFound
     * flags stop both loops after the first match, and the paper is committed even when nothing
     * matched.
     */
    public void clearQuestionResponse(int questionNumber, TestActionListener listener) {
        final String currentTestSectionId = getCurrentTestSectionId();
        final TestPaperModel testPaperModel = getTestPaper();

        boolean isFound = false;
        for (final TestSectionModel testSectionModel: testPaperModel.getTestSectionModelArrayList()) {
            if (testSectionModel.getSectionId().equals(currentTestSectionId)) {
                for (final TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getQuestionNumber() == questionNumber) {
                        for (final TestOptionModel option : testQuestionModel.getTestOptionModelArrayList()) {
                            option.setSelected(false);
                        }

                        if (testQuestionModel.getState() == 2) {
                            testQuestionModel.setState(1);
                        }

                        isFound = true;
                        ((TestActivity) listener).showQuestion(testQuestionModel);
                    }
                    if (isFound) { break; }
                }
            }
            if (isFound) { break; }
        }

        // Commits the edited copy; without it the next getTestPaper() would re-read the old
        // selections.
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Ends the attempt: scores the stored paper, marks it completed and saves it into
     * TEST_PAPER_LIST, then, when online, writes TEST_PAPER to a file, uploads it with Amplify
     * Storage and reports the attempt with the file address, the seconds left and the score.
     * Offline only the local save happens. The end dialog is shown from the report's response, so
     * a failed upload or report shows the empty state instead. onError on the listener runs before
     * all of this.
     */
    public void endTestAttempt(final TestActionListener testActionListener) {
        ((BaseActivity) testActionListener).onError();

        // Resets the solution language flag when the attempt ends.
        editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", false);
        editor.commit();

        TestTitleModel selectedTestTitle = getSelectedTestTitle();
        // Storage folder is grouped by test series id and paper id, and the file name is the
        // current millisecond count plus ".json"; series 12 and paper 345 give
        // "sample_institute/12/345/" followed by that name.
        String folderPath = "sample_institute/" + selectedTestTitle.getTestSeriesId() + "/" + getTestPaper().getId() + "/";
        final String fileName = System.currentTimeMillis() + ".json";

        // Scored before the completed flag is set, from the paper exactly as
        // getSectionOverviewEntityArrayList committed it to TEST_PAPER.
        double calculateScore = calculateScore();

        // Sets completed on TEST_PAPER; every getTestPaper() call after this reads the completed
        // copy.
        setTestPaperCompleted();

        /** json required for endTestAttempt **/
        final UpdateTestAttemptRequestModel updateTestAttemptRequestModel = new UpdateTestAttemptRequestModel(getTestPaper().getId(), "https://storage.example/public/" + folderPath + fileName, String.valueOf(((TestActivity) testActionListener).getSecondsLeft()), calculateScore);
        Timber.d("getTestPaper() : " + getTestPaper());
        // Saves the completed paper into TEST_PAPER_LIST before any network work, so the list
        // holds it whatever the upload outcome.
        saveTestPaper(getTestPaper());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Temporary file in the app's files directory with the same name as the upload key's
            // last part; it receives the raw TEST_PAPER JSON.
            File temporaryFile = new File(getApplication().getFilesDir(), fileName);
            try {
                // try-with-resources closes the writer before the upload reads the file; an
                // IOException here skips the upload and lands in the catch below.
                try (BufferedWriter bw = new BufferedWriter(new FileWriter(temporaryFile))) {
                    bw.append(sharedpreferences.getString("TEST_PAPER", ""));
                }

                // Uploads under the same key that the request's address ends with, so the reported
                // address names this object. Success triggers the attempt report; a failure goes
                // to handleUploadFailure.
                Amplify.Storage.uploadFile(folderPath + fileName, temporaryFile, result -> {
                    Timber.d("Successfully uploaded: " + result.getKey());

                    // Both branches send the same request and handle it alike; only the service
                    // differs, one built from the configured API URL.
                    if (AppUtils.isStudyPassEnabled()) {
                        getStudyPassApi(AppUtils.getStudyPassConfig().getApiUrl()).updateTestAttempt(updateTestAttemptRequestModel).enqueue(new Callback<TestAttemptServerResponseModel>() {
                            @Override
                            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                                Timber.d("endTestAttempt Failure : %s", t.toString());

                                ((BaseActivity) testActionListener).showEmptyState();
                            }

                            @Override
                            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                                Timber.d("End Test Attempt Updated Successfully ");
                                ((TestActivity) testActionListener).showEndTestDialog();
                                // The end dialog is shown for any HTTP response, before the status
                                // is checked; codes 400 and up are then also passed to
                                // handleErrorAuth.
                                int code = response.code();
                                if (code >= 400) {
                                    handleErrorAuth(testActionListener, code);
                                }
                            }
                        });
                    } else {
                        api.updateTestAttempt(updateTestAttemptRequestModel).enqueue(new Callback<TestAttemptServerResponseModel>() {
                            @Override
                            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                                Timber.d("endTestAttempt Failure : %s", t.toString());

                                ((BaseActivity) testActionListener).showEmptyState();
                            }

                            @Override
                            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                                Timber.d("End Test Attempt Updated Successfully ");
                                ((TestActivity) testActionListener).showEndTestDialog();
                                int code = response.code();
                                if (code >= 400) {
                                    handleErrorAuth(testActionListener, code);
                                }
                            }
                        });
                    }
                }, e -> handleUploadFailure(testActionListener, e));
            } catch (Exception e) {
                // Covers exceptions thrown while writing the file or starting the upload; upload
                // failures reported later arrive through the Amplify error callback instead.
                Timber.d("Upload failed" + e);
                ((BaseActivity) testActionListener).showEmptyState();
            }
        }
        Timber.d(updateTestAttemptRequestModel.toString());
    }

    /**
     * Error callback of the Amplify upload: logs and switches the screen to its empty state, so
     * the attempt report is never sent.
     */
    private static void handleUploadFailure(final TestActionListener testActionListener, StorageException error) {
        Timber.d("Upload failed" + error.getMessage());

        ((BaseActivity) testActionListener).showEmptyState();
    }

    /**
     * Resumes an attempt from the saved paper in TEST_PAPER_LIST whose id matches the selected
     * title, instead of downloading questions. It makes that copy the working TEST_PAPER,
     * refreshes navigation, repopulates the screen and restarts the countdown from the saved
     * remaining time. No request is made here, yet the whole resume is skipped with the offline
     * state when the network check fails.
     */
    public void fetchTestAttempt(TestTermsListener li) { 
    	TestTitleModel selectedTestTitle = getSelectedTestTitle();
        Timber.d(selectedTestTitle.toString());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            TestPaperModel currentTestPaper = getCurrentTestPaper();

            // Question counts are summed only over sections that have both lists; with no
            // translations a non-empty paper compares n against 0 and the language toggle is
            // hidden.
            int translatedQuestionCount = 0;
            int originalQuestionCount = 0;
            for (final TestSectionModel sectionModel: currentTestPaper.getTestSectionModelArrayList()) {
                if ((sectionModel.getTestQuestionModelArrayList() != null) && (sectionModel.getTranslationQuestionModelArrayList() != null)) {
                    originalQuestionCount += sectionModel.getTestQuestionModelArrayList().size();
                    translatedQuestionCount += sectionModel.getTranslationQuestionModelArrayList().size();
                }
            }

            Timber.d("translatedQuestionCount : " + translatedQuestionCount + " -- originalQuestionCount : " + originalQuestionCount);
            if (originalQuestionCount == translatedQuestionCount) {
                ((TestActivity) li).setLanguageToggleVisible(true);
            } else {
                ((TestActivity) li).setLanguageToggleVisible(false);
            }

            editor.putString("TEST_PAPER", new Gson().toJson(currentTestPaper));
            editor.commit();

            // With the section selector flag "1", the navigation list is rebuilt from the saved
            // paper's own sections, replacing the list fetched just before.
            if ("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
                setTestSectionServerFromTestPaper(currentTestPaper);
            }

            type = new TypeToken<List<TestSectionServerModel>>() {}.getType();
            Timber.d("Hi : " + sharedpreferences.getString("TEST_SECTION_LIST", ""));
            // Reads back whichever list is now stored and resets each matching section to question
            // 1 with its real question count as total, so navigation restarts at every section's
            // first question.
            List<TestSectionServerModel> this_section_list = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);
            if (this_section_list == null) {
                this_section_list = new ArrayList<>();
            }
            for (TestSectionServerModel localModel : this_section_list) {
                for (TestSectionModel sectionModel1 : currentTestPaper.getTestSectionModelArrayList()) {
                    if (localModel.getSectionId().equals(sectionModel1.getSectionId())) {
                        localModel.setTotalQuestion(sectionModel1.getTestQuestionModelArrayList().size());
                        localModel.setCurrentQuestion(1);
                    }
                }
            }

            editor.putString("TEST_SECTION_LIST", new Gson().toJson(this_section_list));
            editor.commit();

            if (li != null) {
                ((TestActivity) li).populateTestPaper();

                String timeValue = String.valueOf(currentTestPaper.getTimeRemaining());
                Timber.d("Time : " + timeValue);

                TestActivity testActivity = (TestActivity) li;
                // The old countdown is cancelled first so two timers never run at once.
                if (testActivity.testTimer != null) testActivity.testTimer.cancel();
                // Remaining time is stored in seconds; 1500 becomes 1500000 ms for both the
                // countdown and the progress bar maximum.
                testActivity.millisLeft = Integer.parseInt(timeValue) * 1000;
                testActivity.progressBar.setProgressMax(testActivity.millisLeft);
                testActivity.startTestTimer();
            }
        } else {
            Timber.d("fetchTestQuestions No Network");
            if (li != null) {
                ((TestActivity) li).showNoConnectionState();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    	}
    }

    /**
     * Downloads questions from the title's question URL, then either fetches the translated set
     * from the second URL or builds the paper at once without translation. A failure shows the
     * offline state and a server-error toast; a non-2xx response stops the chain with no UI
     * change. setTestPaper is reached only with a listener, since it drives the activity.
     */
    public void fetchTestQuestions(final TestTermsListener li) {
        final TestTitleModel testTitleModel = getSelectedTestTitle();
        Timber.d(testTitleModel.toString());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            Call<List<QuestionResponseModel>> v2_version = api.getTestQuestions(testTitleModel.getTestQuestionUrl());
            v2_version.enqueue(new Callback<List<QuestionResponseModel>>() {
                @Override
                public void onFailure(Call<List<QuestionResponseModel>> call, Throwable t) {
                    Timber.d("fetchTestQuestions Failure : " + t.getMessage());

                    if (li != null) {
                        ((TestActivity) li).showNoConnectionState();
                    }

                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<List<QuestionResponseModel>> call, Response<List<QuestionResponseModel>> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Number of Questions :" + response.body().size());
                        }
                        // A non-empty second URL means a translated paper exists; the original
                        // list is carried along so both are built together.
                        if (!AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl2())) {
                            fetchTranslatedTestQuestions(li, response.body());
                        } else {
                            if (li != null) {
                                setTestPaper(response.body(), null, li);
                            }
                        }
                    }
                }
            });
        } else {
            Timber.d("fetchTestQuestions No Network");
            if (li != null) {
                ((TestActivity) li).showNoConnectionState();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Start of the submit chain: the solutions feed getSectionOverviewEntityArrayList, which ends
     * in endTestAttempt. It uses the same question URL as fetchTestQuestions, read here as
     * solution models. Offline or on a rejected response, the chain stops with no UI change and
     * the test is not ended. A failed request shows the failure message.
     */
    public void fetchTestQuestionsSolution(final TestActionListener listener) {
        Timber.d("fetchTestQuestionsSolution");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTestQuestionsSolution(getSelectedTestTitle().getTestQuestionUrl()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable t) {
                    Timber.d("fetchTestQuestionsSolution Failure : %s", t.toString());
                    // A transport failure is reported to handleError as status 500.
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                    Timber.d("fetchTestQuestionsSolution Code :%s", response.code());
                    // Only a 2xx response with a body continues to grading and ending the test.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            getSectionOverviewEntityArrayList(listener, response.body());
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads section metadata into TEST_SECTION_LIST and then the questions. With the selector flag
     * "1", the sections the user picked are stored without a request; otherwise they are fetched
     * by test id from one of two endpoints. The list must be stored before fetchTestQuestions,
     * because setTestPaper builds its sections from it; the test id must parse as an int.
     */
    public void fetchTestSection(final TestTermsListener li) {
    	final TestTitleModel testTitleModel = getSelectedTestTitle();
        Timber.d(testTitleModel.toString());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            if ("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
                editor.putString("TEST_SECTION_LIST", new Gson().toJson(getTestSectionServerModelList()));
                editor.commit();

                fetchTestQuestions(li);
            } else {
                // Both branches request the same data and store it alike; this one targets the
                // configured API URL plus a set path, the other the service's default route.
                if (AppUtils.isStudyPassEnabled()) {
                    api.getTestSectionsFromUrl(AppUtils.getStudyPassConfig().getApiUrl() + "Test_Series/test_section", Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestSectionResponseModel>() {
                        @Override
                        public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                            Timber.d("fetchTestSection Failure : %s", t.toString());

                            if (li != null) {
                                ((TestActivity) li).showNoConnectionState();
                            }
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                            // The sections are stored in the order the server returned them, which
                            // later fixes the section order of the built paper.
                            if (response.isSuccessful() && response.code() < 300) {
                                if (response.body() != null) {
                                    Timber.d("Number of Sections :" + response.body().getData().size());
                                }

                                for (TestSectionServerModel model : response.body().getData()) {
                                    Timber.d(model.getSectionTitle());
                                }

                                for (TestSectionServerModel model : response.body().getData()) {
                                    Timber.d(model.getSectionTitle());
                                }
                                editor.putString("TEST_SECTION_LIST", new Gson().toJson(response.body().getData()));
                                editor.commit();
                                fetchTestQuestions(li);
                            }
                        }
                    });
                } else {
                    api.getTestSections(Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestSectionResponseModel>() {
                        @Override
                        public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                            Timber.d("fetchTestSection Failure : %s", t.toString());

                            if (li != null) {
                                ((TestActivity) li).showNoConnectionState();
                            }
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                if (response.body() != null) {
                                    Timber.d("Number of Sections :" + response.body().getData().size());
                                }

                                for (TestSectionServerModel model : response.body().getData()) {
                                    Timber.d(model.getSectionTitle());
                                }

                                for (TestSectionServerModel model : response.body().getData()) {
                                    Timber.d(model.getSectionTitle());
                                }
                                editor.putString("TEST_SECTION_LIST", new Gson().toJson(response.body().getData()));
                                editor.commit();
                                fetchTestQuestions(li);
                            }
                        }
                    });
                }
            }
        } else {
            Timber.d("fetchTestSection No Network");
            if (li != null) {
                ((TestActivity) li).showNoConnectionState();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resume variant of fetchTestSection: it always refetches sections, ignoring the selector
     * flag, and continues to fetchTestAttempt rather than downloading questions.
     */
    public void fetchTestSectionResume(final TestTermsListener li) {
    	final TestTitleModel testTitleModel = getSelectedTestTitle();
        Timber.d(testTitleModel.toString());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                api.getTestSectionsFromUrl(AppUtils.getStudyPassConfig().getApiUrl() + "Test_Series/test_section", Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestSectionResponseModel>() {
                    @Override
                    public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                        Timber.d("fetchTestSection Failure : " + t.getMessage());
                        if (li != null) {
                            ((TestActivity) li).showNoConnectionState();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                Timber.d("Number of Sections :" + response.body().getData().size());
                            }

                            for (TestSectionServerModel model : response.body().getData()) {
                                Timber.d(model.getSectionTitle());
                            }

                            for (TestSectionServerModel model : response.body().getData()) {
                                Timber.d(model.getSectionTitle());
                            }
                            // Written before fetchTestAttempt, which reads TEST_SECTION_LIST and
                            // may replace it from the saved paper.
                            editor.putString("TEST_SECTION_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                            fetchTestAttempt(li);
                        } else {
                            // Unlike the fresh-start path, a non-2xx response here is passed to
                            // handleErrorAuth.
                            handleErrorAuth(li, response.code());
                        }
                    }
                });
            } else {
                api.getTestSections(Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestSectionResponseModel>() {
                    @Override
                    public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                        Timber.d("fetchTestSection Failure : " + t.getMessage());
                        if (li != null) {
                            ((TestActivity) li).showNoConnectionState();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                Timber.d("Number of Sections :" + response.body().getData().size());
                            }

                            for (TestSectionServerModel model : response.body().getData()) {
                                Timber.d(model.getSectionTitle());
                            }

                            for (TestSectionServerModel model : response.body().getData()) {
                                Timber.d(model.getSectionTitle());
                            }
                            editor.putString("TEST_SECTION_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                            fetchTestAttempt(li);
                        } else {
                            handleErrorAuth(li, response.code());
                        }
                    }
                });
            }
        } else {
            Timber.d("fetchTestSection No Network");
            if (li != null) {
                ((TestActivity) li).showNoConnectionState();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the top scorers for a test id, caches them in TOP_SCORERS_LIST and fills the
     * fragment's list. An empty list or a failed request shows the fragment's empty view; offline
     * only a toast appears. The id must parse as an int.
     */
    public void fetchTopScorers(final String testId, final TopScorersListener topScorersListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getTopScorers(Integer.parseInt(testId)).enqueue(new Callback<TopScorersResponseModel>() {
                @Override
                public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                    Timber.d("fetchTopScorers Failure : " + t.getMessage());
                    if (topScorersListener != null) {
                        TopScorersFragment fragment = (TopScorersFragment) topScorersListener;
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Number of Top Scorers :" + response.body().getData().size());
                            editor.putString("TOP_SCORERS_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                            if (topScorersListener != null) {
                                List<TopScorerItem> topScorerItemList = response.body().getData();
                                TopScorersFragment fragment = (TopScorersFragment) topScorersListener;
                                Objects.requireNonNull(fragment);
                                if(topScorerItemList.isEmpty()) {
                                    fragment.recyclerView.setVisibility(View.GONE);
                                    fragment.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    fragment.emptyView.setVisibility(View.GONE);
                                    fragment.recyclerView.setVisibility(View.VISIBLE);
                                    // Adapter, layout manager and animator are all replaced on
                                    // every successful load.
                                    fragment.adapter = new TopScorersAdapter(fragment.getContext(), topScorerItemList);
                                    fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                                    fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    fragment.recyclerView.setAdapter(fragment.adapter);
                                }
                            }
                        }
                    } else {
                        // Non-2xx responses go to handleErrorAuth; a 2xx response without a body
                        // changes nothing on screen.
                        handleErrorAuth(topScorersListener, response.code());
                    }
                }
            });
        } else {
            Timber.d("fetchMyTestSeries No Network");

            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second step of a bilingual load: fetches questions from the second URL and hands both lists
     * to setTestPaper. Failures show the offline state, as in the first step.
     */
    public void fetchTranslatedTestQuestions(final TestTermsListener li, final List<QuestionResponseModel> originalQuestions) {
        final TestTitleModel testTitleModel = getSelectedTestTitle();
        Timber.d(testTitleModel.toString());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            Call<List<QuestionResponseModel>> call = api.getTestQuestions(testTitleModel.getTestQuestionUrl2());
            call.enqueue(new Callback<List<QuestionResponseModel>>() {
                @Override
                public void onFailure(Call<List<QuestionResponseModel>> call, Throwable t) {
                    Timber.d("fetchTranslatedTestQuestions Failure : " + t.getMessage());

                    if (li != null) {
                        ((TestActivity) li).showNoConnectionState();
                    }

                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<List<QuestionResponseModel>> call, Response<List<QuestionResponseModel>> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("fetchTranslatedTestQuestions Number of Questions :" + response.body().size());
                        }

                        if (li != null) {
                            // The translated list is null when the body is empty; setTestPaper
                            // then builds the paper from the originals alone.
                            setTestPaper(originalQuestions, response.body(), li);
                        }
                    }
                }
            });
        } else {
            Timber.d("fetchTranslatedTestQuestions No Network");

            if (li != null) {
                ((TestActivity) li).showNoConnectionState();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs every section, question and option of the given paper, each preceded by a divider line,
     * for reading in debug logs.
     */
    public void generateLogs(TestPaperModel testPaperModel) {
        for (TestSectionModel testSectionModel: testPaperModel.getTestSectionModelArrayList()) {
            Timber.d("--------------------------------------------");
            Timber.d("Section - " + testSectionModel.toString());
            Timber.d("");
            for (TestQuestionModel testQuestionModel: testSectionModel.getTestQuestionModelArrayList()) {
                Timber.d("--------------------------------------------");
                Timber.d("Question - " + testQuestionModel.toString());
                Timber.d("");
                for (TestOptionModel testOptionModel: testQuestionModel.getTestOptionModelArrayList()) {
                    Timber.d("--------------------------------------------");
                    Timber.d("Option - " + testOptionModel.toString());
                    Timber.d("");
                }
            }
        }

    }

    /**
     * Returns the completed flag of the first section with this id; an id not present in the paper
     * returns true.
     */
    public boolean getCompletedStatusBySectionId(final String sectionId) {
        final TestPaperModel testPaperModel = getTestPaper();
        boolean z = true;

        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            if (sectionId.equals(testPaperModel.getTestSectionModelArrayList().get(i).getSectionId())) {
                z = testPaperModel.getTestSectionModelArrayList().get(i).isSectionCompleted();
                break;
            }
        }
        return z;

    }

    /**
     * Returns the question of the current section whose number equals that section's pointer in
     * TEST_SECTION_LIST, or null when none matches, as with a pointer of -1.
     */
    public TestQuestionModel getCurrentQuestion() {
        TestSectionModel sectionModel = getTestSection(getCurrentTestSectionId());

        for (TestQuestionModel questionModel : sectionModel.getTestQuestionModelArrayList()) {
            if (questionModel.getQuestionNumber() == getCurrentQuestionNumber(getCurrentTestSectionId())) {
                return questionModel;
            }
        }

        return null;
    }

    /**
     * Looks up a section's current question pointer; -1 when the id is not in TEST_SECTION_LIST or
     * the list is empty.
     */
    public int getCurrentQuestionNumber(String id) {
        type = new TypeToken<List<TestSectionServerModel>>() {
        }.getType();

        List<TestSectionServerModel> sectionModelList = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);

        if (sectionModelList == null) {
            sectionModelList = new ArrayList<>();
        }

        for (TestSectionServerModel sectionModel : sectionModelList) {
            if (id.equals(sectionModel.getSectionId())) {
                return sectionModel.getCurrentQuestion();
            }
        }

        return -1;
    }

    public int getCurrentSectionPosition() {
        TestPaperModel testPaperModel = getTestPaper();
        return testPaperModel.getCurrentSectionPosition();
    }

    /**
     * Finds the saved paper whose id equals the selected title's id; with duplicate ids the last
     * one wins, and null comes back when none is saved.
     */
    public TestPaperModel getCurrentTestPaper() {
        List<TestPaperModel> testPaperList = getTestPaperList();
        TestPaperModel testPaperModel3 = null;

        for(TestPaperModel testPaperModel : testPaperList) {
            if (getSelectedTestTitle().getId().equals(testPaperModel.getId())) {
                testPaperModel3 = testPaperModel;
            }
        }

        return testPaperModel3;
    }

    /**
     * Wraps the stored paper in a NewTestPaperModel, the form startTestAttempt serializes.
     */
    public NewTestPaperModel getNewTestPaper() {
        final TestPaperModel testPaperModel = getTestPaper();
        final NewTestPaperModel newTestPaperModel = new NewTestPaperModel(testPaperModel);
        return newTestPaperModel;
    }

    /**
     * Scans forward for the first section not completed; with none found, the current position is
     * returned. Flags [done, done, open, open]: from 0 gives 2, from 2 gives 3, from 3 gives 3.
     */
    public int getNextAvailableSectionPosition(int currentPosition) {
        int nextAvailablePosition = currentPosition;
        TestPaperModel testPaperModel = getTestPaper();

        for (int i = currentPosition + 1; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            if (!testPaperModel.getTestSectionModelArrayList().get(i).isSectionCompleted()) {
                Timber.d("Unrestricted getNextAvailableSectionPosition currentPosition : " + currentPosition + " i : " + i);
                nextAvailablePosition = i;
                break;
            }
        }

        return nextAvailablePosition;
    }

    /**
     * Advances the current section's pointer by one. Inside the section updateCurrentQuestion
     * returns 0 and the question at the new pointer is shown; past the end it returns 1, having
     * already raised the alert or changed section, so nothing is shown here.
     */
    public void getNextQuestion(final TestActionListener testActionListener) {
        String nextTestSectionId = getCurrentTestSectionId();

        final int currentQuestion = getCurrentQuestionNumber(nextTestSectionId);
        Timber.d("Current Question : " + currentQuestion);
        boolean quit = updateCurrentQuestion(nextTestSectionId, currentQuestion + 1, testActionListener) == 0;
        if(quit) {
            TestSectionModel sectionModel = getTestSection(nextTestSectionId);
            Timber.d("Section ID : "+nextTestSectionId+" Current Question : "+getCurrentQuestionNumber(nextTestSectionId));

            for(TestQuestionModel model : sectionModel.getTestQuestionModelArrayList()) {
                if(model.getQuestionNumber() == getCurrentQuestionNumber(nextTestSectionId)) {
                    ((TestActivity) testActionListener).showQuestion(model);
                }
            }
        }
    }

    /**
     * Returns the original-language question at the current pointer of the current section,
     * indexed as pointer minus 1, which relies on numbers running 1..n in list order as
     * setTestPaper assigns them. Any exception, such as from a pointer of -1, is printed and null
     * is returned.
     */
    public TestQuestionModel getOriginalQuestions() {
        Timber.d("getOriginalQuestions()");
        TestQuestionModel questionModel = null;

        TestPaperModel testPaper = getTestPaper();
        try {
            for (int i = 0; i < testPaper.getTestSectionModelArrayList().size(); i++) {
                TestSectionModel section = testPaper.getTestSectionModelArrayList().get(i);
                Timber.d(i+": "+section.getSectionId()+" "+section.getTestQuestionModelArrayList().size()+" "+testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size());
                Timber.d("getCurrentTestSectionId() : "+getCurrentTestSectionId()+" | getCurrentQuestionNumber(getCurrentTestSectionId()) "+getCurrentQuestionNumber(getCurrentTestSectionId()));
                if(getCurrentTestSectionId().equals(section.getSectionId())) {
                    questionModel = section.getTestQuestionModelArrayList().get(getCurrentQuestionNumber(getCurrentTestSectionId())-1);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return questionModel;
    }

    /**
     * Mirror of the forward scan: the nearest section before currentPosition that is not
     * completed, else currentPosition. Flags [open, done, open] from 2 give 0.
     */
    public int getPreviousAvailableSectionPosition(int currentPosition) {
        int previousAvailablePosition = currentPosition;
        TestPaperModel testPaperModel = getTestPaper();

        for (int i = currentPosition - 1; i >= 0; i--) {
            if (!testPaperModel.getTestSectionModelArrayList().get(i).isSectionCompleted()) {
                Timber.d("Unrestricted getPreviousAvailableSectionPosition currentPosition : " + currentPosition + " i : " + i);
                previousAvailablePosition = i;
                break;
            }
        }

        return previousAvailablePosition;
    }

    /**
     * Moves the pointer back by one. At question 1 the target is 0, which
     * updateCurrentQuestionPrevious treats as leaving the section and reports with 1; otherwise
     * the question at the new pointer is shown.
     */
    public void getPreviousQuestion(final TestActionListener testActionListener) {
        String nextTestSectionId = getCurrentTestSectionId();

        final int currentQuestion = getCurrentQuestionNumber(nextTestSectionId);
        Timber.d("Current Question : "+currentQuestion);
        boolean quit = updateCurrentQuestionPrevious(nextTestSectionId, currentQuestion - 1, testActionListener) == 0;
        if(quit) {
            TestSectionModel sectionModel = getTestSection(nextTestSectionId);
            Timber.d("Section ID : "+nextTestSectionId+" Current Question : "+getCurrentQuestionNumber(nextTestSectionId));

            for(TestQuestionModel model : sectionModel.getTestQuestionModelArrayList()) {
                if(model.getQuestionNumber() == getCurrentQuestionNumber(nextTestSectionId)) {
                    ((TestActivity) testActionListener).showQuestion(model);
                }
            }
        }
    }

    /**
     * Shows every question in the section with this number, so one call when numbers are unique;
     * the section id must exist, since getTestSection returns null otherwise.
     */
    public void getQuestion(String sectionId, int questionNumber, final TestActionListener testActionListener) {
        for (TestQuestionModel questionModel : getTestSection(sectionId).getTestQuestionModelArrayList()) {
            if (questionModel.getQuestionNumber() == questionNumber) {
                ((TestActivity) testActionListener).showQuestion(questionModel);
            }
    	} 
    }

    /**
     * Shows the first question with this id across all sections; the inner break stops at the
     * match and isFound then breaks the outer loop.
     */
    public void getQuestionById(final String questionId, final TestActionListener li) {
        final TestPaperModel paper = getTestPaper();

        for (final TestSectionModel questionSection : paper.getTestSectionModelArrayList()) {
            boolean isFound = false;

            for (final TestQuestionModel _question: questionSection.getTestQuestionModelArrayList()) {
                if (_question.getQuestionId().equals(questionId)) {
                    ((TestActivity) li).showQuestion(_question);

                    isFound = true;
                    break;
                }
            }

            if (isFound) { break; }
        }
    }

    /**
     * Sums the stored time of every question in the section at the saved current position; units
     * are whatever updateQuestionTimeConsumed stored.
     */
    public int getSectionConsumedTime() {
        TestPaperModel testPaperModel = getTestPaper();
        TestSectionModel sectionModel = testPaperModel.getTestSectionModelArrayList().get(testPaperModel.getCurrentSectionPosition());
        int i = 0;

        for (TestQuestionModel questionModel : sectionModel.getTestQuestionModelArrayList()) {
            i += questionModel.getTimeConsumed();
        }
        return i;
    }

    /**
     * Same sum for a section found by id, last match wins; the id must exist, since no match
     * leaves the section null.
     */
    public int getSectionConsumedTimeById(String sectionId) {
        TestPaperModel testPaperModel = getTestPaper();
        TestSectionModel sectionModel = null;
        for (TestSectionModel sectionModelLocal : testPaperModel.getTestSectionModelArrayList()) {
            if (sectionId.equals(sectionModelLocal.getSectionId())) {
                sectionModel = sectionModelLocal;
            }
        }
        int i = 0;
        for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
            i += questionModel.getTimeConsumed();
        }
        return i;

    }

    /**
     * Shows the question whose number equals the section's total count, its last question after
     * setTestPaper's numbering, without moving any pointer; updateCurrentQuestionPrevious calls it
     * when stepping back into an earlier section.
     */
    public void getSectionLastQuestion(TestActionListener testActionListener) {

        String sectionId = getCurrentTestSectionId();
        TestSectionModel sectionModel = getTestSection(sectionId);

        for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
            if (questionModel.getQuestionNumber() == getSectionLastQuestionNumber(sectionId)) {
                ((TestActivity) testActionListener).showQuestion(questionModel);
            }
        }
    }

    /**
     * Returns the section's total question count from TEST_SECTION_LIST, set to the real count by
     * setTestPaper and fetchTestAttempt; -1 when the id is absent.
     */
    public int getSectionLastQuestionNumber(String id) {
        type = new TypeToken<List<TestSectionServerModel>>() {
        }.getType();

        List<TestSectionServerModel> sectionModelList = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);

        if (sectionModelList == null) {
            sectionModelList = new ArrayList<>();
        }

        for (TestSectionServerModel sectionModel: sectionModelList) {
            if (id.equals(sectionModel.getSectionId())) {
                return sectionModel.getTotalQuestion();
            }
        }
        return -1;
    }

    /**
     * Pairs a question with a solution by id; solution ids must be non-null.
     */
    private static boolean isSameQuestion(TestQuestionModel testQuestionModel, TestQuestionSolutionModel solution) {
        return solution.getId().equals(testQuestionModel.getQuestionId());
    }

    /**
     * Builds the per-section report from the stored paper and the downloaded solutions, then ends
     * the attempt. For each section it fills missing question texts, grades every question as
     * calculateScore does plus a numeric-range key, and records correct, incorrect and unattempted
     * counts, their times, the total of positive marks and the section score. The paper, with
     * option texts rewritten and reports attached, is committed to TEST_PAPER before
     * endTestAttempt, which reads it from there.
     */
    public void getSectionOverviewEntityArrayList(TestActionListener listener, List<TestQuestionSolutionModel> list) {
        ArrayList<SectionOverviewEntity> arrayList = new ArrayList<>();
        TestPaperModel testPaper = getTestPaper();
        if (!AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())) {
            for (final TestSectionModel testSectionModel : testPaper.getTestSectionModelArrayList()) {
                final SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                // The score restarts at 0 for each section, unlike calculateScore, which keeps one
                // total for the whole paper.
                double com_score = 0.0;

                sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
                sectionOverviewEntity.sectionId = testSectionModel.getSectionId();

                for (int i = 0; i < testSectionModel.getTestQuestionModelArrayList().size(); i++) {
                    // Blank question texts are filled from the solutions before grading; these
                    // texts are saved with the paper at the end.
                    TestQuestionModel testQuestionModel = getQuestionTextFromSolutionList(testSectionModel.getTestQuestionModelArrayList().get(i), list);
                    String[] split = testQuestionModel.getAnswer().split(",");

                    // Total adds each question's positive marks cut to an int, so 2.5 counts as 2.
                    sectionOverviewEntity.total += (int) Double.parseDouble(testQuestionModel.getPositiveMarks());

                    ArrayList<Integer> selected = new ArrayList<>();
                    boolean answered = false;

                    // Same typed-answer detection as calculateScore; here the rewritten option
                    // texts are kept because the paper is committed afterwards.
                    if (testQuestionModel.getTestOptionModelArrayList().size() == 1 && (!AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal())) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption())) {
                        boolean any_of = false;
                        //this is for Any Of of same value
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                            String[] options = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                            for (int i1 = 0; i1 < options.length; i1++) {
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(options[i1])) {
                                    any_of = true;
                                }
                            }
                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption(((options.length > 1) ? "Any of the following :\n\n" : "") + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                        }

                        // A "((low,high))" key accepts any value in the closed range. With
                        // "((2.5,3.5))", value "3.0" passes and becomes the shown option text;
                        // "4.0" fails and the text becomes the "Answer should lie between" heading
                        // plus "2.5,3.5".
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                            // Any answer within the given range
                            String options[] = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                            // The value must be digits, a dot and digits, so "3" without a dot or
                            // "-1.5" never passes; both bounds must parse as doubles.
                            if (Pattern.matches("([0-9]*)\\.([0-9]*)", testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(options[0]) && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(options[1])) {
                                any_of = true;
                            }
                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption((any_of) ? testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                        }

                        // As in calculateScore, an unmatched typed value becomes a selected option
                        // numbered 2 and the original is unselected; a passing list or range key
                        // skips this.
                        if (!any_of) {
                            TestOptionModel testOptionModel0 = new TestOptionModel(2, "<p>" + testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true);
                            testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                            testQuestionModel.getTestOptionModelArrayList().add(testOptionModel0);
                        }
                    }

                    for (int j = 0; j < testQuestionModel.getTestOptionModelArrayList().size(); j++) {
                        if (testQuestionModel.getTestOptionModelArrayList().get(j).isSelected()) {
                            selected.add(j + 1);
                            answered = true;
                        }
                    }

                    boolean isCorrectAnswer = false;
                    if (selected.size() == split.length) {
                        isCorrectAnswer = true;
                        for (String s : split) {
                            if (!selected.contains(Integer.parseInt(s))) {
                                isCorrectAnswer = false;
                            }
                        }
                    }
                    int totalRightAnswers = 0;
                    if ("1".equals(getSelectedTestTitle().getPartialMarking()) && selected.size() > 0) {
                        isCorrectAnswer = true;
                        totalRightAnswers = 0;
                        for (Integer selectedOption : selected) {
                            int optionNumber = selectedOption;
                            if (Arrays.stream(split).noneMatch(String.valueOf(optionNumber)::equals)) {
                                isCorrectAnswer = false;
                            } else {
                                totalRightAnswers++;
                            }
                        }
                    }

                    if (isCorrectAnswer) {
                        if ("1".equals(getSelectedTestTitle().getPartialMarking())) {
                            float totalRightsPercent = ((float) totalRightAnswers / split.length);
                            com_score += totalRightsPercent * Double.parseDouble(testQuestionModel.getPositiveMarks());
                        } else {
                            com_score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                        }
                        sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                    } else if (answered) {
                        com_score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                        sectionOverviewEntity.incorrect++;
                        sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                    } else {
                        sectionOverviewEntity.unattempted++;
                        sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                    }
                    com_score = AppUtils.roundOff(com_score);

                    Timber.d(testQuestionModel.getQuestionId() + " -- type - " + testQuestionModel.getQuestionType() + " -- selected : " + selected.toString() + " --- answers : " + Arrays.toString(split) + " --- isCorrectAnswer : " + isCorrectAnswer + " ---- totalRightAnswers : " + totalRightAnswers + " -- score : " + com_score);
                    sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                    // Overwritten after every question, so the section keeps its last rounded
                    // running score; a section with no questions keeps whatever the entity starts
                    // with.
                    sectionOverviewEntity.score = String.valueOf(com_score);
                }

                arrayList.add(sectionOverviewEntity);
            }
        }

        // Committed before ending, since endTestAttempt and calculateScore re-read TEST_PAPER.
        testPaper.setSectionOverviewEntityArrayList(arrayList);
        editor.putString("TEST_PAPER", new Gson().toJson(testPaper));
        editor.commit();

        endTestAttempt(listener);
    }

    /**
     * Percentage of questions in the section whose state is not 1, as a whole number through
     * integer division: 3 of 7 gives 300 / 7 = 42, returned as 42.0. A missing or empty section
     * returns 1.
     */
    public float getSectionProgress(final String targetId) {
        int sectionProgressAttempt = 0;
        int totalQuestions = 0;
        final TestPaperModel testPaperModel = getTestPaper();

        for (final TestSectionModel sectionModel: testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(targetId)) {
                totalQuestions = sectionModel.getTestQuestionModelArrayList().size();
                for (final TestQuestionModel questionModel : sectionModel.getTestQuestionModelArrayList()) {
                    if(questionModel.getState() != 1) {
                        sectionProgressAttempt++;
                    }
                }
            }
        }

        if (totalQuestions > 0) {
            return sectionProgressAttempt * 100 / totalQuestions;
        }
        return 1f;
    }

    /**
     * Navigation list as stored, or an empty list when unset.
     */
    public List<TestSectionServerModel> getSections() {
        type = new TypeToken<List<TestSectionServerModel>>() {
        }.getType();

        List<TestSectionServerModel> sectionModelList = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);

        if (sectionModelList == null) {
            sectionModelList = new ArrayList<>();
        }

        return sectionModelList;
    }

    /**
     * With the selector flag "1", joins the picked section ids with commas and drops the trailing
     * one: ids 4 and 7 give "4,7". With the flag off the result is an empty string.
     */
    public String getSelectedSectionIds() {
        String sectionIds = "";

        if ("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
            ArrayList<TestSectionServerModel> testSectionServerModelList = getTestSectionServerModelList();
            for (int i = 0; i < testSectionServerModelList.size(); i++) {
                sectionIds += testSectionServerModelList.get(i).getSectionId() + ",";
            }

            sectionIds = sectionIds.substring(0, sectionIds.length() - 1);
        }

        Timber.d("sectionIds : " + sectionIds);
        return sectionIds;
    }

    /**
     * Current section from the stored paper, last match wins; null when CURRENT_TEST_SECTION_ID
     * names no section.
     */
    public TestSectionModel getSelectedTestSection() {
        TestSectionModel testSectionModel = null;

        for (TestSectionModel sectionModel: getTestSections()) {
            if (sectionModel.getSectionId().equals(getCurrentTestSectionId())) {
                testSectionModel = sectionModel;
            }
        }
        return testSectionModel;
    }

    /**
     * Selected test title from SELECTED_TEST_TITLE, or a new empty TestTitleModel when unset;
     * parsed anew on each call, so repeated calls in one method each read the stored value.
     */
    public TestTitleModel getSelectedTestTitle() {
        type = new TypeToken<TestTitleModel>() {}.getType();
        TestTitleModel testTitleModel = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEST_TITLE", null), type);

        if (testTitleModel == null) {
            testTitleModel = new TestTitleModel();
        }

        return testTitleModel;
    }

    /**
     * Parses a paper from any JSON string; null or empty input yields a new empty paper, never
     * null.
     */
    public TestPaperModel getTestPaper(String jsonString) {
        type = new TypeToken<TestPaperModel>() {}.getType();
        TestPaperModel testPaperModel = new Gson().fromJson(jsonString, type);

        if (testPaperModel == null) {
            testPaperModel = new TestPaperModel();
        }

        return testPaperModel;
    }

    /**
     * All saved papers from TEST_PAPER_LIST, or an empty list when unset.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {}.getType();
        ArrayList<TestPaperModel> arrayList = new Gson().fromJson(sharedpreferences.getString("TEST_PAPER_LIST", null), type);

        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }

        return arrayList;
    }

    /**
     * Asks the server for the rank of the given score on the selected test for the logged-in user
     * and hands it to the overview fragment. Non-success or an empty body goes to handleErrorAuth;
     * a transport failure is only logged, and offline nothing happens.
     */
    public void getTestRank(TestOverviewListener testOverviewListener, double score) {
        TestTitleModel selectedTestTitle = getSelectedTestTitle();

        if (AppUtils.isNetworkAvailable(getApplication())) {

            if (AppUtils.isStudyPassEnabled()) {
                api.getTestRankFromUrl(AppUtils.getStudyPassConfig().getApiUrl() + "get/get_test_rankv2", Integer.parseInt(selectedTestTitle.getId()), getLoginManager().getUserId(), score, getSelectedTestTitle().getTestSeriesId()).enqueue(new Callback<RankResponse>() {
                    @Override
                    public void onFailure(Call<RankResponse> call, Throwable t) {
                        Timber.d("getTestRank Failure : " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ((TestOverviewFragment) testOverviewListener).showRank(response.body().getData());
                        } else {
                            handleErrorAuth(testOverviewListener, response.code());
                        }
                    }
                });
            } else {
                api.getTestRank(Integer.parseInt(selectedTestTitle.getId()), getLoginManager().getUserId(), score, getSelectedTestTitle().getTestSeriesId()).enqueue(new Callback<RankResponse>() {
                    @Override
                    public void onFailure(Call<RankResponse> call, Throwable t) {
                        Timber.d("getTestRank Failure : " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ((TestOverviewFragment) testOverviewListener).showRank(response.body().getData());
                        } else {
                            handleErrorAuth(testOverviewListener, response.code());
                        }
                    }
                });
            }
        }
    }

    /**
     * First section in TEST_PAPER with this id, or null.
     */
    public TestSectionModel getTestSection(String section_id) {
        TestSectionModel testSectionModel = null;

        for (TestSectionModel sectionModel: getTestPaper().getTestSectionModelArrayList()) {
            if (section_id.equals(sectionModel.getSectionId())) {
                testSectionModel = sectionModel;
                break;
            }
        }

        return testSectionModel;
    }

    /**
     * Sections the user picked, from SELECTED_TEST_SECTION_LIST; a local Type keeps the shared
     * field untouched.
     */
    public ArrayList<TestSectionServerModel> getTestSectionServerModelList() {
        Type type1 = new TypeToken<ArrayList<TestSectionServerModel>>() {
        }.getType();

        ArrayList<TestSectionServerModel> sectionArrayModelList = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEST_SECTION_LIST", null), type1);
        if (sectionArrayModelList == null) {
            sectionArrayModelList = new ArrayList<>();
        }

        return sectionArrayModelList;
    }

    /**
     * Sections of the stored paper, read afresh on each call.
     */
    public List<TestSectionModel> getTestSections() {
        return getTestPaper().getTestSectionModelArrayList();
    }

    /**
     * Picks one value from a "+"-separated time string. subjectId 0 takes the text before the
     * first "+", a subjectId equal to the number of "+" signs takes the text after the last one,
     * and any other takes the piece between the separators AppUtils.nthIndexOf reports for
     * subjectId and subjectId + 1. With "30+20+10", 0 gives "30" and 2 gives "10". The string must
     * contain "+", which the log line and the first case both need.
     */
    public String getTimerValue(int subjectId, String time) {
        Timber.d("Position : " + subjectId + " time" + time);
        Timber.d("countChar(time, '+')  : " + AppUtils.countChar(time, '+'));
        Timber.d("time.substring(time.lastIndexOf('+')); : " + time.substring(time.lastIndexOf('+')));
        if (subjectId == 0) {
            return time.substring(0, time.indexOf('+'));
        }
        if (AppUtils.countChar(time, '+') == subjectId) {
            return time.substring(time.lastIndexOf('+') + 1);
        }
        String timings = time.substring(AppUtils.nthIndexOf(time, '+', subjectId) + 1, AppUtils.nthIndexOf(time, '+', subjectId + 1));
        return timings;
    }

    /**
     * Returns the translated question at the current pointer, but only from a section whose
     * translated list is non-empty and the same size as the original list; otherwise null.
     * Indexing is pointer minus 1, as in getOriginalQuestions.
     */
    public TestQuestionModel getTranslatedQuestions() {
        Timber.d("getTranslatedQuestions()");
        TestQuestionModel questionModel = null;

        TestPaperModel testPaper = getTestPaper();
        for (int i = 0; i < testPaper.getTestSectionModelArrayList().size(); i++) {
            Timber.d(i+": "+testPaper.getTestSectionModelArrayList().get(i).getSectionId()+" "+testPaper.getTestSectionModelArrayList().get(i).getTestQuestionModelArrayList().size()+" "+testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size());
            Timber.d("getCurrentTestSectionId() : "+getCurrentTestSectionId()+" | getCurrentQuestionNumber(getCurrentTestSectionId()) "+getCurrentQuestionNumber(getCurrentTestSectionId()));
            if(testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() != 0 && testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size()==testPaper.getTestSectionModelArrayList().get(i).getTestQuestionModelArrayList().size()) {
                if(getCurrentTestSectionId().equals(testPaper.getTestSectionModelArrayList().get(i).getSectionId())) {
                    questionModel = testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().get(getCurrentQuestionNumber(getCurrentTestSectionId())-1);
                    break;
                }
            }
        }

        return questionModel;
    }

    /**
     * Same selection as getTimerValue on ","-separated times: "40,30,20" with 0 gives "40" and
     * with 2 gives "20"; middle positions use AppUtils.nthIndexOf. Position 0 needs at least one
     * comma.
     */
    public String getUnrestrictedTimerValue(int subjectId, String time) {
        Timber.d("Position : " + subjectId + " time" + time);
        Timber.d("countChar(time, ',')  : " + AppUtils.countChar(time, ','));
        if (subjectId == 0) {
            return time.substring(0, time.indexOf(','));
        }
        if (AppUtils.countChar(time, ',') == subjectId) {
            return time.substring(time.lastIndexOf(',') + 1);
        }
        String timings = "time : " + time + " position : " + subjectId;
        Timber.d(timings);

        Timber.d("nthIndexOf(time,',',position) : " + AppUtils.nthIndexOf(time, ',', subjectId) + " nthIndexOf(time,',',position+1) : " + AppUtils.nthIndexOf(time, ',', subjectId + 1));
        return time.substring(AppUtils.nthIndexOf(time, ',', subjectId) + 1, AppUtils.nthIndexOf(time, ',', subjectId + 1));
    }

    /**
     * True when the id matches the section at the stored current position; that position must be a
     * valid index.
     */
    public boolean isCurrentSectionPosition(final String sectionId) {
        final TestPaperModel testPaperModel = getTestPaper();
        return sectionId.equals(testPaperModel.getTestSectionModelArrayList().get(testPaperModel.getCurrentSectionPosition()).getSectionId());
    }

    /**
     * A tab counts as disabled once its section is marked completed.
     */
    public boolean isCurrentTabDisabled(int currentSectionPosition) {
        return getTestPaper().getTestSectionModelArrayList().get(currentSectionPosition).isSectionCompleted();
    }

    /**
     * Sends a report for a question of the selected test with the user's id, reason and details;
     * transport failures are only logged and offline nothing is sent.
     */
    public void reportQuestion(String questionId, String reason, String details) {
        ReportQuestionRequestModel reportQuestionRequestModel = new ReportQuestionRequestModel(getLoginManager().getUserId(), questionId, getSelectedTestTitle().getId(), reason, details);

        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.reportQuestion(reportQuestionRequestModel).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    Timber.d("Report Submitted Failure : " + t.getMessage());
                }

                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    // Shown for any HTTP response, including error codes, since the status is not
                    // checked.
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.report_submitted_successfully), Toast.LENGTH_SHORT).show();
                    Timber.d("Report Submitted Successfully ");
                }
            });
        }
    }

    /**
     * Upserts a paper into TEST_PAPER_LIST by id: an existing entry with the same id (the last
     * one, if several) is removed and the given paper is appended, so the latest save sits at the
     * end. The shortened copy of the list is committed first, then the full list.
     */
    public void saveTestPaper(TestPaperModel testPaperModel) {
        TestPaperModel testPaperResponse = null;
        ArrayList<TestPaperModel> testPaperList = getTestPaperList();

        for (TestPaperModel responseModel: testPaperList) {
            if (testPaperModel.getId().equals(responseModel.getId())) {
                testPaperResponse = responseModel;
            }
        }

        if (testPaperResponse != null) {
            testPaperList.remove(testPaperResponse);
        }

        testPaperList.add(testPaperModel);
        shortenTestPaperList(testPaperList);

        editor.putString("TEST_PAPER_LIST", new Gson().toJson(testPaperList));
        editor.commit();
    }

    /**
     * Sets the pointer on every entry with this id without any range check and writes the list
     * back; an unknown id rewrites the list unchanged.
     */
    public void setCurrentQuestionNumber(String id, int questionNumber) {
        type = new TypeToken<List<TestSectionServerModel>>() {
        }.getType();

        List<TestSectionServerModel> sectionModelList = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);

        if (sectionModelList == null) {
            sectionModelList = new ArrayList<>();
        }

        for (TestSectionServerModel sectionModel: sectionModelList) {
            if (id.equals(sectionModel.getSectionId())) {
                sectionModel.setCurrentQuestion(questionNumber);
            }
        }

        editor.putString("TEST_SECTION_LIST", new Gson().toJson(sectionModelList));
        editor.commit();
    }

    /**
     * Stores the active section index inside TEST_PAPER.
     */
    public void setCurrentSectionPosition(int currentSectionPosition) {
        TestPaperModel testPaperModel = getTestPaper();
        testPaperModel.setCurrentSectionPosition(currentSectionPosition);
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();

    }

    /**
     * Maps an id to its index, last match wins, and stores it; an unknown id stores -1.
     */
    public void setCurrentSectionPositionById(final String sectionId) {
        final TestPaperModel testPaperModel = getTestPaper();

        int position = -1;

        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            if (sectionId.equals(testPaperModel.getTestSectionModelArrayList().get(i).getSectionId())) {
                position = i;
            }
        }

        setCurrentSectionPosition(position);
    }

    /**
     * Sets CURRENT_TEST_SECTION_ID from the navigation list at this index, so the index follows
     * TEST_SECTION_LIST order, which matches the paper's section order after setTestPaper.
     */
    public void setCurrentTestSectionId(final int currentSectionPosition) {
        final List<TestSectionServerModel> sectionList = getSectionList();
        editor.putString("CURRENT_TEST_SECTION_ID", sectionList.get(currentSectionPosition).getSectionId());
        editor.commit();
    }

    /**
     * Marks every section with this id completed; the next and previous scans and
     * isCurrentTabDisabled read this flag.
     */
    public void setSectionCompletedStatus(final String sectionId) {
        final TestPaperModel testPaperModel = getTestPaper();

        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            if (sectionId.equals(testPaperModel.getTestSectionModelArrayList().get(i).getSectionId())) {
                testPaperModel.getTestSectionModelArrayList().get(i).setSectionCompleted(true);
            }
        }
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Flag read by isSectionWisePaper; it decides whether reaching a section's end raises an alert
     * or moves on.
     */
    public void setSectionWiseTimer(boolean z) {
        editor.putBoolean("IS_SECTION_WISE_PAPER", z);
        editor.commit();
    }

    /**
     * Flag read by isSectionWiseUnrestrictedPaper; together with the section-wise flag it lets
     * navigation cross sections and skip completed ones.
     */
    public void setSectionWiseUnrestrictedTimer(boolean z) {
        editor.putBoolean("IS_SECTION_WISE_PAPER_UNRESTRICTED", z);
        editor.commit();
    }

    /**
     * Builds the working paper from downloaded questions and starts the attempt. Sections come
     * from TEST_SECTION_LIST in stored order; each question joins the section with its section id
     * and is numbered by arrival, and questions with an unknown section id are dropped. The paper
     * goes to TEST_PAPER and TEST_PAPER_LIST, pointers reset to 1, the screen is populated and
     * startTestAttempt runs last.
     */
    public void setTestPaper(List<QuestionResponseModel> originalQuestionsServerModel, List<QuestionResponseModel> translatedQuestionsServerModel, TestTermsListener testTermsListener) {
        // Originals are sorted by numeric id so numbering follows id order; ids must parse as
        // longs, and the caller's list is reordered in place.
        Collections.sort(originalQuestionsServerModel, Comparator.comparingLong(questionModel -> Long.parseLong(questionModel.getId())));

        TestTitleModel selectedTestTitle = getSelectedTestTitle();

        ArrayList<TestSectionModel> arrayList = new ArrayList<>();

        List<TestSectionServerModel> sectionList = getSectionList();

        for (TestSectionServerModel serverModel : sectionList) {
            TestSectionModel sectionModel;
            arrayList.add(sectionModel = new TestSectionModel(serverModel.getSectionId(), serverModel.getSectionTitle(), serverModel.getSectionImageLink(), serverModel.getIsOptional(), serverModel.getPartTitle(), serverModel.getMaxQuestion(), new ArrayList<>(), new ArrayList<>()));
        }

        for (QuestionResponseModel serverModel : originalQuestionsServerModel) {
            ArrayList<TestOptionModel> testOptionList = getTestOptionList(serverModel);
            for (TestSectionModel sectionModel : arrayList) {
                if (sectionModel.getSectionId().equals(serverModel.getSectionId())) {
                    // The number is the section's current size plus 1, so each section counts 1,
                    // 2, 3 in sorted order; ids 10 (A), 11 (B), 12 (A) give A: 1, 2 and B: 1.
                    int size = sectionModel.getTestQuestionModelArrayList().size();
                    TestQuestionModel testQuestionModel = new TestQuestionModel(size + 1, serverModel, testOptionList);
                    sectionModel.getTestQuestionModelArrayList().add(testQuestionModel);
                }
            }
        }

        // Translated questions are numbered the same way into the parallel list, in the order the
        // server returned them.
        if ((translatedQuestionsServerModel != null) && (translatedQuestionsServerModel.size() > 0)) {
            for (QuestionResponseModel serverModel : translatedQuestionsServerModel) {
                ArrayList<TestOptionModel> testOptionList = getTestOptionList(serverModel);
                for (TestSectionModel sectionModel : arrayList) {
                    if (sectionModel.getSectionId().equals(serverModel.getSectionId())) {
                        int size = sectionModel.getTranslationQuestionModelArrayList().size();
                        TestQuestionModel testQuestionModel = new TestQuestionModel(size + 1, serverModel, testOptionList);
                        sectionModel.getTranslationQuestionModelArrayList().add(testQuestionModel);
                    }
                }
            }

        }

        Timber.d("testTitleModel.getShuffleQuestions() : " + selectedTestTitle.getShuffleQuestions());
        ArrayList<TestSectionModel> arrayList2 = new ArrayList<>();
        int translatedQuestionCount = 0;
        int originalQuestionCount = 0;
        // Counts for the language toggle are summed before any shuffle.
        for (TestSectionModel sectionModel : arrayList) {
            if ((sectionModel.getTestQuestionModelArrayList() != null) && (sectionModel.getTranslationQuestionModelArrayList() != null)) {
                originalQuestionCount += sectionModel.getTestQuestionModelArrayList().size();
                translatedQuestionCount += sectionModel.getTranslationQuestionModelArrayList().size();
            }
            if ("1".equals(selectedTestTitle.getShuffleQuestions())) {
                // Same seed keeps original and translated questions in the same order
                long nanoTime = System.nanoTime();
                Collections.shuffle(sectionModel.getTestQuestionModelArrayList(), new Random(nanoTime));
                Collections.shuffle(sectionModel.getTranslationQuestionModelArrayList(), new Random(nanoTime));
                // After shuffling, numbers are rewritten to match positions, so number n again
                // sits at index n-1, which getOriginalQuestions and getTranslatedQuestions rely
                // on.
                int size = sectionModel.getTestQuestionModelArrayList().size();
                for (int i = 0; i < size; i++) {
                    TestQuestionModel testQuestionModel = sectionModel.getTestQuestionModelArrayList().get(i);
                    testQuestionModel.setQuestionNumber(i + 1);
                    if (!AppUtils.isListEmpty(sectionModel.getTranslationQuestionModelArrayList())) {
                        sectionModel.getTranslationQuestionModelArrayList().get(i).setQuestionNumber(i + 1);
                    }
                }
            }
            arrayList2.add(sectionModel);
        }
        Timber.d("translatedQuestionCount : " + translatedQuestionCount + " -- originalQuestionCount : " + originalQuestionCount);
        // Toggle shown only when both totals match, such as 50 and 50; with no translation, 50
        // against 0 hides it.
        if (originalQuestionCount == translatedQuestionCount) {
            ((TestActivity) testTermsListener).setLanguageToggleVisible(true);
        } else {
            ((TestActivity) testTermsListener).setLanguageToggleVisible(false);
        }

        final TestPaperModel testPaperModel = new TestPaperModel(selectedTestTitle, arrayList2);

        // The working copy is written first and the saved list next, so both hold the new paper
        // before navigation is reset.
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();

        saveTestPaper(testPaperModel);
        type = new TypeToken<List<TestSectionServerModel>>() {}.getType();
        List<TestSectionServerModel> sectionList2 = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);

        if (sectionList2 == null) {
            sectionList2 = new ArrayList<>();
        }
        // Each section gets its real question count as total and restarts at question 1;
        // updateCurrentQuestion uses this total to detect the section end.
        for (TestSectionServerModel localModel : sectionList2) {
            for (TestSectionModel sectionModel : testPaperModel.getTestSectionModelArrayList()) {
                if (localModel.getSectionId().equals(sectionModel.getSectionId())) {
                    localModel.setTotalQuestion(sectionModel.getTestQuestionModelArrayList().size());
                    localModel.setCurrentQuestion(1);
                }
            }
        }

        editor.putString("TEST_SECTION_LIST", new Gson().toJson(sectionList2));
        editor.commit();

        if(testTermsListener!=null){
            ((TestActivity) testTermsListener).populateTestPaper();
        }

        // Runs even without a listener, once the paper and navigation are stored.
        startTestAttempt(testTermsListener);
    }

    /**
     * Sets the completed flag on TEST_PAPER only; endTestAttempt copies it into the list
     * afterwards.
     */
    public void setTestPaperCompleted() {
        final TestPaperModel testPaperModel = getTestPaper();
        testPaperModel.setCompleted(true);
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Stores remaining seconds in TEST_PAPER; updateTestAttempt feeds it from the activity and
     * fetchTestAttempt restarts the countdown from it.
     */
    public void setTestPaperTimeRemaining(int val) {
        final TestPaperModel testPaperModel = getTestPaper();
        testPaperModel.setTimeRemaining(val);
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Replaces TEST_SECTION_LIST with one entry per section of the given paper, in paper order;
     * fetchTestAttempt then sets their totals and pointers.
     */
    public void setTestSectionServerFromTestPaper(TestPaperModel testPaperModel) {
        ArrayList<TestSectionServerModel> testArrayList = new ArrayList<>();

        for (TestSectionModel sectionModel: testPaperModel.getTestSectionModelArrayList()) {
            TestSectionServerModel sectionServerModel = new TestSectionServerModel(sectionModel);
            testArrayList.add(sectionServerModel);
            Timber.d(sectionServerModel.toString());
        }

        editor.putString("TEST_SECTION_LIST", new Gson().toJson(testArrayList));
        editor.commit();
    }

    /**
     * Writes a copy of the list, built through TestPaperModel's copy constructor, to
     * TEST_PAPER_LIST_SHORTENED; the input list itself is not changed.
     */
    public void shortenTestPaperList(ArrayList<TestPaperModel> testPaperModelList) {
        ArrayList<TestPaperModel> testPaperList = new ArrayList<>();

        for (TestPaperModel testPaperModel: testPaperModelList) {
            testPaperList.add(new TestPaperModel(testPaperModel));
        }

        editor.putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(testPaperList));
        editor.commit();
    }

    /**
     * Works out the attempt duration in seconds from the title's time and saves the stored paper
     * into TEST_PAPER_LIST.
     */
    public void startTestAttempt(final TestTermsListener testTermsListener) {
        final TestTitleModel selectedTestTitle = getSelectedTestTitle();
        Timber.d(selectedTestTitle.toString());

        // A "+" time takes its first value, else a "," time its first value, else the whole
        // string, read as minutes: "60+30" gives 60, "45,15" gives 45, "90" gives 90.
        int sec = (selectedTestTitle.getTime().contains("+")) ? 
        		Integer.parseInt(getTimerValue(0, selectedTestTitle.getTime())) : 
        		(selectedTestTitle.getTime().contains(",")) ? Integer.parseInt(getUnrestrictedTimerValue(0, selectedTestTitle.getTime())) : Integer.parseInt(selectedTestTitle.getTime());
        	// Minutes to seconds, so 90 becomes 5400.
        	sec *= 60; //in sec

        StartTestAttemptRequestModel tempData = new StartTestAttemptRequestModel(selectedTestTitle.getId(),
        		getLoginManager().getUserId(),
        		String.valueOf(sec),
        		new Gson().toJson(getNewTestPaper()));

        // Puts the freshly built paper into the saved list, where a resume looks it up by id.
        saveTestPaper(getTestPaper());
    }

    /**
     * Loads analysis data from the given URL and fills the overview fragment's analysis tab: a
     * marks distribution graph, a rank picker, and rows comparing the user's, the average and the
     * topper's figures with progress bars. The user's figures come from fragment.overview, the
     * rest from the response. Non-success goes to handleError, a failure is reported as 500, and
     * offline nothing happens.
     */
    public void testAnalysis(final TestOverviewListener testOverviewListener, String url) {
        if(isOnline()) {
            getApi().getTestAnalysis(url).enqueue(new Callback<TestAnalysisModel>() {
                @Override
                public void onResponse(Call<TestAnalysisModel> call, Response<TestAnalysisModel> response) {
                    if(response.isSuccessful() && response.body()!=null) {
                        TestAnalysisModel model = response.body();
                        TestOverviewFragment fragment = (TestOverviewFragment) testOverviewListener;
                        LayoutTestAnalysisBinding tabBinding = (LayoutTestAnalysisBinding) fragment.binding.tabBinding;
                        tabBinding.rootLayout.setVisibility(View.VISIBLE);

                        Timber.d(model.toString());

                        tabBinding.marksGraph.setTitle("Marks Distribution");
                        tabBinding.marksGraph.setTitleColor(ContextCompat.getColor(getApplication(), R.color.blue_theme_color));
                        tabBinding.marksGraph.setTitleTextSize(12f);

                        // The line is drawn only when there are exactly ten buckets; any other
                        // count hides the graph section while the viewport setup below still runs.
                        if(model.getMarksDistData().getData().size()==10) {

                            tabBinding.marksDistributionTitle.setVisibility(View.VISIBLE);
                            tabBinding.marksDistributionLayout.setVisibility(View.VISIBLE);

                            com.jjoe64.graphview.series.LineGraphSeries<DataPoint> series = new com.jjoe64.graphview.series.LineGraphSeries<>(new DataPoint[]{
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(0).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(0).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(1).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(1).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(2).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(2).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(3).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(3).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(4).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(4).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(5).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(5).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(6).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(6).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(7).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(7).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(8).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(8).getCount())),
                            new DataPoint(Float.parseFloat(model.getMarksDistData().getData().get(9).getToMarks()), Integer.parseInt(model.getMarksDistData().getData().get(9).getCount()))
                            }); //x = marks, y = count

                            GraphView graphView = tabBinding.marksGraph;
                            Objects.requireNonNull(graphView);
                            // The series is attached to the graph before being added and redrawn;
                            // point markers are styled afterwards on the same series object.
                            series.onGraphViewAttached(graphView);
                            graphView.getSeries().add(series);
                            graphView.onDataChanged(false, false);
                            com.jjoe64.graphview.series.LineGraphSeries<DataPoint> seriesStyle = series;
                            seriesStyle.setDrawDataPoints(true);
                            seriesStyle.setDataPointsRadius(10.0f);

                        } else {

                            tabBinding.marksDistributionLayout.setVisibility(View.GONE);
                            tabBinding.marksDistributionTitle.setVisibility(View.GONE);

                        }

                        // Axis bounds are set by hand so both axes start at 0 and end at the
                        // largest bucket values rather than an automatic range.
                        Viewport viewport = tabBinding.marksGraph.getViewport();
                        viewport.setScalable(true);
                        viewport.setScrollable(true);
                        viewport.setXAxisBoundsManual(true);
                        Viewport.AxisBoundsStatus fixed = Viewport.AxisBoundsStatus.FIX;
                        viewport.setXAxisBoundsStatus(fixed);

                        tabBinding.marksGraph.getViewport().setScrollable(true);

                        Viewport viewport1 = tabBinding.marksGraph.getViewport();
                        viewport1.setXAxisBoundsManual(true);
                        viewport1.setXAxisBoundsStatus(fixed);

                        tabBinding.marksGraph.getViewport().setMinX(0);

                        // X axis ends at the highest "to marks" value
                        List<DataX> data = model.getMarksDistData().getData();
                        float highestToMarks = 0.0f;
                        for (int i = 0; i < data.size(); i++) {
                            if (Float.parseFloat(data.get(i).getToMarks()) > highestToMarks) {
                                highestToMarks = Float.parseFloat(data.get(i).getToMarks());
                            }
                        }
                        // X maximum is the highest "to marks" value over all buckets; buckets
                        // ending at 10, 20 up to 100 give 100.
                        tabBinding.marksGraph.getViewport().setMaxX(Float.valueOf(highestToMarks).floatValue());

                        tabBinding.marksGraph.getViewport().setYAxisBoundsManual(true);
                        tabBinding.marksGraph.getViewport().setYAxisBoundsStatus(Viewport.AxisBoundsStatus.FIX);
                        tabBinding.marksGraph.getViewport().setMinY(0);

                        // Y axis ends at the highest count
                        List<DataX> data1 = model.getMarksDistData().getData();
                        int highestCount = 0;
                        for (int i1 = 0; i1 < data1.size(); i1++) {
                            if (Integer.parseInt(data1.get(i1).getCount()) > highestCount) {
                                highestCount = Integer.parseInt(data1.get(i1).getCount());
                            }
                        }
                        // Y maximum is the highest count, so the tallest point reaches the top.
                        tabBinding.marksGraph.getViewport().setMaxY(highestCount);

                        tabBinding.marksGraph.getViewport().setScrollable(true);

                        // Rank rows are hidden when empty; otherwise the picker range is set from
                        // the highest marks among them.
                        if(model.getRankPredictor().size() == 0) {
                            tabBinding.rankPredictorLayout.setVisibility(View.GONE);
                            tabBinding.rankPredictorTitle.setVisibility(View.GONE);
                        } else {
                            tabBinding.rankPredictorLayout.setVisibility(View.VISIBLE);
                            tabBinding.rankPredictorTitle.setVisibility(View.VISIBLE);
                            RulerValuePicker rankPicker = tabBinding.rankPicker;
                            List<RankPredictor> rankPredictor = model.getRankPredictor();
                            float highestRankMarks = 0.0f;
                            for (int i1 = 0; i1 < rankPredictor.size(); i1++) {
                                if (Float.parseFloat(rankPredictor.get(i1).getMarks()) > highestRankMarks) {
                                    highestRankMarks = Float.parseFloat(rankPredictor.get(i1).getMarks());
                                }
                            }
                            // The upper end is 100 when the highest marks are below 100, else that
                            // value plus 1, rounded: 180.4 gives round(181.4) = 181, 99 gives 100.
                            int round = Math.round(Float.valueOf(highestRankMarks < 100.0f ? 100.0f : 1.0f + highestRankMarks).floatValue());
                            RulerValuePicker rulerView = rankPicker;
                            rulerView.setMinMaxValue(0, round);
                            rulerView.invalidate();
                            rankPicker.invalidate();
                            rankPicker.selectValue(0);
                            // The picker ends up at 50, overriding the earlier selectValue(0), and
                            // the rank text is computed by the fragment for 50 marks.
                            tabBinding.rankPicker.selectValue(50);
                            tabBinding.rankText.setText("Rank  " + String.valueOf(fragment.getRankForMarks(model.getRankPredictor(), 50)));
                        }

                        // The listener updates the rank text from the same analysis model as the
                        // picker moves.
                        tabBinding.rankPicker.setValuePickerListener(new RankPickerListener(fragment, model));

                        // Accuracy is correct over answered as a percentage: 8 correct and 2
                        // incorrect give 80.0; with no correct answers it is 0 without dividing.
                        double accuracyHumanDisplay = AppUtils.roundOff((fragment.overview.correct > 0) ? (fragment.overview.correct * 100.0) / (fragment.overview.correct + fragment.overview.incorrect) : 0.0);

                        tabBinding.yourScoreText.setText(fragment.overview.score+"/"+fragment.overview.total); //score
                        tabBinding.yourAccuracyText.setText(accuracyHumanDisplay+"%"); //Accuracy
                        tabBinding.yourCorrectText.setText(fragment.overview.correct+"/"+model.getCompare().getTopper().getTotalCorrect()); //CorrectAns
                        tabBinding.yourWrongText.setText(fragment.overview.incorrect+"/"+model.getCompare().getTopper().getTotalWrong()); //Wrong
                        tabBinding.yourTimeText.setText((fragment.overview.totalTimeConsumed/60)+"/"+fragment.parseMinutes(model.getCompare().getTopper().getTotalTime())+" min"); //Time Taken

                        tabBinding.averageScoreText.setText(Float.parseFloat(model.getCompare().getAverage().getScore())+"/"+Float.parseFloat(model.getCompare().getAverage().getTotalScore()));
                        tabBinding.averageAccuracyText.setText(model.getCompare().getAverage().getAccuracy());
                        tabBinding.averageCorrectText.setText(model.getCompare().getAverage().getCorrect()+"/"+model.getCompare().getAverage().getTotalCorrect());
                        tabBinding.averageWrongText.setText(model.getCompare().getAverage().getWrong()+"/"+model.getCompare().getAverage().getTotalWrong());
                        tabBinding.averageTimeText.setText(fragment.parseMinutes(model.getCompare().getAverage().getTimeTaken())+"/"+fragment.parseMinutes(model.getCompare().getAverage().getTotalTime())+" min");

                        tabBinding.topperScoreText.setText(Float.parseFloat(model.getCompare().getTopper().getScore())+"/"+Float.parseFloat(model.getCompare().getTopper().getTotalScore())); //1st Scorer score
                        tabBinding.topperAccuracyText.setText(model.getCompare().getTopper().getAccuracy());
                        tabBinding.topperCorrectText.setText(model.getCompare().getTopper().getCorrect()+"/"+model.getCompare().getTopper().getTotalCorrect());
                        tabBinding.topperWrongText.setText(model.getCompare().getTopper().getWrong()+"/"+model.getCompare().getTopper().getTotalWrong());
                        tabBinding.topperTimeText.setText(fragment.parseMinutes(model.getCompare().getTopper().getTimeTaken())+"/"+fragment.parseMinutes(model.getCompare().getTopper().getTotalTime())+" min");

                        // Each bar shows the value over its total as a 0–100 percentage; 12
                        // correct against a topper total of 20 shows 60.
                        tabBinding.yourScoreProgress.setProgress((float) ((fragment.overview.score/fragment.overview.total)*100.0));
                        tabBinding.yourScoreProgress.setMax(100f);
                        tabBinding.yourScoreProgress.setLabelSpace(0f);
                        tabBinding.yourAccuracyProgress.setProgress((float) accuracyHumanDisplay);
                        tabBinding.yourAccuracyProgress.setMax(100f);
                        tabBinding.yourAccuracyProgress.setLabelSpace(0f);
                        tabBinding.yourCorrectProgress.setProgress((Float.parseFloat(String.valueOf(fragment.overview.correct))/Float.parseFloat(model.getCompare().getTopper().getTotalCorrect()))*100f);
                        tabBinding.yourCorrectProgress.setMax(100f);
                        tabBinding.yourCorrectProgress.setLabelSpace(0f);
                        tabBinding.yourWrongProgress.setProgress((Float.parseFloat(String.valueOf(fragment.overview.incorrect))/Float.parseFloat(model.getCompare().getTopper().getTotalWrong()))*100f);
                        tabBinding.yourWrongProgress.setMax(100f);
                        tabBinding.yourWrongProgress.setLabelSpace(0f);
                        tabBinding.yourTimeProgress.setProgress((Float.parseFloat(String.valueOf(fragment.overview.totalTimeConsumed)) / fragment.parseSeconds(model.getCompare().getTopper().getTotalTime())) * 100f);
                        tabBinding.yourTimeProgress.setMax(100f);
                        tabBinding.yourTimeProgress.setLabelSpace(0f);
                        tabBinding.averageScoreProgress.setProgress((Float.parseFloat(model.getCompare().getAverage().getScore())/Float.parseFloat(model.getCompare().getAverage().getTotalScore()))*100f);
                        tabBinding.averageScoreProgress.setMax(100f);
                        tabBinding.averageScoreProgress.setLabelSpace(0f);
                        // Accuracy strings arrive with a percent sign, which is stripped before
                        // parsing.
                        tabBinding.averageAccuracyProgress.setProgress(Float.parseFloat(model.getCompare().getAverage().getAccuracy().replace("%", "")));
                        tabBinding.averageAccuracyProgress.setMax(100f);
                        tabBinding.averageAccuracyProgress.setLabelSpace(0f);
                        tabBinding.averageCorrectProgress.setProgress((Float.parseFloat(model.getCompare().getAverage().getCorrect())/Float.parseFloat(model.getCompare().getAverage().getTotalCorrect()))*100f);
                        tabBinding.averageCorrectProgress.setMax(100f);
                        tabBinding.averageCorrectProgress.setLabelSpace(0f);
                        tabBinding.averageWrongProgress.setProgress((Float.parseFloat(model.getCompare().getAverage().getWrong())/Float.parseFloat(model.getCompare().getAverage().getTotalWrong()))*100f);
                        tabBinding.averageWrongProgress.setMax(100f);
                        tabBinding.averageWrongProgress.setLabelSpace(0f);
                        tabBinding.averageTimeProgress.setProgress((Float.parseFloat(String.valueOf(fragment.parseSeconds(model.getCompare().getAverage().getTimeTaken())))/fragment.parseSeconds(model.getCompare().getAverage().getTotalTime()))*100f);
                        tabBinding.averageTimeProgress.setMax(100f);
                        tabBinding.averageTimeProgress.setLabelSpace(0f);
                        tabBinding.topperScoreProgress.setProgress((Float.parseFloat(model.getCompare().getTopper().getScore())/Float.parseFloat(model.getCompare().getTopper().getTotalScore()))*100f);
                        tabBinding.topperScoreProgress.setMax(100f);
                        tabBinding.topperScoreProgress.setLabelSpace(0f);
                        tabBinding.topperAccuracyProgress.setProgress(Float.parseFloat(model.getCompare().getTopper().getAccuracy().replace("%", "")));
                        tabBinding.topperAccuracyProgress.setMax(100f);
                        tabBinding.topperAccuracyProgress.setLabelSpace(0f);
                        tabBinding.topperCorrectProgress.setProgress((Float.parseFloat(model.getCompare().getTopper().getCorrect())/Float.parseFloat(model.getCompare().getTopper().getTotalCorrect()))*100f);
                        tabBinding.topperCorrectProgress.setMax(100f);
                        tabBinding.topperCorrectProgress.setLabelSpace(0f);
                        tabBinding.topperWrongProgress.setProgress((Float.parseFloat(model.getCompare().getTopper().getWrong())/Float.parseFloat(model.getCompare().getTopper().getTotalWrong()))*100f);
                        tabBinding.topperWrongProgress.setMax(100f);
                        tabBinding.topperWrongProgress.setLabelSpace(0f);
                        tabBinding.topperTimeProgress.setProgress((Float.parseFloat(String.valueOf(fragment.parseSeconds(model.getCompare().getTopper().getTimeTaken())))/fragment.parseSeconds(model.getCompare().getTopper().getTotalTime()))*100f);
                        tabBinding.topperTimeProgress.setMax(100f);
                        tabBinding.topperTimeProgress.setLabelSpace(0f);
                    } else {
                        // Non-success codes and empty bodies alike go to handleError with the
                        // response's code.
                        handleError(testOverviewListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestAnalysisModel> call, Throwable t) {
                    handleError(testOverviewListener, 500);
                }
            });
        }
    }

    /**
     * Asks the server, with the selected test id, for the analysis URL and passes it to
     * testAnalysis; an empty URL stops there with no UI change.
     */
    public void testAnalysisUrl(final TestOverviewListener testOverviewListener) {
        androidx.collection.ArrayMap<String, String> hashMap = new androidx.collection.ArrayMap<>();
        hashMap.put("test_id", getSelectedTestTitle().getId());

        if(isOnline()) {
            getApi().getTestAnalysisUrl(hashMap).enqueue(new Callback<TestAnalysisUrlModel>() {
                @Override
                public void onResponse(Call<TestAnalysisUrlModel> call, Response<TestAnalysisUrlModel> response) {
                    if(response.isSuccessful() && response.body()!=null) {
                        Timber.d("Response : "+response.body().toString());
                        // Only a non-empty URL leads to the second request.
                        if(!AppUtils.isNullOrEmpty(response.body().getData())) {
                            testAnalysis(testOverviewListener, response.body().getData());
                        }
                    } else {
                        handleError(testOverviewListener, response.code());
                    }
                }
                @Override
                public void onFailure(Call<TestAnalysisUrlModel> call, Throwable t) {
                    handleError(testOverviewListener, 500);
                }
            });
        }
    }

    /**
     * Encodes the string's UTF-8 bytes as Base64 with Base64.DEFAULT, which wraps long output into
     * lines; null comes back only if UTF-8 were unsupported.
     */
    public String toBase64(String data){
        try {
            Timber.d("Hi : "+data.length());
            byte[] bData = data.getBytes("UTF-8");
            String base64 = Base64.encodeToString(bData, Base64.DEFAULT);
            Timber.d("Hi : "+base64.length());
            return base64;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears state 3 on a question of the current section: it becomes 2 if any option is selected,
     * else 1. Questions in other states are left unchanged.
     */
    public void unMarkQuestionState(int questionNumber) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaper();

        for (TestSectionModel sectionModel: testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
                    if (questionModel.getQuestionNumber() == questionNumber && questionModel.getState() == 3) {
                        questionModel.setState(1);
                        for (TestOptionModel testOptionModel : questionModel.getTestOptionModelArrayList()) {
                            if (testOptionModel.isSelected()) {
                                questionModel.setState(2);
                            }
                        }
                    }
                }
            }
        }
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Sets the pointer only for 1..total; 0, negatives and numbers past the total leave it as it
     * was. With 10 questions, 11 keeps the pointer at 10.
     */
    public void updateCurrentQuestion(String sectionId, int questionNumber) {
        if (questionNumber > 0) {
            type = new TypeToken<List<TestSectionServerModel>>() {}.getType();
            List<TestSectionServerModel> sectionList = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);

            if (sectionList == null) {
                sectionList = new ArrayList<>();
            }

            for (TestSectionServerModel serverModel : sectionList) {
                if (sectionId.equals(serverModel.getSectionId()) && questionNumber <= serverModel.getTotalQuestion()) {
                    serverModel.setCurrentQuestion(questionNumber);
                }
            }

            editor.putString("TEST_SECTION_LIST", new Gson().toJson(sectionList));
            editor.commit();
        }
    }

    /**
     * Moves the pointer back within a section, or handles stepping before question 1. A non-zero
     * target is stored as given, without range checks; a target of 0 either alerts and stays
     * (section-wise restricted papers) or selects an earlier tab, saves the time spent, switches
     * the current section and shows its last question. Returns 1 only in the 0 case.
     */
    public int updateCurrentQuestionPrevious(final String sectionId, int questionNumber, final TestActionListener testActionListener) {
        int result = 0;
        Timber.d("currentQuestion : "+questionNumber);
        type = new TypeToken<List<TestSectionServerModel>>() {}.getType();
        List<TestSectionServerModel> list2 = new Gson().fromJson(this.sharedpreferences.getString("TEST_SECTION_LIST", ""), type);
        if (list2 == null) {
            list2 = new ArrayList<>();
        }
        for (final TestSectionServerModel testSectionServerModel : list2) {
            if (sectionId.equals(testSectionServerModel.getSectionId()) && questionNumber != 0) {
                testSectionServerModel.setCurrentQuestion(questionNumber);
            } else if (sectionId.equals(testSectionServerModel.getSectionId()) && questionNumber == 0) {
                if (this.isSectionWisePaper() && !this.isSectionWiseUnrestrictedPaper()) {
                    Toast.makeText(this.getApplication(), (CharSequence)this.getApplication().getResources().getString(R.string.section_alert_1), Toast.LENGTH_SHORT).show();
                    final TestActivity activity = (TestActivity)testActionListener;
                    activity.startQuestionTimer();
                    activity.setCenterSubmitSectionVisible(true);
                } else {
                    // Move to the previous section and show its last question
                    final TestActivity activity = (TestActivity)testActionListener;
                    Timber.d("moveToPreviousSection");
                    if (activity.sectionTabs.getSelectedTabPosition() > 0) {
                        // Unrestricted papers jump to the nearest earlier section not completed;
                        // others go to the immediately previous tab. On the first tab nothing
                        // moves, yet 1 is still returned.
                        if (activity.testViewModel.isSectionWiseUnrestrictedPaper()) {
                            TabLayout layout = activity.sectionTabs;
                            layout.getTabAt(activity.testViewModel.getPreviousAvailableSectionPosition(layout.getSelectedTabPosition())).select();
                        } else {
                            TabLayout layout = activity.sectionTabs;
                            layout.getTabAt(layout.getSelectedTabPosition() - 1).select();
                        }
                        // The running question timer is cancelled before its elapsed time is saved
                        // for the question being left.
                        CountDownTimer timer = activity.questionTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        Timber.d(activity.currentQuestion.toString());
                        Timber.d("tabLayout.getSelectedTabPosition() : " + activity.sectionTabs.getSelectedTabPosition());
                        Timber.d(activity.sections.get(activity.sectionTabs.getSelectedTabPosition()).getSectionId());
                        // Time is saved under the old current section, because
                        // CURRENT_TEST_SECTION_ID is switched only on the next line.
                        activity.testViewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(), activity.questionTimeConsumed);
                        activity.testViewModel.setCurrentTestSectionId(activity.sections.get(activity.sectionTabs.getSelectedTabPosition()).getSectionId());
                        activity.testViewModel.getSectionLastQuestion(activity.activity);
                        activity.testViewModel.updateTestAttempt(activity.activity);
                    }
                }
                result = 1;
            }
        }
        // The nested calls write other keys, so this final write of the navigation list keeps only
        // the pointers set above.
        this.editor.putString("TEST_SECTION_LIST", new Gson().toJson(list2));
        this.editor.commit();
        return result;
    }

    /**
     * Sets or clears one option of a question in the current section and keeps its state in step:
     * selecting sets state 2, and if no option is left selected the state drops to 1. Question
     * type "1" clears every option first, so only the chosen one can stay selected.
     */
    public void updateOptionState(int questionNumber, int optionNumber, boolean value) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaper();

        boolean isFound = false;
        boolean test1st = value;
        for (TestSectionModel sectionModel: testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
                    if (questionModel.getQuestionNumber() == questionNumber) {
                        for (TestOptionModel testOptionModel : questionModel.getTestOptionModelArrayList()) {
                            // For type "1" each option is cleared as the loop reaches it, before
                            // the number check, so the else branch below never sees a selection
                            // and a deselect always ends in state 1.
                            if(questionModel.getQuestionType().equals("1")) testOptionModel.setSelected(false);
                            if (testOptionModel.getOptionNumber() == optionNumber) {
        	                    testOptionModel.setSelected(value);
                                if (value) questionModel.setState(2);
                            }
                            else if (testOptionModel.isSelected()) {
                                // test1st starts as value and stays true while any other option is
                                // selected: deselecting option 2 while 3 is selected leaves the
                                // state unchanged, while deselecting the only selection sets state
                                // 1.
                                test1st = true;
                            }

                            isFound = true;
                        }
                        if(!test1st) {
                            questionModel.setState(1);
                        }
                    }
                    if (isFound) { break; }
                }
            }
            if (isFound) { break; }
        }
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Sets a question's state in the current section, except that a request for 2 never overwrites
     * 3; the break then leaves the question loop.
     */
    public void updateQuestionState(int questionNumber, int state) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaper();
        for (TestSectionModel sectionModel: testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
                    if (questionModel.getQuestionNumber() == questionNumber) {
                        if (questionModel.getState() == 3 && state == 2) {
                            break;
                        }
                        questionModel.setState(state);
                    }
                }
            }
        }
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Overwrites, not adds to, the question's stored time in the current section.
     */
    public void updateQuestionTimeConsumed(int questionNumber, int time) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaper();

        if (!(testPaperModel == null ? true : false)) {
            for (TestSectionModel sectionModel: testPaperModel.getTestSectionModelArrayList()) {
                if (sectionModel.getSectionId().equals(sectionId)) {
                    for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
                        if (questionModel.getQuestionNumber() == questionNumber) {
                            questionModel.setTimeConsumed(time);
                        }
                    }
                }
            }
        }
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }

    /**
     * Checkpoint: stores seconds left in TEST_PAPER and copies the paper into TEST_PAPER_LIST, so
     * a resume restarts from here.
     */
    public void updateTestAttempt(TestActionListener li) {
        Timber.d("String.valueOf(testQuestionListener.getSecondsLeft()) : " + String.valueOf(((TestActivity) li).getSecondsLeft()));
        
        setTestPaperTimeRemaining(((TestActivity) li).getSecondsLeft());
        saveTestPaper(getTestPaper());
    }

    /**
     * Shows the question at the current pointer of the current section; the section must exist in
     * the paper.
     */
    public void getCurrentQuestion(TestActionListener testActionListener) {
        String currentTestSectionId = getCurrentTestSectionId();
        TestSectionModel sectionModel = getTestSection(currentTestSectionId);

        for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
            if (questionModel.getQuestionNumber() == getCurrentQuestionNumber(currentTestSectionId)) {
                ((TestActivity) testActionListener).showQuestion(questionModel);
            }
    	}
    }

    /**
     * Saved paper with this id from TEST_PAPER_LIST, last match wins, or null.
     */
    public TestPaperModel getCurrentTestPaper(String test_id) {
		List<TestPaperModel> paperList = getTestPaperList();
		TestPaperModel testPaperModel = null;
		for (TestPaperModel testPaperModelLocal : paperList) {
		    if (test_id.equals(testPaperModelLocal.getId())) {
		        testPaperModel = testPaperModelLocal;
		    }
		}
        return testPaperModel;
    }
    /**
     * Overload taking the id itself, unlike the index-based one that reads it from
     * TEST_SECTION_LIST.
     */
    public void setCurrentTestSectionId(String id) {
        editor.putString("CURRENT_TEST_SECTION_ID", id);
        editor.commit();
    }

    /**
     * Working paper from TEST_PAPER; an unset key gives a new empty paper, so this never returns
     * null.
     */
    public TestPaperModel getTestPaper() {
        type = new TypeToken<TestPaperModel>() {}.getType();
        TestPaperModel testPaperModel = new Gson().fromJson(sharedpreferences.getString("TEST_PAPER", ""), type);
        if (testPaperModel == null) {
            testPaperModel = new TestPaperModel();
        }
		return testPaperModel;
    }

    /**
     * Empty string when no section has been chosen.
     */
    public String getCurrentTestSectionId() { 
    	return sharedpreferences.getString("CURRENT_TEST_SECTION_ID", "");
    }

    public String getTestAttemptId() {
        return sharedpreferences.getString("TEST_ATTEMPT_ID", "");
    }

    /**
     * Stored result mode from SHOW_RESULT, 1 when unset.
     */
    public int getTestMode() {
        return sharedpreferences.getInt("SHOW_RESULT", 1);
    }

    /**
     * True when the stored position is the last index of the section list.
     */
    public boolean isLastSection() {
        return getTestPaper().getCurrentSectionPosition() == getTestPaper().getTestSectionModelArrayList().size() - 1;
    }

    public boolean isSectionWisePaper() {
        return sharedpreferences.getBoolean("IS_SECTION_WISE_PAPER", false);
    }

    public boolean isSectionWiseUnrestrictedPaper() {
        return sharedpreferences.getBoolean("IS_SECTION_WISE_PAPER_UNRESTRICTED", false);
    }

    // Returns 1 when the question number went past the section end and was handled here, else 0
    public int updateCurrentQuestion(String sectionId, int questionNumber, TestActionListener li) {
        int sectionEndReached = 0;
        // Targets of 0 or below change nothing and return 0.
        if(questionNumber > 0) {
            type = new TypeToken<List<TestSectionServerModel>>() {}.getType();
            List<TestSectionServerModel> sectionList = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", ""), type);
            if (sectionList == null) {
                sectionList = new ArrayList<>();
            }

            for (TestSectionServerModel serverModel : sectionList) {
                // Within range the pointer moves; past the total the section end is handled
                // instead and the pointer stays where it was.
                if (sectionId.equals(serverModel.getSectionId()) && questionNumber <= serverModel.getTotalQuestion()) {
                	serverModel.setCurrentQuestion(questionNumber);
                	sectionEndReached = 0;
                }
                else if (sectionId.equals(serverModel.getSectionId()) && questionNumber > serverModel.getTotalQuestion()) {
                    // Order matters: on the last section of a section-wise paper the submit-test
                    // button shows; on other sections of a restricted one the submit-section
                    // control shows; otherwise, including papers that are not section-wise, the
                    // activity moves to the next section.
                    if(isSectionWisePaper() && isLastSection()) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.last_section), Toast.LENGTH_SHORT).show();
                        ((TestActivity) li).startQuestionTimer();
                        ((TestActivity) li).centerSubmitTestButton.setVisibility(View.VISIBLE);
                    }
                    else if (isSectionWisePaper() && !isSectionWiseUnrestrictedPaper()) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.section_alert_1), Toast.LENGTH_SHORT).show();
                        ((TestActivity) li).startQuestionTimer();
                        ((TestActivity) li).setCenterSubmitSectionVisible(true);
                    } else {
                        ((TestActivity) li).moveToNextSection();
                    } 
                    
                    // Tells getNextQuestion the step was handled here, so it shows nothing itself.
                    sectionEndReached = 1;
                }
            }
            editor.putString("TEST_SECTION_LIST", new Gson().toJson(sectionList));
            editor.commit();
        }
        return sectionEndReached;
    }
    /**
     * Stores a typed answer on every option of a question in the current section: each option gets
     * the value and is selected when it is non-empty, so clearing the text unselects all options
     * and sets state 1.
     */
    public void updateOptionState(int questionNumber, String optionValue) {
        String sectionList = getCurrentTestSectionId();
		TestPaperModel testPaperModel = getTestPaper();
		boolean hasValue = !AppUtils.isNullOrEmpty(optionValue);

        boolean isFound = false;
        for (TestSectionModel sectionModel: testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(sectionList)) {
                for (TestQuestionModel questionModel: sectionModel.getTestQuestionModelArrayList()) {
                    if (questionModel.getQuestionNumber() == questionNumber) {
                            if(hasValue){questionModel.setState(2);}
                            else {questionModel.setState(1);}
                        for (TestOptionModel testOptionModel : questionModel.getTestOptionModelArrayList()) {
                                testOptionModel.setSelected(hasValue);
                                testOptionModel.setOptionVal(optionValue);
                                isFound = true;
                        }
                    }
                    if (isFound) break;
                }
            }
            if (isFound) break;
        }
        editor.putString("TEST_PAPER", new Gson().toJson(testPaperModel));
        editor.commit();
    }
    /**
     * Plain forward step: moves the pointer by one within range and shows the question there; at
     * the end the pointer stays, so the same question is shown again.
     */
    public void getNextQuestion(String str, final TestActionListener li) {
        updateCurrentQuestion(str, getCurrentQuestionNumber(str) + 1);
        for (TestQuestionModel model : getTestSection(str).getTestQuestionModelArrayList()) {
            if (model.getQuestionNumber() == getCurrentQuestionNumber(str)) {
                ((TestActivity) li).showQuestion(model);
            }
        }
    }

    /**
     * Plain backward step; at question 1 the target 0 is ignored and question 1 is shown again.
     */
    public void getPreviousQuestion(String str, TestActionListener li) {
        updateCurrentQuestion(str, getCurrentQuestionNumber(str) - 1);
        for (TestQuestionModel questionModel : getTestSection(str).getTestQuestionModelArrayList()) {
            if (questionModel.getQuestionNumber() == getCurrentQuestionNumber(str)) {
                ((TestActivity) li).showQuestion(questionModel);
            }
        }
    }
}
