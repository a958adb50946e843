/*
 * Static helpers that load native and banner ads from Facebook Audience Network and Google Mobile
 * Ads into view containers the caller supplies, and that open Play Store or share intents. Each ad
 * loader hides and shows the caller's views so that, once a callback has run, one of them carries
 * the content. On failure the methods fall back in chains: FBNative to FBNative_TWO to the medium
 * promo, AMNative to AdRectangleCommon to the medium promo, and both AMNativeSmall and
 * FBNativeSmall to the small promo. The placement IDs are public, non-final static fields that are
 * read each time a loader is built.
 */
package com.fenretix.ipllivescore.fb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fenretix.ipllivescore.R;
import com.fenretix.ipllivescore.admob.TemplateView;

import java.util.ArrayList;

public class Common {
    private static int ii;

    /**
     * Static and mutable with no synchronization, so anything added here stays for the life of the
     * process and is shared by every caller.
     */
    public static ArrayList<String> images = new ArrayList<>();
    /*add admob id*/
   public static String AM_App_ID = "YOUR_ADMOB_APP_ID";

    /**
     * Not final, and read only when a loader is built: am_native is read in AMNative and
     * AMNativeSmall, and am_Banner in AdRectangleCommon. A value assigned at runtime therefore
     * applies from the next load call on.
     */
    public static String am_Interstitial = "";

    public static String am_native = "";

    public static String am_Banner = "";
    /**
     * Placement mapping as used below: FB_Native_KEY feeds FBNative, FB_Native_KEY_TWO feeds
     * FBNative_TWO, FB_Native_Banner feeds FBNativeSmall, and FB_Banner feeds BannerFB.
     */
    public static String FB_AppID = "YOUR_FB_APP_ID";
    public static String FB_Intertitial_KEY     = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_Intertitial_KEY_TWO = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2";
    public static String FB_Native_KEY          = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_Native_KEY_TWO      = "YOUR_FB_NATIVE_PLACEMENT_ID_2";
    public static String FB_Native_Banner       = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    /**
     * Passed unchanged to the NativeBannerAd constructor in BannerFB, with no parsing here.
     */
    public static String FB_Banner = "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";

