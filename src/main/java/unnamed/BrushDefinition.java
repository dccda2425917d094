package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iteration covers children only. The other fields take part only in equality and hashing.
 */
public final class BrushDefinition extends BrushBase implements Iterable, KMappedMarker {

    public float scaleY;
    public float translationX;
    public float pivotY;
    public float scaleX;
    public float translationY;
    public float rotation;
    public float pivotX;
    public String name;
    public List clipPathData;
    public ArrayList children;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof BrushDefinition)) {
            BrushDefinition brushDefinition = (BrushDefinition) obj;
            // Floats are compared with ==, so a NaN field never matches and 0.0 equals -0.0.
            // children must be non-null.
            if (ColorTransformFactory.areEqual(this.name, brushDefinition.name) && this.rotation == brushDefinition.rotation && this.pivotX == brushDefinition.pivotX && this.pivotY == brushDefinition.pivotY && this.scaleX == brushDefinition.scaleX && this.scaleY == brushDefinition.scaleY && this.translationX == brushDefinition.translationX && this.translationY == brushDefinition.translationY && ColorTransformFactory.areEqual(this.clipPathData, brushDefinition.clipPathData) && this.children.equals(brushDefinition.children)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // name, clipPathData and children must all be non-null here. Each step folds in the next field
        // with a factor of 31.
        int hashCode = this.name.hashCode();
        int combineFloat = ShaderBuilder.combineFloat(this.rotation, hashCode * 31, 31);
        return this.children.hashCode() + ((this.clipPathData.hashCode() + ShaderBuilder.combineFloat(this.translationY, ShaderBuilder.combineFloat(this.translationX, ShaderBuilder.combineFloat(this.scaleY, ShaderBuilder.combineFloat(this.scaleX, ShaderBuilder.combineFloat(this.pivotY, ShaderBuilder.combineFloat(this.pivotX, combineFloat, 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        PointsIterator pointsIterator = new PointsIterator(1);
        pointsIterator.delegate = this.children.iterator();
        // The fence orders the delegate store before the iterator is returned.
        VarHandle.storeStoreFence();
        return pointsIterator;
    }
}
