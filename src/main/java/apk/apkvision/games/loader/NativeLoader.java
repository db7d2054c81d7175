/*
 * A holder of two static native methods that cannot be instantiated. Loading the class loads the
 * native library named by NativeRegistry string 1622.
 */
package apk.apkvision.games.loader;

import android.content.Context;

public final class NativeLoader {

    public static native boolean a(Context context);

    public static native String b(int dataIndex);

    private NativeLoader() {
    }

    static {
        System.loadLibrary(NativeRegistry.getString(1622));
    }
}
