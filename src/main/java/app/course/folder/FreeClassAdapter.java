package app.course.folder;

import android.content.Context;

/** The free classes; a tap plays the class (YoutubePlayer2Activity, ActionClickListener 19). */
public class FreeClassAdapter {
    public final Context context;

    public FreeClassAdapter(Context context) {
        this.context = context;
    }
}
