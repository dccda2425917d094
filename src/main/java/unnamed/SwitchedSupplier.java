/*
 * Supplier that performs one of many unrelated actions, chosen by kind, on target; each branch
 * casts target to the type it needs. Kinds 0 to 28 each have their own branch, and any other
 * value, negative ones included, takes the default branch. A branch either returns a value derived
 * from target or performs side effects and returns Unit.INSTANCE. Some branches return null to
 * signal absence. A target that does not match its branch's cast fails with ClassCastException,
 * and every Throwable leaves invoke as the same object through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import android.app.Activity;
import shop.terramoor.github.io.R;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SwitchedSupplier implements Function0 {
    /**
     * The object the selected branch works on; its runtime type must match that branch's cast. It
     * is not final, so it can be set after construction.
     */
    public Object target;
    /**
     * Set once in the constructor and read on each call to pick the branch, so one instance always
     * performs the same action.
     */
    public final int kind;

    public SwitchedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Context context = null;
            NestedFlingHandler resolved = null;
            Object result = null;
            switch (kind) {
                case 0:
                    // Returns target itself, cast to ProvidedTarget; a null target comes back as
                    // null.
                    return (ProvidedTarget) this.target;
                case 1:
                    {
                        // Creates the cache lazily on the owner and fills its b only once. A cache
                        // that already has b skips the NodeCaches.T lookup.
                        NodeCacheOwner owner = (NodeCacheOwner) this.target;
                        NodeCache cache = owner.t;
                        if (cache == null) {
                            cache = new NodeCache();
                            owner.t = cache;
                        }
                        if (cache.b == null) {
                            CachedNode node = NodeCaches.T(owner);
                            // c() runs after the lookup and before b is stored, so b is still null
                            // while c() executes.
                            cache.c();
                            cache.b = node;
                        }
                        return cache;
                    }
                case 2:
                    {
                        Resources resources = ((NowPlayingView) this.target).getResources();
                        Language.JAPANESE.getClass();
                        // Nothing is cached here. Each call decodes the drawable again, using the
                        // view's current resources.
                        return BitmapFactory.decodeResource(resources, R.drawable.dotted_background);
                    }
                case 3:
                    {
                        CapsuleController lyricCapsuleController = (CapsuleController) this.target;
                        // The media state is updated before the render is scheduled, both on the
                        // calling thread.
                        lyricCapsuleController.updateMediaState();
                        lyricCapsuleController.scheduleRender();
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        WindowSizeSource holder = (WindowSizeSource) this.target;
                        boolean unspecified = LongEqualityKt.areEqual(0L, 0L);
                        View view = holder.a;
                        // This path runs only when the LongEqualityKt.areEqual check passes;
                        // otherwise both sizes are derived from 0L.
                        if (unspecified) {
                            Context viewContext = view.getContext();
                            ContextWrapper wrapper;
                            // Walk the wrapper chain up to the hosting Activity, IME or Application.
                            for (Context candidate = viewContext; candidate instanceof ContextWrapper; candidate = wrapper.getBaseContext()) {
                                if (candidate instanceof Activity || candidate instanceof InputMethodService
                                        || candidate instanceof Application) {
                                    context = candidate;
                                    result = context;
                                    break;
                                }
                                wrapper = (ContextWrapper) candidate;
                                // A wrapper with a null base context ends the walk, and a context
                                // that is not a ContextWrapper ends it through the loop test.
                                // Either way result stays null, and the Configuration path below
                                // is used.
                                if (wrapper.getBaseContext() == null) {
                                    break;
                                }
                            }
                            if (result != null) {
                                WindowMetricsCalculator.a.getClass();
                                WindowMetricsCalculatorCompat metrics = WindowMetricsCalculatorCompat.a;
                                WindowMetricsCalculatorCompat.b.getClass();
                                WindowManager windowManager;
                                // A UI context supplies its own WindowManager; any other host,
                                // such as an Application, asks its application context instead.
                                if (context.isUiContext()) {
                                    windowManager = context.getSystemService(WindowManager.class);
                                } else {
                                    windowManager = context.getApplicationContext()
                                            .getSystemService(WindowManager.class);
                                }
                                // Window metrics are queried twice, and only the bounds from the
                                // first query feed the size.
                                Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                                bounds.getClass();
                                windowManager.getCurrentWindowMetrics().getDensity();
                                WindowBounds windowBounds = new WindowBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                                int bottom = windowBounds.d;
                                int right = windowBounds.c;
                                int top = windowBounds.b;
                                int left = windowBounds.a;
                                int width = new Rect(left, top, right, bottom).width();
                                // Width goes in the high 32 bits and height in the low 32. For
                                // bounds (0, 0, 1080, 2400) this gives 1080L << 32 | 2400. The
                                // mask stops the height from sign-extending into the width half.
                                long size = new Rect(left, top, right, bottom).height() & 0xffffffffL | (long) width << 32;
                                // The pixel size is also turned into a second size through the
                                // context's density, and WindowSizeInfo keeps both.
                                long sizeDp = Densities.of(context).toSize(ReflectUtils.toSize(size));
                                return new WindowSizeInfo(size, sizeDp);
                            }
                            Configuration configuration = viewContext.getResources().getConfiguration();
                            DensityScope density = Densities.of(viewContext);
                            // Fallback: screen size in dp from the Configuration, converted to
                            // pixels by density.toPxSize.
                            long sizeDp = JobUtils.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
                            long sizePx = density.toPxSize(sizeDp);
                            // sizePx holds two float bit patterns, width in the high half and
                            // height in the low half. Each is unpacked and truncated toward zero,
                            // so 1079.9 px becomes 1079, and then repacked the same way as the
                            // window-bounds path.
                            int width = (int) Float.intBitsToFloat((int) (sizePx >> 32));
                            long size = (int) Float.intBitsToFloat((int) (sizePx & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
                            return new WindowSizeInfo(size, sizeDp);
                        }
                        long sizeDp = Densities.of(view.getContext()).toSize(ReflectUtils.toSize(0L));
                        return new WindowSizeInfo(0L, sizeDp);
                    }
                case 5:
                    {
                        RefreshFlagHolder backdrop = (RefreshFlagHolder) this.target;
                        // e is cleared before e() runs, so e() already sees the flag as false.
                        backdrop.e = false;
                        backdrop.e();
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // The array order is fixed: f's and a's values, h.b(), then c's value. That value must
                        // be a non-null Boolean or unboxing throws.
                        Object[] values = new Object[4];
                        StateSnapshotSource source = (StateSnapshotSource) this.target;
                        values[0] = source.a.f.getFloatValue();
                        StateSnapshotParts state = source.a;
                        values[1] = state.a.getFloatValue();
                        values[2] = state.h.b();
                        Boolean flag = (Boolean) source.c.getValue();
                        values[3] = flag;
                        flag.booleanValue();
                        return ExceptionUtils.C(values);
                    }
                case 7:
                    // Returns a boxed Boolean that is true only for a value strictly above zero,
                    // so 0.0, negative values and NaN all give false.
                    return ((FloatStateHolder) this.target).o.getFloatValue() > 0.0F;
                case 8:
                    {
                        PressCountState state = (PressCountState) this.target;
                        state.h.setFloatValue(1.0F);
                        MutableIntValue counter = state.j;
                        // h is set to 1 and the counter rises by one per call; past
                        // Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
                        counter.setIntValue(counter.getIntValue() + 1);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        // Needs a list of at least three elements. A null third element throws
                        // from getClass, and a non-Integer one throws from the cast.
                        Object item = ((List) this.target).get(2);
                        item.getClass();
                        return (Integer) item;
                    }
                case 10:
                    {
                        ((DeferredWork) this.target).K0();
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        // The service is looked up through the context of the view held in e. A
                        // null result throws from getClass rather than being returned.
                        Object systemService = ((View) ((InputMethodManagerImpl) this.target).e).getContext().getSystemService("input_method");
                        systemService.getClass();
                        return (InputMethodManager) systemService;
                    }
                case 12:
                    {
                        LayoutNodeLayoutDelegate delegate = ((LayoutNode) this.target).K;
                        // Sets p.B on every call, and sets v on the lookahead delegate q only when
                        // one exists.
                        delegate.p.B = true;
                        LookaheadPassDelegate lookahead = delegate.q;
                        if (lookahead != null) {
                            lookahead.v = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        SubcomposeNodeState scope = (SubcomposeNodeState) this.target;
                        // g must hold a non-null Boolean. l() is called only when that value is
                        // false and c is set.
                        if (!(Boolean) scope.g.getValue()) {
                            ReusableComposition composition = scope.c;
                            if (composition != null) {
                                composition.l();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        ManagedValuesStore store = (ManagedValuesStore) ((ManagedValuesHost) this.target).a.e;
                        // Once e is set, the store is left alone. Otherwise the first call runs
                        // a() and then sets f, so a second call while e is still false reaches
                        // RuntimeChecks.fail. If a() throws, f stays false.
                        if (!store.e) {
                            if (store.f) {
                                RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                            }
                            store.a();
                            store.f = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    return ((ValueNode) this.target).d;
                case 16:
                    return ((ValueProducerNode) this.target).I0();
                case 17:
                    {
                        DispatchSource source = (DispatchSource) this.target;
                        DispatchHolder holder = new DispatchHolder();
                        DispatchCallback callback = new DispatchCallback();
                        callback.a = source;
                        // The fence orders the write of callback.a before the registration built
                        // from callback; the second fence does the same for holder.c before holder
                        // is returned. Note that b(holder) runs before holder.c is assigned.
                        VarHandle.storeStoreFence();
                        DispatchRegistration dispatcher = new DispatchRegistration(callback);
                        dispatcher.b(holder);
                        holder.c = dispatcher;
                        VarHandle.storeStoreFence();
                        return holder;
                    }
                case 18:
                    return PendingValue.m((PendingValue) this.target);
                case 19:
                    {
                        RectManager owner = (RectManager) this.target;
                        // i is cleared before a() runs. The Trace section is closed in finally, so
                        // begin and end stay paired even when a() throws.
                        owner.i = null;
                        Trace.beginSection("OnPositionedDispatch");
                        try {
                            owner.a();
                        } finally {
                            Trace.endSection();
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        SaveableHolder holder = (SaveableHolder) this.target;
                        Saver policy = holder.d;
                        Object value = holder.g;
                        if (value != null) {
                            result = policy.j(holder, value);
                        } else {
                            // When g is null, throwIllegalStateMessage throws.
                            Preconditions.throwIllegalStateMessage("Value should be initialized");
                        }
                        return result;
                    }
                case 21:
                    {
                        StateRegistry registry = ((SavedStateHost) this.target).f;
                        if (registry != null) {
                            // The bundle starts empty. It is returned only when the registry
                            // exists and t() put something into it; otherwise the result is null.
                            Bundle bundle = ComposeUtilsKt.bundleOf(Arrays.copyOf(new AnimatedWidthMethods[0], 0));
                            registry.t(bundle);
                            if (!bundle.isEmpty()) {
                                result = bundle;
                            }
                        }
                        return result;
                    }
                case 22:
                    {
                        ComposeViewOwner owner = (ComposeViewOwner) this.target;
                        OwnerLifecycle lifecycle = owner.getLifecycle();
                        SavedStateRecreator observer = new SavedStateRecreator(0);
                        observer.e = owner;
                        // The fence orders the write of observer.e before the observer is handed
                        // to the lifecycle.
                        VarHandle.storeStoreFence();
                        lifecycle.addObserver(observer);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        ScrollingContainerNode node = (ScrollingContainerNode) this.target;
                        OverscrollFactory provider = (OverscrollFactory) ComposeHelpers.readCompositionLocal(node, OverscrollFactory.LocalOverscrollFactory);
                        // D is overwritten on every call, with null when no factory is provided. E
                        // then gets provider.a(), or null in that case, so both fields follow the
                        // current local.
                        node.D = provider;
                        if (provider != null) {
                            resolved = provider.a();
                            result = resolved;
                        }
                        node.E = resolved;
                        return Unit.INSTANCE;
                    }
                case 24:
                    return (ViewParent) this.target;
                case 25:
                    return ((ValueSource) this.target).a();
                case 26:
                    {
                        OffsetStateHolder holder = (OffsetStateHolder) this.target;
                        MutableState state = holder.f;
                        // Returns null when the value equals that constant or OffsetStateHolder.d rejects
                        // it.
                        return ((Offset) state.getValue()).packedValue != 9205357640488583168L && !OffsetStateHolder.d(((Offset) state.getValue()).packedValue)
                                ? holder.d.b(((Offset) state.getValue()).packedValue) : result;
                    }
                case 27:
                    {
                        Collection values = ((SavedValuesSource) this.target).e.e().c.values();
                        // Returns null as soon as any value exists (after SavedValuesSource.c());
                        // returns Unit.INSTANCE only when the collection is empty.
                        if (!((Collection) values).isEmpty()) {
                            Iterator iterator = ((Collection) values).iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                SavedValuesSource.c();
                                return result;
                            }
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                case 28:
                    {
                        SnapshotStateObserver observer = (SnapshotStateObserver) this.target;
                        // Outer loop: pending changes are drained under the lock on g, then b() is
                        // called and the loop repeats while it returns true. c marks a drain in
                        // progress, and a call that finds c already set skips draining and goes
                        // straight to b().
                        outer: do {
                            synchronized (observer.g) {
                                if (!observer.c) {
                                    observer.c = true;
                                    Object[] entries;
                                    int size;
                                    Throwable failure;
                                    int index;
                                    try {
                                        FocusTarget vector = observer.f;
                                        // Entries are read from f's backing array only up to size,
                                        // so slots past size are never touched.
                                        entries = vector.elements;
                                        size = vector.size;
                                        index = 0;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        // Any failure, here or while draining, clears c before the
                                        // Throwable is rethrown, so a later call can drain again.
                                        observer.c = false;
                                        throw failure;
                                    }
                                    while (true) {
                                        if (index >= size) {
                                            // Once every entry is drained, c is cleared and
                                            // control leaves the synchronized block for the b()
                                            // check.
                                            observer.c = false;
                                            continue outer;
                                        }
                                        try {
                                            ObservedScopeMap entry = (ObservedScopeMap) entries[index];
                                            MutableScatterSet changed = entry.h;
                                            Function1 callback = entry.a;
                                            Object[] elements = changed.elements;
                                            long[] metadata = changed.metadata;
                                            // lastGroup is the index of the last metadata word
                                            // visited. A metadata array shorter than two words
                                            // gives a negative value and skips the scan.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                // Visit every occupied slot encoded in the metadata words.
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // Only groups that pass this mask test are scanned
                                                    // slot by slot; the others are skipped whole.
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // count is 8 for every group before lastGroup and 7
                                                        // for lastGroup itself. For group 0 of lastGroup 1,
                                                        // ~(0 - 1) is 0 and count is 8. For group 1, ~0 is
                                                        // -1, the shift yields 1 and count is 7.
                                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < count; slot++) {
                                                            // The low byte of word describes the current slot,
                                                            // and a value under 128 marks it occupied. word is
                                                            // shifted by 8 to reach the next slot.
                                                            if ((word & 0xffL) < 128L) {
                                                                callback.invoke(elements[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        if (count != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // A set is cleared only after all its elements were
                                            // passed to the callback; if the callback throws, the
                                            // set keeps its elements.
                                            changed.clear();
                                            index++;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                    }
                                    observer.c = false;
                                    throw failure;
                                }
                            }
                        } while (observer.b());
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        LayoutNodeSubcompositionsState composition = ((SubcomposeLayoutState) this.target).a();
                        LayoutNode node = composition.d;
                        // The child count of node is compared with q, and the rest of this branch
                        // runs only when they differ. q is not updated here.
                        int version = ((MutableListAdapter) node.o()).backing.size;
                        if (composition.q != version) {
                            MutableScatterMap scopes = composition.i;
                            Object[] keys = scopes.values;
                            long[] metadata = scopes.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                // Mark every node state stored in the map as invalid.
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((SubcomposeNodeState) keys[(group << 3) + slot]).d = true;
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // After every state is marked, W is requested when node has l and K.e
                            // is false. Y is requested when l is null and q() is false. Otherwise
                            // nothing is requested.
                            if (node.l != null) {
                                if (!node.K.e) {
                                    LayoutNode.W(node, false, 7);
                                }
                            } else if (!node.q()) {
                                LayoutNode.Y(node, false, 7);
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown as the same object without
            // wrapping, since Function0's invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable can be thrown from a method that
     * declares none. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
