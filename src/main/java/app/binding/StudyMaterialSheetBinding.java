/*
 * Holds the views of one of two layouts, and variant tells them apart: 0 is the add-on sheet built
 * by inflate, and 1 is the test terms page built by the second constructor from views the caller
 * found. Each constructor sets the fields of its own variant and sets every field of the other
 * variant to null. Callers must therefore check variant, or know which layout they have, before
 * reading a field. Many fields are aliases: several names are assigned the same view object, so
 * setting text or a listener through one name affects every other name for that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * App's own merged view binding. Variant 0: the add-on sheet of a course purchase
 * (sheet_study_material: the study material or book with its image, title, list and discount
 * price, and add/skip buttons; screens reach the same views under several names). Variant 1: the
 * test terms page (TestTermsFragment: terms web view, duration/marks, no-data and no-internet
 * texts, agree button).
 */
public final class StudyMaterialSheetBinding {
    /**
     * Only the constructors set this: the eight-view constructor sets 0 and the eleven-view
     * constructor sets 1.
     */
    public final int variant;
    /**
     * The layout root is a LinearLayout for variant 0 and a SwipeRefreshLayout for variant 1,
     * which is why the field has the plain View type.
     */
    public final View root;

    // Variant 0: the add-on sheet.
    public final ImageView image;
    public final ImageView imageView;
    public final ImageView itemImage;
    public final TextView title;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView itemTitle;
    public final TextView price;
    public final TextView priceText;
    public final TextView mrpView;
    public final TextView itemPrice;
    public final TextView discountPrice;
    public final TextView discountPriceText;
    public final TextView discountPriceView;
    public final ImageView discountIcon;
    public final ImageView discountImage;
    public final ImageView discountBadge;
    public final ImageView discountTag;
    public final ImageView badgeView;
    public final ImageView checkImage;
    public final Button addButton;
    public final Button primaryButton;
    public final Button confirmButton;
    public final Button selectButton;
    public final Button yes;
    public final Button skipButton;
    public final Button secondaryButton;
    public final Button cancelButton;
    public final Button cancel;

    // Variant 1: the test terms page.
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView durationText;
    public final TextView marksText;
    public final Button agreeButton;
    public final LinearLayout durationLayout;
    public final ConstraintLayout internetLayout;
    public final TextView nameText;
    public final TextView noDataText;
    public final TextView noInternetText;
    public final WebView webView;
    /** The same views under the names MultiClickListener reads. */
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * In variant 1 this is the same object as durationLayout, typed as a plain View.
     */
    public final View listLayout;
    /**
     * In variant 1 this is the same object as internetLayout.
     */
    public final ConstraintLayout contentLayout;

    public StudyMaterialSheetBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView price,
                                     @NonNull ImageView discountIcon, @NonNull TextView discountPrice, @NonNull Button addButton, @NonNull Button skipButton) {
        // The eight-view constructor assigns each argument to several field names at once through
        // chained assignment.
        this.variant = 0;
        this.root = root;
        // Chained assignment evaluates right to left, so image, imageView and itemImage all end up
        // referencing the same ImageView.
        this.image = this.imageView = this.itemImage = image;
        this.title = this.titleText = this.titleView = this.itemTitle = title;
        this.price = this.priceText = this.mrpView = this.itemPrice = price;
        this.discountPrice = this.discountPriceText = this.discountPriceView = discountPrice;
        // The discount icon is exposed under six names, checkImage among them. All six are one
        // object.
        this.discountIcon = this.discountImage = this.discountBadge = this.discountTag = this.badgeView = this.checkImage = discountIcon;
        this.addButton = this.primaryButton = this.confirmButton = this.selectButton = this.yes = addButton;
        this.skipButton = this.secondaryButton = this.cancelButton = this.cancel = skipButton;
        // Java requires every final field to be assigned in each constructor, so the variant 1
        // fields are set to null explicitly here.
        this.swipeRefresh = null;
        this.durationText = null;
        this.marksText = null;
        this.agreeButton = null;
        this.durationLayout = null;
        this.internetLayout = null;
        this.nameText = null;
        this.noDataText = null;
        this.noInternetText = null;
        this.webView = null;
        this.swipeRefreshLayout = null;
        this.listLayout = null;
        this.contentLayout = null;
    }

    public StudyMaterialSheetBinding(@NonNull SwipeRefreshLayout root, @NonNull TextView durationText, @NonNull TextView marksText, @NonNull Button agreeButton,
                                     @NonNull LinearLayout durationLayout, @NonNull ConstraintLayout internetLayout, @NonNull TextView nameText,
                                     @NonNull TextView noDataText, @NonNull TextView noInternetText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull WebView webView) {
        // The eleven-view constructor stores the terms page views as given and sets every add-on
        // sheet field to null below.
        this.variant = 1;
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.durationText = durationText;
        this.marksText = marksText;
        this.agreeButton = agreeButton;
        this.durationLayout = durationLayout;
        this.internetLayout = internetLayout;
        this.nameText = nameText;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.webView = webView;
        // swipeRefreshLayout receives the root, while swipeRefresh receives the separate
        // swipeRefresh argument. The two fields are the same object only if the caller passes the
        // root for both.
        this.swipeRefreshLayout = root;
        this.listLayout = durationLayout;
        this.contentLayout = internetLayout;
        this.image = this.imageView = this.itemImage = null;
        this.title = this.titleText = this.titleView = this.itemTitle = null;
        this.price = this.priceText = this.mrpView = this.itemPrice = null;
        this.discountPrice = this.discountPriceText = this.discountPriceView = null;
        this.discountIcon = this.discountImage = this.discountBadge = this.discountTag = this.badgeView = this.checkImage = null;
        this.addButton = this.primaryButton = this.confirmButton = this.selectButton = this.yes = null;
        this.skipButton = this.secondaryButton = this.cancelButton = this.cancel = null;
    }

    /** Inflates the add-on sheet (variant 0). */
    @NonNull
    public static StudyMaterialSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflater ignores the layout_ attributes
        // on the root of sheet_study_material. The cast requires that root to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.sheet_study_material, null, false);
        // The argument order must match the constructor. The sheet_item_price view becomes price
        // and all its aliases, mrpView included, and sheet_item_discount_icon fills all six icon
        // names.
        return new StudyMaterialSheetBinding(root,
                ViewFinder.find(root, R.id.sheet_item_image),
                ViewFinder.find(root, R.id.sheet_item_title),
                ViewFinder.find(root, R.id.sheet_item_price),
                ViewFinder.find(root, R.id.sheet_item_discount_icon),
                ViewFinder.find(root, R.id.sheet_item_discount_price),
                ViewFinder.find(root, R.id.sheet_item_add),
                ViewFinder.find(root, R.id.sheet_item_skip));
    }

    /**
     * Both constructors set this field from an argument, so it is the one view field shared by
     * both variants.
     */
    @NonNull
    public View getRoot() {
        return root;
    }
}
