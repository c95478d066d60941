/*
 * Backs the doubts screens with Firebase Realtime Database queries and a Firebase Storage upload.
 * Init must run first: it stores the database manager and preferences that the other methods read,
 * so any call before it fails with a NullPointerException. Each read method builds a fresh
 * MutableLiveData, attaches a listener that fills it, keeps it in a field and returns it, so the
 * field holds only the latest query's data. Writes for doubts, answers, deletes and user details
 * go through the same manager and report through completion listeners. Image uploads instead reuse
 * one LiveData across calls.
 */
package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.DoubtListener;
import callback.FailureListener;

import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.UserDetailModel;

import database.AllDoubtsListener;
import database.CommentSubmitListener;
import database.CommentsListener;
import database.DeleteDoubtListener;
import database.ExamDoubtsListener;
import database.ExamsListener;
import database.FireBaseDatabaseManager;
import database.UserDetailsPushListener;
import database.UserDoubtsListener;
import database.UserExamDoubtsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import listener.UserDetailsListener;

import utils.AppUtils;
import util.LoginManager;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class DoubtsViewModel extends ViewModel {

    /**
     * Set by Init; when true, doubt queries are limited to the signed-in user's doubts, otherwise
     * they filter by exam or read the first ten records.
     */
    public boolean isMyDoubts;

    private FireBaseDatabaseManager fireBaseDatabaseManager;
    private SharedPreferences sharedPreferences;

    private MutableLiveData<List<String>> exams;

    private MutableLiveData<List<DoubtsModel>> doubtLiveData;
    private MutableLiveData<List<DoubtCommentModel>> allComments;

    /**
     * Created once per view model and shared by every upload, so observers see the result of
     * whichever upload finished last.
     */
    private MutableLiveData<String> isImageUploaded = new MutableLiveData<>();

    public void Init(boolean isMyDoubts, Context context) {
        this.fireBaseDatabaseManager = FireBaseDatabaseManager.getInstance(context);
        this.isMyDoubts = isMyDoubts;
        this.sharedPreferences = AppUtils.getSharedPreferences(context);
    }


    /**
     * Picks one of four queries. An examName that is null, empty or "all" in any case (e.g. "ALL")
     * means no exam filter. In my-doubts mode the query matches the current user's id, and with an
     * exam the exam name is handed to the listener rather than the query. Otherwise the query
     * matches examName or, with no exam, reads the first ten children. The returned LiveData stays
     * empty until the listener posts a list.
     */
    public LiveData<List<DoubtsModel>> getAllDoubts(String examName, String userId) {
        MutableLiveData<List<DoubtsModel>> data = new MutableLiveData<>();
        if(this.isMyDoubts){
            String currentUserId = LoginManager.getInstance().getUserId();
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                this.fireBaseDatabaseManager.doubtsRef.orderByChild("userId").equalTo(currentUserId).addListenerForSingleValueEvent(new UserExamDoubtsListener(examName, data));
            } else {
                this.fireBaseDatabaseManager.doubtsRef.orderByChild("userId").equalTo(currentUserId).addListenerForSingleValueEvent(new UserDoubtsListener(data));
            }
        }else{
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                this.fireBaseDatabaseManager.doubtsRef.orderByChild("examName").equalTo(examName).addListenerForSingleValueEvent(new ExamDoubtsListener(data));
            } else {
                // With no orderBy, limitToFirst orders by key, so this returns the ten
                // lowest-keyed doubts.
                this.fireBaseDatabaseManager.doubtsRef.limitToFirst(10).addListenerForSingleValueEvent(new AllDoubtsListener(data));
            }
        }
        this.doubtLiveData = data;
        return this.doubtLiveData;
    }

    public void getUserDetails(){
        // Looks up the signed-in user's record by its userId child, taking at most one match; the
        // result goes to a UserDetailsListener, not to any LiveData returned here.
        this.fireBaseDatabaseManager.usersRef.orderByChild("userId").equalTo(LoginManager.getInstance().getUserId()).limitToFirst(1).addListenerForSingleValueEvent(new UserDetailsListener());
    }

    public void SelectImage(Activity activity) {

    }

    /**
     * Returns the shared LiveData at once; it later holds the stored object's path on success or
     * null on failure, and is left unchanged when fileUri is null.
     */
    public LiveData<String> isImageUploaded(Context context,Uri fileUri) {
        uploadImage(fileUri,context,this.isImageUploaded);
        return this.isImageUploaded;
    }

    public void postDoubt(DoubtsModel doubtsModel, DoubtListener addDoubtListener) {
        // The doubt saved is the one passed in by the caller.
        DoubtsModel doubtModel = new Gson().fromJson(this.sharedPreferences.getString(
                "DOUBT_MODEL", ""), new TypeToken<DoubtsModel>() {
        }.getType());
        this.fireBaseDatabaseManager.saveDoubt(doubtsModel, addDoubtListener,null);
    }

    public LiveData<List<String>> getAllExams() {
        MutableLiveData<List<String>> data = new MutableLiveData<>();
        // Reads examsRef once; ExamsListener fills the returned LiveData.
        this.fireBaseDatabaseManager.examsRef.addListenerForSingleValueEvent(new ExamsListener(data));
        this.exams = data;
        return this.exams;
    }

    /**
     * Stamps the comment with approval flag 0, the current time, the signed-in user's id and name
     * and the parent doubt's id, then pushes it under a newly generated key. The push is not
     * awaited, so the doubt is updated and saved straight after.
     */
    public void SubmitAnswer(DoubtCommentModel doubtCommentModel, DoubtsModel doubtsModel, DoubtListener addDoubtListener, FailureListener failureListener) {
        doubtCommentModel.setApprovalFlag(0);
        doubtCommentModel.setCommentTimeStamp(System.currentTimeMillis());
        doubtCommentModel.setUserId(LoginManager.getInstance().getUserId());
        doubtCommentModel.setUserName(LoginManager.getInstance().getName());
        doubtCommentModel.setDoubtId(doubtsModel.getDoubtId());
        this.fireBaseDatabaseManager.commentsRef.push().setValue(doubtCommentModel).addOnCompleteListener(CommentSubmitListener.INSTANCE);

        // A comment model stored in preferences takes the place of the submitted one
        String doubt = this.sharedPreferences.getString("COMMENT_MODEL", "");
        if (doubt != null && !doubt.isEmpty()) {
            doubtCommentModel = new Gson().fromJson(doubt, new TypeToken<DoubtCommentModel>() {
            }.getType());
        }

        // Only a doubt with zero comments gets its list replaced by one holding this comment; for
        // any other doubt the list stays as it is and only the count grows, e.g. totalComments 3
        // becomes 4 with the list unchanged.
        if (doubtsModel.getTotalComments() == 0) {
            doubtsModel.setAllComments(new ArrayList<>());
            doubtsModel.getAllComments().add(doubtCommentModel);
        }
        doubtsModel.setTotalComments(doubtsModel.getTotalComments() + 1);
        fireBaseDatabaseManager.saveDoubt(doubtsModel, addDoubtListener, failureListener);

    }

    /**
     * Writing null to the doubt's node removes it from the Realtime Database; DeleteDoubtListener
     * passes the outcome to the given listeners.
     */
    public void deleteDoubt(Context context, String doubtId, DoubtListener deleteDoubtListener, FailureListener failureListener) {
        this.fireBaseDatabaseManager.doubtsRef.child(doubtId).setValue(null).addOnCompleteListener(new DeleteDoubtListener(context, deleteDoubtListener, failureListener));
    }

    /**
     * Fetches up to the last 50 comments whose doubtId matches. The listener is kept on the shared
     * manager so the next call can detach it first.
     */
    public LiveData<List<DoubtCommentModel>> getAllComments(String doubtId) {
        MutableLiveData<List<DoubtCommentModel>> data = new MutableLiveData<>();
        ArrayList<DoubtCommentModel> list = new ArrayList<>();
        // Detach the previous comments listener before attaching a new one
        CommentsListener previousListener = this.fireBaseDatabaseManager.commentsListener;
        if (previousListener != null) {
            this.fireBaseDatabaseManager.commentsRef.removeEventListener(previousListener);
            this.fireBaseDatabaseManager.commentsListener = null;
        }
        this.fireBaseDatabaseManager.commentsListener = new CommentsListener(list, data);
        this.fireBaseDatabaseManager.commentsRef.orderByChild("doubtId").equalTo(doubtId).limitToLast(50).addListenerForSingleValueEvent(this.fireBaseDatabaseManager.commentsListener);
        this.allComments = data;
        return this.allComments;
    }

    /**
     * Writes the signed-in user's profile at usersRef/<userId>, replacing whatever that node held;
     * username comes from default shared preferences and is "" when unset.
     */
    public void pushUserDetails(){
        String userId = LoginManager.getInstance().getUserId();
        UserDetailModel userDetailModel = new UserDetailModel();
        userDetailModel.setEmail(LoginManager.getInstance().getEmail());
        userDetailModel.setUserId(LoginManager.getInstance().getUserId());
        userDetailModel.setPhone(LoginManager.getInstance().getPhone());
        userDetailModel.setUsername(PreferenceManager.getDefaultSharedPreferences(LoginManager.getInstance().context).getString("username", ""));
        userDetailModel.setName(LoginManager.getInstance().getName());
        this.fireBaseDatabaseManager.usersRef.child(userId).setValue(userDetailModel).addOnCompleteListener(UserDetailsPushListener.INSTANCE);
    }

    private static void handleUploadSuccess(ProgressDialog progressDialog,
                                            MutableLiveData<String> isUploaded,
                                            String url,
                                            UploadTask.TaskSnapshot snapshot) {
        progressDialog.dismiss();
        isUploaded.setValue(url);
    }

    private static void handleUploadFailure(ProgressDialog progressDialog,
                                            MutableLiveData<String> isUploaded,
                                            Context context,
                                            Exception e) {
        progressDialog.dismiss();
        isUploaded.setValue(null);
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    private static void handleUploadProgress(ProgressDialog progressDialog,
                                             UploadTask.TaskSnapshot snapshot) {
        // Share of bytes sent, truncated for display: 512 of 2048 bytes gives 25.0, shown as
        // "Uploaded 25%".
        double progress = (100.0 * snapshot.getBytesTransferred()) /
                (double) snapshot.getTotalByteCount();
        progressDialog.setMessage("Uploaded " + (int)progress + "%");
    }

    /**
     * With a null filePath nothing happens. Otherwise a dialog is shown and the file is stored
     * under a new random UUID name in images/ of the demo_institute folder, so uploads never
     * overwrite each other.
     */
    public void uploadImage(Uri filePath, Context context,
                                MutableLiveData<String> isUploaded) {
        if (filePath != null) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();

            final StorageReference ref = this.fireBaseDatabaseManager.storage.getReference("demo_institute")
                    .child("images/" + UUID.randomUUID().toString());
            // getPath gives the storage path, not a download URL; this string is what observers
            // receive on success.
            final String firebaseUrl = ref.getPath();

            final UploadTask uploadTask = ref.putFile(filePath);

            uploadTask
                    .addOnSuccessListener(snapshot -> handleUploadSuccess(progressDialog, isUploaded, firebaseUrl, snapshot))
                    .addOnFailureListener(e -> handleUploadFailure(progressDialog, isUploaded, context, e))
                    .addOnProgressListener(snapshot -> handleUploadProgress(progressDialog, snapshot));
        }
    }


}
