/*
 * Holds the views of three unrelated layouts in one type. Each public constructor takes one
 * layout's twelve views, root included, and forwards them to a private all-field constructor,
 * padding the other two groups with nulls. A caller can rely only on root and the group its
 * constructor filled. Several forgot-password fields are extra names for one view, so text or
 * visibility set through one is seen through the others.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * One binding class for three layouts (R8 merged them): the forgot-password screen, the course
 * screen with sliders (CourseWithSliderFragment) and the upcoming-video row of FolderContentAdapter.
 * Each constructor fills the fields its layout's callers read; the others stay null.
 */
public final class FragmentCourseWithSliderBinding {

    /** The layout's root view (all three layouts). */
    public final View root;

    // activity_forgot_password: the email step, the OTP step and their buttons.
    public final LinearLayout checkEmailLayout;
    /**
     * emailLayout is checkEmailLayout under a second name; emailInput and otpInput below alias
     * forgotPassEmail and forgotPassOtp the same way.
     */
    public final LinearLayout emailLayout;
    public final TextView forgotPassBack;
    public final LinearLayout forgotPassBackLayout;
    public final EditText forgotPassEmail;
    public final EditText emailInput;
    public final ImageView forgotPassImage;
    public final EditText forgotPassOtp;
    public final EditText otpInput;
    public final TextView forgotPassTitle;
    public final LinearLayout otpLayout;
    /** The message of the OTP step (shown by showMessage, hidden while a request is sent). */
    public final TextView otpMessage;
    /**
     * messageText, emailText and errorText are three more names for otpMessage. Because all four
     * are one TextView, text set through errorText replaces the OTP message.
     */
    public final TextView messageText;
    public final TextView emailText;
    public final TextView errorText;
    public final Button sendOtp;
    public final Button verifyOtp;

    // course_with_slider_fragment_layout: cast by CourseWithSliderFragment to its widget types.
    public final Object cardSliderLayout;
    /**
     * Typed as plain View, so callers cast each one to its widget type; all are null outside the
     * course-screen form.
     */
    public final View courseTabs;
    public final View courseTabsViewPager;
    public final View fragmentContainer;
    public final View homeVideo;
    public final View homeVideoPlay;
    public final View indicator;
    public final View slider;
    public final View testimonialSlider;
    public final View testimonialsLayout;
    public final View volumeControl;

    // The upcoming-video row of FolderContentAdapter.
    public final ImageView thumbnail;
    public final ImageView lock;
    public final LinearLayout mainLayout;
    public final LinearLayout playLayout;
    public final TextView titleText;
    public final TextView upcomingDateText;
    public final LinearLayout upcomingLayout;
    public final TextView upcomingText;
    public final TextView viewSecondButton;
    public final TextView viewPdfButton;
    public final LinearLayout youtubeVideoButton;

