package stubs.nativelib;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;

import apk.apkvision.games.godfather.SavesActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the game's native library: SavesActivity's lifecycle natives only call through to
 * Activity's own code. The screen's content is the game's and is not drawn.
 */
@Implements(value = SavesActivity.class, isInAndroidSdk = false)
public class ShadowSavesActivity extends ShadowActivity {

    @RealObject
    private SavesActivity realActivity;

    @Implementation
    protected void onCreate(final Bundle savedInstanceState) {
        reflector(ActivityDirect.class, realActivity).onCreate(savedInstanceState);
    }

    @Implementation
    protected void onResume() {
        reflector(ActivityDirect.class, realActivity).onResume();
    }
}
