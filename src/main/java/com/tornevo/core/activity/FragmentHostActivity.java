package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * A screen that shows one fragment under a toolbar with a back arrow; subclasses give the title
 * and the fragment (made once; it is restored with the screen).
 */
public abstract class FragmentHostActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(getLayoutId());
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle(getScreenTitle());
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, createFragment(), getClass().getSimpleName())
                    .commit();
        }
    }

    /** The screen's layout: a toolbar (maintoolbar) over the fragment's container. */
    protected int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    /** The toolbar title. */
    protected abstract String getScreenTitle();

    /** The fragment the screen shows. */
    protected abstract Fragment createFragment();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
