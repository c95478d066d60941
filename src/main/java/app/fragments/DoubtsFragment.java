package app.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.FragmentDoubtsBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Doubts tab: from its start block the user opens the list of their own (video) doubts, or opens
 * the doubts (ProfilePhotoFragment, in the ask layout): their list and the form to ask a new doubt
 * (argument isMyDoubt: only the user's own).
 */
public class DoubtsFragment extends BaseFragment {

    public FragmentDoubtsBinding binding;
    /** The file the camera writes a doubt photo to ("" until a photo is taken); read by CallbackAdapter. */
    public String takePhotoPath = "";
    /** JPEG quality (0-100) a taken photo is compressed with before it is cropped. */
    public int imageOption = 70;
    /** Pixel budget (width times height) above which a taken photo is scaled down. */
    public static final double MAX_PIXELS = 300000.0;

    /**
     * Scales the photo down to at most MAX_PIXELS pixels (keeping its aspect ratio), JPEG-compresses
     * it at the given quality and returns the Base64 text with the bitmap that was compressed.
     */
    public static kotlin.Pair<String, Bitmap> processBitmap(DoubtsFragment fragment, Bitmap bitmap, int quality) {
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        Bitmap scaled = bitmap;
        if (width * height > MAX_PIXELS) {
            double ratio = Math.sqrt(MAX_PIXELS / (width * height));
            scaled = Bitmap.createScaledBitmap(bitmap, (int) (width * ratio), (int) (height * ratio), true);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        return new kotlin.Pair<>(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT), scaled);
    }

    /** Stores the bitmap as a JPEG in the cache dir and returns its Uri (for the crop screen). */
    public Uri getImageUri(Bitmap bitmap) throws IOException {
        File file = new File(requireContext().getCacheDir(), "doubt_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, imageOption, out);
        }
        return Uri.fromFile(file);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDoubtsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.myDoubtsButton.setOnClickListener(new ClickHandler(this, 0));
        binding.askDoubtButton.setOnClickListener(new ClickHandler(this, 1));
        if (savedInstanceState == null) {
            ProfilePhotoFragment doubts = new ProfilePhotoFragment().configure(getArguments() != null && getArguments().getBoolean("isMyDoubt"), true, false);
            doubts.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(binding.linearLayout.getId(), doubts).commit();
        }
    }
}
