/*
 * Lists live classes by title through TitleRowAdapter. Each row's click listener is a
 * MultiActionClickListener built from this adapter, the class and the code 26.
 */
package app.course.folder;

import android.content.Context;
import android.view.View;

import com.amplifyframework.devmenu.MultiActionClickListener;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/** Live and upcoming classes by title; a tap opens the class's PDF (devmenu MultiActionClickListener 26). */
public class LiveVideoHolder extends TitleRowAdapter<LiveVideoModel> {
    /**
     * The context is public, so code handed this adapter can reach it.
     */
    public final Context context;

    public LiveVideoHolder(Context context, List<LiveVideoModel> items) {
        super(items);
        this.context = context;
    }

    @Override
    protected String titleOf(LiveVideoModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(LiveVideoModel item, RowHolder holder) {
        return new MultiActionClickListener(this, item, 26);
    }
}
