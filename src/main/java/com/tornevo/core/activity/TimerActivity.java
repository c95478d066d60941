package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.PopUpDialogBinding;
import app.listeners.BaseActivity;
import app.listeners.TimerCountdown;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tornevo.core.viewmodel.CustomViewModel;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * A countdown screen (a live poll's timer): counts down the extra "time" (milliseconds) on a
 * circular bar, with the time left as minutes and seconds (TimerCountdown). The poll's Firebase
 * node comes in the extra "firebase_node".
 */
public class TimerActivity extends BaseActivity {

    public PopUpDialogBinding binding;
    /** The poll's view model (its Firebase database access). */
    public CustomViewModel firebaseViewModel;
    public String firebaseNode;
    public boolean isTimerFinished;
    public TimerCountdown countdown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_timer, null, false);
        int id = R.id.time_text;
        TextView timeText = (TextView) ViewFinder.findChildViewById(root, id);
        CircularProgressBar progressBar = null;
        if (timeText != null) {
            id = R.id.progress_bar;
            progressBar = (CircularProgressBar) ViewFinder.findChildViewById(root, id);
        }
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = new PopUpDialogBinding((RelativeLayout) root, timeText, progressBar);
        setContentView(root);
        firebaseViewModel = new ViewModelProvider(this).get(CustomViewModel.class);
        firebaseNode = getIntent().getStringExtra("firebase_node");
        long millis = getIntent().getLongExtra("time", 0L);
        progressBar.setProgressMax(millis / 1000L);
        countdown = new TimerCountdown(this, millis);
        countdown.start();
    }

    @Override
    public void onDestroy() {
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }
}
