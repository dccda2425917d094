// Stands in for the Compose foundation: LazyLayoutIntervalContent, the intervals of a lazy layout.
package unnamed;

/** The intervals of a lazy layout. */
public interface IntervalSource {
}
