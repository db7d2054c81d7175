package org.libsdl.app;

import android.app.Activity;

/**
 * Stand-in for SDL's Java layer (no registry serves it): a plain Activity that names the libraries
 * a subclass wants loaded. It loads and runs nothing.
 */
public class SDLActivity extends Activity {

    protected String[] getLibraries() {
        return new String[0];
    }
}
