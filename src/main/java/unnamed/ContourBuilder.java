package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a shape's contour, already mapped to pixels (and projected for a spot shadow), and
 * tessellates it into a shadow mesh: an inner (umbra) ring inset from the contour at full alpha,
 * an outer (penumbra) ring outset from it at zero alpha, rounded arcs at the outer corners, and
 * optionally a fan filling the inside. Only convex contours are tessellated; for any other the
 * caller falls back to a blurred path.
 */
public final class ContourBuilder {
    /** Squared distance under which two contour points count as one. */
    private static final float CLOSE_DISTANCE_SQUARED = 1.0f / 256.0f;
    /** Largest distance between an outer arc and its true circle. */
    private static final float ARC_TOLERANCE = 0.25f;

    public List<Vector2> points;
    /** Outward unit normal of each contour edge, edge i running from point i to point i + 1. */
    public List<Vector2> normals;
    /** Accumulates relative to the first point until the caller finishes it. */
    public Vector2 centroid;
    public boolean isFirst;
    public boolean isConvex;
    /** -1 when the accumulated area is positive, 1 otherwise; sets which side normals face. */
    public float winding;
    /** The mesh being built: every vertex with its alpha. */
    public List<Vector2> outerVertices;
    public List<Float> outerAlphas;
    /** The umbra ring: the contour inset by the inner distance. */
    public List<Vector2> innerVertices;
    public List<Integer> indexList;
    public int firstIndex;
    public Vector2 previousPoint;
    public Vector2 previousNormal;
    public Vector2 currentPoint;
    public Vector2 currentNormal;
    public int lastIndex;
    /** Twice the signed area of the contour. */
    public float area;
    /** The last non-zero turn, to notice a turn the other way. */
    public float lastCross;

    /**
     * Adds the next contour point. A point on top of the last one is skipped, and a point that
     * makes the last one collinear replaces it. Updates the centroid, the area and convexity.
     */
    public final void handleLine(Vector2 point) {
        this.isFirst = false;
        List<Vector2> points = this.points;
        if (!points.isEmpty()) {
            Vector2 last = points.get(points.size() - 1);
            if (!areDistinct(last, point)) {
                return;
            }
            Vector2 first = points.get(0);
            Vector2 v0 = last.minus(first);
            Vector2 v1 = point.minus(first);
            float triangleArea = v0.cross(v1);
            this.centroid = this.centroid.plus(v0.plus(v1).scale(triangleArea));
            this.area += triangleArea;
        }
        if (points.size() > 1) {
            if (!hasCorner(points.get(points.size() - 2), points.get(points.size() - 1), point)) {
                points.remove(points.size() - 1);
                if (!points.isEmpty() && !areDistinct(points.get(points.size() - 1), point)) {
                    points.remove(points.size() - 1);
                }
            }
        }
        points.add(point);
    }

    /** Whether the two points are far enough apart to be separate contour points. */
    public final boolean areDistinct(Vector2 a, Vector2 b) {
        Vector2 d = b.minus(a);
        return d.dot(d) >= CLOSE_DISTANCE_SQUARED;
    }

    /**
     * Whether the contour turns at b (a, b, c not collinear). A turn against the earlier turns
     * marks the contour as not convex.
     */
    public final boolean hasCorner(Vector2 a, Vector2 b, Vector2 c) {
        float cross = b.minus(a).cross(c.minus(b));
        if (Math.abs(cross) <= 1.0E-6f) {
            return false;
        }
        if (this.lastCross * cross < 0.0f) {
            this.isConvex = false;
        }
        this.lastCross = cross;
        return true;
    }

