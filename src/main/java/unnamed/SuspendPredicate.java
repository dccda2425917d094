/*
 * Suspendable check that answers whether a PageInfo's value has a positive low 32-bit half. invoke
 * captures the value in a fresh instance through createNext, then runs check on that instance with
 * Unit. Kind 0 and any other kind behave the same, and the new instance keeps the kind.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendPredicate extends SuspendBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public long offset;

    public SuspendPredicate(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageInfo pageInfo = (PageInfo) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                long j = pageInfo.value;
                // A new instance per call means offset is never shared between calls.
                SuspendPredicate suspendPredicate = (SuspendPredicate) createNext((Continuation) obj2, PageInfo.of(j));
                return suspendPredicate.check(unit);
            default:
                long j2 = pageInfo.value;
                SuspendPredicate suspendPredicate2 = (SuspendPredicate) createNext((Continuation) obj2, PageInfo.of(j2));
                return suspendPredicate2.check(unit);
        }
    }

    @Override
    public final Continuation createNext(Continuation continuation, Object obj) {
        PageInfo pageInfo = (PageInfo) obj;
        switch (this.kind) {
            case 0:
                SuspendPredicate suspendPredicate = new SuspendPredicate(2, continuation, 0);
                suspendPredicate.offset = pageInfo.value;
                return suspendPredicate;
            default:
                SuspendPredicate suspendPredicate2 = new SuspendPredicate(2, continuation, 1);
                suspendPredicate2.offset = pageInfo.value;
                return suspendPredicate2;
        }
    }

    @Override
    public final Object check(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if obj is a failed Result, so a failure never yields a
                // Boolean.
                ResultUtils.throwOnFailure(obj);
                // Only the low 32 bits are read, as a signed int. 0x00000005 gives true, while
                // 0xFFFFFFFF is -1 and gives false, and 0 also gives false.
                z = ((int) (this.offset & 4294967295L)) > 0;
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                z = ((int) (this.offset & 4294967295L)) > 0;
                break;
        }
        return Boolean.valueOf(z);
    }
}
