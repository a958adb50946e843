/*
 * Reads the bundled JSON data file once, when the screen is created, and hands each of its three
 * lists to its own RecyclerView adapter. Gson maps the file's top-level keys matches, news and
 * ranking onto Data's fields by name. The parse must finish before any adapter is built, because
 * each adapter is given its parsed list directly.
 */
package com.fenretix.ipllivescore.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.ipllivescore.Adapter.AdapterData;
import com.fenretix.ipllivescore.Adapter.MiniScoreCardAdapter;
import com.fenretix.ipllivescore.Adapter.NewsListAdapter;
import com.fenretix.ipllivescore.ModelClasses.Match;
import com.fenretix.ipllivescore.ModelClasses.Newmodelclass;
import com.fenretix.ipllivescore.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the match list, the news list and the team ranking list, read from the data
 * file in the app's assets.
 */
public class MainActivity extends Activity {

    /**
     * Gson target for the whole file. Its field names must match the file's top-level keys, and a
     * key missing from the file leaves its field null, which then goes to the adapter as is.
     */
    static class Data {
        ArrayList<Match> matches;
        List<Newmodelclass> news;
        List<DataPlayer> ranking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the show calls, because findViewById searches only the layout set here.
        setContentView(R.layout.activity_main);
        Data data;
        // Try-with-resources closes the asset stream even when parsing throws, and the charset is
        // fixed to UTF-8 whatever the platform default is.
        try (Reader reader = new InputStreamReader(getAssets().open("data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        } catch (IOException e) {
            // A missing or unreadable data file is rethrown unchecked, so onCreate fails; a Gson
            // parse error is not an IOException and is not caught here.
            throw new IllegalStateException(e);
        }
        show(R.id.matchList, new MiniScoreCardAdapter(this, data.matches));
        show(R.id.newsList, new NewsListAdapter(this, data.news));
        show(R.id.rankingList, new AdapterData(this, data.ranking));
    }

    /**
     * Sets a vertical LinearLayoutManager before the adapter, because a RecyclerView with no
     * layout manager lays out no rows.
     */
    private void show(int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
