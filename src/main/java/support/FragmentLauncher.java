package support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import navigation.FragmentHelper;

/** MainActivity's name for navigation.FragmentHelper.replaceFragment. */
public final class FragmentLauncher {
    private FragmentLauncher() {
    }

    /** Replaces the container's fragment without a back-stack entry. */
    public static void replace(Context context, int containerId, Fragment fragment, String tag) {
        FragmentHelper.replaceFragment(context, containerId, fragment, tag);
    }
}