    /**
     * Builds the mesh: the umbra ring at inset inside the contour, the penumbra ring at outset
     * outside it, and, when fillInterior, a fan from the centroid over the umbra. If the umbra
     * would collapse, the inset shrinks to fit and the umbra alpha drops with it. spot and
     * cornerRadius name the pass and the shape's corner radius the contour was traced with; the
     * rings depend only on the contour. Returns null for a contour that is not convex or has
     * fewer than three points.
     */
    public final Tessellation tessellate(float inset, float outset, boolean fillInterior, boolean spot, float cornerRadius) {
        List<Vector2> points = this.points;
        int count = points.size();
        if (count < 3 || !this.isConvex) {
            return null;
        }
        List<Vector2> normals = this.normals;
        normals.clear();
        for (int i = 0; i < count; i++) {
            Vector2 d = points.get((i + 1) % count).minus(points.get(i));
            Vector2 normal = new Vector2(-d.y * this.winding, d.x * this.winding).normalizeOrNull(1.0f);
            if (normal == null) {
                return null;
            }
            normals.add(normal);
        }

        // The umbra may not reach past the centroid: a larger inset is cut back and the umbra
        // alpha drops toward the penumbra's in proportion.
        float umbraAlpha = 255.0f;
        if (inset > 0.001f) {
            float minDistance = Float.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                minDistance = Math.min(minDistance, distanceToSegment(this.centroid, points.get(i), points.get((i + 1) % count)));
            }
            float tolerance = 0.01f;
            if (minDistance < inset + tolerance) {
                float newInset = Math.max(minDistance - tolerance, 0.0f);
                umbraAlpha = 255.0f * (newInset / inset + 1.0f) * 0.5f;
                inset = newInset;
            }
        }
        int[] innerForPoint = new int[count];
        List<Vector2> inner = insetContour(inset, innerForPoint);

        List<Vector2> vertices = this.outerVertices;
        List<Float> alphas = this.outerAlphas;
        List<Integer> indices = this.indexList;
        vertices.clear();
        alphas.clear();
        indices.clear();
        int centerIndex = -1;
        if (fillInterior || inner == null) {
            centerIndex = vertices.size();
            vertices.add(this.centroid);
            alphas.add(umbraAlpha);
        }
        int[] innerIndex = new int[count];
        if (inner == null) {
            // No umbra ring: every point's umbra is the centroid.
            for (int i = 0; i < count; i++) {
                innerIndex[i] = centerIndex;
            }
        } else {
            int innerBase = vertices.size();
            for (Vector2 vertex : inner) {
                vertices.add(vertex);
                alphas.add(umbraAlpha);
            }
            for (int i = 0; i < count; i++) {
                innerIndex[i] = innerBase + innerForPoint[i];
            }
            this.innerVertices = inner;
        }

        // The penumbra ring: at each point, the outset along the previous edge's normal, an arc,
        // and the outset along the next edge's normal.
        float maxStep = outset > ARC_TOLERANCE ? 2.0f * (float) Math.acos(1.0f - ARC_TOLERANCE / outset) : (float) Math.PI;
        this.firstIndex = -1;
        this.lastIndex = -1;
        for (int i = 0; i < count; i++) {
            this.previousPoint = this.currentPoint;
            this.currentPoint = points.get(i);
            this.previousNormal = normals.get((i + count - 1) % count);
            this.currentNormal = normals.get(i);
            float angle = (float) Math.atan2(this.previousNormal.cross(this.currentNormal), this.previousNormal.dot(this.currentNormal));
            int steps = Math.min((int) Math.ceil(Math.abs(angle) / maxStep), 16);
            int pointIndex = innerIndex[i];
            int startIndex = vertices.size();
            vertices.add(this.currentPoint.plus(this.previousNormal.scale(outset)));
            alphas.add(0.0f);
            if (this.lastIndex >= 0) {
                addEdge(indices, innerIndex[i - 1], this.lastIndex, startIndex, pointIndex);
            } else {
                this.firstIndex = startIndex;
            }
            float cos = (float) Math.cos(angle / Math.max(steps, 1));
            float sin = (float) Math.sin(angle / Math.max(steps, 1));
            Vector2 normal = this.previousNormal;
            for (int step = 1; step <= steps; step++) {
                normal = step == steps ? this.currentNormal : new Vector2(normal.x * cos - normal.y * sin, normal.x * sin + normal.y * cos);
                int arcIndex = vertices.size();
                vertices.add(this.currentPoint.plus(normal.scale(outset)));
                alphas.add(0.0f);
                addTriangle(indices, pointIndex, arcIndex - 1, arcIndex);
            }
            this.lastIndex = vertices.size() - 1;
        }
        addEdge(indices, innerIndex[count - 1], this.lastIndex, this.firstIndex, innerIndex[0]);

