/*
 * Robolectric test that reaches the about page the way a user does, through the home menu. It
 * checks that the page has no title or action bar and fills the screen, that its text uses one
 * non-default font, that each of its three buttons asks to view its own address, and that pausing
 * the page finishes it.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvevo.theme.skulls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The about page, opened from the home menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutDevTest {

    @Test
    public void aboutIsFullScreenInThemeFontOpensEachPageAndFinishesOnPause() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu click only records the intent for AboutDev, so the next line builds AboutDev
        // itself from that recorded intent.
        shadowOf(home).clickMenuItem(R.id.aboutButton);
        ActivityController<AboutDev> controller =
                Robolectric.buildActivity(AboutDev.class, shadowOf(home).getNextStartedActivity()).setup();
        AboutDev about = controller.get();

        assertTrue(about.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNull(about.getSupportActionBar());
        // Other window flags may be set as well, so the mask keeps just the full-screen bit before
        // comparing.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                about.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface font = ((TextView) about.findViewById(R.id.devFont)).getTypeface();
        assertNotNull(font);
        assertNotEquals(Typeface.DEFAULT, font);
        // assertSame requires the very same Typeface object, so all three views must share one
        // loaded font and not load their own copies.
        assertSame(font, ((TextView) about.findViewById(R.id.title1)).getTypeface());
        assertSame(font, ((TextView) about.findViewById(R.id.description1)).getTypeface());

        int[] buttons = { R.id.gplus_button, R.id.twitter_button, R.id.facebook_button };
        String[] pages = { "http://gplus.example", "http://twitter.example", "http://facebook.example" };
        // The button and page arrays are paired by index, so reordering one without the other
        // breaks the test.
        for (int i = 0; i < buttons.length; i++) {
            about.findViewById(buttons[i]).performClick();
            Intent page = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(Uri.parse(pages[i]), page.getData());
        }

        // Pausing, not just stopping or destroying, is enough to put the page into the finishing
        // state.
        controller.pause();
        assertTrue(about.isFinishing());
    }
}
