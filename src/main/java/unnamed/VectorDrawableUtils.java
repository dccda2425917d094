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
     * Builds a record named name whose b field holds IntRanges.mutableStateOf applied to the bounds
     * copied from insets.
     */
    public static final ValueInsets toRecord(InsetsValue insets, String name) {
        InsetsValues bounds = toBounds(insets);
        ValueInsets record = new ValueInsets();
        record.a = name;
        record.b = IntRanges.mutableStateOf(bounds);
        // The store-store fence orders the field writes above before any later store that
        // publishes the record.
        VarHandle.storeStoreFence();
        return record;
    }

    /**
     * Recursively mirrors definition.points into group, adding each child at its own index i. Children
     * that are neither VectorPath nor BrushDefinition are skipped but still use up their index, so later
     * children keep their source positions. An empty list adds nothing.
     */
    public static final void appendNodes(GroupComponent group, BrushDefinition definition) {
        ArrayList children = definition.points;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            if (child instanceof VectorPath) {
                // Defaults are set first and then overwritten from pathNode. c() runs after every
                // property write, and the flags n, o and p are raised together with the groups of
                // fields they follow.
                PathComponent path = new PathComponent();
                path.c = 1.0F;
                path.d = EmptyList.INSTANCE;
                path.e = 1.0F;
                path.h = 0;
                path.i = 0;
                path.j = 4.0F;
                path.l = 1.0F;
                path.n = true;
                path.o = true;
                path.s = path.r = PathFactory.create();
                path.u = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultProviderFactory(17));
                VarHandle.storeStoreFence();
                VectorPath pathNode = (VectorPath) child;
                path.d = pathNode.e;
                path.n = true;
                path.c();
                int fillType = pathNode.f;
                // A fillType of 1 maps to even-odd; every other value, including 0, means winding.
                path.s.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.c();
                path.c();
                path.b = pathNode.g;
                path.c();
                path.c = pathNode.h;
                path.c();
                path.g = pathNode.i;
                path.c();
                path.e = pathNode.j;
                path.c();
                path.f = pathNode.k;
                path.o = true;
                path.c();
                path.h = pathNode.l;
                path.o = true;
                path.c();
                path.i = pathNode.m;
                path.o = true;
                path.c();
                path.j = pathNode.n;
                path.o = true;
                path.c();
                path.k = pathNode.o;
                path.p = true;
                path.c();
                path.l = pathNode.p;
                path.p = true;
                path.c();
                path.m = pathNode.q;
                path.p = true;
                path.c();
                group.e(i, path);
            } else if (child instanceof BrushDefinition) {
                BrushDefinition childDefinition = (BrushDefinition) child;
                GroupComponent childGroup = new GroupComponent();
                childGroup.k = childDefinition.label;
                childGroup.c();
                childGroup.l = childDefinition.startX;
                childGroup.s = true;
                childGroup.c();
                childGroup.o = childDefinition.endY;
                childGroup.s = true;
                childGroup.c();
                childGroup.p = childDefinition.centerX;
                childGroup.s = true;
                childGroup.c();
                childGroup.q = childDefinition.centerY;
                childGroup.s = true;
                childGroup.c();
                childGroup.r = childDefinition.radius;
                childGroup.s = true;
                childGroup.c();
                childGroup.m = childDefinition.startY;
                childGroup.s = true;
                childGroup.c();
                childGroup.n = childDefinition.endX;
                childGroup.s = true;
                childGroup.c();
                childGroup.f = childDefinition.stops;
                childGroup.g = true;
                childGroup.c();
                // Recursion depth equals the nesting depth of definitions. Each child group is
                // filled completely before it is added to its parent.
                appendNodes(childGroup, childDefinition);
                group.e(i, childGroup);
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
            Recomposer changeEvent = tag instanceof Recomposer ? (Recomposer) tag : null;
            if (changeEvent != null) {
                return changeEvent;
            }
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
        DensityScope densityScope = (DensityScope) composer.j(CompositionLocals.DENSITY);
        float vectorKey = image.genId;
        float density = densityScope.b();
        long keyBits = Float.floatToRawIntBits(vectorKey);
        // The vector key and the density are packed into one long for the change check
        boolean changed = composer.e(Float.floatToRawIntBits(density) & 0xffffffffL | keyBits << 32);
        Object cached = composer.K();
        if (changed || cached == ConstantsHolder.instance) {
            GroupComponent root = new GroupComponent();
            appendNodes(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            float widthPx = densityScope.w(defaultWidth);
            float heightPx = densityScope.w(defaultHeight);
            // Width bits go in the high 32 bits and height bits in the low 32; the mask stops a
            // negative height int from sign-extending over the width. For example, 48.0f by 24.0f
            // packs to 0x42400000_41C00000.
            long defaultSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport dimension falls back to the default size on that axis only.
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
            MutableState sizeState = painter.e = IntRanges.mutableStateOf(LongEqualityKt.a(0L));
            MutableState autoMirrorState = painter.f = IntRanges.mutableStateOf(Boolean.FALSE);
            VectorComponent vector = new VectorComponent();
            vector.b = root;
            VectorComponentBlock invalidateCallback = new VectorComponentBlock(0);
            invalidateCallback.e = vector;
            VarHandle.storeStoreFence();
            root.i = invalidateCallback;
            // The name starts empty and is set to image.name only after all state is filled.
            vector.c = "";
            vector.d = true;
            DrawCache drawCache = new DrawCache();
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            drawCache.c = 0L;
            drawCache.d = 0;
            drawCache.e = new DrawScope();
            VarHandle.storeStoreFence();
            vector.e = drawCache;
            vector.f = new VideoController(3);
            MutableState filterState = vector.g = IntRanges.mutableStateOf(null);
            MutableState viewportState = vector.i = IntRanges.mutableStateOf(LongEqualityKt.a(0L));
            vector.j = 9205357640488583168L;
            vector.k = 1.0F;
            vector.l = 1.0F;
            VectorComponentBlock drawCallback = new VectorComponentBlock(1);
            drawCallback.e = vector;
            VarHandle.storeStoreFence();
            vector.m = drawCallback;
            VarHandle.storeStoreFence();
            PainterInvalidateCallback repaintCallback = new PainterInvalidateCallback(5);
            repaintCallback.e = painter;
            VarHandle.storeStoreFence();
            // This replaces the VideoController assigned earlier with a callback that points back
            // at the painter.
            vector.f = repaintCallback;
            painter.g = vector;
            MutationPolicy mutationPolicy = MutationPolicy.NEVER_EQUAL;
            Unit unit = Unit.INSTANCE;
            painter.h = new MutableState(unit, mutationPolicy);
            painter.i = 1.0F;
            VarHandle.storeStoreFence();
            String name = image.name;
            long tint = image.tintColor;
            int blendMode = image.tintBlendMode;
            // When tint is 16L, no color filter is built and filterState stays null. Any other
            // tint builds a BlendModeColorFilter from its ARGB int and blend mode.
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
            // States are written only after painter, vector and callbacks are linked. The painter
            // is then stored in the composer slot so later calls reuse it.
            sizeState.setValue(LongEqualityKt.a(defaultSize));
            autoMirrorState.setValue(autoMirror);
            filterState.setValue(colorFilter);
            viewportState.setValue(LongEqualityKt.a(viewportSize));
            vector.c = name;
            composer.e0(painter);
            cached = painter;
        }
        return (VectorPainter) cached;
    }

    /**
     * Copies the four insets ints, left to bottom, into a new InsetsValues (a to d) in the same order, with no clamping.
     */
    public static final InsetsValues toBounds(InsetsValue insets) {
        int left = insets.left;
        int top = insets.top;
        int right = insets.right;
        int bottom = insets.bottom;
        InsetsValues bounds = new InsetsValues();
        bounds.a = left;
        bounds.b = top;
        bounds.c = right;
        bounds.d = bottom;
        VarHandle.storeStoreFence();
        return bounds;
    }
}
