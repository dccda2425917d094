/*
 * Wraps one raw long, compared and hashed by value, with fixed labels for three exact values.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextUnit {
  public long packedValue;
  public static final TextUnit fromRaw(final long value) {
    final TextUnit unit = new TextUnit();
    unit.packedValue = value;
    // The fence keeps the packedValue write ordered before the new object is returned and possibly
    // shared.
    VarHandle.storeStoreFence();
    return unit;
  }
  public static final boolean rawEquals(final long first, final long other) {
    return first == other;
  }
  @Override
  public final boolean equals(Object other) {
    final long packedValue = this.packedValue;
    if ((other instanceof TextUnit) && packedValue == ((TextUnit) other).packedValue) return true;
    return false;
  }
  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }
  @Override
  public final String toString() {
    final long packedValue = this.packedValue;
    String invalid = "Invalid";
    // Only these three exact values get a label; any other long, even one differing only in its
    // low bits, prints Invalid.
    if (rawEquals(packedValue, 0L)) {
      invalid = "Unspecified";
    } else if (rawEquals(packedValue, 4294967296L)) {
      invalid = "Sp";
    } else if (rawEquals(packedValue, 8589934592L)) {
      invalid = "Em";
    }
    return invalid;
  }
}
