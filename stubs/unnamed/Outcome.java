// Stands in for the Compose UI: the result a result factory builds for its constraints.
package unnamed;

/** A built result. */
public class Outcome {
}
