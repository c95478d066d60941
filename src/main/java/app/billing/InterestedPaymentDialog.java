/*
 * Asks for a phone number in a dialog, writes it and the signed-in user's id into the given
 * InterestedPaymentModel, then posts the interest as a lead. show builds the dialog, and open and
 * showPayment only forward to it. The submit button's listener checks the number first, so the
 * request goes out only once the dialog is closed. The model is changed in place before the
 * request, so the caller's object keeps the user id and phone afterwards.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.officers_academy.R;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LoginManager;

/**
 * The "interested in buying" dialog of the interested-payment flow: the user leaves a phone number
 * and the item is recorded as a lead for the institute to follow up (post/insertlead).
 */
public class InterestedPaymentDialog {
    private final Context context;

    public InterestedPaymentDialog(Context context) {
        this.context = context;
    }

    /** Asks for the phone number, then records the interest in model's item. */
    public void show(InterestedPaymentModel model) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_interested_payment);
        EditText phoneInput = dialog.findViewById(R.id.interested_phone);
        Button submit = dialog.findViewById(R.id.interested_submit);
        LoginManager loginManager = new LoginManager(context);
        // The phone stored for the signed-in user fills the field in advance, so the user often
        // only has to confirm it.
        phoneInput.setText(loginManager.getPhone());
        submit.setOnClickListener(v -> {
            String phone = phoneInput.getText().toString().trim();
            // Only the length of the trimmed text is checked. "9876543210" passes, while "98765
            // 43210" is 11 characters because of the inner space and is rejected.
            if (phone.length() != 10) {
                Toast.makeText(context, context.getString(R.string.please_enter_10_digit_number), Toast.LENGTH_SHORT).show();
                // Returning without dismissing keeps the dialog open, so the user can correct the
                // number and tap again.
                return;
            }
            model.setUserId(loginManager.getUserId());
            model.setSubmittedPhoneNo(phone);
            // The dialog is closed before the request, so the outcome toasts below show over the
            // screen and not over the dialog.
            dialog.dismiss();
            submit(model);
        });
        dialog.show();
    }

    public void open(InterestedPaymentModel model) {
        show(model);
    }

    public void showPayment(InterestedPaymentModel model) {
        show(model);
    }

    private void submit(InterestedPaymentModel model) {
        // The lead's description joins the item name, the phone and the amount with " | ", for
        // example "Interested: X | phone 9876543210 | amount 499".
        String description = "Interested: " + model.getItemName() + " | phone " + model.getSubmittedPhoneNo()
                + " | amount " + model.getAmount();
        ApiClient.getInstance(context).getService()
                .insertLead(model.getUserId(), model.getItemId(), model.getItemType(), description)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                        // Only the HTTP status decides which message is shown. The PaymentResponse
                        // body is not read.
                        Toast.makeText(context, response.isSuccessful() ? "We will contact you soon"
                                : context.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                        // onFailure runs when no response came back at all, so the user is told
                        // there is no connection rather than that the server failed.
                        Toast.makeText(context, context.getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
