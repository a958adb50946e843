/*
 * Robolectric tests that start the main screen on the bundled data file and check what its three
 * lists show and where taps lead. Before each test, start builds a fresh activity. A test then
 * taps a row, reads the started intent through the activity's shadow, and uses opened to build the
 * target screen from that intent so its title can be checked. The expected values are the data
 * file's rows: four match entries, three news entries and three ranking rows, with ad slots at
 * match position 2 and news position 1.
 */
package com.fenretix.ipllivescore.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.ipllivescore.Adapter.MiniScoreCardAdapter;
import com.fenretix.ipllivescore.ModelClasses.Match;
import com.fenretix.ipllivescore.PlayerDetialInformation;
import com.fenretix.ipllivescore.R;
import com.fenretix.ipllivescore.SecNewsDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Robolectric does not create this provider by itself, so it is registered here to give
        // Picasso an application context before any row binds.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup drives the activity through create, start and resume until it is visible, so the
        // lists have been laid out before any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever is still queued on the paused main looper, so posted callbacks have
        // settled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewByPosition returns only a row that is laid out, so a position past the visible rows
     * yields null.
     */
    private View row(int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int viewId) {
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    private static int statusColor(View card) {
        return ((TextView) card.findViewById(R.id.tvStatus)).getCurrentTextColor();
    }

    /** The screen that the last tap started, built from the intent that it was handed. */
    private <T extends Activity> T opened(Class<T> screen, Intent intent) {
        // buildActivity starts the given class whatever the intent names, so this assertion is the
        // only link between the tap and that screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Removes and returns the oldest intent the activity has started and not yet handed out; it
     * returns null when there is none.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsShowTheDataFileRows() {
        // getChildCount counts only the rows that are laid out, so these counts hold only while
        // every row fits within the list's height.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.matchList)).getChildCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.newsList)).getChildCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rankingList)).getChildCount());

        View news = row(R.id.newsList, 2);
        assertEquals("Captain fit to return", text(news, R.id.name));
        assertEquals("The opener is back in the squad after a hamstring strain.", text(news, R.id.decs1));
        // Glide keeps its request in this tag on the target view. The request's text includes the
        // loaded address, which is built from the news item's image name.
        Object imageRequest = news.findViewById(R.id.imgview2).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(imageRequest.toString().contains("https://news-images.example/news/captain-returns.jpg"));

        View team = row(R.id.rankingList, 1);
        assertEquals("Hyderabad", text(team, R.id.textFishName));
        assertEquals("2", text(team, R.id.ivFish));
        assertEquals("10", text(team, R.id.textSize));
        assertEquals("+0.42", text(team, R.id.textType));
        assertEquals("8", text(team, R.id.textPrice));
    }

    @Test
    public void reboundRankingRowKeepsItsOwnImage() {
        RecyclerView ranking = activity.findViewById(R.id.rankingList);
        // With no item animator, the changed row is rebound in place, so after idle the view at
        // position 0 is the rebound one and not a fading copy.
        ranking.setItemAnimator(null);
        // Rebinding row 0 checks that a reused image view gets its own row's request and not a
        // stale one from another row.
        ranking.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        // In list order, each row's image request must name that row's own rating: row 0 the
        // first, row 1 the second, row 2 the third.
        String[] ratings = {"+0.85", "+0.42", "-0.10"};
        for (int i = 0; i < ratings.length; i++) {
            Object imageRequest = row(R.id.rankingList, i).findViewById(R.id.plyrlogo).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(imageRequest.toString().contains("model=" + ratings[i]));
        }
    }

    @Test
    public void matchCardsShowEachBranch() {
        int brown = activity.getColor(R.color.brown_500);
        int black = activity.getColor(R.color.black);

        View upcoming = row(R.id.matchList, 0);
        assertEquals("Premier T20 League 2027", text(upcoming, R.id.tvSeries));
        assertEquals("18th Match", text(upcoming, R.id.tvMatchDesc));
        assertEquals("Starts Today at 19:30", text(upcoming, R.id.tvStatus));
        assertEquals(brown, statusColor(upcoming));
        assertEquals("Chennai", text(upcoming, R.id.tvTeam1Name));
        assertEquals("Mumbai", text(upcoming, R.id.tvTeam2Name));
        assertEquals(View.GONE, upcoming.findViewById(R.id.llTeam1Runs).getVisibility());
        assertEquals(View.GONE, upcoming.findViewById(R.id.llTeam2Runs).getVisibility());
        // A non-null drawable shows that something, whether image or placeholder, had been set on
        // each flag view by the time the looper went idle.
        assertNotNull(((ImageView) upcoming.findViewById(R.id.ivTeam1Flag)).getDrawable());
        assertNotNull(((ImageView) upcoming.findViewById(R.id.ivTeam2Flag)).getDrawable());

        View live = row(R.id.matchList, 1);
        assertEquals("DEL", text(live, R.id.tvTeam1Name));
        assertEquals("KOL", text(live, R.id.tvTeam2Name));
        // A score line joins the score with the overs in parentheses: score 168/6 and overs 20
        // give 168/6 (20).
        assertEquals("168/6 (20)", text(live, R.id.tvTeam1Run));
        assertEquals("145/3 (17.2)", text(live, R.id.tvTeam2Run));
        assertEquals(View.VISIBLE, live.findViewById(R.id.llTeam1Runs).getVisibility());
        assertEquals(black, statusColor(live));

        View finished = row(R.id.matchList, 3);
        assertEquals("177/4 (18.4)", text(finished, R.id.tvTeam1Run));
        assertEquals("176/7 (20)", text(finished, R.id.tvTeam2Run));
        // The leading space is part of the expected status text, so a trimmed status fails this
        // check.
        assertEquals(" Bangalore won by 6 wkts", text(finished, R.id.tvStatus));
        assertEquals(black, statusColor(finished));
    }

    @Test
    public void firstInningsCardsBindWithoutBowlingOvers() {
        // Both entries share one header and team pair; only srsid, batteamid and the score differ,
        // and neither has bowlteamscore or bowlteamovers.
        String team = "\"team1\": {\"id\": \"61\", \"sName\": \"DEL\"}, \"team2\": {\"id\": \"63\", \"sName\": \"KOL\"}, ";
        String header = "\"header\": {\"addnStatus\": \"\", \"status\": \"\", \"mchState\": \"inprogress\"}, ";
        // The TypeToken keeps the ArrayList<Match> element type that erasure would drop, so Gson
        // builds Match objects rather than maps.
        ArrayList<Match> matches = new Gson().fromJson("["
                + "{\"srsid\": \"1\", " + header + team + "\"miniscore\": {\"batteamid\": \"61\", \"batteamscore\": \"40/1\", \"overs\": \"5\"}},"
                + "{\"srsid\": \"2\", " + header + team + "\"miniscore\": {\"batteamid\": \"63\", \"batteamscore\": \"30/2\", \"overs\": \"4\"}}]",
                new TypeToken<ArrayList<Match>>() {}.getType());
        RecyclerView list = activity.findViewById(R.id.matchList);
        // The new adapter reuses the list's existing layout manager, and the explicit measure and
        // layout place the new rows without waiting for a frame.
        list.setAdapter(new MiniScoreCardAdapter(activity, matches));
        list.measure(0, 0);
        // A 5000-pixel height leaves room for both rows, so findViewByPosition can find each of
        // them.
        list.layout(0, 0, 1080, 5000);
        // Entry 1 bats with id 61, team1's id, so its score goes on team1's line. Entry 2 bats
        // with 63, so its score goes on team2's line: 30/2 with 4 overs reads 30/2 (4).
        assertEquals("40/1 (5)", text(row(R.id.matchList, 0), R.id.tvTeam1Run));
        assertEquals("30/2 (4)", text(row(R.id.matchList, 1), R.id.tvTeam2Run));
    }

    @Test
    public void cardTapOpensTheMatch() {
        row(R.id.matchList, 1).performClick();
        Intent intent = nextStarted();
        assertEquals("matches/3101/17/", intent.getStringExtra("dataPath"));
        assertEquals("3101", intent.getStringExtra("seriesId"));
        // MatchDetailActivity shows only the title and subTitle extras, so the card must put the
        // two full team names joined by vs and the match description into them.
        MatchDetailActivity screen = opened(MatchDetailActivity.class, intent);
        assertEquals("Delhi vs Kolkata", screen.getTitle().toString());
        assertEquals("17th Match", screen.getActionBar().getSubtitle().toString());
    }

    @Test
    public void scheduleTapOpensTheSeries() {
        // The tap goes to the schedule row inside the card, not to the card itself;
        // SeriesDetailActivity takes its title from the seriesName extra.
        row(R.id.matchList, 0).findViewById(R.id.llSchedule).performClick();
        Intent intent = nextStarted();
        assertEquals("3101", intent.getStringExtra("seriesId"));
        assertEquals("Premier T20 League 2027", opened(SeriesDetailActivity.class, intent).getTitle().toString());
    }

    @Test
    public void newsTapOpensTheItem() {
        row(R.id.newsList, 0).performClick();
        Intent intent = nextStarted();
        // The news id travels in an extra named idid, beside the title and the bare image name
        // that SecNewsDetail reads.
        assertEquals("n101", intent.getStringExtra("idid"));
        SecNewsDetail screen = opened(SecNewsDetail.class, intent);
        assertEquals("Spinner seals it in the final over", screen.getTitle().toString());
        // SecNewsDetail's content is a single ImageView, so that view is the first child of the
        // content frame.
        ViewGroup content = screen.findViewById(android.R.id.content);
        Object imageRequest = content.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(imageRequest.toString().contains("https://news-images.example/news/spin-final-over.jpg"));
    }

    @Test
    public void rankingTapOpensTheTeam() {
        row(R.id.rankingList, 2).performClick();
        // PlayerDetialInformation takes its title from the plid extra, so ranking row 2 must put
        // its team name there, here Chennai.
        assertEquals("Chennai", opened(PlayerDetialInformation.class, nextStarted()).getTitle().toString());
    }

    @Test
    public void adSlotsHoldTheSmallPromo() {
        // The two ad slots must each end up with one promo child holding the app name, and their
        // other three siblings hidden. Which promo form it is, small or medium, is not checked
        // here.
        for (View slot : new View[] {row(R.id.matchList, 2), row(R.id.newsList, 1)}) {
            ViewGroup promo = slot.findViewById(R.id.view_image);
            assertEquals(View.VISIBLE, promo.getVisibility());
            assertEquals(1, promo.getChildCount());
            assertEquals(activity.getString(R.string.app_name1), text(promo, R.id.primary));
            assertEquals(View.GONE, slot.findViewById(R.id.fb_native).getVisibility());
            assertEquals(View.GONE, slot.findViewById(R.id.blur_image).getVisibility());
            assertEquals(View.GONE, slot.findViewById(R.id.my_template).getVisibility());
        }
    }
}
