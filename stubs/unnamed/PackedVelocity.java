// Stands in for the Compose UI unit: Velocity, two floats packed in a long (x high), boxed.
package unnamed;

/** A boxed packed velocity. */
public final class PackedVelocity {
    public final long packedValue;

    public PackedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static PackedVelocity box(long packedValue) {
        return new PackedVelocity(packedValue);
    }
}
