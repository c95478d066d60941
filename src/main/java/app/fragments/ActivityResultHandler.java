package app.fragments;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * DoubtImageFragment's activity results (R8 merged the lambdas): id 0 is the storage permission
 * answer, id 1 the gallery pick (the picked image goes to the crop screen).
 */
public final class ActivityResultHandler<T> implements ActivityResultCallback<T> {
    private final DoubtImageFragment fragment;
    private final int id;

    public ActivityResultHandler(DoubtImageFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onActivityResult(T result) {
        if (id == 0) {
            if (!Boolean.TRUE.equals(result)) {
                Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        ActivityResult picked = (ActivityResult) result;
        if (picked.getResultCode() == Activity.RESULT_OK && picked.getData() != null && picked.getData().getData() != null) {
            fragment.startCrop(picked.getData().getData());
        }
    }
}
