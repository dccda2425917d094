// Stands in for the Compose runtime: the list of values a snapshot observer records per scope.
package unnamed;

import java.util.ArrayList;

/** Recorded values of one observed scope. */
public final class ValueList extends ArrayList<Object> {
}
