/*
 * An immutable float rectangle given by its four edges. Its helpers exchange points and sizes as
 * longs that pack two floats, with x or width in the high 32 bits and y or height in the low 32
 * bits, and every operation returns a new instance. equals compares edges with Float.compare, so
 * NaN edges match each other and 0.0 differs from -0.0.
 */
package unnamed;

public final class Rect2 {
   /**
    * Shared empty rectangle at the origin.
    */
   public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Rect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // The offset packs x in the high 32 bits and y in the low 32 bits; right and bottom edges are excluded.
   public final boolean contains(long offset) {
      float x = Float.intBitsToFloat((int)(offset >> 32));
      float y = Float.intBitsToFloat((int)(offset & 4294967295L));
      float left = this.left;
      // A NaN coordinate fails every comparison, so contains returns false; for example, rectangle
      // 0,0,10,10 contains (0,0) but not (10,5).
      return x >= left & x < this.right & y >= this.top & y < this.bottom;
   }

   public final long getCenter() {
      float right = this.right;
      float left = this.left;
      float bottom = this.bottom;
      float top = this.top;
      // The center is left plus half the width; for example, left 2 and right 6 give 4.
      long x = Float.floatToRawIntBits((right - left) / 2.0F + left);
      // Masking the y bits to 32 bits stops sign extension of a negative int from overwriting x in
      // the high half.
      return Float.floatToRawIntBits((bottom - top) / 2.0F + top) & 4294967295L | x << 32;
   }

   public final long getSize() {
      float width = this.right - this.left;
      // Width and height come out negative for inverted edges; nothing clamps them.
      float height = this.bottom - this.top;
      long x = Float.floatToRawIntBits(width);
      return Float.floatToRawIntBits(height) & 4294967295L | x << 32;
   }

   public final long getTopLeft() {
      return (long)Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 4294967295L;
   }

   /**
    * Takes the inner edge on each side. Without overlap the result is inverted rather than ZERO:
    * (0,0,5,5) with (10,0,20,5) gives left 10 and right 5, which isEmpty reports as empty.
    */
   public final Rect2 intersect(Rect2 other) {
      return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Rect2)) {
         return false;
      } else {
         Rect2 other = (Rect2)object;
         if (Float.compare(this.left, other.left) != 0) {
            return false;
         } else if (Float.compare(this.top, other.top) != 0) {
            return false;
         } else if (Float.compare(this.right, other.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, other.bottom) == 0;
         }
      }
   }

   public final boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      // Empty when either extent is zero or negative; NaN edges make both comparisons false, so
      // such a rectangle is not empty.
      return left >= right | this.top >= this.bottom;
   }

   public final Rect2 translate(float dx, float dy) {
      return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   public final Rect2 translateByOffset(long offset) {
      // The same x offset moves both horizontal edges, and the same y offset moves both vertical
      // edges.
      int xBits = (int)(offset >> 32);
      float left = Float.intBitsToFloat(xBits) + this.left;
      int yBits = (int)(offset & 4294967295L);
      float top = Float.intBitsToFloat(yBits) + this.top;
      float right = Float.intBitsToFloat(xBits) + this.right;
      return new Rect2(left, top, right, Float.intBitsToFloat(yBits) + this.bottom);
   }

   @Override
   public final int hashCode() {
      // Hashes the edges in the order left, top, right, bottom, matching the fields equals
      // compares.
      int hash = Float.hashCode(this.left) * 31;
      int topHash = CommonHelpers.hashFloat(this.top, hash, 31);
      int rightHash = CommonHelpers.hashFloat(this.right, topHash, 31);
      return Float.hashCode(this.bottom) + rightHash;
   }

   @Override
   public final String toString() {
      String leftText = UnsignedMath.formatFloat(this.left);
      String topText = UnsignedMath.formatFloat(this.top);
      String rightText = UnsignedMath.formatFloat(this.right);
      String bottomText = UnsignedMath.formatFloat(this.bottom);
      // Produces text such as "Rect.fromLTRB(l, t, r, b)".
      return CommonHelpers.concatBuilder("Rect.fromLTRB(", leftText, ", ", topText, ", ").append(rightText).append(", ").append(bottomText).append(")").toString();
   }
}
