/*
 * Opens the icon browser as a user would, by starting MainActivity, calling its imageButton01
 * handler and building AllIcons from the intent that handler started. It then drives the returned
 * PagerSlidingTabStrip with tab taps and a drag, and reads its package-visible fields to check
 * that they track the pager. Each check after a tap or drag first runs frames(), so queued work
 * and scrolling have finished.
 */
package com.selvevo.theme.skulls.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.activity.AllIcons;
import com.selvevo.theme.skulls.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabbed icon browser, opened from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllIconsTest {

    /**
     * Indexed by page: TITLES[i] is tab i's label and ARRAYS[i] the string array of drawable names
     * that page i's grid should list, so both arrays must keep the pager's order.
     */
    private static final String[] TITLES = { "LATEST", "A-D", "E-H", "I-L", "M-P", "Q-T", "U-Z", "OTHER" };
    private static final int[] ARRAYS = { R.array.latesticons, R.array.ABCD, R.array.EFGH, R.array.IJKL,
            R.array.MNOP, R.array.QRST, R.array.UVWXYZ, R.array.UNKNOWN };

    /**
     * The looper is idled last so that work posted during startup, such as the interstitial's
     * onAdLoaded callback, runs before any assertion reads the screen.
     */
    private static PagerSlidingTabStrip open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.imageButton01(null);
        AllIcons icons = Robolectric.buildActivity(AllIcons.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        return (PagerSlidingTabStrip) icons.findViewById(R.id.tabs);
    }

    /**
     * Lets time pass and draws the screen twice, as frames do: the pager scrolls while it is drawn.
     */
    private static void frames(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = view.getRootView();
        // The root view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        root.draw(new Canvas(bitmap));
    }

    private static void swipeToNextPage(ViewPager pager) {
        long t = SystemClock.uptimeMillis();
        // Starts at 90% of the width and moves left eight times by 10%, ending at 10%: a drag over
        // 80% of the pager in 90 ms, which must turn exactly one page.
        float x = pager.getWidth() * 0.9f;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            x -= pager.getWidth() * 0.1f;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x, y, 0));
        frames(pager);
    }

    @Test
    public void browserOpensOnSecondTabAndTheStripFollowsTabTapsAndSwipes() {
        PagerSlidingTabStrip strip = open();
        assertTrue(strip.getRootView().findViewById(R.id.adView) instanceof AdView);
        // In the InterstitialAd class only show() writes under this tag, so a log here means an
        // interstitial was shown while the browser opened.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertEquals(TITLES.length, strip.tabsContainer.getChildCount());
        assertEquals(1, strip.pager.getCurrentItem());
        assertEquals(1, strip.currentPosition);
        // The strip scrolls so that the selected tab's left edge sits at the strip's left edge.
        assertEquals(strip.tabsContainer.getChildAt(1).getLeft(), strip.getScrollX());

        strip.tabsContainer.getChildAt(5).performClick();
        frames(strip);
        assertEquals(5, strip.pager.getCurrentItem());
        assertEquals(5, strip.currentPosition);

        swipeToNextPage(strip.pager);
        assertEquals(6, strip.pager.getCurrentItem());
        assertEquals(6, strip.currentPosition);
        // Once the scroll settles, the offset toward the next page falls back to zero.
        assertEquals(0f, strip.currentPositionOffset, 0f);
    }

    @Test
    public void eachTabIsTitledInUpperCaseAndItsPageShowsTheIconsOfItsArrayAndTakesTaps() {
        PagerSlidingTabStrip strip = open();
        AllIcons icons = (AllIcons) strip.getContext();
        Resources res = icons.getResources();
        for (int page = 0; page < TITLES.length; page++) {
            assertEquals(TITLES[page], ((TextView) strip.tabsContainer.getChildAt(page)).getText().toString());
            strip.tabsContainer.getChildAt(page).performClick();
            frames(strip);
            // FragmentPagerAdapter tags each page fragment "android:switcher:<pager
            // id>:<position>", so this finds the fragment for the tab just tapped.
            Fragment fragment = icons.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
            GridView gridView = (GridView) fragment.getView().findViewById(R.id.icon_grid);
            // AdapterView.performItemClick returns true only when an item-click listener is set,
            // so this checks that the grid takes taps.
            assertTrue(gridView.performItemClick(gridView.getChildAt(0), 0, 0));
            ListAdapter grid = gridView.getAdapter();
            String[] names = res.getStringArray(ARRAYS[page]);
            assertEquals(names.length, grid.getCount());
            for (int i = 0; i < names.length; i++) {
                // getItem must return the drawable's resource id as an Integer. getIdentifier
                // gives 0 for an unknown name, so a missing drawable fails only if the adapter
                // does not also give 0.
                assertEquals(res.getIdentifier(names[i], "drawable", icons.getPackageName()), grid.getItem(i));
            }
        }
    }
}
