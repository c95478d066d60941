package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.officers_academy.R;

import app.fragments.TopicListFragment;
import app.listeners.BaseActivity;

/**
 * A free course subject's topics (extras: examid, subjectid): the topic list page (the exam's id
 * keys its topics as a course's id does); a topic opens its free classes in FreeCourseRecordActivity.
 */
public class FreeCourseTopicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic);
        setSupportActionBar(findViewById(R.id.maintoolbar));
        if (savedInstanceState == null) {
            TopicListFragment fragment = new TopicListFragment();
            Bundle args = new Bundle();
            args.putString("courseid", getIntent().getStringExtra("examid"));
            args.putString("examid", getIntent().getStringExtra("examid"));
            args.putString("subjectid", getIntent().getStringExtra("subjectid"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.free_course_topic_container, fragment).commit();
        }
    }
}
