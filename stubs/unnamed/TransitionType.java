// Stands in for the Compose animation: the kind of a content transition.
package unnamed;

/** A transition kind. */
public enum TransitionType {
    Enter, Exit, Change
}
