package app.branding.hooks;

import android.app.Activity;

import app.branding.BrandingApplication;

/**
 * Posted after a launcher resume: brands text set since then and marks the launcher ready, but
 * only while that launcher is still the one remembered.
 */
public final class DelayedUpdateTask implements Runnable {

    private final Activity launcher;

    public DelayedUpdateTask(final Activity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        if (BrandingApplication.launcherRef.get() != launcher) {
            return;
        }
        BrandingApplication.applyBranding(launcher.getWindow().getDecorView());
        BrandingApplication.launcherReady = true;
    }
}
