package com.fenretix.ipllivescore;

import android.app.Activity;
import android.os.Bundle;

/**
 * A ranking row's screen: the team name that the row hands on, as its title.
 */
public class PlayerDetialInformation extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("plid"));
    }
}
