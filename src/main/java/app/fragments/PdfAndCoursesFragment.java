package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.officers_academy.R;

/**
 * Two shortcuts: the PDF notes screen and the subscription courses screen
 * (NavigationClickListener modes 0 and 1).
 */
public class PdfAndCoursesFragment extends BaseFragment {

    /** Touched by NavigationClickListener before it acts on the fragment. */
    public static int DEFAULT_FLAG = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_and_courses, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.pdf_notes_button).setOnClickListener(new NavigationClickListener(this, 0));
        view.findViewById(R.id.subscription_courses_button).setOnClickListener(new NavigationClickListener(this, 1));
    }
}
