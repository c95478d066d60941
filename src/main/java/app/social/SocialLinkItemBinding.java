package app.social;

import android.view.View;

/** View binding of a social-link row: its root, whose tap opens the link (ClickDispatcher 9). */
public final class SocialLinkItemBinding {

    public final View root;

    public SocialLinkItemBinding(View root) {
        this.root = root;
    }

    public static SocialLinkItemBinding bind(View rootView) {
        return new SocialLinkItemBinding(rootView);
    }

    public View getRoot() {
        return root;
    }
}
