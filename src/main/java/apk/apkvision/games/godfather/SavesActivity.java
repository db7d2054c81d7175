/*
 * A saves screen with native lifecycle and helper methods, backed by two directory fields. It also
 * keeps two static date formats that are shared by every instance. The static initializer
 * registers the class, then builds both formats from NativeRegistry strings 1607 and 1608.
 */
package apk.apkvision.games.godfather;

import app.core.SaveFileClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import apk.apkvision.games.loader.NativeRegistry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SavesActivity extends Activity {

    public static SimpleDateFormat dateFormat;
    public static SimpleDateFormat timeFormat;
    public File savesDir;
    public File backupDir;

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onResume();

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    public final native void c();

    public final native void d();

    public final native ArrayList f();

    public final native View e(String title, String footer, SaveFileClickListener onExport, SaveFileClickListener onDelete);

    public static native void b(File file);

    public static native void a(File source, File dest);

    public static native long g(File file);

    static {
        NativeRegistry.register(37, SavesActivity.class);
        // The first format is pinned to Locale.US and the second to Locale.ENGLISH, so any month
        // or day names come out in English whatever the device locale is.
        dateFormat = new SimpleDateFormat(NativeRegistry.getString(1607), Locale.US);
        timeFormat = new SimpleDateFormat(NativeRegistry.getString(1608), Locale.ENGLISH);
    }
}
