package unnamed

import kotlinx.coroutines.CoroutineScope

// Passes both offsets, packed into one long, to the host's scroller.
class OffsetUpdateCoroutine(
    val host: ScrollHost,
    val offsetX: Float,
    val offsetY: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Masking y keeps its sign-extended upper bits from overwriting x, which sits in the high
        // 32 bits.
        val packed = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
        host.scroller.scrollByOffset(packed)
    }
}
