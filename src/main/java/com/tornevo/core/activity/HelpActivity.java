/*
 * Hosts a support form screen: it sets up the toolbar with a back arrow and, on every create, puts
 * a new SupportFormFragment into the container, while the home button goes back.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.officers_academy.R;

import app.fragments.SupportFormFragment;
import app.listeners.BaseActivity;

public class HelpActivity extends BaseActivity {
    public SupportFormFragment helpFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (com.paytm.pgsdk.e.c) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_help);

        Toolbar toolbar = findViewById(R.id.maintoolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        helpFragment = new SupportFormFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A null tag means the fragment can only be looked up by its container id, and replace
        // swaps out any fragment restored after recreation for this new one.
        fragmentTransaction.replace(com.karumi.dexter.R.id.container, helpFragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Home goes through onBackPressed, the same path as the system back key.
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
