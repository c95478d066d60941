/*
 * A single button serves as the date field. ActionClickListener2 with action 7 handles the tap,
 * and onDateSet, called with the chosen date, stores it as text and shows it on the button.
 */
package app.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevo.officers_academy.R;

import java.util.Locale;

import app.listeners.ActionClickListener2;

/**
 * A date field: its button opens a date picker on today (ActionClickListener2's default action)
 * and shows the picked date.
 */
public final class DatePickerFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    public Button dateButton;
    public String pickedDate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dateButton = new Button(requireContext());
        dateButton.setText(R.string.choose_date);
        dateButton.setOnClickListener(new ActionClickListener2(this, 7));
        return dateButton;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence month + 1; Locale.US keeps ASCII digits, and year
        // 12, month 0, day 5 gives "0012-01-05".
        pickedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        dateButton.setText(pickedDate);
    }
}
