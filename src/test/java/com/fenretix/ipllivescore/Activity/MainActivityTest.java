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

import com.fenretix.ipllivescore.PlayerDetialInformation;
import com.fenretix.ipllivescore.R;
import com.fenretix.ipllivescore.SecNewsDetail;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).getLayoutManager().findViewByPosition(position);
    }

    private static TextView text(View row, int viewId) {
        return row.findViewById(viewId);
    }

    /** The screen that the last tap started, built from the intent that it was handed. */
    private <T extends Activity> T opened(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsShowTheDataFileRows() {
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.matchList)).getChildCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.newsList)).getChildCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rankingList)).getChildCount());

        View news = row(R.id.newsList, 2);
        assertEquals("Captain fit to return", text(news, R.id.name).getText().toString());
        assertEquals("The opener is back in the squad after a hamstring strain.", text(news, R.id.decs1).getText().toString());
        Object imageRequest = news.findViewById(R.id.imgview2).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(imageRequest.toString().contains("https://news-images.example/news/captain-returns.jpg"));

        View team = row(R.id.rankingList, 1);
        assertEquals("Hyderabad", text(team, R.id.textFishName).getText().toString());
        assertEquals("2", text(team, R.id.ivFish).getText().toString());
        assertEquals("10", text(team, R.id.textSize).getText().toString());
        assertEquals("+0.42", text(team, R.id.textType).getText().toString());
        assertEquals("8", text(team, R.id.textPrice).getText().toString());
    }

    @Test
    public void matchCardsShowEachBranch() {
        int brown = activity.getColor(R.color.brown_500);
        int black = activity.getColor(R.color.black);

        View upcoming = row(R.id.matchList, 0);
        assertEquals("Premier T20 League 2027", text(upcoming, R.id.tvSeries).getText().toString());
        assertEquals("18th Match", text(upcoming, R.id.tvMatchDesc).getText().toString());
        assertEquals("Starts Today at 19:30", text(upcoming, R.id.tvStatus).getText().toString());
        assertEquals(brown, text(upcoming, R.id.tvStatus).getCurrentTextColor());
        assertEquals("Chennai", text(upcoming, R.id.tvTeam1Name).getText().toString());
        assertEquals("Mumbai", text(upcoming, R.id.tvTeam2Name).getText().toString());
        assertEquals(View.GONE, upcoming.findViewById(R.id.llTeam1Runs).getVisibility());
        assertEquals(View.GONE, upcoming.findViewById(R.id.llTeam2Runs).getVisibility());
        assertNotNull(((ImageView) upcoming.findViewById(R.id.ivTeam1Flag)).getDrawable());
        assertNotNull(((ImageView) upcoming.findViewById(R.id.ivTeam2Flag)).getDrawable());

        View live = row(R.id.matchList, 1);
        assertEquals("DEL", text(live, R.id.tvTeam1Name).getText().toString());
        assertEquals("KOL", text(live, R.id.tvTeam2Name).getText().toString());
        assertEquals("168/6 (20)", text(live, R.id.tvTeam1Run).getText().toString());
        assertEquals("145/3 (17.2)", text(live, R.id.tvTeam2Run).getText().toString());
        assertEquals(View.VISIBLE, live.findViewById(R.id.llTeam1Runs).getVisibility());
        assertEquals(black, text(live, R.id.tvStatus).getCurrentTextColor());

        View finished = row(R.id.matchList, 3);
        assertEquals("177/4 (18.4)", text(finished, R.id.tvTeam1Run).getText().toString());
        assertEquals("176/7 (20)", text(finished, R.id.tvTeam2Run).getText().toString());
        assertEquals(" Bangalore won by 6 wkts", text(finished, R.id.tvStatus).getText().toString());
        assertEquals(black, text(finished, R.id.tvStatus).getCurrentTextColor());
    }

    @Test
    public void cardTapOpensTheMatch() {
        row(R.id.matchList, 1).performClick();
        Intent intent = nextStarted();
        assertEquals("matches/3101/17/", intent.getStringExtra("dataPath"));
        assertEquals("3101", intent.getStringExtra("seriesId"));
        MatchDetailActivity screen = opened(MatchDetailActivity.class, intent);
        assertEquals("Delhi vs Kolkata", screen.getTitle().toString());
        assertEquals("17th Match", screen.getActionBar().getSubtitle().toString());
    }

    @Test
    public void scheduleTapOpensTheSeries() {
        row(R.id.matchList, 0).findViewById(R.id.llSchedule).performClick();
        Intent intent = nextStarted();
        assertEquals("3101", intent.getStringExtra("seriesId"));
        assertEquals("Premier T20 League 2027", opened(SeriesDetailActivity.class, intent).getTitle().toString());
    }

    @Test
    public void newsTapOpensTheItem() {
        row(R.id.newsList, 0).performClick();
        Intent intent = nextStarted();
        assertEquals("n101", intent.getStringExtra("idid"));
        SecNewsDetail screen = opened(SecNewsDetail.class, intent);
        assertEquals("Spinner seals it in the final over", screen.getTitle().toString());
        ViewGroup content = screen.findViewById(android.R.id.content);
        Object imageRequest = content.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(imageRequest.toString().contains("https://news-images.example/news/spin-final-over.jpg"));
    }

    @Test
    public void rankingTapOpensTheTeam() {
        row(R.id.rankingList, 2).performClick();
        assertEquals("Chennai", opened(PlayerDetialInformation.class, nextStarted()).getTitle().toString());
    }

    @Test
    public void adSlotsHoldTheSmallPromo() {
        for (View slot : new View[] {row(R.id.matchList, 2), row(R.id.newsList, 1)}) {
            ViewGroup promo = slot.findViewById(R.id.view_image);
            assertEquals(View.VISIBLE, promo.getVisibility());
            assertEquals(1, promo.getChildCount());
            assertEquals(activity.getString(R.string.app_name1), text(promo, R.id.primary).getText().toString());
            assertEquals(View.GONE, slot.findViewById(R.id.fb_native).getVisibility());
            assertEquals(View.GONE, slot.findViewById(R.id.blur_image).getVisibility());
            assertEquals(View.GONE, slot.findViewById(R.id.my_template).getVisibility());
        }
    }
}
