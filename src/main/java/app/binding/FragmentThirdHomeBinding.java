/*
 * Holds the alternate home screen's views as public final fields, so callers need no further
 * lookups. The constructor only stores the thirteen references it receives, and getRoot returns
 * the root LinearLayout.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * View binding of fragment_third_home_layout, the alternate home screen (HomeFragment3), which
 * looks every view up itself and hands them to the constructor.
 */
public final class FragmentThirdHomeBinding {

    public final LinearLayout rootView;
    /**
     * cardSlider and testimonials share the CardSliderBinding type, so each is a separate nested
     * binding of its own included block. socials is likewise a nested binding rather than a single
     * view.
     */
    public final CardSliderBinding cardSlider;
    public final LinearLayout courseLayout;
    public final RecyclerView courseRecycler;
    public final Button getHelp;
    public final RelativeLayout languageHolder;
    public final LinearLayout recentVideosLayout;
    public final RecyclerView recentVideosRecycler;
    public final SliderView slider;
    public final SocialLinksBinding socials;
    public final CardSliderBinding testimonials;
    public final RecyclerView tilesRecycler;
    public final TextView username;

    /**
     * Arguments are stored as given, with no null check, in the same order as the fields, so a
     * caller must pass each view in this position.
     */
    public FragmentThirdHomeBinding(LinearLayout rootView, CardSliderBinding cardSlider, LinearLayout courseLayout,
            RecyclerView courseRecycler, Button getHelp, RelativeLayout languageHolder, LinearLayout recentVideosLayout,
            RecyclerView recentVideosRecycler, SliderView slider, SocialLinksBinding socials, CardSliderBinding testimonials,
            RecyclerView tilesRecycler, TextView username) {
        this.rootView = rootView;
        this.cardSlider = cardSlider;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelp = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosRecycler = recentVideosRecycler;
        this.slider = slider;
        this.socials = socials;
        this.testimonials = testimonials;
        this.tilesRecycler = tilesRecycler;
        this.username = username;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