        if (centerIndex >= 0 && inner != null) {
            for (int i = 0; i < inner.size(); i++) {
                addTriangle(indices, centerIndex, innerIndex[0] - innerForPoint[0] + i, innerIndex[0] - innerForPoint[0] + (i + 1) % inner.size());
            }
        }
        return new Tessellation(new ArrayList<>(vertices), new ArrayList<>(alphas), new ArrayList<>(indices));
    }

    /** The quad between two umbra vertices and two penumbra vertices. */
    private static void addEdge(List<Integer> indices, int innerA, int outerA, int outerB, int innerB) {
        addTriangle(indices, innerA, outerA, outerB);
        addTriangle(indices, innerA, outerB, innerB);
    }

    private static void addTriangle(List<Integer> indices, int a, int b, int c) {
        // A triangle with a repeated vertex covers nothing.
        if (a == b || b == c || a == c) {
            return;
        }
        indices.add(a);
        indices.add(b);
        indices.add(c);
    }

    /**
     * The contour with every edge moved inward by inset. An edge that shrinks to nothing is
     * dropped, deepest first, and its points join the next corner. innerForPoint receives, for each
     * contour point, the index of its corner in the result. Returns null when fewer than three
     * edges remain.
     */
    private List<Vector2> insetContour(float inset, int[] innerForPoint) {
        List<Vector2> points = this.points;
        int count = points.size();
        if (!(inset > 0.001f)) {
            for (int i = 0; i < count; i++) {
                innerForPoint[i] = i;
            }
            return new ArrayList<>(points);
        }
        ContourSegment[] segments = new ContourSegment[count];
        for (int i = 0; i < count; i++) {
            ContourSegment segment = new ContourSegment();
            Vector2 start = points.get(i);
            segment.normal = this.normals.get(i);
            segment.start = start.minus(segment.normal.scale(inset));
            segment.direction = points.get((i + 1) % count).minus(start);
            segment.length = segment.direction.length();
            segment.startIndex = i;
            segment.endIndex = (i + 1) % count;
            segment.prevIndex = (i + count - 1) % count;
            segment.nextIndex = (i + 1) % count;
            segments[i] = segment;
        }
        boolean[] removed = new boolean[count];
        int live = count;
        while (live >= 3) {
            int deepest = -1;
            float deepestOverlap = 0.0f;
            for (int i = 0; i < count; i++) {
                if (removed[i]) {
                    continue;
                }
                ContourSegment segment = segments[i];
                float fromPrevious = crossingOf(segment, segments[segment.prevIndex], 0.0f);
                float toNext = crossingOf(segment, segments[segment.nextIndex], 1.0f);
                float overlap = (fromPrevious - toNext) * segment.length;
                if (overlap > deepestOverlap) {
                    deepestOverlap = overlap;
                    deepest = i;
                }
            }
            if (deepest < 0) {
                break;
            }
            ContourSegment gone = segments[deepest];
            segments[gone.prevIndex].nextIndex = gone.nextIndex;
            segments[gone.nextIndex].prevIndex = gone.prevIndex;
            removed[deepest] = true;
            live--;
        }
        if (live < 3) {
            return null;
        }
        // Corner k is where live segment k starts; a point whose edge was dropped joins the
        // corner of the next live segment.
        List<Vector2> corners = new ArrayList<>();
        int[] cornerOfSegment = new int[count];
        for (int i = 0; i < count; i++) {
            if (removed[i]) {
                continue;
            }
            ContourSegment previous = segments[segments[i].prevIndex];
            float at = crossingOf(previous, segments[i], 1.0f);
            cornerOfSegment[i] = corners.size();
            corners.add(previous.start.plus(previous.direction.scale(at)));
        }
        for (int i = 0; i < count; i++) {
            int next = i;
            while (removed[next]) {
                next = (next + 1) % count;
            }
            innerForPoint[i] = cornerOfSegment[next];
        }
        return corners;
    }

    /**
     * Where other's line crosses segment's line, in units of segment's direction from its
     * start, or parallel when the lines do not cross.
     */
    private static float crossingOf(ContourSegment segment, ContourSegment other, float parallel) {
        float cross = segment.direction.cross(other.direction);
        if (Math.abs(cross) <= 5.9604645E-8f) {
            return parallel;
        }
        return other.start.minus(segment.start).cross(other.direction) / cross;
    }

    /** Distance from p to the segment a-b. */
    private static float distanceToSegment(Vector2 p, Vector2 a, Vector2 b) {
        Vector2 ab = b.minus(a);
        float lengthSquared = ab.dot(ab);
        float t = lengthSquared > 0.0f ? Math.max(0.0f, Math.min(1.0f, p.minus(a).dot(ab) / lengthSquared)) : 0.0f;
        return p.minus(a.plus(ab.scale(t))).length();
    }
}
