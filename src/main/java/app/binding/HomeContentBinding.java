/*
 * Keeps the views of two different home-screen layouts in one shared set of fields, with
 * layoutKind recording which constructor filled them. Kind 0 is built around MathView widgets,
 * banner images and a ProgressBar; kind 1 is a series of sections, each a LinearLayout,
 * RecyclerView and TextView, plus a SliderView, notification views and a SwipeRefreshLayout. The
 * same field holds unrelated widget types depending on the kind, so code reading a field must
 * check layoutKind before casting it. In both kinds the root LinearLayout ends up in headerLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

import io.github.kexanie.library.MathView;

public final class HomeContentBinding {
    /**
     * Set to 0 or 1 by the constructors and never changed; it is the only way to tell which of the
     * two mappings below is in effect.
     */
    public final int layoutKind;
    public final RecyclerView listView;
    public final View loadingView;
    public final View emptyView;
    /**
     * The five ViewGroup mathView fields take MathView widgets in kind 0 and section RecyclerViews
     * in kind 1, which is why they share the common ViewGroup type.
     */
    public final ViewGroup mathViewOne;
    public final ViewGroup mathViewTwo;
    public final ViewGroup mathViewThree;
    public final ViewGroup mathViewFour;
    public final ViewGroup mathViewFive;
    public final LinearLayout headerLayout;
    /**
     * Object because kind 0 stores a MathView here and kind 1 a nested HomeHeaderBinding.
     */
    public final Object sliderView;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    /**
     * The imageOne to imageEight fields are ImageViews only in kind 0; in kind 1 they hold
     * layouts, lists, text and the SwipeRefreshLayout (imageSeven).
     */
    public final View imageOne;
    public final View imageTwo;
    public final View imageThree;
    public final View imageFour;
    public final View imageFive;
    public final LinearLayout bannerLayout;
    public final View imageSix;
    public final View imageSeven;
    public final TextView titleOne;
    /**
     * A RelativeLayout in kind 0 but the bottom RecyclerView in kind 1.
     */
    public final ViewGroup rootLayout;
    public final View mathViewSix;
    public final View progressTwo;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final View imageEight;
    public final View scrollView;
    public final LinearLayout footerLayout;
    public final TextView titleFour;
    public final View mathViewSeven;
    public final LinearLayout bodyLayout;
    public final TextView titleFive;
    public final TextView titleSix;
    public final TextView titleSeven;

    /**
     * Kind 0 binding: each of the 38 arguments is assigned to exactly one of the 38 final fields
     * by position, with no lookups, so two arguments of the same type swapped at a call site would
     * go unnoticed here.
     */
    public HomeContentBinding(
        @NonNull LinearLayout root, 
        @NonNull MathView sliderView, 
        @NonNull RecyclerView recyclerView,
        @NonNull ProgressBar sectionTitle2,
        @NonNull ImageView sectionTitle3,
        @NonNull MathView sectionTitle4,
        @NonNull MathView sectionTitle5,
        @NonNull MathView sectionTitle6,
        @NonNull MathView sectionTitle7,
        @NonNull MathView sectionTitle8, 
        @NonNull LinearLayout sectionTitle9,
        @NonNull LinearLayout sectionTitle10,
        @NonNull LinearLayout sectionTitle11,
        @NonNull LinearLayout sectionTitle12,
        @NonNull LinearLayout sectionTitle13,
        @NonNull ImageView bannerImage1,
        @NonNull ImageView bannerImage2,
        @NonNull ImageView bannerImage3,
        @NonNull ImageView bannerImage4,
        @NonNull ImageView bannerImage5, 
        @NonNull LinearLayout layout1,
        @NonNull ImageView image1,
        @NonNull ImageView image2,
        @NonNull TextView text1,
        @NonNull RelativeLayout bannerLayout,
        @NonNull MathView title,
        @NonNull ProgressBar featuredRecyclerView,
        @NonNull TextView allContentTitle,
        @NonNull TextView featuredContentTitle,
        @NonNull ImageView promotionalLinearLayout,
        @NonNull ScrollView scrollView,
        @NonNull LinearLayout layout2,
        @NonNull TextView text2,
        @NonNull MathView content,
        @NonNull LinearLayout linearLayout,
        @NonNull TextView ttt1,
        @NonNull TextView ttt2,
        @NonNull TextView ttt3) {

        this.layoutKind = 0;
        // The root LinearLayout is kept in headerLayout; rootLayout below receives a
        // RelativeLayout from inside the layout, not the root.
        this.headerLayout = root;
        this.sliderView = sliderView;
        this.listView = recyclerView;
        this.loadingView = sectionTitle2;
        this.emptyView = sectionTitle3;
        this.mathViewOne = sectionTitle4;
        this.mathViewTwo = sectionTitle5;
        this.mathViewThree = sectionTitle6;
        this.mathViewFour = sectionTitle7;
        this.mathViewFive = sectionTitle8;
        this.sectionOne = sectionTitle9;
        this.sectionTwo = sectionTitle10;
        this.sectionThree = sectionTitle11;
        this.sectionFour = sectionTitle12;
        this.sectionFive = sectionTitle13;
        // The five banner ImageViews fill imageOne to imageFive in order; image1 and image2
        // continue as imageSix and imageSeven.
        this.imageOne = bannerImage1;
        this.imageTwo = bannerImage2;
        this.imageThree = bannerImage3;
        this.imageFour = bannerImage4;
        this.imageFive = bannerImage5;
        this.bannerLayout = layout1;
        this.imageSix = image1;
        this.imageSeven = image2;
        this.titleOne = text1;
        this.rootLayout = bannerLayout;
        // The MathViews title and content take the View-typed slots mathViewSix and mathViewSeven,
        // which kind 1 fills with TextViews.
        this.mathViewSix = title;
        this.progressTwo = featuredRecyclerView;
        this.titleTwo = allContentTitle;
        this.titleThree = featuredContentTitle;
        this.imageEight = promotionalLinearLayout;
        this.scrollView = scrollView;
        this.footerLayout = layout2;
        this.titleFour = text2;
        this.mathViewSeven = content;
        this.bodyLayout = linearLayout;
        this.titleFive = ttt1;
        this.titleSix = ttt2;
        this.titleSeven = ttt3;
    }

    /**
     * Kind 1 binding: each section arrives as a LinearLayout, RecyclerView and TextView triple,
     * and the triples are spread over fixed fields; for example sectionTests lands in sectionFour,
     * with its list in mathViewThree and its label in titleSix.
     */
    public HomeContentBinding(
            @NonNull LinearLayout rootView,
            @NonNull HomeHeaderBinding sliderView, 
            @NonNull LinearLayout sectionYoutube, 
            @NonNull RecyclerView recyclerViewYoutube,
            @NonNull TextView textViewYt, 
            @NonNull TextView noticeTitle,
            @NonNull LinearLayout sectionAll,
            @NonNull RecyclerView recyclerViewS,
            @NonNull TextView textViewS,
            @NonNull LinearLayout sectionBatches, 
            @NonNull RecyclerView recyclerViewB,
            @NonNull TextView textViewB,
            @NonNull TextView Date,
            @NonNull LinearLayout sectionTests,
            @NonNull RecyclerView recyclerViewT,
            @NonNull TextView textViewT,
            @NonNull LinearLayout sectionDownloads,
            @NonNull RecyclerView recyclerViewD,
            @NonNull TextView textViewD,
            @NonNull LinearLayout sectionLibraries,
            @NonNull RecyclerView recyclerViewL,
            @NonNull TextView textViewL, 
            @NonNull TextView appName,
            @NonNull SliderView imageSlider,
            @NonNull LinearLayout noticeHeader,
            @NonNull RecyclerView notificationRecyclerView,
            @NonNull TextView notificationCount,
            @NonNull LinearLayout notification,
            @NonNull LinearLayout reminderLayout,
            @NonNull RecyclerView events,
            @NonNull TextView emptyState,
            @NonNull LinearLayout termsButton,
            @NonNull RecyclerView eventList,
            @NonNull TextView eventTitle,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull LinearLayout bottomSection,
            @NonNull RecyclerView bottomRecyclerView,
            @NonNull TextView bottomTitle) {

        this.layoutKind = 1;
        this.headerLayout = rootView;
        this.sliderView = sliderView;
        // Section order here: sectionOne, listView and titleOne, then sectionTwo, mathViewOne and
        // titleThree, with noticeTitle taking titleTwo in between.
        this.sectionOne = sectionYoutube;
        this.listView = recyclerViewYoutube;
        this.titleOne = textViewYt;
        this.titleTwo = noticeTitle;
        this.sectionTwo = sectionAll;
        this.mathViewOne = recyclerViewS;
        this.titleThree = textViewS;
        this.sectionThree = sectionBatches;
        this.mathViewTwo = recyclerViewB;
        this.titleFour = textViewB;
        // Date is outside the section triples and takes titleFive, which pushes the tests label on
        // to titleSix.
        this.titleFive = Date;
        this.sectionFour = sectionTests;
        this.mathViewThree = recyclerViewT;
        this.titleSix = textViewT;
        this.sectionFive = sectionDownloads;
        this.mathViewFour = recyclerViewD;
        this.titleSeven = textViewD;
        // The sixth section reuses bannerLayout and mathViewFive, and its label textViewL goes to
        // the View slot mathViewSix; appName follows in mathViewSeven.
        this.bannerLayout = sectionLibraries;
        this.mathViewFive = recyclerViewL;
        this.mathViewSix = textViewL;
        this.mathViewSeven = appName;
        // The SliderView is kept in loadingView, the slot kind 0 uses for its ProgressBar.
        this.loadingView = imageSlider;
        this.footerLayout = noticeHeader;
        this.progressTwo = notificationRecyclerView;
        this.emptyView = notificationCount;
        this.bodyLayout = notification;
        // From here the reminder, event and terms views fill the image slots in argument order,
        // ending with the SwipeRefreshLayout in imageSeven.
        this.imageOne = reminderLayout;
        this.imageTwo = events;
        this.imageThree = emptyState;
        this.imageFour = termsButton;
        this.imageFive = eventList;
        this.imageSix = eventTitle;
        this.imageSeven = refreshLayout;
        this.imageEight = bottomSection;
        // The bottom section's list and title end up in rootLayout and scrollView, the slots that
        // hold a RelativeLayout and the ScrollView in kind 0.
        this.rootLayout = bottomRecyclerView;
        this.scrollView = bottomTitle;
    }
}
