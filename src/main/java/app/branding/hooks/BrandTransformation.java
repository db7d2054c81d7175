/*
 * Maps a view's stored text to its rebranded form only at display time, so layout shows the
 * replaced brands while getText still returns the original text.
 */
package app.branding.hooks;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import app.branding.BrandingApplication;

/**
 * Shows the rebranded text while the view keeps its stored text.
 */
public final class BrandTransformation implements TransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        // Converts to String first, so any spans in the source are dropped from what is shown.
        return BrandingApplication.rebrand(source.toString());
    }

    @Override
    public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused,
                               final int direction, final Rect previouslyFocusedRect) {}
}
