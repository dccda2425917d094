// Stands in for the Compose UI: the payload handed to a callback.
package unnamed;

/** A callback payload. */
public class Payload {
}
