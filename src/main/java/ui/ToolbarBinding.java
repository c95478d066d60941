package ui;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the `toolbar` layout, whose root is the Toolbar itself; screens include it and
 * bind the included view.
 */
public final class ToolbarBinding {
    public final Toolbar root;

    public final Toolbar toolbar;

    public final Toolbar toolbarView;

    /** The toolbar's title and icon views; null when a screen's toolbar has none. */
    public final TextView title;

    public final ImageView icon;

    /** The live screens' two chat options; null on other toolbars. */
    public final TextView optionOne;

    public final TextView optionTwo;

    public ToolbarBinding(@NonNull Toolbar root, @NonNull Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarView = toolbar;
        this.title = root.findViewById(com.tornevo.officers_academy.R.id.toolbar_title);
        this.icon = root.findViewById(com.tornevo.officers_academy.R.id.icon);
        this.optionOne = root.findViewById(com.tornevo.officers_academy.R.id.option_one);
        this.optionTwo = root.findViewById(com.tornevo.officers_academy.R.id.option_two);
    }

    @NonNull
    public Toolbar getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        Toolbar toolbar = (Toolbar) rootView;
        return new ToolbarBinding(toolbar, toolbar);
    }
}
