/*
 * Drives the app through Robolectric from its launch intent, screen by screen, and checks what
 * each user action produces. The helpers chain the screens: a tap on a list item captures the
 * intent the app started without running it, and the next screen is then started from that
 * captured intent, so each screen receives exactly the extras the previous one built. Bitmaps
 * loaded into views are compared with resources by one pixel colour. Tests that need an odd input
 * (no position, an empty gallery, a hand-placed layout) start a screen from a hand-made intent
 * instead.
 */
package com.pridevo.ghoulwallpaper.ui;

import static com.pridevo.ghoulwallpaper.StartApp.await;
import static com.pridevo.ghoulwallpaper.StartApp.item;
import static com.pridevo.ghoulwallpaper.StartApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.StartApp;
import com.pridevo.ghoulwallpaper.adapter.HomeAdapter;
import com.pridevo.ghoulwallpaper.model.CharacterItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

/**
 * One test for each thing a user does in the app, run from its launcher the way a user taps through
 * it, then the rules that those rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /** Taps the item at position on a list and returns the intent that the tap started. */
    private static Intent tap(Activity activity, int list, int position) {
        // item scrolls the row into view and idles the looper first, so the view holder exists
        // before the click.
        item(activity.findViewById(list), position).performClick();
        // The started intent is only recorded here, not run; callers start the next screen from it
        // themselves.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Launch, then tap the home row: 0 is Kaneki, 1 Touka, 2 Rize, 3 Others, in the order the home
     * test asserts.
     */
    private static GalleryPreviewActivity gallery(int row) throws Exception {
        return start(GalleryPreviewActivity.class, tap(StartApp.launch(), R.id.recyclerView, row));
    }

    /**
     * For example, fullscreen(0, 5) opens Kaneki's gallery and taps its sixth thumbnail, so the
     * pager should show kaneki6.
     */
    private static FullscreenPreviewActivity fullscreen(int row, int picture) throws Exception {
        return start(FullscreenPreviewActivity.class, tap(gallery(row), R.id.recycler_view, picture));
    }

    /**
     * Takes the resource's top-left pixel as its colour, so a loaded bitmap can be matched to the
     * picture it came from.
     */
    private static int colour(Activity activity, int resId) {
        return BitmapFactory.decodeResource(activity.getResources(), resId).getPixel(0, 0);
    }

    private static ImageView image(RecyclerView list, int position, int id) {
        return item(list, position).findViewById(id);
    }

    @Test
    public void homeListsTheFourCharactersWithTheirIcons() throws Exception {
        Activity home = StartApp.launch();
        assertTrue(home instanceof MainActivity);
        assertNotNull(home.findViewById(R.id.homeBottomAdView));
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        String[] names = {"Kaneki", "Touka", "Rize", "Others"};
        int[] icons = {R.drawable.homescreen_kaneki, R.drawable.homescreen_touka, R.drawable.homescreen_rize, R.drawable.homescreen_others};
        // The loop below hard-codes four rows, so this count guards against silently skipping
        // extra ones.
        assertEquals(4, rows.getAdapter().getItemCount());
        for (int k = 0; k < 4; k++) {
            assertEquals(names[k], ((TextView) item(rows, k).findViewById(R.id.characterNameTextView)).getText().toString());
            // await idles the looper until the image loader has set a bitmap; it returns null
            // after about 500 tries, which would fail on getWidth.
            Bitmap icon = await(image(rows, k, R.id.homescreenCharacter_ImageView));
            assertEquals(900, icon.getWidth());
            assertEquals(500, icon.getHeight());
            // The centre of the loaded 900 by 500 icon, at 450 and 250, must match the colour of
            // the resource's corner.
            assertEquals(colour(home, icons[k]), icon.getPixel(450, 250));
        }
    }

    @Test
    public void tappingARowOpensThatCharactersGallery() throws Exception {
        Activity home = StartApp.launch();
        int[] sizes = {49, 30, 15, 20};
        int[] firsts = {R.drawable.kaneki1, R.drawable.touka1, R.drawable.rize1, R.drawable.uta1};
        for (int k = 0; k < 4; k++) {
            // The same home screen is tapped four times; since each intent is only recorded, the
            // screen stays on home between taps.
            Intent intent = tap(home, R.id.recyclerView, k);
            assertEquals(GalleryPreviewActivity.class.getName(), intent.getComponent().getClassName());
            // 49, 30, 15 and 20 are the picture counts passed for each character; the first id
            // fixes that the right character's list was sent.
            assertEquals(sizes[k], intent.getIntArrayExtra("Gallery_Id").length);
            assertEquals(firsts[k], intent.getIntArrayExtra("Gallery_Id")[0]);
        }
    }

    @Test
    public void galleryShowsEachPictureInOrderInColumns() throws Exception {
        GalleryPreviewActivity gallery = gallery(2);
        assertNotNull(gallery.findViewById(R.id.galleryButtomAdView));
        RecyclerView grid = gallery.findViewById(R.id.recycler_view);
        assertEquals(15, grid.getAdapter().getItemCount());
        // Equal tops with the second child further right show that the first two items share a
        // row, so the grid has at least two columns.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        for (int k = 0; k < 15; k++) {
            Bitmap thumbnail = await(image(grid, k, R.id.img_thumbnail));
            // Picture names are 1-based, so item k must show rizeN with N = k + 1, looked up by
            // name.
            assertEquals(colour(gallery, gallery.getResources().getIdentifier("rize" + (k + 1), "drawable", gallery.getPackageName())), thumbnail.getPixel(1, 1));
        }
    }

    @Test
    public void emptyGalleryHasNoItems() {
        // An intent carrying an empty id array, with no other extras, must give an empty grid
        // rather than a crash.
        GalleryPreviewActivity gallery = start(GalleryPreviewActivity.class,
                new Intent().putExtra("Gallery_Id", new int[0]));
        RecyclerView grid = gallery.findViewById(R.id.recycler_view);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void tappingAThumbnailOpensThePagerOnIt() throws Exception {
        FullscreenPreviewActivity pager = fullscreen(0, 5);
        assertNotNull(pager.findViewById(R.id.fullscreenBottomAdView));
        assertEquals(49, pager.imageIds.length);
        // The thumbnail's index travels in the intent, and the pager must open on it with that
        // page flush at the left edge.
        assertEquals(5, pager.pager.getCurrentPosition());
        assertEquals(0, pager.pager.findViewHolderForAdapterPosition(5).itemView.getLeft());
        assertEquals(colour(pager, R.drawable.kaneki6), await(image(pager.pager, 5, R.id.imgDisplay)).getPixel(1, 1));
    }

    @Test
    public void pagerWithoutPositionStartsOnTheFirstPicture() {
        // No position extra is given, so the pager must fall back to the first picture.
        FullscreenPreviewActivity pager = start(FullscreenPreviewActivity.class,
                new Intent().putExtra("Gallery_Id", new int[]{R.drawable.rize1, R.drawable.rize2}));
        assertEquals(0, pager.pager.getCurrentPosition());
    }

    private static void drag(View view, int action, float x) {
        // Down time 0 and meta state 0; y stays at 100 so that only horizontal motion is produced.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 100, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void swipingMovesOnePageAndScalesThePages() throws Exception {
        FullscreenPreviewActivity pager = fullscreen(0, 5);
        int width = pager.pager.getWidth();
        drag(pager.pager, MotionEvent.ACTION_DOWN, width - 10);
        // Moves in 20-pixel steps from near the right edge to a third of the width, far enough to
        // pull the next page in.
        for (int x = width - 30; x > width / 3; x -= 20) {
            drag(pager.pager, MotionEvent.ACTION_MOVE, x);
        }
        View next = pager.pager.findViewHolderForAdapterPosition(6).itemView;
        float scale = next.getScaleY();
        // While the drag is in progress, the incoming page is part-scaled, between the smallest
        // scale of 0.9 and full size.
        assertTrue(scale >= 0.9f && scale < 1f);
        drag(pager.pager, MotionEvent.ACTION_UP, width / 3);
        // Two seconds of idle time let the snap animation settle on one page before positions are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(6, pager.pager.getCurrentPosition());
        assertEquals(0, next.getLeft());
        assertEquals(1f, next.getScaleY(), 0f);
        pager.findViewById(R.id.setWallpaperButton).performClick();
        // After the swipe, page index 6 is shown, so the wallpaper button must act on kaneki7 and
        // not on the page the pager opened at.
        assertTrue(FullscreenPreviewActivity.savedPath.endsWith("/kaneki7.jpg"));
    }

    @Test
    public void setWallpaperMakesThePageShownTheWallpaper() throws Exception {
        FullscreenPreviewActivity pager = fullscreen(1, 3);
        // A stored position of 7 is planted so the test can show the wallpaper follows the page in
        // view (index 3, touka4), not the stored value.
        pager.getSharedPreferences("wallpaperapp", 0).edit().putInt("position", 7).commit();
        pager.findViewById(R.id.setWallpaperButton).performClick();
        DisplayMetrics display = pager.getResources().getDisplayMetrics();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(pager)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper must be scaled to the full display size, not left at the picture's own
        // size.
        assertEquals(display.widthPixels, wallpaper.getWidth());
        assertEquals(display.heightPixels, wallpaper.getHeight());
        assertEquals(colour(pager, R.drawable.touka4), wallpaper.getPixel(1, 1));
        assertEquals(Environment.getExternalStorageDirectory() + "/GhoulWallpapers/touka4.jpg", FullscreenPreviewActivity.savedPath);
        // After setting the wallpaper, the stored position is expected to be reset to 0.
        assertEquals(0, pager.getSharedPreferences("wallpaperapp", 0).getInt("position", -1));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePictureAndAddsItToTheGalleryOnce() throws Exception {
        FullscreenPreviewActivity pager = fullscreen(2, 1);
        View save = pager.findViewById(R.id.saveButton);
        save.performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "GhoulWallpapers/rize2.jpg");
        byte[] jpeg = Files.readAllBytes(file.toPath());
        int saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(1, 1);
        // JPEG is lossy, so the blue, green and red bytes (shifts 0, 8 and 16) are each compared
        // within 4, and alpha is skipped.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(colour(pager, R.drawable.rize2) >> shift & 255, saved >> shift & 255, 4);
        }
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast());
        // A second save of the same picture must be refused with its own message.
        save.performClick();
        assertEquals("Already in gallery", ShadowToast.getTextOfLatestToast());
        // Exactly one insert into the content resolver proves the media entry was added once and
        // not again on the repeat click.
        assertEquals(1, shadowOf(pager.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void saveThatCannotWriteAddsNothingAndSaysSo() throws Exception {
        FullscreenPreviewActivity pager = fullscreen(2, 1);
        // A plain file is put where the folder should be, so the folder cannot be created and the
        // save must fail; asserting true shows nothing was there before.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "GhoulWallpapers").createNewFile());
        pager.findViewById(R.id.saveButton).performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // A failed write must not register anything with the content resolver.
        assertEquals(0, shadowOf(pager.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        FullscreenPreviewActivity pager = fullscreen(3, 0);
        pager.findViewById(R.id.rateAppButton).performClick();
        Intent intent = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.pridevo.ghoulwallpaper", intent.getDataString());
    }

    @Test
    public void backOnHomeFinishesItAndShowsTheInterstitial() throws Exception {
        Activity home = StartApp.launch();
        // The interstitial is private, so it is read by reflection.
        Field field = MainActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(home);
        // The ad in use loads as soon as it is asked to, so it is already loaded right after
        // launch.
        assertTrue(interstitial.isLoaded());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Back must both finish home and show the ad, and showing it uses the ad up.
        assertFalse(interstitial.isLoaded());
    }

    @Test
    public void settingsIsOfferedAndConsumedOnEveryScreen() throws Exception {
        for (Activity screen : new Activity[]{StartApp.launch(), gallery(0), fullscreen(0, 0)}) {
            // A PopupMenu serves only as a source of an empty Menu to inflate into; the anchor
            // view is not needed for that.
            Menu menu = new PopupMenu(screen, null).getMenu();
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
            // clickMenuItem returning true means the screen reports the item as handled.
            assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void homeRowWithoutAnIconIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        // The item gets a name and pictures but no icon, and binding its row must throw
        // IllegalArgumentException.
        CharacterItem item = new CharacterItem();
        item.name = "Kaneki";
        item.imageIds = new int[]{R.drawable.kaneki1};
        HomeAdapter adapter = new HomeAdapter(context, new CharacterItem[]{item});
        adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(context), 0), 0);
    }

    @Test
    public void pagesScaleByTheirDistanceFromTheCentredSlot() {
        FullscreenPreviewActivity pager = start(FullscreenPreviewActivity.class, new Intent().putExtra("Gallery_Id",
                new int[]{R.drawable.rize1, R.drawable.rize2, R.drawable.rize3, R.drawable.rize4, R.drawable.rize5}));
        // A pager of 1080 with pages of 900 centres them at 90. The pages here are plain views
        // that the test places itself.
        int[] lefts = {-360, 540, 90, 1440, -1000};
        // Expected scales: 1 at the centred slot, 0.95 for a page 450 pixels (half a page) off it,
        // and 0.9 for pages at least a full page away, as at 1440 and -1000.
        float[] scales = {0.95f, 0.95f, 1f, 0.9f, 0.9f};
        // Removing the adapter keeps the pager from filling in its own pages, so only the views
        // added below are measured.
        pager.pager.setAdapter(null);
        pager.pager.layout(0, 0, 1080, 500);
        for (int k = 0; k < lefts.length; k++) {
            pager.pager.addView(new View(pager));
            pager.pager.getChildAt(k).layout(lefts[k], 0, lefts[k] + 900, 500);
        }
        // The listener is called directly with zero scroll, so only the page positions decide the
        // scales.
        new FullscreenScrollListener(pager).onScrolled(pager.pager, 0, 0);
        for (int k = 0; k < lefts.length; k++) {
            assertEquals(scales[k], pager.pager.getChildAt(k).getScaleY(), 1e-6f);
        }
    }
}
