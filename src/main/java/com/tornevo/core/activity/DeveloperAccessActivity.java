/*
 * Gathers the package name, version name and code, device maker and model, Android release and API
 * level, and the signed-in user id into one text block. The block is shown in a single TextView;
 * the up arrow closes the screen.
 */
package com.tornevo.core.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * Developer access (the profile page's hidden entry, MultiActionClickListener3 26): the build and
 * session details a developer asks for when helping a user — app package and version, device and
 * Android version, the signed-in user id.
 */
public class DeveloperAccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_access);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Developer access");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // This reads, for example, "2.3.1 (45)": the version name, then the version code in
            // brackets.
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws, the version shows as "unknown" and the screen still opens.
            version = "unknown";
        }
        String text = "Package: " + getPackageName()
                + "\nVersion: " + version
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\nUser id: " + (loginManager != null ? loginManager.getUserId() : "");
        ((TextView) findViewById(R.id.developer_info)).setText(text);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the screen below, and returning true marks the up action as
        // handled.
        finish();
        return true;
    }
}
