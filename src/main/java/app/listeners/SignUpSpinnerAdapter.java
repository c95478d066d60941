/*
 * Adapts a list of strings for a sign-up spinner whose first entry is a hint. Position 0 cannot be
 * chosen from the drop-down and is drawn in the hint colour. Every other row is drawn in dark
 * blue.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.officers_academy.R;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {
    public final SignUpActivity activity;

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View dropDownView = super.getDropDownView(position, convertView, parent);
        // The cast holds because spinner_item is passed as the only resource, and ArrayAdapter
        // requires that layout to be a TextView.
        TextView textView = (TextView)dropDownView;
        // The first entry is a hint and is shown greyed out
        if (position == 0) {
            textView.setTextColor(activity.context.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(activity.context.getResources().getColor(R.color.dark_blue));
        }

        return dropDownView;
    }

    public SignUpSpinnerAdapter(SignUpActivity activity, Context context, List<String> items) {
        super(context, R.layout.spinner_item, items);
        this.activity = activity;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Disabling position 0 keeps the hint from being picked in the drop-down, though it can
        // still be the spinner's initial selection.
        return position != 0;
    }
}
