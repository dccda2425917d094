// Stands in for the Compose runtime: the tag of a critical range.
package unnamed;

/** The tag of a range. */
public class RangeTag {
}
