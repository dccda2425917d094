// Stands in for the Compose foundation: the state of a drag (idle or not).
package unnamed;

/** State of a drag. */
public enum WorkState {
    Idle
}
