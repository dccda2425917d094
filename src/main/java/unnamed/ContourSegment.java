/*
 * Holds one straight piece of a contour, with links to neighbouring indices, and scores how far
 * outside its own span it would meet another segment's line.
 */
package unnamed;

public final class ContourSegment {
    public Vector2 start;
    public Vector2 direction;
    public int startIndex;
    public int endIndex;
    public int prevIndex;
    public int nextIndex;
    public Vector2 normal;
    public float length;

    /**
     * Solves for s, the point along this segment where its line crosses other's line. Inside [0,
     * 1] the cost is zero or negative; outside it the cost grows with the square of the overshoot:
     * s = 1.5 gives 0.25|d|², s = 0.5 gives -0.25|d|².
     */
    public final float computeCost(ContourSegment other) {
        float cross = this.direction.cross(other.direction);
        // parallel directions never meet
        if (Math.abs(cross) <= 5.9604645E-8f) {
            return Float.MAX_VALUE;
        }
        Vector2 projectionPoint = other.start.minus(this.start);
        float s = projectionPoint.cross(other.direction) / cross;
        float temp = s < 0.0f ? -s : s - 1.0f;
        return this.direction.dot(this.direction) * (Math.abs(temp) * temp);
    }
}
