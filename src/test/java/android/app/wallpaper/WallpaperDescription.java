// Stand-in for SDK 36's WallpaperDescription: Robolectric 4.18.1's wallpaper shadow names it in a
// method, and without it WallpaperManager can't load on SDK 35, which lacks it. Nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
