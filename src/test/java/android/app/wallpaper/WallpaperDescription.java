// Empty stand-in for Android 16's WallpaperDescription, which Robolectric's WallpaperManager
// shadow names but the SDK 35 jar lacks.
package android.app.wallpaper;

/**
 * Declares no members; only the class's presence is needed.
 */
public class WallpaperDescription {
}
