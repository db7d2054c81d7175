package app.branding.hooks;

import android.view.View;
import android.view.ViewTreeObserver;

import app.branding.BrandingApplication;

/**
 * Brands an activity's decor view on every global layout pass.
 */
public final class GlobalLayoutBrander implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View decorView;

    public GlobalLayoutBrander(final View decorView) {
        this.decorView = decorView;
    }

    @Override
    public void onGlobalLayout() {
        BrandingApplication.applyBranding(decorView);
    }
}
