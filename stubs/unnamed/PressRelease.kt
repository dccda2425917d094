// Stands in for the Compose foundation: PressInteraction.Release of a press.
package unnamed

/** The release of [press]. */
class PressRelease(@JvmField val press: Press)
