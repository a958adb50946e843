package com.fenretix.ipllivescore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A news item's screen: its title, and its image from the news image base and the bare image name
 * that the news row hands on.
 */
public class SecNewsDetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        ImageView image = new ImageView(this);
        setContentView(image);
        Glide.with(this).load("https://news-images.example/news/" + getIntent().getStringExtra("image")).into(image);
    }
}
