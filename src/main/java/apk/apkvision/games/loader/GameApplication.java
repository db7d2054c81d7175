/*
 * An Application whose onCreate is native; the class is registered with NativeRegistry under 39
 * when it loads.
 */
package apk.apkvision.games.loader;

import android.app.Application;

public class GameApplication extends Application {

    @Override
    public native void onCreate();

    static {
        NativeRegistry.register(39, GameApplication.class);
    }
}
