/*
 * Holds direct references to the widgets of an address entry form: text inputs, a country spinner,
 * a submit button and a nested toolbar binding. Callers reach them through its final fields
 * without repeated lookups, and the fields are set once by the constructor and never change.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

public final class AddressFormBinding {
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final Spinner countrySpinner;
    public final Button submitButton;
    public final ui.ToolbarBinding formState;

    public AddressFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText nameInput,
            @NonNull EditText emailInput,
            @NonNull EditText phoneInput,
            @NonNull EditText addressInput,
            @NonNull EditText cityInput,
            @NonNull Spinner countrySpinner,
            @NonNull Button submitButton,
            @NonNull ui.ToolbarBinding formState) {
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.countrySpinner = countrySpinner;
        this.submitButton = submitButton;
        this.formState = formState;
    }
}
