package navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's fragment-transaction helpers: each puts a fragment in a container of the activity
 * (a FragmentActivity, passed as a Context where the caller holds one), under a tag.
 */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /** Replaces the container's fragment and keeps the previous one on the back stack, so Back returns to it. */
    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Replaces the container's fragment without a back-stack entry. */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }

    /** Adds the fragment on top of what the container holds, without a back-stack entry. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commit();
    }
}
