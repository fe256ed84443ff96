/*
 * Robolectric tests for the topic list screen. `launch` starts whichever activity the manifest
 * names as launcher, and `tap` clicks one row and returns the intent that click started. The tests
 * check the row count and row texts, the intent sent for a tapped row, and the interstitial's
 * loaded state across taps. `aCtdetails_pTest` reuses `launch` and `tap`.
 */
package torviria.bird.care.bajrigarbirdscare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class aCt_pTest {

    /** Starts the list screen from the manifest's launcher intent, as Android does. */
    static aCt_p launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent rather than being named here, so the cast below
        // throws `ClassCastException` if the manifest's launcher is not `aCt_p`.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (aCt_p) Robolectric.buildActivity(screen, launch).setup().get();
    }

    /** Taps the row at position and returns the intent that the tap started. */
    static Intent tap(aCt_p list, int position) {
        ListView view = list.findViewById(R.id.actListViewMenu);
        // `performItemClick` needs a row view, so a fresh one is built from the adapter. The
        // position doubles as the id argument.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        // Each call takes the oldest unconsumed started intent, so successive taps each get their
        // own. It is null if the click started nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listsTheTopicsInOrder() throws Exception {
        ListView view = launch().findViewById(R.id.actListViewMenu);

        // There are 15 rows, so 14 is the last index checked below.
        assertEquals(15, view.getAdapter().getCount());
        assertEquals("\u09ac\u09be\u099c\u09cd\u09b0\u09bf\u0997\u09be\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09c1\u09a8",
                ((TextView) view.getAdapter().getView(0, null, view)).getText().toString());
        assertEquals("\u09aa\u09be\u0996\u09bf\u09b0 \u0996\u09be\u09ac\u09be\u09b0", view.getAdapter().getItem(14));
    }

    @Test
    public void tapOpensDetailsScreenForTheTappedTopic() throws Exception {
        aCt_p list = launch();
        ListView view = list.findViewById(R.id.actListViewMenu);

        Intent started = tap(list, 4);

        // The screen is opened by action, not by class, so the next check resolves the intent
        // through the package manager to confirm it lands on `aCtdetails_p`.
        assertEquals("torviria.cabinbd.androlopers.bajrigarbirdscare.ACTDETAILS_P", started.getAction());
        assertEquals(view.getAdapter().getItem(4), started.getStringExtra("SKey"));
        assertEquals(aCtdetails_p.class.getName(), list.getPackageManager()
                .resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
    }

    @Test
    public void firstTapShowsTheStartupInterstitialAndNextTapRequestsAnother() throws Exception {
        aCt_p list = launch();
        // The `InterstitialAd` here is loaded as soon as `loadAd` is called, and `show()` clears
        // that flag. So the first tap shows the ad loaded at startup, and the second tap finds
        // none loaded and requests another.
        assertTrue(list.mInterstitialAd3.isLoaded());

        tap(list, 0);
        assertFalse(list.mInterstitialAd3.isLoaded());

        tap(list, 1);
        assertTrue(list.mInterstitialAd3.isLoaded());
    }
}
