package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.binding.ProfilePhotoBinding;
import app.listeners.ActionClickListener2;
import app.listeners.MultiActionClickListener3;
import navigation.FragmentHelper;
import app.view.callback.DoubtCommentView;
import app.view.callback.ImageUploadListener;

/**
 * The doubts tab of a bought course (arguments: courseid): all the course's doubts, or only the
 * user's own (configure), loaded through CustomDoubtsViewModel. A photo or audio picked for a new
 * doubt comes back through the launchers; it is uploaded (a photo through ImageHelperViewModel,
 * audio through uploadAudio) before the doubt is posted. Tapping a doubt opens it with its comments
 * (CustomDoubtExpandedFragment) over the screen; a long press on one's own doubt deletes it.
 */
public class ProfilePhotoFragment extends BaseFragment implements DoubtCommentView, ImageUploadListener {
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
    /** The gallery; a photo picked becomes the picked photo and is previewed. */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null && result.getData().getData() != null) {
            selectedImage = result.getData().getData();
            binding.previewImage.setImageURI(selectedImage);
            binding.previewLayout.setVisibility(View.VISIBLE);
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
        binding.composer.setVisibility(canAsk ? View.VISIBLE : View.GONE);
        binding.attachButton.setOnClickListener(new ActionClickListener2(this, 22));
        binding.previewClear.setOnClickListener(new MultiActionClickListener3(this, 23));
        binding.postButton.setOnClickListener(v -> {
            Uri picked = selectedImage != null ? selectedImage : selectedAudio;
            if (picked == null) {
                postComment("");
                return;
            }
            try {
                InputStream stream = requireActivity().getContentResolver().openInputStream(picked);
                if (selectedImage != null) {
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireActivity().getContentResolver().getType(picked));
                    new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadImage(this, stream, "." + (extension == null ? "jpg" : extension));
                } else {
                    doubtsViewModel.uploadAudio(this, courseId, stream);
                }
            } catch (FileNotFoundException e) {
                showMessage("Unable to read the attached file", true);
            }
        });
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
        binding.doubtsList.setOnItemClickListener((parent, row, position, id) -> {
            Bundle args = new Bundle();
            args.putSerializable("doubt", list.get(position));
            CustomDoubtExpandedFragment expanded = new CustomDoubtExpandedFragment();
            expanded.setArguments(args);
            FragmentHelper.showFragment(requireActivity(), android.R.id.content, expanded, "CustomDoubtExpandedFragment");
        });
        binding.doubtsList.setOnItemLongClickListener((parent, row, position, id) -> {
            if (!loginManager.getUserId().equals(list.get(position).getUserId())) {
                return false;
            }
            doubtsViewModel.removeDoubt(this, list.get(position).getId());
            return true;
        });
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
        binding.doubtText.setText("");
        // The list is fetched again so that the new doubt appears.
        doubtsViewModel.getDoubtList(this, myDoubts ? loginManager.getUserId() : "", getArguments() == null ? "" : getArguments().getString("courseid", ""));
    }

    @Override
    public void deleteComment(String commentId) {
    }

    /** A doubt was deleted (false; comments are deleted on the doubt's own screen): the list is fetched again. */
    @Override
    public void onCommentDeleted(Boolean deleted) {
        doubtsViewModel.getDoubtList(this, myDoubts ? loginManager.getUserId() : "", getArguments() == null ? "" : getArguments().getString("courseid", ""));
    }

    @Override
    public void playRecord(AllRecordModel model) {
    }

    /** The picked photo is uploaded: the doubt is posted with its link ("" when the upload failed). */
    @Override
    public void onAttachmentSent(String imageUrl) {
        if (imageUrl.isEmpty()) {
            showMessage("Unable to upload the photo", true);
            return;
        }
        postDoubt(imageUrl, "");
    }

    /** Posts the typed doubt with the uploaded audio's link (path, "" when nothing is attached). */
    @Override
    public void postComment(String path) {
        postDoubt("", path);
    }

    public void postDoubt(String image, String audio) {
        String text = binding.doubtText.getText().toString();
        if (text.trim().isEmpty()) {
            showMessage("Enter your doubt to post", true);
            return;
        }
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        boolean isPaid = getArguments() != null && "1".equals(getArguments().getString("isPurchased"));
        doubtsViewModel.addNewDoubt(this, new AddDoubtModel(text, "", loginManager.getUserId(), loginManager.getName(), courseId, "", "",
                image, audio), isPaid);
    }
}
