// Stands in for androidx.collection: the values view of a scatter map, iterated in place.
package unnamed;

import java.util.Collection;

/** The values of a map. */
public interface ValueCollection<E> extends Collection<E> {
}
