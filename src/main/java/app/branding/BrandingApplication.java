/*
 * Extends GameApplication with text rebranding on the launcher screen. After the inherited
 * onCreate runs, it registers itself for activity callbacks. Each created activity gets a global
 * layout listener on its decor view. When LauncherActivity resumes, its view tree is scanned, an
 * update check runs and a delayed task is posted. The static launcherRef holds that activity
 * weakly and is cleared when it pauses, stops or is destroyed.
 */
package app.branding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apk.apkvision.games.loader.GameApplication;

import io.avm.update.UpdateChecker;

import java.lang.ref.WeakReference;

import app.branding.hooks.BrandTransformation;
import app.branding.hooks.DelayedUpdateTask;
import app.branding.hooks.GlobalLayoutBrander;

/**
 * Application entry point.
 *
 * Registers itself for activity lifecycle callbacks and rebrands text shown by the launcher.
 */
public final class BrandingApplication extends GameApplication implements Application.ActivityLifecycleCallbacks {

    // ─── State ───────────────────────────────────────────────────────────────

    public static WeakReference<Activity> launcherRef = new WeakReference<Activity>(null);

    // ─── String rebranding ────────────────────────────────────────────────────

    public static String rebrand(final String value) {
        return value.replace("sourceportal-cdn.example", "download server")
                    .replace("www.source-portal.example", "NEWSITE.EXAMPLE")
                    .replace("source-portal.example", "NEWSITE.EXAMPLE")
                    .replace("Source Portal", "NEWSITE")
                    .replace("SOURCE PORTAL", "NEWSITE");
    }

    // ─── View branding traversal ──────────────────────────────────────────────

    public static void applyBranding(final View view) {
        // The text is not changed here. A BrandTransformation is attached only when rebrand would
        // alter the text and none is set yet, so repeated passes add at most one.
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            final String text = textView.getText().toString();
            final String branded = rebrand(text);
            if (!text.equals(branded) && !(textView.getTransformationMethod() instanceof BrandTransformation)) {
                textView.setTransformationMethod(new BrandTransformation());
            }
        }
        // contentEquals compares against any CharSequence, spanned text included; a matching view
        // is hidden, loses its click listener and is disabled.
        if (view instanceof TextView && "MORE GAMES".contentEquals(((TextView) view).getText())) {
            view.setVisibility(View.GONE);
            view.setOnClickListener(null);
            view.setEnabled(false);
        }
        // Recurses depth-first into every child, so one call on the decor view covers the whole
        // tree.
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                applyBranding(group.getChildAt(index));
            }
        }
    }

    // ─── ActivityLifecycleCallbacks ───────────────────────────────────────────

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        // Every created activity gets this listener, not only the launcher, and this class never
        // removes it.
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutBrander(decorView));
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        // Cleared only when the reference still points at this exact activity, so lifecycle events
        // from other activities leave it alone.
        if (launcherRef.get() == activity) {
            launcherRef.clear();
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        if (launcherRef.get() == activity) {
            launcherRef.clear();
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // The activity is matched by its class-name string, so moving or renaming that class stops
        // everything below.
        if (!activity.getClass().getName().equals("apk.apkvision.games.godfather.LauncherActivity")) {
            return;
        }
        launcherRef = new WeakReference<Activity>(activity);
        applyBranding(activity.getWindow().getDecorView());
        // A RuntimeException from the check is logged and swallowed, so the delayed task is still
        // posted.
        try {
            UpdateChecker.check(activity);
        } catch (final RuntimeException error) {
            Log.w("AV-Godfather", "Update check unavailable", error);
        }
        // Runs 700 ms later on the main thread, after the immediate branding pass above.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedUpdateTask(activity), 700L);
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {}

    @Override
    public void onActivityStarted(final Activity activity) {}

    @Override
    public void onActivityStopped(final Activity activity) {
        if (launcherRef.get() == activity) {
            launcherRef.clear();
        }
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    /**
     * Runs the inherited native initialization, then registers the ActivityLifecycleCallbacks
     * so every activity gets the branding listener as soon as it is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Log.i("AV-Godfather", "Native initialization completed");
    }

    // ─── State ───────────────────────────────────────────────────────────────

    public static boolean launcherReady;
}
