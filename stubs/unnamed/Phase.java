// Stands in for the Compose UI input: PointerEventPass, the pass a gesture reads pointer events in.
package unnamed;

/** Pass of pointer-event dispatch. */
public enum Phase {
    Initial, Main, Final
}
