// Stand-in for Compose foundation's MutableInteractionSource (Android Compose UI is not served
// here), under the name the decompiled code uses; interactions are emitted into it.
package unnamed;

/**
 * A source that interactions are emitted into.
 */
public interface LoaderInternalFactory {
    /** Emits an interaction without suspending; false when it could not be taken now. */
    boolean tryEmit(Object interaction);
}
