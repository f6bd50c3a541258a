package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its method signatures, so on
 * SDK 35 WallpaperManager cannot even load unless the class is on the class path (the compile SDK's
 * android.jar supplies it under Gradle). An empty placeholder is enough: nothing here uses it.
 */
public final class WallpaperDescription {
}
