package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/** An image full screen (a doubt comment's or a record's picture): its URL is the "image" extra. */
public class FullImageViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        ImageView image = findViewById(R.id.full_image);
        String url = getIntent().getStringExtra("image");
        if (url != null && !url.isEmpty()) {
            Glide.with(this).load(url).placeholder(R.drawable.sample_image_placeholder).into(image);
        }
        findViewById(R.id.full_image_close).setOnClickListener(v -> finish());
    }
}
