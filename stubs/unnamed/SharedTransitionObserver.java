// Stands in for the Compose animation: the snapshot observer a shared-transition scope reads its
// state through.
package unnamed;

/** Observes state reads of a shared transition. */
public class SharedTransitionObserver {
}
