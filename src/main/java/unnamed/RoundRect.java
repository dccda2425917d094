/*
 * An immutable rounded rectangle made of four float edges plus a packed radius for each corner,
 * with x in the high 32 bits and y in the low 32 bits. equals compares edges with Float.compare
 * and radii with packedEquals, and hashCode covers the same eight fields in the same order.
 * toString shortens its output when all corners share one radius, and shortens it again when that
 * radius is circular.
 */
package unnamed;

public final class RoundRect {

  public final float left;
  public final float top;
  public final float right;
  public final float bottom;
  public final long topLeftRadius;
  public final long topRightRadius;
  public final long bottomRightRadius;
  public final long bottomLeftRadius;

  static {
    // Class initialization calls roundRectOf with zeros once and discards the result.
    ChannelUtils.roundRectOf(0.0F, 0.0F, 0.0F, 0.0F, 0L);
  }

  public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.topLeftRadius = topLeftRadius;
    this.topRightRadius = topRightRadius;
    this.bottomRightRadius = bottomRightRadius;
    this.bottomLeftRadius = bottomLeftRadius;
  }

  @Override
  public final boolean equals(Object object) {
    if (this != object) {
      if (object instanceof RoundRect) {
        RoundRect other = (RoundRect) object;
        // All eight fields must match; the check stops at the first difference.
        if (Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0 && ChannelFactory.packedEquals(this.topLeftRadius, other.topLeftRadius) && ChannelFactory.packedEquals(this.topRightRadius, other.topRightRadius) && ChannelFactory.packedEquals(this.bottomRightRadius, other.bottomRightRadius) && ChannelFactory.packedEquals(this.bottomLeftRadius, other.bottomLeftRadius)) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hash = Float.hashCode(this.left) * 31;
    int topHash = CommonHelpers.hashFloat(this.top, hash, 31);
    int rightHash = CommonHelpers.hashFloat(this.right, topHash, 31);
    int bottomHash = CommonHelpers.hashFloat(this.bottom, rightHash, 31);
    int topLeftHash = CommonHelpers.hashLong(this.topLeftRadius, bottomHash, 31);
    int topRightHash = CommonHelpers.hashLong(this.topRightRadius, topLeftHash, 31);
    int bottomRightHash = CommonHelpers.hashLong(this.bottomRightRadius, topRightHash, 31);
    // Folds the edges and then the corners, topLeft through bottomLeft, in the same order equals
    // checks them.
    return Long.hashCode(this.bottomLeftRadius) + bottomRightHash;
  }

  @Override
  public final String toString() {
    String leftText = UnsignedMath.formatFloat(this.left);
    String topText = UnsignedMath.formatFloat(this.top);
    String rightText = UnsignedMath.formatFloat(this.right);
    String bottomText = UnsignedMath.formatFloat(this.bottom);
    // Joins the edges as "l, t, r, b" for use in every output form.
    String rectText = CommonHelpers.appendAndBuild(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
    long topLeft = this.topLeftRadius;
    long topRight = this.topRightRadius;
    boolean sameTop = ChannelFactory.packedEquals(topLeft, topRight);
    long bottomRight = this.bottomRightRadius;
    long bottomLeft = this.bottomLeftRadius;
    // Compares the corners in a chain (topLeft with topRight, topRight with bottomRight,
    // bottomRight with bottomLeft), so all four are equal only when every link holds.
    if (sameTop && ChannelFactory.packedEquals(topRight, bottomRight) && ChannelFactory.packedEquals(bottomRight, bottomLeft)) {
      // All corners share one radius; x is in the high 32 bits, y in the low 32 bits.
      int xBits = (int) (topLeft >> 32);
      float radiusX = Float.intBitsToFloat(xBits);
      int yBits = (int) (topLeft & 4294967295L);
      // A circular radius prints one value, such as radius=4.0; an elliptical one prints separate
      // x= and y= values.
      if (radiusX == Float.intBitsToFloat(yBits)) {
        return "RoundRect(rect=" + rectText + ", radius=" + UnsignedMath.formatFloat(Float.intBitsToFloat(xBits)) + ")";
      }
      String xText = UnsignedMath.formatFloat(Float.intBitsToFloat(xBits));
      String yText = UnsignedMath.formatFloat(Float.intBitsToFloat(yBits));
      return CommonHelpers.appendAndBuild(CommonHelpers.concatBuilder("RoundRect(rect=", rectText, ", x=", xText, ", y="), yText, ")");
    }
    // Corners that differ are each printed in full through cornerRadiusToString.
    String topLeftText = ChannelFactory.cornerRadiusToString(topLeft);
    String topRightText = ChannelFactory.cornerRadiusToString(topRight);
    String bottomRightText = ChannelFactory.cornerRadiusToString(bottomRight);
    String bottomLeftText = ChannelFactory.cornerRadiusToString(bottomLeft);
    StringBuilder builder = CommonHelpers.concatBuilder("RoundRect(rect=", rectText, ", topLeft=", topLeftText, ", topRight=");
    CommonHelpers.appendAll(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
    return CommonHelpers.appendAndBuild(builder, bottomLeftText, ")");
  }

}
