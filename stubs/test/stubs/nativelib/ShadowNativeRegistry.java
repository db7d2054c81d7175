package stubs.nativelib;

import apk.apkvision.games.loader.NativeRegistry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library: its strings stay hidden, served as "" (null would break
 * the code that formats with them).
 */
@Implements(value = NativeRegistry.class, isInAndroidSdk = false)
public class ShadowNativeRegistry {

    @Implementation
    protected static String getString(final int stringIndex) {
        return "";
    }
}
