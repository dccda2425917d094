/*
 * Modifier element that carries one float z-index into a ZIndexModifierNode, stored in the node's
 * r field, with equality and hashing by value.
 */
package unnamed;

/**
 * Holds a z-index. create builds a new node and update updates an existing node in place.
 */
public final class ZIndexElement extends ModifierNodeElement {
   public float zIndex;

   @Override
   public final ModifierNode create() {
      float zIndex = this.zIndex;
      ZIndexModifierNode node = new ZIndexModifierNode();
      node.r = zIndex;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ZIndexElement)) {
         return false;
      } else {
         ZIndexElement element = (ZIndexElement)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from −0.0, which
         // matches Float.hashCode below.
         return Float.compare(this.zIndex, element.zIndex) == 0;
      }
   }

   /**
    * The node must be a ZIndexModifierNode, or the cast fails.
    */
   @Override
   public final void update(ModifierNode node) {
      ((ZIndexModifierNode)node).r = this.zIndex;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.zIndex);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ZIndexElement(zIndex=");
      builder.append(this.zIndex);
      builder.append(")");
      return builder.toString();
   }
}
