/*
 * Stands in for the SDK 36 class that Robolectric's wallpaper shadow names and android-all 15
 * lacks, so that the wallpaper service loads in the tests. Test class path only.
 */
package android.app.wallpaper;

/**
 * Declares no members, so only its name needs to resolve.
 */
public final class WallpaperDescription {
}
