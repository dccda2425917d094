/*
 * Holds listener callbacks, an enabled flag, a rectangle and an owner object behind the
 * ListenerSetter interface; each interface method only reads or overwrites one field.
 */
package unnamed;

public final class ListenerHolder implements ListenerSetter {
    public Callback2 density;
    public ItemKey endHandler;
    public Callback2 margin;
    public ItemKey fillSide;
    public ItemKey bottomEdge;
    public ItemKey leftEdge;
    public ItemKey centerSide;
    public ItemKey endSide;
    public ItemKey rightEdge;
    public ItemKey startSide;
    public Rect2 topEdge;
    public boolean enabled;
    public Object owner;

    @Override
    public final void setStartHandler(TouchListener touchListener) {
        // The setters write to fields with other names: setStartHandler fills density,
        // setEndHandler fills margin and setDensity fills topEdge, so code reading these values
        // must use those fields.
        this.density = touchListener;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setDensity(Rect2 rect) {
        this.topEdge = rect;
    }

    @Override
    public final void setEndHandler(TouchListener touchListener) {
        this.margin = touchListener;
    }
}
