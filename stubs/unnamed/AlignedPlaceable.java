// Stands in for the Compose UI: a measured placeable that answers the position of an alignment
// line (Measured.get).
package unnamed;

/** A placeable that knows where its alignment lines lie. */
public interface AlignedPlaceable {
    int alignmentValue(AlignLine line);
}
