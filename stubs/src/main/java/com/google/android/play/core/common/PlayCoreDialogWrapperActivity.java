package com.google.android.play.core.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Play Core's PlayCoreDialogWrapperActivity (com.google.android.play:core ships it
 * pre-obfuscated): the screen that would host the Play Store's review or update dialog. There is no
 * Play Store here, so it has no dialog to show and closes at once.
 */
public class PlayCoreDialogWrapperActivity extends Activity {

    /** Makes the wrapper screen ready before a flow starts; the stand-in's flows never open it. */
    public static void a(Context context) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
