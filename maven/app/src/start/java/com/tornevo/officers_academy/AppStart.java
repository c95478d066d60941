package com.tornevo.officers_academy;

import com.tornevo.core.Appx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric (README: "Starting the app"). Robolectric creates the
 * application that the manifest names; what it reached is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Appx app = (Appx) RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " (" + Appx.getContext().getPackageName() + ")");
    }
}
