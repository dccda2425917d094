// Stands in for the Compose runtime: a disposable handle (DisposableEffectResult / Composition).
package unnamed;

/** Can be disposed. */
public interface Disposer {
    void dispose();
}
