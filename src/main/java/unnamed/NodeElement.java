/*
 * Modifier element that carries five settings into an AsyncScope node. create builds a new node
 * from them, update copies them onto an existing node, and equals and hashCode cover the same five
 * fields.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElement {

    public static final EmptyResult EMPTY = new EmptyResult(12);

    public Orientation textStyle;
    public boolean clip;

    public DragState layoutDirection;

    public TripleFunction startContent;
    public TripleFunction endContent;

    @Override
    public final ModifierNode create() {
        // EMPTY and null fill the first and third constructor arguments; layoutDirection and the
        // two content functions are set as fields afterwards rather than passed in.
        AsyncScope asyncScope = new AsyncScope(EMPTY, this.clip, null, this.textStyle);
        asyncScope.scope = this.layoutDirection;
        asyncScope.startJob = this.startContent;
        asyncScope.stopJob = this.endContent;
        return asyncScope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> cls = other.getClass();
            if (NodeElement.class == cls) {
                NodeElement that = (NodeElement) other;
                if (ColorTransformFactory.equal(this.layoutDirection, that.layoutDirection)
                        && this.textStyle == that.textStyle
                        && this.clip == that.clip
                        && ColorTransformFactory.equal(this.startContent, that.startContent)) {
                    return ColorTransformFactory.equal(this.endContent, that.endContent);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        AsyncScope asyncScop = (AsyncScope) modifierNode;
        DragState layoutDirection = this.layoutDirection;
        Orientation textStyle = this.textStyle;
        boolean z = this.clip;

        TripleFunction contentHost = this.startContent;
        TripleFunction contentHost2 = this.endContent;
        boolean zSetModifiers = false;
        // Only a change of layoutDirection, checked with ColorTransformFactory.equal, sets the
        // flag passed as the last argument of asyncScop.update. The two content functions are
        // replaced on every call without setting it.
        if (!ColorTransformFactory.equal(asyncScop.scope, layoutDirection)) {
            asyncScop.scope = layoutDirection;
            zSetModifiers = true;
        }

        asyncScop.startJob = contentHost;
        asyncScop.stopJob = contentHost2;
        asyncScop.update(EMPTY, z, null, textStyle, zSetModifiers);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.layoutDirection.hashCode() * 31;
        int hashCode2 = (this.textStyle.hashCode() + hashCode) * 31;
        // The hash mixes the five fields with fixed false terms. Those terms add the same amount
        // for every instance, so equal elements still get equal hashes.
        int iM = DataClassHelper.hashBoolean(false, DataClassHelper.hashBoolean(this.clip, hashCode2, 961), 31);
        int hashCode3 = (this.startContent.hashCode() + iM) * 31;
        int hashCode4 = (this.endContent.hashCode() + hashCode3) * 31;
        return Boolean.hashCode(false) + hashCode4;
    }
}
