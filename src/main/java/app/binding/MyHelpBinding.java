package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.officers_academy.R;
import views.ViewFinder;

/** View binding of layout activity_my_help. */
public final class MyHelpBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private MyHelpBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyHelpBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.my_help_recycler);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.my_help_recycler));
        }
        return new MyHelpBinding((FrameLayout) rootView, recyclerView);
    }
}
