// Stands in for the Compose runtime: DisposableEffectScope, the receiver of a disposable effect.
package unnamed;

/** The scope a disposable effect runs in. */
public class EffectScope {
}