    /** The forgot-password screen. */
    public FragmentCourseWithSliderBinding(ConstraintLayout root, LinearLayout checkEmailLayout, TextView forgotPassBack,
            LinearLayout forgotPassBackLayout, EditText forgotPassEmail, ImageView forgotPassImage, EditText forgotPassOtp,
            TextView forgotPassTitle, LinearLayout otpLayout, TextView otpMessage, Button sendOtp, Button verifyOtp) {
        // Passes root and the eleven forgot-password views, then eleven nulls for the slider group
        // and eleven for the row group, in the private constructor's parameter order.
        this(root, checkEmailLayout, forgotPassBack, forgotPassBackLayout, forgotPassEmail, forgotPassImage, forgotPassOtp,
                forgotPassTitle, otpLayout, otpMessage, sendOtp, verifyOtp,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The course screen with the image, card and testimonial sliders. */
    public FragmentCourseWithSliderBinding(NestedScrollView root, Object cardSliderLayout, View courseTabs,
            View courseTabsViewPager, View fragmentContainer, View homeVideo, View homeVideoPlay, View indicator,
            View slider, View testimonialSlider, View testimonialsLayout, View volumeControl) {
        // Passes eleven nulls for the forgot-password group, then the eleven course-screen views,
        // then eleven nulls for the row group.
        this(root, null, null, null, null, null, null, null, null, null, null, null,
                cardSliderLayout, courseTabs, courseTabsViewPager, fragmentContainer, homeVideo, homeVideoPlay,
                indicator, slider, testimonialSlider, testimonialsLayout, volumeControl,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The upcoming-video row. */
    public FragmentCourseWithSliderBinding(RelativeLayout root, ImageView thumbnail, ImageView lock, LinearLayout mainLayout,
            LinearLayout playLayout, TextView titleText, TextView upcomingDateText, LinearLayout upcomingLayout,
            TextView upcomingText, TextView viewSecondButton, TextView viewPdfButton, LinearLayout youtubeVideoButton) {
        // Passes twenty-two nulls for the first two groups, then the row's eleven views.
        this(root, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                thumbnail, lock, mainLayout, playLayout, titleText, upcomingDateText, upcomingLayout, upcomingText,
                viewSecondButton, viewPdfButton, youtubeVideoButton);
    }

    /**
     * All public constructors reach this one by position, and many neighbouring parameters share a
     * type (TextView, LinearLayout, View). A null or an argument placed one slot off therefore
     * still compiles and lands in the wrong field. Adding a field means adding a parameter here
     * and a matching null, at the same position, in both public constructors that do not fill it.
     */
    private FragmentCourseWithSliderBinding(View root, LinearLayout checkEmailLayout, TextView forgotPassBack,
            LinearLayout forgotPassBackLayout, EditText forgotPassEmail, ImageView forgotPassImage, EditText forgotPassOtp,
            TextView forgotPassTitle, LinearLayout otpLayout, TextView otpMessage, Button sendOtp, Button verifyOtp,
            Object cardSliderLayout, View courseTabs, View courseTabsViewPager, View fragmentContainer, View homeVideo,
            View homeVideoPlay, View indicator, View slider, View testimonialSlider, View testimonialsLayout,
            View volumeControl, ImageView thumbnail, ImageView lock, LinearLayout mainLayout, LinearLayout playLayout,
            TextView titleText, TextView upcomingDateText, LinearLayout upcomingLayout, TextView upcomingText,
            TextView viewSecondButton, TextView viewPdfButton, LinearLayout youtubeVideoButton) {
        // Each public constructor has a distinct root type (ConstraintLayout, NestedScrollView,
        // RelativeLayout), which keeps the three twelve-argument overloads apart; here the root is
        // stored as a plain View.
        this.root = root;
        this.checkEmailLayout = checkEmailLayout;
        // From here the same reference goes into two or more fields, so the aliases always point
        // at one object.
        this.emailLayout = checkEmailLayout;
        this.forgotPassBack = forgotPassBack;
        this.forgotPassBackLayout = forgotPassBackLayout;
        this.forgotPassEmail = forgotPassEmail;
        this.emailInput = forgotPassEmail;
        this.forgotPassImage = forgotPassImage;
        this.forgotPassOtp = forgotPassOtp;
        this.otpInput = forgotPassOtp;
        this.forgotPassTitle = forgotPassTitle;
        this.otpLayout = otpLayout;
        this.otpMessage = otpMessage;
        // All four message fields are null together in the two forms other than forgot-password.
        this.messageText = otpMessage;
        this.emailText = otpMessage;
        this.errorText = otpMessage;
        this.sendOtp = sendOtp;
        this.verifyOtp = verifyOtp;
        // From here the fields receive the course-screen group and then the row group; in the
        // forgot-password form every one of them is null.
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.indicator = indicator;
        this.slider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsLayout = testimonialsLayout;
        this.volumeControl = volumeControl;
        this.thumbnail = thumbnail;
        this.lock = lock;
        this.mainLayout = mainLayout;
        this.playLayout = playLayout;
        this.titleText = titleText;
        this.upcomingDateText = upcomingDateText;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.viewSecondButton = viewSecondButton;
        this.viewPdfButton = viewPdfButton;
        this.youtubeVideoButton = youtubeVideoButton;
    }

    /**
     * Returns whichever root the public constructor was given, so its runtime class differs by
     * form.
     */
    public View getRoot() {
        return root;
    }
}
