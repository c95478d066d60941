/*
 * Looks up the live quiz panel's views once and keeps them in final fields. bind finds the five
 * option texts, layouts and images by id in a loop, then the question views, the options container
 * and the response note, and passes all of them to the private constructor. Every lookup goes
 * through required, which throws a NullPointerException naming the missing id, so bind returns a
 * binding only when every view was found. Several fields are aliases of one view, so a change made
 * through one name shows through the others. LiveQuizResultBinding also uses required for its
 * lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `live_quiz_layout` panel of the live-class screens: the question, five
 * options (text, layout, image each) and the response note. The screens read some views under more
 * than one name, so those names share one view.
 */
public final class LiveQuizBinding {
    /**
     * The root ScrollView; scrollView, quizScrollView and quizScroll are set to this same object.
     */
    public final ScrollView rootView;
    public final ScrollView scrollView;
    public final ScrollView quizScrollView;
    public final ScrollView quizScroll;
    public final LinearLayout questionLayout;
    public final TextView questionText;
    public final ImageView questionImage;
    public final View quizContent;
    public final View optionsContainer;
    public final TextView messageText;
    public final TextView responseText;
    public final TextView option1Text;
    public final TextView option2Text;
    public final TextView option3Text;
    public final TextView option4Text;
    public final TextView option5Text;
    public final LinearLayout option1Layout;
    public final LinearLayout option2Layout;
    public final LinearLayout option3Layout;
    public final LinearLayout option4Layout;
    public final LinearLayout option5Layout;
    public final ImageView option1Image;
    public final ImageView option2Image;
    public final ImageView option3Image;
    public final ImageView option4Image;
    public final ImageView option5Image;

    /**
     * The arrays are indexed 0 to 4 for options 1 to 5; each must hold at least five entries or
     * the reads below throw ArrayIndexOutOfBoundsException.
     */
    private LiveQuizBinding(ScrollView rootView, LinearLayout questionLayout, TextView questionText, ImageView questionImage,
                            View optionsContainer, TextView responseText, TextView[] texts, LinearLayout[] layouts, ImageView[] images) {
        this.rootView = rootView;
        this.scrollView = rootView;
        this.quizScrollView = rootView;
        this.quizScroll = rootView;
        this.questionLayout = questionLayout;
        this.questionText = questionText;
        this.questionImage = questionImage;
        // quizContent and optionsContainer are one view, and so are messageText and responseText
        // below.
        this.quizContent = optionsContainer;
        this.optionsContainer = optionsContainer;
        this.messageText = responseText;
        this.responseText = responseText;
        this.option1Text = texts[0];
        this.option2Text = texts[1];
        this.option3Text = texts[2];
        this.option4Text = texts[3];
        this.option5Text = texts[4];
        this.option1Layout = layouts[0];
        this.option2Layout = layouts[1];
        this.option3Layout = layouts[2];
        this.option4Layout = layouts[3];
        this.option5Layout = layouts[4];
        this.option1Image = images[0];
        this.option2Image = images[1];
        this.option3Image = images[2];
        this.option4Image = images[3];
        this.option5Image = images[4];
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveQuizBinding bind(@NonNull View rootView) {
        // The three id arrays are parallel: index i holds the ids of option i+1, so index 2 holds
        // option 3's text, layout and image ids.
        int[] textIds = {R.id.option_1_text, R.id.option_2_text, R.id.option_3_text, R.id.option_4_text, R.id.option_5_text};
        int[] layoutIds = {R.id.option_1_layout, R.id.option_2_layout, R.id.option_3_layout, R.id.option_4_layout, R.id.option_5_layout};
        int[] imageIds = {R.id.option_1_image, R.id.option_2_image, R.id.option_3_image, R.id.option_4_image, R.id.option_5_image};
        TextView[] texts = new TextView[5];
        LinearLayout[] layouts = new LinearLayout[5];
        ImageView[] images = new ImageView[5];
        // The options are looked up before the question views, text then layout then image for
        // each option, so when several ids are missing the exception names the first one in that
        // order.
        for (int i = 0; i < 5; i++) {
            texts[i] = required(rootView, textIds[i]);
            layouts[i] = required(rootView, layoutIds[i]);
            images[i] = required(rootView, imageIds[i]);
        }
        // The root cast runs after the loop but before the remaining lookups, and throws
        // ClassCastException unless the layout's root is a ScrollView.
        return new LiveQuizBinding((ScrollView) rootView, required(rootView, R.id.question_layout), required(rootView, R.id.question_text),
                required(rootView, R.id.question_image), required(rootView, R.id.options_container), required(rootView, R.id.response_text),
                texts, layouts, images);
    }

    /** The view with the id under the root; throws naming the id when it is missing. */
    public static <T extends View> T required(View rootView, int id) {
        // The generic result is not checked here; a view of the wrong class fails with
        // ClassCastException where the caller stores it in a typed variable or field.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the id's package:type/name form for the message, and itself
            // throws Resources.NotFoundException if the id is not a resource.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
