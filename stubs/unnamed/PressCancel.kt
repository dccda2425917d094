// Stands in for the Compose foundation: PressInteraction.Cancel of a press.
package unnamed

/** The cancellation of [press]. */
class PressCancel(@JvmField val press: Press)
