package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding of the home screen's header (the included `home_header` layout); callers only pass
 * it into HomeContentBinding.
 */
public final class HomeHeaderBinding {
    public final View root;

    public HomeHeaderBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
