/*
 * Abstract data-binding base for an exam item card. It keeps the card, its image, its action
 * button and three text views, and leaves setModel for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {

    public ExamSpecialModel model;

    public final ImageView thumbnail;

    public final MaterialCardView card;

    public final ImageButton actionButton;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView priceText;

    public ExamSpecialItemBinding(View rootView, ImageView thumbnail, MaterialCardView card, ImageButton actionButton, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText) {
        // null means no DataBindingComponent is used, and 0 means the binding watches no
        // observable local fields.
        super(null, rootView, 0);
        this.thumbnail = thumbnail;
        this.card = card;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public abstract void setModel(ExamSpecialModel model);

}
