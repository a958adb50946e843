/*
 * Robolectric tests for the Common ad and store helpers, each run against a fresh activity and one
 * inflated ad slot. For the native ad chains, a test starts the chain and idles the main looper so
 * the queued no-fill answers arrive; the slot must then show only the promo rectangle. The store
 * tests check the address of the started intent, first with the default package manager and then
 * after withoutStoreApp leaves the market address with no handler. The network test swaps the
 * active network info through the ConnectivityManager shadow.
 */
package com.fenretix.ipllivescore.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenretix.ipllivescore.R;
import com.fenretix.ipllivescore.admob.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    /**
     * The app's store page under two addresses: the market scheme for a store app, and the web
     * page that the fallbacks open.
     */
    private static final String STORE = "market://details?id=com.fenretix.ipllivescore";
    private static final String WEB_STORE = "https://play.google.com/store/apps/details?id=com.fenretix.ipllivescore";

    private Activity activity;
    private ViewGroup rectangle;
    private ViewGroup progress;
    private ViewGroup fbnative;
    private TemplateView template;

    /** An ad slot as the app lays it out: four siblings that share one place. */
    @Before
    public void slot() {
        // A bare Activity hosts the slot, and its shadow records every intent that the helpers
        // start.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        View slot = LayoutInflater.from(activity).inflate(R.layout.fb_native_adview, null);
        rectangle = slot.findViewById(R.id.view_image);
        progress = slot.findViewById(R.id.blur_image);
        fbnative = slot.findViewById(R.id.fb_native);
        template = slot.findViewById(R.id.my_template);
    }

    private static void answerAds() {
        // Ad loads post their answers to the main looper, which Robolectric keeps paused, so no
        // load fails over until this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The flag tells the two promo forms apart: only the medium promo holds an img_data view, so
     * that view's presence is compared with the flag.
     */
    private void assertOnlyRectangleShowsPromo(boolean medium) {
        assertEquals(View.VISIBLE, rectangle.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, fbnative.getVisibility());
        assertEquals(View.GONE, template.getVisibility());
        // Exactly one child shows the promo was added once; a promo added a second time would make
        // this two.
        assertEquals(1, rectangle.getChildCount());
        assertEquals(activity.getString(R.string.app_name1), ((TextView) rectangle.findViewById(R.id.primary)).getText().toString());
        assertEquals(activity.getString(R.string.app_intro), ((TextView) rectangle.findViewById(R.id.body)).getText().toString());
        assertEquals(medium, rectangle.findViewById(R.id.img_data) != null);
    }

    private Uri nextStartedUri() {
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    /** From here on an intent that no app answers throws; only the web store page is answered. */
    private void withoutStoreApp() {
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the helpers' fallback paths run.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store address resolves, to a made-up browser entry; the market address now
        // has no handler.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), browser);
    }

    @Test
    public void facebookNativeChainEndsInMediumPromo() {
        Common.FBNative(activity, rectangle, progress, fbnative, template);
        answerAds();
        assertOnlyRectangleShowsPromo(true);
    }

    @Test
    public void admobNativeChainEndsInMediumPromo() {
        Common.AMNative(activity, rectangle, progress, fbnative, template);
        answerAds();
        assertOnlyRectangleShowsPromo(true);
    }

    @Test
    public void admobSmallNativeFallsBackToSmallPromo() {
        Common.AMNativeSmall(activity, rectangle, progress, fbnative, template);
        answerAds();
        assertOnlyRectangleShowsPromo(false);
    }

    @Test
    public void facebookBannerErrorKeepsTheContainer() {
        // The container already holds one view. After the banner load fails, it must still hold
        // exactly that view, so a failure neither clears the container nor adds an empty ad view.
        View held = new View(activity);
        ViewGroup container = new FrameLayout(activity);
        container.addView(held);
        Common.BannerFB(activity, container);
        answerAds();
        assertEquals(1, container.getChildCount());
        assertSame(held, container.getChildAt(0));
    }

    @Test
    public void dialogSmallAddsTheSmallView() {
        Common.DialogSmall(activity, rectangle);
        assertEquals(1, rectangle.getChildCount());
        // The cast fails unless the added child's background is a plain ColorDrawable, and its
        // color must be brown_500.
        assertEquals(activity.getColor(R.color.brown_500), ((android.graphics.drawable.ColorDrawable) rectangle.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void promoButtonOpensTheStorePageElseTheWebPage() {
        // Two promos let the button be tapped once before withoutStoreApp and once after: the
        // first tap opens the market address, the second falls back to the web page.
        Common.sdkDialogMedium(activity, rectangle);
        Common.sdkDialogSmall(activity, progress);
        rectangle.findViewById(R.id.cta).performClick();
        assertEquals(STORE, nextStartedUri().toString());
        withoutStoreApp();
        progress.findViewById(R.id.cta).performClick();
        assertEquals(WEB_STORE, nextStartedUri().toString());
    }

    @Test
    public void rateAppOpensTheStorePageElseSaysSo() {
        Common.rateApp(activity);
        assertEquals(STORE, nextStartedUri().toString());
        withoutStoreApp();
        // With no store app, the rate helper starts nothing and shows a toast instead; the
        // expected toast text keeps its leading space.
        Common.rateApp(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        Common.shareApp(activity);
        // The share goes through a chooser, and the actual send intent sits in the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only containment is checked, so the shared text may have words around the web store
        // address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(WEB_STORE));
    }

    @Test
    public void moreAppOpensTheStorePageElseTheWebPage() {
        Common.moreApp(activity);
        assertEquals(STORE, nextStartedUri().toString());
        withoutStoreApp();
        Common.moreApp(activity);
        assertEquals(WEB_STORE, nextStartedUri().toString());
    }

    @Test
    public void networkCheckWantsAConnectedActiveNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network, so the helper reports true before
        // anything is changed.
        assertNotNull(connectivity.getActiveNetworkInfo());
        assertTrue(Common.isNetworkConnected(activity));
        // An active network that is only connecting counts as not connected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(Common.isNetworkConnected(activity));
        // Having no active network at all must give false rather than an exception.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Common.isNetworkConnected(activity));
    }
}
