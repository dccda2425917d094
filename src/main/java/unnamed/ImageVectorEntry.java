/*
 * Value pair of an ImageVector and config flags, with equality, hashing and text form all based on
 * both fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public ImageVector imageVector;
    public int configFlags;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageVectorEntry) {
                var candidate = (ImageVectorEntry) other;
                // Dereferences imageVector, so a null field throws NullPointerException instead of
                // comparing.
                return imageVector.equals(candidate.imageVector) && configFlags == candidate.configFlags;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        var result = imageVector.hashCode();
        var configFlags = this.configFlags;
        // Integer.hashCode returns the int itself, so a vector hash of 2 with flags 5 gives 2 × 31
        // + 5 = 67.
        return result * 31 + Integer.hashCode(configFlags);
    }

    @Override
    public final String toString() {
        var imageVector = this.imageVector;
        var configFlags = this.configFlags;
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ")";
    }
}
