/*
 * Inflates or wraps an item_action_row view and holds its title, details and button. inflate only
 * inflates and hands the view to bind. bind casts the root to LinearLayout and looks up the three
 * children by id. Unlike the other bindings, bind never checks what the lookups return, so a
 * missing id leaves that field null instead of throwing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View binding of item_action_row: a row with a title, a details line (hidden until shown) and an
 * action button. itemLayout is the row itself; actionView is the button.
 */
public final class ActionRowBinding {
    public final LinearLayout root;
    public final LinearLayout itemLayout;
    public final TextView titleText;
    public final TextView detailsView;
    public final Button actionButton;
    public final Button actionView;

    public ActionRowBinding(LinearLayout root, TextView titleText, TextView detailsView, Button actionButton) {
        this.root = root;
        // itemLayout and actionView are the same objects as root and actionButton, so code that
        // uses either name works on the same view.
        this.itemLayout = root;
        this.titleText = titleText;
        this.detailsView = detailsView;
        this.actionButton = actionButton;
        this.actionView = actionButton;
    }

    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the row
        // itself, as a list adapter does.
        return bind(inflater.inflate(R.layout.item_action_row, parent, false));
    }

    public static ActionRowBinding bind(View view) {
        return new ActionRowBinding((LinearLayout) view,
                (TextView) ViewFinder.findChildViewById(view, R.id.action_row_title),
                (TextView) ViewFinder.findChildViewById(view, R.id.action_row_details),
                (Button) ViewFinder.findChildViewById(view, R.id.action_row_button));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
