/*
 * Collects a live doubt's title, subject and body from three text fields. As the user types, each
 * field's trimmed text is copied into doubtTitle, doubtSubject or doubtBody. The submit button's
 * listener is built with this activity and id 11, so it reaches those fields and both view models
 * from here. Of the LiveDoubtView callbacks, only setLiveDoubtLoading acts; the subject, topic,
 * data and selection callbacks do nothing. When loading ends, the user sees a confirmation and the
 * screen closes.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.BaseActivity;
import app.view.callback.LiveDoubtView;
import util.LoginManager;

/**
 * Asks a live doubt in a course: title, subject and text are typed in; the send button (devmenu
 * c_2, id 11) creates the doubt's live node and posts it to the institute.
 */
public class CourseLiveDoubtsActivity extends BaseActivity implements LiveDoubtView {

    public LoginManager userPrefs;
    public CourseLiveDoubtsViewModel viewModel;
    public FirebaseViewModel firebaseViewModel;
    /**
     * These start as "" rather than null, so a field the user never touched reads as an empty
     * string.
     */
    public String doubtTitle = "";
    public String doubtBody = "";
    public String doubtSubject = "";
    /** The attached picture as Base64 ("" when none). */
    public String imageBase64 = "";
    public boolean isAskingWithImage;
    /** The doubt's live node, once created. */
    public String firebaseKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Ask a Doubt");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userPrefs = new LoginManager(this);
        // ViewModelProvider(this) scopes both view models to this activity, so they survive a
        // rotation and are shared with whatever else asks for them here.
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        ((EditText) findViewById(R.id.doubt_title_input)).addTextChangedListener(new FieldWatcher(0));
        ((EditText) findViewById(R.id.doubt_subject_input)).addTextChangedListener(new FieldWatcher(1));
        ((EditText) findViewById(R.id.doubt_body_input)).addTextChangedListener(new FieldWatcher(2));
        ((Button) findViewById(R.id.submit_button)).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 11));
    }

    /** Keeps one of the doubt's fields equal to what is typed. */
    private final class FieldWatcher implements TextWatcher {
        private final int field;

        /**
         * The index picks the target: 0 is the title, 1 is the subject, and any other value is the
         * body.
         */
        FieldWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means input of only spaces is stored as "".
            String text = s.toString().trim();
            if (field == 0) {
                doubtTitle = text;
            } else if (field == 1) {
                doubtSubject = text;
            } else {
                doubtBody = text;
            }
        }
    }

    @Override
    public void showLiveDoubtSubjects(List<CourseLiveDoubtSubject> data) {
    }

    @Override
    public void showLiveDoubtTopics(List<CourseLiveDoubtTopic> data) {
    }

    @Override
    public void showLiveDoubtData(CourseLiveDoubtDataModel dataModel) {
    }

    @Override
    public void onLiveDoubtSelected(FirebaseLiveDoubtModel doubt) {
    }

    /** false: the doubt was posted. */
    @Override
    public void setLiveDoubtLoading(boolean state) {
        // While true (still loading), nothing happens here. Once it turns false, the doubt is
        // confirmed and the screen finishes.
        if (!state) {
            Toast.makeText(this, "Your doubt has been sent", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
