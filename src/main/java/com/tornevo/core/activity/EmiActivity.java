/*
 * Collects a name, email and phone number and submits an EMI request for the item named by the
 * "itemId" intent extra. The button's click handler checks the three fields in order and stops at
 * the first failure with a toast. Only when all three pass does it call
 * CourseViewModel.requestEmi, with this activity as the RequestCallback. The up arrow and the back
 * key both end in finish().
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.BaseActivity;
import app.view.callback.RequestCallback;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

public class EmiActivity extends BaseActivity implements RequestCallback{
    public EditText nameInput, emailInput, phoneInput;
    public Button emiButton;
    public CourseViewModel viewModel;
    /**
     * Read from the intent once in onCreate; it is null if the extra was not supplied and is
     * passed to requestEmi unchanged.
     */
    public String itemId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        if(com.paytm.pgsdk.e.c){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setSupportActionBar(findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        nameInput = findViewById(R.id.userName);
        emailInput = findViewById(R.id.userEmail);
        phoneInput = findViewById(R.id.userPhone);
        emiButton = findViewById(R.id.emi_button);

        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        Intent intent = getIntent();
        itemId = intent.getStringExtra("itemId");

        emiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(nameInput.getText().toString() == null || nameInput.getText().toString().equals(""))
                {
                    Toast.makeText(EmiActivity.this, R.string.please_enter_full_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                if(emailInput.getText().toString() == null || emailInput.getText().toString().equals(""))
                {
                    Toast.makeText(EmiActivity.this, R.string.please_enter_complete_email_id, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone must be exactly 10 characters, so "98765" (5 characters) and an
                // 11-digit number both show the toast. Whether the characters are digits is not
                // checked here.
                if(phoneInput.getText().toString() == null || phoneInput.getText().toString().equals("") || phoneInput.getText().toString().length() != 10)
                {
                    Toast.makeText(EmiActivity.this, R.string.please_enter_your_phone_number_to_continue, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Arguments go as itemId, email, phone, name, which is not the order the fields
                // are validated in.
                viewModel.requestEmi(EmiActivity.this, itemId, emailInput.getText().toString(), phoneInput.getText().toString(), nameInput.getText().toString());
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // onBackPressed is overridden to call finish() directly, so the home item and the back key
        // close the activity the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
