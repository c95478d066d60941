package app.course.folder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listeners.ClickActionListener;

/**
 * Live classes, one line per title; a tap starts the prepared player intent with the class's video
 * id and title (ClickActionListener 22).
 */
public class NavigationHolder extends TitleRowAdapter<NavigationLiveClassDataModel> {
    public final Activity activity;
    public final Intent intent;

    public NavigationHolder(Activity activity, Intent intent, List<NavigationLiveClassDataModel> classes) {
        super(classes);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    protected String titleOf(NavigationLiveClassDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(NavigationLiveClassDataModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 22);
    }
}
