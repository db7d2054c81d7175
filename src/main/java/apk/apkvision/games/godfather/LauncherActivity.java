/*
 * A launcher screen whose lifecycle and helper methods are native. Java holds its views, status
 * text, download fields and a callback object. The constructor takes the first status label from
 * NativeRegistry string 1597, sets the byte count to -1, and builds a LauncherRunnable over this
 * activity. The static initializer registers the class and fills savePath from NativeLoader.
 */
package apk.apkvision.games.godfather;

import app.core.ChunkDownloader;
import app.core.LauncherRunnable;
import app.core.WebBannerController;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import apk.apkvision.games.loader.NativeLoader;
import apk.apkvision.games.loader.NativeRegistry;

import java.io.File;

public class LauncherActivity extends Activity {

    // ─── Handler ───────────────────────────────────────────────────────────────

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ─── Views ─────────────────────────────────────────────────────────────────

    public View backgroundView;
    public TextView titleText;
    public TextView versionText;
    public View logoView;
    public TextView statusText;
    public ProgressBar progressBar;
    public TextView percentText;
    public TextView sizeText;
    public TextView speedText;
    public View progressView;
    public Button playButton;
    public Button retryButton;
    public View buttonsView;

    // ─── State ─────────────────────────────────────────────────────────────────

    public String statusLabel;
    public ChunkDownloader updateChecker;
    public WebBannerController progressTask;
    public boolean downloadStarted;
    /**
     * Declared volatile, so a write made on one thread is visible to reads on any other; the
     * constructor sets it to -1 before anything else can touch it.
     */
    public volatile long downloadedBytes;

    // ─── Callback bridge ───────────────────────────────────────────────────────

    public final LauncherRunnable callbacks;

    // ─── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    // ─── File management ───────────────────────────────────────────────────────

    public static native boolean b(File file);

    public static native long a(File file);

    public static String savePath;

    // ─── Native helpers ────────────────────────────────────────────────────────

    public final native void c();

    public final native void d();

    public final native void e();

    public LauncherActivity() {
        statusLabel = NativeRegistry.getString(1597);
        downloadedBytes = -1L;
        // Passing this from the constructor hands LauncherRunnable an activity that has not
        // reached onCreate yet.
        callbacks = new LauncherRunnable(this);
    }

    // ─── Static initializer ────────────────────────────────────────────────────

    static {
        NativeRegistry.register(36, LauncherActivity.class);
        // Calling NativeLoader here first runs NativeLoader's own static initializer, which loads
        // its native library, unless that class is already initialized.
        savePath = NativeLoader.b(2);
    }
}
