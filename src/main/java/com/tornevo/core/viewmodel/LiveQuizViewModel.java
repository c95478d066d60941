/*
 * Connects a live quiz screen to Firebase Realtime Database and to local preferences.
 * fetchLiveQuiz subscribes to the livequiz node for one video and forwards each snapshot to the
 * LiveQuizView, either as a parsed quiz or as the end of the quiz; removeVideoStatusListener later
 * detaches that subscription. The getter and setter pairs keep the current quiz id, last question
 * id, last selected answer and right-answer count in shared preferences so they outlive one
 * screen. submitAnswer appends one attempt record per call under the quiz's attempts for a
 * question and only logs the outcome of the write.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;
import android.preference.PreferenceManager;

import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveQuizSubmitAnswerModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.view.callback.LiveQuizView;

import utils.AppUtils;

public class LiveQuizViewModel extends CustomViewModel {

    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference databaseReference;
    /**
     * Holds only the listener from the most recent fetchLiveQuiz call; removeVideoStatusListener
     * needs it to detach, and it stays null until fetchLiveQuiz runs.
     */
    private ValueEventListener valueEventListener;

    public LiveQuizViewModel(Application application) {
        super(application);
        this.firebaseDatabase = FirebaseDatabase.getInstance();
        this.databaseReference = this.firebaseDatabase.getReference();
    }

    public void fetchLiveQuiz(LiveQuizView liveQuizListener, String videoId) {
        Timber.d("VideoId : "+videoId);
        // The listener fires once with the current value and again on every change until removed,
        // so the view can receive several quiz responses and then an end signal over time.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node, whether deleted or never created, is treated as the quiz having
                // ended rather than as an error.
                if (dataSnapshot.getValue() == null) {
                    Timber.d("No Live Quiz Found");
                    liveQuizListener.onLiveQuizEnd();
                } else {
                    Timber.d("Hi");
                    LiveQuizResponseModel liveQuizResponseModel = (LiveQuizResponseModel) dataSnapshot.getValue(LiveQuizResponseModel.class);
                    liveQuizListener.showLiveQuizResponse(liveQuizResponseModel);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Cancellation, such as a permission denial, is only logged; the view gets no
                // callback.
                Timber.d("onCancelled : "+databaseError.toString());
            }
        };

        databaseReference.child("livequiz").child(videoId).addValueEventListener(valueEventListener);
    }

    public void removeVideoStatusListener(String videoId) {
        if(valueEventListener != null){
            // Must be given the same videoId passed to fetchLiveQuiz, because Firebase removes a
            // listener only from the path it was added on.
            databaseReference.child("livequiz").child(videoId).removeEventListener(valueEventListener);
        }
    }

    public String getCurrentLiveQuizID() {
        // Defaults to "-1" when no quiz id has been stored.
        return getSharedPreferences().getString("CURRENT_LIVE_QUIZ_ID","-1");
    }

    public void setCurrentLiveQuizID(String currentLiveQuizID) {
        getEditor().putString("CURRENT_LIVE_QUIZ_ID",currentLiveQuizID);
        getEditor().commit();
    }

    public String getLiveQuizLastQuestionId() {
        // Defaults to an empty string when unset, unlike the "-1" default for the quiz id.
        return getSharedPreferences().getString("LIVE_QUIZ_LAST_QUESTION_ID","");
    }

    public void setLiveQuizLastQuestionId(String liveQuizLastQuestionId) {
        getEditor().putString("LIVE_QUIZ_LAST_QUESTION_ID",liveQuizLastQuestionId);
        getEditor().commit();
    }

    public int getLiveQuizLastSelectedAnswer() {
        // Returns -1 when no answer has been saved.
        return getSharedPreferences().getInt("LIVE_QUIZ_LAST_SELECTED_ANSWER",-1);
    }

    public void setLiveQuizLastSelectedAnswer(int answer) {
        getEditor().putInt("LIVE_QUIZ_LAST_SELECTED_ANSWER",answer);
        getEditor().commit();
    }

    public int getRightAnswerCount() {
        // Returns 0 until a count has been stored.
        return getSharedPreferences().getInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT",0);
    }

    public void setRightAnswerCount(int rightAnswers) {
        getEditor().putInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT",rightAnswers);
        getEditor().commit();
    }

    public static void logSubmitFailure(Exception exception) {
        Timber.d(exception.getMessage());
    }

    public void submitAnswer(LiveQuizView liveQuizListener, String quizID, String questionID) {
        // An empty question id skips the write entirely, so no attempt is recorded and nothing is
        // logged.
        if(!AppUtils.isEmpty(questionID)) {
            // The record carries the user's id, stored username (empty if absent), name, email,
            // phone and the submission time in epoch milliseconds.
            LiveQuizSubmitAnswerModel liveQuizSubmitAnswerModel = new LiveQuizSubmitAnswerModel(
                    getLoginManager().getUserId(),
                    PreferenceManager.getDefaultSharedPreferences(getLoginManager().context).getString("username", ""),
                    getLoginManager().getName(),
                    getLoginManager().getEmail(),
                    getLoginManager().getPhone(),
                    System.currentTimeMillis()
            );
            Timber.d(liveQuizSubmitAnswerModel.toString() + " , Quiz Id : " + quizID + " , Question Id : " + questionID);
            // push() creates a new unique child key, so repeated submissions for the same question
            // add entries instead of overwriting; completion and failure are only logged, and the
            // listener passed in is never called.
            databaseReference.child("livequiz").child(quizID).child("attempts").child(questionID).push().setValue(liveQuizSubmitAnswerModel).addOnCompleteListener(LiveQuizViewModel::logTaskResult).addOnFailureListener(LiveQuizViewModel::logSubmitFailure);
        }
    }

    /**
     * Used as the completion callback, so it runs on both success and failure, while
     * logSubmitFailure runs only on failure.
     */
    public static void logTaskResult(Task task) {
        Timber.d("Task Successful : " + task.isSuccessful());
        if (task.isSuccessful()) {
            Timber.d("Task Successful");
        }
    }
}
