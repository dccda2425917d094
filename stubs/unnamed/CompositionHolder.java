// Stands in for the Compose UI: the composition a compose view holds (WrappedComposition), which
// its owner disposes when the view goes away.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A composition held by its owner, disposed through disposable. */
public class CompositionHolder {
    public DisposableHandle disposable;
}
