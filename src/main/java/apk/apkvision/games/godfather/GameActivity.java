/*
 * A game screen built on SDLActivity. It overrides library selection, creation, focus, key and
 * motion dispatch, activity results and resume with native methods. Java holds the dialog and
 * input flags, a TaskRunner built over this activity, and an Android 11 flag that is set once when
 * the class loads. The private native methods take key state, a full set of axis values and a
 * release call; they are declared here and have no Java callers in the class.
 */
package apk.apkvision.games.godfather;

import app.core.TaskRunner;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import apk.apkvision.games.loader.NativeRegistry;

import java.io.File;

import org.libsdl.app.SDLActivity;

public class GameActivity extends SDLActivity {

    // ─── Helper ────────────────────────────────────────────────────────────────

    public final TaskRunner activityBridge = new TaskRunner(this);

    // ─── State ─────────────────────────────────────────────────────────────────

    public boolean dialogShowing;
    public boolean inputReady;
    public AlertDialog alertDialog;

    // ─── Flags ─────────────────────────────────────────────────────────────────

    public boolean orientationLocked;
    /**
     * Static, so it is shared by every instance; like any static boolean it reads false until the
     * static initializer below assigns it.
     */
    public static boolean isAndroid11OrLater;

    // ─── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public final native String[] getLibraries();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public final native boolean dispatchGenericMotionEvent(MotionEvent event);

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final native void onResume();

    // ─── Native helpers ────────────────────────────────────────────────────────

    public static native boolean b(File file);

    public final native void a();


    public final native void c();

    // ─── JNI native declarations ───────────────────────────────────────────────

    private static native void nativeLooseKey(int keyCode, boolean pressed);

    /**
     * One call carries every axis at once: a hat value, an x and y for each of two sticks, two
     * triggers and a mouse value.
     */
    private static native void nativeLooseAxes(float hat, float stick1X, float stick1Y,
                                               float stick2X, float stick2Y,
                                               float trigger1, float trigger2, float mouse);

    private static native void nativeLooseRelease();

    // ─── Static initializer ────────────────────────────────────────────────────

    static {
        NativeRegistry.register(34, GameActivity.class);
        // R is Android 11, matching the flag's name. The flag is computed once, at class load.
        isAndroid11OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
