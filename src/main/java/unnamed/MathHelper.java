package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.ResultKt;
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
