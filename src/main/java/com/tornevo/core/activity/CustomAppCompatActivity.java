package com.tornevo.core.activity;

/**
 * A screen showing one fragment whose purchases it closes (FolderCoursesFragment2 hands it the
 * stored user details once a course is bought, then finishes it).
 */
public abstract class CustomAppCompatActivity extends FragmentHostActivity {

    /** A purchase made in the fragment was recorded: the stored coupon/plan selection is reset. */
    public void onPurchaseComplete(Object userDetails) {
        onPurchaseCompleted();
    }
}
