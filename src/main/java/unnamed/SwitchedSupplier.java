package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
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

/**
 * Returns a value chosen by kind and computed from target. The kind fixes target's type, so the
 * two must be set together or the cast for that case fails.
 */
public final class SwitchedSupplier implements Function0 {
    public Object target;
    public final int kind;

    public SwitchedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Context context = null;
            rt0 resolved = null;
            Object result = null;
            // Any Throwable a case raises, checked or not, is rethrown unchanged by the catch
            // below.
            switch (kind) {
                case 0:
                    return (y01) this.target;
                case 1:
                    {
                        // Creates the cache lazily on the owner and fills its b only once. A cache
                        // that already has b skips the mj0.T lookup.
                        id owner = (id) this.target;
                        f51 cache = owner.t;
                        if (cache == null) {
                            cache = new f51();
                            owner.t = cache;
                        }
                        if (cache.b == null) {
                            m60 node = mj0.T(owner);
                            // c() runs before b is assigned, so whatever it resets cannot clear
                            // the new node.
                            cache.c();
                            cache.b = node;
                        }
                        return cache;
                    }
                case 2:
                    {
                        Resources resources = ((NowPlayingView) this.target).getResources();
                        Language.JAPANESE.getClass();
                        // The bitmap is decoded anew on every call; nothing here keeps it.
                        return BitmapFactory.decodeResource(resources, R.drawable.dotted_background);
                    }
                case 3:
                    {
                        CapsuleController lyricCapsuleController = (CapsuleController) this.target;
                        // The media state is refreshed before the render is scheduled, so the
                        // render sees the new state.
                        lyricCapsuleController.updateMediaState();
                        lyricCapsuleController.scheduleRender();
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        jj holder = (jj) this.target;
                        boolean unspecified = va0.b(0L, 0L);
                        View view = holder.a;
                        // This path runs only when the va0.b check passes; otherwise both sizes
                        // are derived from 0L.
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
                                if (wrapper.getBaseContext() == null) {
                                    break;
                                }
                            }
                            if (result != null) {
                                jo1.a.getClass();
                                io1 metrics = io1.a;
                                io1.b.getClass();
                                WindowManager windowManager;
                                // A non-UI context takes its WindowManager from the application
                                // context.
                                if (context.isUiContext()) {
                                    windowManager = context.getSystemService(WindowManager.class);
                                } else {
                                    windowManager = context.getApplicationContext()
                                            .getSystemService(WindowManager.class);
                                }
                                Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                                bounds.getClass();
                                windowManager.getCurrentWindowMetrics().getDensity();
                                ab windowBounds = new ab(bounds.left, bounds.top, bounds.right, bounds.bottom);
                                int bottom = windowBounds.d;
                                int right = windowBounds.c;
                                int top = windowBounds.b;
                                int left = windowBounds.a;
                                int width = new Rect(left, top, right, bottom).width();
                                // Packs width into the high 32 bits and height into the low 32
                                // bits. For example, 1080 x 2400 gives (1080L << 32) | 2400.
                                long size = new Rect(left, top, right, bottom).height() & 0xffffffffL | (long) width << 32;
                                long sizeDp = ck1.h(context).u(su.b0(size));
                                return new cv(size, sizeDp);
                            }
                            Configuration configuration = viewContext.getResources().getConfiguration();
                            xu density = ck1.h(viewContext);
                            // Fallback: screen size in dp from the Configuration, converted to
                            // pixels by density.X.
                            long sizeDp = su.a(configuration.screenWidthDp, configuration.screenHeightDp);
                            long sizePx = density.X(sizeDp);
                            // Each half of sizePx holds float bits; they are truncated to int
                            // before being repacked as width and height.
                            int width = (int) Float.intBitsToFloat((int) (sizePx >> 32));
                            long size = (int) Float.intBitsToFloat((int) (sizePx & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
                            return new cv(size, sizeDp);
                        }
                        long sizeDp = ck1.h(view.getContext()).u(su.b0(0L));
                        return new cv(0L, sizeDp);
                    }
                case 5:
                    {
                        zl backdrop = (zl) this.target;
                        // e is cleared before e() runs, so e() sees it as false.
                        backdrop.e = false;
                        backdrop.e();
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // The array order is fixed: f.g, a.g, h.b, then c's value. That value must
                        // be a non-null Boolean or unboxing throws.
                        Object[] values = new Object[4];
                        tp source = (tp) this.target;
                        values[0] = source.a.f.g();
                        q51 state = source.a;
                        values[1] = state.a.g();
                        values[2] = state.h.b();
                        Boolean flag = (Boolean) source.c.getValue();
                        values[3] = flag;
                        flag.booleanValue();
                        return q3.C(values);
                    }
                case 7:
                    // Only a strictly positive value gives true; zero and NaN give false.
                    return ((lc1) this.target).o.g() > 0.0F;
                case 8:
                    {
                        js state = (js) this.target;
                        // Each call sets h to 1 and adds exactly one to j.
                        state.h.h(1.0F);
                        qv0 counter = state.j;
                        counter.h(counter.g() + 1);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        // Needs a list of at least three elements whose third is a non-null
                        // Integer.
                        Object item = ((List) this.target).get(2);
                        item.getClass();
                        return (Integer) item;
                    }
                case 10:
                    {
                        ((b30) this.target).K0();
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        Object systemService = ((h3) ((tm1) this.target).e).getContext().getSystemService("input_method");
                        // A null service fails here instead of at the cast.
                        systemService.getClass();
                        return (InputMethodManager) systemService;
                    }
                case 12:
                    {
                        td0 delegate = ((pd0) this.target).K;
                        delegate.p.B = true;
                        oi0 lookahead = delegate.q;
                        if (lookahead != null) {
                            // q may be null, in which case only p is flagged.
                            lookahead.v = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        vd0 scope = (vd0) this.target;
                        // l() runs only while g is false and a composition is attached.
                        if (!(Boolean) scope.g.getValue()) {
                            uj composition = scope.c;
                            if (composition != null) {
                                composition.l();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        dj0 store = (dj0) ((gg0) this.target).a.e;
                        // f is set only after a() returns. A second entry while e is still false
                        // therefore reaches the report.
                        if (!store.e) {
                            if (store.f) {
                                cz0.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                            }
                            store.a();
                            store.f = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    return ((qp0) this.target).d;
                case 16:
                    return ((up0) this.target).I0();
                case 17:
                    {
                        nr0 source = (nr0) this.target;
                        lr0 holder = new lr0();
                        y1 callback = new y1();
                        callback.a = source;
                        // The fences order each field write before the object is published
                        // further.
                        VarHandle.storeStoreFence();
                        bp0 dispatcher = new bp0(callback);
                        dispatcher.b(holder);
                        holder.c = dispatcher;
                        VarHandle.storeStoreFence();
                        return holder;
                    }
                case 18:
                    return yy0.m((yy0) this.target);
                case 19:
                    {
                        a11 owner = (a11) this.target;
                        // i is cleared before dispatch. The trace section is closed even if a()
                        // throws.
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
                        r31 holder = (r31) this.target;
                        k41 policy = holder.d;
                        Object value = holder.g;
                        if (value != null) {
                            result = policy.j(holder, value);
                        } else {
                            // When g is null, result stays null if k8.n returns.
                            k8.n("Value should be initialized");
                        }
                        return result;
                    }
                case 21:
                    {
                        q2 registry = ((y31) this.target).f;
                        if (registry != null) {
                            Bundle bundle = pj0.o(Arrays.copyOf(new gv0[0], 0));
                            registry.t(bundle);
                            // Returns the bundle only if the registry wrote into it; otherwise
                            // returns null, including when f is null.
                            if (!bundle.isEmpty()) {
                                result = bundle;
                            }
                        }
                        return result;
                    }
                case 22:
                    {
                        cg0 owner = (h41) this.target;
                        eg0 lifecycle = owner.g();
                        x01 observer = new x01(0);
                        observer.e = owner;
                        // The fence orders the write of e before the observer is handed to the
                        // lifecycle.
                        VarHandle.storeStoreFence();
                        lifecycle.a(observer);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        u51 node = (u51) this.target;
                        st0 provider = (st0) ck1.s(node, ut0.a);
                        node.D = provider;
                        if (provider != null) {
                            resolved = provider.a();
                            result = resolved;
                        }
                        // D and E are always overwritten; E becomes null when no provider is
                        // found.
                        node.E = resolved;
                        return Unit.INSTANCE;
                    }
                case 24:
                    return (ViewParent) this.target;
                case 25:
                    return ((m) (o00) this.target).a();
                case 26:
                    {
                        s81 holder = (s81) this.target;
                        tv0 state = holder.f;
                        // Returns null when the value equals that constant or r91.d rejects it.
                        return ((r91) state.getValue()).a != 9205357640488583168L && !r91.d(((r91) state.getValue()).a)
                                ? holder.d.b(((r91) state.getValue()).a) : result;
                    }
                case 27:
                    {
                        Collection values = ((g91) this.target).e.e().c.values();
                        // Returns null as soon as any value exists (after k8.c()); returns Unit.INSTANCE
                        // only when the collection is empty.
                        if (!((m) values).isEmpty()) {
                            Iterator iterator = ((ix0) values).iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                k8.c();
                                return result;
                            }
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                case 28:
                    {
                        vb1 observer = (vb1) this.target;
                        // c guards against re-entry under lock g. Passes repeat while observer.b()
                        // reports more work. A caller already inside skips straight to that check.
                        outer: do {
                            synchronized (observer.g) {
                                if (!observer.c) {
                                    observer.c = true;
                                    Object[] entries;
                                    int size;
                                    Throwable failure;
                                    int index;
                                    try {
                                        ln0 vector = observer.f;
                                        entries = vector.d;
                                        size = vector.f;
                                        index = 0;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        observer.c = false;
                                        throw failure;
                                    }
                                    while (true) {
                                        if (index >= size) {
                                            observer.c = false;
                                            continue outer;
                                        }
                                        try {
                                            ub1 entry = (ub1) entries[index];
                                            dn0 changed = entry.h;
                                            q40 callback = entry.a;
                                            Object[] elements = changed.b;
                                            long[] metadata = changed.a;
                                            // The metadata holds one word per group of eight slots
                                            // plus a trailing word, so the last group index is
                                            // length - 2.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                // Visit every occupied slot encoded in the metadata words.
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // The constant equals 0x8080808080808080L. A group
                                                    // is skipped only when the test sets the high bit of
                                                    // all eight bytes.
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // This gives 8 slots for every group before the last
                                                        // and 7 for the last. With lastGroup 3, group 3
                                                        // scans only 7 slots.
                                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < count; slot++) {
                                                            // A byte below 128 has its high bit clear, which
                                                            // marks an occupied slot. Its element index is group
                                                            // * 8 + slot.
                                                            if ((word & 0xffL) < 128L) {
                                                                callback.i(elements[(group << 3) + slot]);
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
                                            // b() runs only after every element of this set has
                                            // been passed to the callback.
                                            changed.b();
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
                        de0 composition = ((ge1) this.target).a();
                        pd0 node = composition.d;
                        int version = ((in0) node.o()).d.f;
                        // Scopes are invalidated only when the stored q differs from the node's
                        // current version.
                        if (composition.q != version) {
                            cn0 scopes = composition.i;
                            Object[] keys = scopes.c;
                            long[] metadata = scopes.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                // Mark every scope stored in the set as invalid.
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((vd0) keys[(group << 3) + slot]).d = true;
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
                            // A node with l set goes through W unless K.e is set; other nodes go
                            // through Y unless q() holds.
                            if (node.l != null) {
                                if (!node.K.e) {
                                    pd0.W(node, false, 7);
                                }
                            } else if (!node.q()) {
                                pd0.Y(node, false, 7);
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a checked Throwable leave a() without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
