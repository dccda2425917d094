// Stands in for Android's animated vector support: the easing an animation segment uses.
package unnamed;

/** An easing. */
public interface DensitySpec {
}
