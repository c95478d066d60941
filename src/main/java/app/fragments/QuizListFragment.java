/*
 * Shows one drawable filling its parent, scaled with CENTER_CROP. The Companion factory stores the
 * drawable id in the arguments. onCreateView reads it back from there, so a fragment the system
 * recreates without the factory still shows the same picture.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One onboarding page (OnboardingPagerAdapter): a full-size picture given by its drawable id.
 */
public final class QuizListFragment extends Fragment {

    /**
     * This is a static holder, so callers write QuizListFragment.Companion.create(id).
     */
    public static final Companion Companion = new Companion();

    private static final String ARG_IMAGE = "image";

    public static final class Companion {
        private Companion() {
        }

        /** A page showing the drawable imageRes. */
        public final QuizListFragment create(int imageRes) {
            QuizListFragment fragment = new QuizListFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_IMAGE, imageRes);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // requireArguments throws if the fragment was built without create. A missing "image" key
        // reads as 0.
        imageView.setImageResource(requireArguments().getInt(ARG_IMAGE));
        return imageView;
    }
}
