/*
 * Inflates the book-order form and binds its ten EditText fields and two Buttons by id through
 * ViewFinder.find. This happens in the private constructor, so inflate is the only way to get an
 * instance. Unlike the other inflating bindings alongside it, the constructor makes no null check
 * of its own on these results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_book_order: the delivery address form of a course's book. */
public final class BookOrderBinding {
    public final ScrollView root;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText phone2Input;
    public final EditText addressInput;
    public final EditText landmarkInput;
    public final EditText cityInput;
    public final EditText stateInput;
    public final EditText pincodeInput;
    public final EditText postInput;
    public final EditText careOfInput;
    public final Button checkPincodeButton;
    public final Button continueButton;

    private BookOrderBinding(ScrollView root) {
        this.root = root;
        emailInput = ViewFinder.find(root, R.id.book_order_email);
        phoneInput = ViewFinder.find(root, R.id.book_order_phone);
        phone2Input = ViewFinder.find(root, R.id.book_order_phone2);
        addressInput = ViewFinder.find(root, R.id.book_order_address);
        landmarkInput = ViewFinder.find(root, R.id.book_order_landmark);
        cityInput = ViewFinder.find(root, R.id.book_order_city);
        stateInput = ViewFinder.find(root, R.id.book_order_state);
        pincodeInput = ViewFinder.find(root, R.id.book_order_pincode);
        postInput = ViewFinder.find(root, R.id.book_order_post);
        careOfInput = ViewFinder.find(root, R.id.book_order_care_of);
        checkPincodeButton = ViewFinder.find(root, R.id.book_order_check_pincode);
        continueButton = ViewFinder.find(root, R.id.book_order_continue);
    }

    @NonNull
    public static BookOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its LayoutParams are built from the root's layout_ attributes.
        // Attaching is false here, so inflate itself never adds the view.
        View root = inflater.inflate(R.layout.fragment_book_order, parent, false);
        // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent
        // is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new BookOrderBinding((ScrollView) root);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
