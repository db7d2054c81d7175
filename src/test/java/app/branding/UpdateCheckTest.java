/*
 * Tests the update offer made on launcher resume. A temporary file holds the newest version code,
 * and its file URL is published through the io.avm.update.url property that UpdateChecker reads.
 */
package app.branding;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import apk.apkvision.games.godfather.LauncherActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Clears the property after each test so a later test does not read a stale file.
     */
    @After
    public void clearAddress() {
        System.clearProperty("io.avm.update.url");
    }

    /**
     * Writes the version text to a temp file and points the property at its URL; UpdateChecker
     * trims the text, so "2\n" reads as 2.
     */
    private static void offer(final String newest) throws Exception {
        final File file = File.createTempFile("newest", ".txt");
        file.deleteOnExit();
        Files.writeString(file.toPath(), newest);
        System.setProperty("io.avm.update.url", file.toURI().toString());
    }

    @Test
    public void launcherResumeOffersOnlyANewerVersion() throws Exception {
        offer("2\n");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Expects 2 to exceed the installed version code, so a dialog opens whose message contains
        // 2.
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("2"));

        offer("1");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // With version 1 no new dialog is shown, so the latest dialog is still the first one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // Without the property UpdateChecker throws IllegalStateException; the launcher must log
        // it under AV-Godfather as "Update check unavailable" and still set launcherReady at 700
        // ms.
        System.clearProperty("io.avm.update.url");
        BrandingApplication.launcherReady = false;
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowLog.getLogsForTag("AV-Godfather").stream()
                .anyMatch(log -> log.msg.equals("Update check unavailable")
                        && log.throwable instanceof IllegalStateException));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(BrandingApplication.launcherReady);
    }
}
