/*
 * Shows the teacher name from the intent in a toolbar screen with an up arrow. The
 * request-callback button builds a bottom sheet whose submit button gets a ClickActionListener
 * holding this activity and the sheet's phone field. A new sheet is built on each tap and stored
 * in the public bottomSheetDialog field, so code that closes it through that field reaches the
 * newest one.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;
import app.listeners.ClickActionListener;

/**
 * A teacher's page (the "teacher_name" extra) with a "request a call back" sheet: a 10-digit phone
 * number is taken and the request confirmed (ClickActionListener 11).
 */
public class UpTeacherDetailsActivity extends BaseActivity {

    /** The call-back request sheet; closed once the request is taken. */
    public BottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Teacher");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.teacher_name)).setText(getIntent().getStringExtra("teacher_name"));
        findViewById(R.id.request_callback).setOnClickListener(v -> showCallbackSheet());
    }

    private void showCallbackSheet() {
        // Replaces any earlier dialog in the field, so only the most recently opened sheet can be
        // reached through it.
        bottomSheetDialog = new BottomSheetDialog(this);
        // Inflated with a null parent because the dialog becomes the view's owner once
        // setContentView runs.
        View sheet = getLayoutInflater().inflate(R.layout.sheet_request_callback, null, false);
        bottomSheetDialog.setContentView(sheet);
        EditText phone = sheet.findViewById(R.id.callback_phone);
        // The EditText itself, not its text, is passed, because the number is only typed after the
        // sheet opens.
        sheet.findViewById(R.id.callback_submit).setOnClickListener(new ClickActionListener(this, phone, 11));
        bottomSheetDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
