/*
 * Holds the launcher activity it was built with in a final field set once.
 */
package app.core;

import apk.apkvision.games.godfather.LauncherActivity;

public class LauncherRunnable {

    public final LauncherActivity activity;

    public LauncherRunnable(final LauncherActivity activity) {
        this.activity = activity;
    }
}
