/*
 * Renders the app once with Robolectric's native graphics and keeps the picture: with frames
 * paused, main-looper time is stepped in 16 ms slices, then the decor view is drawn into an ARGB
 * bitmap and written as PNG.
 */
package uk.co.fentetro.makekanyesmile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric plays the device, starting KanyeApp and MainActivity as the manifest
 * joins them, runs one second of app time and saves the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        // As on a device, a frame is drawn each 16 ms of app time, and only then.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 60 slices of 16 ms make 960 ms; each idleFor runs the looper tasks that fall due in that
        // slice.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        View decor = activity.getWindow().getDecorView();
        // Sizes are read only after layout has run; a zero width or height would make createBitmap
        // throw.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The path is relative to the working folder, so target must exist or the stream fails and
        // the test errors.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
