// Stands in for the Compose animation: the predicate (kind 2) a snapshot flow waits on: label 0, a
// size whose packed height is positive; label 1, a reveal state that is revealed.
package unnamed

/** True for a recorded size with a positive height. */
class SizeCheck(val kind: Int, completion: Any?, val label: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean =
        if (label == 1) value == true else ((value as PageInfo).packed and 0xffffffffL).toInt() > 0
}
