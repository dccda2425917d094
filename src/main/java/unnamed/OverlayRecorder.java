package unnamed;

import android.graphics.Paint;
import android.graphics.RenderEffect;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Sets up the overlay and label layers of ArtworkLayoutPolicy's floating surfaces. */
public final class OverlayRecorder {
    private OverlayRecorder() {
    }

    /**
     * Places layer at bounds (in the surfaces' coordinates, rounded out to whole pixels) with the
     * render effect that effect builds for bounds, composited with the Compose blend mode mode and
     * clipped to its bounds when clip. The bounds in root coordinates (moved by area's top-left) go
     * to shapes and the layer to nodes, in the order they are drawn.
     */
    public static final void record(Rect2 area, List shapes, List nodes, RenderNode2 layer, Rect2 bounds, int mode, boolean clip, Function1 effect) {
        layer.setTopLeft((long) (int) Math.floor(bounds.left) << 32 | (int) Math.floor(bounds.top) & 0xffffffffL);
        layer.setRenderEffect(ColorTransformFactory.wrap((RenderEffect) effect.invoke(bounds)));
        Paint paint = new Paint();
        paint.setBlendMode(ChannelFactory.blendModeOf(mode));
        layer.node.setUseCompositingLayer(true, paint);
        layer.setClip(clip);
        shapes.add(bounds.translate(area.left, area.top));
        nodes.add(layer);
    }
}
