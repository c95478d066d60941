/*
 * One click listener class serving two buttons of PdfAndCoursesFragment: mode 0 opens
 * PDFNotesDynamicActivity and any other mode opens SubscriptionCoursesActivity, each started from
 * that fragment.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    public final PdfAndCoursesFragment action;

    public final int mode;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                Fragment fragment = action;

                int flag = PdfAndCoursesFragment.DEFAULT_FLAG;
                // Fails fast with NullPointerException if the listener was built with a null
                // fragment.
                Objects.requireNonNull(fragment);
                Intent intent = (new Intent(fragment.getActivity(),
                        PDFNotesDynamicActivity.class));
                fragment.startActivity(intent);
                return;
        }

        // Reached for every mode except 0, as case 0 returns.
        Fragment target = action;
        int flag = PdfAndCoursesFragment.DEFAULT_FLAG;
        Objects.requireNonNull(target);
        Intent intent = new Intent(target.getActivity(),
                SubscriptionCoursesActivity.class);
        target.startActivity(intent);
    }

    public NavigationClickListener(PdfAndCoursesFragment fragment, int mode) {
        this.mode = mode;
        this.action = fragment;
    }
}
