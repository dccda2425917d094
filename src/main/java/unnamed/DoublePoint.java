/*
 * Mutable holder for a pair of double coordinates, with no behaviour.
 */
package unnamed;

public final class DoublePoint {
    public double x;
    public double y;
}
