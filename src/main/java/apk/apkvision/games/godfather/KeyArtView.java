/*
 * A custom view for a bitmap whose size-change, draw and setArt code is native. Each instance
 * creates three Paint objects and a Matrix up front, so they are ready before any native method
 * uses them. One paint has bitmap filtering enabled. The bitmap field starts out null.
 */
package apk.apkvision.games.godfather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import apk.apkvision.games.loader.NativeRegistry;

public class KeyArtView extends View {

    // ─── Drawing state ─────────────────────────────────────────────────────────

    public final Paint bitmapPaint;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Matrix artMatrix;
    public Bitmap artBitmap;

    // ─── Constructor ───────────────────────────────────────────────────────────

    public KeyArtView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ─── View overrides ────────────────────────────────────────────────────────

    @Override
    public final native void onSizeChanged(int width, int height, int oldWidth, int oldHeight);

    @Override
    public final native void onDraw(Canvas canvas);

    // ─── Public API ────────────────────────────────────────────────────────────

    public native void setArt(Bitmap bitmap);

    public final native void a();


    // ─── Static initializer ────────────────────────────────────────────────────

    static {
        NativeRegistry.register(35, KeyArtView.class);
    }

    { // Instance initializer
        // FILTER_BITMAP_FLAG gives filtered sampling when a bitmap drawn with this paint is scaled
        // or transformed, instead of nearest-pixel sampling.
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        strokePaint = new Paint();
        fillPaint = new Paint();
        artMatrix = new Matrix();
    }
}
