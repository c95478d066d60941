package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Shares five untyped slots between several layout bindings and one provider form. The variant
 * decides what each slot holds and which getters are valid.
 */
public final class ServiceFactory implements Provider<Object> {

    // Tells which kind of content the fields below hold: views of a layout or providers.
    public final int variant;

    public final Object supplier;

    public final Object provider2;

    public final Object provider3;

    public final Object provider4;

    public final Object provider5;

    // The view slots under the names the screens read them by: secondaryView is provider2,
    // relativeView and actionView are provider3, textView is provider4, extraView and contentView
    // are provider5. Set at the end of each constructor.
    public Object secondaryView;
    public Object relativeView;
    public Object actionView;
    public Object textView;
    public Object extraView;
    public Object contentView;

    /**
     * Variant 9 keeps the RelativeLayout root in supplier, which getRelativeContainer's default
     * branch returns.
     */
    public ServiceFactory(RelativeLayout relativeLayout, FrameLayout frameLayout, EditText editText, Button button, TextView textView) {
        this.variant = 9;
        this.supplier = relativeLayout;
        this.provider2 = frameLayout;
        this.provider3 = editText;
        this.provider5 = button;
        this.provider4 = textView;
        nameSlots();
    }

    /**
     * Variants 3 and 4 keep the RelativeLayout in provider3, and getRelativeContainer reads that
     * slot only for them.
     */
    public ServiceFactory(RelativeLayout relativeLayout, NestedScrollView scrollView, LinearLayout linearLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.variant = 3;
        this.provider3 = relativeLayout;
        this.provider4 = scrollView;
        this.supplier = linearLayout;
        this.provider5 = refreshLayout;
        this.provider2 = recyclerView;
        nameSlots();
    }

    /**
     * The variant comes from the caller. Only 1 and 8 make getCardContainer return supplier, where
     * this constructor puts the card.
     */
    public ServiceFactory(CardView cardView, TextView textView, View firstView, View secondView, View thirdView, int variant) {
        this.variant = variant;
        this.supplier = cardView;
        this.provider4 = textView;
        this.provider2 = firstView;
        this.provider3 = secondView;
        this.provider5 = thirdView;
        nameSlots();
    }

    public ServiceFactory(ViewGroup group, View firstView, TextView textView, View secondView, View thirdView, int variant) {
        this.variant = variant;
        this.supplier = group;
        this.provider2 = firstView;
        this.provider4 = textView;
        this.provider3 = secondView;
        this.provider5 = thirdView;
        nameSlots();
    }

    /**
     * Variant 10 keeps the outer card in provider2, which getCardContainer's default branch
     * returns, while supplier holds the LinearLayout.
     */
    public ServiceFactory(CardView cardView, LinearLayout linearLayout, ImageView imageView, CardView innerCardView, TextView textView) {
        this.variant = 10;
        this.provider2 = cardView;
        this.supplier = linearLayout;
        this.provider3 = imageView;
        this.provider5 = innerCardView;
        this.provider4 = textView;
        nameSlots();
    }

    public ServiceFactory(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.variant = 4;
        this.provider3 = relativeLayout;
        this.provider5 = imageView;
        this.supplier = linearLayout;
        this.provider4 = textView;
        this.provider2 = recyclerView;
        nameSlots();
    }

    public ServiceFactory(Object executorProvider, Object secondProvider, Object thirdProvider, Object fourthProvider, Object fifthProvider, int variant) {
        this.variant = variant;
        this.supplier = executorProvider;
        this.provider2 = secondProvider;
        this.provider3 = thirdProvider;
        this.provider4 = fourthProvider;
        this.provider5 = fifthProvider;
        nameSlots();
    }

    private void nameSlots() {
        if (variant == 1) {
            // The live screen's chat overlay and poll panel (variant 1): the comment box or option
            // list in provider2, the list or timer in provider3, the input or question in provider4,
            // the send button or arrow in provider5.
            this.contentView = provider2;
            this.secondaryView = provider3;
            this.relativeView = provider3;
            this.textView = provider4;
            this.actionView = provider5;
            this.extraView = provider5;
            return;
        }
        this.secondaryView = provider2;
        this.relativeView = provider3;
        this.actionView = provider3;
        this.textView = provider4;
        this.extraView = provider5;
        this.contentView = provider5;
    }

    /**
     * The root view of the layout: provider3 for variants 3 and 4, provider2 for variant 10,
     * supplier otherwise.
     */
    public View getRoot() {
        switch (this.variant) {
            case 3:
            case 4:
                return (View) this.provider3;
            case 10:
                return (View) this.provider2;
            default:
                return (View) this.supplier;
        }
    }

    /**
     * Valid only where supplier holds a LinearLayout, as in variants 3, 4 and 10. Otherwise this
     * cast throws ClassCastException.
     */
    public LinearLayout getLinearContainer() {
        return (LinearLayout) this.supplier;
    }

    public RelativeLayout getRelativeContainer() {
        switch (this.variant) {
            case 3:
            case 4:
                return (RelativeLayout) this.provider3;
            default:
                return (RelativeLayout) this.supplier;
        }
    }

    /** The root layout of the live screen's browser overlay chat (variant 1). */
    public RelativeLayout getRootLayout() {
        return (RelativeLayout) this.supplier;
    }

    public CardView getCardContainer() {
        switch (this.variant) {
            case 1:
            case 8:
                return (CardView) this.supplier;
            default:
                return (CardView) this.provider2;
        }
    }

    /**
     * Meant for the provider form. Each slot is fetched in constructor order, and a slot that does
     * not hold a Provider fails its cast with ClassCastException.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((Provider<?>) this.supplier).get();
        BackendRegistry configHolder = (BackendRegistry) ((Provider<?>) this.provider2).get();
        WorkScheduler storageHelper = (WorkScheduler) ((Provider<?>) this.provider3).get();
        EventStore loggerHolder = (EventStore) ((Provider<?>) this.provider4).get();
        SynchronizationGuard retryPolicy = (SynchronizationGuard) ((Provider<?>) this.provider5).get();
        return new DefaultScheduler(executor, configHolder, storageHelper, loggerHolder, retryPolicy);
    }

}