    /**
     * The && short-circuits, so when no active network exists the method returns false without
     * calling isConnected on null.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Opens the store app through the market scheme. Unlike moreApp, it has no web fallback: when
     * no activity handles the intent, the user sees only a toast.
     */
    public static void rateApp(Context ctx) {
        Uri uri = Uri.parse("market://details?id=com.fenretix.ipllivescore");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            ctx.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any exception, including a missing share target, is swallowed and nothing is shown to the
     * user.
     */
    public static void shareApp(Context ctx) {
        // share intent
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=" + "com.fenretix.ipllivescore";
            // The final text is a newline, the recommendation line, a blank line, the store link
            // and two newlines. The app name goes in as the subject.
            String shareSub = "\nLet me recommend you this application\n\n";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub + shareBody + "\n\n");
            ctx.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    /**
     * Tries the market scheme first and falls back to the https store page. The fallback call is
     * outside any try, so if no browser handles it either, ActivityNotFoundException reaches the
     * caller.
     */
    public static void moreApp(Context c) {
        try {
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=com.fenretix.ipllivescore")));
        } catch (ActivityNotFoundException anfe) {
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=com.fenretix.ipllivescore")));
        }
    }

    // Falls back to the second Facebook native placement when the first fails
    public static void FBNative(final Context context, final ViewGroup rectangle, final ViewGroup progressContainer, final ViewGroup fbnative, final TemplateView templateView) {

        // Requests a 300-high native ad into fbnative and hides the other three views once it
        // renders. The listener is attached before loadAd, so both callbacks arrive after this
        // method returns.
        try {
            final NativeAd nativeAd = new NativeAd(context, Common.FB_Native_KEY);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Starts the second placement first and then shows fbnative while that request
                    // is in flight. FBNative_TWO's own callbacks set the final visibilities when
                    // it finishes.
                    FBNative_TWO(context, rectangle, progressContainer, fbnative, templateView);
                    rectangle.setVisibility(View.GONE);
                    progressContainer.setVisibility(View.GONE);
                    fbnative.setVisibility(View.VISIBLE);
                    templateView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    try {
                        // If render throws, the catch below only prints the error, so the
                        // visibilities stay as they were before the callback.
                        View native_ad_View = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                        Log.e("Native Ad", "Loaded");
                        // Clearing first keeps repeated successful loads from stacking several ad
                        // views in the same container.
                        fbnative.removeAllViews();
                        fbnative.addView(native_ad_View);
                        rectangle.setVisibility(View.GONE);
                        progressContainer.setVisibility(View.GONE);
                        fbnative.setVisibility(View.VISIBLE);
                        templateView.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            // Request an ad
            nativeAd.loadAd();
        } catch (Exception e) {
            // A failure to build or start the request skips every fallback, and the views keep
            // their current visibility.
            e.printStackTrace();
        }


    }


    // Falls back to the built-in promo view when this placement fails too
    public static void FBNative_TWO(final Context context, final ViewGroup rectangle, final ViewGroup progressContainer, final ViewGroup fbnative, final TemplateView templateView) {

        // Last Facebook step of the medium chain. On error it places the house promo in rectangle;
        // on success it renders the same 300-high view into fbnative as FBNative does.
        try {
            final NativeAd nativeAd = new NativeAd(context, Common.FB_Native_KEY_TWO);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // The promo is appended without clearing rectangle, so any views already
                    // inside it remain above the promo.
                    sdkDialogMedium(context, rectangle);
                    rectangle.setVisibility(View.VISIBLE);
                    progressContainer.setVisibility(View.GONE);
                    fbnative.setVisibility(View.GONE);
                    templateView.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded(Ad ad) {

                    try {
                        View native_ad_View = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                        Log.e("Native Ad", "Loaded");
                        fbnative.removeAllViews();
                        fbnative.addView(native_ad_View);
                        rectangle.setVisibility(View.GONE);
                        progressContainer.setVisibility(View.GONE);
                        fbnative.setVisibility(View.VISIBLE);
                        templateView.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            // Request an ad
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    //////////////////////AM NATIVE
    public static void AMNative(final Context ctx, final ViewGroup rectangle, final ViewGroup progressContainer, final ViewGroup fbnative, final TemplateView templateView) {


        // Requests a Google unified native ad and hands it to templateView. The AdListener below
        // only reacts to failure, and its onAdLoaded and onAdImpression just call super.
        AdLoader.Builder builder = new AdLoader.Builder(ctx, am_native);

        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // Success shows only templateView and hides the rectangle, progress and
                        // Facebook containers.
                        templateView.setNativeAd(unifiedNativeAd);
                        templateView.setVisibility(View.VISIBLE);
                        rectangle.setVisibility(View.GONE);
                        progressContainer.setVisibility(View.GONE);
                        fbnative.setVisibility(View.GONE);

                    }
                });

        AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Fall back to a medium rectangle banner
                        Log.e("failedNATIVE", errorCode + "");
                        // Starts the medium-rectangle banner and shows rectangle right away. Until
                        // the banner responds, rectangle shows whatever it already held.
                        // AdRectangleCommon's callbacks then decide what ends up in it.
                        AdRectangleCommon(ctx, rectangle, progressContainer, fbnative, templateView);
                        templateView.setVisibility(View.GONE);
                        rectangle.setVisibility(View.VISIBLE);
                        progressContainer.setVisibility(View.GONE);
                        fbnative.setVisibility(View.GONE);



                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                    }


                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                };



        // The listener must be attached before build(), because the AdLoader takes its listeners
        // from the builder.
        AdLoader adLoader = builder.withAdListener(adListener).build();

        adLoader.loadAd(new AdRequest.Builder().addTestDevice("").build());



    }

    /**
     * Builds a new AdView for each call, sized MEDIUM_RECTANGLE, and loads it with am_Banner.
     * Success puts the banner in rectangle; failure appends the medium promo there.
     */
    public static void AdRectangleCommon(final Context ctx, final ViewGroup rectangle, final ViewGroup progressContainer, final ViewGroup fbnative, final TemplateView templateView) {


        final AdView mAdView = new AdView(ctx);
        mAdView.setAdUnitId(am_Banner);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.loadAd(new AdRequest.Builder().addTestDevice("").build());

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // removeAllViews also detaches mAdView itself. If onAdLoaded fires again for the
                // same view, it can be re-added without the already-has-a-parent error from
                // addView.
                rectangle.removeAllViews();
                rectangle.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);

                rectangle.addView(mAdView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Unlike onAdLoaded, the failure path does not clear rectangle first. The promo is
                // appended after any existing children.
                sdkDialogMedium(ctx, rectangle);
                templateView.setVisibility(View.GONE);
                rectangle.setVisibility(View.VISIBLE);
                fbnative.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
            }
        });


    }

    //SDK PROMO MEDIUM
    public static void sdkDialogMedium(final Context context, ViewGroup native_container) {

        // Inflating with attachToRoot false takes layout params from native_container without
        // attaching. The explicit addView then appends one promo per call, so repeated calls add
        // duplicates.
        View native_ad_container = LayoutInflater.from(context).inflate(R.layout.sdk_view_medium, native_container, false);
        native_container.addView(native_ad_container);
        ImageView img_data = native_ad_container.findViewById(R.id.img_data);
        ImageView icon = native_ad_container.findViewById(R.id.icon);
        TextView primary = native_ad_container.findViewById(R.id.primary);
        TextView secondary = native_ad_container.findViewById(R.id.secondary);
        TextView body = native_ad_container.findViewById(R.id.body);
        Button cta = native_ad_container.findViewById(R.id.cta);

        // Glide loads the bundled drawables asynchronously, so the images can appear after this
        // method has returned.
        Glide.with(context).load(R.drawable.logo).into(icon);
        Glide.with(context).load(R.drawable.promo2).into(img_data);
        primary.setText(R.string.app_name1);
        secondary.setText("Guide Apps");
        body.setText(R.string.app_intro);
        // The call-to-action opens this app's own store listing, trying the market scheme and then
        // the https page.
        cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store link uses the running package name, whereas rateApp and moreApp
                // hard-code com.fenretix.ipllivescore. The two differ if the application ID
                // changes.
                String appName = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
            }
        });


    }

    /**
     * Small counterpart of sdkDialogMedium. It inflates sdk_view_small, fills only the icon and
     * the texts (no large image) and appends the result to the given container.
     */
    public static void sdkDialogSmall(final Context context, ViewGroup small_native_container_bottom) {

        View small_native_ad_container = LayoutInflater.from(context).inflate(R.layout.sdk_view_small, small_native_container_bottom, false);
        small_native_container_bottom.addView(small_native_ad_container);
        ImageView icon = small_native_ad_container.findViewById(R.id.icon);
        TextView primary = small_native_ad_container.findViewById(R.id.primary);
        TextView secondary = small_native_ad_container.findViewById(R.id.secondary);
        TextView body = small_native_ad_container.findViewById(R.id.body);
        Button cta = small_native_ad_container.findViewById(R.id.cta);

        Glide.with(context).load(R.drawable.logo).into(icon);
        primary.setText(R.string.app_name1);
        secondary.setText("Guide Apps");
        body.setText(R.string.app_intro);

        cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fallback start is not caught, so a device with neither a store app nor a
                // browser throws from this click.
                String appName = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
            }
        });


    }

    /**
     * Appends a fresh view_small layout on each call and binds no data or listeners to it.
     */
    public static void DialogSmall(Context context, ViewGroup bottom) {
        View small_native_ad_container = LayoutInflater.from(context).inflate(R.layout.view_small, bottom, false);
        bottom.addView(small_native_ad_container);
    }
    //AM NATIVE SMALL
    public static void AMNativeSmall(final Context ctx, final ViewGroup small_native_container_bottom, final ViewGroup small_native_container, final ViewGroup fbnative, final TemplateView templateView) {


        // Shares the am_native unit with AMNative; only the fallback differs. A failure here goes
        // straight to the small promo, with no banner step.
        AdLoader.Builder builder = new AdLoader.Builder(ctx, am_native);

        // Success shows templateView alone and hides both small containers and fbnative.
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        templateView.setNativeAd(unifiedNativeAd);
                        templateView.setVisibility(View.VISIBLE);
                        small_native_container_bottom.setVisibility(View.GONE);
                        small_native_container.setVisibility(View.GONE);
                        fbnative.setVisibility(View.GONE);

                    }
                });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the built-in small promo view
                Log.e("failedNATIVE", errorCode+"");
                // The small promo is added before the visibilities change, and
                // small_native_container_bottom is the only container left visible.
                sdkDialogSmall(ctx,small_native_container_bottom);
                fbnative.setVisibility(View.GONE);
                templateView.setVisibility(View.GONE);
                small_native_container_bottom.setVisibility(View.VISIBLE);
                small_native_container.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        };



        AdLoader adLoader = builder.withAdListener(adListener).build();

        // The request is asynchronous; neither listener runs before this method returns.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("").build());



    }


    //////////////////////ADS/////////////////////////////
    public static void BannerFB(final Context mContext, final ViewGroup BannerContainer) {

        try {
            // A failed load only logs the error; BannerContainer keeps its current children and
            // visibility, and no fallback runs.
            final NativeBannerAd nativeAd = new NativeBannerAd(mContext, FB_Banner);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("banner", "onError: " + adError);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        // Rendered at 50 high. Clearing first keeps the container to a single
                        // banner across reloads.
                        View native_ad_View = NativeBannerAdView.render(mContext, nativeAd, NativeBannerAdView.Type.HEIGHT_50);
                        Log.e("BAnner Ad", "Loaded");
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(native_ad_View);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            // Request an ad
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void FBNativeSmall(final Context context, final ViewGroup small_native_container_bottom, final ViewGroup small_native_container, final ViewGroup fbnative, final TemplateView templateView) {
        try {
            // Requests a native banner ad at 120 high into fbnative, using a different placement
            // from BannerFB. On error it sets the visibilities first and then appends the small
            // promo to small_native_container_bottom.
            final NativeBannerAd nativeAd = new NativeBannerAd(context, FB_Native_Banner);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    templateView.setVisibility(View.GONE);
                    small_native_container_bottom.setVisibility(View.VISIBLE);
                    small_native_container.setVisibility(View.GONE);
                    fbnative.setVisibility(View.GONE);
                    sdkDialogSmall(context, small_native_container_bottom);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        View native_ad_View = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                        Log.e("Native Ad", "Loaded");

                        // The container is cleared before the add, so each successful load leaves
                        // exactly one rendered ad in fbnative.
                        fbnative.removeAllViews();
                        fbnative.addView(native_ad_View);
                        templateView.setVisibility(View.GONE);
                        small_native_container_bottom.setVisibility(View.GONE);
                        small_native_container.setVisibility(View.GONE);
                        fbnative.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            // Request an ad
            nativeAd.loadAd();
        } catch (Exception e) {
            // Errors from building or starting the request are only printed, and the small promo
            // is not shown in that case.
            e.printStackTrace();
        }
    }
}
