package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProfilePhotoBinding;
import app.view.callback.DoubtCommentView;

/**
 * The doubts tab of a bought course (arguments: courseid): all the course's doubts, or only the
 * user's own (configure), loaded through CustomDoubtsViewModel. A photo or audio picked for a new
 * doubt comes back through the launchers.
 */
public class ProfilePhotoFragment extends BaseFragment implements DoubtCommentView {
    /** Request code of the pickers this page starts. */
    public static final int DEFAULT_ID = 0;

    public ProfilePhotoBinding binding;
    public CustomDoubtsViewModel doubtsViewModel;
    public boolean myDoubts;
    public boolean canAsk;
    public boolean isFolderCourse;
    /** The photo picked for the next doubt, or null. */
    public Uri selectedImage;
    /** The audio file picked for the next doubt, or null. */
    public Uri selectedAudio;
    public final ActivityResultLauncher<Intent> audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            selectedAudio = result.getData().getData();
        }
    });
    public final ActivityResultLauncher<String> storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
    });
    public final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
    });
    /** Where the camera writes the photo being taken. */
    public String photoPath;
    /** The camera; a photo taken becomes the picked photo and is previewed. */
    public final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
        if (Boolean.TRUE.equals(taken) && photoPath != null) {
            selectedImage = Uri.fromFile(new java.io.File(photoPath));
            binding.previewImage.setImageURI(selectedImage);
            binding.previewLayout.setVisibility(View.VISIBLE);
        }
    });

    /** myDoubts: only the user's own doubts; canAsk: the user may post doubts; isFolderCourse: a folder course's doubts. */
    public ProfilePhotoFragment configure(boolean myDoubts, boolean canAsk, boolean isFolderCourse) {
        this.myDoubts = myDoubts;
        this.canAsk = canAsk;
        this.isFolderCourse = isFolderCourse;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfilePhotoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doubtsViewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        doubtsViewModel.getDoubtList(this, myDoubts ? loginManager.getUserId() : "", courseId);
    }

    @Override
    public void showDoubts(List<DoubtListDataModel> list) {
        List<String> rows = new ArrayList<>();
        if (list != null) {
            for (DoubtListDataModel doubt : list) {
                rows.add(doubt.getUserName() + ": " + doubt.getDoubt());
            }
        }
        binding.doubtsList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        binding.emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showComments(List<DoubtCommentDataModel> list) {
    }

    @Override
    public void showTeachers(List<TeacherModel> list) {
    }

    @Override
    public void showExams(List<DoubtExamDataModel> list) {
    }

    @Override
    public void clearComposer() {
        selectedImage = null;
        selectedAudio = null;
        binding.previewLayout.setVisibility(View.GONE);
    }

    @Override
    public void deleteComment(String commentId) {
    }

    @Override
    public void onCommentDeleted(Boolean deleted) {
    }

    @Override
    public void playRecord(AllRecordModel model) {
    }

    @Override
    public void postComment(String path) {
    }
}
