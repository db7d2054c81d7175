/*
 * Keeps the game activity passed to its constructor in a public final field.
 */
package app.core;

import apk.apkvision.games.godfather.GameActivity;

public class TaskRunner {

    public final GameActivity activity;

    public TaskRunner(final GameActivity activity) {
        this.activity = activity;
    }
}
