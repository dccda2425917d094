package unnamed;

/**
 * Holds a z-index. e builds a new node and f updates an existing node in place.
 */
public final class ZIndexElement extends jl0 {
   public float zIndex;

   @Override
   public final ModifierNode e() {
      float zIndex = this.zIndex;
      hp1 node = new hp1();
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
         // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
         // Float.hashCode.
         return Float.compare(this.zIndex, element.zIndex) == 0;
      }
   }

   @Override
   public final void f(ModifierNode node) {
      ((hp1)node).r = this.zIndex;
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
