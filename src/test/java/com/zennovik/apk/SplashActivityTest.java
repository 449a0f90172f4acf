/*
 * Robolectric tests run SplashActivity against the ad SDK classes and check that it logs the init
 * result, shows the ad, toasts on tap, ignores Back and Home, and opens LoadSconedActivity when
 * the ad times out, is skipped, or there is no network.
 */
package com.zennovik.apk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit builds a fresh instance per test, so each test gets a new controller; the activity
     * exists only after setup().
     */
    private final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);

    private ViewGroup ad() {
        ViewGroup container = splash.get().findViewById(R.id.container_splash_ad_view);
        assertEquals(1, container.getChildCount());
        return (ViewGroup) container.getChildAt(0);
    }

    private void assertNextScreenOpened() {
        assertEquals(LoadSconedActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    private String sdkInitLog() {
        // Reads only the first SDKInit entry; with none, get(0) throws.
        return ShadowLog.getLogsForTag("SDKInit").get(0).msg;
    }

    @Test
    public void launchShowsAdAndClickToasts() {
        splash.setup();
        assertEquals("suceess", sdkInitLog());
        assertTrue(ad().isShown());
        // In the view UnifiedVivoSplashAd builds, child 0 is the Ad text and child 1 the Skip
        // button.
        ad().getChildAt(0).performClick();
        assertEquals("onAdClick", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownInForegroundOpensNextScreen() {
        splash.setup();
        // Five seconds reaches the 5000 ms timeOver callback posted by UnifiedVivoSplashAd.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNextScreenOpened();
    }

    @Test
    public void skipInBackgroundWaitsForResume() {
        // Skipping while paused must not start the next screen until resume.
        splash.setup().pause();
        ad().getChildAt(1).performClick();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.resume();
        assertNextScreenOpened();
    }

    @Test
    public void noNetworkOpensNextScreenAtOnce() {
        // Without an active network, VivoAdManager.init fails at once during setup().
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        splash.setup();
        assertEquals("failed: no network", sdkInitLog());
        assertNextScreenOpened();
    }

    @Test
    public void backAndHomeAreIgnored() {
        splash.setup();
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            splash.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            splash.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertFalse(splash.get().isFinishing());
    }
}
