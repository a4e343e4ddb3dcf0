/*
 * Robolectric tests of the pickers that launchers use. The icon-pick action resolves to Icons,
 * which returns the tapped icon as a bitmap extra, while Icons opened without that action only
 * displays icons. Docks returns a content URI for the tapped dock. Both providers serve an image
 * whose drawable id is the URI's last segment, and give null when that segment is missing or not a
 * known id.
 */
package com.selvevo.theme.skulls.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.selvevo.theme.skulls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The icon and dock pickers and the image providers that launchers call.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickersTest {

    /**
     * The action a launcher sends to ask an icon pack for one icon.
     */
    private static final String PICK_ICON = "org.adw.launcher.icons.ACTION_PICK_ICON";

    /**
     * Looks up a drawable's resource id by name, which gives 0 when no drawable has that name.
     */
    private static int drawable(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "drawable", "com.selvevo.theme.skulls");
    }

    /**
     * Opens uri through the content resolver, as a launcher would, and decodes the image.
     */
    private static Bitmap open(Uri uri) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Both the descriptor and its stream are closed by try-with-resources once the bitmap has
        // been decoded.
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(uri, "r");
             InputStream in = file.createInputStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void tap(AdapterView<?> view, int position) {
        // No row view is passed, and the position doubles as the row id.
        view.performItemClick(null, position, position);
    }

    @Test
    public void pickActionReturnsTheTappedIcon() {
        Intent pick = new Intent(PICK_ICON);
        // Resolving through the package manager checks the manifest filter, not just the activity
        // class.
        ResolveInfo picker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(pick, 0);
        assertEquals(Icons.class.getName(), picker.activityInfo.name);

        Icons icons = Robolectric.buildActivity(Icons.class, pick).setup().get();
        // Position 1 of the grid is the notes icon, which the result extra is compared against.
        tap((GridView) icons.findViewById(R.id.icon_grid), 1);
        assertTrue(icons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(icons).getResultCode());
        Bitmap icon = shadowOf(icons).getResultIntent().getParcelableExtra("icon");
        // sameAs compares pixels, so the returned bitmap can be a separate copy of the notes icon.
        assertTrue(BitmapFactory.decodeResource(icons.getResources(), drawable("notes")).sameAs(icon));
    }

    @Test
    public void iconGridStartedWithoutThePickActionIsViewOnly() {
        Icons icons = Robolectric.buildActivity(Icons.class).setup().get();
        GridView grid = (GridView) icons.findViewById(R.id.icon_grid);
        // The grid holds two icons, and this test taps the first one.
        assertEquals(2, grid.getAdapter().getCount());
        tap(grid, 0);
        assertFalse(icons.isFinishing());
        // Without the pick action a tap sets no result and leaves the grid open.
        assertNull(shadowOf(icons).getResultIntent());
    }

    @Test
    public void dockPickerReturnsAUriThatOpensTheTappedDock() throws Exception {
        Docks docks = Robolectric.buildActivity(Docks.class).setup().get();
        // The dock list is the first child of the content view.
        AdapterView<?> list = (AdapterView<?>) ((ViewGroup) docks.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        tap(list, 1);
        assertTrue(docks.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(docks).getResultCode());
        Uri uri = shadowOf(docks).getResultIntent().getData();
        // The URI's path is the drawable's numeric id appended after the provider's authority.
        assertEquals(Uri.parse("content://com.selvevo.theme.skulls.activity.DocksProvider/" + drawable("dock_two")), uri);
        // The URI is opened through the resolver, the way a launcher would open it, and the image
        // it yields must match the drawable's pixels.
        assertTrue(BitmapFactory.decodeResource(docks.getResources(), drawable("dock_two")).sameAs(open(uri)));
    }

    @Test
    public void rawImageProviderOpensAnImageByItsId() throws Exception {
        Uri uri = Uri.parse("content://com.selvevo.theme.skulls.util.RawImageProvider/" + drawable("browser"));
        assertTrue(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                drawable("browser")).sameAs(open(uri)));
    }

    @Test
    public void providersGiveNullForAUriWithoutAKnownNumber() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String provider : new String[] { "activity.DocksProvider", "util.RawImageProvider" }) {
            String base = "content://com.selvevo.theme.skulls." + provider;
            // These three URIs cover a missing path, a name in place of a number, and a number
            // that is not a known id, and each must give null.
            assertNull(resolver.openAssetFileDescriptor(Uri.parse(base), "r"));
            assertNull(resolver.openAssetFileDescriptor(Uri.parse(base + "/dock_one"), "r"));
            assertNull(resolver.openAssetFileDescriptor(Uri.parse(base + "/1"), "r"));
        }
    }
}
