/*
 * Keeps the views of one of three different layouts in a single fixed set of fields: a row of text
 * views with a progress bar, a card with a PDFView and a RecyclerView, and a form inside a
 * ScrollView. Each constructor maps its positional arguments onto the shared fields in its own
 * order. No field records which constructor ran, so a caller must know which layout it bound
 * before casting a field to a concrete widget type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardLayoutBinding {
    public final View actionView;
    public final View detailView;
    public final LinearLayout topLayout;
    /**
     * Holds the root in the second and third constructors (a RelativeLayout or a ScrollView),
     * hence the ViewGroup type; the first constructor stores a LinearLayout here and keeps its
     * root in container.
     */
    public final ViewGroup bottomLayout;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final TextView subtitleView;
    public final View divider;
    public final ImageView iconView;
    public final LinearLayout container;
    public final View footerView;
    /**
     * Typed View rather than ProgressBar because the third constructor stores an EditText here.
     */
    public final View progressBar;
    public final View priceView;
    /**
     * Typed Object so the second constructor can store a PdfTitleBinding here; the others store a
     * TextView or an EditText.
     */
    public final Object labelView;
    public CardLayoutBinding(LinearLayout root, LinearLayout textLayout, TextView topic, LinearLayout topInfoLayout,
                             TextView startTime, TextView line, ImageView infoImg, LinearLayout timelineLayout, TextView notesLayout,
                             ProgressBar progress, TextView btn, TextView totalNotesText, TextView totalNotes, TextView subject) 
    {
        this.container = root;
        this.topLayout = textLayout;
        this.titleView = topic;
        this.contentLayout = topInfoLayout;
        this.subtitleView = startTime;
        this.divider = line;
        this.iconView = infoImg;
        this.bottomLayout = timelineLayout;
        this.footerView = notesLayout;
        this.progressBar = progress;
        this.actionView = btn;
        this.labelView = totalNotesText;
        this.priceView = totalNotes;
        this.detailView = subject;
    }
    /**
     * Second layout: the RelativeLayout root lands in bottomLayout, the RecyclerView in priceView
     * and the PDFView in detailView.
     */
    public CardLayoutBinding(RelativeLayout root, LinearLayout linearLayout, RelativeLayout cardview, ImageView image, LinearLayout layout,
                             PdfTitleBinding title, RecyclerView recycler_view, RelativeLayout container, PDFView pdfView, LinearLayout timeLayout,
                             ProgressBar progressBar, TextView dateTxt, TextView month, TextView year)
    {
        this.bottomLayout = root;
        this.container = linearLayout;
        this.footerView = cardview;
        this.iconView = image;
        this.topLayout = layout;
        this.labelView = title;
        this.priceView = recycler_view;
        this.actionView = container;
        this.detailView = pdfView;
        this.contentLayout = timeLayout;
        this.progressBar = progressBar;
        this.titleView = dateTxt;
        this.subtitleView = month;
        this.divider = year;
    }
    /**
     * Third layout: the ScrollView root goes to bottomLayout and the form inputs spread over
     * footerView, detailView, labelView and progressBar, so progressBar for example holds the
     * rollNoInput EditText.
     */
    public CardLayoutBinding(ScrollView root, TextView ageTxt, TextView classNameTxt, EditText emailInput, ImageView image,
                             Spinner classNameSpin, EditText onGoing, CircleImageView profile, EditText nameInput, EditText rollNoInput,
                             LinearLayout infoLayout, LinearLayout column, LinearLayout upperlin, LinearLayout centerlin) {
        this.bottomLayout = root;
        this.titleView = ageTxt;
        this.subtitleView = classNameTxt;
        this.footerView = emailInput;
        this.iconView = image;
        this.actionView = classNameSpin;
        this.labelView = onGoing;
        this.priceView = profile;
        this.detailView = nameInput;
        this.progressBar = rollNoInput;
        this.container = infoLayout;
        this.topLayout = column;
        this.contentLayout = upperlin;
        this.divider = centerlin;
    }
}
