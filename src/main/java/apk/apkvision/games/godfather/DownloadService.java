/*
 * An Android service whose start, bind, destroy and notification methods are all native. The Java
 * side holds a main-thread handler, a shared start id and a NotificationManager for that code, and
 * registers the class with NativeRegistry under 33 when it loads.
 */
package apk.apkvision.games.godfather;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import apk.apkvision.games.loader.NativeRegistry;

public class DownloadService extends Service {

    // ─── Handler ───────────────────────────────────────────────────────────────

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ─── Service ───────────────────────────────────────────────────────────────

    public static int lastStartId;

    public NotificationManager notificationManager;

    @Override
    public final native int onStartCommand(Intent intent, int flags, int startId);

    @Override
    public final native IBinder onBind(Intent intent);

    @Override
    public final native void onDestroy();

    public final native Notification b();

    public static native void a(DownloadService service);

    // ─── Static initializer ────────────────────────────────────────────────────

    static {
        NativeRegistry.register(33, DownloadService.class);
    }
}
