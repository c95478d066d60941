package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `dialog_encrypted_links` dialog: a list of video qualities/links to pick from
 * and a close button. a() is the root under the name the player screen uses.
 */
public final class QualityDialogBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final View closeButton;

    public QualityDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View closeButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout a() {
        return rootView;
    }

    @NonNull
    public static QualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_encrypted_links, null, false);
        return new QualityDialogBinding((LinearLayout) root, LiveQuizBinding.required(root, R.id.recycler_view),
                LiveQuizBinding.required(root, R.id.close_button));
    }
}
