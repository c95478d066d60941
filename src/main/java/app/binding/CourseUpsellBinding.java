/*
 * Inflates the course upsell form and binds ten views: an ExoPlayer PlayerView with its
 * RelativeLayout container, fullscreen and reload ImageViews, title and price text, a coupon
 * EditText and three Buttons. A private find helper does each lookup in field order and throws on
 * the first missing id, naming it by resource name. A built instance therefore always has all ten
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_course_upsell: the demo player with its buttons, the course, the coupon field and the buy, EMI and demo buttons. */
public final class CourseUpsellBinding {
    public final ScrollView root;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final ImageView fullscreenButton;
    public final ImageView reloadButton;
    public final TextView titleText;
    public final TextView priceText;
    public final EditText couponInput;
    public final Button buyButton;
    public final Button emiButton;
    public final Button demoButton;

    private CourseUpsellBinding(ScrollView root) {
        this.root = root;
        this.playerContainer = find(root, R.id.upsell_player_container);
        this.playerView = find(root, R.id.upsell_player_view);
        this.fullscreenButton = find(root, R.id.upsell_fullscreen);
        this.reloadButton = find(root, R.id.upsell_reload);
        this.titleText = find(root, R.id.upsell_title);
        this.priceText = find(root, R.id.upsell_price);
        this.couponInput = find(root, R.id.upsell_coupon_input);
        this.buyButton = find(root, R.id.upsell_buy);
        this.emiButton = find(root, R.id.upsell_emi);
        this.demoButton = find(root, R.id.upsell_demo);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static CourseUpsellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent supplies layout params, but attaching is handled by hand below, so inflate
        // never adds the view itself.
        View root = inflater.inflate(R.layout.fragment_course_upsell, parent, false);
        // When attach is true, parent must be non-null, or addView throws NullPointerException
        // before any view is bound.
        if (attach) {
            parent.addView(root);
        }
        return new CourseUpsellBinding((ScrollView) root);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Unchecked cast: the class is enforced only at the constructor's field assignment, where
        // a wrong view type raises ClassCastException.
        return (T) view;
    }
}
