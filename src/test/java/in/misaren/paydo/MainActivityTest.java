/*
 * Drives the home screen under Robolectric. launch() starts whatever activity the manifest
 * declares for the launcher, and each test then clicks a field of that activity and reads the
 * resulting intents with next(). The interstitial's close callback is queued on the main looper.
 * An intent that only appears after idle() therefore came from the ad-close path, while one
 * present at once bypassed the ad. STORE is the one link that both share and rate must carry
 * exactly.
 */
package in.misaren.paydo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.app";

    /** Starts the activity that Android's launcher starts for this app. */
    static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) throws when no launcher activity is declared. asSubclass then fails unless the
        // declared activity is a MainActivity.
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(MainActivity.class), launcher).setup().get();
    }

    static Intent next(Activity activity) {
        // Each call consumes the oldest started intent not yet taken, so repeated calls step
        // through them and return null when none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle() {
        // Runs every task posted to the main looper, including a queued ad-close callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertOpens(Class<?> cls, Intent intent) {
        // Compares by the intent's explicit component, so an intent without one makes this throw
        // instead of failing the assertion.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launcherOpensFullScreenHomeWithButtonsBound() throws Exception {
        MainActivity home = launch();
        assertNull(home.getSupportActionBar());
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(home.findViewById(R.id.admob_adview));
        // The interstitial must already be loaded once setup returns, before any click.
        assertTrue(home.interstitialAd1.isLoaded());
        for (Object button : new Object[]{home.btn_land, home.btn_bus, home.btn_others, home.btn_files,
                home.btn_share, home.btn_review}) {
            assertNotNull(button);
        }
    }

    @Test
    public void linkButtonsOpenTheirPageWhenTheAdClosesOrElseAtOnce() throws Exception {
        MainActivity home = launch();
        home.btn_land.performClick();
        // Land goes through the ad, so nothing has started until the queued close runs.
        assertNull(next(home));
        idle();
        Intent jobs = next(home);
        assertOpens(WebActivity.class, jobs);
        assertEquals("http://suddikannada.com/category/job/#", jobs.getStringExtra("url"));

        // The ad is spent, so Nadakacheri opens at once, and only once.
        home.btn_bus.performClick();
        Intent nadakacheri = next(home);
        assertOpens(WebActivity.class, nadakacheri);
        assertEquals("http://www.nadakacheri.karnataka.gov.in", nadakacheri.getStringExtra("url"));
        idle();
        assertNull(next(home));
    }

    @Test
    public void othersOpensStatusChecksAndFilesOpensDirectly() throws Exception {
        MainActivity home = launch();
        // Files is read with no idle(), so it must start without the ad. Others is read only after
        // idle(), so it must go through the ad.
        home.btn_files.performClick();
        assertOpens(FilesActivity.class, next(home));
        home.btn_others.performClick();
        idle();
        assertOpens(OtherActivity.class, next(home));
    }

    @Test
    public void shareAndRateUseTheStoreLink() throws Exception {
        MainActivity home = launch();
        home.btn_share.performClick();
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share is wrapped in a chooser, and the real send intent travels as the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        home.btn_review.performClick();
        Intent rate = next(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void backOpensTheLeavingScreenOnlineAndFinishesOffline() throws Exception {
        MainActivity home = launch();
        // With Robolectric's default connected network the home screen counts as online and stays
        // open.
        home.onBackPressed();
        assertOpens(BackPressedActivity.class, next(home));
        assertFalse(home.isFinishing());

        // With no active network info, the home screen must finish instead of opening the leaving
        // screen.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.onBackPressed();
        assertNull(next(home));
        assertTrue(home.isFinishing());
    }
}
