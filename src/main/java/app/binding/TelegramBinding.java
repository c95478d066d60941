/*
 * Holds the root and child views of either of two list layouts, depending on which constructor is
 * used. Each constructor stores its own views and sets the other layout's fields to null. The
 * class does no lookups itself, so the caller finds the views and passes them in.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of two list layouts with an empty state: fragment_telegram_test_series (noDataLayout,
 * recycler) and subcategory_book_fragment (noCorseImage, noItem, noItemLayout, recyclerView).
 * Fields the inflated layout does not have are null.
 */
public final class TelegramBinding {
    public final RelativeLayout root;
    public final LinearLayout noDataLayout;
    public final RecyclerView recycler;
    public final ImageView noCorseImage;
    public final TextView noItem;
    public final LinearLayout noItemLayout;
    public final RecyclerView recyclerView;

    /**
     * recycler and recyclerView are separate fields. This constructor fills recycler and leaves
     * recyclerView null, and the other constructor does the opposite.
     */
    public TelegramBinding(RelativeLayout root, LinearLayout noDataLayout, RecyclerView recycler) {
        this.root = root;
        this.noDataLayout = noDataLayout;
        this.recycler = recycler;
        this.noCorseImage = null;
        this.noItem = null;
        this.noItemLayout = null;
        this.recyclerView = null;
    }

    public TelegramBinding(RelativeLayout root, ImageView noCorseImage, TextView noItem, LinearLayout noItemLayout, RecyclerView recyclerView) {
        this.root = root;
        this.noDataLayout = null;
        this.recycler = null;
        this.noCorseImage = noCorseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
