/*
 * Smoke test that drives each game screen through its full lifecycle, starts and stops the
 * download service, and draws the key-art view.
 */
package app.branding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import apk.apkvision.games.godfather.DownloadService;
import apk.apkvision.games.godfather.GameActivity;
import apk.apkvision.games.godfather.KeyArtView;
import apk.apkvision.games.godfather.LauncherActivity;
import apk.apkvision.games.godfather.SavesActivity;
import apk.apkvision.games.godfather.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenAndTheServiceOpenRunAndClose() {
        // Each screen is created, started, resumed, paused, stopped and destroyed; isDestroyed
        // confirms the last step ran.
        for (final Class<? extends Activity> screen : List.of(LauncherActivity.class, GameActivity.class,
                SettingsActivity.class, SavesActivity.class)) {
            final ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            controller.pause().stop().destroy();
            assertTrue(controller.get().isDestroyed());
        }
        // The settings label table must hold 13 entries, and a launcher that is only built, not
        // set up, must report -1 downloaded bytes.
        assertEquals(13, SettingsActivity.optionLabels.length);
        assertEquals(-1L, Robolectric.buildActivity(LauncherActivity.class).get().downloadedBytes);

        // Creates the service, delivers one start command with flags 0 and start id 1, then
        // destroys it.
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).destroy();

        final Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final KeyArtView keyArt = new KeyArtView(launcher, null);
        // Gives the view a 64 by 64 size before drawing it onto a matching bitmap; afterwards its
        // bitmap paint must have filtering on.
        keyArt.layout(0, 0, 64, 64);
        keyArt.draw(new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        assertTrue(keyArt.bitmapPaint.isFilterBitmap());
    }
}
