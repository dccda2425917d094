// Stands in for the Compose foundation: FocusableNode, a focusable modifier node that pins its
// container and brings itself into view while focused, and emits focus interactions.
package unnamed;

/** A focusable node with its focus callback, scope and interaction source. */
public class ValueAnimator2 extends PinnableFocusNode {
    public Callback2 onFocusChanged;
    public LoaderInternalFactory interactionSource;
    public FocusInteraction focusedInteraction;
    public TaskScope coroutineScope;

    public TaskScope getCoroutineScope() {
        return coroutineScope;
    }

    /** Hands the interaction to the source. */
    public void emitWithFallback(LoaderInternalFactory source, Object interaction) {
        source.tryEmit(interaction);
    }
}
