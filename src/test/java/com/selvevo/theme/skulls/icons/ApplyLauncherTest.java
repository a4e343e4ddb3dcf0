/*
 * Robolectric tests of the launcher list opened from home. Before each test a store app answering
 * market links is installed, and unresolved intents are made to fail. The list must show launcher
 * codes 0 to 13. A tap applies the icon pack to an installed launcher, or opens the store page of
 * a missing one with a toast. Rows are grayed only while their launcher is missing, and the list
 * finishes on its close button or when paused.
 */
package com.selvevo.theme.skulls.icons;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.activity.ApplyLauncherMain;
import com.selvevo.theme.skulls.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list of launchers that the icon pack is applied to, opened from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyLauncherTest {

    private static final String APP = "com.selvevo.theme.skulls";

    /**
     * Installs a package with one activity that answers the filter.
     */
    private static void install(String pkg, IntentFilter filter) throws Exception {
        // The fake activity is named after its package, so any package string yields a unique
        // component.
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        // Implicit startActivity only resolves activities whose filter has CATEGORY_DEFAULT, so
        // every filter gets it added.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Before
    public void storeIsInstalledAndUnresolvedIntentsFail() throws Exception {
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        // The store answers VIEW intents with the market scheme, which is what the store-page
        // fallback sends.
        market.addDataScheme("market");
        install("com.example.store", market);
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // instead of being recorded, so a launcher missing its filter fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static ListView open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This calls the home screen's apply button handler directly. It is passed a null view.
        home.imageButton(null);
        ApplyLauncherMain main = Robolectric.buildActivity(ApplyLauncherMain.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Pending main-looper tasks run before the list is looked up.
        shadowOf(getMainLooper()).idle();
        return (ListView) main.findViewById(R.id.launcher_list);
    }

    private static void assertStorePage(Activity activity, String pkg) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + pkg), store.getData());
        // The store page always comes with a toast whose text is the all_market string.
        assertEquals(activity.getString(R.string.all_market), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listAppliesToAnInstalledLauncherSendsAMissingOneToTheStoreAndCloses() throws Exception {
        // Installing an activity that answers the apply action of the launcher at code 0 makes
        // that launcher count as present.
        install("com.teslacoilsw.launcher", new IntentFilter("com.teslacoilsw.launcher.APPLY_ICON_THEME"));
        ListView list = open();
        Activity main = (Activity) list.getContext();
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertEquals(14, list.getAdapter().getCount());
        for (int position = 0; position < 14; position++) {
            // Each row's item is its own position, which is the launcher code that the click
            // listener switches on.
            assertEquals(position, list.getAdapter().getItem(position));
        }

        // Code 0 is installed, so the click sends its apply intent carrying this app's package
        // name.
        list.performItemClick(null, 0, 0);
        Intent apply = shadowOf(main).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());
        assertEquals(APP, apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        // Code 13 has no installed activity, so the click falls back to that launcher's store
        // page.
        list.performItemClick(null, 13, 13);
        assertStorePage(main, "com.anddoes.launcher");

        main.findViewById(R.id.finish_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pausingTheListFinishesIt() {
        // The list is built with no home intent to show that pausing alone finishes it.
        ActivityController<ApplyLauncherMain> controller = Robolectric.buildActivity(ApplyLauncherMain.class).setup();
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void rowIsGrayOnlyWhileItsLauncherIsMissingAlsoWhenRecycled() throws Exception {
        // Only the launcher at code 1 gets installed, so rows 0 and 2 should be gray and row 1
        // not.
        install("com.tsf.shell", new IntentFilter(Intent.ACTION_MAIN));
        ListView list = open();
        ListAdapter adapter = list.getAdapter();

        ImageView missing = (ImageView) adapter.getView(0, null, list).findViewById(R.id.list_image);
        assertNotNull(missing.getColorFilter());
        // The previous row's root is passed back as the convert view, so the adapter must clear
        // the filter on reuse.
        ImageView installed = (ImageView) adapter.getView(1, (View) missing.getParent(), list)
                .findViewById(R.id.list_image);
        assertNull(installed.getColorFilter());
        // The recycled row is reused again for a missing launcher and must get its gray filter
        // back.
        ImageView missingAgain = (ImageView) adapter.getView(2, (View) installed.getParent(), list)
                .findViewById(R.id.list_image);
        assertNotNull(missingAgain.getColorFilter());
    }

    @Test
    public void launcherFoundByLaunchIntentGetsABroadcastAndOpensElseItsStorePageOpens() throws Exception {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        // MAIN with CATEGORY_LAUNCHER is what getLaunchIntentForPackage looks for, so this package
        // has a launch intent.
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        install("com.gau.go.launcherex", launcher);
        ListView list = open();
        Activity main = (Activity) list.getContext();

        // Code 6 broadcasts its theme action with the package name and type 1, shows the finish
        // toast and then opens the launcher.
        list.performItemClick(null, 6, 6);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the one the click produced.
        Intent theme = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", theme.getAction());
        assertEquals(APP, theme.getStringExtra("pkgname"));
        assertEquals(1, theme.getIntExtra("type", 0));
        assertEquals(main.getString(R.string.finish_apply), ShadowToast.getTextOfLatestToast());
        assertEquals("com.gau.go.launcherex", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());

        // Code 12 is not installed, so the click opens its store page.
        list.performItemClick(null, 12, 12);
        assertStorePage(main, "home.solo.launcher.free");
    }
}
