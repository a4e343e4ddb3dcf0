/*
 * Robolectric tests of the app's entry path and home screen. The launch intent must name the
 * splash, which starts the home activity only after its delay and then finishes. The home screen's
 * three buttons, in layout order, open the apply-launcher list, the icon grid and the wallpapers.
 * The menu opens two web pages and the about screen, and back has to be pressed twice to leave.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.selvevo.theme.skulls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the home screen's buttons, its menu and leaving it with back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherStartsSplashWhichOpensHomeAfterItsDelayAndFinishes() {
        // The launch intent is resolved from the manifest's launcher entry, as a home screen would
        // resolve it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selvevo.theme.skulls");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Right after setup nothing has been started yet, because the splash only posts its
        // navigation with a delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advancing the main looper's clock by exactly SPLASH_DELAY runs the posted navigator, so
        // home is started and the splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsStartApplyIconsAndWallpapers() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child is the button container, and its children are read in
        // layout order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] expected = { ApplyLauncherMain.class, AllIcons.class, Wallpaper.class };
        // Checking the count first makes sure a new button added to the layout fails the test and
        // is not silently skipped.
        assertEquals(expected.length, buttons.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(expected[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void menuSharesRatesAndOpensAbout() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.shareButton));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals(Uri.parse("http://site-one.example"), share.getData());

        assertTrue(shadowOf(home).clickMenuItem(R.id.rateButton));
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("http://site-two.example"), rate.getData());

        assertTrue(shadowOf(home).clickMenuItem(R.id.aboutButton));
        assertEquals(AboutDev.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstBackOnlyWarnsAndSecondBackLeaves() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back only shows the exit warning toast. The activity must still be running
        // afterwards.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.back_exit), ShadowToast.getTextOfLatestToast());

        // A second back right after the first finishes the home screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
