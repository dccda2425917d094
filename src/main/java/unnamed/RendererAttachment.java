/*
 * Ties a Renderer to the host view's drawing. It draws through the renderer's layer and listens
 * for pre-draw on the view tree. On detach it takes the renderer out of RendererRegistry and
 * resets its state values. Each draw and each pre-draw writes Unit to invalidateState, and a layer
 * change is stored in backdropState.
 */
package unnamed;

import kotlin.Unit;
import android.view.ViewTreeObserver;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

public final class RendererAttachment
extends ModifierNode
implements DrawModifierNode,
LayoutObserver,
ViewTreeObserver.OnPreDrawListener,
ViewTreeObserver.OnWindowFocusChangeListener {
    public Renderer renderer;
    /**
     * Observer kept from onAttach so onDetach can remove listeners from that same one; it is null
     * after detach.
     */
    public ViewTreeObserver observer;

    @Override
    public final void onAttach() {
        ViewTreeObserver viewTreeObserver = ReflectUtils.hostView(this).getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
        this.observer = viewTreeObserver;
        LinkedHashMap renderers = RendererRegistry.renderers;
    }

    @Override
    public final void onDetach() {
        ViewTreeObserver viewTreeObserver = this.observer;
        // A stored observer is used only while it is still alive, since a dead ViewTreeObserver
        // throws on listener calls; otherwise a fresh one is fetched from the host view.
        if (viewTreeObserver != null && (viewTreeObserver = viewTreeObserver.isAlive() ? viewTreeObserver : (ViewTreeObserver)null) != null) {
            viewTreeObserver = viewTreeObserver;
        } else {
            viewTreeObserver = ReflectUtils.hostView(this).getViewTreeObserver();
        }
        viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
        viewTreeObserver.removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener)this);
        LinkedHashMap renderers = RendererRegistry.renderers;
        Renderer current = this.renderer;
        current.getClass();
        // The renderer's registry entry is removed, and whatever was removed is passed to
        // ShaderBuilder.discard.
        ShaderBuilder.discard(RendererRegistry.renderers.remove(current));
        this.observer = null;
        Renderer renderer = this.renderer;
        renderer.backdropState.setValue(null);
        renderer.enabledState.setValue(Boolean.FALSE);
        renderer.invalidateState.setValue(Unit.INSTANCE);
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        Renderer renderer = this.renderer;
        renderer.getClass();
        LinkedHashMap renderers = RendererRegistry.renderers;
        RenderNode2 layer = renderer.layer;
        DrawAction drawAction = new DrawAction(9);
        drawAction.first = renderer;
        drawAction.second = scope;
        VarHandle.storeStoreFence();
        // Content is recorded into the renderer's layer by a DrawAction capturing renderer and
        // scope, and then the layer itself is drawn.
        DrawScope.withLayer(scope, layer, drawAction);
        DrawScope.drawLayer(scope, layer);
        renderer.enabledState.setValue(Boolean.TRUE);
        renderer.invalidateState.setValue(Unit.INSTANCE);
    }

    @Override
    public final boolean onPreDraw() {
        this.renderer.invalidateState.setValue(Unit.INSTANCE);
        // Returning true lets the pending draw pass go ahead.
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        LinkedHashMap renderers = RendererRegistry.renderers;
        String label = this.renderer.label;
    }

    @Override
    public final void onLayerChanged(Offset2 layer) {
        this.renderer.backdropState.setValue(layer);
    }
}
