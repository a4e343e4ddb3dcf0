/*
 * The app's start under Robolectric, left out of the default test run (README: start command).
 * It does what a launcher does: resolves the package's launcher intent, starts that activity,
 * lets the splash time pass, starts the activity that the splash started, and saves a screenshot
 * of each screen under target/.
 */
package com.selvevo.theme.skulls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launch, "target/start-1-splash.png");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        start(shadowOf(splash).getNextStartedActivity(), "target/start-2-home.png");
        System.out.println("splash finished: " + splash.isFinishing());
    }

    /**
     * Starts the activity that the intent names and saves a screenshot of it to file.
     */
    private static Activity start(Intent intent, String file) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + activity.getClass().getName() + ", screenshot " + file);
        return activity;
    }
}
