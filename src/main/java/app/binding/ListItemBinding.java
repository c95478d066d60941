/*
 * Binds either of two list-item layouts, and variant tells which constructor ran. Variant 0 fills
 * only the generic fields, whose declared types are common supertypes of what the two layouts put
 * in each slot. Variant 1 also fills a set of doubt-thread names that point at the same view
 * objects. getRoot returns the RelativeLayout root in both variants.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ListItemBinding {

    // Tells which of the layouts this binding was built for.
    public final int variant;

    /**
     * The RelativeLayout root in both variants, returned by getRoot.
     */
    public final RelativeLayout root;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final LinearLayout header;

    public final RecyclerView list;

    public final LinearLayout footer;

    /**
     * A RecyclerView in variant 0 and a LinearLayout, also questionLayout, in variant 1.
     */
    public final ViewGroup container;

    public final FrameLayout frame;

    /**
     * A Button in variant 0 and an ImageView, also doubtImage, in variant 1.
     */
    public final View divider;

    public final TextView dateText;

    /**
     * A RecyclerView in variant 0. In variant 1 it is a plain View, also exposed as shadow.
     */
    public final View separator;

    public final LinearLayout bottom;

    /**
     * An ImageButton in variant 0 and an ImageView, also uploadImage, in variant 1. The ImageView
     * type covers both because ImageButton extends ImageView.
     */
    public final ImageView thumbnail;

    public final View overlay;

    /**
     * A PlayerView in variant 0, while the same slot holds an ImageView, also uploadedImage, in
     * variant 1.
     */
    public final View extra;

    public final View more;

    public final ImageView icon;

    public final TextView countText;

    public final View badge;

    /**
     * Variant 0 leaves every doubt-thread field null.
     */
    public ListItemBinding(RelativeLayout root, Button actionButton, TextView titleText, TextView subtitleText, TextView priceText, LinearLayout header, RecyclerView list, LinearLayout footer, RecyclerView container, FrameLayout frame, Button divider, TextView dateText, RecyclerView separator, LinearLayout bottom, ImageButton thumbnail, RelativeLayout overlay, PlayerView extra, NestedScrollView more, ImageView icon, TextView countText, RelativeLayout badge) {
        this.variant = 0;
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.header = header;
        this.list = list;
        this.footer = footer;
        this.container = container;
        this.frame = frame;
        this.divider = divider;
        this.dateText = dateText;
        this.separator = separator;
        this.bottom = bottom;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.extra = extra;
        this.more = more;
        this.icon = icon;
        this.countText = countText;
        this.badge = badge;
    }

    /**
     * Variant 1: badge is an EditText, overlay and extra are ImageViews, separator is a plain View
     * and more is a TextView. Check variant before casting any View field.
     */
    // Variant 1 (fragment_custom_doubt_expanded) under the names CustomDoubtExpandedFragment uses;
    // null in variant 0.
    public ImageView audio;
    public TextView audioFileName;
    public LinearLayout audioLayout;
    public ImageView clearAudio;
    public EditText comment;
    public FrameLayout commentLayout;
    public RecyclerView commentsRecycler;
    public ImageView doubtImage;
    public LinearLayout doubtLayout;
    public TextView doubtText;
    public LinearLayout doubtTile;
    public TextView examName;
    public Button postReply;
    public LinearLayout questionLayout;
    public View shadow;
    public TextView time;
    public TextView totalAnswers;
    public ImageView uploadImage;
    public ImageView uploadedImage;
    public TextView username;

    /**
     * Variant 1 takes its arguments in a different order from variant 0, so match arguments
     * between the two constructors by parameter name, not by position.
     */
    public ListItemBinding(RelativeLayout root, ImageView icon, TextView titleText, LinearLayout header, ImageView overlay, EditText badge, FrameLayout frame, RecyclerView list, ImageView divider, LinearLayout footer, TextView subtitleText, LinearLayout bottom, TextView priceText, Button actionButton, LinearLayout container, View separator, TextView dateText, TextView countText, ImageView thumbnail, ImageView extra, TextView more) {
        this.variant = 1;
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.header = header;
        this.overlay = overlay;
        this.badge = badge;
        this.frame = frame;
        this.list = list;
        this.divider = divider;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.bottom = bottom;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.container = container;
        this.separator = separator;
        this.dateText = dateText;
        this.countText = countText;
        this.thumbnail = thumbnail;
        this.extra = extra;
        this.more = more;
        // Each doubt-thread field repeats a generic slot. For example, comment is the EditText in
        // badge, commentsRecycler is list, and username is the TextView in more.
        this.audio = icon;
        this.audioFileName = titleText;
        this.audioLayout = header;
        this.clearAudio = overlay;
        this.comment = badge;
        this.commentLayout = frame;
        this.commentsRecycler = list;
        this.doubtImage = divider;
        this.doubtLayout = footer;
        this.doubtText = subtitleText;
        this.doubtTile = bottom;
        this.examName = priceText;
        this.postReply = actionButton;
        this.questionLayout = container;
        this.shadow = separator;
        this.time = dateText;
        this.totalAnswers = countText;
        this.uploadImage = thumbnail;
        this.uploadedImage = extra;
        this.username = more;
    }

    /**
     * Works the same way for both variants.
     */
    public RelativeLayout getRoot() {
        return this.root;
    }

}
