/*
 * Serves two unrelated roles, chosen by the constructor and recorded in layoutKind. Kinds 0 to 4
 * hold the views of five item layouts in shared Object fields; inflate builds kind 0 from
 * element_pdf_product and bind builds kind 3 from an existing row. Kind 5 reuses the same fields
 * as a chart coordinate transformer that owns matrices and a point buffer and, with a
 * ViewPortHandler, maps data values to pixels and back. The transform methods cast those fields to
 * Matrix, float[] and ViewPortHandler, so they work only on kind 5, and both prepare methods must
 * run before mappings give chart coordinates.
 */
package app.binding;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

public class PdfProductBinding {
    /**
     * Untyped shared storage: in kinds 0 to 4 these hold views whose concrete type per field
     * varies by kind, and in kind 5 the transformer's matrices, buffers and viewport.
     */
    public Object baseMatrix, cropMatrix, scaleBuffer, tempMatrix, viewState, touchMatrix, sizeBuffer;
    public Object pointBuffer, offsetMatrix, xBuffer, yBuffer;
    public final int layoutKind;

    // Kind 1 (DoubtImageFragment's photo form): the preview and the options row, under the names
    // MultiActionClickListener3 uses; null in the other kinds.
    public RelativeLayout collapsedLayout;
    public LinearLayout expandedLayout;

    // Kind 3 (the test row of FolderContentAdapter), under the names the adapter uses; null in the
    // other kinds.
    public TextView titleText;
    public ImageView lockIcon;
    public ImageView thumbnail;
    public LinearLayout cardLayout;
    public TextView viewButton;
    public TextView actionText;

    /**
     * Both branches cast baseMatrix, which holds a CardView only in kinds 0 and 4; in kinds 1 and
     * 3 it is a RelativeLayout and in kind 2 a ProgressBar, so the cast succeeds only for kinds 0
     * and 4.
     */
    @NonNull
    public CardView getCardView() {
        switch (layoutKind) {
            case 0:
                return (CardView) baseMatrix;
            default:
                return (CardView) baseMatrix;
        }
    }

    /**
     * Reads the same field as getCardView but casts to RelativeLayout, which matches the roots of
     * kinds 1 and 3.
     */
    @NonNull
    public RelativeLayout getThumbnailLayout() {
        switch (layoutKind) {
            case 1:
                return (RelativeLayout) baseMatrix;
            default:
                return (RelativeLayout) baseMatrix;
        }
    }

    /**
     * Kind 0, used by inflate: the CardView root arrives twice, as root and as cardview, so
     * baseMatrix and offsetMatrix reference the same view.
     */
    public PdfProductBinding(@NonNull CardView root, @NonNull Button buy, @NonNull Button demo, @NonNull ImageView image,
                             @NonNull CardView cardview, @NonNull TextView mrp, @NonNull TextView price, @NonNull LinearLayout linearLayout,
                             @NonNull LinearLayout layout, @NonNull TextView title, @NonNull Button button) {
        this.layoutKind = 0;
        this.baseMatrix = root;
        this.viewState = buy;
        this.xBuffer = demo;
        this.sizeBuffer = image;
        this.offsetMatrix = cardview;
        this.scaleBuffer = mrp;
        this.tempMatrix = price;
        this.cropMatrix = linearLayout;
        this.touchMatrix = layout;
        this.pointBuffer = title;
        this.yBuffer = button;
    }

    /**
     * Kind 1: besides the generic slots, relativeLayout and layout2 are also exposed as
     * collapsedLayout and expandedLayout, so each of those views is reachable through two fields.
     */
    public PdfProductBinding(@NonNull RelativeLayout root, @NonNull LinearLayout layout, @NonNull LinearLayout layout1,
                             @NonNull ImageView image, @NonNull LinearLayout layout2, @NonNull ImageButton imageButton,
                             @NonNull RelativeLayout relativeLayout, @NonNull ImageView image1, @NonNull Button button,
                             @NonNull ImageButton imageButton1, @NonNull Button button1) {
        this.layoutKind = 1;
        this.baseMatrix = root;
        this.cropMatrix = layout;
        this.touchMatrix = layout1;
        this.sizeBuffer = image;
        this.offsetMatrix = layout2;
        this.yBuffer = imageButton;
        this.scaleBuffer = relativeLayout;
        this.tempMatrix = image1;
        this.viewState = button;
        this.pointBuffer = imageButton1;
        this.xBuffer = button1;
        this.collapsedLayout = relativeLayout;
        this.expandedLayout = layout2;
    }

