// Stands in for the Compose foundation: MutableInteractionSource, through which a component emits
// its press interactions.
package unnamed

/** Emits interactions. */
interface InteractionEmitter {
    suspend fun emit(interaction: Any?)
}
