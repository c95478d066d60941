/*
 * Holds the views of one of three screen layouts, and the variant field records which constructor
 * filled it. Several fields are typed as View, ViewGroup or Object because each constructor stores
 * a different widget type in the same slot, so callers must check variant before casting. Only
 * variant 0 comes from inflate. It inflates the activity_exo layout, finds each required child in
 * a fixed order, and throws a NullPointerException naming the first child it cannot find. getRoot
 * picks the top view according to the variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.officers_academy.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ui.ToolbarBinding;
import views.ViewFinder;

public final class ActivityExoBinding {

    // Tells which of the layouts this binding was built for.
    public final int variant;

    /**
     * This is the root in variants 1 and 2. In variant 0 it holds the time-left row instead, so
     * use getRoot for the top-level view.
     */
    public final LinearLayout rootView;

    /**
     * An ImageView in variant 2, a RelativeLayout in variant 1, and the inflated root in variant
     * 0.
     */
    public final View mainView;

    /**
     * A PlayerView in variant 0, a FrameLayout in variant 1 and a LinearLayout in variant 2.
     */
    public final ViewGroup player;

    public final TextView resolutionText;

    public final ImageView settingsButton;

    /**
     * A MaterialSpinner in variant 0, a TabLayout in variant 1 and a TextView in variant 2.
     */
    public final View spinner;

    public final TextView timeLeftText;

    /**
     * A ToolbarBinding in variants 0 and 1 but a LinearLayout in variant 2, so check its type
     * before use.
     */
    public final Object toolbarBinding;

    /**
     * A WatermarkBinding in variant 0, a ViewPager in variant 1 and a TextView in variant 2.
     */
    public final Object watermarkBinding;

    /**
     * Variant 2 stores only plain widgets, and getRoot returns the LinearLayout passed first.
     */
    public ActivityExoBinding(LinearLayout rootView, ImageView mainView, TextView resolutionText, LinearLayout player, TextView timeLeftText, ImageView settingsButton, TextView spinner, LinearLayout toolbarBinding, TextView watermarkBinding) {
        this.variant = 2;
        this.rootView = rootView;
        this.mainView = mainView;
        this.resolutionText = resolutionText;
        this.player = player;
        this.timeLeftText = timeLeftText;
        this.settingsButton = settingsButton;
        this.spinner = spinner;
        this.toolbarBinding = toolbarBinding;
        this.watermarkBinding = watermarkBinding;
    }

    /**
     * Variant 0, built by inflate: mainView receives the inflated root and rootView receives the
     * time-left row; getRoot returns the inflated root.
     */
    public ActivityExoBinding(RelativeLayout mainView, PlayerView player, TextView resolutionText, ImageButton settingsButton, MaterialSpinner spinner, TextView timeLeftText, LinearLayout rootView, ToolbarBinding toolbarBinding, WatermarkBinding watermarkBinding) {
        this.variant = 0;
        this.mainView = mainView;
        this.player = player;
        this.resolutionText = resolutionText;
        this.settingsButton = settingsButton;
        this.spinner = spinner;
        this.timeLeftText = timeLeftText;
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.watermarkBinding = watermarkBinding;
    }

    /**
     * Variant 1 uses the LinearLayout passed first as the root, while mainView gets a
     * RelativeLayout.
     */
    public ActivityExoBinding(LinearLayout rootView, FrameLayout player, ImageView settingsButton, RelativeLayout mainView, TextView resolutionText, TabLayout spinner, ViewPager watermarkBinding, TextView timeLeftText, ToolbarBinding toolbarBinding) {
        this.variant = 1;
        this.rootView = rootView;
        this.player = player;
        this.settingsButton = settingsButton;
        this.mainView = mainView;
        this.resolutionText = resolutionText;
        this.spinner = spinner;
        this.watermarkBinding = watermarkBinding;
        this.timeLeftText = timeLeftText;
        this.toolbarBinding = toolbarBinding;
    }

    public View getRoot() {
        // For example, a binding from inflate has variant 0 and returns the RelativeLayout that
        // inflate received. The other two variants return rootView.
        return variant == 0 ? mainView : rootView;
    }

    public static ActivityExoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a tree that is not attached anywhere, so
        // whoever calls inflate must add getRoot() to a window or parent itself.
        View root = inflater.inflate(R.layout.activity_exo, null, false);
        // id is updated before each lookup, so when a lookup returns null it holds exactly the id
        // of the missing view.
        int id = R.id.player_view;
        PlayerView player = (PlayerView) ViewFinder.findChildViewById(root, R.id.player_view);
        if (player != null) {
            id = R.id.resolution_textView;
            TextView resolutionTextView = (TextView) ViewFinder.findChildViewById(root, R.id.resolution_textView);
            if (resolutionTextView != null) {
                id = R.id.settings;
                ImageButton settingsButton = (ImageButton) ViewFinder.findChildViewById(root, R.id.settings);
                if (settingsButton != null) {
                    id = R.id.spinner;
                    MaterialSpinner spinner = (MaterialSpinner) ViewFinder.findChildViewById(root, R.id.spinner);
                    if (spinner != null) {
                        id = R.id.time_left;
                        TextView timeLeft = (TextView) ViewFinder.findChildViewById(root, R.id.time_left);
                        if (timeLeft != null) {
                            id = R.id.time_left_layout;
                            LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.time_left_layout);
                            if (timeLeftLayout != null) {
                                id = R.id.toolbar;
                                // The toolbar and watermark are found as plain Views and wrapped
                                // by their own bind methods, which resolve their inner children.
                                View toolbar = ViewFinder.findChildViewById(root, R.id.toolbar);
                                if (toolbar != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                    id = R.id.watermark_layout;
                                    View watermarkLayout = ViewFinder.findChildViewById(root, R.id.watermark_layout);
                                    if (watermarkLayout != null) {
                                        WatermarkBinding watermarkBinding = WatermarkBinding.bind(watermarkLayout);
                                        // The root cast assumes the layout's top element is a
                                        // RelativeLayout. The time-left row is passed in the
                                        // rootView position of the variant-0 constructor.
                                        return new ActivityExoBinding((RelativeLayout) root, player, resolutionTextView, settingsButton, spinner, timeLeft, timeLeftLayout, toolbarBinding, watermarkBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. For example, if player, resolution
        // text and settings are found but the spinner is not, id is R.id.spinner and the message
        // ends with that id's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
