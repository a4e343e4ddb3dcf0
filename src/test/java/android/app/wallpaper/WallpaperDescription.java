/*
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class
 * in its fields and methods, and SDK 35's android-all lacks it, so without it WallpaperManager
 * cannot load under the tests. Nothing uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
