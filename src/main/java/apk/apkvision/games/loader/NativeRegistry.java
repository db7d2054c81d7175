package apk.apkvision.games.loader;

/**
 * Binds classes to the native library and serves its strings. Both bodies live in that library.
 */
public final class NativeRegistry {

    public static native void register(int classIndex, Class<?> type);

    public static native String getString(int stringIndex);

    private NativeRegistry() {
    }
}
