package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.navigation.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.NoNetworkBinding;

/**
 * View binding of fragment_folder_all_courses: a pull-to-refresh course list (secondaryView inside
 * extraView), its no-data block (relativeView) and its no-network block.
 */
public final class LayoutEmptyDataBinding {

    public final LinearLayout root;

    public final RecyclerView secondaryView;

    public final i_2 relativeView;

    public final NoNetworkBinding noNetwork;

    public final SwipeRefreshLayout extraView;

    // Tells which of the layouts this binding was built for.
    public final int variant;

    public LayoutEmptyDataBinding(@NonNull LinearLayout root, @NonNull RecyclerView secondaryView, @NonNull i_2 relativeView,
                                  @NonNull NoNetworkBinding noNetwork, @NonNull SwipeRefreshLayout extraView, int variant) {
        this.root = root;
        this.secondaryView = secondaryView;
        this.relativeView = relativeView;
        this.noNetwork = noNetwork;
        this.extraView = extraView;
        this.variant = variant;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
