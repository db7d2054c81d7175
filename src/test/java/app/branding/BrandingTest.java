/*
 * Checks the branding in BrandingApplication under Robolectric. It covers the order in which
 * rebrand replaces names, and how applyBranding attaches BrandTransformation and hides exact "MORE
 * GAMES" buttons. It also checks that other screens are branded on layout without being
 * remembered. Last, it tests how launcherRef is set on launcher resume and cleared on pause, stop
 * and destroy, and how the delayed task sets launcherReady at 700 ms. Tests share static state, so
 * several reset launcherRef or launcherReady first.
 */
package app.branding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import apk.apkvision.games.godfather.LauncherActivity;
import apk.apkvision.games.godfather.SettingsActivity;

import app.branding.hooks.BrandTransformation;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrandingTest {

    /**
     * Builds a TextView owned by the activity with the given text, not yet attached to any parent.
     */
    private static TextView text(final Activity activity, final String value) {
        final TextView view = new TextView(activity);
        view.setText(value);
        return view;
    }

    /**
     * Advances the main looper's clock by the given time and runs each task that falls due; 0 runs
     * only tasks already due.
     */
    private static void idleFor(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rebrandReplacesEachBrandInOrder() {
        assertEquals("download server NEWSITE.EXAMPLE NEWSITE.EXAMPLE NEWSITE NEWSITE",
                BrandingApplication.rebrand("sourceportal-cdn.example www.source-portal.example "
                        + "source-portal.example Source Portal SOURCE PORTAL"));
        // Text that contains no brand passes through unchanged.
        assertEquals("Play now", BrandingApplication.rebrand("Play now"));
    }

    @Test
    public void brandingShowsNewTextAndHidesMoreGames() {
        final Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final LinearLayout root = new LinearLayout(launcher);
        final FrameLayout inner = new FrameLayout(launcher);
        // The branded view sits two levels below the content root, so branding must walk nested
        // groups.
        final TextView branded = text(launcher, "Visit www.source-portal.example");
        final TextView moreGames = text(launcher, "MORE GAMES");
        final TextView otherCase = text(launcher, "More Games");
        // Both candidates get click listeners, so only their text decides which one is hidden.
        moreGames.setOnClickListener(view -> { });
        otherCase.setOnClickListener(view -> { });
        inner.addView(branded);
        inner.addView(moreGames);
        root.addView(inner);
        root.addView(otherCase);
        launcher.setContentView(root);

        // Branding starts from the decor view and must still reach the TextView nested inside root
        // and inner.
        BrandingApplication.applyBranding(launcher.getWindow().getDecorView());
        idleFor(0);
        final TransformationMethod transformation = branded.getTransformationMethod();
        assertTrue(transformation instanceof BrandTransformation);
        assertEquals("Visit NEWSITE.EXAMPLE", branded.getLayout().getText().toString());
        assertEquals("Visit www.source-portal.example", branded.getText().toString());
        // A second pass over an already-branded view must keep the same transformation instance
        // and not attach a new one.
        BrandingApplication.applyBranding(root);
        assertSame(transformation, branded.getTransformationMethod());

        // Only the view whose text is exactly "MORE GAMES" is hidden, disabled and stripped of its
        // listener; "More Games" is left as it was, so the match is case-sensitive.
        assertEquals(View.GONE, moreGames.getVisibility());
        assertFalse(moreGames.isEnabled());
        assertFalse(moreGames.hasOnClickListeners());
        assertEquals(View.VISIBLE, otherCase.getVisibility());
        assertTrue(otherCase.isEnabled());
        assertTrue(otherCase.hasOnClickListeners());
    }

    @Test
    public void otherScreenIsBrandedOnLayoutButNotRemembered() {
        // Clears any launcher remembered by earlier tests, so the final null check reflects only
        // this screen.
        BrandingApplication.launcherRef = new WeakReference<Activity>(null);
        final Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        final TextView title = text(settings, "SOURCE PORTAL settings");
        settings.setContentView(title);
        // Right after setContentView nothing is branded yet; the transformation appears only once
        // the looper runs the layout pass.
        assertNull(title.getTransformationMethod());
        idleFor(0);
        assertTrue(title.getTransformationMethod() instanceof BrandTransformation);
        assertNull(BrandingApplication.launcherRef.get());
    }

    @Test
    public void launcherResumeRemembersBrandsAndFinishesLater() {
        // Resets the static flag, which earlier tests in the same process may have set.
        BrandingApplication.launcherReady = false;
        final ActivityController<LauncherActivity> paused = Robolectric.buildActivity(LauncherActivity.class);
        // This launcher is paused before the delay ends, so it is forgotten; at 700 ms its delayed
        // task finds no matching launcher and leaves launcherReady false.
        paused.create().start().resume().pause();
        assertNull(BrandingApplication.launcherRef.get());
        idleFor(700);
        assertFalse(BrandingApplication.launcherReady);

        final ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        final LauncherActivity launcher = controller.create().get();
        // "Source Portal" is set before resume and is branded at resume; "Welcome" is changed
        // afterwards to exercise the delayed pass.
        final TextView early = text(launcher, "Source Portal");
        final TextView late = text(launcher, "Welcome");
        final LinearLayout root = new LinearLayout(launcher);
        root.addView(early);
        root.addView(late);
        launcher.setContentView(root);
        controller.start().resume();
        assertSame(launcher, BrandingApplication.launcherRef.get());
        assertTrue(early.getTransformationMethod() instanceof BrandTransformation);

        late.setText("Welcome to source-portal.example");
        // At 699 ms the delayed task has not run, so the flag is false and the late text is
        // unbranded; one more millisecond reaches 700 and both change.
        idleFor(699);
        assertFalse(BrandingApplication.launcherReady);
        assertNull(late.getTransformationMethod());
        idleFor(1);
        assertTrue(BrandingApplication.launcherReady);
        assertTrue(late.getTransformationMethod() instanceof BrandTransformation);

        // Closing a different screen must not clear the remembered launcher.
        final ActivityController<SettingsActivity> other = Robolectric.buildActivity(SettingsActivity.class).setup();
        other.pause().stop().destroy();
        assertSame(launcher, BrandingApplication.launcherRef.get());
        controller.pause();
        assertNull(BrandingApplication.launcherRef.get());
        // The reference is restored before stop and destroy, so each callback is shown to clear it
        // on its own.
        BrandingApplication.launcherRef = new WeakReference<Activity>(launcher);
        controller.stop();
        assertNull(BrandingApplication.launcherRef.get());
        BrandingApplication.launcherRef = new WeakReference<Activity>(launcher);
        controller.destroy();
        assertNull(BrandingApplication.launcherRef.get());
    }
}
