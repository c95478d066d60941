/*
 * Binds the payment form. inflate inflates activity_payment_form with no parent and passes it to
 * bind, which casts the root to ScrollView. The private constructor then fills nine view fields
 * through ViewFinder.find, one id each, in declaration order. No lookup result is checked here, so
 * what happens when an id is missing depends on ViewFinder.find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View binding of activity_payment_form: the item and its price, the buyer's name, phone and
 * delivery address (city, state, pincode), and the button that goes on to the payment sheet.
 */
public final class PaymentFormBinding {
    public final ScrollView root;
    public final TextView itemText;
    public final TextView priceText;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final Spinner stateSpinner;
    public final EditText pincodeInput;
    public final Button payButton;

    /**
     * Takes the root already typed as ScrollView, so the cast in bind is the only check on the
     * root's type.
     */
    private PaymentFormBinding(@NonNull ScrollView root) {
        this.root = root;
        this.itemText = ViewFinder.find(root, R.id.payment_form_item);
        this.priceText = ViewFinder.find(root, R.id.payment_form_price);
        this.nameInput = ViewFinder.find(root, R.id.payment_form_name);
        this.phoneInput = ViewFinder.find(root, R.id.payment_form_phone);
        this.addressInput = ViewFinder.find(root, R.id.payment_form_address);
        this.cityInput = ViewFinder.find(root, R.id.payment_form_city);
        this.stateSpinner = ViewFinder.find(root, R.id.payment_form_state);
        this.pincodeInput = ViewFinder.find(root, R.id.payment_form_pincode);
        this.payButton = ViewFinder.find(root, R.id.payment_form_pay);
    }

    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root with no container to take layout params from; the caller
        // places getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_payment_form, null, false));
    }

    @NonNull
    public static PaymentFormBinding bind(@NonNull View rootView) {
        // Accepts any View but throws ClassCastException unless it is a ScrollView.
        return new PaymentFormBinding((ScrollView) rootView);
    }
}
