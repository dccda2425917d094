package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The sequence block behind a StateSetAdapter's iterator: it walks the mutable set's occupied
 * slots in order, records each slot in the iterator's index and yields the element there. A
 * resumed run goes on from the next slot.
 */
public final class SetIterationBlock extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public final StateSetAdapter adapter;
    public final BlurableSurfaceHost iterator;
    public Object scope;
    public int slot;

    public SetIterationBlock(StateSetAdapter adapter, BlurableSurfaceHost iterator, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.iterator = iterator;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetIterationBlock block = new SetIterationBlock(this.adapter, this.iterator, completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetIterationBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SequenceScope sequenceScope = (SequenceScope) this.scope;
        MutableScatterSet set = this.adapter.mutableSet;
        long[] metadata = set.metadata;
        Object[] elements = set.elements;
        int capacity = set._capacity;
        while (this.slot < capacity) {
            int i = this.slot++;
            // A control byte below 0x80 marks an occupied slot; 0x80 empty, 0xFE deleted.
            long control = (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL;
            if (control < 0x80L) {
                this.iterator.index = i;
                if (sequenceScope.yield(elements[i], this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