    /**
     * Kind 2: the only kind whose root is not in baseMatrix; the LinearLayout root goes to
     * cropMatrix and baseMatrix gets the ProgressBar.
     */
    public PdfProductBinding(@NonNull LinearLayout root, @NonNull TextView text, @NonNull ProgressBar progress,
                             @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
                             @NonNull LinearLayout layout, @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7) {
        this.layoutKind = 2;
        this.cropMatrix = root;
        this.scaleBuffer = text;
        this.baseMatrix = progress;
        this.tempMatrix = text1;
        this.pointBuffer = text2;
        this.offsetMatrix = text3;
        this.viewState = text4;
        this.touchMatrix = layout;
        this.xBuffer = text5;
        this.yBuffer = text6;
        this.sizeBuffer = text7;
    }

    /**
     * Kind 3, used by bind: root and linearLayout are the same RelativeLayout, and six views are
     * also copied into the named fields declared above.
     */
    public PdfProductBinding(@NonNull RelativeLayout root, @NonNull LinearLayout attempt, @NonNull TextView attemptText,
                             @NonNull LinearLayout dataLayout, @NonNull ImageView icon, @NonNull RelativeLayout linearLayout,
                             @NonNull ImageView lock, @NonNull TextView reattempt, @NonNull TextView status,
                             @NonNull RelativeLayout thumbnailLayout, @NonNull TextView title) {
        this.layoutKind = 3;
        this.baseMatrix = root;
        this.cropMatrix = attempt;
        this.scaleBuffer = attemptText;
        this.touchMatrix = dataLayout;
        this.sizeBuffer = icon;
        this.offsetMatrix = linearLayout;
        this.viewState = lock;
        this.tempMatrix = reattempt;
        this.pointBuffer = status;
        this.xBuffer = thumbnailLayout;
        this.yBuffer = title;
        this.titleText = title;
        this.lockIcon = lock;
        this.thumbnail = icon;
        this.cardLayout = attempt;
        this.viewButton = reattempt;
        this.actionText = attemptText;
    }

    public PdfProductBinding(@NonNull CardView root, @NonNull Button buy, @NonNull ImageView image, @NonNull TextView mrp,
                             @NonNull View view, @NonNull ImageView imageView, @NonNull LinearLayout layout,
                             @NonNull TextView price, @NonNull TextView priceLayout, @NonNull LinearLayout shareLayout, @NonNull TextView title) {
        this.layoutKind = 4;
        this.baseMatrix = root;
        this.viewState = buy;
        this.sizeBuffer = image;
        this.scaleBuffer = mrp;
        this.offsetMatrix = view;
        this.xBuffer = imageView;
        this.cropMatrix = layout;
        this.tempMatrix = price;
        this.pointBuffer = priceLayout;
        this.touchMatrix = shareLayout;
        this.yBuffer = title;
    }

