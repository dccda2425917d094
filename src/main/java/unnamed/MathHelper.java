package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Static number, Result and view-model helpers over Kotlin's library functions.
 */
public final class MathHelper {

    private MathHelper() {
    }

    /** value limited to min..max; throws IllegalArgumentException when min > max. */
    public static final float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Rethrows the exception held by a failed raw Result value. */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Suspends for millis milliseconds (kotlinx delay), keeping counter in its continuation
     * SuspendingCall; a resumed call picks up from the continuation's label.
     */
    public static final Object awaitDelay(long millis, Ref.IntRef counter, Continuation continuation) {
        SuspendingCall call;
        if (continuation instanceof SuspendingCall && (((SuspendingCall) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (SuspendingCall) continuation;
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new SuspendingCall(continuation);
        }
        ResultKt.throwOnFailure(call.result);
        if (call.label == 0) {
            call.continuation = counter;
            call.label = 1;
            if (DelayKt.delay(millis, call) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    /** The range start until end (end excluded). */
    public static final IntRange h0(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** A view model built through the public no-argument constructor of modelClass. */
    public static final ViewModel v(Class modelClass) {
        return ViewModelProvider.NewInstanceFactory.getInstance()
                .create(JvmClassMappingKt.getKotlinClass(modelClass), CreationExtras.Empty.INSTANCE);
    }
}
