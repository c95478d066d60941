package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.view.QrScannerView;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;
import app.view.callback.SpareView;

/**
 * Unlock a course with the QR code of a book (tile QR_CODE): the code is checked by the server
 * (DashboardViewModel.validateQrCode); when it unlocks, the scanner hides and the result area
 * shows the user's courses.
 */
public class QRScannerActivity extends BaseActivity implements SpareView {
    public QrScannerView scanner;
    public LinearLayout resultLayout;
    public TextView messageText;
    public EditText codeInput;
    public DashboardViewModel qrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Scan QR code");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        scanner = findViewById(R.id.qr_scanner);
        resultLayout = findViewById(R.id.qr_result_layout);
        messageText = findViewById(R.id.qr_message);
        codeInput = findViewById(R.id.qr_code_input);
        qrViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        findViewById(R.id.qr_code_submit).setOnClickListener(v -> onCodeRead(codeInput.getText().toString().trim()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.resume();
    }

    @Override
    protected void onPause() {
        scanner.pause();
        super.onPause();
    }

    /** A code was read (or typed): the server checks it. */
    public void onCodeRead(String code) {
        if (code.isEmpty()) {
            showError("Enter the QR code");
            return;
        }
        messageText.setText("");
        qrViewModel.validateQrCode(code, this, this);
    }

    /** The server's message about the code (also on success), or why it could not be checked. */
    public void showError(String message) {
        messageText.setText(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
