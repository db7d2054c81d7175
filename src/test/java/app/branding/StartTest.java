/*
 * Boots the app from the launch intent the package manager reports, as a device would. It then
 * checks the application class and the resumed activity, and that launcherReady is set once 700 ms
 * have passed.
 */
package app.branding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a device would; the README's start command runs this test alone. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAtItsLauncher() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        // Taking the activity from the manifest's launch intent, rather than naming it, also
        // checks that the manifest points at the launcher.
        final Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity resumed = Robolectric.buildActivity(launcher, launch).setup().get();
        // 700 ms is long enough for the delayed post-resume task to run, which is what sets
        // launcherReady.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        // Prints the outcome so a command-line run shows it even when every assertion passes.
        System.out.println("Application: " + application.getClass().getName());
        System.out.println("Resumed activity: " + resumed.getClass().getName());
        System.out.println("launcherReady: " + BrandingApplication.launcherReady);
        assertEquals(BrandingApplication.class, application.getClass());
        assertEquals("apk.apkvision.games.godfather.LauncherActivity", resumed.getClass().getName());
        assertTrue(BrandingApplication.launcherReady);
    }
}
