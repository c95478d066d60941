/*
 * Shows the user's help requests and an add button. It extends AppCompatActivity directly, so it
 * implements SecondaryEmptyView itself: messages become short toasts, dialogs a plain alert with
 * OK, and the loading and dialog-hiding hooks do nothing. onCreate inflates the binding, wires the
 * add button, then asks MyHelpViewModel for the user's requests with this activity as the view it
 * reports to.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MyHelpBinding;
import app.view.callback.SecondaryEmptyView;
import com.tornevo.core.viewmodel.MyHelpViewModel;

/**
 * The user's help requests, listed by MyHelpViewModel; "Ask for Help" opens the help form in the
 * screen (devmenu c_2, id 21).
 */
public class MyHelpActivity extends AppCompatActivity implements SecondaryEmptyView {

    public MyHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyHelpBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.addButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 21));
        new ViewModelProvider(this).get(MyHelpViewModel.class).getUserHelps(this);
    }

    @Override
    public void showMessage(String message, Boolean isError) {
        // isError is not read, so errors and other messages show the same short toast.
        showToast(message);
    }

    @Override
    public void showDialog(String title, String message, int type) {
        // The type is not read; every dialog has a single OK button that only dismisses it.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void showEmptyState() {
        // The empty text appears only when the list has no adapter or no rows, so a late call
        // cannot hide rows already shown; nothing here hides the text again.
        if (binding.recycler.getAdapter() == null || binding.recycler.getAdapter().getItemCount() == 0) {
            binding.emptyText.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
    }
}
