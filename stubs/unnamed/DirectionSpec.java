// Stands in for Android's animated vector support: the interpolator an animation segment uses.
package unnamed;

/** An interpolator. */
public interface DirectionSpec {
}