    /**
     * Inflates element_pdf_product and then looks up each required child in turn. Before every
     * lookup id is set to the ID being sought, so when any lookup yields null the nested ifs fall
     * through to the error path and the exception names that first absent view.
     */
    @NonNull
    public static PdfProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent with attachToRoot false lets the root's layout parameters be generated
        // for that parent while leaving the adding to the caller; parent may be null.
        View rootView = inflater.inflate(R.layout.element_pdf_product, parent, false);
        int id;
        missingId: {
            id = R.id.buy;
            Button buy = (Button) ViewFinder.find(rootView, R.id.buy);
            if (buy != null) {
                id = R.id.demo;
                Button demo = (Button) ViewFinder.find(rootView, R.id.demo);
                if (demo != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewFinder.find(rootView, com.razorpay.R.id.image);
                    if (image != null) {
                        // The inflated root itself is cast to CardView; a root of another type
                        // would throw ClassCastException instead of reaching the ID message.
                        CardView cardView = (CardView) rootView;
                        id = R.id.mrp;
                        TextView mrp = (TextView) ViewFinder.find(rootView, R.id.mrp);
                        if (mrp != null) {
                            id = R.id.price;
                            TextView price = (TextView) ViewFinder.find(rootView, R.id.price);
                            if (price != null) {
                                id = R.id.price_layout;
                                LinearLayout priceLayout = (LinearLayout) ViewFinder.find(rootView, R.id.price_layout);
                                if (priceLayout != null) {
                                    id = R.id.share_layout;
                                    LinearLayout shareLayout = (LinearLayout) ViewFinder.find(rootView, R.id.share_layout);
                                    if (shareLayout != null) {
                                        id = com.razorpay.R.id.title;
                                        TextView title = (TextView) ViewFinder.find(rootView, com.razorpay.R.id.title);
                                        if (title != null) {
                                            id = R.id.view;
                                            Button view = (Button) ViewFinder.find(rootView, R.id.view);
                                            if (view != null) {
                                                // Passes cardView both as root and as the cardview
                                                // argument; priceLayout and shareLayout fill the two
                                                // LinearLayout slots.
                                                return new PdfProductBinding(cardView, buy, demo, image, cardView, mrp,
                                                        price, priceLayout, shareLayout, title, view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Binds an already inflated row in place, checking children the same way as inflate: id tracks
     * the current lookup, and the first null result ends in a NullPointerException naming it.
     */
    @NonNull
    public static PdfProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.attempt;
            LinearLayout attempt = (LinearLayout) ViewFinder.find(rootView, R.id.attempt);
            if (attempt != null) {
                id = R.id.attempt_text;
                TextView attemptText = (TextView) ViewFinder.find(rootView, R.id.attempt_text);
                if (attemptText != null) {
                    id = R.id.data_layout;
                    LinearLayout dataLayout = (LinearLayout) ViewFinder.find(rootView, R.id.data_layout);
                    if (dataLayout != null) {
                        id = com.razorpay.R.id.icon;
                        ImageView icon = (ImageView) ViewFinder.find(rootView, com.razorpay.R.id.icon);
                        if (icon != null) {
                            // The root must be a RelativeLayout; it is passed twice below, as root
                            // and as linearLayout.
                            RelativeLayout root = (RelativeLayout) rootView;
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewFinder.find(rootView, R.id.lock);
                            if (lock != null) {
                                id = R.id.reattempt;
                                TextView reattempt = (TextView) ViewFinder.find(rootView, R.id.reattempt);
                                if (reattempt != null) {
                                    id = R.id.status;
                                    TextView status = (TextView) ViewFinder.find(rootView, R.id.status);
                                    if (status != null) {
                                        id = R.id.thumbnail_layout;
                                        RelativeLayout thumbnailLayout = (RelativeLayout) ViewFinder.find(rootView, R.id.thumbnail_layout);
                                        if (thumbnailLayout != null) {
                                            id = com.razorpay.R.id.title;
                                            TextView title = (TextView) ViewFinder.find(rootView, com.razorpay.R.id.title);
                                            if (title != null) {
                                                return new PdfProductBinding(root, attempt, attemptText, dataLayout, icon,
                                                        root, lock, reattempt, status, thumbnailLayout, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Kind 5: allocates the matrices and buffers once so the mapping methods reuse them rather
     * than allocating per call; new matrices start as identity.
     */
    public PdfProductBinding(ViewPortHandler viewPort) {
        this.layoutKind = 5;
        this.baseMatrix = new Matrix();
        this.offsetMatrix = new Matrix();
        this.xBuffer = new float[1];
        this.yBuffer = new float[1];
        this.sizeBuffer = new float[1];
        this.scaleBuffer = new float[1];
        this.tempMatrix = new Matrix();
        this.pointBuffer = new float[2];
        this.cropMatrix = new Matrix();
        this.touchMatrix = new Matrix();
        // The viewport supplies content size, offsets and the touch matrix used by every mapping.
        this.viewState = viewPort;
    }

    /**
     * Builds the value matrix: shift by (-xMin, -yMin), then scale so the ranges fill the content
     * area, with y negated so larger values go up the screen. The argument order puts yRange
     * before yMin. Example: contentWidth 300 and xRange 10 give scaleX 30, so x = xMin + 2 maps to
     * 60.
     */
    public final void prepareValueMatrix(float xMin, float xRange, float yRange, float yMin) {
        float scaleX = ((ViewPortHandler) viewState).contentWidth() / xRange;
        float scaleY = ((ViewPortHandler) viewState).contentHeight() / yRange;
        // A zero range with a non-zero content size divides to infinity; the scale is then forced
        // to 0 so the matrix holds finite numbers.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0.0f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0.0f;
        }
        ((Matrix) baseMatrix).reset();
        ((Matrix) baseMatrix).postTranslate(-xMin, -yMin);
        ((Matrix) baseMatrix).postScale(scaleX, -scaleY);
    }

    /**
     * Moves the origin to the bottom-left of the content area: with chartHeight 500 and
     * offsetBottom 20 the y = 0 line lands at pixel 480, so a scaled y of -40 from the value
     * matrix ends at 440 when the touch matrix is identity.
     */
    public void prepareOffsetMatrix() {
        ((Matrix) offsetMatrix).reset();
        Matrix offset = (Matrix) offsetMatrix;
        ViewPortHandler viewPort = (ViewPortHandler) viewState;
        offset.postTranslate(viewPort.offsetLeft(), viewPort.getChartHeight() - viewPort.offsetBottom());
    }

    /**
     * Maps one data point to pixels through the shared pointBuffer and copies the result into an
     * MPPointD, so the caller gets its own object while the buffer is reused.
     */
    public final MPPointD getPixelForValues(float x, float y) {
        float[] points = (float[]) pointBuffer;
        points[0] = x;
        points[1] = y;
        pointValuesToPixel(points);
        float[] mapped = (float[]) pointBuffer;
        return MPPointD.getInstance(mapped[0], mapped[1]);
    }

    /**
     * Obtains a result point from MPPointD.getInstance and fills it through
     * writeValuesByTouchPoint.
     */
    public final MPPointD getValuesByTouchPoint(float x, float y) {
        MPPointD result = MPPointD.getInstance(0.0, 0.0);
        writeValuesByTouchPoint(x, y, result);
        return result;
    }

    /**
     * Writes the data values for pixel (x, y) into the caller's result, going through pointBuffer
     * and pixelsToValue.
     */
    public final void writeValuesByTouchPoint(float x, float y, MPPointD result) {
        float[] points = (float[]) pointBuffer;
        points[0] = x;
        points[1] = y;
        pixelsToValue(points);
        float[] mapped = (float[]) pointBuffer;
        result.x = mapped[0];
        result.y = mapped[1];
    }

    /**
     * Maps points in place in a fixed order: value matrix, then the viewport's touch matrix (pan
     * and zoom), then the offset matrix; pixelsToValue undoes the same three in reverse.
     */
    public final void pointValuesToPixel(float[] points) {
        ((Matrix) baseMatrix).mapPoints(points);
        ((ViewPortHandler) viewState).getMatrixTouch().mapPoints(points);
        ((Matrix) offsetMatrix).mapPoints(points);
    }

    /**
     * Rectangle form of pointValuesToPixel with the same three-step order; mapRect returns the
     * bounds of the mapped corners, so the result stays axis-aligned.
     */
    public final void rectValueToPixel(RectF rect) {
        ((Matrix) baseMatrix).mapRect(rect);
        ((ViewPortHandler) viewState).getMatrixTouch().mapRect(rect);
        ((Matrix) offsetMatrix).mapRect(rect);
    }

    // Applies the inverted matrices in reverse order to turn pixel positions back into values.
    public final void pixelsToValue(float[] points) {
        // tempMatrix is scratch space reused by each inversion; the reset leaves it as identity
        // should the first invert fail, since Matrix.invert leaves its argument unchanged when it
        // returns false.
        Matrix matrix = (Matrix) tempMatrix;
        matrix.reset();
        ((Matrix) offsetMatrix).invert(matrix);
        matrix.mapPoints(points);
        ((ViewPortHandler) viewState).getMatrixTouch().invert(matrix);
        matrix.mapPoints(points);
        ((Matrix) baseMatrix).invert(matrix);
        matrix.mapPoints(points);
    }
}
