/*
 * Robolectric tests that drive the screens in sequence: the category list opened by the launcher,
 * the video list opened with an "id" extra, and the player opened with a "url" extra. Helpers
 * build activities, reach the private interstitial field by reflection, and scroll to and tap rows
 * with real touch events, so that RecyclerItemClickListener handles them. Row lookups and taps
 * idle the main looper so that layout and posted work finish before assertions run.
 */
package teldabex.uditnarayanbanglahindisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teldabex.uditnarayanbanglahindisongs.yt.YoutubePlay;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Row counts for category ids 1 to 6, indexed by id minus 1. The last category has 21 videos,
     * so position 20 is its last row.
     */
    private static final int[] VIDEO_COUNTS = {12, 20, 20, 20, 20, 21};

    @Test
    public void startShowsTitleUpArrowAndSixCategoriesInOrder() throws Exception {
        Categorty activity = Robolectric.buildActivity(Categorty.class).setup().get();
        // The package's launch intent must resolve to Categorty.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(Categorty.class.getName(), launch.getComponent().getClassName());
        assertToolbar(activity, "\u09ad\u09bf\u09a1\u09bf\u0993 \u0995\u09cd\u09af\u09be\u099f\u09be\u0997\u09b0\u09bf");
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertTrue(rowText(rv, 0).contains("\u09ac\u09be\u0982\u09b2\u09be"));
        for (int i = 1; i < 6; i++) {
            assertTrue(rowText(rv, i).endsWith("\u09aa\u09be\u09b0\u09cd\u099f " + (char) ('\u09e6' + i)));
        }
        assertTrue(activity.findViewById(R.id.adView).isShown());
        // Setup must leave the interstitial already loaded.
        assertTrue(interstitial(activity).isLoaded());
    }

    @Test
    public void tapOpensCategoryAndEverySecondTapShowsInterstitial() throws Exception {
        Categorty activity = Robolectric.buildActivity(Categorty.class).setup().get();
        // A spy replaces the activity's interstitial so its calls can be counted. Calls made
        // during setup went to the original object, so they are not counted.
        InterstitialAd ad = spy(interstitial(activity));
        interstitialField().set(activity, ad);
        RecyclerView rv = activity.findViewById(R.id.rv);
        for (int i = 0; i < 6; i++) {
            tap(rv, i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoItemActivity.class.getName(), started.getComponent().getClassName());
            // Row i opens category id i + 1. The default 0 would show up if the extra were
            // missing.
            assertEquals(i + 1, started.getIntExtra("id", 0));
            // (i + 1) / 2 is the expected count after tap i + 1. Taps 1 to 6 give 0, 1, 1, 2, 2,
            // 3, so the ad shows on every second tap, and a new ad is requested each time it
            // shows.
            verify(ad, times((i + 1) / 2)).show();
            verify(ad, times((i + 1) / 2)).loadAd(any(AdRequest.class));
        }
    }

    @Test
    public void videoListShowsTheCategorysVideosInOrder() {
        for (int n = 1; n <= 6; n++) {
            VideoItemActivity activity = videoList(n);
            assertToolbar(activity, "\u09ad\u09bf\u09a1\u09bf\u0993 \u09a4\u09be\u09b2\u09bf\u0995\u09be");
            assertEquals(VIDEO_COUNTS[n - 1], ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        }
        // Beyond the counts, one title pins the order: the first row of category 3.
        assertEquals("Ho Gaya Hai Tujhko Toh Pyar Sajna", rowText(videoList(3).findViewById(R.id.rv), 0));
    }

    @Test
    public void idOutsideOneToSixShowsEmptyList() {
        // Id 7 has no videos, so setup must still succeed and show no rows.
        RecyclerView rv = videoList(7).findViewById(R.id.rv);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void tapVideoPlaysIt() {
        VideoItemActivity activity = videoList(6);
        tap(activity.findViewById(R.id.rv), 20);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), started.getComponent().getClassName());
        // The intent carries only the video id, and the player builds the embed URL from it.
        assertEquals("qAM8wEHPccU", started.getStringExtra("url"));
        YoutubePlay player = Robolectric.buildActivity(YoutubePlay.class, started).setup().get();
        // The player sets its WebView directly with setContentView, so it is the content view's
        // only child.
        WebView webView = (WebView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/qAM8wEHPccU", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void upArrowFinishesEitherList() {
        Activity[] screens = {Robolectric.buildActivity(Categorty.class).setup().get(), videoList(1)};
        for (Activity screen : screens) {
            // clickMenuItem returns whether the activity handled the home item.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertTrue(screen.isFinishing());
        }
    }

    private static VideoItemActivity videoList(int id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    private static Field interstitialField() throws Exception {
        // Categorty keeps its interstitial in the private field mInterstitialAd; setAccessible
        // lets the test read it and swap in a spy.
        Field field = Categorty.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return field;
    }

    private static InterstitialAd interstitial(Categorty activity) throws Exception {
        return (InterstitialAd) interstitialField().get(activity);
    }

    private static void assertToolbar(AppCompatActivity activity, String title) {
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(title, bar.getTitle().toString());
        // A nonzero AND with DISPLAY_HOME_AS_UP means the up arrow is on.
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling and then idling the main looper lays the row out, because findViewByPosition
        // finds only rows that are attached.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String rowText(RecyclerView rv, int position) {
        return ((TextView) row(rv, position)).getText().toString();
    }

    /** A finger down and up at the middle of the row, as a person taps it. */
    private static void tap(RecyclerView rv, int position) {
        View row = row(rv, position);
        // Aims at the row's center in RecyclerView coordinates, which is what findChildViewUnder
        // expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, within the long-press timeout, so the detector
        // sees a tap rather than a long press. Idling afterwards runs any work the tap posted
        // before the caller checks.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
