/*
 * Builds Compose vector-drawing objects and reads view-tree data. rememberVectorPainter mirrors an
 * ImageVector's root definition into a GroupComponent tree through appendNodes, which recurses for
 * nested definitions. It then wraps the tree in a VectorComponent and a VectorPainter, wires the
 * root group's invalidate listener to the vector and the vector's invalidate callback to the
 * painter, and stores the painter in the composer slot. findCompositionTag climbs parent views
 * looking for a Recomposer tag. toRecord builds on toBounds to wrap copied insets in a state
 * holder.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;
import shop.terramoor.github.io.R;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Path;
import android.view.View;
import android.view.ViewParent;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public abstract class VectorDrawableUtils {

    /**
     * Builds a record named name whose value holds IntRanges.mutableStateOf applied to the bounds
     * copied from insets.
     */
    public static final ValueInsets toRecord(InsetsValue insets, String name) {
        InsetsValues bounds = toBounds(insets);
        ValueInsets record = new ValueInsets();
        record.name = name;
        record.value = IntRanges.mutableStateOf(bounds);
        // The fence orders the name and value stores before the record is returned.
        VarHandle.storeStoreFence();
        return record;
    }

    /**
     * Recursively mirrors definition.children into group, adding each child at its own index i. Children
     * that are neither VectorPath nor BrushDefinition are skipped but still use up their index, so later
     * children keep their source positions. An empty list adds nothing.
     */
    public static final void appendNodes(GroupComponent group, BrushDefinition definition) {
        ArrayList children = definition.children;
        // The size is taken once before the loop, so children added during the walk are not
        // visited.
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            if (child instanceof VectorPath) {
                // Defaults are set first and then overwritten from pathNode. invalidate() runs after
                // every property write, and the path, stroke and trim-path dirty flags are raised
                // together with the groups of fields they follow.
                PathComponent path = new PathComponent();
                path.fillAlpha = 1.0F;
                path.pathData = EmptyList.INSTANCE;
                path.strokeAlpha = 1.0F;
                path.strokeLineCap = 0;
                path.strokeLineJoin = 0;
                path.strokeLineMiter = 4.0F;
                path.trimPathEnd = 1.0F;
                path.isPathDirty = true;
                path.isStrokeDirty = true;
                // path and renderPath refer to the one object returned by PathFactory.create(), so
                // the fill type set through renderPath below applies to the path this component
                // holds.
                path.renderPath = path.path = PathFactory.create();
                // LazyThreadSafetyMode.NONE builds the measure on first access without locking, so
                // the measure should only be read from one thread.
                path.pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultProviderFactory(17));
                VarHandle.storeStoreFence();
                VectorPath pathNode = (VectorPath) child;
                path.pathData = pathNode.pathData;
                path.isPathDirty = true;
                path.invalidate();
                int fillType = pathNode.pathFillType;
                // pathFillType 1 selects EVEN_ODD. Every other value, including 0 and unknown
                // codes, selects WINDING.
                path.renderPath.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.invalidate();
                path.invalidate();
                path.fill = pathNode.fill;
                path.invalidate();
                path.fillAlpha = pathNode.fillAlpha;
                path.invalidate();
                path.stroke = pathNode.stroke;
                path.invalidate();
                path.strokeAlpha = pathNode.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = pathNode.strokeLineWidth;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineCap = pathNode.strokeLineCap;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = pathNode.strokeLineJoin;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = pathNode.strokeLineMiter;
                path.isStrokeDirty = true;
                path.invalidate();
                path.trimPathStart = pathNode.trimPathStart;
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathEnd = pathNode.trimPathEnd;
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathOffset = pathNode.trimPathOffset;
                path.isTrimPathDirty = true;
                path.invalidate();
                group.insertAt(i, path);
            } else if (child instanceof BrushDefinition) {
                BrushDefinition childDefinition = (BrushDefinition) child;
                GroupComponent childGroup = new GroupComponent();
                childGroup.name = childDefinition.name;
                childGroup.invalidate();
                // Each of the seven transform writes raises isMatrixDirty, so a change to any of
                // rotation, scale, translation or pivot leaves the flag set.
                childGroup.rotation = childDefinition.rotation;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = childDefinition.scaleX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = childDefinition.scaleY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = childDefinition.translationX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = childDefinition.translationY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = childDefinition.pivotX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = childDefinition.pivotY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = childDefinition.clipPathData;
                childGroup.isClipPathDirty = true;
                childGroup.invalidate();
                // The child group is filled recursively before it is inserted, so it joins group
                // already complete. Recursion depth follows the nesting depth of the definitions,
                // and a definition that contains itself would recurse until the stack overflows.
                appendNodes(childGroup, childDefinition);
                group.insertAt(i, childGroup);
            }
        }
    }

    /**
     * Walks up from view through its parents and returns the first Recomposer stored under the
     * composition tag id. It returns null at the root, and a parent that is not a View also ends
     * the walk. A null start view throws NullPointerException at getClass().
     */
    public static final Recomposer findCompositionTag(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.androidx_ui_composition_tag);
            // A tag of any other type, or no tag, is ignored and the walk continues upward.
            Recomposer changeEvent = tag instanceof Recomposer ? (Recomposer) tag : null;
            if (changeEvent != null) {
                return changeEvent;
            }
            // The next step comes from ViewTrees.getParentOrViewTreeDisjointParent rather than
            // from getParent() alone.
            ViewParent parent = ViewTrees.getParentOrViewTreeDisjointParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Returns the painter remembered in the composer slot. It is rebuilt only when the packed
     * key/density changed or the slot still holds ConstantsHolder.instance.
     */
    public static final VectorPainter rememberVectorPainter(ImageVector image, Composer composer) {
        float width;
        float height;
        Invariance colorFilter;
        DensityScope densityScope = (DensityScope) composer.consume(CompositionLocals.DENSITY);
        float vectorKey = image.genId;
        float density = densityScope.b();
        // Example: vectorKey 1.0f (bits 0x3F800000) and a densityScope.b() result of 2.0f (bits
        // 0x40000000) give the key 0x3F80000040000000. Masking the density bits keeps a negative
        // int from sign-extending into the key half.
        long keyBits = Float.floatToRawIntBits(vectorKey);
        // The vector key and the density are packed into one long for the change check
        boolean changed = composer.changed(Float.floatToRawIntBits(density) & 0xffffffffL | keyBits << 32);
        Object cached = composer.rememberedValue();
        if (changed || cached == ConstantsHolder.instance) {
            GroupComponent root = new GroupComponent();
            // A changed key always rebuilds the whole node tree from image.root; nothing from the
            // previous painter is reused.
            appendNodes(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            // Both default extents go through densityScope.w, then are packed as float bits, width
            // high and height low.
            float widthPx = densityScope.w(defaultWidth);
            float heightPx = densityScope.w(defaultHeight);
            long defaultSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport dimension falls back to the matching pixel size. For example, a NaN
            // viewportWidth with widthPx 96 gives width 96, while a real viewportWidth of 24 stays
            // 24.
            if (Float.isNaN(viewportWidth)) {
                width = Float.intBitsToFloat((int) (defaultSize >> 32));
            } else {
                width = viewportWidth;
            }
            if (Float.isNaN(viewportHeight)) {
                height = Float.intBitsToFloat((int) (defaultSize & 0xffffffffL));
            } else {
                height = viewportHeight;
            }
            long viewportSize = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
            VectorPainter painter = new VectorPainter();
            // Both states start from placeholder values. Their real values are written only after
            // every callback is wired.
            MutableState sizeState = painter.size = IntRanges.mutableStateOf(LongEqualityKt.a(0L));
            MutableState autoMirrorState = painter.autoMirror = IntRanges.mutableStateOf(Boolean.FALSE);
            VectorComponent vector = new VectorComponent();
            vector.root = root;
            // VectorComponentBlock 0 becomes the root group's invalidate listener, tied to vector.
            // VectorComponentBlock 1 further down becomes vector.drawVectorBlock.
            VectorComponentBlock invalidateCallback = new VectorComponentBlock(0);
            invalidateCallback.vector = vector;
            VarHandle.storeStoreFence();
            root.invalidateListener = invalidateCallback;
            // The name starts empty and is set to image.name only after all state is filled.
            vector.name = "";
            vector.isDirty = true;
            DrawCache drawCache = new DrawCache();
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            drawCache.size = 0L;
            drawCache.config = 0;
            drawCache.drawScope = new DrawScope();
            VarHandle.storeStoreFence();
            vector.cacheDrawScope = drawCache;
            // This VideoController callback is overwritten below by the PainterInvalidateCallback
            // bound to painter, and that callback is the one left in place.
            vector.invalidateCallback = new VideoController(3);
            MutableState filterState = vector.intrinsicColorFilter = IntRanges.mutableStateOf(null);
            MutableState viewportState = vector.viewportSize = IntRanges.mutableStateOf(LongEqualityKt.a(0L));
            vector.previousDrawSize = 9205357640488583168L;
            vector.rootScaleX = 1.0F;
            vector.rootScaleY = 1.0F;
            VectorComponentBlock drawCallback = new VectorComponentBlock(1);
            drawCallback.vector = vector;
            VarHandle.storeStoreFence();
            vector.drawVectorBlock = drawCallback;
            VarHandle.storeStoreFence();
            PainterInvalidateCallback repaintCallback = new PainterInvalidateCallback(5);
            repaintCallback.painter = painter;
            VarHandle.storeStoreFence();
            vector.invalidateCallback = repaintCallback;
            painter.vector = vector;
            MutationPolicy mutationPolicy = MutationPolicy.NEVER_EQUAL;
            Unit unit = Unit.INSTANCE;
            painter.invalidateCount = new MutableState(unit, mutationPolicy);
            painter.currentAlpha = 1.0F;
            VarHandle.storeStoreFence();
            String name = image.name;
            long tint = image.tintColor;
            int blendMode = image.tintBlendMode;
            // Any tint other than 16L builds a BlendModeColorFilter from
            // ComposeHelpersKt.toIntComponent(tint) and the mode from ChannelFactory.blendModeOf.
            // A tint of 16L leaves colorFilter null.
            if (tint != 16L) {
                int argb = ComposeHelpersKt.toIntComponent(tint);
                BlendMode mode = ChannelFactory.blendModeOf(blendMode);
                BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                colorFilter = new Invariance();
                colorFilter.a = filter;
                colorFilter.b = tint;
                colorFilter.c = blendMode;
                VarHandle.storeStoreFence();
            } else {
                colorFilter = null;
            }
            boolean autoMirror = image.autoMirror;
            // The size, mirror, filter and viewport states are written only now, after painter,
            // vector and their callbacks are all linked.
            sizeState.setValue(LongEqualityKt.a(defaultSize));
            autoMirrorState.setValue(autoMirror);
            filterState.setValue(colorFilter);
            viewportState.setValue(LongEqualityKt.a(viewportSize));
            vector.name = name;
            // Storing the painter in the slot lets a later call with the same packed key skip the
            // whole build and return this instance.
            composer.updateRememberedValue(painter);
            cached = painter;
        }
        return (VectorPainter) cached;
    }

    /**
     * Copies the four insets ints, left to bottom, into a new InsetsValues in the same order, with no clamping.
     */
    public static final InsetsValues toBounds(InsetsValue insets) {
        int left = insets.left;
        int top = insets.top;
        int right = insets.right;
        int bottom = insets.bottom;
        InsetsValues bounds = new InsetsValues();
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;
        // The fence orders the four field stores before bounds is returned.
        VarHandle.storeStoreFence();
        return bounds;
    }
}
