package app.course.folder;

import android.app.Activity;

import app.fragments.BaseFragment;

/**
 * The institute's offline centres; a tapped centre opens its courses (OfflineCenterCoursesActivity,
 * ActionClickListener 3) from the hosting activity.
 */
public class OfflineCenterFragment extends BaseFragment {
    public Activity activity;
}
