package app.callbacks;

import com.tornevo.core.activity.NewSignUpActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * The date picker's answer on the sign-up form (id 3: date of birth): the picked date goes into
 * the calendar it was opened with and to the form.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final NewSignUpActivity activity;
    public final int id;

    public DateSetListener(Calendar calendar, NewSignUpActivity activity, int id) {
        this.calendar = calendar;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        activity.onDateOfBirthSet(year, monthOfYear, dayOfMonth);
    }
}
