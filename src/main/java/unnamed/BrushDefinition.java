package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iteration covers points only. The other fields take part only in equality and hashing.
 */
public final class BrushDefinition extends BrushBase implements Iterable, KMappedMarker {

    public float centerX;
    public float centerY;
    public float endX;
    public float endY;
    public float radius;
    public float startX;
    public float startY;
    public String label;
    public List stops;
    public ArrayList points;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof BrushDefinition)) {
            BrushDefinition brushDefinition = (BrushDefinition) obj;
            // Floats are compared with ==, so a NaN field never matches and 0.0 equals -0.0.
            // points must be non-null.
            if (ColorTransformFactory.areEqual(this.label, brushDefinition.label) && this.startX == brushDefinition.startX && this.startY == brushDefinition.startY && this.endX == brushDefinition.endX && this.endY == brushDefinition.endY && this.centerX == brushDefinition.centerX && this.centerY == brushDefinition.centerY && this.radius == brushDefinition.radius && ColorTransformFactory.areEqual(this.stops, brushDefinition.stops) && this.points.equals(brushDefinition.points)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // label, stops and points must all be non-null here. Each step folds in the next field
        // with a factor of 31.
        int hashCode = this.label.hashCode();
        int combineFloat = ShaderBuilder.combineFloat(this.startX, hashCode * 31, 31);
        return this.points.hashCode() + ((this.stops.hashCode() + ShaderBuilder.combineFloat(this.radius, ShaderBuilder.combineFloat(this.centerY, ShaderBuilder.combineFloat(this.centerX, ShaderBuilder.combineFloat(this.endY, ShaderBuilder.combineFloat(this.endX, ShaderBuilder.combineFloat(this.startY, combineFloat, 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        PointsIterator pointsIterator = new PointsIterator(1);
        pointsIterator.delegate = this.points.iterator();
        // The fence orders the delegate store before the iterator is returned.
        VarHandle.storeStoreFence();
        return pointsIterator;
    }
}
