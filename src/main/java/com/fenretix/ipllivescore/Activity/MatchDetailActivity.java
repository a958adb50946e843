package com.fenretix.ipllivescore.Activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * A match's screen: the match description and number that a card hands on, in the action bar.
 */
public class MatchDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        getActionBar().setSubtitle(getIntent().getStringExtra("subTitle"));
    }
}
