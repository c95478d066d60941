/*
 * Gives the home screen one object holding every section's views. Included blocks such as the card
 * and testimonial sliders, the info block, social links and the powered-by footer come in as
 * nested bindings. The constructor only stores what it receives, so the caller must pass the views
 * in parameter order, and nothing here checks for null or type.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.info.InfoLayoutBinding;
import app.marketing.UnpurchasedCourseLayoutBinding;
import app.testimonials.TestimonialsMainLayoutBinding;
import app.utils.PoweredByBinding;

/**
 * View binding of fragment_main_home_layout, the home screen (HomeFragment2). HomeFragment2 looks
 * every view up itself and hands them to the constructor.
 */
public final class FragmentMainHomeLayoutBinding {

    public final LinearLayout rootView;
    public final LinearLayout appCategoryLayout;
    public final RecyclerView appCategoryRecycler;
    /**
     * cardSliderLayout and testimonialsLayout share the CardSliderBinding type but arrive as
     * separate arguments, so swapping them still compiles.
     */
    public final CardSliderBinding cardSliderLayout;
    public final LinearLayout folderFeaturedLayout;
    public final RecyclerView folderFeaturedRecycler;
    /**
     * Each folder-filter section has a layout, a recycler, a title and a see-all TextView. The One
     * and Two sets sit in parallel positions and must not be mixed when passing arguments.
     */
    public final LinearLayout folderFilterOneLayout;
    public final RecyclerView folderFilterOneRecycler;
    public final TextView folderFilterOneTitle;
    public final LinearLayout folderFilterTwoLayout;
    public final RecyclerView folderFilterTwoRecycler;
    public final TextView folderFilterTwoTitle;
    public final LinearLayout helplineLayout;
    public final TextView helplineNumber;
    public final InfoLayoutBinding infoLayout;
    public final RelativeLayout languageHolder;
    /**
     * mainTileLayout and secondaryMainTileLayout are both CardViews, so passing them in each
     * other's place compiles without complaint.
     */
    public final CardView mainTileLayout;
    public final LinearLayout normalFeaturedLayout;
    public final RecyclerView normalFeaturedRecycler;
    public final PoweredByBinding poweredBy;
    public final CardView secondaryMainTileLayout;
    public final TextView seeAllFolderFilterOne;
    public final TextView seeAllFolderFilterTwo;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    /**
     * socials is a nested SocialLinksBinding, so its own views are reached through it, not through
     * this class.
     */
    public final SocialLinksBinding socials;
    public final CardSliderBinding testimonialsLayout;
    public final TestimonialsMainLayoutBinding testimonialsMainLayout;
    /** The testimonials card's "view all" (the card itself): its action button forwards here. */
    public final TestimonialsMainLayoutBinding viewAll;
    public final RecyclerView tilesRecycler;
    public final UnpurchasedCourseLayoutBinding unpurchasedCourseLayout;
    public final TextView welcomeTitle;

    /**
     * Takes thirty-one arguments in alphabetical order of name after rootView. Six are
     * RecyclerViews and six are TextViews, so two of the same type swapped by mistake compile and
     * bind silently to the wrong section.
     */
    public FragmentMainHomeLayoutBinding(LinearLayout rootView, LinearLayout appCategoryLayout, RecyclerView appCategoryRecycler,
            CardSliderBinding cardSliderLayout, LinearLayout folderFeaturedLayout, RecyclerView folderFeaturedRecycler,
            LinearLayout folderFilterOneLayout, RecyclerView folderFilterOneRecycler, TextView folderFilterOneTitle,
            LinearLayout folderFilterTwoLayout, RecyclerView folderFilterTwoRecycler, TextView folderFilterTwoTitle,
            LinearLayout helplineLayout, TextView helplineNumber, InfoLayoutBinding infoLayout, RelativeLayout languageHolder,
            CardView mainTileLayout, LinearLayout normalFeaturedLayout, RecyclerView normalFeaturedRecycler,
            PoweredByBinding poweredBy, CardView secondaryMainTileLayout, TextView seeAllFolderFilterOne,
            TextView seeAllFolderFilterTwo, SliderView slider, LinearLayout sliderLayout, SocialLinksBinding socials,
            CardSliderBinding testimonialsLayout, TestimonialsMainLayoutBinding testimonialsMainLayout,
            RecyclerView tilesRecycler, UnpurchasedCourseLayoutBinding unpurchasedCourseLayout, TextView welcomeTitle) {
        // Every field except viewAll takes the argument of the same name; nothing is validated.
        this.rootView = rootView;
        this.appCategoryLayout = appCategoryLayout;
        this.appCategoryRecycler = appCategoryRecycler;
        this.cardSliderLayout = cardSliderLayout;
        this.folderFeaturedLayout = folderFeaturedLayout;
        this.folderFeaturedRecycler = folderFeaturedRecycler;
        this.folderFilterOneLayout = folderFilterOneLayout;
        this.folderFilterOneRecycler = folderFilterOneRecycler;
        this.folderFilterOneTitle = folderFilterOneTitle;
        this.folderFilterTwoLayout = folderFilterTwoLayout;
        this.folderFilterTwoRecycler = folderFilterTwoRecycler;
        this.folderFilterTwoTitle = folderFilterTwoTitle;
        this.helplineLayout = helplineLayout;
        this.helplineNumber = helplineNumber;
        this.infoLayout = infoLayout;
        this.languageHolder = languageHolder;
        this.mainTileLayout = mainTileLayout;
        this.normalFeaturedLayout = normalFeaturedLayout;
        this.normalFeaturedRecycler = normalFeaturedRecycler;
        this.poweredBy = poweredBy;
        this.secondaryMainTileLayout = secondaryMainTileLayout;
        this.seeAllFolderFilterOne = seeAllFolderFilterOne;
        this.seeAllFolderFilterTwo = seeAllFolderFilterTwo;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.socials = socials;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialsMainLayout = testimonialsMainLayout;
        // viewAll gets no argument of its own: it is the very same reference as
        // testimonialsMainLayout.
        this.viewAll = testimonialsMainLayout;
        this.tilesRecycler = tilesRecycler;
        this.unpurchasedCourseLayout = unpurchasedCourseLayout;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * Returns the LinearLayout given as rootView, the top of the home screen tree.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
