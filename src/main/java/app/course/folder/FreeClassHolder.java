package app.course.folder;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amplifyframework.devmenu.MultiActionClickListener;
import com.tornevo.core.model.FreeClassModel;

import java.util.List;

/**
 * Free classes by title; a tap plays the class (YouTube, or a Vimeo link through the fragment's
 * helper: devmenu MultiActionClickListener 19). activity and fragment host the list.
 */
public class FreeClassHolder extends TitleRowAdapter<FreeClassModel> {
    public final Activity activity;
    public final Fragment fragment;

    public FreeClassHolder(Activity activity, Fragment fragment, List<FreeClassModel> items) {
        super(items);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    protected String titleOf(FreeClassModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(FreeClassModel item, RowHolder holder) {
        return new MultiActionClickListener(this, item, 19);
    }
}
