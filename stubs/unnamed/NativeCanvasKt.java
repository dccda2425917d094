// Stands in for the Compose UI graphics: AndroidCanvas_androidKt.getNativeCanvas.
package unnamed;

/** The android.graphics.Canvas behind a Compose canvas. */
public final class NativeCanvasKt {
    /** The scale the native canvas draws at; the stand-in draws unscaled. */
    public static final float scale = 1.0f;

    private NativeCanvasKt() {
    }

    public static android.graphics.Canvas toNative(Canvas canvas) {
        return ((AndroidCanvas) canvas).nativeCanvas;
    }
}
