/*
 * Hosts a FreeCoursesFragment below a toolbar with a back arrow. It forwards the "examid" and
 * "examName" intent extras to the fragment as arguments and finishes when Up is pressed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.officers_academy.R;

import app.fragments.FreeCoursesFragment;
import app.listeners.BaseActivity;

public class FreeCourseActivity extends BaseActivity {

    /**
     * Copied from the intent in onCreate. Either field is null when its extra is missing, and the
     * null is forwarded unchanged.
     */
    public String examId;
    public String examName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_youtube_class2);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.maintoolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        examId = getIntent().getStringExtra("examid");
        examName = getIntent().getStringExtra("examName");
        Bundle bundle = new Bundle();
        // The argument keys match the intent keys, so the fragment reads the same names the caller
        // supplied.
        bundle.putString("examid", examId);
        bundle.putString("examName", examName);
        Fragment fragment = new FreeCoursesFragment();
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace rather than add: after a configuration change, the restored fragment in
        // fragment_container is swapped for this new one, not stacked beneath it.
        transaction.replace(R.id.fragment_container, fragment, null);
        // commit only schedules the transaction, so the fragment is attached after onCreate
        // returns, not during this call.
        transaction.commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up closes the activity. The call then reaches super so the base class still sees
                // the item.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
