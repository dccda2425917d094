// Stands in for the Compose animation: SpringSpec (damping ratio, stiffness, visibility threshold).
package unnamed

/** A spring animation spec. */
class SpringConfig(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float)
