/*
 * Robolectric test of the wallpapers screen opened from home. It checks that the first wallpaper
 * is decoded into the preview when the screen opens, that the ad is requested, that tapping a
 * thumbnail shows that wallpaper, and that the button installs the wallpaper on show as the system
 * wallpaper and shows a toast.
 */
package com.selvevo.theme.skulls.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.selvevo.theme.skulls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallpapers screen, opened from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    private static void assertShows(Wallpaper wallpaper, String name) {
        // Idling the main looper delivers the load's result to the UI thread, so the checks below
        // see the finished load.
        shadowOf(getMainLooper()).idle();
        Bitmap expected = BitmapFactory.decodeResource(wallpaper.getResources(),
                wallpaper.getResources().getIdentifier(name, "drawable", wallpaper.getPackageName()));
        // A null loadTask proves that the task cleared itself after showing its bitmap.
        assertNull(wallpaper.loadTask);
        assertTrue(expected.sameAs(wallpaper.currentBitmap));
        // The preview must hold the same Bitmap instance as currentBitmap, not a copy of it.
        assertSame(wallpaper.currentBitmap, ((BitmapDrawable) wallpaper.wallpaperView.getDrawable()).getBitmap());
    }

    @Test
    public void opensOnTheFirstWallpaperShowsAChosenOneAndSetsItAsTheSystemWallpaper() throws Exception {
        // Running AsyncTask work inline on the calling thread makes each decode finish before the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This calls the home screen's wallpapers button handler directly. It is passed a null
        // view.
        home.imageButton02(null);
        Wallpaper wallpaper = Robolectric.buildActivity(Wallpaper.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        assertShows(wallpaper, "wallpaper_one");
        // A logged line under the InterstitialAd tag shows that an ad request was made.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        ViewGroup thumbs = (ViewGroup) wallpaper.findViewById(R.id.wallpaper_thumbs);
        // There are three thumbnails, one for each wallpaper name that resolved to a drawable.
        assertEquals(3, thumbs.getChildCount());
        // A thumbnail's tag is its index, so child 2 shows the third wallpaper.
        thumbs.getChildAt(2).performClick();
        assertShows(wallpaper, "wallpaper_three");

        wallpaper.findViewById(R.id.set_wallpaper_button).performClick();
        // FLAG_SYSTEM reads back the home-screen wallpaper that setBitmap stored.
        assertTrue(wallpaper.currentBitmap.sameAs(
                shadowOf(WallpaperManager.getInstance(wallpaper)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(wallpaper.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }
}
