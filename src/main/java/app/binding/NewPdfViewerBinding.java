package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.ToolbarBinding;

/**
 * View binding of activity_course_installment (CourseInstallmentActivity builds it from the views
 * it looks up): the course's picture, title and description, the installment list, the pay button
 * and the toolbar.
 */
public final class NewPdfViewerBinding {
    public final RelativeLayout root;
    public final View courseDescription;
    public final View courseImage;
    public final View courseTitle;
    public final View installmentRecycler;
    public final View pay;
    public final Object toolbar;
    public final int variant;

    public NewPdfViewerBinding(@NonNull RelativeLayout root, @NonNull TextView courseDescription, @NonNull ImageView courseImage, @NonNull TextView courseTitle,
                               @NonNull RecyclerView installmentRecycler, @NonNull Button pay, @NonNull ToolbarBinding toolbar, int variant) {
        this.root = root;
        this.courseDescription = courseDescription;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
        this.installmentRecycler = installmentRecycler;
        this.pay = pay;
        this.toolbar = toolbar;
        this.variant = variant;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
