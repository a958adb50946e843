package com.fenretix.ipllivescore.Activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * A series' screen: the series name that a card's schedule row hands on, as its title.
 */
public class SeriesDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("seriesName"));
    }
}
