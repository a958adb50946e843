/*
 * Not an assertion test. It starts the main screen the way the tests do, then prints each list's
 * resource name followed by one line per laid-out row. shownTexts walks a row's views depth first
 * and collects the text of every visible, non-empty TextView, and the texts are joined with a bar.
 * Rows that are not laid out are not printed, because getChildCount counts only attached children.
 */
package com.fenretix.ipllivescore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.ipllivescore.Activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here, and prints what each list of the main screen
 * shows, row by row: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Registered as in the main screen tests, so Picasso has a context when rows bind.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets queued callbacks finish before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int listId : new int[] {R.id.matchList, R.id.newsList, R.id.rankingList}) {
            RecyclerView list = activity.findViewById(listId);
            System.out.println(activity.getResources().getResourceEntryName(listId) + ":");
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                shownTexts(list.getChildAt(i), texts);
                System.out.println("  " + String.join(" | ", texts));
            }
        }
    }

    private static void shownTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty TextView adds nothing and is not descended into, since a TextView is not a
        // ViewGroup.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
