package unnamed;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kotlin 顶层{@code Sequence/sequences-k} 的 Java 组合子。
 */
public abstract class FlowUtils {

    /**
     * 用 {@link SharedIterable} 包装源序列；已是该类型时原样返回。
     *
     * @param sequence 需要包装的源序列。
     * @return 包装后的序列。
     */
    public static Sequence share(Sequence sequence) {
        // Returns an already shared sequence as is, so wrapping is never nested.
        if (sequence instanceof SharedIterable) return sequence;
        var result = new SharedIterable();
        result.ref = new AtomicReference<>(sequence);
        // Orders the field stores before the object is published, so another thread sees the
        // fields set.
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * 用变换回调包装源序列。
     *
     * @param source 元素输入序列。
     * @param transform 将源元素映射为结果元素的转换回调。
     * @return 包装后的序列。
     */
    public static Operator mapElements(Sequence source, Callback2 transform) {
        var mapped = new Operator(1);
        mapped.source = source;
        mapped.transform = transform;
        VarHandle.storeStoreFence();
        return mapped;
    }

    /**
     * 用带索引的变换回调包装源序列。
     *
     * @param source 元素输入序列。
     * @param transform 接收索引与元素并返回结果值的转换回调。
     * @return 包装后的序列。
     */
    public static Operator mapIndexed(IterableSource source, Function2 transform) {
        var mapped = new Operator(3);
        mapped.source = source;
        mapped.transform = transform;
        VarHandle.storeStoreFence();
        return mapped;
    }

    /**
     * 序列中的唯一元素, 或在元素数量不为一时返回{@code null}。
     *
     * @param source 最多只有一个元素才会返回结果的源序列。
     * @return 唯一元素或 {@code null}。
     */
    public static Object singleOrNull(IterableSource source) {
        var iterator = JobUtils.iterate((Function2) source.source);
        // Returns null for an empty source, for more than one element, and for a single null
        // element alike. At most two elements are consumed.
        if (!iterator.hasNext()) return null;
        var first = iterator.next();
        if (iterator.hasNext()) return null;
        return first;
    }

    /**
     * 截取不超过 {@code count} 个元素；{@code count} 为负时抛出异常。
     *
     * @param sequence 源序列。
     * @param count 要从前部保留的元素数量。
     * @return 最多包含 {@code count} 个元素的结果序列。
     */
    public static Sequence takeElements(Sequence sequence, int count) {
        if (count < 0) Preconditions.throwIllegalArgument(KotlinHelpers.buildMessage("Requested element count ", count, " is less than zero."));

        // A zero count returns the empty provider without touching the source.
        if (count == 0) return SequencesKt.emptySequence();

        // Sliceable sequences narrow their own limit instead of being wrapped again.
        if (sequence instanceof Limitable slicedSequence) {
            return slicedSequence.take(count);
        }
        return new LimitedSequence(sequence, count);
    }

    /**
     * Only two or more elements produce a fresh ArrayList. The empty and single cases return
     * EmptyList.INSTANCE and ExceptionUtils.singletonList instead.
     */
    public static List toListSafe(Sequence sequence) {
        var iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        var first = iterator.next();
        if (!iterator.hasNext()) {
            return ExceptionUtils.singletonList(first);
        }
        var destination = new ArrayList();
        destination.add(first);
        while (iterator.hasNext()) destination.add(iterator.next());

        return destination;
    }
}
