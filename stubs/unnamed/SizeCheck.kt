// Stands in for the Compose animation: the predicate (kind 2) a size flow waits on: a size whose
// packed height is positive.
package unnamed

/** True for a recorded size with a positive height. */
class SizeCheck(val kind: Int, completion: Any?, val label: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = ((value as PageInfo).packed and 0xffffffffL).toInt() > 0
}
