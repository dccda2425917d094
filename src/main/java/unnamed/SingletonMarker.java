/*
 * Serializable marker with a single shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SingletonMarker implements Serializable {
	public static final SingletonMarker INSTANCE = new SingletonMarker();
}
