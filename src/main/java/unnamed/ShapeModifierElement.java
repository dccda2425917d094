/*
 * Creates and updates a HolderFactory node that carries this element's shape. Equality and hashing
 * depend only on shape, so shape must be non-null for hashCode.
 */
package unnamed;

public final class ShapeModifierElement extends ModifierNodeElement {
    public Alignment shape;

    @Override
    public final ModifierNode create() {
        Alignment alignment = this.shape;
        HolderFactory holderFactory = new HolderFactory();
        holderFactory.saver = alignment;
        return holderFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ShapeModifierElement shapeModifierElement = obj instanceof ShapeModifierElement ? (ShapeModifierElement) obj : null;
        return shapeModifierElement != null && (ColorTransformFactory.areEqual(this.shape, shapeModifierElement.shape));
    }

    /**
     * The node must have been made by create, since it is cast to HolderFactory; the new shape
     * replaces the old one in place.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        ((HolderFactory) modifierNode).saver = this.shape;
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }
}
