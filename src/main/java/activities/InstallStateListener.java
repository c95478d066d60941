package activities;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/** MainActivity's listener for the progress of an in-app update install (registered with the update manager). */
public interface InstallStateListener extends InstallStateUpdatedListener {
}
