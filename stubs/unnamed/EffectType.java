// Stands in for the Compose UI: the feedback kind that a tap or reset hands to its callback
// (a haptic "strength" tick).
package unnamed;

/** The feedback a callback is asked to give. */
public enum EffectType {
    Strength
}
