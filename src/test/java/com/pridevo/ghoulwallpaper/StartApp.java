package com.pridevo.ghoulwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as a phone's launcher does, with Robolectric as its host: the package's launch
 * intent opens the home screen, whose picture goes to target/screen.png and whose rows are printed.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Starts the activity that the package manager gives as this package's launch intent. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Starts an activity with the intent that the app built for it, up to the screen shown. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Scrolls a list to an item, as a user does, and returns the item's view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until an image loader (Picasso or Glide) has put a bitmap into the view. */
    public static Bitmap await(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && bitmap(view.getDrawable()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return bitmap(view.getDrawable());
    }

    private static Bitmap bitmap(Drawable drawable) {
        // Glide may wrap its bitmap in another drawable, which hands it on as its current one.
        Drawable current = drawable == null ? null : drawable.getCurrent();
        return current instanceof BitmapDrawable ? ((BitmapDrawable) current).getBitmap()
                : current instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) current).getBitmap() : null;
    }

    @Test
    public void start() throws Exception {
        Activity home = launch();
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = item(rows, i);
            await(row.findViewById(R.id.homescreenCharacter_ImageView));
            System.out.println(((TextView) row.findViewById(R.id.characterNameTextView)).getText());
        }
        item(rows, 0);
        View window = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
