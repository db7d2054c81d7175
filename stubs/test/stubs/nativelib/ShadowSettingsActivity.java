package stubs.nativelib;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;

import apk.apkvision.games.godfather.SettingsActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the game's native library: SettingsActivity's lifecycle natives only call through to
 * Activity's own code. The screen's content is the game's and is not drawn.
 */
@Implements(value = SettingsActivity.class, isInAndroidSdk = false)
public class ShadowSettingsActivity extends ShadowActivity {

    @RealObject
    private SettingsActivity realActivity;

    @Implementation
    protected void onCreate(final Bundle savedInstanceState) {
        reflector(ActivityDirect.class, realActivity).onCreate(savedInstanceState);
    }

    @Implementation
    protected void onPause() {
        reflector(ActivityDirect.class, realActivity).onPause();
    }
}
