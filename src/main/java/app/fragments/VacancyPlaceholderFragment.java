package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.officers_academy.R;

/**
 * The page of a tab with no list of its own (the syllabus tab of job alerts and study material):
 * it shows the "no data" block.
 */
public class VacancyPlaceholderFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_no_data, container, false);
        view.setVisibility(View.VISIBLE);
        return view;
    }
}
