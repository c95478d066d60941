package utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import app.view.callback.TriggerCallback;

/**
 * The dialog shown when a payment did not go through or its purchase could not be saved: it says
 * the transaction failed, and its button closes it and tells the screen (when one is given) to
 * cancel the payment.
 */
public class ComboFragment extends Dialog {
    private final TriggerCallback listener;

    public ComboFragment(Context context, TriggerCallback listener) {
        super(context);
        this.listener = listener;
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText(R.string.transaction_failed);
        layout.addView(message);
        Button okButton = new Button(context);
        okButton.setText(R.string.ok);
        okButton.setOnClickListener(v -> {
            dismiss();
            if (this.listener != null) {
                this.listener.onCancel();
            }
        });
        layout.addView(okButton);
        setContentView(layout);
    }
}
