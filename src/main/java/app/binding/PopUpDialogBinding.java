/*
 * Holds the views of several screens in five shared fields, with layoutKind recording which
 * mapping is in effect; some constructors fix the kind and others take it as their last argument.
 * The typed getters pick the field that holds the wanted view for the current kind and cast it, so
 * each succeeds only for kinds whose stored view has that type. inflate builds the kind 3 pop-up
 * dialog after checking that each required child exists. Some constructors also fill extra named
 * fields that alias the shared ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tornevo.officers_academy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class PopUpDialogBinding {
    public final ViewGroup containerGroup;
    public final View closeButton;
    public final View imageView;
    public final Object cardLayout;
    public final Object titleView;
    /**
     * Either fixed by a constructor (1, 5, 6, 8, 9, 10) or passed in through the int argument; the
     * getters switch on it.
     */
    public final int layoutKind;
    // The timer screen's views (kind 10); null in the other forms.
    public Object timeText;
    public Object progressBar;
    // The pop-up dialog's views by their own names (kind 3, from inflate); null in the other forms.
    public Object close;
    public Object image;
    public Object card;
    public Object title;

    /**
     * Inflates dialog_pop_up with no parent, so the view comes back detached, then checks its four
     * children in turn; id holds the ID under lookup, so a null result leads to the error path
     * naming it.
     */
    public static @NonNull PopUpDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_pop_up, null, false);
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewFinder.find(rootView, R.id.close);
            if (close != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.find(rootView, com.razorpay.R.id.image);
                if (image != null) {
                    id = R.id.layout;
                    CardView layout = (CardView) ViewFinder.find(rootView, R.id.layout);
                    if (layout != null) {
                        id = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewFinder.find(rootView, com.razorpay.R.id.title);
                        if (title != null) {
                            // With these argument types, overload resolution picks the constructor
                            // taking (ViewGroup, View, ImageView, CardView, TextView, int) as the
                            // most specific, which also fills close, image, card and title.
                            return new PopUpDialogBinding((RelativeLayout) rootView, close, image, layout, title, 3);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Every branch casts containerGroup, so the listed kinds change nothing; for kinds 5 and 9
     * containerGroup is the inner content LinearLayout, not the root.
     */
    @NonNull
    public LinearLayout getContainer() {
        switch (layoutKind) {
            case 0:
                return (LinearLayout) containerGroup;
            case 1:
                return (LinearLayout) containerGroup;
            case 4:
                return (LinearLayout) containerGroup;
            case 7:
                return (LinearLayout) containerGroup;
            case 8:
                return (LinearLayout) containerGroup;
            default:
                return (LinearLayout) containerGroup;
        }
    }

    /**
     * Returns the RelativeLayout root wherever it is stored: cardLayout for kind 5, imageView for
     * kind 9, containerGroup otherwise.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        switch (layoutKind) {
            case 2:
                return (RelativeLayout) containerGroup;
            case 3:
                return (RelativeLayout) containerGroup;
            case 5:
                return (RelativeLayout) cardLayout;
            case 9:
                return (RelativeLayout) imageView;
            default:
                return (RelativeLayout) containerGroup;
        }
    }

    /**
     * Kind 6 keeps its CardView root in closeButton; every other kind is read from containerGroup.
     */
    @NonNull
    public CardView getCardView() {
        switch (layoutKind) {
            case 6:
                return (CardView) closeButton;
            default:
                return (CardView) containerGroup;
        }
    }

    /**
     * Kind 5: the root goes to cardLayout and the content LinearLayout to containerGroup, which is
     * why getRoot and getRootLayout single out this kind.
     */
    public PopUpDialogBinding(@NonNull RelativeLayout root, @NonNull TextView noContent, @NonNull LinearLayout contentsLayout,
                              @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.layoutKind = 5;
        this.cardLayout = root;
        this.imageView = noContent;
        this.containerGroup = contentsLayout;
        this.closeButton = recyclerView;
        this.titleView = swipeRefreshLayout;
    }

    public PopUpDialogBinding(@NonNull RelativeLayout root, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout,
                              @NonNull SwipeRefreshLayout swipeLayout, @NonNull RecyclerView recyclerView) {
        this.layoutKind = 9;
        this.imageView = root;
        this.cardLayout = scrollView;
        this.containerGroup = contentLayout;
        this.titleView = swipeLayout;
        this.closeButton = recyclerView;
    }

    /**
     * Generic form with a caller-chosen kind; its second argument is a TextView stored in
     * imageView. A call whose argument types fit several of the three six-argument constructors
     * resolves to the most specific one.
     */
    public PopUpDialogBinding(
        @NonNull ViewGroup containerGroup,
        @NonNull TextView imageView,
        @NonNull View closeButton,
        @NonNull View cardLayout,
        @NonNull View titleView,
        int extra) {
        this.layoutKind = extra;
        this.containerGroup = containerGroup;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.cardLayout = cardLayout;
        this.titleView = titleView;
    }

    /**
     * Form used by inflate: the ImageView, CardView and TextView rotate through cardLayout,
     * titleView and imageView, while close, image, card and title keep each under its own name, so
     * code reading the named fields is unaffected by the rotation.
     */
    public PopUpDialogBinding(
        @NonNull ViewGroup containerGroup,
        @NonNull View closeButton,
        @NonNull ImageView imageView,
        @NonNull CardView cardLayout,
        @NonNull TextView titleView,
        int extra) {
        this.layoutKind = extra;
        this.containerGroup = containerGroup;
        this.closeButton = closeButton;
        this.cardLayout = imageView;
        this.titleView = cardLayout;
        this.imageView = titleView;
        this.close = closeButton;
        this.image = imageView;
        this.card = cardLayout;
        this.title = titleView;
    }

    /**
     * Loosest six-argument form: the last two arguments are stored as plain Objects in the order
     * they arrive.
     */
    public PopUpDialogBinding(
            @NonNull ViewGroup containerGroup,
            @NonNull View closeButton,
            @NonNull View imageView,
            @NonNull Object cardLayout,
            @NonNull Object titleView,
            int extra) {
        this.layoutKind = extra;
        this.containerGroup = containerGroup;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.titleView = titleView;
    }

    /**
     * Kind 6: the CardView root is stored in closeButton, which getRoot and getCardView read for
     * this kind.
     */
    public PopUpDialogBinding(@NonNull CardView root, @NonNull LinearLayout bottomLayout, @NonNull CircleImageView reminderTxt,
                              @NonNull TextView Notifications_layout, @NonNull TextView Contentsnested) {
        this.layoutKind = 6;
        this.closeButton = root;
        this.containerGroup = bottomLayout;
        this.cardLayout = reminderTxt;
        this.imageView = Notifications_layout;
        this.titleView = Contentsnested;
    }

    /**
     * Kind 8: the root LinearLayout stays in containerGroup and the i_2 argument is kept in the
     * Object field cardLayout.
     */
    public PopUpDialogBinding(@NonNull LinearLayout root, @NonNull androidx.navigation.i_2 bottomLayout, @NonNull RecyclerView reminderTxt,
                              @NonNull RecyclerView Notifications_layout, @NonNull TextView Contentsnested) {
        this.layoutKind = 8;
        this.containerGroup = root;
        this.cardLayout = bottomLayout;
        this.closeButton = reminderTxt;
        this.titleView = Notifications_layout;
        this.imageView = Contentsnested;
    }

    /**
     * Kind 10, the timer screen (activity_timer): the remaining time and its circular bar.
     */
    public PopUpDialogBinding(@NonNull RelativeLayout root, @NonNull TextView timeText, @NonNull CircularProgressBar progressBar) {
        // closeButton and titleView are left null here, so code that dereferences them must not
        // run on kind 10.
        this.layoutKind = 10;
        this.containerGroup = root;
        this.closeButton = null;
        this.imageView = timeText;
        this.cardLayout = progressBar;
        this.titleView = null;
        this.timeText = timeText;
        this.progressBar = progressBar;
    }

    public PopUpDialogBinding(@NonNull LinearLayout root, @NonNull Toolbar bottomLayout, @NonNull LinearLayout reminderTxt,
                              @NonNull RecyclerView Notifications_layout, @NonNull TextView Contentsnested) {
        this.layoutKind = 1;
        this.containerGroup = root;
        this.cardLayout = bottomLayout;
        this.titleView = reminderTxt;
        this.closeButton = Notifications_layout;
        this.imageView = Contentsnested;
    }

    /** The root view of the inflated layout (the pop-up dialog's content). */
    @NonNull
    public View getRoot() {
        // Kinds 5, 6 and 9 store the root outside containerGroup; every other kind, including 3
        // from inflate, keeps it there.
        switch (layoutKind) {
            case 5:
                return (View) cardLayout;
            case 6:
                return closeButton;
            case 9:
                return imageView;
            default:
                return containerGroup;
        }
    }
}
