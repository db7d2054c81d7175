package stubs.nativelib;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Part of the stand-in for the game's native library: calls Activity's own lifecycle code, which
 * Android requires the native bodies to call through to.
 */
@ForType(Activity.class)
interface ActivityDirect {

    @Direct
    void onCreate(Bundle savedInstanceState);

    @Direct
    void onResume();

    @Direct
    void onPause();

    @Direct
    void onDestroy();
}
