/*
 * Builds its dialog in code each time onCreateDialog runs: a vertical layout holding the add-on
 * message above an OK button.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.tornevo.officers_academy.R;

import app.listeners.ActionClickListener2;

/** A dialog that tells of a course's add-ons; its close button shuts it (ActionClickListener2 action 24). */
public final class UpSellDialogFragment extends DialogFragment {
    /**
     * Holds the dialog most recently built by onCreateDialog; it is null until then.
     */
    public Dialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(requireContext());
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so this spacing varies with screen density.
        layout.setPadding(32, 32, 32, 32);
        TextView message = new TextView(requireContext());
        message.setText(R.string.upsell_dialog_message);
        Button close = new Button(requireContext());
        close.setText(android.R.string.ok);
        close.setOnClickListener(new ActionClickListener2(this, 24));
        layout.addView(message);
        layout.addView(close);
        dialog.setContentView(layout);
        return dialog;
    }
}
