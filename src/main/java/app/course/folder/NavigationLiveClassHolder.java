/*
 * Lists live classes as one-line rows titled by each class, with TitleRowAdapter drawing the rows
 * and each row getting a click handler built from the class and the code 22. openLiveClass builds
 * an explicit intent for the player screen that carries the class's video id, link and title,
 * marks it as not opened from a notification, and starts it from the stored context.
 */
package app.course.folder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listeners.ActionClickListener4;

/** The live classes of the navigation menu (one line per title); a tap plays the class. */
public class NavigationLiveClassHolder extends TitleRowAdapter<NavigationLiveClassDataModel> {
    public final Context context;

    public NavigationLiveClassHolder(Context context, List<NavigationLiveClassDataModel> classes) {
        super(classes);
        this.context = context;
    }

    @Override
    protected String titleOf(NavigationLiveClassDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(NavigationLiveClassDataModel item, RowHolder holder) {
        // The handler receives this adapter, the tapped class and the code 22; what it does with
        // them is decided in ActionClickListener4.
        return new ActionClickListener4(this, item, 22);
    }

    /** Plays the live class on the YouTube player screen. */
    public void openLiveClass(NavigationLiveClassDataModel item) {
        Intent intent = new Intent(context, YoutubePlayer2Activity.class);
        intent.putExtra("videoId", item.getVideoId());
        intent.putExtra("url", item.getLink());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("is_notification", false);
        context.startActivity(intent);
    }
}
