// Stands in for the Compose runtime, UI and foundation helpers the kit's menu calls under one
// name: padding, clip, materializeModifier, LaunchedEffect, DisposableEffect and the popup's
// placement state. The stand-in lays nothing out, so layout-only modifiers leave the chain as it
// is; effects start at once in the composition's scope and run until they first suspend.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Modifiers and effects the menu composables use. */
public final class ComposeUtils {
    /** The popup's default scroll behaviour (none given). */
    public static final ScrollConfig DEFAULT_SCROLL_CONFIG = new ScrollConfig();

    /** The composition's coroutine scope: effects start on the caller's thread. */
    static final CoroutineScope EFFECT_SCOPE = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(new ImmediateFrameClock()));

    private ComposeUtils() {
    }

    public static Modifier2 padding(Modifier2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier2 paddingDefault(Modifier2 modifier, float padding, int defaults) {
        return modifier;
    }

    public static Modifier2 clip(Modifier2 modifier, PlacementProvider shape) {
        return modifier;
    }

    /** Resolves composed modifiers; the stand-in has none, so the chain is returned. */
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return modifier;
    }

    /** LaunchedEffect(key1, key2): starts block (a suspend (CoroutineScope) -> Unit) in the composition's scope. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launch(block);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launch(block);
    }

    /** Starts block (a suspend (CoroutineScope) -> Unit) in the composition's scope. */
    @SuppressWarnings("unchecked")
    public static Job launch(Function2 block) {
        return BuildersKt.launch(EFFECT_SCOPE, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
    }

    /**
     * The composition's frame clock. The stand-in draws no frames, so each frame is handed out at
     * once, 16 ms after the last, and animations run to their end as soon as they start.
     */
    static final class ImmediateFrameClock implements MonotonicFrameClock {
        private long frameTimeNanos;

        @Override
        public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
            frameTimeNanos += 16_000_000L;
            return onFrame.invoke(frameTimeNanos);
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public <T> T fold(T initial, Function2<? super T, ? super CoroutineContext.Element, ? extends T> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }

    /** DisposableEffect(key): runs effect with the effect scope; the disposer it returns is kept by the caller. */
    public static Object disposableEffect(Object key, Callback2 effect, Composer composer) {
        return effect.invoke(composer);
    }

    public static Object disposableEffect2(Object key1, Object key2, Callback2 effect, Composer composer) {
        return effect.invoke(composer);
    }

    /** The popup placement state for the anchor: the shape, animator and physics it follows. */
    public static PlacementState rememberPlacement(PlacementProvider placement, PanelAnimator animator, FlingPhysics physics, ActionProvider onPositionChange,
            Object arg4, Object arg5, Object arg6, float arg7, float arg8, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            PlacementState state = new PlacementState();
            state.placement = placement;
            state.animator = animator;
            state.physics = physics;
            state.onPositionChange = onPositionChange;
            remembered = state;
            composer.updateRememberedValue(remembered);
        }
        return (PlacementState) remembered;
    }
}
